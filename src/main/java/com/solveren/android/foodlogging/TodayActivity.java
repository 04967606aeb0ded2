/*
 * Hosts a single TodayFragment built from the launching intent, and closes itself as soon as any
 * activity it started returns.
 */
package com.solveren.android.foodlogging;

import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.foodlogging.TodayFragment;

public class TodayActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TodayFragment todayFragment = new FragmentBuilder().addAll(getIntent()).getFragment(TodayFragment.class);
        new ActivityDecorator(this).setupWithSingleFragment(todayFragment);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Whatever result code comes back, for any request code, is handed up to this activity's
        // own caller before finishing.
        setResult(resultCode);
        finish();
    }

}
