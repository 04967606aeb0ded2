/*
 * Hosts the group notification list as the only fragment of a titled screen, and sends the back
 * key to that fragment first, using the default back behavior only when the fragment does not
 * handle it.
 */
package com.solveren.wlc.ui.groups.notifications;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.resources.R;

public class GroupNotificationCenterActivity extends BaseFragmentActivity {

	private Fragment mainFragment;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mainFragment = new GroupNotificationCenterFragment();
        
        new ActivityDecorator(this).setTitle(R.string.groups_notification_center).setupWithSingleFragment(mainFragment);  
    }

	@Override
	public void onBackPressed() {
		if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container))
			super.onBackPressed();		
	}

}
