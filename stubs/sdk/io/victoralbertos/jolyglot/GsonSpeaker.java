/*
 * Stand-in for Jolyglot's Gson mapper (io.victoralbertos.jolyglot.GsonSpeaker): JSON through Gson.
 */
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Converts JSON through a default Gson; unlike the library's class, it cannot be given a
 * configured Gson.
 */
public class GsonSpeaker implements JolyglotGenerics {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
