// Stand-in for the Firebase Realtime Database client: a path into the tree of database.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {
    // The listeners added and not yet removed; only these are handed a value.
    private static final Set<ValueEventListener> LISTENING = Collections.newSetFromMap(new IdentityHashMap<>());

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Reads the node at this path from the data file and hands its snapshot to the listener on the
     * main thread, unless it is removed before then; a file that cannot be read or parsed goes to
     * onCancelled instead.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        LISTENING.add(listener);
        Handler mainThread = new Handler(Looper.getMainLooper());
        try (InputStream in = DatabaseReference.class.getResourceAsStream(FirebaseDatabase.DATA_FILE)) {
            if (in == null) {
                throw new IOException("missing " + FirebaseDatabase.DATA_FILE);
            }
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    snapshot = snapshot.child(key);
                }
            }
            final DataSnapshot node = snapshot;
            mainThread.post(() -> {
                if (LISTENING.contains(listener)) {
                    listener.onDataChange(node);
                }
            });
        } catch (IOException | JSONException e) {
            mainThread.post(() -> {
                if (LISTENING.contains(listener)) {
                    listener.onCancelled(new DatabaseError());
                }
            });
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }
}
