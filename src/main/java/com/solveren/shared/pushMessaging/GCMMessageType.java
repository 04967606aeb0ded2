/*
 * Lists five push message kinds, each bound to its own fixed string key.
 */
package com.solveren.shared.pushMessaging;

public enum GCMMessageType {
    COACH_PRIVATE_MESSAGE("coachPrivateMessageCloudMessage"),
    COACH_CUSTOM_CONTENT_SCHEDULE_CHANGE("coachCustomContentScheduleChangeCloudMessage"),
    GROUPS_MESSAGE("groupsCloudMessage"),
    CLIENT_LOCAL_DATA_UPLOAD_REQUEST("triggerLocalDataUpload"),
    USER_DATA_CHANGED("userDataChanged")
    ;

    /**
     * Set once per constant by the constructor and read directly, with no getter.
     */
    public final String dataKey;

    private GCMMessageType(String dataKey) {
        this.dataKey = dataKey;
    }

}
