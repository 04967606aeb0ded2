/*
 * A horizontal control bar with a start/pause/resume button, a stop button and two view switchers:
 * one swaps between the autostart countdown pane and the control info pane holding the time
 * display, the other between a lock message and the stop button. Taps go to one
 * OnUserEventListener; while the autostart pane shows, the start button first pauses autostart and
 * the stop button aborts autostart instead of ending the workout. showAutostart and hideAutostart
 * flip labels and visibility between these modes. The time display exists only after
 * initializeStartResumeButton inflates its stub, and an autostart controller must be set before
 * taps can arrive while autostart shows.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartInfoView;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartUiController;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackingControlBar extends LinearLayout
    implements View.OnClickListener, StopButton.OnStopListener
{

    public interface OnUserEventListener {
        void onStartPauseResume();
        void onEndWorkout();
    }

    private static final String TAG = "TrackingControlBar";
    /**
     * Child indices for lockOrStopSwitcher; the two below are for the other switcher, so the
     * shared 0 values do not clash.
     */
    private static final int LOCK_TEXT_VIEW_NUM = 0;
    private static final int STOP_BUTTON_VIEW_NUM = 1;
    private static final int AUTOSTART_INFO_VIEW_NUM = 0;
    private static final int CONTROL_INFO_VIEW_NUM = 1;

    private final View startResumeButton;
    private final AutostartInfoView autostartInfoView;
    private final StopButton stopButton;
    private final TextView startButtonText;
    private final ViewSwitcher control_or_autostart_info_switcher;

    private final ViewSwitcher lockOrStopSwitcher;
    private OnUserEventListener onUserEventListener;
    private TextView timeDisplay;
    private AutostartUiController autostartUiController;

    public TrackingControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.tracking_control_bar, this);
        startResumeButton = findViewById(R.id.start_resume_button);
        startResumeButton.setOnClickListener(this);
        autostartInfoView = (AutostartInfoView)findViewById(R.id.tracking_autostart_info);
        stopButton = (StopButton) findViewById(R.id.stop_button);
        stopButton.setOnStopListener(this);
        startButtonText = (TextView) findViewById(R.id.tracking_button_label);
        lockOrStopSwitcher = (ViewSwitcher) findViewById(R.id.lock_or_stop_switcher);
        control_or_autostart_info_switcher = (ViewSwitcher) findViewById(R.id.control_or_autostart_info_switcher);
        // A background given in XML is kept; otherwise a light grey default is applied.
        if (!hasAndroidXmlParameter(attrs, "background")) {
            setBackgroundResource(R.color.grey_light);
        }
        // Adds 5 dp of top padding whatever padding the XML set.
        DensityUtils.setPaddingInDips(this, 0, 5, 0, 0);
    }

    private boolean hasAndroidXmlParameter(AttributeSet attrs, String parameterName) {
        final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
        // getAttributeValue returns null only when the attribute is absent.
        return attrs.getAttributeValue(XML_NAMESPACE_ANDROID, parameterName) != null;
    }

    private boolean isAutostartInfoShowing() {
        return control_or_autostart_info_switcher.getDisplayedChild() == AUTOSTART_INFO_VIEW_NUM;
    }

    public TextView getTimeDisplay() {
        return timeDisplay;
    }

    public void hideAutostart() {
        DebugUtils.debugVLog(Log.DEBUG, TAG, "hideAutostart");

        // Acts only while the autostart pane is up: it switches to control info, hides the
        // lock/stop area and restores the end-workout label.
        if (control_or_autostart_info_switcher.getDisplayedChild() == AUTOSTART_INFO_VIEW_NUM) {
            control_or_autostart_info_switcher.setDisplayedChild(CONTROL_INFO_VIEW_NUM);
            lockOrStopSwitcher.setVisibility(View.INVISIBLE);
            stopButton.setLabel(R.string.tracking_button_label_end_workout);
        }
        // Runs even when autostart was not showing, so the start label is always visible
        // afterwards.
        startButtonText.setVisibility(VISIBLE);
    }

    /**
     * Inflates the time display from its stub, if not done yet, and shows the control info pane.
     */
    public void initializeStartResumeButton() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.control_info_view_stub);
        // After inflation the stub leaves the hierarchy and the lookup returns null, so repeated
        // calls keep the existing time display.
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.time_on_tracking_control_bar_view);
            viewStub.setInflatedId(R.id.time_display_text);
            timeDisplay = (TextView) viewStub.inflate();
        }
        control_or_autostart_info_switcher.setDisplayedChild(CONTROL_INFO_VIEW_NUM);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing, even with the autostart pane showing.
        if (onUserEventListener != null) {
            if (isAutostartInfoShowing()) {
                // Autostart is paused before the listener runs, so the start/pause/resume logic
                // never races the countdown.
                autostartUiController.pause();
            }
            onUserEventListener.onStartPauseResume();
        }
    }

    @Override
    public void onStopButton() {
        if (onUserEventListener != null) {
            if (isAutostartInfoShowing()) {
                // Here the stop button only aborts autostart; onEndWorkout is not called.
                autostartUiController.abort();
            } else {
                onUserEventListener.onEndWorkout();
            }
        }
    }

    public void setAutostartCountdown(long countdown) {
        autostartInfoView.setCountdown(countdown);
    }

    public void setOnStopAutostartListener(AutostartUiController autostartUiController) {
        this.autostartUiController = autostartUiController;
    }

    public void setOnUserEventListener(OnUserEventListener onUserEventListener) {
        this.onUserEventListener = onUserEventListener;
    }

    public void setStartButtonBackgroundAndText(int backgroundId, int textId) {
        startResumeButton.setBackgroundResource(backgroundId);
        startButtonText.setText(textId);
    }

    public void showAutostart() {
        control_or_autostart_info_switcher.setDisplayedChild(AUTOSTART_INFO_VIEW_NUM);
        lockOrStopSwitcher.setVisibility(VISIBLE);
        // Index 1 is STOP_BUTTON_VIEW_NUM, so the stop button appears, relabelled to stop the
        // autostart.
        lockOrStopSwitcher.setDisplayedChild(1);
        stopButton.setLabel(R.string.autostart_stop_button_label);
        startButtonText.setVisibility(INVISIBLE);
    }

    public void showLockMessageAndHideStopButton() {
        DebugUtils.debugVLog(Log.DEBUG, TAG, "showLockMessageAndHideStopButton");
        lockOrStopSwitcher.setVisibility(View.VISIBLE);
        lockOrStopSwitcher.setDisplayedChild(LOCK_TEXT_VIEW_NUM);
    }

    public void showStopButtonAndHideLockMessage() {
        DebugUtils.debugVLog(Log.DEBUG, TAG, "showStopButtonAndHideLockMessage");

        lockOrStopSwitcher.setVisibility(View.VISIBLE);
        lockOrStopSwitcher.setDisplayedChild(STOP_BUTTON_VIEW_NUM);
    }
}
