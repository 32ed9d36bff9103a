// Stands in for a LifeDrive node (the household file server): the direct-HTTP protocol (POST /v1/request,
// Ed25519-signed JSON) on 127.0.0.1 and a free port, with its state in memory and a temp folder; legacy
// accounts reach the same operations through the Hprose web API (POST /webapi/: GetVar, LoginWithPPT,
// RunMApp, Logout), and leither accounts through RunMApp("household_request") with a sealed packet.
package nodeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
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
    /** Ops for holders of a share link, who need not be enrolled devices. */
    static final List<String> PUBLIC_OPS = List.of("share_open", "network_share", "share_upload");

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
    private final String transportKey = hexOf(randomBytes(32));
    private final File folder;
    private final LinkedHashMap<String, User> users = new LinkedHashMap<>();
    private final LinkedHashMap<String, Device> devices = new LinkedHashMap<>();
    private final HashMap<String, Device> devicesByKey = new HashMap<>();
    private final LinkedHashMap<String, Pending> requests = new LinkedHashMap<>();
    private final HashMap<String, Long> nonces = new HashMap<>();
    private final long contentGeneration = 0;
    private final ShareStore shareStore = new ShareStore(this);
    private final Browsers browsers = new Browsers();
    private final User owner;
    private final Device ownerDevice;
    private final NetworkShares network;
    private final NetworkImports imports = new NetworkImports(this);
    private HttpServer http;
    private volatile boolean unreachable;
    private ExecutorService executor;
    /** Bytes a second at which file reads, upload writes and copies are answered; 0 answers them at once. */
    private volatile int transferRate;

    public NodeServer() {
        try {
            folder = Files.createTempDirectory("lifedrive-node").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        network = new NetworkShares(folder);
        owner = newUser("owner", true);
        ownerDevice = newDevice(owner, "First phone", null);
        ownerDevice.manageDevices = true;
    }

    private final AppUpdates updates = new AppUpdates();

    // ---- public API ----

    /**
     * Answers file reads, upload writes and file copies at bytesPerSecond of the bytes they move (0: at once), as a node behind a slow
     * link or on a slow disk would.
     */
    public void limitTransferRate(int bytesPerSecond) {
        transferRate = bytesPerSecond;
    }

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
        http.createContext("/webapi/", this::handleWebApi);
        http.createContext("/ipfs/", this::handleContent);
        // /mm/<share_mid>:last/... is a link's published copy; any other /mm/<package id> an app update
        http.createContext("/mm/", exchange -> {
            if (exchange.getRequestURI().getPath().contains(":last")) handleContent(exchange); else updates.handle(exchange);
        });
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

    /**
     * The first device's identity for the legacy web API: backend "legacy" with the same seed and
     * user_id (SignerID), and signer_info. Needs start().
     */
    public synchronized String legacyIdentityFile() {
        try {
            JSONObject o = identityOf(ownerDevice, true);
            o.put("backend", "legacy");
            o.put("signer_info", "standin:" + ownerDevice.id);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first device's identity for leither accounts: backend "leither" with the same seed and user_id, and the
     * node's transport_key, under whose SHA-256 its household requests are sealed. Needs start().
     */
    public synchronized String leitherIdentityFile() {
        try {
            JSONObject o = identityOf(ownerDevice, true);
            o.put("backend", "leither");
            o.put("transport_key", transportKey);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The network drives every person of the node connected (network.list's drives, as JSON text). */
    public synchronized String networkDrives() throws JSONException {
        StringBuilder all = new StringBuilder();
        for (User u : users.values()) all.append(network.list(u.id).getJSONArray("drives"));
        return all.toString();
    }

    /**
     * Exposes a share on a LAN server the node can reach (network.discover lists the server) and
     * returns the share's folder; a null username opens it to guests.
     */
    public synchronized File exposeNetworkShare(String host, String serverName, String share, String username, String password) {
        return network.expose(host, serverName, share, username, password);
    }

    /**
     * Saves a file into the first person's drive under folder (its folders made on the way), as a file written on
     * the node's computer would be; returns its object.
     */
    public synchronized JSONObject putFile(String folder, String name, byte[] bytes) throws Exception {
        owner.files.makeFolders(folder);
        return owner.files.putFile(folder, name, bytes);
    }

    /** Makes a folder in the first person's drive, as one made on the node's computer would be; returns its object. */
    public synchronized JSONObject putFolder(String parent, String name) throws Exception {
        return owner.files.folderCreate(parent, name).getJSONObject("object");
    }

    /**
     * Saves a file into the first person's backups area under folder (its folders made on the way),
     * as a phone's backup run would have uploaded it; returns its object.
     */
    public synchronized JSONObject putBackup(String folder, String name, byte[] bytes) throws Exception {
        owner.backups.makeFolders(folder);
        return owner.backups.putFile(folder.isEmpty() ? "/" : folder, name, bytes);
    }

    /**
     * Publishes an app update the node offers its phones (mission minor, major or critical); returns its package
     * id, under which GET /mm/<package id> serves bytes.
     */
    public String publishUpdate(int versionCode, String versionName, String mission, byte[] bytes) {
        return updates.publish(versionCode, versionName, mission, bytes);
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

    /**
     * The code a browser page labelled label shows to be paired with a person's drive
     * (lifedrive://browser-pair/v1, signed by the browser's own key, valid for five minutes), as the phone's
     * scanner would read it. Needs start().
     */
    public synchronized String browserPairCode(String label) {
        return browsers.pairCode(nodeId, "", label);
    }

    /** The same code as the node's page shows it to a leither account: its packet key in t. Needs start(). */
    public synchronized String leitherBrowserPairCode(String label) {
        return browsers.pairCode(nodeId, transportKey, label);
    }

    /** Adds another person to the household (not an administrator), as the node's owner would invite them. */
    public synchronized void addMember(String username) {
        newUser(username, false);
    }

    /** While cut off, the node drops every request without a reply (its network went away); data is kept. */
    public void setReachable(boolean reachable) {
        unreachable = !reachable;
    }

    /** The current content of a file in the first person's drive. */
    public synchronized byte[] fileBytes(String path) throws Exception {
        JSONObject o = owner.files.require(path);
        return owner.files.readRange(o, 0, (int) o.optLong("plaintext_size"));
    }

    /** The code a browser page shows to be signed in for one session (lifedrive://qr-login/v1). Needs start(). */
    public synchronized String browserSignInCode() {
        return browsers.signInCode(nodeId);
    }

    /**
     * What the browser that showed the sign-in code with this token was signed in as (the opened sign-in, whose
     * passport the node checked: uid, label, public_username, node_id, ppt), or null while nothing came.
     */
    public synchronized JSONObject browserSignedIn(String token) {
        return browsers.received(token);
    }

    /** The content id of the first person's profile picture ("" without one). */
    public synchronized String avatarCid() {
        return owner.avatarCid;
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

    /** Tokens of the first person's live share links, oldest first. */
    public synchronized List<String> shareTokens() {
        return shareStore.tokens(owner);
    }

    /**
     * Sends a file through the first person's upload link token, as someone holding the link and its
     * password would from a browser; returns the node's reply data (pending, pending_path or object).
     */
    public synchronized JSONObject sendThroughLink(String token, String password, String name, byte[] bytes)
            throws Exception {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("token", token);
        values.put("password_hash", ShareStore.passwordHash(token, password));
        values.put("name", name);
        return shareStore.upload(values, bytes);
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

    /**
     * A passport (LoginWithPPT's statement): {Signature (Base64), SignerID, Data "CertFor=...;EndTime=yyyyMMddHHmmssUTC;
     * SignTime=...;"} signed with the Ed25519 key of one of the person's active devices, and not yet ended.
     */
    private boolean passportValid(User user, String ppt) {
        try {
            JSONObject passport = new JSONObject(ppt);
            if (!user.id.equals(passport.optString("SignerID"))) return false;
            String statement = passport.getString("Data");
            java.util.regex.Matcher end = java.util.regex.Pattern.compile("EndTime=(\\d{14})UTC;").matcher(statement);
            if (!end.find()) return false;
            java.time.LocalDateTime until = java.time.LocalDateTime.parse(end.group(1),
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            if (until.toInstant(java.time.ZoneOffset.UTC).isBefore(java.time.Instant.now())) return false;
            byte[] signature = Base64.getDecoder().decode(passport.getString("Signature"));
            for (Device d : devices.values()) {
                if (d.userId.equals(user.id) && d.state.equals("active") && d.key != null
                        && verify(hex(d.key), statement.getBytes(StandardCharsets.UTF_8), signature)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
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
            if (unreachable) {
                // Cut off: the connection drops before any reply, as with a node that went away mid-request.
                return;
            }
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
                paceTransfer(raw, body);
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

    /**
     * Holds the answer of a file read, an upload write or a copy (outside the node's lock) for as long as the bytes it
     * moved take at the transfer rate: a read's count, a written chunk's size, a copied file's size.
     */
    private void paceTransfer(byte[] raw, String body) throws JSONException, InterruptedException {
        int rate = transferRate;
        if (rate <= 0) return;
        JSONObject request = new JSONObject(new String(raw, StandardCharsets.UTF_8));
        JSONObject values = request.optJSONObject("values");
        JSONObject data = new JSONObject(body).optJSONObject("data");
        long bytes = 0;
        switch (request.optString("op")) {
            case "file_read":
            case "network.read":
                bytes = values == null ? 0 : Long.parseLong(values.optString("count", "0"));
                break;
            case "upload_write":
                bytes = request.optString("chunk").length() * 3L / 4;
                break;
            case "object_copy":
            case "backup_copy_to_files":
                JSONObject copied = data == null ? null : data.optJSONObject("object");
                bytes = copied == null ? 0 : copied.optLong("plaintext_size");
                break;
            default:
                break;
        }
        Thread.sleep(1000L * bytes / rate);
    }

    /**
     * GET /ipfs/<content id>: the bytes of a kept file (a leither node's gateway), of a file that a live share link reaches, or of a profile picture, whole (200) or one
     * "Range: bytes=a-b" (206 with Content-Range), as share viewers read them; GET /mm/<share_mid>:last/<name>[/path]
     * the same for a file of a link's published copy (a file inside a shared folder). HEAD gives the length alone.
     */
    private void handleContent(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File blob;
            synchronized (this) {
                if (path.startsWith("/mm/")) {
                    blob = shareStore.publishedBlob("mm://" + path.substring("/mm/".length()));
                } else {
                    String cid = path.substring("/ipfs/".length());
                    blob = shareStore.sharedBlob(cid);
                    // People's profile pictures are public on the gateway too.
                    for (User u : users.values()) {
                        if (blob == null && !u.avatarCid.isEmpty() && u.avatarCid.equals(cid)) blob = u.files.blob(cid);
                    }
                    // A leither node's gateway serves every kept object by its content id, as the app reads them there.
                    for (User u : users.values()) {
                        for (DriveStore store : new DriveStore[] {u.files, u.backups}) {
                            if (blob == null && cid.matches("[A-Za-z0-9]+") && store.blob(cid).isFile()) blob = store.blob(cid);
                        }
                    }
                }
            }
            boolean head = exchange.getRequestMethod().equals("HEAD");
            if (blob == null || !head && !exchange.getRequestMethod().equals("GET")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            long size = blob.length();
            if (head) {
                // HEAD: the whole file's length, no body (viewers size a shared file this way).
                exchange.getResponseHeaders().set("Content-Length", Long.toString(size));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            long start = 0;
            long end = size - 1;
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                String[] parts = range.substring(6).split("-", 2);
                try {
                    start = Long.parseLong(parts[0].trim());
                    if (parts.length > 1 && !parts[1].trim().isEmpty()) end = Math.min(end, Long.parseLong(parts[1].trim()));
                } catch (NumberFormatException e) {
                    start = -1;
                }
                if (start < 0 || start > end) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            }
            byte[] bytes = new byte[(int) (end - start + 1)];
            try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(blob, "r")) {
                raf.seek(start);
                raf.readFully(bytes);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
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
                // Share links are opened, read and sent to by people who are not enrolled here.
                if (pending == null && PUBLIC_OPS.contains(op)) return envelope(publicOp(op, values, chunk), null);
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

    // ---- Hprose web API (legacy accounts) ----

    private final HashMap<String, Device> sessions = new HashMap<>();

    private void handleWebApi(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Hprose reader = new Hprose(raw);
            if (reader.tag() != 'C') throw new IllegalArgumentException("hprose: not a call");
            String method = String.valueOf(reader.read());
            List<Object> args = reader.tag() == 'a' ? reader.readListBody() : new ArrayList<>();
            Object result = webApi(method, args);
            Hprose.raw(out, "R");
            Hprose.write(out, result);
            Hprose.raw(out, "z");
        } catch (NodeError e) {
            out.reset();
            Hprose.raw(out, "E");
            Hprose.write(out, e.getMessage());
            Hprose.raw(out, "z");
        } catch (Exception e) {
            System.err.println("LifeDrive stand-in node: web API call failed: " + e);
            out.reset();
            Hprose.raw(out, "E");
            Hprose.write(out, "request failed: " + e.getMessage());
            Hprose.raw(out, "z");
        }
        byte[] bytes = out.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/hprose");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(bytes);
        }
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    synchronized Object webApi(String method, List<Object> args) throws Exception {
        switch (method) {
            case "GetVar": {
                String name = args.size() > 1 ? String.valueOf(args.get(1)) : "";
                if (name.equals("hostid")) return nodeId;
                if (name.equals("nodeinfo")) {
                    JSONObject o = new JSONObject();
                    o.put("nodeName", nodeName);
                    return o;
                }
                throw new NodeError("unknown variable " + name);
            }
            case "LoginWithPPT": {
                JSONObject ppt = new JSONObject(String.valueOf(args.get(0)));
                String data = ppt.optString("Data");
                byte[] signature = Base64.getDecoder().decode(ppt.optString("Signature"));
                long nowS = System.currentTimeMillis() / 1000L;
                String end = data.replaceAll(".*EndTime=(\\d{14})UTC;.*", "$1");
                java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                        .withZone(java.time.ZoneOffset.UTC);
                if (end.length() != 14 || java.time.Instant.from(format.parse(end)).getEpochSecond() < nowS) {
                    throw new NodeError("auth expired");
                }
                for (Device d : devices.values()) {
                    if (d.userId.equals(ppt.optString("SignerID")) && d.state.equals("active")
                            && verify(hex(d.key), data.getBytes(StandardCharsets.UTF_8), signature)) {
                        String sid = hexOf(randomBytes(16));
                        sessions.put(sid, d);
                        JSONObject o = new JSONObject();
                        o.put("Sid", sid);
                        o.put("Uid", d.userId);
                        return o;
                    }
                }
                throw new NodeError("auth refused");
            }
            case "Logout": {
                sessions.remove(String.valueOf(args.get(0)));
                return true;
            }
            case "FilesStat":
                // (sid, "mm://<share_mid>:last/<name>[/path]"): a share link's published copy, read without a session.
                return shareStore.stat(String.valueOf(args.get(args.size() - 1)));
            case "RunMApp": {
                String op = String.valueOf(args.get(0));
                Map<String, Object> params = new LinkedHashMap<>((Map<String, Object>) args.get(1));
                List<Object> chunks = args.size() > 2 ? (List<Object>) args.get(2) : new ArrayList<>();
                if (op.equals("household_request")) return householdRequest(String.valueOf(params.get("packet")));
                Device device = sessions.get(String.valueOf(params.remove("sid")));
                // Share links are opened without a session, as on the household path.
                if (device == null && PUBLIC_OPS.contains(op)) return envelope(publicOp(op, params, chunks.isEmpty() ? null : (byte[]) chunks.get(0)), null);
                if (device == null) return envelope(null, "invalid_sid");
                if (device.state.equals("revoked")) return envelope(null, "device revoked");
                for (String k : new String[] {"aid", "ver", "api_version", "request_id"}) params.remove(k);
                params.put("storage_area", "files");
                byte[] chunk = chunks.isEmpty() ? null : (byte[]) chunks.get(0);
                try {
                    device.lastSeen = System.currentTimeMillis() / 1000L;
                    return envelope(dispatch(op, params, chunk, device, device.key), null);
                } catch (NodeError e) {
                    return envelope(null, e.getMessage());
                }
            }
            default:
                throw new NodeError("unknown method " + method);
        }
    }

    /**
     * A leither household request: the packet (base64url of a 12-byte nonce and the ChaCha20-Poly1305 ciphertext under
     * SHA-256(transport_key), the node id as associated data) holds the signed request {body, device_key, signature},
     * which is checked and run as on /v1/request; the reply's envelope comes back as {"packet": ...} sealed the same way.
     */
    private JSONObject householdRequest(String packet) throws Exception {
        byte[] sealed = Base64.getUrlDecoder().decode(packet);
        JSONObject signed = new JSONObject(new String(transportCipher(javax.crypto.Cipher.DECRYPT_MODE,
                java.util.Arrays.copyOf(sealed, 12)).doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8));
        byte[] envelope = process(signed.optString("device_key"), signed.optString("signature"),
                signed.getString("body").getBytes(StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
        byte[] nonce = randomBytes(12);
        byte[] body = transportCipher(javax.crypto.Cipher.ENCRYPT_MODE, nonce).doFinal(envelope);
        byte[] reply = java.util.Arrays.copyOf(nonce, 12 + body.length);
        System.arraycopy(body, 0, reply, 12, body.length);
        JSONObject o = new JSONObject();
        o.put("packet", Base64.getUrlEncoder().withoutPadding().encodeToString(reply));
        return o;
    }

    private javax.crypto.Cipher transportCipher(int mode, byte[] nonce) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new javax.crypto.spec.SecretKeySpec(MessageDigest.getInstance("SHA-256")
                .digest(transportKey.getBytes(StandardCharsets.UTF_8)), "ChaCha20"), new javax.crypto.spec.IvParameterSpec(nonce));
        cipher.updateAAD(nodeId.getBytes(StandardCharsets.UTF_8));
        return cipher;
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
            case "app_update":
                return updates.manifest();
            case "app_update_providers":
                return updates.providers(str(values, "package_id", ""), url());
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
                if (browsers.isRequest(str(values, "request_id", ""))) {
                    // A browser the phone scanned: its key becomes a browser device of the approving person.
                    Browsers.Request r = browsers.approve(nodeId, values);
                    Device d = new Device();
                    d.id = newId("d");
                    d.userId = user.id;
                    d.label = r.label;
                    d.platform = "browser";
                    d.key = Browsers.keyHex(r);
                    devices.put(d.id, d);
                    devicesByKey.put(d.key, d);
                    r.deviceId = d.id;
                    data.put("device_id", d.id);
                    return data;
                }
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
            case "devices.allow_manage": {
                Device d = ownDevice(user, caller, str(values, "device_id", ""));
                if (!caller.manageDevices) throw new NodeError("this device may not manage devices");
                d.manageDevices = true;
                return data;
            }
            case "devices.forget": {
                // Only a revoked device is forgotten: it leaves the list for good.
                Device d = ownDevice(user, caller, str(values, "device_id", ""));
                if (!d.state.equals("revoked")) throw new NodeError("device is not revoked");
                devices.remove(d.id);
                devicesByKey.remove(d.key);
                return data;
            }
            case "qr_login.deliver": {
                // The node hands the sealed sign-in to the browser waiting with the token; the browser opens it and
                // signs in with the passport, which must be this person's, signed by one of their devices.
                JSONObject opened = browsers.open(str(values, "token", ""), str(values, "sealed", ""));
                if (!nodeId.equals(opened.optString("node_id")) || !user.id.equals(opened.optString("uid"))) {
                    throw new NodeError("sign-in is for another person or node");
                }
                if (!passportValid(user, opened.optString("ppt"))) throw new NodeError("passport invalid");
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
                // A poster only when the file is an image ImageIO reads; videos are not decoded.
                data.put("path", store(user, values).require(str(values, "path", "")).getString("path"));
                data.put("content_id", str(values, "content_id", ""));
                byte[] poster = store(user, values).thumbnail(data.getString("path"), data.getString("content_id"));
                data.put("status", poster == null ? "unavailable" : "ready");
                if (poster != null) data.put("bytes", Base64.getEncoder().encodeToString(poster));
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
            case "share_create":
                return shareStore.create(user, values);
            case "share_list":
                return shareStore.list(user);
            case "share_revoke":
                return shareStore.revoke(user, values);
            case "pending_list":
                return shareStore.pendingList(user);
            case "pending_accept":
                return shareStore.accept(user, values);
            case "pending_discard":
                return shareStore.discard(user, values);
            case "pending_keep":
                return shareStore.keep(user, values);
            case "share_open":
            case "network_share":
            case "share_upload":
                return publicOp(op, values, chunk);
            case "ipfs_pin": {
                // Pins shared content into this person's Files: the stand-in reaches no other node,
                // so the content must be one that a live link on this node shares.
                String cid = str(values, "cid", "");
                File blob = shareStore.sharedBlob(cid);
                if (cid.isEmpty() || blob == null) throw new NodeError("content not_found");
                String parent = str(values, "parent_path", "/");
                String name = ShareStore.freeName(user.files, parent, str(values, "name", cid));
                data.put("object", user.files.putFile(parent, name, Files.readAllBytes(blob.toPath())));
                data.put("pinned", true);
                return data;
            }
            case "network.list":
                return network.list(user.id);
            case "network.discover":
                return network.discover();
            case "network.shares":
                return network.listShares(values);
            case "network.add":
                return network.add(user.id, values, System.currentTimeMillis());
            case "network.rename":
                return network.rename(user.id, values);
            case "network.remove":
                return network.remove(user.id, values);
            case "network.browse":
                return network.browse(user.id, values);
            case "network.read":
                return network.read(user.id, values);
            case "network.preview":
                return network.preview(user.id, values);
            case "network.previews":
                return network.previews(user.id, values);
            case "network.share_create":
                // A link to the file at path of the drive id: its reads come from the LAN file.
                return shareStore.create(user, values, network.file(user.id, values));
            case "network.import":
                return imports.begin(user, network.file(user.id, values), values);
            case "network.import_step":
                return imports.step(user, values);
            case "network.import_cancel":
                return imports.cancel(user, values);
            default:
                throw new NodeError("unknown operation: " + op);
        }
    }

    private JSONObject publicOp(String op, Map<String, Object> values, byte[] chunk) throws Exception {
        switch (op) {
            case "share_open":
                return shareStore.open(values);
            case "network_share":
                return shareStore.networkShare(values);
            default:
                return shareStore.upload(values, chunk);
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
