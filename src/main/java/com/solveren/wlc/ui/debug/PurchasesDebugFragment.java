/*
 * Supplies a debug section listing two purchase-related entries and opens the matching screen when
 * one of them is tapped.
 */
package com.solveren.wlc.ui.debug;

import android.content.Intent;

import com.solveren.wlc.upsell.PromoActivity;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.List;

public class PurchasesDebugFragment extends AbstractDebugFragment {

    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        // These ids serve both as item titles and as click keys, because handleItemClick compares
        // against the same constants. An id added here without a matching branch there falls
        // through to return false.
        int[] purchaseItems = {
                R.string.debug_dialog_purchase,
                R.string.debug_dialog_promo_activity
        };
        ArrayList<DebugAdapter.DebugItem> result = new ArrayList<>();
        // The section title and both item ids are appended into result, so the list returned holds
        // whatever addItemsFromTitleResIds adds for them.
        addItemsFromTitleResIds(result, R.string.debug_dialog_purchases, purchaseItems);
        return result;
    }

    @Override
    protected boolean handleItemClick(int titleResId) {
        if (titleResId == R.string.debug_dialog_purchase) {
            Intent intent = new Intent(context, PurchaseScreenActivity.class);
            context.startActivity(intent);
        } else if (titleResId == R.string.debug_dialog_promo_activity) {
            Intent intent = new Intent(context, PromoActivity.class);
            context.startActivity(intent);

        } else {
            // Any other id is left unhandled by this fragment.
            return false;
        }

        return true;
    }
}
