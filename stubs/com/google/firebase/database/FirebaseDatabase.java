// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the
// registry does not serve: only the members the app calls. Written values are kept in memory.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
