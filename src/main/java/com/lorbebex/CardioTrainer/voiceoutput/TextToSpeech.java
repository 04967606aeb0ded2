package com.lorbebex.CardioTrainer.voiceoutput;

import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequence;
import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.voiceoutput.NumberToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns token lists into sequences of prerecorded clips. Only the phrases in words and the numbers
 * 0 to 99 have clips, so anything else makes conversion fail.
 */
public class TextToSpeech {

	// Spoken words and phrases mapped to their audio resources
	protected static final Map<String, Integer> words = new HashMap<String, Integer>() {{
		this.put("point", R.raw.nrs_point);

		this.put("mile", R.raw.nrs_mile);
		this.put("miles", R.raw.nrs_miles);

		this.put("kilometer", R.raw.nrs_kilometer);
		this.put("kilometers", R.raw.nrs_kilometers);

		this.put("yard", R.raw.nrs_yard);
		this.put("yards", R.raw.nrs_yards);

		this.put("meter", R.raw.nrs_meter);
		this.put("meters", R.raw.nrs_meters);

		this.put("second", R.raw.nrs_second);
		this.put("seconds", R.raw.nrs_seconds);

		this.put("slow down to fat burn zone", R.raw.nrs_slow_down_to_fat_burn_zone);
		this.put("speed up to fat burn zone", R.raw.nrs_speed_up_to_fat_burn_zone);

		this.put("minute", R.raw.nrs_minute);
		this.put("minutes", R.raw.nrs_minutes);

		this.put("hour", R.raw.nrs_hour);
		this.put("hours", R.raw.nrs_hours);

		this.put("hundred", R.raw.nrs_hundred);
		this.put("thousand", R.raw.nrs_thousand);

		this.put("pace", R.raw.nrs_pace);
		this.put("permile", R.raw.nrs_permile);
		this.put("perkilometer", R.raw.nrs_perkilometer);

		this.put("workout started", R.raw.nrs_workout_started);
		this.put("workout paused", R.raw.nrs_workout_paused);
		this.put("workout resumed", R.raw.nrs_workout_resumed);
		this.put("workout complete", R.raw.nrs_workout_complete);

		this.put("calories burnt", R.raw.calories_burnt);
		this.put("new record", R.raw.nrs_new_record);

		this.put("speed", R.raw.speed);
		this.put("per hour", R.raw.per_hour);

		this.put("for", R.raw.nrs_4);

		this.put("slow interval", R.raw.slow_interval);
		this.put("fast interval", R.raw.fast_interval);

		this.put("walk", R.raw.walk);
		this.put("jog", R.raw.jog);
		this.put("run", R.raw.run);
		this.put("sprint", R.raw.sprint);

		this.put("percent complete", R.raw.percent_complete);
		this.put("training complete", R.raw.training_complete);

		this.put("estimated final time", R.raw.estimated_final_time);
		this.put("estimated final distance", R.raw.estimated_final_distance);
		this.put("time goal", R.raw.time_goal);
		this.put("distance goal", R.raw.distance_goal);
		this.put("calorie goal", R.raw.calorie_goal);
		this.put("calories", R.raw.calories);
		this.put("heartbeat", R.raw.nrs_heartbeat);
	}};

	/**
	 * The index is the number spoken. Larger values are split by NumberDetails into parts that
	 * each fit in 0..99.
	 */
	protected int[] numbers = new int[] {
			R.raw.nrs_0,
			R.raw.nrs_1,
			R.raw.nrs_2,
			R.raw.nrs_3,
			R.raw.nrs_4,
			R.raw.nrs_5,
			R.raw.nrs_6,
			R.raw.nrs_7,
			R.raw.nrs_8,
			R.raw.nrs_9,
			R.raw.nrs_10,
			R.raw.nrs_11,
			R.raw.nrs_12,
			R.raw.nrs_13,
			R.raw.nrs_14,
			R.raw.nrs_15,
			R.raw.nrs_16,
			R.raw.nrs_17,
			R.raw.nrs_18,
			R.raw.nrs_19,
			R.raw.nrs_20,
			R.raw.nrs_21,
			R.raw.nrs_22,
			R.raw.nrs_23,
			R.raw.nrs_24,
			R.raw.nrs_25,
			R.raw.nrs_26,
			R.raw.nrs_27,
			R.raw.nrs_28,
			R.raw.nrs_29,
			R.raw.nrs_30,
			R.raw.nrs_31,
			R.raw.nrs_32,
			R.raw.nrs_33,
			R.raw.nrs_34,
			R.raw.nrs_35,
			R.raw.nrs_36,
			R.raw.nrs_37,
			R.raw.nrs_38,
			R.raw.nrs_39,
			R.raw.nrs_40,
			R.raw.nrs_41,
			R.raw.nrs_42,
			R.raw.nrs_43,
			R.raw.nrs_44,
			R.raw.nrs_45,
			R.raw.nrs_46,
			R.raw.nrs_47,
			R.raw.nrs_48,
			R.raw.nrs_49,
			R.raw.nrs_50,
			R.raw.nrs_51,
			R.raw.nrs_52,
			R.raw.nrs_53,
			R.raw.nrs_54,
			R.raw.nrs_55,
			R.raw.nrs_56,
			R.raw.nrs_57,
			R.raw.nrs_58,
			R.raw.nrs_59,
			R.raw.nrs_60,
			R.raw.nrs_61,
			R.raw.nrs_62,
			R.raw.nrs_63,
			R.raw.nrs_64,
			R.raw.nrs_65,
			R.raw.nrs_66,
			R.raw.nrs_67,
			R.raw.nrs_68,
			R.raw.nrs_69,
			R.raw.nrs_70,
			R.raw.nrs_71,
			R.raw.nrs_72,
			R.raw.nrs_73,
			R.raw.nrs_74,
			R.raw.nrs_75,
			R.raw.nrs_76,
			R.raw.nrs_77,
			R.raw.nrs_78,
			R.raw.nrs_79,
			R.raw.nrs_80,
			R.raw.nrs_81,
			R.raw.nrs_82,
			R.raw.nrs_83,
			R.raw.nrs_84,
			R.raw.nrs_85,
			R.raw.nrs_86,
			R.raw.nrs_87,
			R.raw.nrs_88,
			R.raw.nrs_89,
			R.raw.nrs_90,
			R.raw.nrs_91,
			R.raw.nrs_92,
			R.raw.nrs_93,
			R.raw.nrs_94,
			R.raw.nrs_95,
			R.raw.nrs_96,
			R.raw.nrs_97,
			R.raw.nrs_98,
			R.raw.nrs_99
	};

	protected Context context = null;
	
	public TextToSpeech(Context context) {
		this.context = context;
	}
	
	/**
	 * Returns 0 when the word has no clip. 0 serves as the "no resource" marker, since generated
	 * resource ids are never 0.
	 */
	protected int getResIdForWord(String id) {
		if (words.containsKey(id)) {
			return words.get(id);
		}
		return 0;
	}

	/**
	 * Returns 0 for 100 and above, so a part that does not fit here is reported as an error by the
	 * caller.
	 */
	protected int getResIdForNumber(int number) {
		if (number < numbers.length) {
			return numbers[number];
		}
		return 0;
	}

	/**
	 * Appends nothing and raises a debug assertion when the number has no clip. Returns whether a
	 * clip was appended.
	 */
	protected boolean appendNumberResource(MediaSequence ms, int number) {
		boolean success = false;
		int resId = getResIdForNumber(number);
		if (resId != 0) {
			ms.append(ResourceMediaEntry.createFromLocalResource(context, resId));
			success = true;
		} else {
			DebugUtils.assertError();
		}
		return success;
	}

	/**
	 * Fails both when the word is unknown and when no entry could be created for its resource.
	 */
	protected boolean appendWordResource(MediaSequence ms, String wordId) {
		boolean success = false;
		ResourceMediaEntry entry = null;
		int resId = getResIdForWord(wordId);
		if (resId != 0) {
			entry = ResourceMediaEntry.createFromLocalResource(context, resId);
		}
		if (entry != null) {
			ms.append(entry);
			success = true;
		}
		else {
			DebugUtils.assertError();
		}
		return success;
	}
	
	/**
	 * Values of 100000 and above give thousands >= 100, which has no clip, so they cannot be
	 * spoken. Only the first decimal is kept, truncated rather than rounded: 2.97 gives 2 and 9.
	 */
	public static class NumberDetails {
		// 3456.78 -> 3 thousands, 4 hundreds, 56 zeroTo99, 7 firstDecimalPlace
		public int thousands = 0;
		public int hundreds = 0;
		public int zeroTo99 = 0;
		public int firstDecimalPlace = 0;

		public NumberDetails(double number) {
			double value = number;
			// thousands are accounted for first
			this.thousands = (int)Math.floor(number / 1000f);
			// The remainder below one thousand, e.g. 3456.78 leaves 456.78.
			number = number - (double)thousands * 1000f;

			// hundreds are second
			this.hundreds = (int)Math.floor(number / 100f);
			number = number - (double)hundreds * 100f;

			// collect up zero to 99 next , lowest two positions before decimal point
			this.zeroTo99 = (int)Math.floor(number);

			// now collect first decimal place
			this.firstDecimalPlace = (int)(Math.floor(10f * value) - 10f * Math.floor(value));
		}

		/**
		 * Sets the parts directly, without the floor arithmetic of the double constructor.
		 */
		NumberDetails(int thousands, int hundreds, int zeroTo99, int firstDecimalPlace) {
			this.thousands = thousands;
			this.hundreds = hundreds;
			this.zeroTo99 = zeroTo99;
			this.firstDecimalPlace = firstDecimalPlace;
		}
	};
	protected NumberDetails getNumberDetails(double number) {
		return new NumberDetails(number);
	}
	
	/** Appends the spoken form of the given number details: thousands, hundreds, zero to 99
	 * and the first decimal place if non-zero.
	 * @param ms sequence the resources are appended to
	 * @param details pre-calculated parts of the number to be spoken
	 * @return number of MediaEntries appended, or -1 on error
	 */
	protected int appendSpokenNumberDetails(MediaSequence ms, NumberDetails details) {
		// Stays -1 unless every append succeeds. Clips appended before a failure remain in ms.
		int result = -1;
		int added = 0;

		boolean usedThousands = details.thousands > 0;
		boolean usedHundreds = details.hundreds > 0;
		boolean isSuccess = true;

		// output thousands
		if (usedThousands) {
			// The && stops at the first failure, so "thousand" is not appended when the count has
			// no clip.
			if (appendNumberResource(ms, details.thousands) &&
					appendWordResource(ms, "thousand")) {
				added += 2;
			} else {
				isSuccess = false;
			}
		}
		// output hundreds
		if (usedHundreds && isSuccess) {
			if (appendNumberResource(ms, details.hundreds) &&
					appendWordResource(ms, "hundred")) {
				added += 2;
			} else {
				isSuccess = false;
			}
		}
		// output zeroTo99
		// Zero is only spoken when there are no thousands and no hundreds,
		// so e.g. 2000 is not spoken as "two thousand zero"
		if (isSuccess) {
			// 3456.78 yields "3 thousand 4 hundred 56 point 7", 7 entries. 300 yields "3 hundred",
			// 2 entries.
			if (details.zeroTo99 > 0 || (!usedHundreds && !usedThousands)) {
				if (appendNumberResource(ms, details.zeroTo99)) {
					added++;
				} else {
					isSuccess = false;
				}
			}
		}

		// output first decimal place resources if non-zero
		if (details.firstDecimalPlace > 0 && isSuccess) {
			// A zero decimal is never spoken, so 12.0 and 12.04 are both "12".
			if (appendWordResource(ms, "point") &&
					appendNumberResource(ms, details.firstDecimalPlace)) {
				added += 2;
			} else {
				isSuccess = false;
			}
		}
		if (isSuccess) {
			result = added;
		}
		return result;
	}

	/** Appends the spoken equivalent of the given token to a MediaSequence object
	 * @param ms sequence the resources are appended to
	 * @param token number or word token to be spoken
	 * @return true if success or false if error
	 */
	protected boolean appendSpokenTokens(MediaSequence ms, TtsToken token) {
		boolean result = false;
		// A token that is neither NUMBER nor WORD leaves result false and fails the whole
		// conversion.
		if (token.getType() == TtsToken.Type.NUMBER) {
			NumberToken numberToken = (NumberToken)token;
			NumberDetails details = getNumberDetails(numberToken.getValue());
			int entriesAdded = appendSpokenNumberDetails(ms, details);
			if (entriesAdded != -1) {
				result = true;
			}
		}
		else {
			if (token.getType() == TtsToken.Type.WORD) {
				WordToken wordToken = (WordToken)token;
				String word = wordToken.getValue();
				result = appendWordResource(ms, word);
			}
		}
		return result;
	}

	/** Converts a list of tokens into a MediaSequence of audio resources
	 * @param tokens intermediate representation of list of words and numbers which may be spoken
	 * @return MediaSequence, or null if conversion is not possible e.g. unrecognized word or number
	 */
	public MediaSequence convert(TtsTokenList tokens) {
		// An empty token list gives an empty sequence, not null. On the first failing token the
		// partial sequence is dropped and null is returned.
		MediaSequence result = new MediaSequence();	
    	Iterator<TtsToken> iterator = tokens.getTokens().iterator();
    	while(iterator.hasNext()) {
    		TtsToken token = iterator.next();
    		if (!appendSpokenTokens(result,  token)) {
    			result = null;
    			break;
    		}
    	}	
    	return result;
	}
}
