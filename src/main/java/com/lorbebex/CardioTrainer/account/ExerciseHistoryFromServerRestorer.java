/*
 * Restores workouts from the server that are not already stored on the phone.
 * restoreExercisesFromServer records the start time and launches a request task with this object
 * as its listener. The task's result comes back through onExerciseHistoryReceived or
 * onExerciseHistoryRequestFailed. On success, each uploaded entry with no phone match is turned
 * into an ExerciseInfo, and all of them are added to the cached history manager in one batch. The
 * listener then receives the count. The shared requestStartTime is used only to log how long the
 * download took.
 */
package com.lorbebex.CardioTrainer.account;

import android.content.Context;
import android.text.format.DateUtils;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse.UploadedExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Date;

public class ExerciseHistoryFromServerRestorer implements UploadedExerciseHistoryRequesterTask.OnExerciseHistoryReceivedListener {

    private final Context appContext;
    private OnRestoreExerciseHistoryCompleteListener listener;
    /**
     * Written when a request starts and read when its response arrives. A second restore started
     * before the first one answers would replace it.
     */
    private long requestStartTime;

    public ExerciseHistoryFromServerRestorer(Context appContext, OnRestoreExerciseHistoryCompleteListener listener) {
        this.appContext = appContext;
        this.listener = listener;
    }

    public void restoreExercisesFromServer(boolean showProgressDialog){
        requestStartTime = System.currentTimeMillis();
        new UploadedExerciseHistoryRequesterTask(appContext, this, showProgressDialog).execute();
    }

    @Override
    public void onExerciseHistoryReceived(UploadedExerciseInfoResponse response) {
        long start = requestStartTime;
        long timeAfterRequest = System.currentTimeMillis();

        ArrayList<ExerciseInfo> exerciseInfos = new ArrayList<ExerciseInfo>();
        // Entries built in this loop are not added to the index until after the loop, so two
        // matching entries in one response are both kept.
        for (UploadedExerciseInfo uploadedExerciseInfo : response.uploadedExerciseInfos){
            if (isExerciseMissingOnPhone(uploadedExerciseInfo)){
                printDebugOutPut(uploadedExerciseInfo);
                ExerciseInfo exerciseInfo = buildExerciseInfo(uploadedExerciseInfo);
                exerciseInfos.add(exerciseInfo);
            }
        }

        // The index is touched and change listeners are notified only when something was restored,
        // but the completion listener is still called with 0.
        if (exerciseInfos.size() > 0){
            ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
            exerciseHistoryManager.addExercisesInfoToIndex(exerciseInfos);
            ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
        }

        if (listener != null){
            listener.onRestoreExerciseHistoryComplete(exerciseInfos.size());
        }

        long timeAfterSaving = System.currentTimeMillis();

        // For example, a request started at 10 000 ms and answered at 12 500 ms gives 2.5 seconds.
        float downloadTimeInSecs = (timeAfterRequest - start) / 1000f;
        float savingTimeInSecs = (timeAfterSaving - timeAfterRequest ) / 1000f;

        DebugUtils.debugLog("ExerciseHistoryFromServerRestorer", "downloadTimeInSecs: " + String.valueOf(downloadTimeInSecs));
        DebugUtils.debugLog("ExerciseHistoryFromServerRestorer", "savingTimeInSecs: " + String.valueOf(savingTimeInSecs));
    }

    @Override
    public void onExerciseHistoryRequestFailed() {
        if (listener != null){
            listener.onRestoreExerciseHistoryFailed();
        }
    }

    private ExerciseInfo buildExerciseInfo(UploadedExerciseInfo uploadedExerciseInfo) {
        // Kilometres per hour: 5000 metres over 1 800 000 ms is 5 km / 0.5 h = 10. A zero
        // exercising time makes this float division give Infinity, or NaN when the distance is
        // also zero.
        float averageSpeed = (uploadedExerciseInfo.distance / 1000f) /
                ( uploadedExerciseInfo.timeSpentExercising / (float) DateUtils.HOUR_IN_MILLIS );
        // Passes 0 as the first argument, and takes the GMT offset from the current time rather
        // than from the workout's own time.
        ExerciseInfo exerciseInfo = ExerciseInfo.createTrackInfoFromParams(0,uploadedExerciseInfo.startTime,
                uploadedExerciseInfo.endTime, uploadedExerciseInfo.timeSpentExercising,
                uploadedExerciseInfo.distance, averageSpeed,
                uploadedExerciseInfo.calories, ExerciseTypeDatabase.getExerciseTypeFromString(uploadedExerciseInfo.exerciseType),
                uploadedExerciseInfo.isManualExercise, uploadedExerciseInfo.timeSent, TimeUtils.getLocalGmtOffsetInMinutes(new Date()));
        return exerciseInfo;
    }

    /**
     * An uploaded entry counts as already present when some stored track starts within two seconds
     * of it and has exactly the same exercising time. An empty history means every entry is
     * missing. The whole history is scanned once per uploaded entry.
     */
    private boolean isExerciseMissingOnPhone(UploadedExerciseInfo uploadedExerciseInfo){
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);

        for (int pos = 0; pos < exerciseHistoryManager.getNumberOfTracks(); pos++){
            try {
                ExerciseInfo phoneExerciseInfo = exerciseHistoryManager.getExerciseInfo(pos);

                if (isStartTimeWithinTwoSeconds(uploadedExerciseInfo, phoneExerciseInfo)){
                    if (uploadedExerciseInfo.timeSpentExercising == phoneExerciseInfo.timeSpentExercising){
                        return false;
                    }
                }
            } catch (ExerciseNotFoundException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private boolean isStartTimeWithinTwoSeconds(UploadedExerciseInfo uploadedExerciseInfo, ExerciseInfo phoneExerciseInfo) {
        // The difference is absolute, so the order does not matter, and the bound is strict: 1999
        // ms matches but 2000 ms does not.
        return Math.abs(uploadedExerciseInfo.startTime - phoneExerciseInfo.startTime) < 2000;
    }


    private void printDebugOutPut(UploadedExerciseInfo uploadedExerciseInfo) {
        DebugUtils.debugLog("ExerciseHistoryFromServerRestorer", "Restoring exercise " + uploadedExerciseInfo.id);
    }

    public interface OnRestoreExerciseHistoryCompleteListener{
        /**
         * The number is how many exercises were added, so 0 means every uploaded workout was
         * already on the phone.
         */
        void onRestoreExerciseHistoryComplete(int numberOfRestoredExercises);
        void onRestoreExerciseHistoryFailed();
    }
}
