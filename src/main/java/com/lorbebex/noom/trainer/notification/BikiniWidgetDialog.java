/*
 * Shows a translucent dialog inviting the user to install the bikini widget app. The download
 * button opens its market page through the parent activity and then closes the dialog, while the
 * underlined no-thanks label only closes it.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.noom.R;

public class BikiniWidgetDialog extends Dialog implements View.OnClickListener {

    /**
     * Market details link for the widget app's package.
     */
    private static final String BIKINI_WIDGET_LINK_IN_MARKET = "market://details?id=com.lorbebex.bikiniwidget";
    /**
     * Market intents start from this parent activity, not from the dialog's own context.
     */
    private final Activity activity;
    private Button downloadButton;
    private TextView noThanksButton;

    public BikiniWidgetDialog(Context context, Activity parentActivity) {
        super(context, R.style.Theme_Translucent);
        this.activity = parentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after setContentView, since findViewById searches this layout.
        setContentView(R.layout.bikini_widget_dialog_layout);
        downloadButton = findViewById(R.id.bikini_dialog_download_button);
        downloadButton.setOnClickListener(this);
        noThanksButton = findViewById(R.id.bikini_dialog_no_thanks_button);
        // The no-thanks label is underlined through ViewUtils.
        noThanksButton.setText(ViewUtils.underlineText(getContext().getString(R.string.no_thanks)));
        noThanksButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The R ids are not constants, so they are compared one by one.
        int id = v.getId();
        if (id == R.id.bikini_dialog_no_thanks_button) {
            dismiss();
        } else if (id == R.id.bikini_dialog_download_button) {
            // A market: URI with ACTION_VIEW opens the widget's listing in whichever app handles
            // that scheme.
            final Uri marketUri = Uri.parse(BIKINI_WIDGET_LINK_IN_MARKET);
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                // No market app is installed; the dialog is simply dismissed.
            }
            if (this != null) {
                this.dismiss();
            }
        }
    }
}
