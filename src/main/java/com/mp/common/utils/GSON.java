/*
 * Keeps a single default Gson for the whole process and passes calls through to it; Gson instances
 * are thread-safe, so callers on any thread can share it.
 */
package com.mp.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson. Malformed JSON makes fromJson throw, as Gson does.
 */
public class GSON {
    private static final Gson gson = new Gson();

    public static Gson get() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
