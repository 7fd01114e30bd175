// Stand-in for the Firebase Realtime Database SDK (not served here): a read of the in-process tree
// at one path, optionally limited to its first children by key; callbacks run on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.AbstractMap;
import java.util.List;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    final int limit;

    Query(FirebaseDatabase db, List<String> path, int limit) {
        this.db = db;
        this.path = path;
        this.limit = limit;
    }

    public Query limitToFirst(int limit) {
        return new Query(db, path, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listeners.add(new AbstractMap.SimpleEntry<>(this, listener));
        deliver(listener);
        return listener;
    }

    void deliver(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onDataChange(new DataSnapshot(db.gson, db.read(path, limit))));
    }
}
