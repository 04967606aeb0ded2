// Stand-in for the Welnovik referral SDK's offer screen host: shows the fragment class named by
// the "offer_fragment_class" extra, handing it the "offer_code" extra.
package com.welnovik.sdk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class WelnovikActivity extends FragmentActivity {
    public static final String EXTRA_OFFER_FRAGMENT_CLASS = "offer_fragment_class";
    public static final String EXTRA_OFFER_CODE = "offer_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself. Adding another
        // here would leave two copies.
        if (savedInstanceState != null) {
            return;
        }
        String fragmentClass = getIntent().getStringExtra(EXTRA_OFFER_FRAGMENT_CLASS);
        if (fragmentClass == null) {
            // Without the extra, the package's own offer fragment is shown. A name that doesn't
            // resolve to a Fragment class makes instantiate throw, so the activity fails to start.
            fragmentClass = WelnovikOfferFragment.class.getName();
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        Bundle arguments = new Bundle();
        // The code is copied even when the extra is absent. The fragment therefore always gets an
        // arguments bundle, which holds null for a missing code.
        arguments.putString(EXTRA_OFFER_CODE, getIntent().getStringExtra(EXTRA_OFFER_CODE));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }
}
