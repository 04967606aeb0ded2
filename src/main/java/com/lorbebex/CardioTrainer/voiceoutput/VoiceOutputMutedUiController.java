/*
 * Shows or hides two voice-muted warning views in the parent activity, based on the ringer mode
 * and on whether voice output is enabled in the user settings. The constructor finds both views
 * and sets itself as their click listener. After startObservingRingerVolume registers it for
 * ringer-mode broadcasts, each broadcast recomputes the visibility of both views, and tapping
 * either view shows a long centered toast.
 */
package com.lorbebex.CardioTrainer.voiceoutput;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.resources.R;

public class VoiceOutputMutedUiController extends BroadcastReceiver implements OnClickListener {
	private final Activity parentActivity;

	private View trackingScreenVoiceMutedWarningView;
	private View statisticsScreenVoiceMutedWarningView;

	public VoiceOutputMutedUiController(Activity parentActivity) {
		this.parentActivity = parentActivity;

		// Neither lookup is null-checked, so both ids must exist in the activity's current layout
		// before construction.
		trackingScreenVoiceMutedWarningView = parentActivity.findViewById(R.id.tracking_voice_audio_muted_view);
		trackingScreenVoiceMutedWarningView.setOnClickListener(this);

		statisticsScreenVoiceMutedWarningView = parentActivity.findViewById(R.id.statistics_voice_audio_muted_view);
		statisticsScreenVoiceMutedWarningView.setOnClickListener(this);
	}

	public void startObservingRingerVolume() {
		// This broadcast is sticky, so registering it delivers the current ringer mode at once.
		IntentFilter filter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
		parentActivity.registerReceiver(this, filter);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int ringerMode = intent.getIntExtra(
				AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL);

		// Any mode other than normal (silent or vibrate) counts as muted.
		boolean shouldShowWarning = new UserSettings(context).isVoiceOutputEnabled() && ringerMode != AudioManager.RINGER_MODE_NORMAL;
		ViewUtils.setVisibilityIfChanged(trackingScreenVoiceMutedWarningView, shouldShowWarning);
		ViewUtils.setVisibilityIfChanged(statisticsScreenVoiceMutedWarningView, shouldShowWarning);
	}

	@Override
	public void onClick(View view) {
		ToastUtils.showCenteredToast(view.getContext(), R.string.voice_output_muted_warning_toast, Toast.LENGTH_LONG);
	}
}
