/*
 * Builds the app's DataFileAccess with no path override, unless a debug user has enabled the
 * SD-card option, in which case data goes under SD_CARD_PATH + "/cardiotrainer/" + accessCode +
 * "/".
 */
package com.lorbebex.CardioTrainer.file;

import android.content.Context;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.lorbebex.CardioTrainer.settings.PreferenceUtils;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.file.FileAccess;

public class DataFileAccessCreator {
	public static DataFileAccess getDataFileAccess(Context appContext) {
		// Null means no override is passed to DataFileAccess.
		String sdcardPathOverride = null;
		if(LocalConfigurationFlags.DEBUG_USER) {
			DebugSettings debugSettings = new DebugSettings(appContext);
			if(debugSettings.shouldUseSdcardForData()) {
				String accessCode = PreferenceUtils.getAccessCode(appContext);
				sdcardPathOverride = FileAccess.SD_CARD_PATH + "/cardiotrainer/" + accessCode + "/";
			}
		}
		return new DataFileAccess(appContext, sdcardPathOverride);
	}
}
