/*
 * Adds display data and behaviour to a ProSettingsTask: a survey icon and cover image, a title and
 * feedback text from string resources, a score taken from the trainer settings, and an action that
 * opens the pro settings buy screen and then returns to the trainer.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.ProSettingsTask;

public class ProSettingsTaskDecorator extends TaskWrappingTaskDecorator<ProSettingsTask> {
    private Context appContext;
    private NoomTrainerSettings trainerSettings;

    public ProSettingsTaskDecorator(ProSettingsTask task, Context appContext) {
        super(task, appContext);
        this.appContext = appContext;
        this.trainerSettings = new NoomTrainerSettings(appContext);
    }

    @Override
    public int getIconResId() {
        return R.drawable.task_icon_survey;
    }

    public int getCoverImageResId() {
        return R.drawable.task_cover_image_survey_default;
    }

    @Override
    public float computeScore() {
        // Scores 0 while the trainer settings still want the pro settings task shown and 1 once
        // they do not, so completion follows that setting.
        return (trainerSettings.shouldShowProSettingTask() ? 0.0F : 1.0F);
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.noom_task_feedback_text_great);
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(R.string.noom_trainer_pro_settings_task_title);
    }

    @Override
    public Intent getActionIntent() {
        final Intent launchIntent = BuyScreenLauncher.getProSettingsIntent(appContext);
        // Marked so that leaving the buy screen returns to the trainer flow.
        NoomCoachFlowUtils.markIntentShouldReturnToTrainer(launchIntent);
        return launchIntent;
    }
}
