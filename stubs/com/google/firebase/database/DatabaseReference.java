// Stand-in for Firebase Realtime Database's DatabaseReference: only the members the app calls.
// setValue records the value under its path in memory (WRITES) and completes at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DatabaseReference {
    /** Every value written, as "path" then value, in order. */
    public static final List<Object[]> WRITES = new ArrayList<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Unchecked here; Firebase rejects '.', '#', '$', '[', ']'.
     */
    public DatabaseReference child(String name) {
        return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Random UUIDs here, not Firebase's time-ordered push IDs.
     */
    public DatabaseReference push() {
        return child(UUID.randomUUID().toString());
    }

    public Task<Void> setValue(Object value) {
        synchronized (WRITES) {
            WRITES.add(new Object[]{path, value});
        }
        return Tasks.forResult(null);
    }

    public String getPath() {
        return path;
    }
}
