/*
 * Restores exercise history from the server into the phone's local history index, adding only the
 * entries the phone lacks. restoreExercisesFromServer stamps dataRequestTime and starts an
 * UploadedExerciseHistoryRequesterTask with this object as its listener. The task later calls back
 * onExerciseHistoryReceived or onExerciseHistoryRequestFailed. On success each uploaded entry is
 * checked against every local track, the missing ones are converted and added in one batch, the
 * history cache is notified, and the listener gets the count. Download and saving durations then
 * go to the debug log.
 */
package com.solveren.android.exerciselogging.restore;

import android.content.Context;

import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse.UploadedExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManager;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class ExerciseHistoryFromServerRestorer implements
		UploadedExerciseHistoryRequesterTask.OnExerciseHistoryReceivedListener {

	public interface OnRestoreExerciseHistoryCompleteListener {
		public void onRestoreExerciseHistoryComplete(int numberOfExercisesRestored);
		public void onRestoreExerciseHistoryFailed();
	}
		
	/**
	 * May be null; both callbacks check before calling it.
	 */
	private OnRestoreExerciseHistoryCompleteListener listener;
	
	private final Context appContext;
	/**
	 * Set in restoreExercisesFromServer and read in onExerciseHistoryReceived as the start of the
	 * logged download time.
	 */
	private long dataRequestTime;
	
	public ExerciseHistoryFromServerRestorer(Context applicationContext, OnRestoreExerciseHistoryCompleteListener listener) {
		this.appContext = applicationContext;
		this.listener = listener;
	}
	
	private ExerciseInfo buildExerciseInfo(UploadedExerciseInfo uploadedExerciseInfo) {
		// Maps a server entry to a local ExerciseInfo, resolving the exercise type string through
		// ExerciseTypeDatabase.
		return new ExerciseInfo(0,
				uploadedExerciseInfo.startTime,
				uploadedExerciseInfo.endTime,
				uploadedExerciseInfo.timeSpentExercising,
				uploadedExerciseInfo.distance,
				uploadedExerciseInfo.calories,
				ExerciseTypeDatabase.getExerciseTypeFromString(uploadedExerciseInfo.exerciseType), 
				uploadedExerciseInfo.timeSent,
				null);
	}

	private boolean isExerciseMissingOnPhone(UploadedExerciseInfo uploadedExerciseInfo) {
		ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(
				ContextExtensionsKt.serviceLocator(appContext).exerciseRepo());
		// Runs once per uploaded entry, so cost grows with uploaded count times local count. A
		// match needs a start within two seconds and an identical timeSpentExercising; an equal
		// start with a different duration still counts as missing.
		for (int i = 0; i < exerciseHistoryManager.getNumberOfTracks(); i++) {
			ExerciseInfo exerciseInfo;
			try {
				exerciseInfo = exerciseHistoryManager.getExerciseInfo(i);

				if (isStartTimeWithinTwoSeconds(uploadedExerciseInfo, exerciseInfo)) {
					if (uploadedExerciseInfo.timeSpentExercising == exerciseInfo.timeSpentExercising) {
						// They have the same start time and same duration, I'm willing to bet they are
						// really the same exercise
						return false;
					}
				}
			} catch (ExerciseNotFoundException e) {
				// A track that cannot be loaded is logged and skipped, so it counts as no match.
				e.printStackTrace();
			}
		}

		return true;
	}

	private boolean isStartTimeWithinTwoSeconds(UploadedExerciseInfo uploadedExerciseInfo, ExerciseInfo exerciseInfo) {
		// Strict bound of 2000 ms: starts of 10,000 and 11,500 ms differ by 1,500 and match, while
		// 10,000 and 12,000 differ by exactly 2,000 and do not.
		return Math.abs(uploadedExerciseInfo.startTime - exerciseInfo.startTime) < 2*1000;
	}

	@Override
	public void onExerciseHistoryReceived(UploadedExerciseInfoResponse uploadedExerciseInfoResponse) {
		long dataReceivedTime = System.currentTimeMillis();
		
		// Nothing is written until the loop ends, so each uploaded entry is compared only with
		// tracks already on the phone, not with other entries in this response.
		ArrayList<ExerciseInfo> missingExerciseInfo = new ArrayList<ExerciseInfo>();
		for (UploadedExerciseInfo uploadedExerciseInfo : uploadedExerciseInfoResponse.uploadedExerciseInfos) {
			if (isExerciseMissingOnPhone(uploadedExerciseInfo)) {
				missingExerciseInfo.add(buildExerciseInfo(uploadedExerciseInfo));
			}
		}
		
		// Skips the write and the change notification when nothing is missing, but the listener
		// below is still told, with a count of 0.
		if (missingExerciseInfo.size() > 0) {
			ExerciseHistoryManager exerciseHistoryManager =
					ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(ContextExtensionsKt
							.serviceLocator(appContext).exerciseRepo());
			exerciseHistoryManager.addExercisesInfoToIndex(missingExerciseInfo);
			ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
		}
		
		if (listener != null) {
			listener.onRestoreExerciseHistoryComplete(missingExerciseInfo.size());
		}
		
			
		// Taken after the listener callback, so the logged saving time includes whatever the
		// listener does.
		final long historySavedTime = System.currentTimeMillis();
		
		// A request at 1,000 ms and receipt at 3,500 ms logs 2.5 seconds.
		final float downloadTimeInSecs = (dataReceivedTime - dataRequestTime) / 1000f;
		DebugUtils.debugLog("ExerciseHistoryFromServerRestorer", "downloadTimeInSecs: " + downloadTimeInSecs);

		final float savingTimeInSecs = (historySavedTime - dataReceivedTime) / 1000f;
		DebugUtils.debugLog("ExerciseHistoryFromServerRestorer", "savingTimeInSecs: " + savingTimeInSecs);
	}

	@Override
	public void onExerciseHistoryRequestFailed() {
		if (listener != null) {
			listener.onRestoreExerciseHistoryFailed();
		}
	}
	
	public void restoreExercisesFromServer(boolean showProgressDialog) {
		// Stamped before the task starts, so the download time covers the whole request.
		dataRequestTime = System.currentTimeMillis();
		UploadedExerciseHistoryRequesterTask exerciseHistoryFromServerRestorer = 
				new UploadedExerciseHistoryRequesterTask(appContext, this, showProgressDialog);
		exerciseHistoryFromServerRestorer.execute();
	}
}
