/*
 * SQLite index of media entries kept in the app's no-backup directory, with helpers for media
 * availability and permissions. The constructor names the file from a SHA-256 hash of
 * "volume:generation", then creates the volumes and media tables and their indexes if absent. The
 * object holds the open database until close. isPhotoAvailable queries MediaStore for an item's
 * uri, clearPendingMarker clears a row's marker, and buildPermissionSummary reports granted
 * permissions as a colon-joined string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.content.PermissionChecker;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;

public final class PhotoIndexDatabase implements Closeable {
    public final Context context;
    public final SQLiteDatabase database;

    public PhotoIndexDatabase(Context context, String volume, long generation) {
    	try {
            // A null volume fails here with NullPointerException before any file is touched.
            volume.getClass();
            this.context = context;
            File noBackupDir = this.context.getNoBackupFilesDir();
            // For volume "external_primary" and generation 7, the key is "external_primary:7"; its
            // SHA-256 digest in hex names photo-index-<hex>.db, so each pair gets a separate
            // database.
            String key = new StringBuilder(volume).append(":").append(generation).toString();
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = key.getBytes(charset);
            keyBytes.getClass();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(keyBytes);
            hash.getClass();

            String hex = CodecUtils.toHexString(hash);
            File file = new File(noBackupDir, "photo-index-" + hex + ".db");
            SQLiteDatabase opened = SQLiteDatabase.openOrCreateDatabase(file, null);
            SQLiteDatabase db = opened;

            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS volumes (volume TEXT PRIMARY KEY, version TEXT NOT NULL, generation INTEGER NOT NULL, access TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS media (uri TEXT PRIMARY KEY, volume TEXT NOT NULL, payload TEXT NOT NULL, marker TEXT)");
                db.execSQL("CREATE INDEX IF NOT EXISTS media_volume ON media(volume)");
                // Partial index covering only rows whose marker is set.
                db.execSQL("CREATE INDEX IF NOT EXISTS media_pending ON media(volume) WHERE marker IS NOT NULL");
                this.database = opened;
            } catch (Throwable e) {
                opened.close();
                throw e;
            }

        } catch (Throwable e) {
            // Lets checked errors, such as NoSuchAlgorithmException from
            // MessageDigest.getInstance, escape unchecked, since the constructor declares none.
            throw rethrow(e);
        }
    }

    public final String buildPermissionSummary() {
        Boolean readExternal = this.hasPermission("android.permission.READ_EXTERNAL_STORAGE");
        int sdk = Build.VERSION.SDK_INT;
        // The media permissions exist only from API 33, and user-selected access only from API 34,
        // so on older versions those slots report false without a check.
        Boolean readImages = ((sdk >= 33)
                        && this.hasPermission("android.permission.READ_MEDIA_IMAGES"));
        boolean readVideo = sdk >= 33 && this.hasPermission("android.permission.READ_MEDIA_VIDEO");
        boolean readSelected = (sdk >= 34) && this.hasPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Boolean mediaLocation = this.hasPermission("android.permission.ACCESS_MEDIA_LOCATION");
        List permissions = CollectionsKt.listOf(new Boolean[]{readExternal, readImages, readVideo, readSelected, mediaLocation});
        // Order is external read, images, video, user-selected, media location, joined by colons
        // with no limit, e.g. true:false:false:false:false on API 30 with only storage read
        // granted.
        return CollectionsKt.joinToString(permissions, ":", "", "", -1, "...", null);
    }

    @Override
    public final void close() {
        this.database.close();
    }
    public final void clearPendingMarker(BackupItem indexedPhoto) {
        indexedPhoto.getClass();
        String[] args = new String[]{indexedPhoto.uri.toString(), indexedPhoto.marker};
        // Matching the marker as well as the uri leaves a row alone if its marker changed since
        // the item was read.
        this.database.execSQL("UPDATE media SET marker = NULL WHERE uri = ? AND marker = ?", args);
    }
    public final boolean isPhotoAvailable(BackupItem indexedPhoto) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        Context context = this.context;

        // A volume that is not among MediaStore's external volume names gives a warning and false.
        if (!MediaStore.getExternalVolumeNames(context).contains(indexedPhoto.volume)) {
            Checks.warn("Photo storage was disconnected");
        } else {
            // On API 30 and later this is "is_pending = 0 AND is_trashed = 0"; earlier, only
            // pending rows are excluded.
            String selection = "is_pending = 0" + (Build.VERSION.SDK_INT >= 30 ? " AND is_trashed = 0" : "");

            Uri uri = indexedPhoto.uri;

            String[] projection = new String[]{"_id"};
            Cursor cursor = resolver.query(uri, projection, selection, null, null);
            if(cursor != null){
                boolean moveToFirst;
                // The photo counts as available when the query returns at least one row. The
                // cursor is closed on success, and on failure closeFinally closes it while keeping
                // the original exception.
                try {
                    moveToFirst = cursor.moveToFirst();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                cursor.close();
                return moveToFirst;
            }
            else {
                Notifier.warn(StringResources.format("Photo storage is unavailable", new Object[0]));
                return false;
            }
        }

        return false;
    }

    public final boolean hasPermission(String name) {
        Context context = this.context;
        // 0 is PermissionChecker.PERMISSION_GRANTED; both denial results count as false.
        return PermissionChecker.checkSelfPermission(context, name) == 0;
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
