/*
 * Weekly exercise summary screen showing the training week that contains a given date, the minutes
 * exercised against a target, and a per-day list of logged exercises. renderUi reads the target
 * and date from arguments and asks WeeklyExerciseTaskUtils for the week range and total minutes.
 * It then fills in the header and rebuilds the list through setupExerciseList. renderUi runs from
 * onViewCreated and again from onResume. The date field it sets is shared with the add button,
 * which opens manual exercise entry for that day, and tapping an exercise row opens its history
 * details.
 */
package com.solveren.wlc.exercise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.history.HistoryDetailsActivity;
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class WeeklyExerciseSummaryFragment extends ListFragment implements AdapterView.OnItemClickListener {

    public static final String INTENT_EXTRA_WEEKLY_EXERCISE_MINUTES_TARGET = "INTENT_EXTRA_WEEKLY_EXERCISE_MINUTES_TARGET";
    /**
     * Fallback weekly target of 120 minutes, used when the arguments are absent or lack the target
     * extra.
     */
    public static final int DEFAULT_EXERCISE_TARGET = 2*60;

    private FragmentContext context;
    private ExerciseHistoryManager exerciseHistoryManager;
    private WeeklyExerciseSummaryAdapter weeklyExerciseSummaryAdapter;
    /**
     * The day the screen is about; renderUi sets it and the add button listener reads it at click
     * time.
     */
    private Calendar date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.weekly_exercise_summary_screen, container, false);
    }


    /**
     * Creates a new adapter on each call, so rendering again does not stack rows on top of an
     * earlier pass.
     */
    private void setupExerciseList(FragmentContext context, View view, Calendar weekStart,
                                   Calendar weekEnd) {
        weeklyExerciseSummaryAdapter = new WeeklyExerciseSummaryAdapter(context);
        LinkedHashMap<Calendar, List<ExerciseInfo>> exercisesMap =
                exerciseHistoryManager.getExercisesForDateRange(weekStart, weekEnd);

        View emptyState = view.findViewById(R.id.weekly_exercise_empty_state);
        ListView exerciseList = getListView();

        // With no logged days, the list is hidden and the empty-state view is shown, and no
        // adapter is attached.
        if (exercisesMap.isEmpty()) {
            exerciseList.setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
        } else {
            exerciseList.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
            // The EEEE pattern gives the full weekday name in the default locale, e.g. Monday.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");

            // Copies the keys into a list so they can be walked by index from the end, which puts
            // the map's last day in the top section.
            List<Calendar> exerciseDays = new ArrayList<Calendar>(exercisesMap.keySet());

            // Add the days in reverse order of the map
            for (int i = exerciseDays.size() - 1; i >= 0; i--) {
                List<ExerciseInfo> exercises = exercisesMap.get(exerciseDays.get(i));
                String dateString = dateFormat.format(exerciseDays.get(i).getTime());
                weeklyExerciseSummaryAdapter.addExerciseDay(dateString, exercises);
            }

            setListAdapter(weeklyExerciseSummaryAdapter);
            exerciseList.setCacheColorHint(Color.TRANSPARENT);
            exerciseList.setOnItemClickListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        // Fetched before renderUi, because setupExerciseList and onItemClick both read it.
        exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(getActivity());
        renderUi(view, context.getStartingArguments());

        view.findViewById(R.id.weekly_exercise_add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens manual input at the beginning of the day currently shown.
                Intent intent = ActivityDataUtils.getActivityStarter(context, ManualInputActivity.class)
                        .withCurrentDate(DateUtils.getBeginningOfDay(date))
                        .getIntent();
                context.startActivity(intent);
            }
        });
    }
    
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object item;
        // Declared outside the try so the catch can report which key failed; getNumByKey is the
        // call in this block that throws ExerciseNotFoundException.
        int key = 0;
        try
        {
            item = weeklyExerciseSummaryAdapter.getItem(position);
            // Only exercise rows open details: the row's key is turned into a history number,
            // which is passed as EXERCISE_NUMBER.
            if (item instanceof ExerciseInfo) {
                key = ((ExerciseInfo) item).key;
                int number = exerciseHistoryManager.getNumByKey(key);

                Intent intent = new Intent(context, HistoryDetailsActivity.class);
                intent.putExtra("EXERCISE_NUMBER", number);
                context.startActivity(intent);
            } else {
                // We do not currently do anything to handle the weekday labels being selected.
                return;
            }
        }
        catch (ExerciseNotFoundException e)
        {
            // A missing exercise is reported through DebugUtils and the stack trace, and otherwise
            // the tap does nothing.
            DebugUtils.assertError("Exercise not found for exercise key="+key);
            e.printStackTrace();
        }
    }

    private void renderUi(View view, Bundle args) {
        int targetMinutesofExercise = DEFAULT_EXERCISE_TARGET;
        // Arguments may be null, in which case the 120-minute default stays.
        if (args != null) {
            targetMinutesofExercise = args.getInt(INTENT_EXTRA_WEEKLY_EXERCISE_MINUTES_TARGET,
                    DEFAULT_EXERCISE_TARGET);        
        }
        // The beginning of today is passed to getDate as the default when the arguments carry no
        // date.
        date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), args, null);
        DateRange weekOfDate = WeeklyExerciseTaskUtils.getWeekOfTraining(context, DateUtils.getLocalDateFromCalendar(date));
        int totalMinutesOfExercise = WeeklyExerciseTaskUtils.getTotalMinutesOfExercise(context, weekOfDate);

        SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.weekly_exercise_summary_month_day_format),
                Locale.getDefault());
        TextView subheadline = (TextView) view.findViewById(R.id.weekly_exercise_subheadline);
        // The subheadline shows the week's first and last day in the resource's month-day pattern.
        subheadline.setText(context.getString(R.string.weekly_exercise_summary_subheadline,
                dateFormat.format(weekOfDate.start.getTime()),
                dateFormat.format(weekOfDate.end.getTime())));

        CustomFontView missionTitle = (CustomFontView) view.findViewById(R.id.weekly_exercise_minutes);
        // Shows the minutes done against the target, e.g. 45 of 120.
        missionTitle.setText(context.getString(R.string.weekly_exercise_minutes_range,
                totalMinutesOfExercise, targetMinutesofExercise));
        setupExerciseList(context, view, weekOfDate.start, weekOfDate.end);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders again on every resume, so exercise added through the manual input screen appears
        // on return.
        renderUi(getView(), getArguments());
    }
}
