/*
 * Presents a locked task. Tapping it opens the Pro purchase screen with the tag "locked_goal", and
 * it always reports a score of zero. It shows a lock icon and uses the same locked-only string as
 * both its title and its trainer message. All other behaviour comes from
 * TaskWrappingTaskDecorator.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.noom.pro.ProBuyScreenActivity;
import com.lorbebex.noom.trainer.goals.LockedTask;
import com.lorbebex.resources.R;

public class LockedGoalDecorator extends TaskWrappingTaskDecorator<LockedTask> {

	public LockedGoalDecorator(LockedTask goal, Context appContext) {
		super(goal, appContext);
	}

	@Override
	public Intent getActionIntent() {
		return ProBuyScreenActivity.getBuyScreenIntent(appContext, "locked_goal");
	}


	@Override
	public float computeScore() {
		return 0;
	}

	@Override
	public int getIconResId() {
		return R.drawable.task_icon_locked;
	}

	@Override
	public String getTrainerMessage() {
		return appContext.getString(R.string.noom_trainer_locked_only_bubble);
	}

	@Override
	public String getTitle() {
		return appContext.getString(R.string.noom_trainer_locked_only_bubble);
	}

}
