// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance instance = new FirebasePerformance();

    public static FirebasePerformance getInstance() { return instance; }

    public com.google.firebase.perf.metrics.Trace newTrace(String traceName) {
        return new com.google.firebase.perf.metrics.Trace(traceName);
    }
}
