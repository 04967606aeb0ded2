/*
 * Holds the parsed list of a user's uploaded exercises, one UploadedExerciseInfo per exercise with
 * its times, distance, calories, type and send time.
 */
package com.lorbebex.CardioTrainer.account.web;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to a request for the exercises a user uploaded.
 */
public class UploadedExerciseInfoResponse {

    /**
     * One uploaded exercise as the server keeps it.
     */
    public static class UploadedExerciseInfo {
        /**
         * Not set by the constructor: id stays 0 and isManualExercise false until assigned after
         * construction.
         */
        public long id;
        public final long startTime;
        public final long endTime;
        public final long timeSpentExercising;
        public final float distance;
        public final float calories;
        public final String exerciseType;
        public boolean isManualExercise;
        public final long timeSent;

        public UploadedExerciseInfo(long startTime, long endTime, long timeSpentExercising, float distance,
                                    float calories, String exerciseType, long timeSent) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.timeSpentExercising = timeSpentExercising;
            this.distance = distance;
            this.calories = calories;
            this.exerciseType = exerciseType;
            this.timeSent = timeSent;
        }
    }

    /**
     * Starts empty, so a response with no exercises still gives a list to iterate.
     */
    public List<UploadedExerciseInfo> uploadedExerciseInfos = new ArrayList<>();
}
