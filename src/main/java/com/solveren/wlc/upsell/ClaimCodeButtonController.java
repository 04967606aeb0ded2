/*
 * Connects the promo-code button in a given root view to the claim-code dialog, so a tap opens it;
 * if the layout has no such button, the constructor returns early and builds no dialog controller.
 */
package com.solveren.wlc.upsell;

import android.view.View;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class ClaimCodeButtonController {

	private ClaimCodeDialogController dialogController;
	private View claimCodeButton;
	
	public ClaimCodeButtonController(final FragmentContext context, View rootView) {
		claimCodeButton = rootView.findViewById(R.id.claim_promo_button);
		if (claimCodeButton == null) {
			// Leaving escape hatch for when the button not appearing.
			return;
		}
		
		dialogController = new ClaimCodeDialogController(context);
		
		claimCodeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogController.show();
			}
		});
	}
}
