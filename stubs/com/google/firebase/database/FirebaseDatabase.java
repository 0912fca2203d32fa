// Stand-in for the Firebase Realtime Database client: the database tree is the JSON file
// database.json shipped with the app's resources (src/main/resources), read, not served.
package com.google.firebase.database;

public class FirebaseDatabase {
    static final String DATA_FILE = "/database.json";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
