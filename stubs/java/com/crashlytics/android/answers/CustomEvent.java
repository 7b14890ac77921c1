package com.crashlytics.android.answers;

/**
 * Stand-in for Crashlytics Answers (an outside analytics service, not served here): a named event.
 */
public class CustomEvent {

    private final String name;

    public CustomEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CustomEvent " + name;
    }
}
