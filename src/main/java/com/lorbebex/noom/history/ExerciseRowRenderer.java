/*
 * Builds history list rows for exercise sessions. The main line fills the exercise type's verb
 * format with the duration. The sub-line shows calories and, when the distance is positive, also
 * the distance in the user's chosen units. createRow makes a clickable row that shows an edit icon
 * and carries the exercise key, while createSummaryRow makes a plain row with no background, pie
 * chart or separator. The unit choice is read once, when the renderer is built.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.view.View;

import com.solveren.android.exerciselogging.utils.DurationDetails;
import com.solveren.android.exerciselogging.utils.Utils;
import com.solveren.system.LocalesKt;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.noom.R;

import java.util.Locale;

public class ExerciseRowRenderer {

	private final Context appContext;
    private final boolean isDisplayingImperialUnits;

    public ExerciseRowRenderer(Context appContext) {
		this.appContext = appContext;
        // Read once here, so a renderer created before the setting changes keeps using the old
        // units.
        isDisplayingImperialUnits = ContextExtensionsKt.serviceLocator(appContext).userSettings().isDisplayingImperialUnits();

    }
	
	private String getMainTextForExercise(ExerciseInfo exercise) {
		// The verb string for the exercise type is a format string, and the duration text for the
		// time spent exercising fills its placeholder.
		String mainText = String.format(appContext.getString(ExerciseStrings.get(exercise.getExerciseType()).verb),
				DurationDetails.getDurationStringHoursMinSec(appContext, exercise.timeSpentExercising, false));
        // Each word is capitalized unless the default locale's language is German, in which case
        // the text is left as formatted.
        boolean capitalizeVerb = !LocalesKt.isSpeakerOfAny(Locale.getDefault(), Locale.GERMAN);
        if (capitalizeVerb) {
            mainText = StringUtilsKt.capitalizeWords(mainText);
        }
        return mainText;
	}
	
	private String getSubTextForExercise(ExerciseInfo exercise) {
        double distance = exercise.getDistance();
        String distanceString = Utils.getDistanceWithUnitString(isDisplayingImperialUnits, distance);
        // Calories are cut to an int before formatting, so 152.9 is shown as 152.
        String caloriesBurnedString = appContext.getString(R.string.history_calories_burned, (int)exercise.getCalories());
        // With a distance, the sub-line is the calories text, then " / ", then the distance text.
        // With a distance of zero or less, only the calories text appears.
        String rowSubText = distance > 0
                ? (caloriesBurnedString + " / " + distanceString)
                : caloriesBurnedString;
        return rowSubText;
	}

    public HistoryRowView createRow(final ExerciseInfo exercise, final View.OnClickListener onRowClicked) {
        HistoryRowView historyRow = new HistoryRowView(appContext);
        historyRow.setIcon(R.drawable.task_icon_exercise);
        historyRow.setMainText(getMainTextForExercise(exercise));
        historyRow.setSubText(getSubTextForExercise(exercise));
        historyRow.setOnClickListener(onRowClicked);
        // The row data holds the exercise key, so the click listener can tell which entry was
        // tapped.
        historyRow.setData(HistoryRowView.HistoryRowViewData.createForExerciseData(exercise.key));
        historyRow.showEditIcon(true);
        return historyRow;
    }

    public HistoryRowView createSummaryRow(ExerciseInfo summaryData) {
        HistoryRowView historyRow = new HistoryRowView(appContext);
        // Clearing the background makes the summary row look different from the clickable rows.
        historyRow.setBackgroundDrawable(null);
        historyRow.setIcon(R.drawable.task_icon_exercise);
        historyRow.setMainText(getMainTextForExercise(summaryData));
        historyRow.setSubText(getSubTextForExercise(summaryData));
        historyRow.getPieChart().setVisibility(View.GONE);
        historyRow.findViewById(R.id.separator).setVisibility(View.GONE);
        return historyRow;
	}

}
