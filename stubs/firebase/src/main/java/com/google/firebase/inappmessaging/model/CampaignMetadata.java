// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
    private final String campaignId;
    private final String campaignName;
    private final boolean isTestMessage;

    public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }

    public String getCampaignId() { return campaignId; }

    public String getCampaignName() { return campaignName; }

    public boolean getIsTestMessage() { return isTestMessage; }
}
