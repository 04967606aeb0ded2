/*
 * Hosts ProfileFragment in edit mode, with a back button and no title, and hands the Next menu
 * action to the fragment's finish method.
 */
package com.solveren.wlc.signup;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.android.R;
import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.FragmentBuilder;

public class ProfileActivity extends BaseFragmentActivity {
    private ProfileFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profileFragment = new FragmentBuilder().addBoolean("KEY_IS_EDIT_USER_PROFILE", true)
                .getFragment(ProfileFragment.class);

        new ActivityDecorator(this).showBackButtonWithoutTitle().elevateActionBar().setupWithSingleFragment(profileFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the next_button menu so the action_next item exists for onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.next_button, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The value finish returns is reported as the handled result; every other item falls
        // through to the base class.
        if (id == R.id.action_next) {
            return profileFragment.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
