// Stands in for the phone's media storage (Android's MediaStore provider, authority "media", and its primary
// shared-storage volume), which Robolectric does not have: photos and videos kept as files with their rows in
// SQLite, with the MediaStore columns, version and generation counters the app reads.
package start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The phone's media storage. {@link #install} mounts the primary volume and registers the provider; {@link #addPhoto}
 * saves a photo as a camera app would (the row is written, then the change is notified on the media URIs).
 */
public final class PhoneMedia extends ContentProvider {
    private SQLiteDatabase database;
    private long generation;

    /** The folder that holds the primary shared-storage volume. */
    public static File sharedStorage(Context context) {
        return new File(context.getFilesDir().getParentFile(), "shared-storage");
    }

    /**
     * Mounts the primary shared-storage volume and registers the media provider for this application, with the
     * volume's documents provider (SharedStorageDocuments) that the folder picker grants trees of.
     */
    public static PhoneMedia install(Application application) {
        File root = sharedStorage(application);
        root.mkdirs();
        SharedStorageDocuments.install(application);
        StorageManager storage = application.getSystemService(StorageManager.class);
        Shadows.shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated;0", root, "Internal shared storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        return Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
    }

    /** Saves a photo named name in DCIM/Camera with the given bytes, taken now; answers its content URI. */
    public static Uri addPhoto(Context context, String name, byte[] bytes) throws IOException {
        File directory = new File(sharedStorage(context), "DCIM/Camera");
        directory.mkdirs();
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.SIZE, (long) bytes.length);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public boolean onCreate() {
        // The rows live in an in-memory SQLite database, so they are gone once the provider is,
        // unlike the device's media database, which persists.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER NOT NULL,"
                + " _data TEXT, _display_name TEXT, _size INTEGER, datetaken INTEGER, date_modified INTEGER,"
                + " generation_added INTEGER, generation_modified INTEGER, is_pending INTEGER DEFAULT 0,"
                + " is_trashed INTEGER DEFAULT 0, mime_type TEXT)");
        return true;
    }

    /** images (1) or video (3), from a media URI such as content://media/external/images/media/5. */
    private static int mediaType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || !segments.get(2).equals("media")) {
            throw new IllegalArgumentException("Unknown media URI " + uri);
        }
        // Only the images and video collections are served here; audio, files and any other
        // collection throw IllegalArgumentException, where MediaStore serves them.
        switch (segments.get(1)) {
            case "images":
                return 1;
            case "video":
                return 3;
            default:
                throw new IllegalArgumentException("Unknown media URI " + uri);
        }
    }

    private static boolean onVolume(Uri uri) {
        String volume = uri.getPathSegments().get(0);
        return volume.equals(MediaStore.VOLUME_EXTERNAL) || volume.equals(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int type = mediaType(uri);
        StringBuilder where = new StringBuilder("media_type = ").append(type);
        List<String> args = new ArrayList<>();
        if (!onVolume(uri)) {
            where.append(" AND 0");
        }
        if (uri.getPathSegments().size() > 3) {
            where.append(" AND _id = ?");
            args.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(')');
            if (selectionArgs != null) {
                args.addAll(List.of(selectionArgs));
            }
        }
        return database.query("files", projection, where.toString(), args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item;
        synchronized (this) {
            ContentValues row = new ContentValues(values);
            row.put("media_type", mediaType(uri));
            generation++;
            row.put("generation_added", generation);
            row.put("generation_modified", generation);
            if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
                // A row with no MIME type gets image/jpeg or video/mp4 from its collection alone,
                // whatever its display name, while MediaStore goes by the file name's extension.
                row.put(MediaStore.MediaColumns.MIME_TYPE, mediaType(uri) == 1 ? "image/jpeg" : "video/mp4");
            }
            long id = database.insertOrThrow("files", null, row);
            item = ContentUris.withAppendedId(uri, id);
        }
        notifyChanged(item);
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;
        synchronized (this) {
            ContentValues row = new ContentValues(values);
            generation++;
            row.put("generation_modified", generation);
            // Selection and selectionArgs are ignored, and only the item whose ID ends the URI is
            // changed; a collection URI fails in parseId. MediaStore applies the selection and
            // accepts collection URIs.
            count = database.update("files", row, "_id = ? AND media_type = ?",
                    new String[]{String.valueOf(ContentUris.parseId(uri)), String.valueOf(mediaType(uri))});
        }
        if (count > 0) {
            notifyChanged(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        synchronized (this) {
            generation++;
            // Only the row is removed: its file stays on the shared-storage folder, unlike
            // MediaStore, which deletes the file with the row. Selection and selectionArgs are
            // ignored as in update.
            count = database.delete("files", "_id = ? AND media_type = ?",
                    new String[]{String.valueOf(ContentUris.parseId(uri)), String.valueOf(mediaType(uri))});
        }
        if (count > 0) {
            notifyChanged(uri);
        }
        return count;
    }

    /** Tells observers of both spellings of the volume, as the media provider does. */
    private void notifyChanged(Uri item) {
        List<String> segments = item.getPathSegments();
        for (String volume : new String[]{MediaStore.VOLUME_EXTERNAL, MediaStore.VOLUME_EXTERNAL_PRIMARY}) {
            Uri.Builder builder = new Uri.Builder().scheme("content").authority(MediaStore.AUTHORITY).appendPath(volume);
            for (String segment : segments.subList(1, segments.size())) {
                builder.appendPath(segment);
            }
            getContext().getContentResolver().notifyChange(builder.build(), null);
        }
    }

    @Override
    public synchronized String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        switch (method) {
            case "get_version":
                // The volume's database identity: it stays the same for as long as this storage exists.
                out.putString(Intent.EXTRA_TEXT, "stand-in-1");
                return out;
            case "get_generation":
                synchronized (this) {
                    out.putLong(Intent.EXTRA_INDEX, generation);
                }
                return out;
            default:
                return super.call(method, arg, extras);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path;
        try (Cursor cursor = query(uri.buildUpon().clearQuery().build(), new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No media at " + uri);
            }
            path = cursor.getString(0);
        }
        // The row's file is opened in whatever mode is asked, with none of the ownership or
        // permission checks MediaStore makes before handing out a descriptor.
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The media storage with its Downloads collection too (content://media/external/downloads[/ID]), where apps save
     * files: a row inserted there is the file RELATIVE_PATH/DISPLAY_NAME on the shared-storage volume (a name already
     * taken there gets " (1)", " (2)"... before its extension), and deleting the row deletes the file. The photos and
     * videos stay with the PhoneMedia it holds; the Downloads rows are a table of its database.
     */
    public static final class WithDownloads extends ContentProvider {
        private PhoneMedia media;

        /** Mounts the primary volume and registers the media provider with Downloads for this application. */
        public static WithDownloads install(Application application) {
            PhoneMedia media = PhoneMedia.install(application);
            WithDownloads provider = Robolectric.setupContentProvider(WithDownloads.class, MediaStore.AUTHORITY);
            provider.media = media;
            return provider;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private SQLiteDatabase downloads() {
            media.database.execSQL("CREATE TABLE IF NOT EXISTS downloads (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " _display_name TEXT, relative_path TEXT, mime_type TEXT, _size INTEGER, is_pending INTEGER DEFAULT 0,"
                    + " generation_added INTEGER, generation_modified INTEGER)");
            return media.database;
        }

        private static boolean isDownloads(Uri uri) {
            List<String> segments = uri.getPathSegments();
            return segments.size() >= 2 && segments.get(1).equals("downloads");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (!isDownloads(uri)) {
                return media.query(uri, projection, selection, selectionArgs, sortOrder);
            }
            StringBuilder where = new StringBuilder("1");
            List<String> args = new ArrayList<>();
            if (!onVolume(uri)) {
                where.append(" AND 0");
            }
            if (uri.getPathSegments().size() > 2) {
                where.append(" AND _id = ?");
                args.add(String.valueOf(ContentUris.parseId(uri)));
            }
            if (selection != null && !selection.isEmpty()) {
                where.append(" AND (").append(selection).append(')');
                if (selectionArgs != null) {
                    args.addAll(List.of(selectionArgs));
                }
            }
            synchronized (media) {
                return downloads().query("downloads", projection, where.toString(), args.toArray(new String[0]), null, null, sortOrder);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (!isDownloads(uri)) {
                return media.insert(uri, values);
            }
            Uri item;
            synchronized (media) {
                ContentValues row = new ContentValues(values);
                String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
                if (name == null || name.isEmpty() || name.contains("/")) {
                    throw new IllegalArgumentException("Invalid display name " + name);
                }
                String relative = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                        ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_DOWNLOADS;
                File directory = new File(sharedStorage(getContext()), relative);
                directory.mkdirs();
                int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
                File file = new File(directory, name);
                for (int n = 1; file.exists(); n++) {
                    file = new File(directory, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot create " + file, e);
                }
                row.put(MediaStore.MediaColumns.DATA, file.getPath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                media.generation++;
                row.put("generation_added", media.generation);
                row.put("generation_modified", media.generation);
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, relative);
                item = ContentUris.withAppendedId(uri, downloads().insertOrThrow("downloads", null, row));
            }
            media.notifyChanged(item);
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            if (!isDownloads(uri)) {
                return media.update(uri, values, selection, selectionArgs);
            }
            int count;
            synchronized (media) {
                ContentValues row = new ContentValues(values);
                media.generation++;
                row.put("generation_modified", media.generation);
                // As in PhoneMedia.update, selection and selectionArgs are ignored and only the
                // item named by the URI's ID is updated.
                count = downloads().update("downloads", row, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
            }
            if (count > 0) {
                media.notifyChanged(uri);
            }
            return count;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            if (!isDownloads(uri)) {
                return media.delete(uri, selection, selectionArgs);
            }
            String path = null;
            int count;
            synchronized (media) {
                try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                }
                media.generation++;
                count = downloads().delete("downloads", "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
            }
            if (count > 0) {
                new File(path).delete();
                media.notifyChanged(uri);
            }
            return count;
        }

        @Override
        public String getType(Uri uri) {
            if (!isDownloads(uri)) {
                return media.getType(uri);
            }
            try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return media.call(method, arg, extras);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (!isDownloads(uri)) {
                return media.openFile(uri, mode);
            }
            String path;
            try (Cursor cursor = query(uri.buildUpon().clearQuery().build(), new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    throw new FileNotFoundException("No download at " + uri);
                }
                path = cursor.getString(0);
            }
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
