// Stands in for a LifeDrive node (the household file server): the direct-HTTP protocol (POST /v1/request,
// Ed25519-signed JSON) on 127.0.0.1 and a free port, with its state in memory and a temp folder.
package nodeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.EdECPrivateKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NodeServer {
    public static final String SERVER_VERSION = "standin-1";
    static final String REQUEST_PREFIX = "lifedrive-request/v1\n";
    static final String IDENTITY_TYPE = "lifedrive-user-identity";
    /** X.509 prefix of a raw 32-byte Ed25519 public key. */
    static final byte[] ED25519_SPKI = hex("302a300506032b6570032100");
    static final long TIME_WINDOW_S = 600;

    /** An application error: sent as HTTP 200 with success false and this text as code and message. */
    static final class NodeError extends RuntimeException {
        NodeError(String code) {
            super(code);
        }
    }

    static final class User {
        String id;
        String username;
        boolean administrator;
        String displayName = "";
        String bio = "";
        String avatarCid = "";
        long storageMaxGb = 100;
        DriveStore files;
        DriveStore backups;
        final List<JSONObject> shares = new ArrayList<>();
    }

    static final class Device {
        String id;
        String userId;
        String label;
        String platform = "android";
        String state = "active";
        long lastSeen;
        long revokedAt;
        boolean manageDevices;
        String syncRoot = "";
        String key;
        String seed;
    }

    static final class Pending {
        String requestId;
        String code;
        String label;
        String userId;
        String seed;
        /** The public key that first polled for this request (trust on first use). */
        String key;
        String deviceId;
    }

    private final SecureRandom random = new SecureRandom();
    private final String nodeId = hexOf(randomBytes(16));
    private final String nodeName = "LifeDrive stand-in";
    private final File folder;
    private final LinkedHashMap<String, User> users = new LinkedHashMap<>();
    private final LinkedHashMap<String, Device> devices = new LinkedHashMap<>();
    private final HashMap<String, Device> devicesByKey = new HashMap<>();
    private final LinkedHashMap<String, Pending> requests = new LinkedHashMap<>();
    private final HashMap<String, Long> nonces = new HashMap<>();
    private final long contentGeneration = 0;
    private final User owner;
    private final Device ownerDevice;
    private HttpServer http;
    private ExecutorService executor;

    public NodeServer() {
        try {
            folder = Files.createTempDirectory("lifedrive-node").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        owner = newUser("owner", true);
        ownerDevice = newDevice(owner, "First phone", null);
        ownerDevice.manageDevices = true;
    }

    // ---- public API ----

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public synchronized void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lifedrive-node");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/v1/request", this::handle);
        http.start();
    }

    /** The base URL to put in an identity (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String nodeId() {
        return nodeId;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
        deleteTree(folder);
    }

    /**
     * The identity file of the household's first device (administrator, may manage devices): one line
     * of JSON, usable as the identity file, as pasted invitation text or as QR text. Needs start().
     */
    public synchronized String identityFile() {
        try {
            return identityOf(ownerDevice, true).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes identityFile() into the server's temp folder and returns that file. */
    public synchronized File saveIdentityFile() throws IOException {
        File file = new File(folder, "lifedrive-identity.json");
        Files.write(file.toPath(), identityFile().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * An invitation for one more device of the first person: a pending identity (no user_id, with
     * request_id and verification_code) as one line of JSON. The device polls devices.binding_status
     * until approvePending() or an administrator's devices.approve lets it in. Needs start().
     */
    public synchronized String invitation(String label) {
        Pending p = new Pending();
        p.requestId = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(18));
        p.code = String.format("%06d", random.nextInt(1_000_000));
        p.label = label;
        p.userId = owner.id;
        p.seed = hexOf(seedAndKey()[0]);
        requests.put(p.requestId, p);
        try {
            return pendingIdentity(p).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Request ids of the devices still waiting for approval. */
    public synchronized List<String> pendingRequests() {
        List<String> out = new ArrayList<>();
        for (Pending p : requests.values()) {
            if (p.deviceId == null) out.add(p.requestId);
        }
        return out;
    }

    /** Approves every waiting device; returns how many were approved. */
    public synchronized int approvePending() {
        int count = 0;
        for (Pending p : requests.values()) {
            if (p.deviceId == null) {
                approve(p);
                count++;
            }
        }
        return count;
    }

    public static void main(String[] args) throws Exception {
        NodeServer server = new NodeServer();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("LifeDrive stand-in node at " + server.url());
        System.out.println("Identity file (first device): " + server.saveIdentityFile());
        System.out.println("Connect text for the first device (paste or QR):");
        System.out.println(server.identityFile());
        System.out.println("Invitation for another device (needs approval):");
        System.out.println(server.invitation("New phone"));
    }

    // ---- users, devices and identities ----

    String newId(String prefix) {
        return prefix + "_" + hexOf(randomBytes(8));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private User newUser(String username, boolean administrator) {
        User u = new User();
        u.id = newId("u");
        u.username = username;
        u.administrator = administrator;
        File userFolder = new File(folder, u.id);
        u.files = new DriveStore(this, "files", new File(userFolder, "files"));
        u.backups = new DriveStore(this, "backups", new File(userFolder, "backups"));
        users.put(u.id, u);
        return u;
    }

    private Device newDevice(User user, String label, String seedHex) {
        Device d = new Device();
        d.id = newId("d");
        d.userId = user.id;
        d.label = label;
        byte[][] pair = seedHex == null ? seedAndKey() : new byte[][] {hex(seedHex), publicKeyOf(hex(seedHex))};
        d.seed = hexOf(pair[0]);
        d.key = hexOf(pair[1]);
        devices.put(d.id, d);
        devicesByKey.put(d.key, d);
        return d;
    }

    private void approve(Pending p) {
        Device d = new Device();
        d.id = newId("d");
        d.userId = p.userId;
        d.label = p.label;
        d.seed = p.seed;
        // The key that polled first is the one enrolled; an unpolled request enrolls its issued seed.
        d.key = p.key != null ? p.key : hexOf(publicKeyOf(hex(p.seed)));
        p.key = d.key;
        devices.put(d.id, d);
        devicesByKey.put(d.key, d);
        p.deviceId = d.id;
    }

    private JSONObject baseIdentity() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("type", IDENTITY_TYPE);
        o.put("version", 1);
        o.put("backend", "http");
        o.put("node_id", nodeId);
        o.put("node_name", nodeName);
        o.put("base_url", url());
        return o;
    }

    private JSONObject identityOf(Device d, boolean withSeed) throws JSONException {
        User u = users.get(d.userId);
        JSONObject o = baseIdentity();
        o.put("user_id", u.id);
        o.put("device_id", d.id);
        o.put("label", d.label);
        o.put("public_username", u.username);
        o.put("administrator", u.administrator);
        if (withSeed) o.put("seed", d.seed);
        return o;
    }

    private JSONObject pendingIdentity(Pending p) throws JSONException {
        JSONObject o = baseIdentity();
        o.put("label", p.label);
        o.put("public_username", users.get(p.userId).username);
        o.put("request_id", p.requestId);
        o.put("verification_code", p.code);
        o.put("seed", p.seed);
        return o;
    }

    // ---- Ed25519 (JDK 17 EdDSA) ----

    /** A fresh 32-byte seed and its 32-byte public key. */
    static byte[][] seedAndKey() {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("Ed25519", "SunEC").generateKeyPair();
            byte[] seed = ((EdECPrivateKey) pair.getPrivate()).getBytes().orElseThrow();
            return new byte[][] {seed, rawKey(pair.getPublic())};
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key of a seed: the key generator draws the seed as its only random bytes. */
    static byte[] publicKeyOf(byte[] seed) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519", "SunEC");
            generator.initialize(255, new SecureRandom() {
                @Override
                public void nextBytes(byte[] bytes) {
                    System.arraycopy(seed, 0, bytes, 0, bytes.length);
                }
            });
            return rawKey(generator.generateKeyPair().getPublic());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] rawKey(PublicKey key) {
        byte[] encoded = key.getEncoded();
        byte[] raw = new byte[32];
        System.arraycopy(encoded, encoded.length - 32, raw, 0, 32);
        return raw;
    }

    static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        try {
            byte[] spki = new byte[ED25519_SPKI.length + 32];
            System.arraycopy(ED25519_SPKI, 0, spki, 0, ED25519_SPKI.length);
            System.arraycopy(publicKey, 0, spki, ED25519_SPKI.length, 32);
            PublicKey key = KeyFactory.getInstance("Ed25519", "SunEC").generatePublic(new X509EncodedKeySpec(spki));
            Signature verifier = Signature.getInstance("Ed25519", "SunEC");
            verifier.initVerify(key);
            verifier.update(message);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals("/v1/request")) {
                reply(exchange, 404, "{}");
                return;
            }
            String method = exchange.getRequestMethod();
            String body;
            if (method.equals("GET") || method.equals("HEAD")) {
                // Reachability check: the node answers without any signed request.
                JSONObject data = new JSONObject();
                data.put("node_id", nodeId);
                data.put("server_version", SERVER_VERSION);
                body = envelope(data, null).toString();
            } else if (method.equals("POST")) {
                byte[] raw;
                try (InputStream in = exchange.getRequestBody()) {
                    raw = in.readAllBytes();
                }
                body = process(exchange.getRequestHeaders().getFirst("X-LifeDrive-Key"),
                        exchange.getRequestHeaders().getFirst("X-LifeDrive-Signature"), raw).toString();
            } else {
                reply(exchange, 405, "{}");
                return;
            }
            reply(exchange, 200, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "{}");
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject envelope(JSONObject data, String error) throws JSONException {
        JSONObject o = new JSONObject();
        if (error == null) {
            o.put("success", true);
            o.put("data", data);
        } else {
            JSONObject e = new JSONObject();
            e.put("code", error);
            e.put("message", error);
            o.put("success", false);
            o.put("error", e);
        }
        o.put("content_generation", String.valueOf(contentGeneration));
        return o;
    }

    synchronized JSONObject process(String keyHex, String signatureHex, byte[] raw) throws JSONException {
        String op = "?";
        try {
            if (keyHex == null || signatureHex == null) throw new NodeError("device not enrolled");
            keyHex = keyHex.toLowerCase();
            byte[] prefix = REQUEST_PREFIX.getBytes(StandardCharsets.UTF_8);
            byte[] message = new byte[prefix.length + raw.length];
            System.arraycopy(prefix, 0, message, 0, prefix.length);
            System.arraycopy(raw, 0, message, prefix.length, raw.length);
            byte[] key = hex(keyHex);
            byte[] signature = hex(signatureHex);
            if (key.length != 32 || signature.length != 64 || !verify(key, message, signature)) {
                throw new NodeError("signature invalid");
            }
            JSONObject request = new JSONObject(new String(raw, StandardCharsets.UTF_8));
            op = request.optString("op");
            if (!nodeId.equals(request.optString("node_id"))) throw new NodeError("wrong node: node_id does not match");
            long nowS = System.currentTimeMillis() / 1000L;
            if (Math.abs(nowS - request.optLong("time")) > TIME_WINDOW_S) throw new NodeError("request time is out of range");
            String nonce = request.optString("nonce");
            nonces.values().removeIf(t -> t < nowS - 2 * TIME_WINDOW_S);
            if (nonce.isEmpty() || nonces.putIfAbsent(nonce, nowS) != null) throw new NodeError("nonce reused");
            Map<String, Object> values = new LinkedHashMap<>();
            JSONObject v = request.optJSONObject("values");
            if (v != null) {
                for (Iterator<String> it = v.keys(); it.hasNext(); ) {
                    String k = it.next();
                    values.put(k, v.isNull(k) ? null : v.get(k));
                }
            }
            byte[] chunk = request.has("chunk") ? Base64.getDecoder().decode(request.getString("chunk")) : null;

            Device device = devicesByKey.get(keyHex);
            if (device == null) {
                Pending pending = null;
                for (Pending p : requests.values()) {
                    if (keyHex.equals(p.key)) pending = p;
                }
                if (pending == null && op.equals("devices.binding_status")) {
                    Pending p = requests.get(str(values, "request_id", ""));
                    // Trust on first use: the first key to poll a request is bound to it.
                    if (p != null && p.key == null && p.deviceId == null) {
                        p.key = keyHex;
                        pending = p;
                    }
                }
                if (pending == null) throw new NodeError("device not enrolled");
                if (!op.equals("devices.binding_status")) throw new NodeError("device approval pending");
                return envelope(pendingIdentity(pending), null);
            }
            if (device.state.equals("revoked")) throw new NodeError("device revoked");
            device.lastSeen = nowS;
            JSONObject data = dispatch(op, values, chunk, device, keyHex);
            if (values.containsKey("storage_area") && !data.has("storage_area")) {
                data.put("storage_area", values.get("storage_area"));
            }
            return envelope(data, null);
        } catch (NodeError e) {
            return envelope(null, e.getMessage());
        } catch (Exception e) {
            System.err.println("LifeDrive stand-in node: " + op + " failed: " + e);
            return envelope(null, "request failed: " + e.getMessage());
        }
    }

    // ---- operations ----

    static String str(Map<String, Object> values, String key, String fallback) {
        Object v = values.get(key);
        return v == null ? fallback : String.valueOf(v);
    }

    private DriveStore store(User user, Map<String, Object> values) {
        String area = str(values, "storage_area", "files");
        if (area.equals("files")) return user.files;
        if (area.equals("backups")) return user.backups;
        throw new NodeError("unknown storage area");
    }

    private JSONObject dispatch(String op, Map<String, Object> values, byte[] chunk, Device caller, String keyHex)
            throws Exception {
        User user = users.get(caller.userId);
        JSONObject data = new JSONObject();
        switch (op) {
            case "identity.get": {
                data = identityOf(caller, false);
                data.put("manage_devices", caller.manageDevices);
                return data;
            }
            case "health":
                data.put("server_version", SERVER_VERSION);
                data.put("node_staging", 1);
                data.put("node_id", nodeId);
                return data;
            case "server_version":
                data.put("server_version", SERVER_VERSION);
                return data;
            case "content.state":
                data.put("content_generation", String.valueOf(contentGeneration));
                data.put("content_reset_mode", "rebuild");
                return data;
            case "storage_get":
                return storage(user);
            case "storage_set_limit": {
                long gb = Long.parseLong(str(values, "storage_max_gb", "0"));
                if (gb < 1 || gb > 9223372036L) throw new NodeError("invalid storage limit");
                if (!user.administrator) throw new NodeError("administrator required");
                user.storageMaxGb = gb;
                return storage(user);
            }
            case "profile_get":
                data.put("profile", profile(user));
                return data;
            case "profile_set": {
                user.displayName = str(values, "display_name", user.displayName).trim();
                user.bio = str(values, "bio", user.bio);
                if (str(values, "avatar_action", "keep").equals("remove")) user.avatarCid = "";
                data.put("profile", profile(user));
                return data;
            }
            case "profile_avatar_set": {
                if (chunk == null || chunk.length < 1 || chunk.length > 1_500_000) throw new NodeError("invalid avatar");
                String cid = DriveStore.contentId(MessageDigest.getInstance("SHA-256").digest(chunk));
                Files.write(user.files.blob(cid).toPath(), chunk);
                user.displayName = str(values, "display_name", user.displayName).trim();
                user.bio = str(values, "bio", user.bio);
                user.avatarCid = cid;
                data.put("profile", profile(user));
                return data;
            }
            case "devices.list":
                return deviceList(user);
            case "devices.binding_status": {
                Pending p = requests.get(str(values, "request_id", ""));
                if (p == null || !keyHex.equals(p.key)) throw new NodeError("request not_found");
                return p.deviceId == null ? pendingIdentity(p) : identityOf(devices.get(p.deviceId), true);
            }
            case "devices.approve": {
                if (!caller.manageDevices) throw new NodeError("this device may not manage devices");
                Pending p = requests.get(str(values, "request_id", ""));
                if (p == null || !p.userId.equals(user.id)) throw new NodeError("request not_found");
                if (p.deviceId != null) throw new NodeError("request already approved");
                if (!p.code.equals(str(values, "verification_code", ""))) {
                    throw new NodeError("verification code does not match");
                }
                approve(p);
                data.put("device_id", p.deviceId);
                return data;
            }
            case "devices.rename": {
                Device d = ownDevice(user, caller, str(values, "device_id", ""));
                String label = str(values, "label", "").trim();
                if (label.isEmpty() || label.getBytes(StandardCharsets.UTF_8).length > 240
                        || label.contains("\n") || label.contains("\r") || label.contains("\0")) {
                    throw new NodeError("invalid device label");
                }
                d.label = label;
                return data;
            }
            case "devices.revoke": {
                Device d = ownDevice(user, caller, str(values, "device_id", ""));
                if (!d.state.equals("revoked")) {
                    d.state = "revoked";
                    d.revokedAt = System.currentTimeMillis() / 1000L;
                }
                return data;
            }
            case "household.members": {
                if (!user.administrator) throw new NodeError("administrator required");
                JSONArray members = new JSONArray();
                for (User u : users.values()) {
                    JSONObject m = new JSONObject();
                    m.put("user_id", u.id);
                    m.put("display_name", u.displayName.isEmpty() ? u.username : u.displayName);
                    m.put("public_username", u.username);
                    m.put("administrator", u.administrator);
                    m.put("state", "active");
                    members.put(m);
                }
                data.put("members", members);
                return data;
            }
            case "drive_open":
            case "access_check":
                // Opens the caller's area: an unknown area is refused; the area is echoed below.
                store(user, values);
                return data;
            case "drive_list":
                return store(user, values).list(false);
            case "trash_list":
                return store(user, values).list(true);
            case "file_get_info":
                return store(user, values).fileInfo(str(values, "path", ""));
            case "folder_create":
                return store(user, values).folderCreate(str(values, "parent_path", "/"), str(values, "name", ""));
            case "object_move":
                return store(user, values).move(values);
            case "object_copy": {
                DriveStore s = store(user, values);
                return s.copyFrom(s, values);
            }
            case "backup_copy_to_files":
                return user.files.copyFrom(user.backups, values);
            case "object_trash":
                return store(user, values).trashObject(values);
            case "object_purge":
                return store(user, values).purge(values);
            case "trash_restore":
                return store(user, values).restore(values);
            case "file_read":
                return store(user, values).read(values);
            case "thumbnails":
                return store(user, values).thumbnails(values);
            case "video_poster": {
                // No previews are rendered: one thumbnail object that says so.
                data.put("path", store(user, values).require(str(values, "path", "")).getString("path"));
                data.put("content_id", str(values, "content_id", ""));
                data.put("status", "unavailable");
                return data;
            }
            case "upload_begin":
                return store(user, values).uploadBegin(values, caller.id);
            case "upload_write":
                return store(user, values).uploadWrite(values, chunk, caller.id);
            case "upload_status":
                return store(user, values).uploadJson(store(user, values).upload(str(values, "upload_id", ""), caller.id));
            case "upload_complete": {
                DriveStore s = store(user, values);
                data = s.uploadComplete(values, caller.id);
                if (s == user.backups) {
                    String path = data.getJSONObject("object").getString("path");
                    caller.syncRoot = "/" + path.substring(1).split("/", 2)[0];
                }
                return data;
            }
            case "upload_abort":
                return store(user, values).uploadAbort(values, caller.id);
            case "share_create": {
                JSONObject share = new JSONObject();
                share.put("token", str(values, "token", ""));
                share.put("path", store(user, values).require(str(values, "path", "")).getString("path"));
                share.put("kind", str(values, "kind", "file"));
                share.put("expires_at", str(values, "expires_at", ""));
                share.put("max_viewers", Integer.parseInt(str(values, "max_viewers", "1")));
                share.put("viewers_used", 0);
                share.put("password_protected", !str(values, "password_hash", "").isEmpty());
                share.put("auto_approve", str(values, "auto_approve", "0").equals("1"));
                if (share.getString("token").isEmpty()) throw new NodeError("invalid share token");
                user.shares.add(share);
                data.put("share", share);
                return data;
            }
            case "share_list":
                data.put("shares", new JSONArray(user.shares));
                return data;
            case "pending_list":
                data.put("deliveries", new JSONArray());
                return data;
            case "network.list":
                // The stand-in reaches no network drives: none are connected.
                data.put("drives", new JSONArray());
                data.put("import_to_files", false);
                return data;
            case "network.discover":
                data.put("servers", new JSONArray());
                data.put("partial", false);
                return data;
            default:
                throw new NodeError("unknown operation: " + op);
        }
    }

    private Device ownDevice(User user, Device caller, String deviceId) {
        Device d = devices.get(deviceId);
        if (d == null || !d.userId.equals(user.id)) throw new NodeError("device not_found");
        if (d != caller && !caller.manageDevices) throw new NodeError("this device may not manage devices");
        return d;
    }

    private JSONObject storage(User user) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("usage_available", true);
        data.put("used_bytes", user.files.usedBytes() + user.backups.usedBytes());
        data.put("storage_max_gb", user.storageMaxGb);
        data.put("restart_required", false);
        return data;
    }

    private JSONObject profile(User user) throws JSONException {
        JSONObject p = new JSONObject();
        p.put("display_name", user.displayName);
        p.put("bio", user.bio);
        p.put("avatar_cid", user.avatarCid);
        return p;
    }

    private JSONObject deviceList(User user) throws JSONException {
        long nowS = System.currentTimeMillis() / 1000L;
        List<Device> own = new ArrayList<>();
        for (Device d : devices.values()) {
            // Revoked devices stay listed for one day.
            if (d.userId.equals(user.id) && (d.revokedAt == 0 || nowS - d.revokedAt < 86400)) own.add(d);
        }
        own.sort(Comparator.comparingLong((Device d) -> -d.lastSeen));
        JSONArray list = new JSONArray();
        for (Device d : own) {
            JSONObject o = new JSONObject();
            o.put("id", d.id);
            o.put("label", d.label);
            o.put("platform", d.platform);
            o.put("state", d.state);
            o.put("last_seen", d.lastSeen);
            o.put("revoked_at", d.revokedAt);
            o.put("expires_at", 0);
            o.put("manage_devices", d.manageDevices);
            o.put("sync_root", d.syncRoot);
            list.put(o);
        }
        JSONArray pending = new JSONArray();
        for (Pending p : requests.values()) {
            if (p.deviceId == null && p.userId.equals(user.id)) {
                JSONObject o = new JSONObject();
                o.put("request_id", p.requestId);
                o.put("label", p.label);
                o.put("verification_code", p.code);
                pending.put(o);
            }
        }
        JSONObject data = new JSONObject();
        data.put("devices", list);
        data.put("pending", pending);
        return data;
    }

    // ---- helpers ----

    static String hexOf(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    static byte[] hex(String s) {
        if (s.length() % 2 != 0) return new byte[0];
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return new byte[0];
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteTree(c);
        }
        f.delete();
    }
}
