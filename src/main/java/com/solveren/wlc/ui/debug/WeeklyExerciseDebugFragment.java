/*
 * Offers debug controls for the weekly exercise task: forcing its minutes to 90, clearing that
 * forced value, or opening the weekly summary card. The two value-changing entries then relaunch
 * the coach screen, while the summary entry returns early and skips the relaunch.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.wlc.exercise.WeeklyExerciseSummaryFragment;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.generator.WeeklyExerciseTaskDecoratorGenerator;

import java.util.ArrayList;
import java.util.List;

public class WeeklyExerciseDebugFragment extends AbstractDebugFragment {

    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        List<DebugAdapter.DebugItem> debugItems = new ArrayList<DebugAdapter.DebugItem>();
        addItemsFromTitleResIds(debugItems, R.string.debug_dialog_weekly_exercise_task, new int[]{
            R.string.debug_weekly_exercise_force_90,
            R.string.debug_weekly_exercise_force_off,
            R.string.debug_weekly_exercise_launch_summary});
        return debugItems;
    }

    @Override
    protected boolean handleItemClick(int titleResId) {
        if (titleResId == R.string.debug_weekly_exercise_force_90) {
            // Both value branches change a session-wide debug setting through static calls on the
            // generator and then fall through to the coach relaunch below.
            WeeklyExerciseTaskDecoratorGenerator.debugForceWeeklyExerciseMinutesForCurrentSession(90);
        } else if (titleResId == R.string.debug_weekly_exercise_force_off) {
            WeeklyExerciseTaskDecoratorGenerator.debugClearWeeklyExerciseMinutesForCurrentSession();

        } else if (titleResId == R.string.debug_weekly_exercise_launch_summary) {
            // Opens the summary as a modal card and returns at once, so the coach screen is not
            // relaunched.
            SimpleModalCardActivity.startActivity(context, WeeklyExerciseSummaryFragment.class);
            return true;

        } else {
            return false;
        }

        // relaunch the coach screen so it picks up the new value
        context.startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
        return true;
    }

}
