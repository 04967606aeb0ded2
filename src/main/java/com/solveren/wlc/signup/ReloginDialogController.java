/*
 * Holds one full-screen dialog asking the user to sign in again, built once in the constructor
 * with a fixed image, headline, text and button label. show and hide return this for chaining.
 * Each acts only when the host is neither finishing nor destroyed and the dialog is not already in
 * the target state, so calling either twice in a row has no further effect.
 */
package com.solveren.wlc.signup;

import android.view.View;

import com.solveren.ui.common.FullscreenDialog;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class ReloginDialogController {

    private FullscreenDialog reloginDialog;
    private FragmentContext context;

    public ReloginDialogController(FragmentContext ctx, View.OnClickListener buttonOnClickListener) {
        context = ctx;
        reloginDialog = FullscreenDialog.createFullscreenDialog(context)
                                        .withImage(R.drawable.illustration_sign_in_again)
                                        .withHeadline(R.string.relogin_headline)
                                        .withText(R.string.relogin_text)
                                        .withButtonText(R.string.relogin_button);
        // With a null listener, no click handler is attached to the button.
        if(buttonOnClickListener != null) {
            reloginDialog.withButtonOnClickListener(buttonOnClickListener);
        }
    }

    public ReloginDialogController hide() {
        // Checking finishing and destroyed first avoids touching the dialog while its host is
        // being torn down.
        if(!context.isFinishing() && !context.isDestroyed() && reloginDialog.isShowing()) {
            reloginDialog.dismiss();
        }
        return this;
    }

    public ReloginDialogController show() {
        if(!context.isFinishing() && !context.isDestroyed() && !reloginDialog.isShowing()) {
            reloginDialog.show();
        }
        return this;
    }
}
