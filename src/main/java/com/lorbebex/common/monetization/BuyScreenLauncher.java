/*
 * Builds and starts the intent for the Pro purchase screen. It opens a web page when Google Play
 * billing is unsupported, and the app's buy flow otherwise. Every public method routes through the
 * three-argument getBuyScreenIntent. The two-argument overloads pass null launch info. The Pro
 * settings variant adds EXTRA_PRO_SETTINGS and uses "pro_settings" as the launch origin.
 */
package com.lorbebex.common.monetization;

import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.common.android.utils.MarketUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.solveren.util.BuyflowUtil;
import com.lorbebex.noom.trainer.goals.WebTaskActivity;

public class BuyScreenLauncher {
	public static final String EXTRA_PRO_SETTINGS = "EXTRA_PRO_SETTINGS";
	
	// entry point for "Noom Pro" entry in settings
	public static void launchProSettingsScreen(Context appContext) {
		Intent intent = BuyScreenLauncher.getProSettingsIntent(appContext);
		appContext.startActivity(intent);
	}
	
	public static Intent getProSettingsIntent(Context appContext) {
		Intent intent = getBuyScreenIntent(appContext, "pro_settings", null);
		// Receivers can tell the settings entry apart from other launches by this flag as well as
		// by the origin string.
		intent.putExtra(EXTRA_PRO_SETTINGS, true);
		return intent;
	}
	
	public static void launchBuyScreen(Context appContext, String buyScreenLauncher) {
		launchBuyScreen(appContext, buyScreenLauncher, null);
	}
	
	public static void launchBuyScreen(Context appContext, String buyScreenLauncher, String buyScreenLaunchInfo) {
		Intent intent = getBuyScreenIntent(appContext, buyScreenLauncher, buyScreenLaunchInfo);
		appContext.startActivity(intent);
	}
	
	public static Intent getBuyScreenIntent(Context appContext, String buyScreenLauncher) {
		return getBuyScreenIntent(appContext, buyScreenLauncher, null);
	}
	
	public static Intent getBuyScreenIntent(Context appContext, String buyScreenLauncher, String buyScreenLaunchInfo) {
		NoomIntegrationUtils.isNoomProUser(appContext);
		
		Intent intent = null;
		// Without Play billing the user gets a web view of the server URL from
		// WSL_WEBSITE_SERVER_URL with "/pro" appended.
		if (!MarketUtils.getGooglePlayBillingSupported(appContext)) {
			String url = String.format("%s/pro", ServerFlags.WSL_WEBSITE_SERVER_URL.value());
			intent = WebTaskActivity.getIntentToStartWebView(appContext, url, null, null);
		} else {
			// The app's buy flow, which stands in for the older native Pro buy screens.
			intent = BuyflowUtil.INSTANCE.getBuyflowIntent(appContext, buyScreenLauncher);
		}
		// setFlags replaces any flags either builder set. CLEAR_TOP removes activities above the
		// target if it is already in the task, rather than stacking a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("PRO_BUY_SCREEN_LAUNCH_ORIGIN_EXTRA", buyScreenLauncher);
		// Stored even when null, which the two-argument overloads always pass.
		intent.putExtra("PRO_BUY_SCREEN_LAUNCH_INFO_EXTRA", buyScreenLaunchInfo);
		return intent;
	}
	
}
