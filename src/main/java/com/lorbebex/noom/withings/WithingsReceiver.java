/*
 * Receives a broadcast carrying a weight reading and stores it as a weigh-in through
 * UserDataAccessForNoom. The weight is read as a float under "weight" and the date as a long under
 * "measdate". A missing key leaves -1 in its place, and an intent with no extras stores nothing.
 */
package com.lorbebex.noom.withings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbebex.noom.UserDataAccessForNoom;

public class WithingsReceiver extends BroadcastReceiver {
	
	private static final String MSG_KEY_WEIGHT = "weight";
	private static final String MSG_KEY_MEASURE_DATE = "measdate";
	private static final String MSG_KEY_USERID = "userid";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle weightInfo = intent.getExtras();
		if (weightInfo != null) {
			float weight = -1f;
			long measDate = -1;
		
			if (weightInfo.containsKey(MSG_KEY_WEIGHT)) {
				weight = weightInfo.getFloat(MSG_KEY_WEIGHT);
			}
			
			if (weightInfo.containsKey(MSG_KEY_MEASURE_DATE)) {
				measDate = weightInfo.getLong(MSG_KEY_MEASURE_DATE);
			}
		
			
			UserDataAccessForNoom dao = new UserDataAccessForNoom(context);
			dao.addWeighIn(weight, measDate);
		}
		
	}

}
