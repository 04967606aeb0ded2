/*
 * Builds token lists for common spoken phrases: a distance with its unit, and a duration read as
 * hours, minutes and seconds. Counts of zero are left out, and a count of one takes the singular
 * unit word.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;

import com.solveren.android.exerciselogging.utils.DurationDetails;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class TextToSpeechUtils
{
    /**
     * The unit text from UnitResources can only be voiced later if it matches a key of
     * TextToSpeech's words map.
     */
    public static void appendDistanceWithUnit(Context context, TtsTokenList list, DistanceConversionUtils.DistanceWithUnit distanceWithUnit)
    {
        list.append(new NumberToken(distanceWithUnit.distance));
        list.append(new WordToken(UnitResources.getUnitString(context, distanceWithUnit)));
    }

    /**
     * Appends nothing for 0. It uses the singular word only for exactly 1, and the plural for
     * every other value, negatives included.
     */
    public static void appendIntegerAndUnitIfNotZero(TtsTokenList tokensList, int value, String singularUnitString, String pluralUnitString)
    {
        if (value != 0)
        {
            tokensList.append(new NumberToken(value));
            if (value == 1)
            {
                tokensList.append(new WordToken(singularUnitString));
            }
            else
            {
                tokensList.append(new WordToken(pluralUnitString));
            }
        }
    }

    /**
     * Fields are appended in order: hours, minutes, seconds. If they are 1, 0 and 5, the tokens
     * read "1 hour 5 seconds". A duration whose fields are all zero appends nothing.
     */
    public static void appendTokensForDuration(long durationTotalMillis, TtsTokenList tokensList)
    {
        DurationDetails durationDetails = new DurationDetails(durationTotalMillis);
        appendIntegerAndUnitIfNotZero(tokensList, durationDetails.durationHours, "hour", "hours");
        appendIntegerAndUnitIfNotZero (tokensList, durationDetails.durationMin, "minute", "minutes");
        appendIntegerAndUnitIfNotZero (tokensList, durationDetails.durationSecs, "second", "seconds");
    }
}
