/*
 * Hosts a full-screen dialog for connecting or disconnecting a Misfit account, and finishes when
 * the dialog is dismissed or its positive button is pressed. updateUi derives the text and button
 * labels from whether MisfitApi holds an access token. It creates the dialog once and afterwards
 * only refreshes it. The negative button disconnects when connected, also clearing WebView
 * cookies, or opens an OAuth dialog otherwise. Closing that dialog refreshes the UI and starts a
 * sync when online and now connected.
 */
package com.solveren.wlc.ui.misfit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.solveren.android.common.InternetUtils;
import com.solveren.common.android.oauth.OAuthDialog;
import com.solveren.common.android.misfit.MisfitApi;
import com.solveren.wlc.misfit.MisfitAsyncTask;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.resources.R;

public class MisfitSettingsActivity extends Activity implements
		DialogInterface.OnClickListener,
		DialogInterface.OnDismissListener,
		OAuthDialog.OnCloseOAuthDialogListener {

	private MisfitApi misfitApi;
	private FullscreenDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every other method uses this instance, so it must exist before onResume first calls
		// updateUi.
		misfitApi = new MisfitApi(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on each resume re-reads the token, so the dialog matches the current
		// connection state.
		updateUi();
	}

	private void updateUi() {
		StringBuilder textBuilder = new StringBuilder();
		final boolean isConnected = misfitApi.hasAccessToken();
		int leftButtonTextResId;
		int rightButtonTextResId;
		if (isConnected) {
			textBuilder.append(getString(R.string.misfit_settings_connected_details_text));
			// The text is markup, so the two <br> tags put a blank line between the details and
			// the footer.
			textBuilder.append("<br><br>");
			textBuilder.append(getString(R.string.misfit_settings_footer_text));
			leftButtonTextResId = R.string.misfit_settings_button_back;
			rightButtonTextResId = R.string.misfit_settings_button_disconnect;
		} else {
			textBuilder.append(getString(R.string.misfit_settings_not_connected_details_text));
			leftButtonTextResId = R.string.misfit_settings_button_later;
			rightButtonTextResId = R.string.misfit_settings_button_connect;
		}
		// The dialog is built and shown once. Later calls only swap its text and buttons, avoiding
		// a second dialog and a second dismiss listener.
		if (dialog == null) {
			dialog = FullscreenDialog.createFullscreenDialog(this)
				.withImage(R.drawable.illustration_connect_misfit)
				.withHeadline(R.string.misfit_settings_headline)
				.withStyledText(textBuilder.toString(), CustomFont.BOLD)
				.setupDuoButton(rightButtonTextResId, leftButtonTextResId, this);
			// Dismissing the dialog by any means ends the activity through onDismiss.
			dialog.setOnDismissListener(this);
			dialog.show();
		} else {
			dialog
				.withStyledText(textBuilder.toString(), CustomFont.BOLD)
				.setupDuoButton(rightButtonTextResId, leftButtonTextResId, this);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Connection state is re-read at click time rather than cached from updateUi.
		final boolean isConnected = misfitApi.hasAccessToken();
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			if (isConnected) {
				misfitApi.disconnectFromMisfit();
				// CookieSyncManager is initialised before CookieManager is used. Removing all
				// cookies keeps a later OAuth dialog from reusing the previous web session.
				CookieSyncManager.createInstance(this);
				CookieManager.getInstance().removeAllCookie();
				updateUi();
			} else {
				// This activity is passed as the close listener, so onCloseOAuthDialog runs when
				// the dialog closes.
				final Dialog authDialog = new OAuthDialog(this, this, misfitApi);
				authDialog.show();
				authDialog.setCancelable(true);
			}
		} else if (which == DialogInterface.BUTTON_POSITIVE) {
			finish();
		}
	}

	@Override
	public void onCloseOAuthDialog() {
		updateUi();
		// A cancelled authorization leaves no token, so no sync starts.
		maybeSyncMisfit();
	}

	private void maybeSyncMisfit() {
		if (InternetUtils.isOnline(this) && misfitApi.hasAccessToken()) {
			MisfitAsyncTask misfitAsyncTask = new MisfitAsyncTask(this);
			misfitAsyncTask.executeInParallel();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		finish();
	}
}
