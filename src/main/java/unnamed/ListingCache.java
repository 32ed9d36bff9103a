package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListingCache {

    public static volatile long version;

    public static final ListingCache instance = new ListingCache();

    static { CacheManager.ensureInstance(); }

    public static final LinkedHashMap<String, NetworkListing> listingCache =
            new LinkedHashMap<>(32, 0.75f, true);

    public static final LinkedHashMap<String, List<DriveEntry>> scopeDrives = new LinkedHashMap<>();

    public static void pruneFiles(Context context) {
        File file = new File(context.getFilesDir(), "network-listings-v1");
        Sequence<File> list = SequencesKt.filter(FilesKt.walk(file, FileWalkDirection.TOP_DOWN), File::isFile);
        Sequence<File> filetree = SequencesKt.sortedWith(list, Comparator.comparingLong(File::lastModified));
        ArrayList<File> dirs = new ArrayList<>();
        Iterator iterator = filetree.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            dirs.add((File) next);
        }
        Iterator iterator2 = dirs.iterator();
        long total = 0;
        while (iterator2.hasNext()) {
            Object next = iterator2.next();

            File file1 = (File) next;
            total += file1.length();
        }
        // Drop the oldest files while more than 128 files or 32 MiB are kept
        while (!dirs.isEmpty() && (dirs.size() > 4 << 5 || total > 32 << 20)) {
            File removeAt = dirs.remove(0);
            total -= removeAt.length();
            removeAt.delete();
        }
    }


    public static File listingFile(Context context, String scope, String driveId, String path) {
        return new File(new File(new File(new File(context.getFilesDir(), "network-listings-v1"), scope), NetworkPaths.encodeString(driveId)), NetworkPaths.encodeString(path).concat(".json"));
    }

    public static String cacheKey(String scope, String driveId, String path) {
        List<String> elements = CollectionsKt.listOf(new String[]{scope, driveId, path});
        return String.join("\u0000", elements);
    }

    public static void saveDrives(Context context, List drives, String scope) {

        List<DriveEntry> typedDrives = (List<DriveEntry>) drives;
        scopeDrives.put(scope, typedDrives);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("scope", scope);
        List<DriveEntry> list2 = typedDrives;
        ArrayList collectionSizeOrDefault = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Pair[] pairs2 = new Pair[5];
            DriveEntry driveEntry = (DriveEntry) it.next();
            pairs2[0] = new Pair("id", driveEntry.id);
            pairs2[1] = new Pair("name", driveEntry.name);
            pairs2[2] = new Pair("host", driveEntry.host);
            pairs2[3] = new Pair("share", driveEntry.share);
            pairs2[4] = new Pair("added_at", driveEntry.addedAt);
            collectionSizeOrDefault.add(Encodings.buildJson(pairs2));
        }
        pairs[1] = new Pair("drives", new JSONArray(collectionSizeOrDefault));
        String drivesJson = Encodings.buildJson(pairs).toString();
        drivesJson.getClass();
        byte[] json = drivesJson.getBytes(Charsets.UTF_8);
        json.getClass();
        writeAtomically(context, json, new File(new File(new File(context.getFilesDir(), "network-listings-v1"), scope), "drives.json"));
    }

    public static void removeListing(Context context, String scope, String driveId) {
        Set forward = listingCache.keySet();
        List toRemove = new ArrayList();
        Iterator it = forward.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (StringsKt.startsWith(key, scope + "\u0000" + driveId + "\u0000", false)) {
                toRemove.add(key);
            }
        }
        Iterator it2 = toRemove.iterator();
        while (it2.hasNext()) {
            listingCache.remove((String) it2.next());
        }
        FilesKt.deleteRecursively(new File(new File(new File(context.getFilesDir(), "network-listings-v1"), scope), NetworkPaths.encodeString(driveId)));
    }

    public static void cacheListing(NetworkListing u) {
        String key = cacheKey(u.scope, u.driveId, u.path);
        listingCache.put(key, u);
        // Evict least recently used listings beyond 24 listings or 40000 entries in total
        while (true) {
            LinkedHashMap linkedHashMap = listingCache;
            if (linkedHashMap.size() <= 24) {
                Collection collection = linkedHashMap.values();
                collection.getClass();
                int total = 0;
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    NetworkListing value = (NetworkListing) next;
                    total += value.entries.size();
                }
                if (total <= 10000 << 2) break;
            }
            Set forward = linkedHashMap.keySet();
            forward.getClass();
            Object first = CollectionsKt.first((Iterable) forward);
            first.getClass();
            listingCache.remove((String) first);
        }
    }

    public static void writeAtomically(Context context, byte[] data, File file) {
        try {
            File parentFile = file.getParentFile();
            parentFile.getClass();
            parentFile.mkdirs();
            File temp = File.createTempFile(".listing-", ".tmp", file.getParentFile());
            try {
                temp.getClass();
                FilesKt.writeBytes(temp, data);
                if (!temp.renameTo(file)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            } finally {
                temp.delete();
            }
            pruneFiles(context);
            CacheManager.instance.addWrittenBytes(context, data.length);
        } catch (Throwable e) {
            return;
        }
    }

    public final synchronized List loadDrives(Context context, String s) {
        s.getClass();
        File file = new File(new File(new File(context.getFilesDir(), "network-listings-v1"), s), "drives.json");
        
        if (CacheManager.isStale(file)) {
            scopeDrives.remove(s);
            file.delete();
            return null;
        }
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        
        List list = scopeDrives.get(s);
        if (list != null) {
            return list;
        }
        
        try {
            JSONObject jSONObject = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
            if (!Equality.areEqual(jSONObject.optString("scope"), s)) {
                return null;
            }
            Iterable<JSONObject> optObjectList = CodecUtils.optObjectList("drives", jSONObject);
            ArrayList collectionSizeOrDefault = new ArrayList(CollectionsKt.collectionSizeOrDefault(optObjectList, 10));
            Iterator<JSONObject> it = optObjectList.iterator();
            while (it.hasNext()) {
                JSONObject item = it.next();
                
                collectionSizeOrDefault.add(new DriveEntry(Objects.requireNonNull(item.optString("id")), Objects.requireNonNull(item.optString("name")), Objects.requireNonNull(item.optString("host")), Objects.requireNonNull(item.optString("share")), item.optLong("added_at")));
            }
            scopeDrives.put(s, collectionSizeOrDefault);
            return collectionSizeOrDefault;
        } catch (Throwable e) {
            return null;
        }
    }

    public final synchronized void clearScope(Context context, String s) {
        s.getClass();
        version += 1;
        Set forward = listingCache.keySet();
        List toRemove = new ArrayList();
        Iterator it = forward.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (StringsKt.startsWith(key, s + "\u0000", false)) {
                toRemove.add(key);
            }
        }
        Iterator it2 = toRemove.iterator();
        while (it2.hasNext()) {
            listingCache.remove((String) it2.next());
        }
        scopeDrives.remove(s);
        FilesKt.deleteRecursively(new File(new File(context.getFilesDir(), "network-listings-v1"), s));
        CacheManager.instance.deleteCache(context, s, null);
    }

    public final synchronized void updateDrive(
        Context context, DriveEntry drive, DriveEntry entry, String scope
    ) {
        scope.getClass();
        version += 1L;
        List persist = loadDrives(context, scope);
        if (persist == null) {
            persist = EmptyList.INSTANCE;
        }
        List filtered = new ArrayList();
        Iterator iterator = persist.iterator();
        while (iterator.hasNext()) {
            Object elem = iterator.next();
            if (!((DriveEntry) elem).id.equals(drive.id)) {
                filtered.add(elem);
            }
        }
        if (entry == null) {
            removeListing(context, scope, drive.id);
        }
        List updated = entry != null
                ? CollectionsKt.plus(filtered, entry)
                : filtered;
        saveDrives(context, updated, scope);
        if (entry == null) {
            CacheManager.instance.deleteCache(context, scope, drive.id);
        }
    }
}
