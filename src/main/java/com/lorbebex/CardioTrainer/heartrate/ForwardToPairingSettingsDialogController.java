/*
 * Shows a two-button dialog that offers to open the system Bluetooth settings. The positive button
 * starts that settings screen and, if the controller was built with shouldFinishParent, also
 * finishes the calling activity. The negative button only dismisses the dialog.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ForwardToPairingSettingsDialogController implements
		DialogInterface.OnClickListener {

	private final Activity parentActivity;
	private final boolean shouldFinishParent;

	public ForwardToPairingSettingsDialogController(Activity parentActivity,
			boolean shouldFinishParent) {
		this.parentActivity = parentActivity;
		this.shouldFinishParent = shouldFinishParent;
	}

	public void showForwardToSettingsDialog() {
		// The dialog is built with this object as its click listener, so both buttons are handled
		// in onClick.
		SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(this.parentActivity).withTitle(R.string.heart_rate_forward_to_settings_dialog_title).withText(R.string.heart_rate_forward_to_settings_dialog_msg).withPositiveButton(R.string.heart_rate_forward_to_settings_button);
		dialog.withNegativeButton(R.string.simple_dialog_close);
		dialog.withOnClickListener(this);
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			Intent settingsIntent = new Intent(
					Settings.ACTION_BLUETOOTH_SETTINGS);
			this.parentActivity.startActivity(settingsIntent);
			// The caller chooses whether its own screen closes once the user is sent to settings.
			if (shouldFinishParent) {
				this.parentActivity.finish();
			}
			break;
		// Any other button value falls through the switch and does nothing.
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			break;
		}

	}
}
