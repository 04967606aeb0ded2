/*
 * Plays a slide-in, hold, slide-out animation on a task view's feedback view and tells a listener
 * when it has finished. startAnimation stores the task view and builds an AnimationSet whose
 * listener is this object. onAnimationEnd then updates the task's done state and notifies the
 * listener. A null task view, or one without a parent, skips the animation and notifies the
 * listener at once. The static helper creates a new instance for each run, so each run has its own
 * set and guard flag.
 */
package com.lorbebex.noom.coach;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.lorbebex.noom.R;

public class TaskScoreIncreasedAnimation implements Animation.AnimationListener {

    private final AnimationCompleteListener completeListener;
    private TaskView taskView;
    private AnimationSet set;
    /**
     * Set once the current set's end has been handled, so repeated end callbacks for that set are
     * ignored. It is reset when a run starts and after a handled end while the view still has a
     * parent.
     */
    private boolean blockDuplicateAnimationEndCalls;

    public TaskScoreIncreasedAnimation(AnimationCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Passes the stored taskView, which is null when startAnimation was given null.
     */
    private void notifyListenerOfAnimationEnd() {
        if (completeListener != null) {
            completeListener.onAddPointsAnimationFinished(taskView);
        }
    }
    
    public static void startAnimation(TaskView taskView, AnimationCompleteListener listener) {
        TaskScoreIncreasedAnimation taskScoreIncreasedAnimation = new TaskScoreIncreasedAnimation(listener);
        taskScoreIncreasedAnimation.startAnimation(taskView);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only handle the end of the current set, and only once
        if (animation == set && !blockDuplicateAnimationEndCalls) {
            blockDuplicateAnimationEndCalls = true;
            // The parent is read before the done-state update and the listener call, so the
            // detached check below uses the state at the moment the set ended.
            ViewGroup parent = (ViewGroup) taskView.getParent();
            taskView.updateAndAnimateDoneState();
            notifyListenerOfAnimationEnd();

            // nothing more to do if the view has already been detached
            if (parent == null) {
                // On this path the flag stays true and set is kept, so any further end callbacks
                // for this set are still ignored.
                return;
            }
            
            // Resetting the flag and dropping the set lets this instance start a new run.
            taskView.clearAnimation();
            blockDuplicateAnimationEndCalls = false;
            set = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    public void startAnimation(TaskView taskView) {
        this.taskView = taskView;

        // don't kick off an animation for a taskView that has not been configured and added to a view yet
        if ((taskView == null) || (taskView.getParent() == null)) {
            notifyListenerOfAnimationEnd();
            return;
        }

        // Clears whatever is still running on the task view and re-arms the guard, so the new
        // set's end is handled.
        taskView.clearAnimation();
        blockDuplicateAnimationEndCalls = false;
        View feedbackView = taskView.findViewById(R.id.task_feedback_view);
        
        View checkmarkIcon = taskView.findViewById(R.id.task_feedback_checkmark_icon); 
        // The checkmark is shown only when the task is already done.
        ViewUtils.setVisibilityIfChanged(checkmarkIcon, taskView.getTask().isDone());
        
        // RELATIVE_TO_SELF 1.0 to 0.0 on x starts the view one full width to the right of its
        // laid-out position and moves it into place.
        TranslateAnimation messageSlideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, 
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, 0.0f);
        messageSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // Timeline: a 200 ms delay plus 500 ms means the slide-in ends at 700 ms. The slide-out
        // then starts at 700 + 1200 = 1900 ms and runs for 400 ms, so the set ends at 2300 ms.
        messageSlideIn.setStartOffset(200);
        // fillBefore keeps the view shifted off to the right during the 200 ms delay, so it does
        // not show in place before sliding in.
        messageSlideIn.setFillBefore(true);
        messageSlideIn.setDuration(500);
        messageSlideIn.setFillAfter(true);

        TranslateAnimation messageSlideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, 1.0f, 
                Animation.RELATIVE_TO_SELF, 0, 
                Animation.RELATIVE_TO_SELF, 0);
        // The offset is derived from the slide-in timings, so changing those shifts the slide-out
        // too while keeping the 1200 ms hold.
        messageSlideOut.setStartOffset(messageSlideIn.getDuration() 
                + messageSlideIn.getStartOffset() 
                + 1200);
        messageSlideOut.setDuration(400);
        messageSlideOut.setInterpolator(new AccelerateInterpolator());
        messageSlideOut.setFillBefore(true);
        // fillAfter leaves the view one width to the right once the set ends.
        messageSlideOut.setFillAfter(true);

        // false keeps each child's own interpolator instead of sharing one from the set.
        set = new AnimationSet(false);
        set.addAnimation(messageSlideIn);
        set.addAnimation(messageSlideOut);
        // The end callback is compared against this set in onAnimationEnd.
        set.setAnimationListener(this);

        feedbackView.startAnimation(set);
    }

    /**
     * Called once per handled run, or right away when no animation was started.
     */
    public interface AnimationCompleteListener {
        void onAddPointsAnimationFinished(TaskView taskView);
    }

}
