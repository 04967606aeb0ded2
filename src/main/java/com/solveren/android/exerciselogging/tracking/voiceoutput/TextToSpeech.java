/*
 * Turns a list of spoken tokens into a sequence of prerecorded audio clips. Each number token is
 * split into thousands, hundreds, a 0–99 part and one decimal digit, and each part is voiced by
 * looking up a clip, so only the numbers 0 to 99 and a fixed set of words can be spoken. The
 * convert method walks the tokens in order and appends one clip per piece to a MediaSequence. If
 * any piece has no clip, it gives up and returns null.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TextToSpeech
{
    /**
     * Splits a non-negative value into its spoken parts and truncates rather than rounds. For
     * 1234.56 the thousands are 1 and the hundreds are 2, with 34 as the remainder and 5 as the
     * first decimal place.
     */
    public static class NumberDetails
    {
        public int thousands = 0;
        public int hundreds = 0;
        public int zeroTo99 = 0;
        public int firstDecimalPlace = 0;

        /**
         * Sets the parts directly, with no checks on their ranges.
         */
        NumberDetails(int thousands, int hundreds, int zeroTo99, int firstDecimalPlace)
        {
            this.thousands = thousands;
            this.hundreds = hundreds;
            this.zeroTo99 = zeroTo99;
            this.firstDecimalPlace = firstDecimalPlace;
        }

        public NumberDetails(double value)
        {
            final double number = value;
            thousands = (int) Math.floor(value / 1000d);
            value -= (1000d * thousands);

            hundreds = (int) Math.floor(value / 100d);
            value -= (100d * hundreds);

            zeroTo99 = (int) Math.floor(value);

            // From the whole number: the remainder of 2.3 is 0.2999..., which would give 2.
            firstDecimalPlace = (int) (Math.floor(number * 10d) - 10d * Math.floor(number));
        }
    }

    /**
     * Keys must match the spoken phrase exactly, case included. The key "for" reuses the clip for
     * the number 4.
     */
    protected static final Map<String, Integer> words = new HashMap<String, Integer>() {{
        put("point", R.raw.nrs_point);
        put("mile", R.raw.nrs_mile);
        put("miles", R.raw.nrs_miles);
        put("kilometer", R.raw.nrs_kilometer);
        put("kilometers", R.raw.nrs_kilometers);
        put("yard", R.raw.nrs_yard);
        put("yards", R.raw.nrs_yards);
        put("meter", R.raw.nrs_meter);
        put("meters", R.raw.nrs_meters);
        put("second", R.raw.nrs_second);
        put("seconds", R.raw.nrs_seconds);
        put("minute", R.raw.nrs_minute);
        put("minutes", R.raw.nrs_minutes);
        put("hour", R.raw.nrs_hour);
        put("hours", R.raw.nrs_hours);
        put("hundred", R.raw.nrs_hundred);
        put("thousand", R.raw.nrs_thousand);
        put("pace", R.raw.nrs_pace);
        put("permile", R.raw.nrs_permile);
        put("perkilometer", R.raw.nrs_perkilometer);
        put("workout started", R.raw.nrs_workout_started);
        put("workout paused", R.raw.nrs_workout_paused);
	    put("workout resumed", R.raw.nrs_workout_resumed);
        put("workout complete", R.raw.nrs_workout_complete);
            put("calories burnt", R.raw.calories_burnt);
        put("new record", R.raw.nrs_new_record);
        put("speed", R.raw.speed);
        put("per hour", R.raw.per_hour);
        put("for", R.raw.nrs_4);
        put("walk", R.raw.walk);
        put("jog", R.raw.jog);
        put("run", R.raw.run);
    }};

    protected Context context = null;

    /**
     * Indexed by value, so numbers[n] is the clip for n. Only 0 to 99 are covered, which bounds
     * every part a NumberDetails may hold.
     */
    protected int[] numbers = new int[] {
            R.raw.nrs_0, R.raw.nrs_1, R.raw.nrs_2, R.raw.nrs_3, R.raw.nrs_4, R.raw.nrs_5, R.raw.nrs_6, R.raw.nrs_7, R.raw.nrs_8, R.raw.nrs_9,
            R.raw.nrs_10, R.raw.nrs_11, R.raw.nrs_12, R.raw.nrs_13, R.raw.nrs_14, R.raw.nrs_15, R.raw.nrs_16, R.raw.nrs_17, R.raw.nrs_18, R.raw.nrs_19,
            R.raw.nrs_20, R.raw.nrs_21, R.raw.nrs_22, R.raw.nrs_23, R.raw.nrs_24, R.raw.nrs_25, R.raw.nrs_26, R.raw.nrs_27, R.raw.nrs_28, R.raw.nrs_29,
            R.raw.nrs_30, R.raw.nrs_31, R.raw.nrs_32, R.raw.nrs_33, R.raw.nrs_34, R.raw.nrs_35, R.raw.nrs_36, R.raw.nrs_37, R.raw.nrs_38, R.raw.nrs_39,
            R.raw.nrs_40, R.raw.nrs_41, R.raw.nrs_42, R.raw.nrs_43, R.raw.nrs_44, R.raw.nrs_45, R.raw.nrs_46, R.raw.nrs_47, R.raw.nrs_48, R.raw.nrs_49,
            R.raw.nrs_50, R.raw.nrs_51, R.raw.nrs_52, R.raw.nrs_53, R.raw.nrs_54, R.raw.nrs_55, R.raw.nrs_56, R.raw.nrs_57, R.raw.nrs_58, R.raw.nrs_59,
            R.raw.nrs_60, R.raw.nrs_61, R.raw.nrs_62, R.raw.nrs_63, R.raw.nrs_64, R.raw.nrs_65, R.raw.nrs_66, R.raw.nrs_67, R.raw.nrs_68, R.raw.nrs_69,
            R.raw.nrs_70, R.raw.nrs_71, R.raw.nrs_72, R.raw.nrs_73, R.raw.nrs_74, R.raw.nrs_75, R.raw.nrs_76, R.raw.nrs_77, R.raw.nrs_78, R.raw.nrs_79,
            R.raw.nrs_80, R.raw.nrs_81, R.raw.nrs_82, R.raw.nrs_83, R.raw.nrs_84, R.raw.nrs_85, R.raw.nrs_86, R.raw.nrs_87, R.raw.nrs_88, R.raw.nrs_89,
            R.raw.nrs_90, R.raw.nrs_91, R.raw.nrs_92, R.raw.nrs_93, R.raw.nrs_94, R.raw.nrs_95, R.raw.nrs_96, R.raw.nrs_97, R.raw.nrs_98, R.raw.nrs_99
    };

    public TextToSpeech(Context context)
    {
        this.context = context;
    }

    /**
     * On a missing clip it raises a debug assertion, leaves the sequence untouched and returns
     * false.
     */
    protected boolean appendNumberResource(MediaSequence sequence, int number)
    {
        int resource = getResIdForNumber(number);
        if (resource != 0)
        {
            sequence.append(ResourceMediaEntry.createFromLocalResource(context, resource));
            return true;
        }
        else
        {
            DebugUtils.assertError();
            return false;
        }
    }

    /**
     * Returns how many clips were appended, or -1 at the first missing clip; clips appended before
     * that failure stay in the sequence. For example 2005 gives "2 thousand 5", 300 gives "3
     * hundred", and 2.3 gives "2 point 3". A thousands part above 99 has no clip, so 100000 yields
     * -1.
     */
    protected int appendSpokenNumberDetails(MediaSequence sequence, NumberDetails details)
    {
        int numTokens = 0;
        boolean hasThousands = (details.thousands > 0);
        boolean hasHundreds = (details.hundreds > 0);

        if (hasThousands)
        {
            if (appendNumberResource(sequence, details.thousands))
            {
                if (appendWordResource(sequence, "thousand"))
                {
                    numTokens += 2;
                }
                else
                {
                    return -1;
                }
            }
            else
            {
                return -1;
            }
        }

        if (hasHundreds)
        {
           if (appendNumberResource(sequence, details.hundreds))
            {
                if (appendWordResource(sequence, "hundred"))
                {
                    numTokens += 2;
                }
                else
                {
                    return -1;
                }
            }
            else
            {
                return -1;
            }
        }

        // Zero is spoken only when nothing else was, so 0 says "0" but 2000 does not add a
        // trailing "0".
        if ((details.zeroTo99>0) || (!hasHundreds && !hasThousands))
        {
            if (appendNumberResource(sequence, details.zeroTo99))
            {
                numTokens++;
            }
            else
            {
                return -1;
            }
        }

        // A zero decimal digit is skipped, so 2.0 is spoken as "2".
        if (details.firstDecimalPlace > 0)
        {
             if (appendWordResource(sequence, "point"))
            {
                if (appendNumberResource(sequence, details.firstDecimalPlace))
                {
                    numTokens += 2;
                }
                else
                {
                    return -1;
                }
            }
            else
            {
                return -1;
            }
        }

        return numTokens;

    }

    /**
     * Any token type other than NUMBER or WORD returns false, which makes convert return null.
     */
    protected boolean appendSpokenTokens(MediaSequence sequence, TtsToken token)
    {
        if (token.getType() == TtsToken.Type.NUMBER)
        {
            return (appendSpokenNumberDetails(sequence, getNumberDetails(((NumberToken)token).getValue())) != -1);
        }
        else if (token.getType() == TtsToken.Type.WORD)
        {
            return appendWordResource(sequence, ((WordToken)token).getValue());
        }
        else
            return false;
    }

    protected boolean appendWordResource(MediaSequence sequence, String word)
    {

        int resId = getResIdForWord(word);
        ResourceMediaEntry resource = (resId != 0) ? ResourceMediaEntry.createFromLocalResource(context, resId) : null;
        if (resource != null)
        {
            sequence.append(resource);
            return true;
        }
        else
        {
            DebugUtils.assertError();
            return false;
        }
    }

    /**
     * Either every token converts or null is returned and the partial sequence is dropped. An
     * empty list gives an empty sequence.
     */
    public MediaSequence convert(TtsTokenList list)
    {
        MediaSequence seq = new MediaSequence();
        ArrayList<TtsToken> tokens = list.getTokens();
        for (TtsToken token : tokens)
        {
            if (!appendSpokenTokens(seq, token))
            {
                return null;
            }
        }

        return seq;
    }

    /**
     * An overridable hook so subclasses can split numbers differently.
     */
    protected NumberDetails getNumberDetails(double value)
    {
        return new NumberDetails(value);
    }

    protected int getResIdForNumber(int number)
    {
        // 0 signals "no clip", and callers treat it as a failure. Any number of 100 or more maps
        // to 0.
        return (number < numbers.length) ? numbers[number] : 0;
    }

    protected int getResIdForWord(String word)
    {
        // Uses 0 as the "no clip" marker for unknown words.
        return words.containsKey(word) ? words.get(word) : 0;
    }
}
