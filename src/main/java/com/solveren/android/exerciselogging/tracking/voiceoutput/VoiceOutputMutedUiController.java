package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.resources.R;

/**
 * The UI that shows up on the tracking screen when voice output is enabled but muted
 * It's only shown when voice output is enabled (as specified in preferences) and when the ringer mode is not "normal"
 */
public class VoiceOutputMutedUiController extends BroadcastReceiver implements View.OnClickListener
{

    private final Activity parentActivity;

    private View trackingScreenVoiceMutedWarningView;
    private View statisticsScreenVoiceMutedWarningView;

    /**
     * Both warning views must exist in the activity's layout, because they are dereferenced here
     * without a check.
     */
    public VoiceOutputMutedUiController(Activity parentActivity)
    {
       this.parentActivity = parentActivity;

        this.trackingScreenVoiceMutedWarningView = parentActivity.findViewById(R.id.tracking_voice_audio_muted_view);
        trackingScreenVoiceMutedWarningView.setOnClickListener(this);

        this.statisticsScreenVoiceMutedWarningView = parentActivity.findViewById(R.id.statistics_voice_audio_muted_view);
        statisticsScreenVoiceMutedWarningView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Tapping either warning explains the muted state in a long, centered toast.
        ToastUtils.showCenteredToast(v.getContext(), R.string.voice_output_muted_warning_toast, Toast.LENGTH_LONG);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing extra counts as normal ringer mode, which hides the warning.
        int ringerMode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL);

        // warning should be visible only if voice output should work but ringer is muted
        boolean warningShouldBeVisible = new UserSettings(context).isVoiceOutputEnabled() && ringerMode!=AudioManager.RINGER_MODE_NORMAL;
        // Both screens always get the same visibility. Settings are read on each broadcast, so a
        // settings change shows at the next ringer broadcast.
        ViewUtils.setVisibilityIfChanged(trackingScreenVoiceMutedWarningView, warningShouldBeVisible);
        ViewUtils.setVisibilityIfChanged(statisticsScreenVoiceMutedWarningView, warningShouldBeVisible);
    }

    /**
     * The ringer-mode broadcast is sticky, so registering also delivers the current mode at once
     * and sets the initial visibility.
     */
    public void startObservingRingerVolume()
    {
        IntentFilter filter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
        parentActivity.registerReceiver(this, filter);
    }
}
