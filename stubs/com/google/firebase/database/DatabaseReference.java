// Stand-in for the Firebase Realtime Database client: a path into the tree of database.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Reads the node at this path from the data file and hands its snapshot to the listener on the
     * main thread; a file that cannot be read or parsed goes to onCancelled instead.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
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
            mainThread.post(() -> listener.onDataChange(node));
        } catch (IOException | JSONException e) {
            mainThread.post(() -> listener.onCancelled(new DatabaseError()));
        }
        return listener;
    }
}
