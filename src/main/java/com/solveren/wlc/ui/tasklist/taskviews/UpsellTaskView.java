/*
 * Shows an upsell task as a single line of text. The constructor inflates the upsell layout into
 * this view and sets the message to the decorator's title. The update, feedback and done-state
 * hooks do nothing.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.UpsellTaskDecorator;

public class UpsellTaskView extends TypedTaskView<UpsellTaskDecorator> {

    public UpsellTaskView(Context context, UpsellTaskDecorator taskDecorator, TaskView.AnimationListener animationListener) {
        super(context, taskDecorator, animationListener);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this view, so the lookup below searches this view's own children.
        View taskView = layoutInflater.inflate(R.layout.upsell_task_view_layout, this);

        TextView productNameTextView = (TextView) taskView.findViewById(R.id.upsell_task_view_message);
        productNameTextView.setText(taskDecorator.getTitle());
    }

    /**
     * Returns false to report that no update happened, because the title is only set once, in the
     * constructor.
     */
    @Override
    public boolean updateView(boolean animate) {
        return false;
    }

    @Override
    public void showPointsAndFeedbackView(boolean animate) {
    }

    @Override
    public void updateAndAnimateDoneState() {
    }

}
