/*
 * Opens a web page for connecting extra devices, using a URL fetched for the user's access code,
 * and afterwards may offer to choose a step source. onCreate fetches the URL synchronously. On
 * success it starts the web view and sets a flag. On any RuntimeException it logs the error and
 * shows a dialog that finishes the activity when dismissed. When the flag is set, onResume either
 * asks about opening step source settings or finishes at once. Both paths store their dialog in
 * one field, so onPause can dismiss whichever is showing.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.NoomWebViewActivity;

public class AdditionalDevicesPreferenceActivity extends BaseFragmentActivity {

    private SimpleDialog dialog;
    /**
     * Set only after the web view has been started, so a failed fetch never leads onResume to the
     * follow-up question.
     */
    private boolean launchedWebViewActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");

        try {
            String accessCode = new AccessCodeSettings(this).getAccessCode();
            // blockingGet waits on the calling thread for the reply and rethrows failures as
            // unchecked exceptions, which the catch below handles.
            String marketplaceUrl = CoachBaseApi.externalDataApi().getValidicMarketplaceUrl(accessCode).blockingGet().result;
            // A null URL is turned into an exception so it takes the same error path as a failed
            // request.
            if (marketplaceUrl == null) throw new RuntimeException("Marketplace url is null.");
            NoomWebViewActivity.startWebViewActivity(this, marketplaceUrl, true);
            launchedWebViewActivity = true;
        }
        catch (RuntimeException e) {
            Crashlytics.logException(e);
            dialog = SimpleDialog.createSimpleDialog(this)
                    .withTitle(R.string.additional_devices_error_title)
                    .withText(R.string.additional_devices_error_body);
            // There is nothing else to show after the error, so dismissing the dialog closes the
            // activity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AdditionalDevicesPreferenceActivity.this.finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (launchedWebViewActivity) {
            final Context context = this;
            // An experiment check decides whether to offer the step source choice or simply close.
            if (ExperimentUtils.shouldAskChooseStepSource(this)) {
                // The dialog is not cancelable, so the user must press yes or no, and both answers
                // end in finish.
                dialog = SimpleDialog.createSimpleDialog(this)
                        .withTitle(R.string.additional_devices_connected_dialog_title)
                        .withText(R.string.additional_devices_connected_dialog_body)
                        .withCancelable(false)
                        .withPositiveButton(R.string.simple_dialog_yes)
                        .withNegativeButton(R.string.simple_dialog_no)
                        .withOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only yes opens the step source settings. The activity finishes
                                // in either case.
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    context.startActivity(new Intent(context, StepSourcePreferenceActivity.class));
                                }
                                AdditionalDevicesPreferenceActivity.this.finish();
                            }
                        });
                dialog.show();
            }
            else {
                finish();
            }
        }
    }
}
