/*
 * Wraps a CoachMessage together with a Context to give views values ready for display: the sender
 * and recipient codes, the text, a server timestamp formatted for the device, and whether the
 * current user sent it.
 */
package com.solveren.wlc.coaching.decorators;

import android.content.Context;

import com.solveren.shared.coaching.model.CoachMessage;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.lorbebex.common.android.utils.AccessCodeSettings;

public class CoachMessageDecorator {

    private final Context context;
    private final CoachMessage message;
    private final String fromEntry;
    private final String toEntry;


    public CoachMessageDecorator(Context context, CoachMessage message) {
        this.context = context;
        this.message = message;
        // The two codes are captured once here, while getFromAccessCode reads the wrapped message
        // on every call.
        fromEntry = message.getFromAccessCode();
        toEntry = message.getToAccessCode();
    }

    public String getFromEntry() {
        return fromEntry;
    }

    public String getToEntry() {
        return toEntry;
    }

    public String getMessage() {
        return message.getMessage();
    }

    public String getFromAccessCode() {
        return message.getFromAccessCode();
    }

    public String getServerTimeStampFormatted() {
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, message.getServerTimestamp());
    }

    /**
     * Reads the stored access code afresh on each call; the sender code must be non-null, since
     * equals is called on it.
     */
    public boolean isFromMe() {
        return getFromAccessCode().equals(new AccessCodeSettings(context).getAccessCode());
    }

}
