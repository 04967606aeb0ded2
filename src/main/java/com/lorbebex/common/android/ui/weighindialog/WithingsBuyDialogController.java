/*
 * Shows an advertising dialog for buying a Withings scale, and lets the user who already owns one
 * go to that app's store page. The static entry point builds the dialog and registers a controller
 * instance, which holds the caller's Context, as the listener for the dialog's neutral button.
 * When that button is pressed, the controller opens a second dialog with download and close
 * buttons. Its download button opens the market page for the Withings package.
 */
package com.lorbebex.common.android.ui.weighindialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.lorbebex.common.android.ui.simpledialog.AdvertisingDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.MarketUtils;
import com.lorbebex.resources.R;

public class WithingsBuyDialogController implements DialogInterface.OnClickListener {
	/**
	 * Passed to the advertising dialog as its link target, and public and non-final, so other code
	 * can read or replace it before a dialog is built.
	 */
	public static String WITHINGS_BUY_URL = "http://www.shop.example/withings/buynow.php";
	private static String WITHINGS_PACKAGE_NAME = "com.withings.wiscale";
	
	private Context context;
	
	/**
	 * Private, so instances exist only as listeners created by showWithingsBuyDialog, each tied to
	 * the Context it was given.
	 */
	private WithingsBuyDialogController(Context context) {
		this.context = context;
	}
	
	public static void showWithingsBuyDialog(Context context) {
		WithingsBuyDialogController controller = new WithingsBuyDialogController(context);
		
		AdvertisingDialog dialog = AdvertisingDialog.getDialogWithResourceIds(context,
																			    R.string.withings_buy_dialog_headline,
																			    R.string.withings_buy_dialog_text,
																			    R.drawable.withings_scale,
																			    R.string.withings_buy_dialog_buy_on_computer_text,
																			    WITHINGS_BUY_URL);
		// The dialog's layout must contain this view, because the result is used without a null
		// check.
		ImageView button = dialog.findViewById(R.id.advertising_dialog_button);
		button.setImageResource(R.drawable.withings_store_button);
		
		dialog.setOnClickListenerForNeutralButton(controller);
		dialog.show();
	}
	
	/**
	 * Only the neutral button is handled; any other button value does nothing here.
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_NEUTRAL) {
			SimpleDialog alreadyHaveOneDialog = SimpleDialog.getDialogWithTextIds(context,
					R.string.withings_already_have_one_dialog_headline, R.string.withings_already_have_one_dialog_text);
			alreadyHaveOneDialog.setButtonTextWithId(R.string.withings_already_have_one_dialog_download_button_text);
			alreadyHaveOneDialog.setNegativeButton(R.string.withings_already_have_one_dialog_close_button_text);
			alreadyHaveOneDialog.setOnClickListener(new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						MarketUtils.openMarketPageForPackage(context, WITHINGS_PACKAGE_NAME);
					}
					// Runs for every button, so both download and close dismiss the dialog, and
					// the market page opens first.
					dialog.dismiss();
				}
			});
			alreadyHaveOneDialog.show();
		}
	}

}
