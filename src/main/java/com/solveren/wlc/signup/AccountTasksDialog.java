package com.solveren.wlc.signup;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lorbebex.noom.R;

/*
 * This is the mid screen we show while account tasks, such as loading in user data, are running.
 */

public class AccountTasksDialog extends Dialog {
    /**
     * After success the done text stays for two seconds before the dialog closes itself.
     */
    private final static int DURATION_OF_DONE_SCREEN_SHOWN_IN_MILLISECONDS = 2000;

    @StringRes
    private int longWaitTextResId;
    private TextView textView;
    @StringRes
    private int doneTextResId;
    /**
     * Called directly by dismissDialog before dismiss(). It is not registered as the Dialog's own
     * dismiss listener.
     */
    private OnDismissListener onSuccessListener;
    private ImageView illustrationView;
    private View mainView;
    private int longWaitThreshold;
    private Handler handler;

    public AccountTasksDialog(Context context,
                              @StringRes int loadingTextResId,
                              @StringRes int doneTextResId,
                              @StringRes int longWaitTextResId,
                              int longWaitThreshold,
                              OnDismissListener onSuccessListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.onSuccessListener = onSuccessListener;
        this.setContentView(R.layout.account_tasks_dialog_layout);
        mainView = findViewById (R.id.account_tasks_dialog_main_layout);
        illustrationView = (ImageView) findViewById(R.id.tasks_dialog_next_illustration);
        textView = (TextView) findViewById(R.id.account_tasks_dialog_next_text);
        textView.setText(loadingTextResId);
        this.doneTextResId = doneTextResId;
        this.longWaitTextResId = longWaitTextResId;
        this.longWaitThreshold = longWaitThreshold;
        handler = new Handler();
        // Back cannot close it. It closes only from the success view, by tap or by timer.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        // A zero resource id or a non-positive threshold turns the long-wait text off.
        if (longWaitTextResId > 0 && longWaitThreshold > 0) {
            final Runnable setLongTextRunnable = new Runnable() {
                @Override
                public void run() {
                    textView.setText(longWaitTextResId);
                }
            };
            handler.postDelayed(setLongTextRunnable, longWaitThreshold);
        }
    }

    private void dismissDialog() {
        // Clears the pending auto-dismiss so a tap followed by the timer can't run the listener
        // twice.
        handler.removeCallbacksAndMessages(null);
        triggerSuccessListener();
        this.dismiss();
    }

    /**
     * Dismisses the dialog if it is showing; a window that is already gone (its activity
     * finished) is ignored.
     */
    public void safeDismiss() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (IllegalArgumentException e) {
                // The dialog's window was already detached.
            }
        }
    }

    public void setDoneTextResId(@StringRes int doneTextResId){
        this.doneTextResId = doneTextResId;
    }

    /**
     * Reads doneTextResId at call time, so any setDoneTextResId call must come first.
     */
    public void showSuccessView(boolean hideAfterSpecifiedTime) {
        // Stop any long waiting messages
        handler.removeCallbacksAndMessages(null);

        // Set the success view
        illustrationView.setImageResource(R.drawable.account_success_next);
        textView.setText(doneTextResId);

        // If the dialog is tapped on
        mainView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // Or if we specified a time to hide it, then create a runnable to hide the dialog
        if (hideAfterSpecifiedTime) {
            Runnable dismissDialogRunnable = new Runnable() {

                @Override
                public void run() {
                    dismissDialog();
                }
            };
            handler.postDelayed(dismissDialogRunnable, DURATION_OF_DONE_SCREEN_SHOWN_IN_MILLISECONDS);
        }
    }

    public void triggerSuccessListener() {
        if (onSuccessListener != null) {
            onSuccessListener.onDismiss(this);
        }
    }
}
