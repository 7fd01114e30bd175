// Stand-in for the Firebase Realtime Database SDK (not served here): one in-process JSON tree of
// TreeMaps, optionally loaded from the file named by the system property "firebase.database.file".
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final List<Map.Entry<Query, ValueEventListener>> listeners = new CopyOnWriteArrayList<>();
    private Object root;
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            // The real SDK has no such file; its data comes from the server. Without the property,
            // the tree starts empty.
            String file = System.getProperty("firebase.database.file");
            if (file != null) {
                try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                    instance.root = toTree(JsonParser.parseReader(reader));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path, int limit) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node, limit);
    }

    synchronized void write(List<String> path, Object value) {
        root = set(root, path, 0, toTree(gson.toJsonTree(value)));
    }

    void notifyListeners(List<String> path) {
        for (Map.Entry<Query, ValueEventListener> entry : listeners) {
            List<String> other = entry.getKey().path;
            int n = Math.min(path.size(), other.size());
            if (path.subList(0, n).equals(other.subList(0, n))) {
                entry.getKey().deliver(entry.getValue());
            }
        }
    }

    /**
     * Real push IDs are 20 characters: an encoded timestamp plus random characters. Here a key is
     * '-', the millisecond time as 13 decimal digits, and a 6-digit counter.
     */
    synchronized String pushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now != lastPushTime) {
            lastPushTime = now;
            pushCounter = 0;
        }
        return String.format("-%013d%06d", now, pushCounter++);
    }

    @SuppressWarnings("unchecked")
    private static Object set(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<>();
        Object child = set(map.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node, int limit) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            // The first children are taken in plain string order of keys, so '10' comes before
            // '2', whereas the real SDK orders integer-like keys numerically.
            if (out.size() == limit) {
                break;
            }
            out.put(e.getKey(), copy(e.getValue(), -1));
        }
        return out;
    }

    private static Object toTree(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isString()) {
                return p.getAsString();
            }
            BigDecimal d = p.getAsBigDecimal();
            try {
                return d.longValueExact();
            } catch (ArithmeticException notWhole) {
                return d.doubleValue();
            }
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (e.isJsonArray()) {
            int i = 0;
            for (JsonElement c : e.getAsJsonArray()) {
                Object v = toTree(c);
                if (v != null) {
                    map.put(String.valueOf(i), v);
                }
                i++;
            }
        } else {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                Object v = toTree(c.getValue());
                if (v != null) {
                    map.put(c.getKey(), v);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }
}
