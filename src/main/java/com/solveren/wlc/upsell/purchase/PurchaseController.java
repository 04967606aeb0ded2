package com.solveren.wlc.upsell.purchase;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.StringRes;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.shared.NoomCoachConstants;
import com.lorbebex.payment.googleplay.BaseProductPurchaseController;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;
import com.lorbebex.resources.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class PurchaseController extends BaseProductPurchaseController implements GooglePlayPurchaseManager.GooglePlayPurchaseEventListener {

	public PurchaseController(Activity parentActivity,
			@StringRes Integer testProductId) {
		super(parentActivity, testProductId);
	}

	@Override
	public void sendToPlayWithCurrentPrice() {
		// if no price selected
		if (price == null) {
			// With no price chosen, the user is asked to pick one and nothing is sent to Play.
			SimpleDialog.createSimpleDialog(parentActivity)
					.withTitle(R.string.home_menu_start_a_course)
					.withText(R.string.please_select_a_price)
					.show();
		} else {
			// If a price is selected
			super.sendToPlayWithCurrentPrice();
		}
	}

    @Override
    public void onPurchaseSuccess(List<String> purchasedProductIds, Future<Map<String, Boolean>> uploadedPurchasedProductIdsMap) {
        // The pro and platinum flags are stored before the superclass handles the success.
        PurchaseController.setProPlatinumStatusForPurchases(parentActivity.getApplicationContext(), purchasedProductIds);
        super.onPurchaseSuccess(purchasedProductIds, uploadedPurchasedProductIdsMap);
    }

    /**
     * Sets the pro and platinum status if the given products entitle the user to pro and/or platinum.
     */
    public static void setProPlatinumStatusForPurchases(Context appContext, List<String> purchasedProducts) {
        // Starts from the current flags, so a purchase can grant pro or platinum but never clears
        // one already held.
        boolean isPro = NoomIntegrationUtils.isNoomProUser(appContext);
        boolean isPlatinum = NoomIntegrationUtils.isNoomPlatinumUser(appContext);
        // An empty list leaves both flags unchanged, but they are still written back.
        for(String productId : purchasedProducts) {
            // Put both methods inside of the || so that the latter one is not checked if the former returns true
            isPlatinum = isPlatinum || NoomCoachConstants.isPlatinumProduct(productId);
            isPro = isPro || NoomCoachConstants.isLikelyNoomProProduct(productId);
        }
        NoomIntegrationUtils.setProAndPlatinum(appContext, isPro, isPlatinum);
    }
}
