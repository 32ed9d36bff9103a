// Part of the stand-in LifeDrive node: the LAN file servers it reaches (network drives). Each exposed
// share is a folder in the node's temp folder; the node lists, connects and reads them read-only.
package nodeserver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NetworkShares {
    static final class Share {
        final String host;
        final String name;
        final File folder;
        /** Null for a share open to guests. */
        final String username;
        final String password;

        Share(String host, String name, File folder, String username, String password) {
            this.host = host;
            this.name = name;
            this.folder = folder;
            this.username = username;
            this.password = password;
        }
    }

    private final File root;
    private final LinkedHashMap<String, String> servers = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    /** Connected drives per user id, by drive id. */
    private final HashMap<String, LinkedHashMap<String, JSONObject>> drives = new HashMap<>();

    NetworkShares(File root) {
        this.root = root;
    }

    /** Exposes a new share folder on a LAN server (created on first use); null username = guest access. */
    File expose(String host, String serverName, String share, String username, String password) {
        servers.putIfAbsent(host, serverName);
        File folder = new File(new File(root, "lan-" + host), share);
        if (!folder.mkdirs() && !folder.isDirectory()) throw new IllegalStateException("cannot create " + folder);
        shares.add(new Share(host, share, folder, username, password));
        return folder;
    }

    JSONObject discover() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> e : servers.entrySet()) {
            list.put(new JSONObject().put("host", e.getKey()).put("name", e.getValue()));
        }
        return new JSONObject().put("servers", list).put("partial", false);
    }

    private List<Share> reachable(Map<String, Object> values) {
        String host = NodeServer.str(values, "host", "").trim();
        if (!servers.containsKey(host)) throw new NodeServer.NodeError("node_unreachable: server not found");
        boolean guest = !NodeServer.str(values, "auth_mode", "guest").equals("account");
        String username = NodeServer.str(values, "username", "");
        String password = NodeServer.str(values, "password", "");
        List<Share> open = new ArrayList<>();
        boolean refused = false;
        for (Share s : shares) {
            if (!s.host.equals(host)) continue;
            if (s.username == null || (!guest && s.username.equals(username) && s.password.equals(password))) {
                open.add(s);
            } else {
                refused = true;
            }
        }
        if (open.isEmpty() && refused) {
            throw new NodeServer.NodeError(guest ? "Guest access was refused." : "logon failure: unknown user name or bad password");
        }
        return open;
    }

    JSONObject listShares(Map<String, Object> values) throws JSONException {
        JSONArray names = new JSONArray();
        for (Share s : reachable(values)) names.put(s.name);
        return new JSONObject().put("shares", names).put("truncated", false);
    }

    JSONObject add(String userId, Map<String, Object> values, long now) throws JSONException {
        String id = NodeServer.str(values, "id", "");
        String shareName = NodeServer.str(values, "share", "");
        if (id.isEmpty()) throw new NodeServer.NodeError("missing drive id");
        Share share = null;
        for (Share s : reachable(values)) {
            if (s.name.equals(shareName)) share = s;
        }
        if (share == null) throw new NodeServer.NodeError("Cannot open this share. Check its name and permissions.");
        String name = NodeServer.str(values, "name", "").trim();
        JSONObject drive = new JSONObject()
                .put("id", id)
                .put("name", name.isEmpty() ? share.name : name)
                .put("host", share.host)
                .put("share", share.name)
                .put("added_at", now);
        drives.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(id, drive);
        return new JSONObject(drive.toString());
    }

    JSONObject list(String userId) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject d : drives.getOrDefault(userId, new LinkedHashMap<>()).values()) list.put(new JSONObject(d.toString()));
        return new JSONObject().put("drives", list).put("import_to_files", true);
    }

    private JSONObject drive(String userId, Map<String, Object> values) {
        JSONObject d = drives.getOrDefault(userId, new LinkedHashMap<>()).get(NodeServer.str(values, "id", ""));
        if (d == null) throw new NodeServer.NodeError("network drive not_found");
        return d;
    }

    JSONObject rename(String userId, Map<String, Object> values) throws JSONException {
        JSONObject d = drive(userId, values);
        String name = NodeServer.str(values, "name", "").trim();
        if (name.isEmpty()) throw new NodeServer.NodeError("invalid name");
        d.put("name", name);
        return new JSONObject(d.toString());
    }

    JSONObject remove(String userId, Map<String, Object> values) throws JSONException {
        JSONObject d = drive(userId, values);
        drives.get(userId).remove(d.getString("id"));
        return new JSONObject().put("id", d.getString("id")).put("removed", true);
    }

    private Share shareOf(JSONObject drive) throws JSONException {
        for (Share s : shares) {
            if (s.host.equals(drive.getString("host")) && s.name.equals(drive.getString("share"))) return s;
        }
        throw new NodeServer.NodeError("node_unreachable: share is gone");
    }

    /** The file under the share for a "/"-rooted path; ".." and empty segments are refused. */
    private static File resolve(Share share, String path) {
        if (!path.startsWith("/")) throw new NodeServer.NodeError("invalid path");
        File f = share.folder;
        for (String part : path.substring(1).split("/")) {
            if (part.isEmpty()) continue;
            if (part.equals("..") || part.equals(".")) throw new NodeServer.NodeError("invalid path");
            f = new File(f, part);
        }
        if (!f.exists()) throw new NodeServer.NodeError("not_found");
        return f;
    }

    static String version(File f) {
        return f.length() + ":" + (f.lastModified() * 1_000_000L);
    }

    JSONObject browse(String userId, Map<String, Object> values) throws JSONException {
        Share share = shareOf(drive(userId, values));
        String path = NodeServer.str(values, "path", "/");
        File folder = resolve(share, path);
        if (!folder.isDirectory()) throw new NodeServer.NodeError("not a folder");
        File[] children = folder.listFiles();
        if (children == null) children = new File[0];
        Arrays.sort(children, Comparator.comparing(File::getName));
        String base = path.endsWith("/") ? path : path + "/";
        JSONArray entries = new JSONArray();
        for (File c : children) {
            JSONObject e = new JSONObject()
                    .put("path", base + c.getName())
                    .put("name", c.getName())
                    .put("folder", c.isDirectory())
                    .put("size", c.isDirectory() ? 0 : c.length())
                    .put("version", c.isDirectory() ? "" : version(c));
            entries.put(e);
        }
        return new JSONObject().put("entries", entries);
    }

    /** The file at path of the drive id, at its version when one is given (network.import's source). */
    File file(String userId, Map<String, Object> values) throws JSONException {
        File f = resolve(shareOf(drive(userId, values)), NodeServer.str(values, "path", ""));
        if (f.isDirectory()) throw new NodeServer.NodeError("not a file");
        String expected = NodeServer.str(values, "version", "");
        if (!expected.isEmpty() && !expected.equals(version(f))) throw new NodeServer.NodeError("the file changed on the server");
        return f;
    }

    /**
     * network.preview: the thumbnail of the file at path of the drive id (at its version), made from the LAN file's bytes as
     * thumbnails makes one from a file's; "unavailable" for a file that is no image, changed or gone.
     */
    JSONObject preview(String userId, Map<String, Object> values) throws JSONException {
        drive(userId, values);
        JSONObject t = new JSONObject().put("path", NodeServer.str(values, "path", ""));
        byte[] thumbnail;
        try {
            thumbnail = DriveStore.thumbnail(file(userId, values));
        } catch (NodeServer.NodeError e) {
            thumbnail = null;
        }
        t.put("status", thumbnail == null ? "unavailable" : "ready");
        if (thumbnail != null) t.put("bytes", Base64.getEncoder().encodeToString(thumbnail));
        return t;
    }

    /** network.previews: network.preview of each of items (path and version), in their order. */
    JSONObject previews(String userId, Map<String, Object> values) throws JSONException {
        JSONArray items = new JSONArray(NodeServer.str(values, "items", "[]"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            Map<String, Object> one = new HashMap<>(values);
            one.put("path", items.getJSONObject(i).optString("path"));
            one.put("version", items.getJSONObject(i).optString("version"));
            out.put(preview(userId, one));
        }
        return new JSONObject().put("thumbnails", out);
    }

    JSONObject read(String userId, Map<String, Object> values) throws IOException, JSONException {
        return read(file(userId, values), values);
    }

    /** count bytes from offset of the LAN file f (data), with its size. */
    static JSONObject read(File f, Map<String, Object> values) throws IOException, JSONException {
        long offset = Long.parseLong(NodeServer.str(values, "offset", "0"));
        int count = Integer.parseInt(NodeServer.str(values, "count", "0"));
        if (offset < 0 || count < 0 || offset > f.length()) throw new NodeServer.NodeError("invalid range");
        byte[] bytes = new byte[(int) Math.min(count, f.length() - offset)];
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
            in.seek(offset);
            in.readFully(bytes);
        }
        return new JSONObject().put("data", Base64.getEncoder().encodeToString(bytes)).put("size", f.length());
    }
}
