package nodeserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app update the node offers its phones: one published package (version, mission and bytes) under a 27-character
 * package id, described by the update manifest (op app_update), found on this node (op app_update_providers) and
 * served at GET /mm/<package id>.
 */
final class AppUpdates {
    private int versionCode;
    private String versionName;
    private String mission;
    private byte[] bytes;
    private String packageId;

    synchronized String publish(int versionCode, String versionName, String mission, byte[] bytes) {
        byte[] id = new byte[20];
        new SecureRandom().nextBytes(id);
        this.packageId = Base64.getUrlEncoder().withoutPadding().encodeToString(id);
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.mission = mission;
        this.bytes = bytes.clone();
        return packageId;
    }

    /** The manifest: enabled only while a package is published. */
    synchronized JSONObject manifest() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("enabled", bytes != null);
        if (bytes == null) return data;
        data.put("version_code", versionCode);
        data.put("version_name", versionName);
        data.put("package_id", packageId);
        data.put("size", bytes.length);
        try {
            data.put("sha256", NodeServer.hexOf(MessageDigest.getInstance("SHA-256").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        data.put("mission", mission);
        return data;
    }

    /** The servers holding packageId: this node, when it is the published package. */
    synchronized JSONObject providers(String packageId, String nodeUrl) throws JSONException {
        JSONArray providers = new JSONArray();
        if (bytes != null && this.packageId.equals(packageId)) providers.put(nodeUrl);
        return new JSONObject().put("providers", providers);
    }

    /** GET /mm/<package id>: the published package's bytes. */
    void handle(HttpExchange exchange) throws IOException {
        try {
            String id = exchange.getRequestURI().getPath().substring("/mm/".length());
            byte[] body;
            synchronized (this) {
                body = bytes != null && id.equals(packageId) && exchange.getRequestMethod().equals("GET") ? bytes : null;
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
