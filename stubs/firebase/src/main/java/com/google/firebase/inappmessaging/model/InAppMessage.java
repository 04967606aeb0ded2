// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

/** A message of a campaign, with the campaign's data parameters. */
public abstract class InAppMessage {
    private final CampaignMetadata campaignMetadata;
    private final Map<String, String> data;

    protected InAppMessage(CampaignMetadata campaignMetadata, Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.data = data;
    }

    public CampaignMetadata getCampaignMetadata() { return campaignMetadata; }

    public Map<String, String> getData() { return data; }
}
