// Stand-in for the analytics hit builder (obfuscated names).
package com.google.transport.session;

import java.util.HashMap;
import java.util.Map;

public final class aq {
    private final Map<String, String> fields = new HashMap<>();

    /** An event hit. */
    public static aq a(String category, String action, String label) {
        return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    /** A screen hit. */
    public static aq b() {
        return new aq().a("&t", "screenview");
    }

    public aq a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return fields;
    }
}
