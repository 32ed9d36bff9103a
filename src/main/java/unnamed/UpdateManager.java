/*
 * Tracks one self-update download at a time through Android's DownloadManager, keeping its state
 * in the app-update-download preferences: download-id, started-version, the release JSON,
 * completed-id and last-install-attempt. startDownload clears any earlier download, enqueues the
 * APK and records that state, and queryStatus reports progress. Once the download has succeeded,
 * installDownloadedUpdate checks size, SHA-256, package name and version before opening the
 * installer. resetIfVersionChanged and clearDownload discard state left from an older app version.
 * The class also carries colour helpers: an L*-to-ARGB conversion, a component linearization and
 * fixed colour matrices.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManager {
   public static IconPainter ContextHolder;
   public static final float[][] rgbToLms;
   public static final float[][] lmsToRgb;
   /**
    * Per-axis scale that argbFromLstar multiplies into its three relative components before
    * calling argbFromXyz.
    */
   public static final float[] whitePoint;
   public static final float[][] rgbToXyz;

   // Drops a pending download once the app has been updated past the version that started it.
   public static void resetIfVersionChanged(Context context) {
      try {
         // -1 is the default when no download was ever started, and in that case nothing is
         // cleared.
         long startedVersion = context.getApplicationContext().getSharedPreferences("app-update-download", 0).getLong("started-version", -1L);
         if (startedVersion != -1L && startedVersion != context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()) {
            clearDownload(context);
         }
      } catch (Throwable e) {
         // getPackageInfo declares a checked NameNotFoundException, and sneakyThrow passes it on
         // unchanged without a throws clause.
         throw sneakyThrow(e);
      }

   }

   public static void clearDownload(Context context) {
      // The id and release are read before the preferences are cleared at the end, because
      // clearing erases both.
      long id = storedDownloadId(context);
      UpdateInfo release = storedRelease(context);
      if (id != -1L) {
         // "download" is the DOWNLOAD_SERVICE name, which is why the result is cast to
         // DownloadManager.
         Object service = context.getSystemService("download");
         ((DownloadManager)service).remove(id);
      }

      if (release != null) {
         // updateFile returns null, after showing a notice, when no external Downloads folder is
         // available. In that case only the download entry and the preferences are reset.
         File file = UpdateManager.updateFile(context, release.versionCode);
         if (file != null) {
            file.delete();
         }
      }

      SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
      SharedPreferences.Editor editor = preferences.edit();
      editor.clear();
      editor.apply();
   }

   public static long startDownload(Context context, UpdateInfo release) throws PackageManager.NameNotFoundException, JSONException {
      // Starting always discards the previous download, its file and all stored keys, so at most
      // one download is tracked.
      clearDownload(context);
      int versionCode = release.versionCode;
      // Any file left at the target path for this version is removed before the new download is
      // enqueued.
      File file = updateFile(context, versionCode);
      if (file != null) {
         file.delete();
      }
      String downloadUrl = release.downloadUrl;
      // The destination name is built the same way as in updateFile, so installDownloadedUpdate
      // finds the file there; for example, versionCode 42 gives a name ending in -update-42.apk.
      // Visibility 1 keeps the notification shown after completion.
      DownloadManager.Request request = (new DownloadManager.Request(Uri.parse(downloadUrl))).setMimeType("application/vnd.android.package-archive")
         .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "LifeDrive-update-" + versionCode + ".apk")
         .setNotificationVisibility(1);
      String versionName = release.versionName;
      String title = StringResources.format("Downloading LifeDrive update {0}", new Object[]{versionName});
      Object service = context.getSystemService("download");
      long id = ((DownloadManager)service).enqueue(request.setTitle(title));
      SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putLong("download-id", id);
      // The installed version code is saved so that resetIfVersionChanged can tell when the app
      // was updated after this download began.
      editor.putLong("started-version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
      // These JSON keys must match the ones storedRelease reads; a missing key makes storedRelease
      // return null.
      JSONObject object = new JSONObject();
      object.put("versionCode", versionCode);
      object.put("versionName", versionName);
      object.put("packageID", release.packageId);
      object.put("size", release.size);
      object.put("sha256", release.sha256);
      object.put("mission", release.mission);
      object.put("downloadURL", downloadUrl);
      editor.putString("release", object.toString());
      // Dropping completed-id and last-install-attempt keeps a new download from inheriting the
      // old completion mark or the 5-second install throttle.
      editor.remove("completed-id");
      editor.remove("last-install-attempt");
      editor.apply();
      return id;
   }

   // Verifies the finished download (size, SHA-256, package and version) and opens the installer for it.
   public static boolean installDownloadedUpdate(Context context, boolean interactive) throws IOException, NoSuchAlgorithmException {
      // Runs first so that state from a download begun under an older app version is discarded
      // before anything is checked.
      resetIfVersionChanged(context);
      Context applicationContext = context.getApplicationContext();
      int index = 0;
      // completed-id, once set by markCompleted, takes precedence; otherwise the current
      // download-id is used. -1 means there is nothing to install.
      long id = applicationContext.getSharedPreferences("app-update-download", 0).getLong("completed-id", storedDownloadId(context));
      // 8 is DownloadManager.STATUS_SUCCESSFUL
      if (id != -1L && queryStatus(context, id).status == 8) {
         markCompleted(context, id);
         long now = System.currentTimeMillis();
         // A repeat call within 5000 ms of the last launch returns false without any notice. For
         // example, a last attempt at 10000 and now at 13000 gives 3000, which is less than 5000.
         if (now - context.getApplicationContext().getSharedPreferences("app-update-download", 0).getLong("last-install-attempt", 0L) >= 5000L) {
            UpdateInfo release = storedRelease(context);
            if (release != null) {
               int versionCode = release.versionCode;
               File file = updateFile(context, versionCode);
               // updateFile has already shown a notice in this case.
               if (file == null) {
                  return false;
               }
               // The size check is cheap and runs before hashing; release.size must equal the
               // file's byte length exactly.
               if (file.isFile() && file.length() == release.size) {
                  FileInputStream stream = new FileInputStream(file);
                  String checksum;
                  try {
                     MessageDigest digest = MessageDigest.getInstance("SHA-256");
                     // Reads in 64 KiB chunks until read returns -1, feeding only the bytes
                     // actually read into the digest.
                     byte[] buffer = new byte[65536];
                     while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                           break;
                        }
                        digest.update(buffer, 0, read);
                     }
                     byte[] hash = digest.digest();
                     StringBuilder builder = new StringBuilder();
                     builder.append("");
                     int length = hash.length;
                     int count = 0;
                     // Each byte becomes two lowercase hex digits via %02x, with negative bytes
                     // formatted unsigned and no separators between them. A SHA-256 digest
                     // therefore gives a 64-character string, which must equal release.sha256
                     // exactly, case included.
                     for (; index < length; index++) {
                        byte value = hash[index];
                        count++;
                        if (count > 1) {
                           builder.append("");
                        }
                        builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                     }
                     builder.append("");
                     checksum = builder.toString();
                  } catch (Throwable e) {
                     // On failure, closeFinally closes the stream while keeping the original
                     // throwable, which is then rethrown.
                     try {
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(stream, e);
                     }
                  }
                  stream.close();
                  if (checksum.equals(release.sha256)) {
                     // The archive must parse, carry this app's package name and have exactly the
                     // release's version code; otherwise the installer is not opened.
                     PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                     if (archiveInfo != null
                           && Equality.areEqual(archiveInfo.packageName, context.getPackageName())
                           && archiveInfo.getLongVersionCode() == versionCode) {
                        Object service = context.getSystemService("download");
                        // The installer receives the Uri that DownloadManager gives for the
                        // finished download, not the file path. A null Uri means no such Uri is
                        // available.
                        Uri uri = ((DownloadManager)service).getUriForDownloadedFile(id);
                        if (uri != null) {
                           SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
                           SharedPreferences.Editor editor = preferences.edit();
                           // The attempt time is stored before launching, so the 5-second throttle
                           // applies even if startActivity throws.
                           editor.putLong("last-install-attempt", now);
                           editor.apply();
                           Intent intent = new Intent("android.intent.action.VIEW");
                           intent.setDataAndType(uri, "application/vnd.android.package-archive");
                           // FLAG_GRANT_READ_URI_PERMISSION
                           intent.addFlags(1);
                           // Starting an activity from a non-Activity context needs the new-task
                           // flag, and non-interactive calls add it regardless of the context.
                           if (!interactive || !(context instanceof Activity)) {
                              // FLAG_ACTIVITY_NEW_TASK
                              intent.addFlags(268435456);
                           }
                           context.startActivity(intent);
                           // An interactive launch clears all stored state, so later calls find no
                           // download. A non-interactive launch keeps the state, letting a later
                           // call retry once the throttle has passed.
                           if (interactive) {
                              SharedPreferences clearedPreferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
                              SharedPreferences.Editor clearEditor = clearedPreferences.edit();
                              clearEditor.clear();
                              clearEditor.apply();
                              return true;
                           }
                           return true;
                        }
                        Notifier.show(StringResources.format("Android could not open the downloaded update.", new Object[0]));
                        return false;
                     }
                     Notifier.show(StringResources.format("The downloaded file is not the expected LifeDrive update.", new Object[0]));
                     return false;
                  }
                  Notifier.show(StringResources.format("The downloaded update did not match the server checksum.", new Object[0]));
                  return false;
               }
               Notifier.show(StringResources.format("The downloaded update has another size.", new Object[0]));
               return false;
            }
            Notifier.show(StringResources.format("The downloaded update metadata is missing.", new Object[0]));
         }
      }
      // Also reached when the download hasn't succeeded, when the throttle blocks the call, or
      // after the missing-metadata notice.
      return false;
   }

   public static int argbFromLstar(float lstar) {
      // Values under 1 and over 99 short-circuit to 0xFF000000 and 0xFFFFFFFF, which are opaque
      // black and opaque white in ARGB.
      if (lstar < 1.0F) {
         return -16777216;
      } else if (lstar > 99.0F) {
         return -1;
      } else {
         // Inverts the lightness formula: fy = (L + 16) / 116, and y is fy cubed for L above 8, or
         // L / 903.2963 otherwise. For L = 50, fy = 0.56897 and fy cubed = 0.18419.
         float fy = (lstar + 16.0F) / 116.0F;
         float yValue;
         if (lstar > 8.0F) {
            yValue = fy * fy * fy;
         } else {
            yValue = lstar / 903.2963F;
         }

         // x and z use fy cubed when it exceeds 0.008856452 and the same linear form otherwise, so
         // both always share one value. At L = 50 they are 0.18419, which whitePoint scales to
         // about 17.51, 18.42 and 20.06 for x, y and z.
         float cube = fy * fy * fy;
         boolean aboveEpsilon;
         if (cube > 0.008856452F) {
            aboveEpsilon = true;
         } else {
            aboveEpsilon = false;
         }

         float xValue;
         if (aboveEpsilon) {
            xValue = cube;
         } else {
            xValue = (fy * 116.0F - 16.0F) / 903.2963F;
         }

         if (!aboveEpsilon) {
            cube = (fy * 116.0F - 16.0F) / 903.2963F;
         }

         float[] white = whitePoint;
         return ColorConverter.argbFromXyz(xValue * white[0], yValue * white[1], cube * white[2]);
      }
   }

   public static float linearized(int component) {
      // Maps an 8-bit component to the range 0 to 100. At or below 0.04045 the normalized value is
      // divided by 12.92; above it, ((v + 0.055) / 1.055)^2.4 is used. For example, 10 gives 0.30
      // and 128 gives about 21.59.
      float normalized = (float)component / 255.0F;
      float linear;
      if (normalized <= 0.04045F) {
         linear = normalized / 12.92F;
      } else {
         linear = (float)Math.pow((double)((normalized + 0.055F) / 1.055F), 2.4000000953674316);
      }

      return linear * 100.0F;
   }

   public static void markCompleted(Context context, long id) {
      // Records the id only when it is the current download-id, so a completion for an older or
      // unknown download, or an id of -1, changes nothing.
      if (id != -1L && storedDownloadId(context) == id) {
         SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putLong("completed-id", id);
         editor.apply();
      }
   }

   // Returns null when no release is stored or it cannot be parsed.
   public static UpdateInfo storedRelease(Context context) {
      SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
      UpdateInfo release = null;
      // Each of the seven keys is read with getInt, getLong or getString, which throw on a missing
      // key. Any failure is caught and yields null rather than an error.
      String json = preferences.getString("release", null);
      if (json != null) {
         Object parsed;
         try {
            JSONObject object = new JSONObject(json);
            parsed = new UpdateInfo(object.getInt("versionCode"), Objects.requireNonNull(object.getString("versionName")),
                  Objects.requireNonNull(object.getString("packageID")), object.getLong("size"),
                  Objects.requireNonNull(object.getString("sha256")),
                  Objects.requireNonNull(object.getString("mission")),
                  Objects.requireNonNull(object.getString("downloadURL")));
         } catch (Throwable e) {
            parsed = new Result.Failure(e);
         }

         if (!(parsed instanceof Result.Failure)) {
            release = (UpdateInfo)parsed;
         }
      }

      return release;
   }

   public static DownloadStatus queryStatus(Context context, long id) {
      try {
         Object service = context.getSystemService("download");
         Cursor cursor = ((DownloadManager)service).query(new DownloadManager.Query().setFilterById(id));

         DownloadStatus result;
         try {
            // An empty cursor means the manager has no record of the id.
            if (cursor.moveToFirst()) {
               int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
               long downloaded = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
               long total = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
               // Progress is downloaded / total clamped to the range 0 to 1; for example, 30 of
               // 120 bytes gives 0.25. A total of 0 or less reports 0 instead of dividing.
               if (total > 0L) {
                  result = new DownloadStatus(RangesKt.coerceIn((float)downloaded / (float)total, 0.0F, 1.0F), status);
               } else {
                  result = new DownloadStatus(0.0F, status);
               }
            } else {
               // -100 marks a download the manager no longer knows
               result = new DownloadStatus(0.0F, -100);
            }
         } catch (Throwable e) {
            // closeFinally closes the cursor on failure while keeping the original throwable, and
            // the outer catch then rethrows it unchecked.
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(cursor, e);
            }
         }

         cursor.close();
         return result;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static File updateFile(Context context, int versionCode) {
      // getExternalFilesDir can return null when shared storage is unavailable. The user is told,
      // and callers must handle the null.
      File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      if (directory == null) {
         Notifier.show(StringResources.format("Android could not prepare the update download folder.", new Object[0]));
         return null;
      } else {
         return new File(directory, "LifeDrive-update-" + versionCode + ".apk");
      }
   }

   public static long storedDownloadId(Context context) {
      SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("app-update-download", 0);
      // -1 means no download has been started, or the state has been cleared.
      return preferences.getLong("download-id", -1L);
   }

   public static float midGrayY() {
      // Equals fy cubed times 100 for fy = 66 / 116, which is the y value argbFromLstar computes
      // at L = 50, about 18.42.
      return (float)Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any throwable leave without a throws clause. The RuntimeException
      // return type exists only so callers can write throw sneakyThrow(e); the method never
      // returns normally.
      throw (T)thrown;
   }

   static {
      float[][] matrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
      rgbToLms = matrix;
      matrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
      lmsToRgb = matrix;
      whitePoint = new float[]{95.047F, 100.0F, 108.883F};
      matrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
      rgbToXyz = matrix;
   }
}
