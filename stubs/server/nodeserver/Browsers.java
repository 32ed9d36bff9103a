package nodeserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Browsers that open the drive's web page and ask to be paired with a person's drive: the page makes its own
 * Ed25519 key, registers a pairing request with the node and shows it as a lifedrive://browser-pair/v1 code that
 * the person's phone scans and approves (devices.approve with the code's signed fields).
 */
final class Browsers {
    static final String APP_ID = "YOUR_APP_ID";
    static final long CODE_LIFETIME_S = 300;

    /** A browser's pairing request as the node keeps it until a phone approves it or it expires. */
    static final class Request {
        String requestId;
        String publicKey;
        String label;
        long expires;
        String deviceId;
    }

    private final SecureRandom random = new SecureRandom();
    private final LinkedHashMap<String, Request> requests = new LinkedHashMap<>();

    boolean isRequest(String requestId) {
        return requests.containsKey(requestId);
    }

    /**
     * The code a browser page labelled label shows for the node nodeId: a fresh key, a 32-byte request id and an
     * expiry five minutes ahead, signed by the browser's key. transportKey is the node's leither packet key (empty
     * for a direct HTTP node).
     */
    String pairCode(String nodeId, String transportKey, String label) {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("Ed25519", "SunEC").generateKeyPair();
            byte[] id = new byte[32];
            random.nextBytes(id);
            Request r = new Request();
            r.requestId = b64(id);
            r.publicKey = b64(NodeServer.rawKey(pair.getPublic()));
            r.label = label;
            r.expires = System.currentTimeMillis() / 1000L + CODE_LIFETIME_S;
            Signature signer = Signature.getInstance("Ed25519", "SunEC");
            signer.initSign(pair.getPrivate());
            signer.update(payload(r, nodeId));
            String signature = b64(signer.sign());
            requests.put(r.requestId, r);
            Map<String, String> query = new LinkedHashMap<>();
            query.put("n", nodeId);
            query.put("a", APP_ID);
            query.put("t", transportKey);
            query.put("r", r.requestId);
            query.put("k", r.publicKey);
            query.put("x", String.valueOf(r.expires));
            query.put("l", label);
            query.put("s", signature);
            StringBuilder code = new StringBuilder("lifedrive://browser-pair/v1");
            char sep = '?';
            for (Map.Entry<String, String> e : query.entrySet()) {
                code.append(sep).append(e.getKey()).append('=')
                        .append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8).replace("+", "%20"));
                sep = '&';
            }
            return code.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone's approval of a browser request: the fields must be those the browser signed (same key, expiry and
     * label, a valid signature) and the code unexpired. Returns the request, whose key the node then enrolls as a
     * browser device of the approving person.
     */
    Request approve(String nodeId, Map<String, Object> values) {
        Request r = requests.get(NodeServer.str(values, "request_id", ""));
        if (r == null) throw new NodeServer.NodeError("request not_found");
        if (r.deviceId != null) throw new NodeServer.NodeError("request already approved");
        if (System.currentTimeMillis() / 1000L >= r.expires) throw new NodeServer.NodeError("request expired");
        if (!r.publicKey.equals(NodeServer.str(values, "public_key", ""))
                || !String.valueOf(r.expires).equals(NodeServer.str(values, "expires", ""))
                || !r.label.equals(NodeServer.str(values, "label", ""))) {
            throw new NodeServer.NodeError("browser request does not match");
        }
        byte[] signature;
        try {
            signature = Base64.getUrlDecoder().decode(NodeServer.str(values, "signature", ""));
        } catch (IllegalArgumentException e) {
            throw new NodeServer.NodeError("browser signature invalid");
        }
        if (signature.length != 64 || !NodeServer.verify(Base64.getUrlDecoder().decode(r.publicKey), payload(r, nodeId), signature)) {
            throw new NodeServer.NodeError("browser signature invalid");
        }
        return r;
    }

    /** Key of a request's browser as the node stores device keys (hex). */
    static String keyHex(Request r) {
        return NodeServer.hexOf(Base64.getUrlDecoder().decode(r.publicKey));
    }

    private static byte[] payload(Request r, String nodeId) {
        return String.join("\n", "lifedrive-browser-pair/v1", r.requestId, nodeId, APP_ID, r.publicKey,
                String.valueOf(r.expires), r.label).getBytes(StandardCharsets.UTF_8);
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
