/*
 * Callers go through getInstance, which creates the single Gson-backed implementation on first
 * use. It is synchronized so two threads can't each create one.
 */
package com.lang.common.utils.json;

import java.util.List;

/**
 * JSON to and from objects; {@link #getInstance()} gives the Gson-backed one.
 */
public abstract class Json {
    private static Json instance;

    public static synchronized Json getInstance() {
        if (instance == null) {
            instance = new GsonImplHelp();
        }
        return instance;
    }

    public abstract String toJson(Object src);

    public abstract <T> T fromJson(String json, Class<T> type);

    public abstract <T> List<T> toList(String json, Class<T> type);

    /**
     * Another name for fromJson.
     */
    public <T> T toObject(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
