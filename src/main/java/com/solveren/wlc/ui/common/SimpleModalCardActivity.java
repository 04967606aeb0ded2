/*
 * Launches a modal card whose content fragment is named in an intent extra and built by
 * reflection. Callers use the static startActivity or getIntentToStartActivity helpers, which copy
 * any caller extras and then add the fragment class name. getFragment reads that name back from
 * the extras and instantiates the class.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.common.utils.StringUtils;

/**
 * A ModalCardActivity which launches a fragment from a string class name
 */
public class SimpleModalCardActivity extends ModalCardActivity {

    public static final String EXTRA_FRAGMENT_CLASS_NAME = "EXTRA_FRAGMENT_CLASS_NAME";

    public static Bundle createExtras(Class<? extends Fragment> fragmentClass) {
        Bundle extras = new Bundle();
        // getName() yields the binary name (Outer$Inner for nested classes), which is the form
        // Class.forName accepts.
        extras.putString(EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.getName());
        return extras;
    }

    @Override
    public Fragment getFragment(Bundle extras) {

        String fragmentClassName = extras.getString(EXTRA_FRAGMENT_CLASS_NAME);

        // Fails at once when the class name extra is missing or empty, rather than showing an
        // empty card.
        if (StringUtils.isEmpty(fragmentClassName)) {
            throw new IllegalStateException("Simple modal activity launched without a fragment class name");
        }

        // Fragment must have a no-arg constructor
        try {
            // newInstance needs an accessible no-arg constructor; any failure, including an
            // unknown class or a failed cast, becomes a RuntimeException naming the class.
            return (Fragment) Class.forName(fragmentClassName).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Failed to load fragment class: " + fragmentClassName);
        }
    }

    public static Intent getIntentToStartActivity(Context context, Class<? extends Fragment> fragmentClass) {
        return getIntentToStartActivity(context, fragmentClass, null);
    }

    public static void startActivity(Context context, Class<? extends Fragment> fragmentClass) {
        startActivity(context, fragmentClass, null);
    }

    public static Intent getIntentToStartActivity(Context context, Class<? extends Fragment> fragmentClass, Bundle extras) {

        Intent intent = new Intent(context, SimpleModalCardActivity.class);

        // Null or empty bundles are skipped.
        if (extras != null && !extras.isEmpty()) {
            intent.putExtras(extras);
        }

        // The class name is added after the caller's extras, so a caller value under the same key
        // is overwritten and cannot change which fragment loads.
        intent.putExtras(SimpleModalCardActivity.createExtras(fragmentClass));
        return intent;
    }

    public static void startActivity(Context context, Class<? extends Fragment> fragmentClass, Bundle extras) {
        Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, fragmentClass, extras);
        context.startActivity(intent);
    }

}
