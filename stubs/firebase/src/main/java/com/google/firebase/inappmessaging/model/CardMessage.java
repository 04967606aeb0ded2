// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class CardMessage extends InAppMessage {
    private final Text title;
    private final Text body;
    private final ImageData portraitImageData;
    private final ImageData landscapeImageData;
    private final String backgroundHexColor;
    private final Action primaryAction;
    private final Action secondaryAction;

    /**
     * This constructor takes a null title or primary action in this stub, unlike Firebase, whose
     * card message builder throws an IllegalArgumentException.
     */
    public CardMessage(CampaignMetadata campaignMetadata, Map<String, String> data, Text title, Text body,
            ImageData portraitImageData, ImageData landscapeImageData, String backgroundHexColor,
            Action primaryAction, Action secondaryAction) {
        super(campaignMetadata, data);
        this.title = title;
        this.body = body;
        this.portraitImageData = portraitImageData;
        this.landscapeImageData = landscapeImageData;
        this.backgroundHexColor = backgroundHexColor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public Text getTitle() { return title; }

    public Text getBody() { return body; }

    public ImageData getPortraitImageData() { return portraitImageData; }

    public ImageData getLandscapeImageData() { return landscapeImageData; }

    public String getBackgroundHexColor() { return backgroundHexColor; }

    public Action getPrimaryAction() { return primaryAction; }

    public Action getSecondaryAction() { return secondaryAction; }
}
