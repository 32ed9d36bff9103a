// Stands in for a LifeDrive node's share links and inbound deliveries: links kept per token, opened and
// read by viewers (share_open, network_share), files sent through upload links, and the pending list.
package nodeserver;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ShareStore {
    /** Deliveries not approved or kept are discarded after this many seconds. */
    static final long DISCARD_AFTER_S = 7L * 86400;
    static final long MAX_SHARE_BYTES = 2048L * 1024 * 1024;
    static final int MAX_READ = 2 * 1024 * 1024;

    static final class Share {
        String token;
        NodeServer.User owner;
        String path;
        String kind;
        Instant expiresAt;
        int maxViewers;
        String passwordHash;
        long maxBytes;
        boolean autoApprove;
        boolean revoked;
        /** The network drive's file a network.share_create link reads, or null for a link into Files. */
        java.io.File lan;
        final Set<String> viewers = new LinkedHashSet<>();
        int filesReceived;
    }

    static final class Delivery {
        String pendingPath;
        NodeServer.User owner;
        Share share;
        String name;
        byte[] bytes;
        long discardAt;
    }

    private final NodeServer server;
    private final LinkedHashMap<String, Share> shares = new LinkedHashMap<>();
    private final LinkedHashMap<String, Delivery> deliveries = new LinkedHashMap<>();

    ShareStore(NodeServer server) {
        this.server = server;
    }

    static long nowS() {
        return System.currentTimeMillis() / 1000L;
    }

    static String passwordHash(String token, String password) {
        if (password == null || password.isEmpty()) return "";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((token + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return NodeServer.hexOf(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the owner's side ----

    JSONObject create(NodeServer.User owner, Map<String, Object> values) throws JSONException {
        return create(owner, values, null);
    }

    /** share_create, or with lan network.share_create: a link to that file of a network drive (path is its path there). */
    JSONObject create(NodeServer.User owner, Map<String, Object> values, java.io.File lan) throws JSONException {
        Share s = new Share();
        s.lan = lan;
        s.token = NodeServer.str(values, "token", "");
        if (!s.token.matches("[A-Za-z0-9_-]{16,64}")) throw new NodeServer.NodeError("invalid share token");
        if (shares.containsKey(s.token)) throw new NodeServer.NodeError("share token already in use");
        s.owner = owner;
        s.kind = NodeServer.str(values, "kind", "file");
        JSONObject object = lan != null || "/".equals(DriveStore.normalize(NodeServer.str(values, "path", "")))
                ? null : owner.files.require(NodeServer.str(values, "path", ""));
        s.path = lan != null ? DriveStore.normalize(NodeServer.str(values, "path", "")) : object == null ? "/" : object.getString("path");
        boolean folder = lan == null && (object == null || "folder".equals(object.optString("kind")));
        switch (s.kind) {
            case "file":
                if (folder) throw new NodeServer.NodeError("share kind does not match the item");
                break;
            case "folder":
            case "upload":
                if (!folder) throw new NodeServer.NodeError("share kind does not match the item");
                break;
            default:
                throw new NodeServer.NodeError("invalid share kind");
        }
        try {
            s.expiresAt = Instant.parse(NodeServer.str(values, "expires_at", ""));
        } catch (DateTimeParseException e) {
            throw new NodeServer.NodeError("invalid expires_at");
        }
        if (!s.expiresAt.isAfter(Instant.now())) throw new NodeServer.NodeError("share expired");
        s.maxViewers = parseInt(NodeServer.str(values, "max_viewers", "1"));
        if (s.maxViewers < 1 || s.maxViewers > 10000) throw new NodeServer.NodeError("invalid max_viewers");
        s.maxBytes = parseLong(NodeServer.str(values, "max_bytes", String.valueOf(MAX_SHARE_BYTES)));
        if (s.maxBytes < 1 || s.maxBytes > MAX_SHARE_BYTES) throw new NodeServer.NodeError("invalid max_bytes");
        s.passwordHash = NodeServer.str(values, "password_hash", "").toLowerCase();
        if (!s.passwordHash.isEmpty() && !s.passwordHash.matches("[0-9a-f]{64}")) {
            throw new NodeServer.NodeError("invalid password_hash");
        }
        if (s.kind.equals("upload") && s.passwordHash.isEmpty()) throw new NodeServer.NodeError("password_required");
        s.autoApprove = s.kind.equals("upload") && NodeServer.str(values, "auto_approve", "0").equals("1");
        shares.put(s.token, s);
        JSONObject data = new JSONObject();
        data.put("share", json(s));
        return data;
    }

    JSONObject list(NodeServer.User owner) throws JSONException {
        JSONArray out = new JSONArray();
        for (Share s : shares.values()) {
            if (s.owner == owner && !s.revoked) out.put(json(s));
        }
        JSONObject data = new JSONObject();
        data.put("shares", out);
        return data;
    }

    JSONObject revoke(NodeServer.User owner, Map<String, Object> values) throws JSONException {
        Share s = shares.get(NodeServer.str(values, "token", ""));
        if (s == null || s.owner != owner || s.revoked) throw new NodeServer.NodeError("share not_found");
        s.revoked = true;
        JSONObject data = new JSONObject();
        data.put("removed", true);
        return data;
    }

    private JSONObject json(Share s) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("token", s.token);
        o.put("path", s.path);
        o.put("kind", s.kind);
        o.put("expires_at", s.expiresAt.toString());
        o.put("max_viewers", s.maxViewers);
        o.put("viewers_used", used(s));
        o.put("max_bytes", s.maxBytes);
        o.put("password_protected", !s.passwordHash.isEmpty());
        o.put("auto_approve", s.autoApprove);
        o.put("exhausted", used(s) >= s.maxViewers);
        o.put("expired", !s.expiresAt.isAfter(Instant.now()));
        return o;
    }

    private static int used(Share s) {
        return s.kind.equals("upload") ? s.filesReceived : s.viewers.size();
    }

    // ---- inbound deliveries ----

    JSONObject pendingList(NodeServer.User owner) throws JSONException {
        dropDiscarded();
        JSONArray out = new JSONArray();
        for (Delivery d : deliveries.values()) {
            if (d.owner != owner) continue;
            JSONObject o = new JSONObject();
            o.put("pending_path", d.pendingPath);
            o.put("display_name", d.name);
            o.put("plaintext_size", d.bytes.length);
            // An empty destination tells the owner that the link that sent it is gone.
            o.put("destination", d.share.revoked ? "" : d.share.path);
            o.put("discard_at", d.discardAt);
            out.put(o);
        }
        JSONObject data = new JSONObject();
        data.put("deliveries", out);
        return data;
    }

    JSONObject accept(NodeServer.User owner, Map<String, Object> values) throws Exception {
        Delivery d = delivery(owner, values);
        String destination = NodeServer.str(values, "destination_parent", "");
        if (destination.isEmpty()) {
            if (d.share.revoked) throw new NodeServer.NodeError("destination_parent required");
            destination = d.share.path;
        }
        JSONObject object = owner.files.putFile(destination, freeName(owner.files, destination, d.name), d.bytes);
        deliveries.remove(d.pendingPath);
        JSONObject data = new JSONObject();
        data.put("object", object);
        return data;
    }

    JSONObject discard(NodeServer.User owner, Map<String, Object> values) throws JSONException {
        Delivery d = delivery(owner, values);
        deliveries.remove(d.pendingPath);
        JSONObject data = new JSONObject();
        data.put("removed", true);
        return data;
    }

    JSONObject keep(NodeServer.User owner, Map<String, Object> values) throws JSONException {
        Delivery d = delivery(owner, values);
        // A kept delivery is never discarded on its own.
        d.discardAt = 0;
        JSONObject data = new JSONObject();
        data.put("discard_at", 0);
        return data;
    }

    private Delivery delivery(NodeServer.User owner, Map<String, Object> values) {
        dropDiscarded();
        Delivery d = deliveries.get(NodeServer.str(values, "pending_path", ""));
        if (d == null || d.owner != owner) throw new NodeServer.NodeError("pending item not_found");
        return d;
    }

    private void dropDiscarded() {
        long now = nowS();
        deliveries.values().removeIf(d -> d.discardAt > 0 && d.discardAt <= now);
    }

    /** name, or "base (2).ext", "base (3).ext"... when a file of that name is already there. */
    static String freeName(DriveStore store, String parent, String name) {
        DriveStore.checkName(name);
        String parentPath = DriveStore.normalize(parent);
        if (!store.objects.containsKey(DriveStore.join(parentPath, name))) return name;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 2; ; i++) {
            String candidate = base + " (" + i + ")" + ext;
            if (!store.objects.containsKey(DriveStore.join(parentPath, candidate))) return candidate;
        }
    }

    // ---- the viewer's side (public: callers need not be enrolled) ----

    /** The live share behind token, after the expiry, password and limit checks. */
    private Share access(Map<String, Object> values, boolean countViewer) {
        Share s = shares.get(NodeServer.str(values, "token", ""));
        if (s == null || s.revoked) throw new NodeServer.NodeError("share not_found");
        if (!s.expiresAt.isAfter(Instant.now())) throw new NodeServer.NodeError("share expired");
        if (!s.passwordHash.isEmpty()) {
            String given = NodeServer.str(values, "password_hash", "").toLowerCase();
            if (given.isEmpty()) throw new NodeServer.NodeError("password_required");
            if (!MessageDigest.isEqual(given.getBytes(), s.passwordHash.getBytes())) {
                throw new NodeServer.NodeError("password_invalid");
            }
        }
        if (s.kind.equals("upload")) {
            if (s.filesReceived >= s.maxViewers) throw new NodeServer.NodeError("share exhausted");
        } else if (countViewer) {
            String viewer = NodeServer.str(values, "viewer", "");
            if (viewer.isEmpty()) throw new NodeServer.NodeError("viewer required");
            // Each distinct viewer counts as one opening; the same viewer may come back.
            if (!s.viewers.contains(viewer)) {
                if (s.viewers.size() >= s.maxViewers) throw new NodeServer.NodeError("share exhausted");
                s.viewers.add(viewer);
            }
        }
        if (s.lan != null ? !s.lan.isFile() : !s.path.equals("/") && !s.owner.files.objects.containsKey(s.path)) {
            throw new NodeServer.NodeError("share not_found");
        }
        return s;
    }

    JSONObject open(Map<String, Object> values) throws JSONException {
        Share s = access(values, true);
        JSONObject data = new JSONObject();
        JSONObject share = new JSONObject();
        share.put("token", s.token);
        share.put("kind", s.kind);
        share.put("source", s.lan == null ? "files" : "network");
        share.put("expires_at", s.expiresAt.toString());
        share.put("password_protected", !s.passwordHash.isEmpty());
        share.put("max_bytes", s.maxBytes);
        data.put("share", share);
        if (s.lan != null) {
            // Viewers read a network drive's file through network_share (stat, read).
            data.put("name", s.lan.getName());
            data.put("folder", false);
            data.put("size", s.lan.length());
            return data;
        }
        if (!s.kind.equals("upload")) {
            // The link's published copy, read as mm://<share_mid>:last/<name> (FilesStat, /mm/).
            data.put("share_mid", mid(s));
        }
        if (s.path.equals("/")) {
            data.put("name", "Files");
            data.put("folder", true);
            return data;
        }
        JSONObject object = s.owner.files.objects.get(s.path);
        data.put("name", object.optString("display_name", DriveStore.nameOf(s.path)));
        boolean folder = "folder".equals(object.optString("kind"));
        data.put("folder", folder);
        if (!folder) {
            data.put("content_id", object.optString("content_id"));
            data.put("size", object.optLong("plaintext_size"));
            data.put("media_type", object.optString("media_type"));
            // Viewers read the bytes from this node's /ipfs/<content id>.
            data.put("_direct_cid", object.optString("content_id"));
        }
        return data;
    }

    /** The 27-character id of a link's published copy: the token's SHA-256 in base64url, cut to 27. */
    static String mid(Share s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.token.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 27);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FilesStat of mm://<share_mid>:last/<name>[/sub/path]: the shared item (or the entry under it) with its
     * name, size, whether it is a folder, and its content id as Hash (empty for a folder).
     */
    JSONObject stat(String mmPath) throws JSONException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mm://([A-Za-z0-9_-]{27}):last/([^/]+)(/.*)?").matcher(mmPath);
        if (!m.matches()) throw new NodeServer.NodeError("not_found");
        Instant now = Instant.now();
        for (Share s : shares.values()) {
            if (s.revoked || s.lan != null || s.kind.equals("upload") || !s.expiresAt.isAfter(now) || !mid(s).equals(m.group(1))) continue;
            String sub = m.group(3) == null ? "" : DriveStore.normalize(m.group(3));
            if (sub.contains("/../") || sub.endsWith("/..")) throw new NodeServer.NodeError("invalid path");
            String absolute = sub.isEmpty() || sub.equals("/") ? s.path : (s.path.equals("/") ? sub : s.path + sub);
            JSONObject object = absolute.equals("/") ? null : s.owner.files.objects.get(absolute);
            if (!absolute.equals("/") && object == null) break;
            boolean folder = object == null || "folder".equals(object.optString("kind"));
            JSONObject data = new JSONObject();
            data.put("Name", object == null ? "Files" : object.optString("display_name", DriveStore.nameOf(absolute)));
            data.put("IsDir", folder);
            data.put("Size", object == null ? 0L : object.optLong("plaintext_size"));
            data.put("Hash", folder ? "" : object.optString("content_id"));
            return data;
        }
        throw new NodeServer.NodeError("not_found");
    }

    /** network_share ops on a link: list, stat and read, paths relative to the shared item. */
    JSONObject networkShare(Map<String, Object> values) throws Exception {
        Share s = access(values, true);
        if (s.kind.equals("upload")) throw new NodeServer.NodeError("an upload link has nothing to read");
        if (s.lan != null) return lanShare(s, values);
        String relative = DriveStore.normalize(NodeServer.str(values, "path", "/"));
        if (relative.contains("/../") || relative.endsWith("/..")) throw new NodeServer.NodeError("invalid path");
        String absolute;
        if (s.kind.equals("file")) {
            // A file link reaches only its one file, whatever path is asked for.
            absolute = s.path;
            relative = "/" + DriveStore.nameOf(s.path);
        } else {
            absolute = relative.equals("/") ? s.path : (s.path.equals("/") ? relative : s.path + relative);
        }
        DriveStore files = s.owner.files;
        String op = NodeServer.str(values, "op", "");
        JSONObject data;
        switch (op) {
            case "stat":
                return entry(files, absolute, relative);
            case "list": {
                if (!files.isFolder(absolute)) throw new NodeServer.NodeError("not a folder");
                JSONArray entries = new JSONArray();
                String prefix = absolute.equals("/") ? "/" : absolute + "/";
                for (Map.Entry<String, JSONObject> e : files.objects.tailMap(prefix, false).entrySet()) {
                    if (!e.getKey().startsWith(prefix)) break;
                    String rest = e.getKey().substring(prefix.length());
                    if (rest.isEmpty() || rest.contains("/")) continue;
                    entries.put(entry(files, e.getKey(), DriveStore.join(relative, rest)));
                }
                data = new JSONObject();
                data.put("path", relative);
                data.put("entries", entries);
                return data;
            }
            case "read": {
                JSONObject object = files.objects.get(absolute);
                if (object == null) throw new NodeServer.NodeError("share item not_found");
                if ("folder".equals(object.optString("kind"))) throw new NodeServer.NodeError("not a file");
                String version = NodeServer.str(values, "version", "");
                if (!version.isEmpty() && !version.equals(object.optString("content_id"))) {
                    throw new NodeServer.NodeError("the shared file changed");
                }
                long offset = parseLong(NodeServer.str(values, "offset", "0"));
                int count = parseInt(NodeServer.str(values, "count", "0"));
                if (count > MAX_READ) throw new NodeServer.NodeError("read count too large");
                data = new JSONObject();
                data.put("data", Base64.getEncoder().encodeToString(files.readRange(object, offset, count)));
                data.put("size", object.optLong("plaintext_size"));
                data.put("version", object.optString("content_id"));
                return data;
            }
            default:
                throw new NodeServer.NodeError("unknown network_share op: " + op);
        }
    }

    /** network_share stat and read of a network drive's file link: the LAN file, whatever path is asked for. */
    private static JSONObject lanShare(Share s, Map<String, Object> values) throws Exception {
        String version = NetworkShares.version(s.lan);
        switch (NodeServer.str(values, "op", "")) {
            case "stat":
                return new JSONObject().put("path", "/" + s.lan.getName()).put("name", s.lan.getName()).put("folder", false)
                        .put("size", s.lan.length()).put("version", version);
            case "read": {
                String expected = NodeServer.str(values, "version", "");
                if (!expected.isEmpty() && !expected.equals(version)) throw new NodeServer.NodeError("the shared file changed");
                if (parseInt(NodeServer.str(values, "count", "0")) > MAX_READ) throw new NodeServer.NodeError("read count too large");
                return NetworkShares.read(s.lan, values).put("version", version);
            }
            case "list":
                throw new NodeServer.NodeError("not a folder");
            default:
                throw new NodeServer.NodeError("unknown network_share op: " + NodeServer.str(values, "op", ""));
        }
    }

    private static JSONObject entry(DriveStore files, String absolute, String relative) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("path", relative);
        if (absolute.equals("/")) {
            o.put("name", "Files");
            o.put("folder", true);
            return o;
        }
        JSONObject object = files.objects.get(absolute);
        if (object == null) throw new NodeServer.NodeError("share item not_found");
        o.put("name", object.optString("display_name", DriveStore.nameOf(absolute)));
        boolean folder = "folder".equals(object.optString("kind"));
        o.put("folder", folder);
        o.put("size", folder ? 0 : object.optLong("plaintext_size"));
        o.put("version", folder ? "" : object.optString("content_id"));
        if (object.has("modified_at")) o.put("modified_at", object.optString("modified_at"));
        return o;
    }

    /**
     * A file sent through an upload link (whole, in one chunk). With auto_approve it goes straight
     * into the link's folder; otherwise it waits in the owner's pending list.
     */
    JSONObject upload(Map<String, Object> values, byte[] chunk) throws Exception {
        Share s = access(values, false);
        if (!s.kind.equals("upload")) throw new NodeServer.NodeError("this link does not take uploads");
        String name = DriveStore.checkName(NodeServer.str(values, "name", ""));
        byte[] bytes = chunk == null ? new byte[0] : chunk;
        if (bytes.length > s.maxBytes) throw new NodeServer.NodeError("file is larger than the link allows");
        s.filesReceived++;
        JSONObject data = new JSONObject();
        if (s.autoApprove && s.owner.files.isFolder(s.path)) {
            data.put("object", s.owner.files.putFile(s.path, freeName(s.owner.files, s.path, name), bytes));
            data.put("pending", false);
            return data;
        }
        Delivery d = new Delivery();
        d.pendingPath = "/" + server.newId("in") + "/" + name;
        d.owner = s.owner;
        d.share = s;
        d.name = name;
        d.bytes = bytes;
        d.discardAt = nowS() + DISCARD_AFTER_S;
        deliveries.put(d.pendingPath, d);
        data.put("pending", true);
        data.put("pending_path", d.pendingPath);
        return data;
    }

    /** The stored content of a file that some live, unexpired link reaches, or null. */
    java.io.File sharedBlob(String contentId) {
        Instant now = Instant.now();
        for (Share s : shares.values()) {
            if (s.revoked || s.lan != null || s.kind.equals("upload") || !s.expiresAt.isAfter(now)) continue;
            String prefix = s.path.equals("/") ? "/" : s.path + "/";
            for (Map.Entry<String, JSONObject> e : s.owner.files.objects.entrySet()) {
                boolean reached = e.getKey().equals(s.path) || (!s.kind.equals("file") && e.getKey().startsWith(prefix));
                if (reached && contentId.equals(e.getValue().optString("content_id"))) return s.owner.files.blob(contentId);
            }
        }
        return null;
    }

    /** The bytes of the file that mm://<share_mid>:last/<name>[/sub/path] names in a live link's copy; null for a folder or none. */
    java.io.File publishedBlob(String mmPath) {
        try {
            JSONObject data = stat(mmPath);
            if (data.optBoolean("IsDir") || data.optString("Hash").isEmpty()) return null;
            return sharedBlob(data.optString("Hash"));
        } catch (JSONException | NodeServer.NodeError e) {
            return null;
        }
    }

    /** Tokens of the owner's live links, oldest first. */
    List<String> tokens(NodeServer.User owner) {
        List<String> out = new ArrayList<>();
        for (Share s : shares.values()) {
            if (s.owner == owner && !s.revoked) out.add(s.token);
        }
        return out;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new NodeServer.NodeError("invalid number: " + s);
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new NodeServer.NodeError("invalid number: " + s);
        }
    }
}
