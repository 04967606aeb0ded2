/*
 * Holds the parsed update response: the dialog list, the updateAvailable flag and notifications.
 * UpdateMessageManager uses dialogs only when updateAvailable is true and the list is non-null.
 */
package com.solveren.android.common.updatemessage;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UpdateMessagesContainer
{
    UpdateMessagesContainer()
    {
    }

    @JsonProperty
    List<UpdateDialog> dialogs;

    @JsonProperty
    boolean updateAvailable;

    @JsonProperty
    List<UpdateNotification> notifications;

    public List<UpdateDialog> getDialogs()
    {
        return dialogs;
    }

    public List<UpdateNotification> getNotifications()
    {
        return notifications;
    }

    public boolean isUpdateAvailable()
    {
        return updateAvailable;
    }
}
