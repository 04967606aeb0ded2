package com.solveren.android.foodlogging.widget;

import android.app.IntentService;
import android.content.Intent;

/**
 * Updates the widget in the background by calling new WidgetUpdater(context).update().
 */
public class WidgetUpdateService extends IntentService {

	public WidgetUpdateService() {
		super( WidgetUpdateService.class.getName() );
	}
	
	/**
	 * This runs on the IntentService worker thread, keeping the database read and rendering off
	 * the main thread. The intent's contents are ignored.
	 */
	@Override
	public void onHandleIntent(Intent intent) {
		new WidgetUpdater(this).update();
	}
}
