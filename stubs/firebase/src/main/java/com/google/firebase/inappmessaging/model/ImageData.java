// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging.model;

public class ImageData {
    private final String imageUrl;

    public ImageData(String imageUrl) { this.imageUrl = imageUrl; }

    public String getImageUrl() { return imageUrl; }
}
