/*
 * A read-only content provider: insert, update and delete change nothing, and getType returns
 * null. query returns either a one-row cursor holding the access code, when exactly that single
 * column is requested, or a cursor with every schema column and one row per stored exercise.
 * History rows can be limited to exercises whose key is at least the number passed as the
 * selection. Each history row repeats the access code and adds calories estimated from steps,
 * which are derived from distance and stride length.
 */
package com.lorbebex.CardioTrainer.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.activitymonitor.widget.WalkWidgetUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;

/**
 * Provides external read access to our access code and aggregate exercise history.
 */
public class ExerciseInfoProvider extends ContentProvider {
    /**
     * Performs no setup; each query reads settings and history through getContext at call time.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection,
            String[] selectionArgs, String sortOrder) {
        Cursor toReturn = null;
        // Read on every query, so both the single-column and the history results carry the current
        // code.
        String accessCode = new AccessCodeSettings(getContext()).getAccessCode();

        // Only an exact one-column projection takes this short path; a projection naming the
        // access code plus other columns gets the full history with all schema columns instead.
        if (columns != null && columns.length == 1 &&
                ExerciseInfoProviderSchema.COLUMN_ACCESS_CODE.equals(columns[0])) {
            // User is just requesting access code.
            // Return a Cursor with only one row, quick and easy.
            MatrixCursor retval = new MatrixCursor(columns);
            Object[] columnVals = new Object[1];
            columnVals[0] = accessCode;
            retval.addRow(columnVals);
            toReturn = retval;
        } else {
            // User is requesting full history.
            // Iterate through history and put everything in a Cursor.
            MatrixCursor retval = new MatrixCursor(ExerciseInfoProviderSchema.COLUMN_NAMES);
            // A key of -1 keeps every exercise when no selection is given. A selection of "5"
            // keeps keys 5 and above, and non-numeric text makes parseInt throw
            // NumberFormatException.
            int startExerciseKey = -1;
            if (selection != null) {
                startExerciseKey = Integer.parseInt(selection);
            }
            Context context = getContext();
            ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache
                    .getCachedExerciseHistoryManager(context);

            for (int track = 0; track < exerciseHistoryManager.getNumberOfTracks(); track++) {
                try {
                    ExerciseInfo exerciseInfo = exerciseHistoryManager.getExerciseInfo(track);
                    if (exerciseInfo.key >= startExerciseKey) {
                        addResultRow(retval, accessCode, exerciseInfo);
                    }
                } catch (ExerciseNotFoundException ex) {
                    // A track whose info is not found is logged and skipped, so the remaining
                    // tracks still produce rows.
                    ex.printStackTrace();
                }
            }
            toReturn = retval;
        }
        return toReturn;
    }

    private void addResultRow(MatrixCursor resultSet, String accessCode, ExerciseInfo exercise) {
        Context context = getContext();
        UserSettings settings = new UserSettings(context);
        // Stored as 1 or 0 to match the schema's isManual convention.
        int isManualInt = exercise.isManualExercise ? 1 : 0;
        // Steps are estimated from the distance and the user's stride length.
        int stepsCalories = (int) WalkWidgetUtils.getCaloriesBurnedMediumIntensityGivenSteps(
                (int) Math.round(exercise.distance / settings.getStrideLength()));
        // Values must follow the order of COLUMN_NAMES; the exercise type is written as its
        // localized display name.
        resultSet.addRow(new Object[] {
                accessCode,
                exercise.key,
                exercise.startTime,
                context.getString(ExerciseStrings.get(exercise.getExerciseType()).name),
                exercise.timeSpentExercising,
                exercise.getCalories(),
                isManualInt,
                stepsCalories
        });
    }

}
