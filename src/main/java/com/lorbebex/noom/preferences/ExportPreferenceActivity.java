/*
 * Deprecated settings screen that shows the export preference fragment with the side navigation
 * menu, opened under the settings launch tag.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

@Deprecated
public class ExportPreferenceActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDecorator decorator = new ActivityDecorator(this);
        // The title is set first, then setupFragmentWithSideMenu attaches the fragment in the same
        // chain.
        decorator
                .setTitle(R.string.preferences_title_export)
                .setupFragmentWithSideMenu(new ExportPreferenceFragment(), NavDrawer.LaunchTag.SETTINGS);
    }
}
