/*
 * Fetches the account's uploaded exercise history. It posts the access code through the secure
 * CoachBaseApi client to a fixed URL, then decodes the JSON reply. The call blocks, so the task
 * runs it in the background.
 */
package com.lorbebex.CardioTrainer.account;

import com.solveren.coachbase.CoachBaseApi;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.solveren.android.exerciselogging.restore.UploadedExerciseInfoResponseJsonDecoder;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.ServerFlags;

public class UploadedExerciseHistoryRequester {

    /**
     * The string is concatenated once, when the class is initialized. A later change to the server
     * flag does not alter it unless this field is reassigned.
     */
    public static Flag<String> RESTORE_EXERCISE_HISTORY_INDEX_QUERY_BASE_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/account/getExerciseHistory.htm");

    public UploadedExerciseInfoResponse doRequest(String accessCode){
        String responseJson = CoachBaseApi.secure().postWithAccessCode(RESTORE_EXERCISE_HISTORY_INDEX_QUERY_BASE_URL.value(), accessCode);
        return new UploadedExerciseInfoResponseJsonDecoder().decodeFromJsonString(responseJson);
    }
}
