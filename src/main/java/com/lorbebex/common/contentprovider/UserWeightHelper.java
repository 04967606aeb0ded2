package com.lorbebex.common.contentprovider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UserWeightHelper {

	private static final Uri CONTENT_URI = Uri.parse("content://com.lorbebex.noom.userWeightProvider");
	
	/**
	 * Does the user have any weight in the USER_WEIGHT content provider
	 */
	public static boolean isUserWeightAvailable(Context context) {
		// Reads every row just to test for emptiness.
		return !getAllWeights(context).isEmpty();
	}

	/**
	 * Gets all the user weights in the USER_WEIGHT content provider
	 */
	public static List<UserWeight> getAllWeights(Context context) {
		ContentResolver cr = context.getContentResolver();
		// Null arguments ask for all columns and rows. A null cursor gives an empty list.
		Cursor weightCursor = cr.query(CONTENT_URI, null, null, null, null);
		List<UserWeight> weights = new ArrayList<UserWeight>();
		if (weightCursor != null) {
			while (weightCursor.moveToNext()) {
				UserWeight weight = new UserWeight(weightCursor);
				weights.add(weight);
			}
			weightCursor.close();
		}
		return weights;
	}

	/**
	 * Using a list of weights, update the user weight content provider to include all the weights.
	 * The return result value will show how many weights actually were inserted into the
	 * user weight content provider
	 */
	public static int updateWeights(Context context, List<UserWeight> weights) {
		// One ContentValues per weight, in list order. An empty list sends an empty array.
		ContentValues[] valuesArray = new ContentValues[weights.size()];
		int i = 0;
		for (UserWeight userWeight : weights) {
			valuesArray[i] = userWeight.getAsContentValues();
			i++;
		}
		
		ContentResolver cr = context.getContentResolver();
		// The count is whatever the provider reports and can be lower than weights.size().
		return cr.bulkInsert(CONTENT_URI, valuesArray);
	}
}
