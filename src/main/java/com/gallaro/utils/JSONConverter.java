package com.gallaro.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON into model objects and models into JSON with Gson. The type parameter only
 * documents what a caller converts; the methods work for any class.
 */
public class JSONConverter<T> {
    private static final Gson GSON = new Gson();

    /**
     * The object of the given class read from the JSON text; null for null text, and Gson's
     * JsonSyntaxException for text that is not JSON.
     */
    public static <E> E jsonToObject(String json, Class<E> type) {
        return GSON.fromJson(json, type);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    /** The JSON text as a request body: Volley 1.2 takes a JSONObject where older Volley took the text. */
    public static JSONObject toJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
