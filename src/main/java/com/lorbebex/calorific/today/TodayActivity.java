package com.lorbebex.calorific.today;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.lorbebex.calorific.foodlogging.TabletFoodLoggingActivity;

public class TodayActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    private ActivityDecorator activityDecorator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a tablet this helper starts TabletFoodLoggingActivity instead; then no fragment is
        // attached and activityDecorator stays null.
        boolean startingActivity = FragmentUtils.maybeStartActivityOnTablet(this, TabletFoodLoggingActivity.class);
        if (!startingActivity) {
            activityDecorator = new ActivityDecorator(this).showLogoInActionBar().setupWithSingleFragment(new TodayFragment());
        }
    }

    @Override
    public void setTitle(Fragment sourceFragment, String title) {
        activityDecorator.setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever activity this screen started, its result code is passed straight back to this
        // activity's caller and this screen closes.
        setResult(resultCode);
        finish();
    }
}
