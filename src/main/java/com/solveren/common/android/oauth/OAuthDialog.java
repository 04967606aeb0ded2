/*
 * Runs an OAuth implicit-grant login inside a dialog. The constructor builds the authorization URL
 * from the OAuthData settings and loads it into a WebView, and a WebViewClient checks each page as
 * it finishes loading. When a page URL carries an access token in its fragment, the token is
 * handed to OAuthData; when it carries an error, a toast shows that error. Either outcome
 * dismisses the dialog, and every dismiss notifies the close listener.
 */
package com.solveren.common.android.oauth;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.solveren.coachbase.CoachBaseApi;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.resources.R;

public class OAuthDialog extends Dialog {

	private Context context;
	private OAuthData oauthData;

	private OnCloseOAuthDialogListener listener;

	public OAuthDialog(OnCloseOAuthDialogListener listener, Context context, OAuthData oauthData) {
		super(context);
		this.listener = listener;
		this.context = context;
		this.oauthData = oauthData;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.auth_dialog);
		
		// response_type=token asks the server to put the token in the redirect URL's fragment,
		// which is what onPageFinished looks for.
		String authenticationUrl = Uri.parse(oauthData.getOAuthUrl())
			.buildUpon()
		    .appendQueryParameter("redirect_uri", oauthData.getRedirectUrl())
		    .appendQueryParameter("response_type", "token")
		    .appendQueryParameter("client_id", oauthData.getClientID())
		    .appendQueryParameter("scope", oauthData.getOAuthScope())
		    .build()
		    .toString();

		WebView webView = (WebView) findViewById(R.id.auth_dialog_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(authenticationUrl);
		webView.setWebViewClient(new OAuthWebViewClient());
	}
	
	/**
	 * The listener is called with no null check, so the constructor needs a non-null one; it fires
	 * on every dismiss, including both outcomes in the web client.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		listener.onCloseOAuthDialog();
	}

	private class OAuthWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The token is the fragment text between the first '=' and the next '&', or the end of the
			// fragment when no '&' follows. For example,
			// "access_token=abc&expires_in=3600" yields "abc".
			if (url.contains("#access_token=")) {
				Uri uri = Uri.parse(url);
				String accessToken = uri.getFragment();
				int tokenStart = accessToken.indexOf('=') + 1;
				int tokenEnd = accessToken.indexOf('&', tokenStart);
				accessToken = tokenEnd < 0 ? accessToken.substring(tokenStart) : accessToken.substring(tokenStart, tokenEnd);
				// The token is stored before dismiss so that the close listener can already read
				// it.
				oauthData.setAccessToken(accessToken);
				dismiss();
				FlurryAgent.logEvent("MISFIT_SYNC_SUCCESS");
				CoachBaseApi.eventTracker("misfit_sync_success").send();
			}
			else if (url.contains("error=")) {      
				// Only the query-string error parameter is read, and that value is what the log
				// and toast show.
				Uri uri = Uri.parse(url);
				String error = uri.getQueryParameter("error");
				Log.e("OAuth", "Error: " + error);
				ToastUtils.showCenteredToast(context, error, Toast.LENGTH_SHORT);
				dismiss();
				FlurryAgent.logEvent("MISFIT_SYNC_FAILURE");
				CoachBaseApi.eventTracker("misfit_failure").send();
			}
		}
	}
	
	public interface OnCloseOAuthDialogListener {
		void onCloseOAuthDialog();
	}
}
