/*
 * Keeps typed lists as JSON strings in the private SharedPreferences file named album, one list
 * per key. Each change reads the whole list, edits it in memory and writes all of it back with
 * apply. Items are matched with equals, so the element type needs a value-based equals for
 * removal, replacement and the de-duplication in prependAll to find stored items.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists kept in SharedPreferences as JSON, newest first.
 */
public class PreferenceUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("album", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives a new, empty, mutable list. Otherwise Gson builds List<type> through
     * TypeToken.getParameterized, so the elements come back as type rather than as maps.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> type) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    private static <T> void putList(Context context, String key, List<T> list) {
        preferences(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    public static <T> void prepend(Context context, String key, Class<T> type, T item) {
        prependAll(context, key, type, Collections.singletonList(item));
    }

    /** Puts the items first, each once. */
    public static <T> void prependAll(Context context, String key, Class<T> type, List<T> items) {
        List<T> list = getList(context, key, type);
        // Running removeAll before addAll keeps each stored item once and moves an existing one to
        // the front. Example: stored [a, b, c] with items [c, d] becomes [a, b], then [c, d, a,
        // b].
        list.removeAll(items);
        list.addAll(0, items);
        putList(context, key, list);
    }

    /** Puts item where old stands, so it keeps old's place. */
    public static <T> void replace(Context context, String key, Class<T> type, T old, T item) {
        List<T> list = getList(context, key, type);
        // indexOf matches by equals, so only the first equal element is replaced. When old is not
        // stored, nothing is written.
        int index = list.indexOf(old);
        if (index >= 0) {
            list.set(index, item);
            putList(context, key, list);
        }
    }

    public static <T> void remove(Context context, String key, Class<T> type, T item) {
        removeAll(context, key, type, Collections.singletonList(item));
    }

    public static <T> void removeAll(Context context, String key, Class<T> type, List<T> items) {
        List<T> list = getList(context, key, type);
        // Drops every stored element equal to any of the items, and writes the list back even when
        // nothing matched.
        list.removeAll(items);
        putList(context, key, list);
    }
}
