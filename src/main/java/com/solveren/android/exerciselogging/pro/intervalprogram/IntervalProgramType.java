/*
 * Lists the interval program types. Each constant carries whether it is repeated or stretched to
 * fill a session, a string key for persistence, and resource ids for its display name and icon.
 * getFromStringRepresentation maps a stored key back to its constant.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public enum IntervalProgramType {
	SLOW_AND_FAST(TileType.REPEATABLE, "slow_and_fast", R.string.pro_program_slow_fast, R.drawable.interval_training_slow_fast_icon),
	SLOW_AND_FAST_WALKING(TileType.REPEATABLE, "slow_and_fast_walking", R.string.pro_program_slow_fast_walking, R.drawable.interval_training_slow_fast_icon),
	SLOW_AND_FAST_BIKING(TileType.REPEATABLE, "slow_and_fast_biking", R.string.pro_program_slow_fast_biking, R.drawable.interval_training_slow_fast_icon),
	LADDER(TileType.STRETCHABLE, "ladder", R.string.pro_program_ladder, R.drawable.interval_training_ladder_icon),
	PYRAMID(TileType.STRETCHABLE, "pyramid", R.string.pro_program_pyramid, R.drawable.interval_training_pyramid_icon),
	TWO_HILLS(TileType.STRETCHABLE, "two_hills", R.string.pro_program_two_hills, R.drawable.interval_training_two_hills_icon);

	/**
	 * REPEATABLE types cycle their pattern to fill the session; STRETCHABLE types scale a fixed
	 * pattern to the session length.
	 */
	public static enum TileType { REPEATABLE, STRETCHABLE }; // under repeatable "blocks" / duration is repeatable
	public final TileType tileType;
	/**
	 * This is the key written to and read from saved protos. It must stay unique and unchanged, or
	 * saved programs stop resolving to their type.
	 */
	public final String stringRepresentation;
	public final int nameResid;
	public final int imageResId;

	private IntervalProgramType(TileType tileType, String stringRepresentation, int nameResid, int imageResId) {
		this.tileType = tileType;
		this.stringRepresentation = stringRepresentation;
		this.nameResid = nameResid;
		this.imageResId = imageResId;
	}

	/**
	 * Linear scan over values(). An unknown key, or null (since equals(null) is false), reaches
	 * the assertion and then returns null.
	 */
	public static IntervalProgramType getFromStringRepresentation(String stringRepresentation) {
		for (IntervalProgramType programType : values()) {
			if (programType.stringRepresentation.equals(stringRepresentation)) {
				return programType;
			}
		}
		DebugUtils.assertError();
		return null;
	}

	public boolean isRepeatable() {
		return tileType == TileType.REPEATABLE;
	}
}
