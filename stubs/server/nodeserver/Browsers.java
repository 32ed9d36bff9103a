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
 * the person's phone scans and approves (devices.approve with the code's signed fields). A browser that only wants
 * a session shows a lifedrive://qr-login/v1 code instead (a token and its own X25519 key); the phone seals its
 * sign-in for that key and the node hands it to the browser waiting with the token (qr_login.deliver).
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

    /** A browser waiting to be signed in: its token, X25519 key and, once delivered, what the phone sealed for it. */
    static final class SignIn {
        String token;
        java.security.PrivateKey key;
        byte[] publicKey;
        org.json.JSONObject received;
    }

    private final SecureRandom random = new SecureRandom();
    private final LinkedHashMap<String, Request> requests = new LinkedHashMap<>();
    private final LinkedHashMap<String, SignIn> signIns = new LinkedHashMap<>();

    /** The sign-in code a browser page shows for the node nodeId: a fresh token and X25519 key. */
    String signInCode(String nodeId) {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("X25519");
            KeyPair pair = generator.generateKeyPair();
            byte[] tokenBytes = new byte[24];
            random.nextBytes(tokenBytes);
            SignIn s = new SignIn();
            s.token = b64(tokenBytes);
            s.key = pair.getPrivate();
            s.publicKey = littleEndian(((java.security.interfaces.XECPublicKey) pair.getPublic()).getU());
            signIns.put(s.token, s);
            return "lifedrive://qr-login/v1?t=" + s.token + "&k=" + b64(s.publicKey) + "&n=" + nodeId;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the browser with that token was sent (its opened sign-in), or null while nothing came. */
    org.json.JSONObject received(String token) {
        SignIn s = signIns.get(token);
        return s == null ? null : s.received;
    }

    /**
     * Opens a sealed sign-in for the browser waiting with token: base64url(phone key | 12-byte nonce | ciphertext and
     * tag), X25519 with the browser's key, HKDF-SHA256 (salt browser key | phone key, info lifedrive.qr-login/v1),
     * ChaCha20-Poly1305 with the token as associated data. Returns the sign-in's JSON; the browser keeps it.
     */
    org.json.JSONObject open(String token, String sealed) {
        SignIn s = signIns.get(token);
        if (s == null) throw new NodeServer.NodeError("sign-in not_found");
        if (s.received != null) throw new NodeServer.NodeError("sign-in already delivered");
        try {
            byte[] bytes = Base64.getUrlDecoder().decode(sealed);
            if (bytes.length < 32 + 12 + 16) throw new NodeServer.NodeError("sealed sign-in too short");
            byte[] phoneKey = java.util.Arrays.copyOfRange(bytes, 0, 32);
            byte[] nonce = java.util.Arrays.copyOfRange(bytes, 32, 44);
            byte[] box = java.util.Arrays.copyOfRange(bytes, 44, bytes.length);
            byte[] u = new byte[33];
            for (int i = 0; i < 32; i++) u[32 - i] = phoneKey[i];
            u[1] &= 0x7f;
            java.security.PublicKey peer = java.security.KeyFactory.getInstance("XDH").generatePublic(
                    new java.security.spec.XECPublicKeySpec(java.security.spec.NamedParameterSpec.X25519, new java.math.BigInteger(u)));
            javax.crypto.KeyAgreement agreement = javax.crypto.KeyAgreement.getInstance("XDH");
            agreement.init(s.key);
            agreement.doPhase(peer, true);
            byte[] shared = agreement.generateSecret();
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            byte[] salt = new byte[64];
            System.arraycopy(s.publicKey, 0, salt, 0, 32);
            System.arraycopy(phoneKey, 0, salt, 32, 32);
            mac.init(new javax.crypto.spec.SecretKeySpec(salt, "HmacSHA256"));
            byte[] prk = mac.doFinal(shared);
            mac.init(new javax.crypto.spec.SecretKeySpec(prk, "HmacSHA256"));
            mac.update("lifedrive.qr-login/v1".getBytes(StandardCharsets.UTF_8));
            mac.update((byte) 1);
            byte[] key = mac.doFinal();
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "ChaCha20"),
                    new javax.crypto.spec.IvParameterSpec(nonce));
            cipher.updateAAD(token.getBytes(StandardCharsets.UTF_8));
            org.json.JSONObject opened = new org.json.JSONObject(new String(cipher.doFinal(box), StandardCharsets.UTF_8));
            s.received = opened;
            return opened;
        } catch (NodeServer.NodeError e) {
            throw e;
        } catch (Exception e) {
            throw new NodeServer.NodeError("sealed sign-in does not open");
        }
    }

    private static byte[] littleEndian(java.math.BigInteger u) {
        byte[] big = u.toByteArray();
        byte[] little = new byte[32];
        for (int i = 0; i < 32 && i < big.length; i++) little[i] = big[big.length - 1 - i];
        return little;
    }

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
