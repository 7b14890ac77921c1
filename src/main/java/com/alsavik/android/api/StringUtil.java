/*
 * Text helpers that accept null: null counts as empty, and conversions return null for null
 * instead of throwing. They also cover two-string comparison, HTML rendering, lookup of string
 * resources by name, and login checks that require only non-empty input.
 */
package com.alsavik.android.api;

import android.content.Context;
import android.text.Html;

/**
 * Null-safe text helpers for views, DTOs and resource lookups.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean notEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean equals(String a, String b) {
        // Two nulls compare equal; a null against a non-null string compares unequal.
        return a == null ? b == null : a.equals(b);
    }

    public static String fromCharSequence(CharSequence value) {
        return value == null ? null : value.toString();
    }

    public static CharSequence toCharSequence(Object value) {
        return value == null ? null : value.toString();
    }

    public static String toStringOrNull(Object value) {
        return value == null ? null : value.toString();
    }

    public static CharSequence fromHtml(String html) {
        // Renders HTML markup into styled text using the one-argument Html.fromHtml.
        return html == null ? null : Html.fromHtml(html);
    }

    /**
     * The string resource of that name, or null when there is none.
     */
    public static String getResourceString(Context context, String name) {
        if (isEmpty(name)) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, which is mapped to null.
        return id == 0 ? null : context.getString(id);
    }

    public static boolean isValidLogin(String login) {
        // Any non-empty text counts as valid; there are no further rules on length or characters.
        return notEmpty(login);
    }

    public static boolean isValidPassword(String password) {
        return notEmpty(password);
    }
}
