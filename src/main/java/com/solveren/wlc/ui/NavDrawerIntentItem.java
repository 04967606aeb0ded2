/*
 * Drawer entry whose click only starts a fixed Intent from the hosting activity; its label, icon,
 * colour and visibility rules all come from NavDrawerItem.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.ui.base.BaseFragmentActivity;

public class NavDrawerIntentItem extends NavDrawerItem {

    private Intent intent;
    
    public NavDrawerIntentItem(Context context, Intent intent, int nameResId, int iconResId, int textColorResId) {
        super(context, nameResId, iconResId, textColorResId);
        this.intent = intent;
    }

    @Override
    public void onClick(BaseFragmentActivity activity, int positionInAdapter) {
        activity.startActivity(intent);        
    }
}
