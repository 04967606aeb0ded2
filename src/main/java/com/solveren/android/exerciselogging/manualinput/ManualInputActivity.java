/*
 * Hosts a single ManualInputFragment and picks its parameters from the launch intent. An exercise
 * id opens an existing log. Otherwise a new log starts at a computed time, optionally with a
 * preset exercise type. The static getIntentToLaunch overloads build the intents that onCreate
 * reads, so the extra keys written there must match the ones read in onCreate.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.parameters.Parameters;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.noom.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import javax.annotation.Nonnull;

public class ManualInputActivity extends BaseFragmentActivity {

    private static final String EXERCISE_ID_EXTRA_KEY = "EXERCISE_ID_EXTRA";
    private static final String EXERCISE_TYPE_EXTRA_KEY = "EXERCISE_ID_EXTRA";

    /**
     * The id goes in as an int extra. onCreate treats -1 as absent, so an id of -1 falls through
     * to the new-log path.
     */
    public static @Nonnull Intent getIntentToLaunch(@Nonnull Context context, @Nonnull int exerciseId) {
        Intent intent = ActivityDataUtils.getActivityStarter(context, ManualInputActivity.class).getIntent();
        intent.putExtra(EXERCISE_ID_EXTRA_KEY, exerciseId);
        return intent;
    }

    /**
     * The date is stored as epoch milliseconds under EXTRA_CURRENT_DATE, and onCreate reads it
     * back as the base day for a new log.
     */
    public static @Nonnull Intent getIntentToLaunch(@Nonnull Context context,
            @Nonnull Calendar currentDate,
            @Nonnull String exerciseTypeString) {
        Intent intent = ActivityDataUtils.getActivityStarter(context, ManualInputActivity.class).getIntent();
        intent.putExtra("EXTRA_CURRENT_DATE", currentDate.getTimeInMillis());
        intent.putExtra(EXERCISE_TYPE_EXTRA_KEY, exerciseTypeString);
        return intent;
    }

    public static @Nonnull Intent getIntentToLaunch(@Nonnull Context context, @Nonnull Calendar currentDate) {
        return ActivityDataUtils.getActivityStarter(context, ManualInputActivity.class).withCurrentDate(currentDate).getIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.manual_input_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        parameters = ContextExtensionsKt.serviceLocator(this).parameters();

        int exerciseId = getIntent().getExtras().getInt(EXERCISE_ID_EXTRA_KEY, -1);
        long specificDateInMillis = getIntent().getExtras().getLong("EXTRA_CURRENT_DATE", -1);
        ExerciseType exerciseType = null;
        String exerciseSharedId = getIntent().getExtras().getString(EXERCISE_ID_EXTRA_KEY, null);
        if (exerciseSharedId != null) {
            exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(exerciseSharedId);
        }

        // For an existing log the fragment gets only the id. The early return keeps the new-log
        // fragment from being added as well.
        if (exerciseId != -1) {
            Fragment manualInputFragment = new ManualInputFragment();
            Bundle manualInputFragmentParams = new Bundle();
            manualInputFragmentParams.putSerializable("PARAMS_EXTRA", new Params.ExistingLog(exerciseId));
            manualInputFragment.setArguments(manualInputFragmentParams);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.manual_input_fragment, manualInputFragment)
                    .commit();
            return;
        }

        Instant saveTime;
        // With no date extra, the default -1 applies and the new log is stamped with the current
        // moment.
        if (specificDateInMillis == -1) {
            saveTime = Instant.now();
        } else {
            // For example, at 14:30 local time timezoneOffset is 52,200,000 ms, so a date passed
            // as 00:00 local becomes 14:30 on that day. A date that is not at local midnight
            // shifts by the same amount.
            Instant nowInstant = Instant.now();
            // Time elapsed since local midnight, added to the given date
            long timezoneOffset = nowInstant.toEpochMilli()
                    - LocalDate.now().atStartOfDay().toInstant(ZoneId.systemDefault().getRules().getOffset(nowInstant)).toEpochMilli();
            saveTime = Instant.ofEpochMilli(specificDateInMillis).plus(timezoneOffset, ChronoUnit.MILLIS);
        }

        Fragment manualInputFragment = new ManualInputFragment();
        Bundle manualInputFragmentParams = new Bundle();
        // exerciseType stays null when no string extra was found.
        manualInputFragmentParams.putSerializable("PARAMS_EXTRA", new Params.NewLog(saveTime, exerciseType));
        manualInputFragment.setArguments(manualInputFragmentParams);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.manual_input_fragment, manualInputFragment)
                .commit();
    }

    private Parameters parameters;
}
