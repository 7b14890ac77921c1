/*
 * Small collection helpers for which null counts as empty, and distinct passes null through as
 * null.
 */
package com.alsavik.android.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Drops repeated elements, keeping the first occurrence of each in order.
     */
    public static <T> List<T> distinct(List<T> list) {
        // Example: [b, a, b, c] gives [b, a, c]; the list returned is a new one.
        return list == null ? null : new ArrayList<>(new LinkedHashSet<>(list));
    }
}
