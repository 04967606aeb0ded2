package com.solveren.android.common.updatemessage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An update notification entry of the update response. The app shows update dialogs only, so an
 * entry is kept as read; fields it does not name are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateNotification
{
    @JsonProperty
    private String messageId;

    @JsonProperty("version")
    private String updateVersion;

    public UpdateNotification() {}

    public String getMessageId()
    {
        return messageId;
    }

    public String getUpdateVersion()
    {
        return updateVersion;
    }
}
