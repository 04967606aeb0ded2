// Stand-in for the Welnovik referral SDK's offer screen: shows the offer code it was given.
package com.welnovik.sdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Builds its view in code: a single centered TextView with 20sp text that shows the offer code.
 */
public class WelnovikOfferFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20f);
        Bundle arguments = getArguments();
        // Missing arguments and a missing code both produce an empty text.
        String code = arguments == null ? null : arguments.getString(WelnovikActivity.EXTRA_OFFER_CODE);
        view.setText(code == null ? "" : code);
        return view;
    }
}
