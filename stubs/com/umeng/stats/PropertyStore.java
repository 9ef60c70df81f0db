package com.umeng.stats;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's property store (the SDK can't be had): one property set per process,
 * handed out live.
 */
public final class PropertyStore {

    private static final PropertyStore INSTANCE = new PropertyStore();

    private final JSONObject properties = new JSONObject();

    private PropertyStore() {
    }

    public static PropertyStore getInstance() {
        return INSTANCE;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
