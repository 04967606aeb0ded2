/*
 * Reads weigh-ins from the UserProfile table of the legacy calorific database, oldest first, and
 * turns them into WeighIn objects, and from those into UserWeighIn records. getAllWeighIns runs
 * the query and hands the cursor to createWeighInsFromRows. That method keeps a row only when it
 * is marked as a weight change or when its weight differs from the last entry kept.
 * getAllUserWeighIns converts the filtered list into one UserWeighIn per entry.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;
import android.database.Cursor;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.Platform;
import com.solveren.shared.profiles.model.UserWeighIn;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.caloriebudget.UserProfile.ChangeReason;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.trainer.goals.deprecated.WeighIn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * This class is responsible for reading legacy weigh-ins from calorific DB.
 */
public class WeighInLegacyDataStore
{
	/**
	 * Rows whose changeReason is NULL are included and read as PROFILE_CHANGE, so they survive
	 * only if the weight moved; ascending time order is what makes the comparison with the last
	 * kept entry meaningful.
	 */
	private static final String SELECT_ALL_WEIGH_INS = "" +
		"  SELECT uuid, weightInKg, time, changeReason \n" +
		"    FROM UserProfile\n" +
		"   WHERE (changeReason = 1 OR changeReason IS NULL) \n" +
		"ORDER BY time ASC";

	private CalorificDatabase database;

	public WeighInLegacyDataStore(Context appContext)
	{
		database = CalorificDatabase.getInstance(appContext);
	}

	@Nonnull
	private List<WeighIn> createWeighInsFromRows(@Nonnull Cursor c)
	{
		List<WeighIn> weighInList = new ArrayList<>();
		// Columns are read by position 0 to 3, matching the SELECT list, so reordering the query
		// breaks these indexes.
		while (c.moveToNext())
		{
			UUID id = UuidUtils.uuidFromBytes(c.getBlob(0));
			float weightInKg = c.getFloat(1);
			String weightDateStr = c.getString(2);
			ChangeReason changeReason = getChangeReason(c, 3);
			Calendar weightDate = SqlDateUtils.getCalendarFromLocalDateTimeString(weightDateStr);

			// Example: profile-change rows of 80.0, 80.0 and 79.5 keep the first and third, while
			// a WEIGHT_CHANGE row is kept even at an unchanged weight.
			if (changeReason == ChangeReason.WEIGHT_CHANGE || didWeightChange(weighInList, weightInKg))
			{
				weighInList.add(new WeighIn(id, weightInKg, weightDate.getTimeInMillis()));
				DebugUtils.debugVLog(3, "getWeightDiary", weightDateStr + ": " + String.valueOf(weightInKg));
			}
		}
		// The cursor is closed here, so the caller must not use it afterwards.
		c.close();

		return weighInList;
	}

	private boolean didWeightChange(@Nonnull List<WeighIn> weighInList, float weightInKg)
	{
		// The 0.0001 kg tolerance absorbs float noise, and an empty list counts as changed so the
		// first row is always kept.
		return weighInList.isEmpty() || Math.abs(weightInKg - weighInList.get(weighInList.size() - 1).weightInKg) > 0.0001F;
	}

	private ChangeReason getChangeReason(Cursor c, int columnIndex)
	{
		// The stored integer is used as an index into ChangeReason.values(), so it depends on the
		// enum's declaration order.
		return c.isNull(columnIndex) ? ChangeReason.PROFILE_CHANGE : ChangeReason.values()[c.getInt(columnIndex)];
	}

	@Nonnull
	public List<UserWeighIn> getAllUserWeighIns()
	{
		List<WeighIn> weighIns = getAllWeighIns();
		List<UserWeighIn> userWeighIns = new ArrayList<>(weighIns.size());
		for (WeighIn weighIn : weighIns)
		{
			Calendar weighInCalendar = DateUtils.getCalendarFromTimeInMillis(weighIn.time);
			// The day start of the weigh-in becomes one date and the full timestamp another, with
			// the platform fixed to ANDROID.
			UserWeighIn userWeighIn = new UserWeighIn(
				weighIn.getUUid(),
				Platform.ANDROID,
				null,
				weighIn.weightInKg,
				DateUtils.getBeginningOfDay(weighInCalendar),
				weighInCalendar,
				null);
			userWeighIns.add(userWeighIn);
		}
		return userWeighIns;
	}

	@Nonnull
	public List<WeighIn> getAllWeighIns()
	{
		Cursor cursor = database.getReadableDatabase().rawQuery(SELECT_ALL_WEIGH_INS, null);
		return createWeighInsFromRows(cursor);
	}
}
