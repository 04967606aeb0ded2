/*
 * Shows an eight-character access code in a custom preference row, split into two four-character
 * halves that onBindView puts into two text views, and sets the row's intent to view a fixed
 * support address.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class AccessCodePreference extends Preference {

    private String accessCodePart1;
    private String accessCodePart2;

    public AccessCodePreference(Context context, AttributeSet attrs){
        super(context, attrs, 0);
        setLayoutResource(R.layout.settings_access_code_entry);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        TextView tvCodePart1 = view.findViewById(R.id.settings_access_code_text_1);
        TextView tvCodePart2 = view.findViewById(R.id.settings_access_code_text_2);
        tvCodePart1.setText(accessCodePart1);
        tvCodePart2.setText(accessCodePart2);
    }

    /**
     * The code must be at least eight characters long: a shorter one makes substring throw, a null
     * one throws a NullPointerException, and any characters past the eighth are dropped.
     */
    public void setAccessCode(String accessCode) {
        accessCodePart1 = accessCode.substring(0, 4);
        accessCodePart2 = accessCode.substring(4, 8);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_URL));
        setIntent(intent);
    }

    private static final String SUPPORT_URL = "http://support.example";

}
