/*
 * Shows a fixed prompt task that never earns a score. Its title and feedback are the same string
 * resource, and its action opens the purchase flow tagged with the "get_noom_goal" source.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.util.BuyflowUtil;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.GetNoomTask;

public class GetNoomTaskDecorator extends TaskWrappingTaskDecorator<GetNoomTask> {

    public GetNoomTaskDecorator(GetNoomTask task, Context context) {
        super(task, context);
    }

    @Override
    public float computeScore() {
        // Always 0, so this task never counts as progress, whatever the user does.
        return 0f;
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.noom_trainer_get_noom_bubble_text);
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(R.string.noom_trainer_get_noom_bubble_text);
    }

    @Override
    public Intent getActionIntent() {
        // The string argument labels where the purchase flow was entered from.
        return BuyflowUtil.INSTANCE.getBuyflowIntent(appContext, "get_noom_goal");
    }

    @Override
    public int getIconResId() {
        return R.drawable.task_icon_article;
    }
}
