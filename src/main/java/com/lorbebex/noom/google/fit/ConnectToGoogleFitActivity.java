/*
 * Shows a full-screen prompt to connect to Google Fit and ends the activity once the prompt goes
 * away. The dialog is built once, and on every resume its buttons are reset from the shared
 * GoogleFitManager's current connection state. When connected, it offers one acknowledge button;
 * otherwise it offers yes, which opens GoogleFitPreferenceActivity, and no. Every button records
 * the setup interaction and dismisses the dialog, and the dismiss listener then calls finish.
 */
package com.lorbebex.noom.google.fit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.noom.R;
import com.lorbebex.noom.preferences.GoogleFitPreferenceActivity;

public class ConnectToGoogleFitActivity extends Activity implements DialogInterface.OnDismissListener {

	private GoogleFitManager googleFitManager;
	private FullscreenDialog dialog;

	/**
	 * Only the first interaction is stored; the dismiss then ends the activity through onDismiss.
	 */
	private void markInteractedAndCloseDialog() {
		googleFitManager.maybeMarkUserInteractedWithGoogleFitSetup();
		dialog.dismiss();
	}

	private void updateUi() {
		// Built only once, so a later resume reuses the same dialog and only its buttons are
		// changed.
		if (dialog == null) {
			dialog = FullscreenDialog.createFullscreenDialog(this)
					.withImage(R.drawable.illustration_connect_googlefit)
					.withHeadline(R.string.google_fit_connect_headline)
					.withStyledText(R.string.google_fit_connect_description, CustomFont.BOLD);

			dialog.setOnDismissListener(this);
		}
		
		if (googleFitManager.isConnected()) {
			dialog.withButtonText(R.string.google_fit_connect_connected)
					.withButtonOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							markInteractedAndCloseDialog();
						}
					})
					.hideNegativeButton();
		} else {
		dialog.withButtonText(R.string.google_fit_connect_yes)
			.withButtonOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// The preference screen is started before the dismiss finishes this activity.
					startActivity(new Intent(ConnectToGoogleFitActivity.this, GoogleFitPreferenceActivity.class));
					markInteractedAndCloseDialog();
				}
			})
			.withNegativeButtonText(R.string.google_fit_connect_no)
			.withNegativeButtonOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					markInteractedAndCloseDialog();
				}
			});
		}
		
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		googleFitManager = GoogleFitManager.getInstance(this);
	}
	

	@Override
	public void onDismiss(DialogInterface dialog) {
		finish();		
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUi();
	}

	@Override
	protected void onDestroy() {
		// The listener is cleared first so that dismissing here does not call finish on an
		// activity that is already being destroyed.
		if (dialog != null) {
			dialog.setOnDismissListener(null);
			dialog.dismiss();
		}
		super.onDestroy();
	}

}
