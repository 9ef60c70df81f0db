package com.umeng.stats.core;

import java.util.UUID;

/**
 * Stand-in for the analytics SDK's session tracker (the SDK can't be had): one random session id per
 * process.
 */
public final class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private final String sessionId = UUID.randomUUID().toString();

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
