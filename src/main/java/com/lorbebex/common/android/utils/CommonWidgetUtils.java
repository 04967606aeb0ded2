package com.lorbebex.common.android.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

public class CommonWidgetUtils {
	
	public static final Uri WIDGET_CLICK = Uri.parse( "wsl://widgets/intent_originated_from_click_on_widget" );
	private static final String INTENT_DATA_URI_SCHEME_NOOM = "noom";
	
	/** Binds an Intent to a ViewID within the RemoteViews associated with Widgets or Notifications.
	 * The intent gets a unique data URI built from uniqueID and the current time.
	 */
	
	public static void bindIntentToClickEventOfView(final Context context, final RemoteViews remoteViews, final Intent intent, final int viewID, final String uniqueID) {
		// Every call uses request code 1, and PendingIntent ignores extras when matching. Without
		// a data URI unique per uniqueID and time, an earlier PendingIntent with stale extras
		// would be returned.
		setIntentData(intent, uniqueID);
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
		remoteViews.setOnClickPendingIntent(viewID, pendingIntent);
	}

	private static void setIntentData(Intent intent, final String uniqueID) {
		final Uri data = Uri.fromParts(INTENT_DATA_URI_SCHEME_NOOM,  uniqueID, String.valueOf(System.currentTimeMillis()));
		intent.setData(data);
	}

}
