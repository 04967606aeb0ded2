/*
 * Shows a locked-widget dialog over this activity and finishes the activity once the dialog is
 * dismissed.
 */
package com.lorbebex.noom.widget;

import android.content.DialogInterface;
import android.os.Bundle;

import com.lorbebex.CardioTrainer.CardioTrainerActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

public class NoomWidgetComingSoonActivity extends CardioTrainerActivity implements DialogInterface.OnDismissListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SimpleDialog dialog = SimpleDialog.getDialogWithTextIds(this,
                R.string.noom_widget_locked_title,
                R.string.noom_widget_locked_body,
                R.string.noom_widget_locked_button);
        dialog.show();
        // Ties the activity's lifetime to the dialog; without this listener the activity would
        // stay open after the dialog closes.
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
