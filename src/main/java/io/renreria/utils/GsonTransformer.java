/*
 * Converts JSON text into objects of a requested class with Gson, through an overridable builder
 * hook.
 */
package io.renreria.utils;

import com.google.gson.GsonBuilder;

public class GsonTransformer
{

    protected GsonBuilder createGsonBuilder()
    {
        return new GsonBuilder();
    }

    public <T> T deserialize(String json, Class<T> type)
    {
        // Each call builds a new Gson from the hook.
        return createGsonBuilder().create().fromJson(json, type);
    }

}
