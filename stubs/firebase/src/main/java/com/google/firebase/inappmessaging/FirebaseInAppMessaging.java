// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();
    private FirebaseInAppMessagingDisplay display;

    public static FirebaseInAppMessaging getInstance() { return instance; }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) { this.display = display; }

    /** No campaign is fetched, so no event brings a message to the display. */
    public void triggerEvent(String eventName) {}
}
