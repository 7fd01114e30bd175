// Stand-in for the Firebase Realtime Database SDK (not served here): a path in the in-process tree;
// setValue writes it synchronously and notifies the listeners on related paths.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, -1);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(db, childPath);
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        db.write(path, value);
        source.setResult(null);
        db.notifyListeners(path);
        return source.getTask();
    }
}
