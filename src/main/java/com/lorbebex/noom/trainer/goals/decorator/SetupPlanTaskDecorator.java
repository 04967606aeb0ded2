/*
 * Turns a SetupPlanTask into what the trainer shows: an intent, icon, score, message and title.
 * Every method branches on the task's mode. Full setup is judged by SetupUtils.isSetupComplete and
 * starts at the age screen. A revision is judged by whether the revise prompt is still due and
 * opens the recommended-program screen directly.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.noom.R;
import com.lorbebex.noom.setup.SetupRecommendedProgramActivity;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.noom.trainer.goals.SetupPlanTask;

public class SetupPlanTaskDecorator extends TaskWrappingTaskDecorator<SetupPlanTask> {

    public SetupPlanTaskDecorator(SetupPlanTask task, Context context) {
        super(task, context);
    }

    @Override
    public Intent getActionIntent() {
        Intent result;
        if (getTask().shouldDoFullSetup()) {
            // The full flow begins at this activity, given as a class name string.
            String firstActivity = "com.lorbebex.noom.setup.AgeActivity";
            result = NoomCoachFlowUtils.getIntentForActivityThatReturnsToTrainer(firstActivity);
        }
        else {
            String className = SetupRecommendedProgramActivity.class.getName();
            result = NoomCoachFlowUtils.getIntentForActivityThatReturnsToTrainer(className);
            // The revision flow turns off the email and home-screen icon options, which the
            // full-setup branch does not set.
            SetupUtils.setShowOptionsForEmailAndHomeScreenIcon(result, false);
        }
        return result;
    }

    @Override
    public int getIconResId() {
        return R.drawable.task_icon_profile_setup;
    }

    @Override
    public float computeScore() {
        // All or nothing: 1 when the mode's completion check passes, otherwise 0, with no partial
        // credit.
        return isSetupComplete() ? 1.0f : 0.0f;
    }

    private boolean isSetupComplete() {
        boolean setupComplete;

        if (getTask().shouldDoFullSetup()) {
            setupComplete = SetupUtils.isSetupComplete(appContext);
        }
        else {
            // A revision counts as done once the revise prompt is no longer due.
            setupComplete = !SetupUtils.shouldShowReviseYourWeightlossProgramSetup(appContext);
        }

        return setupComplete;
    }

    @Override
    public String getTrainerMessage() {
        boolean doFullSetup = getTask().shouldDoFullSetup();

        String message;
        // Uses the same checks as isSetupComplete so each unfinished mode gets its own text. For
        // example, a full-setup task whose setup is already complete falls through to the done
        // message.
        if (doFullSetup && !SetupUtils.isSetupComplete(appContext)) {
            message = appContext.getString(R.string.noom_trainer_setup_plan);
        }
        else if (!doFullSetup && SetupUtils.shouldShowReviseYourWeightlossProgramSetup(appContext)) {
            message = appContext.getString(R.string.noom_trainer_revise_plan);
        }
        else {
            message = appContext.getString(R.string.noom_trainer_setup_plan_done);
        }

        return message;
    }

    @Override
    public String getTitle() {
        // Depends only on the mode, so the title stays the same after completion, unlike the
        // trainer message.
        return getTask().shouldDoFullSetup()
               ? appContext.getString(R.string.noom_trainer_setup_plan)
               : appContext.getString(R.string.noom_trainer_revise_plan);
    }
}
