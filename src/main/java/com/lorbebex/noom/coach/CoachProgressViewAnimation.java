/*
 * Plays a timed sequence of status messages in a coach progress panel while a progress bar fills.
 * Callers configure it fluently with a listener, delays, messages with durations and an optional
 * completed message, then call startProgressAnimation, which hands this Runnable to a UiTimer.
 * Each run() derives the current phase only from elapsed wall-clock time: listed messages, then
 * the completed message, then hidden, then stopped. The listener hears when the panel is first
 * made visible and when stopAnimation runs.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.noom.R;

import java.util.ArrayList;

public class CoachProgressViewAnimation implements Runnable {

    private final UiTimer uiTimer;
    private final TextView progressMessage;
    private final NoomProgressBarController progressBarController;
    private final View coachProgressView;

    /**
     * Wall-clock millis at which elapsed time counts as zero, set by startProgressAnimation.
     */
    private long startTime;
    private long startDelayBeforeShowingInMillis = 0;
    private long endDelayAfterHidingInMillis = 0;
    /**
     * Messages in the order added; each one's start offset is the sum of the durations before it.
     */
    private final ArrayList<ProgressStatus> progressStatusList;
    /**
     * Optional; when set, it is shown after all listed messages have run out, and its duration
     * extends the timeline.
     */
    private ProgressStatus completedStatus;

    private final Context context;
    private AnimationProgressListener progressListener;

    public interface AnimationProgressListener {
        void onProgressAnimationStarted();
        void onProgressAnimationCompleted();
    }

    public CoachProgressViewAnimation(Context context, View rootView)
    {
        this.context = context;
        coachProgressView = rootView.findViewById(R.id.coach_progress_view);
        progressMessage = coachProgressView.findViewById(R.id.coach_progress_message);
        progressBarController = new NoomProgressBarController(rootView);

        progressStatusList = new ArrayList<ProgressStatus>();
        uiTimer = new UiTimer();
    }

    public CoachProgressViewAnimation setListener(AnimationProgressListener completedListener)
    {
        progressListener = completedListener;
        return this;
    }

    public CoachProgressViewAnimation setStartDelayBeforeShowingInMillis(long startDelayInMillis)
    {
        startDelayBeforeShowingInMillis = startDelayInMillis;
        return this;
    }

    public CoachProgressViewAnimation setEndDelayAfterHidingInMillis(long endDelayInMillis)
    {
        endDelayAfterHidingInMillis = endDelayInMillis;
        return this;
    }

    /**
     * The string resource is resolved through the context at add time.
     */
    public CoachProgressViewAnimation add(int messageResId, int durationInMillis)
    {
        return add(context.getString(messageResId), durationInMillis);
    }

    public CoachProgressViewAnimation add(String message, int durationInMillis)
    {
        progressStatusList.add(new ProgressStatus(message,durationInMillis));
        return this;
    }

    public CoachProgressViewAnimation setCompletedStatus(String message, int durationInMillis)
    {
        completedStatus = new ProgressStatus(message,durationInMillis);
        return this;
    }

    public void startProgressAnimation()
    {
        uiTimer.schedule(this, startDelayBeforeShowingInMillis, 20);
        // Shifted by the start delay so elapsed time in run() counts from the end of that delay.
        startTime = System.currentTimeMillis() + startDelayBeforeShowingInMillis;
    }

    /**
     * Ends the timer, hides the panel and reports completion; run() calls it once the whole
     * timeline, end delay included, has passed.
     */
    public void stopAnimation()
    {
        uiTimer.stop();
        coachProgressView.setVisibility(View.GONE);
        if (progressListener != null)
        {
            progressListener.onProgressAnimationCompleted();
        }
    }

    public void run()
    {
        int currentDuration = (int) (System.currentTimeMillis() - startTime);

        int totalDurationInMillis = 0;
        ProgressStatus currentStatus = null;
        // Picks the last message whose start offset is not after the elapsed time, while summing
        // all durations. Example: with messages of 1000 and 2000 ms and 1500 ms elapsed, the first
        // starts at 0 and the second at 1000, so the second is chosen and the total is 3000.
        for (ProgressStatus status : this.progressStatusList)
        {
            if (totalDurationInMillis <= currentDuration)
            {
                currentStatus = status;
            }
            totalDurationInMillis += status.durationInMillis;
        }
        int completedStatusDuration = 0;
        if (completedStatus != null)
        {
            completedStatusDuration = completedStatus.durationInMillis;
        }

        // Continuing that example with a 500 ms completed message and a 200 ms end delay: listed
        // messages run until 3000, the completed message until 3500, the panel stays hidden until
        // 3700, and after that the animation stops.
        int durationWhenProgressCompleted = totalDurationInMillis;
        int durationWhenHidingProgressView = durationWhenProgressCompleted + completedStatusDuration;
        int durationWhenAnimationFinished = (int) (durationWhenHidingProgressView + this.endDelayAfterHidingInMillis);

        if (currentDuration > durationWhenAnimationFinished)
        {
            stopAnimation();
        }
        else if (currentDuration > durationWhenHidingProgressView)
        {
            coachProgressView.setVisibility(View.GONE);
        }
        else
        {
            // The completed message replaces the last listed one only once elapsed time passes the
            // sum of the listed durations.
            if (completedStatus != null && currentDuration > durationWhenProgressCompleted)
            {
                currentStatus = completedStatus;
            }

            if (currentStatus != null)
            {
                progressMessage.setText(currentStatus.message);
            }

            // The maximum is the listed-message total, so the bar reaches full when the completed
            // message takes over.
            progressBarController.setProgress(currentDuration, totalDurationInMillis);

            // Shows the panel on the first tick that reaches this branch and reports the start
            // only then, not on every tick.
            if (coachProgressView.getVisibility() != View.VISIBLE)
            {
                coachProgressView.setVisibility(View.VISIBLE);
                if (progressListener != null)
                {
                    progressListener.onProgressAnimationStarted();
                }
            }
        }
    }

    /**
     * Immutable pair of message text and how long it stays on screen.
     */
    private static class ProgressStatus
    {
        public final String message;
        public final int durationInMillis;

        public ProgressStatus(String message, int durationInMillis)
        {
            this.message = message;
            this.durationInMillis = durationInMillis;
        }
    };

}
