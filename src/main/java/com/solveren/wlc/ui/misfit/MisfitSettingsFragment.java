/*
 * Settings screen for linking a Misfit account. The layout's two-button control sends its clicks
 * to onClick(DialogInterface, int). The positive side (-1) either disconnects, when an access
 * token exists, and clears WebView cookies, or opens an OAuth dialog. The negative side (-2)
 * finishes the activity. initUi rewrites texts and visibilities from whether misfitApi holds an
 * access token. It runs when the view is created, after a disconnect and when the OAuth dialog
 * closes, which also starts a sync if the device is online and connected. onCreateView must run
 * first because it creates the shared context and misfitApi.
 */
package com.solveren.wlc.ui.misfit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.solveren.common.android.oauth.OAuthDialog;
import com.solveren.common.android.misfit.MisfitApi;
import com.solveren.wlc.misfit.MisfitAsyncTask;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.ui.DuoButton;
import com.lorbebex.resources.R;

public class MisfitSettingsFragment extends BaseFragment implements DialogInterface.OnClickListener,
		OAuthDialog.OnCloseOAuthDialogListener {
	private MisfitApi misfitApi;
	/**
	 * Created in onCreateView and used by misfitApi, the analytics calls and the sync task; it is
	 * null before that point.
	 */
	private FragmentContext context;
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		context = new FragmentContext(this);
		misfitApi = new MisfitApi(context);
 
		return inflater.inflate(R.layout.misfit_settings_layout, container, false);
	}
	
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		DuoButton duoButton = (DuoButton) view.findViewById(R.id.misfit_settings_connect_buttons);
		duoButton.setOnClickListener(this);
		
		TextView link = (TextView) view.findViewById(R.id.misfit_settings_link);
		link.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(final View v) {
				// The link is visible only while not connected; it logs the buy event to both
				// trackers and then opens the store page in an external viewer.
				FlurryAgent.logEvent("MISFIT_BUY");
				WslEventTracker.sendEventToServer(context, "misfit", "buy");
				
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://store.misfit.com"));
				startActivity(i);

			}});
		
		initUi();
	}
	
	private void initUi() {
		TextView detailsText = (TextView) getView().findViewById(R.id.misfit_settings_details_text);
		TextView linkText    = (TextView) getView().findViewById(R.id.misfit_settings_link);
		DuoButton duoButton = (DuoButton) getView().findViewById(R.id.misfit_settings_connect_buttons);
		TextView footerText  = (TextView) getView().findViewById(R.id.misfit_settings_footer_text);

		// All screen state comes from this one flag. Example: with a token, the details text
		// switches, the link hides, the footer shows and the buttons read back/disconnect; without
		// one, the buttons read later/connect.
		boolean isConnected = misfitApi.hasAccessToken();
		int leftButtonTextResId, rightButtonTextResId;
		
		if (isConnected) {
			detailsText.setText(R.string.misfit_settings_connected_details_text);
			linkText.setVisibility(View.GONE);
			footerText.setVisibility(View.VISIBLE);
			leftButtonTextResId = R.string.misfit_settings_button_back;
			rightButtonTextResId = R.string.misfit_settings_button_disconnect;
		} else {
			detailsText.setText(R.string.misfit_settings_not_connected_details_text);
			linkText.setVisibility(View.VISIBLE);
			footerText.setVisibility(View.GONE);
			leftButtonTextResId = R.string.misfit_settings_button_later;
			rightButtonTextResId = R.string.misfit_settings_button_connect;
		}

		duoButton.setTexts(leftButtonTextResId, rightButtonTextResId);
	}

	
	@Override
	public void onClick(final DialogInterface dialogInterface, final int which) {
		// The state is read at click time, so the same positive button connects or disconnects
		// depending on whether a token is stored right now.
		boolean isConnected = misfitApi.hasAccessToken();
		if (which ==  -1) {
			//Positive button 
			
			if (isConnected) {
				misfitApi.disconnectFromMisfit();
			    CookieSyncManager.createInstance(context);
			    // removeAllCookie clears every WebView cookie in the app, not only Misfit's, so a
			    // later OAuth dialog starts with no stored web session.
			    CookieManager.getInstance().removeAllCookie();
			    initUi();
				FlurryAgent.logEvent("MISFIT_DISCONNECT");
				WslEventTracker.sendEventToServer(context, "misfit", "disconnect");
			} else {
				// This fragment is passed as the close listener, so onCloseOAuthDialog runs when
				// the dialog closes, whether or not a token was obtained.
				Dialog dialog = new OAuthDialog(this, context, misfitApi);
				dialog.show();
				dialog.setCancelable(true);

				FlurryAgent.logEvent("MISFIT_CONNECT");
				WslEventTracker.sendEventToServer(context, "misfit", "connect");
			}
		} else if (which == -2) {
			FlurryAgent.logEvent("MISFIT_EXIT");
			WslEventTracker.sendEventToServer(context, "misfit", "exit");
			getActivity().finish();
		}
	}

	@Override
	public void onCloseOAuthDialog() {
		initUi();
		maybeSyncMisfit();
	}
	
	/**
	 * A sync starts only when both checks pass, so closing the OAuth dialog without connecting
	 * just refreshes the UI.
	 */
	private void maybeSyncMisfit() {		
		if (InternetUtils.isOnline(context)) {			
			if (misfitApi.hasAccessToken()) {
				new MisfitAsyncTask(context).executeInParallel();
			}
		}
	}

}
