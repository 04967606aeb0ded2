/*
 * Lists debug entries that open various full-screen dialogs and activities, built on
 * AbstractDebugFragment's item list and click handling. getDebugItems turns an array of string
 * resource ids into items under one section title. handleItemClick maps a clicked item's title id
 * to the code that shows the matching dialog or screen.
 */
package com.solveren.wlc.ui.debug;

import android.content.Intent;

import com.solveren.foodlogging.LogCustomFoodActivity;
import com.solveren.foodlogging.feedback.MealFeedbackActivity;
import com.solveren.wlc.signup.ReloginDialogController;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coach.CoachMessageDialogController;

import java.util.ArrayList;
import java.util.List;

public class FullScreenDialogDebugFragment extends AbstractDebugFragment {
    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        // The same ids serve as keys in handleItemClick, so an entry added here also needs a
        // branch there to do anything in this class.
        int[] itemResIds = new int[] {
                R.string.debug_dialog_holiday_promo,
                R.string.debug_dialog_new_years_promo,
                R.string.debug_dialog_welcome_to_program,
                R.string.debug_dialog_upgrade_pending,
                R.string.debug_dialog_weight_goal_reached,
                R.string.debug_dialog_post_food_logging,
                R.string.debug_dialog_meal_reminder,
                R.string.debug_dialog_show_relogin,
                R.string.debug_dialog_custom_food_thank_you
        };

        List<DebugAdapter.DebugItem> debugElements = new ArrayList<>();
        addItemsFromTitleResIds(debugElements, R.string.debug_dialog_full_screen_dialogs, itemResIds);

        return debugElements;
    }

    @Override
    protected boolean handleItemClick(int itemTitleResId) {
        // Returns true once a branch has handled the click and false for any other id, leaving
        // that id to whatever the caller does with an unhandled click.
        if (itemTitleResId == R.string.debug_dialog_welcome_to_program) {
            CoachMessageDialogController.showWelcomeToProgramDialog(context);
        } else if (itemTitleResId == R.string.debug_dialog_upgrade_pending) {
            CoachMessageDialogController.getUpgradePendingDialog(context).show();
        } else if (itemTitleResId == R.string.debug_dialog_weight_goal_reached) {
            WeighInFragment.getWeightGoalReachedDialog(context).show();
        } else if (itemTitleResId == R.string.debug_dialog_post_food_logging) {
            Intent intent = new Intent(context, PostFoodLoggingUpsellActivity.class);
            context.startActivity(intent);
        } else if (itemTitleResId == R.string.debug_dialog_meal_reminder) {
            MealFeedbackActivity.Companion.getReminderDialog(context).show();
        } else if (itemTitleResId == R.string.debug_dialog_show_relogin) {
            new ReloginDialogController(context, null).show();
        } else if (itemTitleResId == R.string.debug_dialog_custom_food_thank_you) {
            LogCustomFoodActivity.showThankYouDialog(context, null);
        } else {
            return false;
        }

        return true;
    }
}
