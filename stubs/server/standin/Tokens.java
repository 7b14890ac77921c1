package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the product's REST server: HS256 JWTs for the OAuth2 token endpoint. */
final class Tokens {
    private static final byte[] SECRET = "stand-in-secret".getBytes(StandardCharsets.UTF_8);

    private Tokens() {
    }

    static String sign(JsonObject claims) {
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(mac(head + "." + body));
    }

    /** Claims of a well-signed token, or null. Accepts "Bearer x" or the bare token. */
    static JsonObject decode(String token) {
        if (token == null) return null;
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String[] p = token.split("\\.");
        if (p.length != 3 || !b64(mac(p[0] + "." + p[1])).equals(p[2])) return null;
        return new JsonParser().parse(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] mac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
