package com.alsavik.android.api;

import android.util.Base64;

import com.alsavik.android.common.Pair;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Access and refresh token. The access token is a JWT whose payload carries the worker id
 * ("workerId") and the password-reset flag ("reseted").
 */
public class TokenPair extends Pair<String, String> {

    public TokenPair(String accessToken, String refreshToken) {
        super(accessToken, refreshToken);
    }

    public String getAccessToken() {
        return getKey();
    }

    public String getRefreshToken() {
        return getValue();
    }

    public Long getWorkerId() {
        JsonElement workerId = claim("workerId");
        return workerId == null ? null : workerId.getAsLong();
    }

    public boolean isReseted() {
        JsonElement reseted = claim("reseted");
        return reseted != null && reseted.getAsBoolean();
    }

    /**
     * A claim of the access token's payload; null when there is no token or no such claim.
     */
    private JsonElement claim(String name) {
        // A JWT reads header.payload.signature, so parts[1] is the payload.
        String[] parts = getAccessToken() == null ? new String[0] : getAccessToken().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        // The payload is base64url without "=" padding, hence these flags. A payload that is not a
        // JSON object throws.
        String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8);
        JsonElement value = new JsonParser().parse(payload).getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value;
    }
}
