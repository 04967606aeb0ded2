/*
 * Shows one week of logged exercise as a single list that mixes weekday labels, held as String
 * items, with ExerciseInfo entries. addExerciseDay appends a label followed by that day's
 * exercises, so the rows run label, exercises, next label. getItemViewType tells the two kinds
 * apart by item class, and getView inflates the matching layout and fills it in.
 */
package com.solveren.wlc.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

import java.util.List;

public class WeeklyExerciseSummaryAdapter extends ArrayAdapter<Object> {
    private static final int TYPE_EXERCISE = 0;
    private static final int TYPE_WEEKDAY_LABEL = 1;
    private final Context context;
    private ExerciseIcons exerciseIcons;
    private LayoutInflater inflater;

    public WeeklyExerciseSummaryAdapter(Context context) {
        super(context, 0);
        this.context = context;
        this.exerciseIcons = new ExerciseIcons(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Fills in the title, icon and minutes, treating timeSpentExercising as milliseconds, e.g.
     * 1,800,000 / 1000 / 60 = 30 minutes.
     */
    private void renderExerciseItem(View view, ExerciseInfo exerciseInfo) {
        CustomFontView titleView = (CustomFontView) view.findViewById(R.id.weekly_exercise_item_title);
        titleView.setText(ExerciseStrings.get(exerciseInfo.getExerciseType()).name);
        ImageView iconView = (ImageView) view.findViewById(R.id.weekly_exercise_item_icon);
        iconView.setImageResource(exerciseIcons.getResIdForExerciseType(exerciseInfo.getExerciseType()));
        CustomFontView minutesView = (CustomFontView) view.findViewById(R.id.weekly_exercise_item_minutes);
        int timeSpentMinutes = Math.round(exerciseInfo.timeSpentExercising / 1000 / 60);
        minutesView.setText(context.getString(R.string.weekly_exercise_minutes, timeSpentMinutes));
    }

    /**
     * Adds the label first so it sits directly above its exercises; the order of calls sets the
     * order of days.
     */
    public void addExerciseDay(String dateString, List<ExerciseInfo> exerciseInfo) {
        this.add(dateString);
        this.addAll(exerciseInfo);
        this.notifyDataSetChanged();
    }

    /**
     * Any String counts as a weekday label; every other item is cast to ExerciseInfo in getView.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof String) {
            return TYPE_WEEKDAY_LABEL;
        }
        return TYPE_EXERCISE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (getItemViewType(position) == TYPE_EXERCISE) {
            v = inflater.inflate(R.layout.weekly_exercise_list_item, null);
            renderExerciseItem(v, (ExerciseInfo) getItem(position));
        } else {
            v = inflater.inflate(R.layout.weekly_exercise_weekday_label, null);
            CustomFontView labelView = (CustomFontView) v.findViewById(R.id.weekly_exercise_weekday_label);
            labelView.setText((String) getItem(position));
        }
        return v;
    }

    /**
     * Must equal the number of type constants, since getItemViewType returns only 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

}
