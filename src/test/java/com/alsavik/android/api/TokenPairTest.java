/*
 * Checks that TokenPair takes the worker id and the reseted flag from the access token's payload.
 * The jwt helper builds a three-part token whose header and payload are Base64 text and whose last
 * part is fixed. Only TokenPair's reading of the payload is therefore under test.
 */
package com.alsavik.android.api;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The worker id and the password-reset flag come from the access token's JWT payload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenPairTest {

    @Test
    public void workerIdAndResetFlagAreReadFromTheAccessToken() {
        // A payload with workerId 101 and reseted true must yield 101 and true, and the refresh
        // token must be kept as given.
        TokenPair reset = new TokenPair(jwt("{\"user_name\":\"worker\",\"workerId\":101,\"reseted\":true,\"exp\":4102444800}"), "r");
        assertEquals(Long.valueOf(101), reset.getWorkerId());
        assertTrue(reset.isReseted());
        assertEquals("r", reset.getRefreshToken());

        TokenPair plain = new TokenPair(jwt("{\"user_name\":\"worker\",\"workerId\":7,\"reseted\":false}"), "r");
        assertEquals(Long.valueOf(7), plain.getWorkerId());
        assertFalse(plain.isReseted());
    }

    @Test
    public void aTokenWithoutTheClaimsHasNoWorkerAndNoReset() {
        // A null access token must give a null worker id and a false flag instead of failing, and
        // a payload lacking workerId likewise gives null.
        TokenPair none = new TokenPair(null, null);
        assertNull(none.getWorkerId());
        assertFalse(none.isReseted());
        assertNull(new TokenPair(jwt("{\"user_name\":\"worker\"}"), "r").getWorkerId());
    }

    private static String jwt(String payload) {
        // URL-safe, unpadded and unwrapped Base64 is how JWT segments are encoded, so no padding
        // or line break reaches TokenPair's decoding.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }
}
