// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class ModalMessage extends InAppMessage {
    private final Text title;
    private final Text body;
    private final ImageData imageData;
    private final String backgroundHexColor;
    private final Action action;

    public ModalMessage(CampaignMetadata campaignMetadata, Map<String, String> data, Text title, Text body,
            ImageData imageData, String backgroundHexColor, Action action) {
        super(campaignMetadata, data);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.backgroundHexColor = backgroundHexColor;
        this.action = action;
    }

    public Text getTitle() { return title; }

    public Text getBody() { return body; }

    public ImageData getImageData() { return imageData; }

    public String getBackgroundHexColor() { return backgroundHexColor; }

    public Action getAction() { return action; }
}
