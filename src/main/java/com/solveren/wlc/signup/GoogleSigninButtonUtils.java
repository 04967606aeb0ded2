/*
 * Replaces whatever sits in the sign_in_google_button container with a freshly inflated Google
 * button, giving it a label from a string resource and the caller's click listener. Returns the
 * button so callers can enable, disable or click it.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class GoogleSigninButtonUtils {
    public static View setupButtonForSignIn(BaseFragmentActivity activity, int resourceId, View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // include button
        final ViewGroup includeButtonHolder = (ViewGroup) activity.findViewById(R.id.sign_in_google_button);
        // The container takes focus only when none of its children wants it.
        includeButtonHolder.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Clearing first means a repeated call leaves exactly one button instead of stacking
        // copies.
        includeButtonHolder.removeAllViews();
        final TextView googleSignInButton = (TextView) inflater.inflate(R.layout.google_button, null);

        // edit button text
        googleSignInButton.setText(resourceId);
        googleSignInButton.setOnClickListener(listener);

        includeButtonHolder.addView(googleSignInButton);

        return googleSignInButton;
    }
}
