/*
 * Implements the Json operations with one Gson object held per instance.
 */
package com.lang.common.utils.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * {@link Json} on Gson.
 */
public class GsonImplHelp extends Json {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> List<T> toList(String json, Class<T> type) {
        // The element class is lost at runtime in List<T>, so the list type is built from it here;
        // without it Gson would return maps, not T.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
