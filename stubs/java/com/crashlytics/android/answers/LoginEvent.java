package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Crashlytics Answers (an outside analytics service, not served here): a login
 * attempt with its method, result and custom attributes.
 */
public class LoginEvent {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public LoginEvent putMethod(String method) {
        attributes.put("method", method);
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        attributes.put("success", success);
        return this;
    }

    public LoginEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "LoginEvent " + attributes;
    }
}
