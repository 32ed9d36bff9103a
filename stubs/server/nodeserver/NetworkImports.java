// Part of the stand-in LifeDrive node: copies of network-drive files into a person's Files ("Copy to Files"). The node
// reads the file from the LAN share step by step, as it would over the network, and commits it into Files at the end.
package nodeserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class NetworkImports {
    /** Bytes one step moves from the share into the import. */
    static final int STEP = 256 * 1024;

    private static final class Import {
        final String userId;
        final File source;
        final long size;
        final String parent;
        final String name;
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        JSONObject committed;

        Import(String userId, File source, long size, String parent, String name) {
            this.userId = userId;
            this.source = source;
            this.size = size;
            this.parent = parent;
            this.name = name;
        }
    }

    private final NodeServer server;
    private final HashMap<String, Import> imports = new HashMap<>();

    NetworkImports(NodeServer server) {
        this.server = server;
    }

    /**
     * network.import: starts copying the file at path of the drive id (at its version and size) into destination_parent
     * of the person's Files under name; answers its upload_id.
     */
    JSONObject begin(NodeServer.User user, File source, Map<String, Object> values) throws JSONException {
        long size = Long.parseLong(NodeServer.str(values, "size", "-1"));
        if (size != source.length()) throw new NodeServer.NodeError("the file changed on the server");
        String parent = DriveStore.normalize(NodeServer.str(values, "destination_parent", "/"));
        user.files.requireFolder(parent);
        String name = DriveStore.checkName(NodeServer.str(values, "name", ""));
        if (user.files.objects.containsKey(DriveStore.join(parent, name))) {
            throw new NodeServer.NodeError("an item with that name already exists");
        }
        String id = server.newId("imp");
        imports.put(id, new Import(user.id, source, size, parent, name));
        return new JSONObject().put("upload_id", id);
    }

    private Import find(NodeServer.User user, Map<String, Object> values) {
        Import i = imports.get(NodeServer.str(values, "upload_id", ""));
        if (i == null || !i.userId.equals(user.id)) throw new NodeServer.NodeError("upload not_found");
        return i;
    }

    /**
     * network.import_step: moves the next part from the share; "receiving" while parts remain, then "committed" with
     * the new object in Files.
     */
    JSONObject step(NodeServer.User user, Map<String, Object> values) throws Exception {
        Import i = find(user, values);
        if (i.committed == null) {
            int count = (int) Math.min(STEP, i.size - i.received.size());
            if (i.source.length() != i.size) throw new NodeServer.NodeError("the file changed on the server");
            byte[] part = new byte[count];
            try (RandomAccessFile in = new RandomAccessFile(i.source, "r")) {
                in.seek(i.received.size());
                in.readFully(part);
            }
            i.received.write(part);
            if (i.received.size() == i.size) {
                i.committed = user.files.putFile(i.parent, i.name, i.received.toByteArray());
            }
        }
        JSONObject data = new JSONObject().put("next_offset", i.received.size());
        if (i.committed == null) return data.put("storage_state", "receiving");
        imports.remove(NodeServer.str(values, "upload_id", ""));
        return data.put("storage_state", "committed").put("object", i.committed);
    }

    /** network.import_cancel: drops an import that has not committed. */
    JSONObject cancel(NodeServer.User user, Map<String, Object> values) throws JSONException {
        Import i = find(user, values);
        imports.remove(NodeServer.str(values, "upload_id", ""));
        return new JSONObject().put("cancelled", i.committed == null);
    }
}
