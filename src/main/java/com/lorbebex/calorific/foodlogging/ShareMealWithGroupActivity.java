/*
 * Hosts a single ShareMealWithGroupFragment under the share-with-group headline title, with no
 * behaviour beyond that setup.
 */
package com.lorbebex.calorific.foodlogging;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.foodlogging.ShareMealWithGroupFragment;
import com.lorbebex.resources.R;

public class ShareMealWithGroupActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this).setTitle(R.string.share_with_group_headline).setupWithSingleFragment(new ShareMealWithGroupFragment());
    }
}
