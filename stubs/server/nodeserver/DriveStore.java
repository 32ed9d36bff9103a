// Stands in for one storage area ("files" or "backups") of a LifeDrive node: folders, files, trash and
// chunked uploads, with file contents kept in a temp folder.
package nodeserver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DriveStore {
    static final long MAX_CHUNK = 4L * 1024 * 1024;
    static final String UPLOAD_GONE = "upload expired or belongs to another device";

    final String area;
    final File blobs;
    final File staging;
    /** Live objects by path; the root "/" is implicit. */
    final TreeMap<String, JSONObject> objects = new TreeMap<>();
    /** Trashed top-level objects by trash path, each with its trashed descendants. */
    final LinkedHashMap<String, TrashEntry> trash = new LinkedHashMap<>();
    final LinkedHashMap<String, Upload> uploads = new LinkedHashMap<>();
    private final NodeServer server;

    static final class TrashEntry {
        JSONObject top;
        final List<JSONObject> descendants = new ArrayList<>();
    }

    static final class Upload {
        String id;
        String deviceId;
        String parentPath;
        String name;
        long size;
        File data;
        long received;
        String state = "receiving";
        JSONObject object;
    }

    DriveStore(NodeServer server, String area, File folder) {
        this.server = server;
        this.area = area;
        this.blobs = new File(folder, "blobs");
        this.staging = new File(folder, "staging");
        blobs.mkdirs();
        staging.mkdirs();
    }

    // ---- paths and objects ----

    static String join(String parent, String name) {
        String trimmed = parent;
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed + "/" + name;
    }

    static String parentOf(String path) {
        int i = path.lastIndexOf('/');
        return i <= 0 ? "/" : path.substring(0, i);
    }

    static String nameOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String checkName(String name) {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0
                || name.indexOf('\0') >= 0) {
            throw new NodeServer.NodeError("invalid name");
        }
        return name;
    }

    static String normalize(String path) {
        if (path == null || path.isEmpty() || path.equals("root")) return "/";
        if (!path.startsWith("/")) throw new NodeServer.NodeError("invalid path");
        while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    boolean isFolder(String path) {
        if (path.equals("/")) return true;
        JSONObject o = objects.get(path);
        return o != null && "folder".equals(o.optString("kind"));
    }

    String logicalIdOf(String path) {
        return path.equals("/") ? "root" : objects.get(path).optString("logical_id");
    }

    JSONObject require(String path) {
        JSONObject o = objects.get(normalize(path));
        if (o == null) throw new NodeServer.NodeError("lifedrive.file.not_found");
        return o;
    }

    JSONObject requireFolder(String path) {
        String p = normalize(path);
        if (!isFolder(p)) throw new NodeServer.NodeError("destination folder not_found");
        return objects.get(p);
    }

    /** The object and every object below it, the object first. */
    List<JSONObject> subtree(String path) {
        List<JSONObject> out = new ArrayList<>();
        out.add(objects.get(path));
        String prefix = path + "/";
        for (Map.Entry<String, JSONObject> e : objects.tailMap(prefix, true).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            out.add(e.getValue());
        }
        return out;
    }

    static void checkRevision(JSONObject o, Map<String, Object> values) {
        Object expected = values.get("expected_revision");
        if (expected != null && !String.valueOf(expected).isEmpty()
                && !String.valueOf(expected).equals(o.optString("revision"))) {
            throw new NodeServer.NodeError("revision_conflict: the item changed on the node");
        }
        Object logical = values.get("logical_id");
        if (logical != null && !String.valueOf(logical).isEmpty()
                && !String.valueOf(logical).equals(o.optString("logical_id"))) {
            throw new NodeServer.NodeError("revision_conflict: the item changed on the node");
        }
    }

    static void bump(JSONObject o) throws JSONException {
        o.put("revision", String.valueOf(Long.parseLong(o.optString("revision", "0")) + 1));
    }

    JSONObject newFolder(String parent, String name) throws JSONException {
        String path = join(parent, name);
        String stamp = now();
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("display_name", name);
        o.put("parent_path", parent);
        o.put("kind", "folder");
        o.put("logical_id", server.newId("o"));
        o.put("logical_parent_id", logicalIdOf(parent));
        o.put("revision", "1");
        o.put("created_at", stamp);
        o.put("modified_at", stamp);
        objects.put(path, o);
        return o;
    }

    /** Moves a subtree from one path to another, rewriting the paths of everything below it. */
    void relocate(List<JSONObject> tree, String from, String to) throws JSONException {
        for (JSONObject o : tree) {
            String oldPath = o.getString("path");
            String newPath = to + oldPath.substring(from.length());
            o.put("path", newPath);
            o.put("parent_path", parentOf(newPath));
            o.put("display_name", nameOf(newPath));
        }
    }

    long usedBytes() {
        long used = 0;
        for (JSONObject o : objects.values()) used += o.optLong("plaintext_size");
        for (TrashEntry t : trash.values()) {
            used += t.top.optLong("plaintext_size");
            for (JSONObject o : t.descendants) used += o.optLong("plaintext_size");
        }
        return used;
    }

    // ---- listing and metadata ----

    /**
     * Gives each live folder its content id, as a content-addressed node does: a digest of its entries' names and
     * content ids (the deepest folders first, so a folder's entries have theirs). A trashed folder keeps the one it had.
     */
    void sealFolders() throws JSONException {
        Map<String, StringBuilder> entries = new java.util.HashMap<>();
        for (JSONObject o : objects.descendingMap().values()) {
            String path = o.getString("path");
            if ("folder".equals(o.optString("kind"))) {
                StringBuilder listing = entries.remove(path);
                try {
                    o.put("content_id", contentId(MessageDigest.getInstance("SHA-256")
                            .digest(String.valueOf(listing == null ? "" : listing).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
            entries.computeIfAbsent(parentOf(path), k -> new StringBuilder())
                    .append(nameOf(path)).append('\0').append(o.optString("content_id")).append('\n');
        }
    }

    JSONObject list(boolean deleted) throws JSONException {
        sealFolders();
        JSONArray array = new JSONArray();
        if (deleted) {
            for (TrashEntry t : trash.values()) array.put(t.top);
        } else {
            for (JSONObject o : objects.values()) array.put(o);
        }
        JSONObject data = new JSONObject();
        data.put("objects", array);
        data.put("next_cursor", "");
        data.put("truncated", false);
        return data;
    }

    JSONObject fileInfo(String path) {
        return require(path);
    }

    // ---- file operations ----

    /** Makes the folder at path and its missing parents. */
    void makeFolders(String path) throws JSONException {
        String parent = "/";
        for (String part : normalize(path).split("/")) {
            if (part.isEmpty()) continue;
            String child = join(parent, part);
            if (!isFolder(child)) folderCreate(parent, part);
            parent = child;
        }
    }

    JSONObject folderCreate(String parent, String name) throws JSONException {
        String p = normalize(parent);
        // /Shared is the node's folder for files shared from other apps' Share: made when first asked for.
        if (p.equals("/Shared") && !objects.containsKey(p)) {
            newFolder("/", "Shared");
        }
        requireFolder(p);
        String path = join(p, checkName(name));
        JSONObject data = new JSONObject();
        JSONObject existing = objects.get(path);
        if (existing != null) {
            data.put("object", existing);
            data.put("changed", false);
            return data;
        }
        data.put("object", newFolder(p, name));
        data.put("changed", true);
        return data;
    }

    String target(Map<String, Object> values, String sourcePath) {
        String parent = normalize(NodeServer.str(values, "destination_parent", parentOf(sourcePath)));
        requireFolder(parent);
        String name = checkName(NodeServer.str(values, "name", nameOf(sourcePath)));
        String path = join(parent, name);
        if (objects.containsKey(path)) throw new NodeServer.NodeError("name already exists: " + path);
        return path;
    }

    JSONObject move(Map<String, Object> values) throws JSONException {
        String source = normalize(NodeServer.str(values, "source_path", ""));
        JSONObject o = require(source);
        checkRevision(o, values);
        String parent = normalize(NodeServer.str(values, "destination_parent", parentOf(source)));
        String to = join(parent, checkName(NodeServer.str(values, "name", nameOf(source))));
        JSONObject data = new JSONObject();
        if (to.equals(source)) {
            data.put("object", o);
            return data;
        }
        if (to.startsWith(source + "/")) throw new NodeServer.NodeError("cannot move a folder into itself");
        to = target(values, source);
        List<JSONObject> tree = subtree(source);
        for (JSONObject t : tree) objects.remove(t.getString("path"));
        relocate(tree, source, to);
        o.put("logical_parent_id", logicalIdOf(parentOf(to)));
        o.put("modified_at", now());
        bump(o);
        for (JSONObject t : tree) objects.put(t.getString("path"), t);
        data.put("object", o);
        return data;
    }

    /** Copies a subtree from a store (this one or another area) to a new place in this store. */
    JSONObject copyFrom(DriveStore source, Map<String, Object> values) throws JSONException, IOException {
        String from = normalize(NodeServer.str(values, "source_path", ""));
        JSONObject o = source.require(from);
        checkRevision(o, values);
        String to = target(values, from);
        if (source == this && to.startsWith(from + "/")) throw new NodeServer.NodeError("cannot copy a folder into itself");
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject t : source.subtree(from)) copies.add(new JSONObject(t.toString()));
        relocate(copies, from, to);
        String stamp = now();
        for (JSONObject c : copies) {
            c.put("logical_id", server.newId("o"));
            c.put("revision", "1");
            c.put("created_at", stamp);
            c.put("modified_at", stamp);
            c.remove("trash_path");
            c.remove("original_path");
            if (c.has("content_id") && source != this) {
                Files.copy(source.blob(c.getString("content_id")).toPath(), blob(c.getString("content_id")).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            objects.put(c.getString("path"), c);
        }
        for (JSONObject c : copies) c.put("logical_parent_id", logicalIdOf(parentOf(c.getString("path"))));
        JSONObject data = new JSONObject();
        data.put("object", copies.get(0));
        return data;
    }

    JSONObject trashObject(Map<String, Object> values) throws JSONException {
        String path = normalize(NodeServer.str(values, "path", ""));
        if (path.equals("/")) throw new NodeServer.NodeError("cannot delete the root folder");
        JSONObject o = require(path);
        checkRevision(o, values);
        sealFolders();
        List<JSONObject> tree = subtree(path);
        for (JSONObject t : tree) objects.remove(t.getString("path"));
        String trashPath = "/.trash/" + server.newId("t") + "/" + nameOf(path);
        TrashEntry entry = new TrashEntry();
        entry.top = o;
        o.put("trash_path", trashPath);
        o.put("original_path", path);
        o.put("deleted_at", now());
        bump(o);
        entry.descendants.addAll(tree.subList(1, tree.size()));
        trash.put(trashPath, entry);
        JSONObject data = new JSONObject();
        data.put("object", o);
        return data;
    }

    JSONObject purge(Map<String, Object> values) throws JSONException {
        String trashPath = NodeServer.str(values, "trash_path", NodeServer.str(values, "path", ""));
        TrashEntry entry = trash.get(trashPath);
        if (entry == null) throw new NodeServer.NodeError("lifedrive.file.not_found");
        checkRevision(entry.top, values);
        trash.remove(trashPath);
        JSONObject data = new JSONObject();
        data.put("purged", true);
        return data;
    }

    JSONObject restore(Map<String, Object> values) throws JSONException {
        String trashPath = NodeServer.str(values, "trash_path", "");
        TrashEntry entry = trash.get(trashPath);
        if (entry == null) throw new NodeServer.NodeError("lifedrive.file.not_found");
        JSONObject o = entry.top;
        checkRevision(o, values);
        String original = o.getString("original_path");
        String to = target(values, original);
        List<JSONObject> tree = new ArrayList<>();
        tree.add(o);
        tree.addAll(entry.descendants);
        relocate(tree, original, to);
        o.remove("trash_path");
        o.remove("original_path");
        o.remove("deleted_at");
        o.put("logical_parent_id", logicalIdOf(parentOf(to)));
        bump(o);
        for (JSONObject t : tree) objects.put(t.getString("path"), t);
        trash.remove(trashPath);
        JSONObject data = new JSONObject();
        data.put("object", o);
        return data;
    }

    // ---- contents ----

    File blob(String contentId) {
        return new File(blobs, contentId);
    }

    JSONObject read(Map<String, Object> values) throws JSONException, IOException {
        JSONObject o = require(NodeServer.str(values, "path", ""));
        if ("folder".equals(o.optString("kind"))) throw new NodeServer.NodeError("not a file");
        String contentId = NodeServer.str(values, "content_id", "");
        if (!contentId.isEmpty() && !contentId.equals(o.optString("content_id"))) {
            throw new NodeServer.NodeError("content changed: lifedrive.file.not_found");
        }
        long start = Long.parseLong(NodeServer.str(values, "start", "0"));
        long count = Long.parseLong(NodeServer.str(values, "count", "0"));
        long size = o.optLong("plaintext_size");
        if (start < 0 || count < 0 || count > 1024 * 1024 || start + count > size) {
            throw new NodeServer.NodeError("requested range is outside the file");
        }
        byte[] bytes = new byte[(int) count];
        try (RandomAccessFile raf = new RandomAccessFile(blob(o.getString("content_id")), "r")) {
            raf.seek(start);
            raf.readFully(bytes);
        }
        JSONObject data = new JSONObject();
        data.put("bytes", Base64.getEncoder().encodeToString(bytes));
        return data;
    }

    /** Bytes [offset, offset + count) of a file's current content. */
    byte[] readRange(JSONObject o, long offset, int count) throws IOException, JSONException {
        if (offset < 0 || count < 0 || offset + count > o.optLong("plaintext_size")) {
            throw new NodeServer.NodeError("requested range is outside the file");
        }
        byte[] bytes = new byte[count];
        try (RandomAccessFile raf = new RandomAccessFile(blob(o.getString("content_id")), "r")) {
            raf.seek(offset);
            raf.readFully(bytes);
        }
        return bytes;
    }

    /** Stores a whole file under parent (a delivery accepted into this area); returns its object. */
    JSONObject putFile(String parent, String name, byte[] bytes) throws Exception {
        String parentPath = normalize(parent);
        requireFolder(parentPath);
        String path = join(parentPath, checkName(name));
        if (isFolder(path)) throw new NodeServer.NodeError("a folder with this name already exists");
        String contentId = contentId(MessageDigest.getInstance("SHA-256").digest(bytes));
        Files.write(blob(contentId).toPath(), bytes);
        String stamp = now();
        JSONObject o = objects.get(path);
        if (o == null) {
            o = new JSONObject();
            o.put("logical_id", server.newId("o"));
            o.put("revision", "1");
            o.put("created_at", stamp);
        } else {
            bump(o);
        }
        String mime = mimeOf(name);
        o.put("path", path);
        o.put("display_name", name);
        o.put("parent_path", parentPath);
        o.put("logical_parent_id", logicalIdOf(parentPath));
        o.put("kind", kindOf(mime));
        o.put("media_type", mime);
        o.put("plaintext_size", bytes.length);
        o.put("content_id", contentId);
        o.put("modified_at", stamp);
        objects.put(path, o);
        return o;
    }

    JSONObject thumbnails(Map<String, Object> values) throws JSONException {
        JSONArray items = new JSONArray(NodeServer.str(values, "items", "[]"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject t = new JSONObject();
            t.put("path", item.optString("path"));
            t.put("content_id", item.optString("content_id"));
            byte[] thumbnail = thumbnail(item.optString("path"), item.optString("content_id"));
            t.put("status", thumbnail == null ? "unavailable" : "ready");
            if (thumbnail != null) t.put("bytes", Base64.getEncoder().encodeToString(thumbnail));
            out.put(t);
        }
        JSONObject data = new JSONObject();
        data.put("thumbnails", out);
        return data;
    }

    /**
     * A JPEG of at most 256 pixels a side scaled from the image at path (with that content id), as the node renders
     * thumbnails; null when the file is no image ImageIO reads.
     */
    byte[] thumbnail(String path, String contentId) {
        JSONObject o = objects.get(path);
        if (o == null || !o.optString("content_id").equals(contentId) || contentId.isEmpty()) return null;
        return thumbnail(blob(contentId));
    }

    /** A JPEG of at most 256 pixels a side scaled from the image in file; null when ImageIO reads no image there. */
    static byte[] thumbnail(File file) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
            if (image == null) return null;
            double scale = Math.min(1.0, 256.0 / Math.max(image.getWidth(), image.getHeight()));
            int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
            int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
            java.awt.image.BufferedImage small = new java.awt.image.BufferedImage(width, height,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D graphics = small.createGraphics();
            graphics.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION,
                    java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(image, 0, 0, width, height, null);
            graphics.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(small, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    // ---- uploads ----

    Upload upload(String id, String deviceId) {
        Upload u = uploads.get(id);
        if (u == null || !u.deviceId.equals(deviceId)) throw new NodeServer.NodeError(UPLOAD_GONE);
        return u;
    }

    JSONObject uploadJson(Upload u) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("upload_id", u.id);
        data.put("size", u.size);
        data.put("next_offset", u.received);
        data.put("state", u.state);
        data.put("node_staging", true);
        return data;
    }

    JSONObject uploadBegin(Map<String, Object> values, String deviceId) throws JSONException, IOException {
        String parent = normalize(NodeServer.str(values, "parent_path", "/"));
        // A staged upload (a phone's backup run, node_staging "1") goes to folders the phone never makes itself
        // (its sync root, source and date folders): the node makes them on the way.
        if ("1".equals(NodeServer.str(values, "node_staging", "0"))) makeFolders(parent);
        requireFolder(parent);
        String name = checkName(NodeServer.str(values, "name", ""));
        String path = join(parent, name);
        if (isFolder(path)) throw new NodeServer.NodeError("a folder with this name already exists");
        long size = Long.parseLong(NodeServer.str(values, "size", "-1"));
        if (size < 0) throw new NodeServer.NodeError("invalid upload size");
        Upload u = new Upload();
        u.id = server.newId("up");
        u.deviceId = deviceId;
        u.parentPath = parent;
        u.name = name;
        u.size = size;
        u.data = new File(staging, u.id);
        Files.write(u.data.toPath(), new byte[0]);
        uploads.put(u.id, u);
        JSONObject data = uploadJson(u);
        data.put("max_chunk_size", MAX_CHUNK);
        data.put("binary_chunks", 0);
        data.put("target_path", path);
        data.put("target_parent_id", logicalIdOf(parent));
        return data;
    }

    JSONObject uploadWrite(Map<String, Object> values, byte[] chunk, String deviceId) throws JSONException, IOException {
        Upload u = upload(NodeServer.str(values, "upload_id", ""), deviceId);
        if (!"receiving".equals(u.state)) throw new NodeServer.NodeError("upload is already complete");
        long offset = Long.parseLong(NodeServer.str(values, "offset", "-1"));
        if (chunk == null) chunk = new byte[0];
        // A resent chunk (the client lost the reply) overwrites from its offset.
        if (offset < 0 || offset > u.received) throw new NodeServer.NodeError("upload offset mismatch");
        if (offset + chunk.length > u.size) throw new NodeServer.NodeError("upload exceeds its declared size");
        if (chunk.length > MAX_CHUNK) throw new NodeServer.NodeError("upload chunk too large");
        try (RandomAccessFile raf = new RandomAccessFile(u.data, "rw")) {
            raf.setLength(offset);
            raf.seek(offset);
            raf.write(chunk);
        }
        u.received = offset + chunk.length;
        return uploadJson(u);
    }

    JSONObject uploadComplete(Map<String, Object> values, String deviceId) throws Exception {
        Upload u = upload(NodeServer.str(values, "upload_id", ""), deviceId);
        JSONObject data = new JSONObject();
        if (u.object != null) {
            data.put("state", u.state);
            data.put("object", u.object);
            return data;
        }
        if (u.received != u.size) throw new NodeServer.NodeError("upload is incomplete");
        String declared = NodeServer.str(values, "size", String.valueOf(u.size));
        if (Long.parseLong(declared) != u.size) throw new NodeServer.NodeError("upload size mismatch");
        requireFolder(u.parentPath);
        String path = join(u.parentPath, u.name);
        if (isFolder(path)) throw new NodeServer.NodeError("a folder with this name already exists");
        byte[] digest;
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        digest = sha.digest(Files.readAllBytes(u.data.toPath()));
        String contentId = contentId(digest);
        // A save over a file names the version it was edited from: it goes in only while that version is current.
        String expected = NodeServer.str(values, "expected_content_id", "");
        JSONObject current = objects.get(path);
        if (!expected.isEmpty() && (current == null || !expected.equals(current.optString("content_id")))) {
            throw new NodeServer.NodeError("content id mismatch");
        }
        Files.move(u.data.toPath(), blob(contentId).toPath(), StandardCopyOption.REPLACE_EXISTING);
        String stamp = now();
        JSONObject o = objects.get(path);
        if (o == null) {
            o = new JSONObject();
            o.put("logical_id", server.newId("o"));
            o.put("revision", "1");
            o.put("created_at", stamp);
        } else {
            bump(o);
        }
        String mime = NodeServer.str(values, "mime_type", "");
        if (mime.isEmpty()) mime = mimeOf(u.name);
        String kind = NodeServer.str(values, "kind", "");
        if (kind.isEmpty()) kind = kindOf(mime);
        o.put("path", path);
        o.put("display_name", u.name);
        o.put("parent_path", u.parentPath);
        o.put("logical_parent_id", logicalIdOf(u.parentPath));
        o.put("kind", kind);
        o.put("media_type", mime);
        o.put("plaintext_size", u.size);
        o.put("content_id", contentId);
        o.put("modified_at", stamp);
        objects.put(path, o);
        u.object = o;
        u.state = "committed";
        data.put("state", "committed");
        data.put("object", o);
        return data;
    }

    JSONObject uploadAbort(Map<String, Object> values, String deviceId) throws JSONException {
        Upload u = upload(NodeServer.str(values, "upload_id", ""), deviceId);
        if ("receiving".equals(u.state)) {
            u.data.delete();
            u.state = "aborted";
        }
        JSONObject data = new JSONObject();
        data.put("state", u.state);
        return data;
    }

    /** CID-like id: "b" + lowercase base32 of the SHA-256 digest. */
    static String contentId(byte[] digest) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz234567";
        StringBuilder sb = new StringBuilder("b");
        int buffer = 0;
        int bits = 0;
        for (byte b : digest) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(alphabet.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(alphabet.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }

    static String mimeOf(String name) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(name);
        return type == null ? "application/octet-stream" : type;
    }

    static String kindOf(String mime) {
        for (String k : new String[] {"image", "video", "audio", "text"}) {
            if (mime.startsWith(k + "/")) return k;
        }
        return "file";
    }
}
