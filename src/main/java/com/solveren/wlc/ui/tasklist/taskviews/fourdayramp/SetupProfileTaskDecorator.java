/*
 * Task-list entry for profile setup, with a fixed title, feedback text and icons. It counts as
 * done when the trainer settings record that setup was completed or when a stored user profile
 * exists. Its action intent also tells the profile screen to restore temporary values.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.signup.ProfileActivity;
import com.lorbebex.calorific.caloriebudget.UserProfileTable;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.BaseTaskDecorator;
import com.lorbebex.resources.R;

public class SetupProfileTaskDecorator<T extends Task> extends BaseTaskDecorator<T> {
	private UserProfileTable userProfiletable;
	private NoomTrainerSettings settings;

	public SetupProfileTaskDecorator(final Context appContext, T task, Intent actionIntent) {
		super(appContext, task, actionIntent, R.string.setup_profile_task_title,
				R.string.setup_profile_task_feedback, R.drawable.task_icon_profile_setup,
				R.drawable.task_icon_profile_setup_done);

		settings = new NoomTrainerSettings(appContext);
		userProfiletable = new UserProfileTable(appContext);
	}

	@Override
	public boolean isDone() {
		// The score is recomputed on every isDone call, so changes in the settings or the profile
		// table show up without any other trigger.
		updateScore();
		return super.isDone();
	}

	@Override
	public float computeScore() {
		// The score is 0 only when both checks fail; either one alone gives 1.
		return (!settings.getHasCompletedSetupProfile() && !userProfiletable.hasUserProfile())?0:1;
	}
	
	@Override
	public Intent getActionIntent()	{
		final Intent actionIntent = super.getActionIntent();
		// The extra is added to the intent that the base class returns, so every caller of
		// getActionIntent gets it.
		actionIntent.putExtra(ProfileActivity.RESTORE_TEMPORARY_PROFILE_VALUES, true);
		return actionIntent;
	}
}
