/*
 * Hosts any Fragment class in a single-fragment screen, picking the class at run time from a name
 * carried in the launching Intent. The static helpers put the fragment's class name, and
 * optionally an argument Bundle, into the Intent's extras. onCreate reads the name back and
 * instantiates the class by reflection. It then attaches the arguments and installs the fragment
 * with an up button and a fixed title.
 */
package com.solveren.wlc.ui.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.noom.R;

/** An activity used in debug screens to show a {@link Fragment}. */
public class DebugSubmenuActivity extends BaseFragmentActivity {
    private static final String EXTRA_FRAGMENT_ARGS = "EXTRA_FRAGMENT_ARGS";
    private static final String EXTRA_FRAGMENT_CLASS_NAME = "EXTRA_FRAGMENT_CLASS_NAME";

    /** Returns an {@link Intent} for starting this activity. */
    public static Intent getIntentToStartActivity(
            Context context,
            Class<? extends Fragment> fragmentClass
    ) {
        Intent intent = new Intent(context, DebugSubmenuActivity.class);
        // getName gives the fully qualified name, which is exactly what Class.forName in onCreate
        // needs to find the class again.
        intent.putExtra(EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.getName());
        return intent;
    }

    /** Shows this activity. */
    public static void startActivity(
            Context context,
            Class<? extends Fragment> fragmentClass
    ) {
        context.startActivity(getIntentToStartActivity(context, fragmentClass));
    }

    /** Returns an {@link Intent} for starting this activity, with the passed fragment args. */
    public static Intent getIntentToStartActivity(
            Context context,
            Class<? extends Fragment> fragmentClass,
            Bundle fragmentArgs
    ) {
        // Builds on the two-argument overload so both kinds of intent carry the class name the
        // same way; a null Bundle is stored as is and then skipped in onCreate.
        Intent intent = getIntentToStartActivity(context, fragmentClass);
        intent.putExtra(EXTRA_FRAGMENT_ARGS, fragmentArgs);
        return intent;
    }

    /** Shows this activity, with the passed fragment args. */
    @SuppressWarnings("unused")
    public static void startActivity(
            Context context,
            Class<? extends Fragment> fragmentClass,
            Bundle fragmentArgs
    ) {
        context.startActivity(getIntentToStartActivity(context, fragmentClass, fragmentArgs));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String fragmentClassName = extras.getString(EXTRA_FRAGMENT_CLASS_NAME);

        // A missing or empty name stops the launch with IllegalStateException before Class.forName
        // is reached.
        if (StringUtilsKt.isEmpty(fragmentClassName)) {
            throw new IllegalStateException("Activity launched without a fragment class name");
        }

        Fragment fragment;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) Class.forName(fragmentClassName);
            // The class needs an accessible no-argument constructor; any failure in loading,
            // casting to Fragment or constructing is caught below and rethrown as a
            // RuntimeException naming the class.
            fragment = fragmentClass.newInstance();
            Bundle fragmentArgs = getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS);
            if (fragmentArgs != null) {
                fragment.setArguments(fragmentArgs);
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to load fragment class: " + fragmentClassName);
        }

        new ActivityDecorator(this).setDisplayHomeAsUpEnabled(true)
                .setTitle(R.string.home_menu_debug)
                .setupWithSingleFragment(fragment);
    }
}
