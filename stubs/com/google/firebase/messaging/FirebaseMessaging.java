// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): counts start calls.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public int starts;

    public void l() {
        starts++;
    }
}
