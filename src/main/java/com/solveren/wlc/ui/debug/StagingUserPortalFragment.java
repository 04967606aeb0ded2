/*
 * Supplies the user portal's title resource and a fixed staging address to the drawer web view
 * base class, without using the passed Context.
 */
package com.solveren.wlc.ui.debug;

import android.content.Context;

import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.DrawerWebViewFragment;

/**
 * User portal pointing to the staging server.
 */
public class StagingUserPortalFragment extends DrawerWebViewFragment {

    @Override
    public int getTitle() {
        return R.string.home_menu_user_portal;
    }

    @Override
    public String getUrl(Context context) {
        return "https://account.test.example";
    }
}
