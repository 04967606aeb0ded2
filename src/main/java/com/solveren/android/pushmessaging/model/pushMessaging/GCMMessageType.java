/*
 * Pairs each kind of push message with a fixed string, kept in the public dataKey field.
 */
package com.solveren.android.pushmessaging.model.pushMessaging;

public enum GCMMessageType {
    COACH_PRIVATE_MESSAGE("coachPrivateMessageCloudMessage"),
    COACH_CUSTOM_CONTENT_SCHEDULE_CHANGE("coachCustomContentScheduleChangeCloudMessage"),
    GROUPS_MESSAGE("groupsCloudMessage"),
    CLIENT_LOCAL_DATA_UPLOAD_REQUEST("triggerLocalDataUpload"), // AKA "Hey Client, upload your local data to the server"
    USER_DATA_CHANGED("userDataChanged"),
    NOTIFICATION("notification"),
    ;

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    public final String dataKey;

    GCMMessageType(String dataKey) {
        this.dataKey = dataKey;
    }
}
