/*
 * Hosts the daily upsell dialog: it tries to show it on resume and finishes at once when it is not
 * shown, or later when the dialog is dismissed.
 */
package com.lorbebex.noom.pro;

import android.app.Activity;

public class ExperimentalBuyflowDialogActivity extends Activity
		implements ExperimentalBuyflowDialog.OnUpsellDialogDismissListener {

	@Override
	protected void onResume() {
		super.onResume();
		
		boolean shownDialog = ExperimentalBuyflowDialog.maybeShowDailyUpsellDialog(this, this);
		if (!shownDialog) {
			finish();
		}
	}
	
	@Override
	public void onUpsellDialogDismissed() {
		finish();
	}

}
