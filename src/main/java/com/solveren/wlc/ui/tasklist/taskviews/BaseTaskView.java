/*
 * Renders a task as a list row with a title, optional secondary text, an icon, a done checkmark, a
 * feedback area and an optional progress bar. The constructor inflates one shared layout and looks
 * up every child view once, and it shows the progress bar only when the task asks for one. Callers
 * then drive refreshes through updateView, which runs the title/icon, feedback text, done-colour
 * and progress steps in that order. Subclasses reach the title and secondary text views through
 * protected fields to add their own content below them.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.pedometer.TaskProgressBar;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

/**
 * This class handles all the task types that have no particular additional UI other than an icon and title
 */
public class BaseTaskView<T extends TaskDecorator> extends TypedTaskView<T> {

    /**
     * Row container whose enabled state decides whether the task can be tapped; it is disabled
     * when the task has no action intent.
     */
    private final ViewGroup frontLayout;
    protected final CustomFontView titleTextView;
    protected final CustomFontView secondaryTextView;

    private final ImageView iconView;
    private final ImageView checkmarkView;
    private final View feedbackView;
    private final TextView feedbackCommentView;
    private final TextView feedbackScoreView;
    /**
     * Hidden by the layout unless the constructor finds that the task shows progress; nothing here
     * hides it again later.
     */
    private TaskProgressBar progressBar;

    public BaseTaskView(Context context, T task) {
        super(context, task);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.task_view_layout, this);

        frontLayout = (ViewGroup) findViewById(R.id.task_view_front_layout);
        titleTextView = (CustomFontView)findViewById(R.id.task_view_title);
        secondaryTextView = (CustomFontView) findViewById(R.id.task_view_secondary_text);

        iconView = (ImageView) findViewById(R.id.task_view_icon);
        checkmarkView = (ImageView) findViewById(R.id.task_feedback_checkmark_icon);
        feedbackView = findViewById(R.id.task_feedback_view);
        feedbackCommentView = (TextView) findViewById(R.id.task_feedback_message);
        feedbackScoreView = (TextView) findViewById(R.id.task_feedback_score);
        progressBar = (TaskProgressBar) findViewById(R.id.task_view_progress_bar);

        if (task.showProgressBar()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so a hidden view still takes up its space and the row
     * height stays the same whichever way it toggles.
     */
    protected static void setVisibilityForView(View v, boolean isVisible) {
        if (isVisible) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty or absent secondary text hides the view, but the text is still assigned, so the
     * view never keeps stale text from an earlier task state.
     */
    private void updateSecondaryText() {
        String secondaryText = task.getSecondaryText();
        ViewUtils.setVisibilityIfChanged(secondaryTextView, !StringUtils.isEmpty(secondaryText));
        secondaryTextView.setText(secondaryText);
    }

    @Override
    public void showPointsAndFeedbackView(boolean show) {
        setVisibilityForView(feedbackView, show);
        // The checkmark follows the task's done state, not the show flag, so a done task shows its
        // checkmark even while feedback is hidden.
        setVisibilityForView(checkmarkView, task.isDone());
    }

    @Override
    public void updateAndAnimateDoneState() {
        // Done tasks are drawn in light grey and open tasks in dark grey; both text views always
        // share the same colour.
        int color = task.isDone() ? R.color.grey_light : R.color.grey_dark;
        titleTextView.setTextColorId(color);
        secondaryTextView.setTextColorId(color);
    }

    protected void updateFeedbackText() {
        final Context context = getContext();
        // Animated tasks hide the score and show the task's own feedback text, while other tasks
        // get two fixed strings in the comment and score views.
        if (getTask().shouldBeAnimated()) {
            feedbackScoreView.setVisibility(View.GONE);
            feedbackCommentView.setText(task.getFeedbackText());
        } else {
            feedbackCommentView.setText(context.getString(R.string.noom_task_feedback_text_great));
            feedbackScoreView.setText(context.getString(R.string.noom_task_feedback_text_saved));
        }
    }

    protected void updateTitleAndIcon(){
        titleTextView.setText(task.getTitleWithPosition());
        updateSecondaryText();

        // Forces a new layout pass because the title can change length.
        titleTextView.requestLayout();

        Intent actionIntent = task.getActionIntent();
        // Without an action intent the icon is left as it is, so only tasks that have an action
        // get their icon set or hidden here.
        if (actionIntent == null) {
            frontLayout.setEnabled(false); // Can't click on tasks that have no actions
        } else {
            int iconResourceId = task.getIconResId();
            iconView.setImageResource(iconResourceId);
            // A resource id of zero or less hides the icon, so a task without an icon leaves no
            // blank image.
            ViewUtils.setVisibilityIfChanged(iconView, iconResourceId > 0);
        }
    }

    @Override
    public boolean updateView(boolean animate) {
        updateTitleAndIcon();
        updateFeedbackText();
        // Colours are applied straight away unless the caller animates a task that is already
        // done; in that single case the colour change is left to other code.
        if (!animate || !task.isDone()) {
            updateAndAnimateDoneState();
        }

        if (task.showProgressBar()) {
            progressBar.setProgress(task.getProgress(), task.getMaxProgress(), task.getProgressBarMessageId(), task.isDone());
        }

        // The base row always reports false; DoScheduledWorkoutTaskView passes this value on
        // unchanged.
        return false;
    }

}
