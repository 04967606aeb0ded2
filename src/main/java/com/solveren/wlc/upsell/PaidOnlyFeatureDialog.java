/*
 * Shows an upsell dialog with a fixed title and text and two stacked buttons: the positive one
 * leads to the buy flow and the negative one closes the dialog. The same resource strings are used
 * for every feature value. ProOnlyFeature holds one constant, which pairs a text resource with a
 * layout id.
 */
package com.solveren.wlc.upsell;

import android.content.Context;
import android.content.DialogInterface;

import com.solveren.util.BuyflowUtil;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class PaidOnlyFeatureDialog {
	public static void showDialog(final Context context, final ProOnlyFeature proOnlyFeature) {
		proOnlyFeature.name();

		SimpleDialog dialog = new SimpleDialog(context);
		dialog.withTitle(R.string.program_only_feature_dialog_title)
				.withText(R.string.program_only_feature_dialog_text)
				.withVerticalButtons()
				.withPositiveButton(R.string.program_only_feature_dialog_get_program)
				.withNegativeButton(R.string.simple_dialog_cancel);
		// The anonymous listener captures the final context so the buy flow can be launched after
		// the click.
		dialog.withOnClickListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case DialogInterface.BUTTON_POSITIVE:
						dialog.dismiss();
						// Dismisses first, then opens the app's buy flow tagged "paid_only_dialog".
						// Any other button value does nothing.
						BuyflowUtil.INSTANCE.launchBuyflow(context, "paid_only_dialog");
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						dialog.dismiss();
						break;
				}

			}
		});
		dialog.show();
	}

	public enum ProOnlyFeature {
		/**
		 * PAID_ONLY reuses the dialog title string as its custom text and passes -1 as its layout
		 * id.
		 */
		PAID_ONLY(R.string.program_only_feature_dialog_title, -1);

		public final int customTextResId;
		public final int customLayoutId;

		private ProOnlyFeature(int customTextResId, int customLayoutId) {
			this.customTextResId = customTextResId;
			this.customLayoutId = customLayoutId;
		}

	}
}
