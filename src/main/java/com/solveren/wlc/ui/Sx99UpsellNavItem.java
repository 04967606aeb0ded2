/*
 * Drawer entry that starts its intent just like NavDrawerIntentItem, but shows a dedicated upsell
 * row layout in place of the standard label-and-icon row.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;


public class Sx99UpsellNavItem extends NavDrawerIntentItem {

    public Sx99UpsellNavItem(Context context,
                             Intent intent,
                             int nameResId,
                             int iconResId,
                             int textColorResId) {
        super(context, intent, nameResId, iconResId, textColorResId);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.drawer_list_upsell_item, null);
    }

    /**
     * The upsell row never assigns the inherited name view, so highlight and text colour changes
     * are ignored instead of touching it.
     */
    @Override
    public void highlight(boolean shouldHighlight) {
        //no-op
    }

    @Override
    public void setTextColor(int colorId) {
        // no-op, intentionally
    }
}
