package com.alsavik.android.common;

import java.io.Serializable;

/**
 * A key and a value, sent and received as {"key":...,"value":...}; checked marks the pair in
 * choice lists.
 */
public class Pair<K, V> implements Serializable {
    private K key;
    private V value;
    /**
     * checked is only selection state in choice lists and takes no part in key or value.
     */
    private boolean checked;

    public Pair() {
    }

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> Pair<K, V> of(K key, V value) {
        return new Pair<>(key, value);
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The value, which is the label that choice lists show.
     */
    @Override
    public String toString() {
        // String.valueOf turns a null value into "null", so a list shows that word instead of
        // failing.
        return String.valueOf(value);
    }
}
