/*
 * Runs the widget refresh on IntentService's worker thread, building a fresh WidgetUpdater for
 * each intent whatever it carries.
 */
package com.lorbebex.calorific.widget;

import android.app.IntentService;
import android.content.Intent;

public class WidgetUpdateService extends IntentService {

	public WidgetUpdateService() {
		super(WidgetUpdateService.class.getName());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		new WidgetUpdater(this).update();
	}
}
