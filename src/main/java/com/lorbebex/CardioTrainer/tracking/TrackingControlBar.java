/*
 * A horizontal control bar for the tracking screen, with a start/pause/resume button, a stop
 * button and two view switchers. One switcher shows either the lock message (child 0) or the stop
 * button (child 1). The other shows either the autostart info (child 0) or the control info
 * holding the time display (child 1). Taps become OnUserEventListener calls, and while the
 * autostart info is showing they also pause or abort autostart through the AutostartUiController.
 * TrackingControlBarRenderer sets the button styling and switcher state from the workout state.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.CardioTrainer.autostart.AutostartInfoView;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackingControlBar extends LinearLayout implements View.OnClickListener, StopButton.OnStopListener {
    /**
     * These indices must match the order of the children inside each ViewSwitcher in the inflated
     * layout.
     */
    private static final int LOCK_TEXT_VIEW_NUM = 0;
    private static final int STOP_BUTTON_VIEW_NUM = 1;
    private static final int AUTOSTART_INFO_VIEW_NUM = 0;
	private static final int CONTROL_INFO_VIEW_NUM = 1;
    private final View startResumeButton;
    private final TextView startButtonText;
    private TextView timeDisplay;
    private OnUserEventListener onUserEventListener;
    private final StopButton stopButton;
    private final ViewSwitcher lockOrStopSwitcher;
    private final ViewSwitcher controlOrAutostartInfoSwitcher;
    private final AutostartInfoView autostartInfoView;
    private AutostartUiController autostartUiController;

    public TrackingControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout is inflated into this bar itself, so every findViewById below searches its
        // children.
        inflate(context, R.layout.cardio_tracking_control_bar, this);

        startResumeButton = findViewById(R.id.start_resume_button);
        startResumeButton.setOnClickListener(this);

        autostartInfoView = findViewById(R.id.tracking_autostart_info);

        stopButton = findViewById(R.id.stop_button);
        stopButton.setOnStopListener(this);

        startButtonText = findViewById(R.id.tracking_button_label);

        lockOrStopSwitcher = findViewById(R.id.lock_or_stop_switcher);
        controlOrAutostartInfoSwitcher = this.findViewById(R.id.control_or_autostart_info_switcher);

        // A grey default background is applied only when the XML gives none, and then 5 dips of
        // top padding are set.
        if (!hasAndroidXmlParameter(attrs, "background")) {
            setBackgroundResource(R.color.grey_light);
        }
        DensityUtils.setPaddingInDips(this, 0, 5, 0, 0);
    }

    private boolean hasAndroidXmlParameter(AttributeSet attrs, String param) {
        // getAttributeValue returns null when the attribute is absent, so any non-null value means
        // it is set. attrs must be non-null, which holds when the bar is inflated from
        // XML.
        return attrs.getAttributeValue("http://schemas.android.com/apk/res/android", param) != null;
    }

    /**
     * Stays null until initializeStartResumeButton has inflated the time view.
     */
    public TextView getTimeDisplay() {
        return timeDisplay;
    }

    /**
     * Inflates the time display next to the Start/Resume button and shows the control info.
     */
    public void initializeStartResumeButton()
    {
        // A ViewStub is replaced by its inflated view, so on a second call this lookup returns
        // null and the first time view is kept; the control info is shown in either case.
        final ViewStub controlInfoViewStub = findViewById(R.id.control_info_view_stub);
        if (controlInfoViewStub != null)
        {
            controlInfoViewStub.setLayoutResource(R.layout.time_on_tracking_control_bar_view);
            controlInfoViewStub.setInflatedId(R.id.time_display_text);
            timeDisplay = (TextView)controlInfoViewStub.inflate();
        }
		controlOrAutostartInfoSwitcher.setDisplayedChild(CONTROL_INFO_VIEW_NUM);
    }

    public void setOnUserEventListener(OnUserEventListener onUserEventListener) {
        this.onUserEventListener = onUserEventListener;
    }

    /**
     * Must be set before any tap that happens while the autostart info is showing, since onClick
     * and onStopButton then call it without a null check.
     */
    public void setOnStopAutostartListener(AutostartUiController autostartUiController) {
        this.autostartUiController = autostartUiController;
    }

    public void showStopButtonAndHideLockMessage() {
        DebugUtils.debugVLog(Log.DEBUG, "TrackingControlBar", "showStopButtonAndHideLockMessage");
        lockOrStopSwitcher.setVisibility(VISIBLE);
        lockOrStopSwitcher.setDisplayedChild(STOP_BUTTON_VIEW_NUM);
    }

    public void showLockMessageAndHideStopButton() {
        DebugUtils.debugVLog(Log.DEBUG, "TrackingControlBar", "showLockMessageAndHideStopButton");
        lockOrStopSwitcher.setVisibility(VISIBLE);
        lockOrStopSwitcher.setDisplayedChild(LOCK_TEXT_VIEW_NUM);
    }

    public void showAutostart() {
        controlOrAutostartInfoSwitcher.setDisplayedChild(AUTOSTART_INFO_VIEW_NUM);
        lockOrStopSwitcher.setVisibility(VISIBLE);
        lockOrStopSwitcher.setDisplayedChild(STOP_BUTTON_VIEW_NUM);
        stopButton.setLabel(R.string.autostart_stop_button_label);
        // INVISIBLE hides the start label but keeps its space in the layout.
        startButtonText.setVisibility(INVISIBLE);
    }

    public void hideAutostart() {
        DebugUtils.debugVLog(Log.DEBUG, "TrackingControlBar", "hideAutostart");
        // The reset runs only when the autostart info is showing, so a bar already in control mode
        // keeps its lock/stop visibility; the start label is made visible in either case.
        if (controlOrAutostartInfoSwitcher.getDisplayedChild() == AUTOSTART_INFO_VIEW_NUM) {           
            controlOrAutostartInfoSwitcher.setDisplayedChild(CONTROL_INFO_VIEW_NUM);
            lockOrStopSwitcher.setVisibility(INVISIBLE);
            stopButton.setLabel(R.string.tracking_button_label_end_workout);
        }
        startButtonText.setVisibility(VISIBLE);
    }

    /**
     * Updates the autostart countdown.
     */
    public void setAutostartCountdown(long secondsRemaining) {
        autostartInfoView.setCountdown(secondsRemaining);
    }

    public void setStartButtonBackgroundAndText(int backgroundResId, int textResid) {
        startResumeButton.setBackgroundResource(backgroundResId);
        startButtonText.setText(textResid);
    }

    public interface OnUserEventListener {
        void onStartPauseResume();

        void onEndWorkout();
    }

    @Override
    public void onClick(View button) {
        if (onUserEventListener != null) {
            // Autostart is paused before the listener's start/pause/resume call, and nothing
            // happens at all while no user-event listener is set.
            if (isAutostartInfoShowing()) {
                autostartUiController.pause();
            }
            onUserEventListener.onStartPauseResume();
        }
    }

    private boolean isAutostartInfoShowing() {
        return controlOrAutostartInfoSwitcher.getDisplayedChild() == AUTOSTART_INFO_VIEW_NUM;
    }

    @Override
    public void onStopButton() {
        if (onUserEventListener != null) {
            // While the autostart info is showing, stop aborts autostart instead of ending the
            // workout.
            if (isAutostartInfoShowing()) {
                autostartUiController.abort();
            } else {
                onUserEventListener.onEndWorkout();
            }
        }
    }

}
