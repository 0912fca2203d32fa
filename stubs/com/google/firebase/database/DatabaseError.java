// Stand-in for the Firebase Realtime Database client: a read that was cancelled.
package com.google.firebase.database;

public class DatabaseError {
}
