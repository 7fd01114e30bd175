// Stand-in for the Firebase Realtime Database SDK (not served here): a deep copy of one node of the
// in-process tree; getValue maps it to the requested type with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Gson gson;
    private final Object value;

    DataSnapshot(Gson gson, Object value) {
        this.gson = gson;
        this.value = value instanceof Map && ((Map<?, ?>) value).isEmpty() ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> type) {
        return value == null ? null : gson.fromJson(gson.toJsonTree(value), type);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(gson, child));
            }
        }
        return children;
    }
}
