// Stand-in for the Firebase Realtime Database client: the listener a node's value is handed to.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
