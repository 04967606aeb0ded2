/*
 * Maps each voice-notification trigger kind to a stored string and to a user-visible label. The
 * stored strings round-trip through getValueStrings and createTriggerTypeFromString. The label
 * comes from a string-array resource indexed by ordinal, so the order of the constants must match
 * the order of that array.
 */
package com.lorbebex.CardioTrainer.voicerenderers;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public enum NotificationTriggerType
{
    BY_TIME("Time"),
    BY_DISTANCE("Distance");

    private final String triggerTypeString;

    NotificationTriggerType(String triggerTypeString)
    {
        this.triggerTypeString = triggerTypeString;
    }

    /**
     * The index is the ordinal, so 0 gives BY_TIME and 1 gives BY_DISTANCE; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static NotificationTriggerType getTriggerTypeFromIndex(int index)
    {
        return values()[index];
    }

    public String getString()
    {
        return triggerTypeString;
    }

    public static String getTriggerTypeUserVisibleName(Context context, NotificationTriggerType triggerType)
    {
        String[] displayedTriggerTypes =
                context.getResources().getStringArray(R.array.voice_output_notification_type);

        int index = triggerType.ordinal();
        return displayedTriggerTypes[index];
    }

    public static String[] getValueStrings()
    {
        NotificationTriggerType[] allTypes = values();
        String[] valueStrings = new String[allTypes.length];
        for (int i = 0; i < allTypes.length; i++)
        {
            valueStrings[i] = allTypes[i].getString();
        }
        return valueStrings;
    }

    /**
     * Matching is exact and case-sensitive, so "Distance" gives BY_DISTANCE but "distance" does
     * not. Unmatched input reports an assertion error and then falls back to BY_TIME.
     */
    public static NotificationTriggerType createTriggerTypeFromString(String triggerTypeValue)
    {
        for (int i = 0; i < values().length; i++)
        {
            NotificationTriggerType type = values()[i];
            if (triggerTypeValue.equals(type.getString()))
            {
                return type;
            }
        }
        DebugUtils.assertError();
        return BY_TIME;
    }
}
