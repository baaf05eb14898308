package com.melrivan.core_model;

import com.google.gson.Gson;

/**
 * One shared Gson. Gson.fromJson gives null for null, empty or blank text, which
 * AppDataManager relies on when no user is stored.
 */
public final class GsonUtils {
    /**
     * Shared so the type adapters Gson builds and caches are reused across calls.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
