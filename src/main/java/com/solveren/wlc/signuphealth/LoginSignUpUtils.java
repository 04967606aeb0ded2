/*
 * Static helpers shared by the sign-in and sign-up screens for password hashing, progress and
 * error dialogs, and leaving for the launch activity. Every error dialog here gets its text from
 * getErrorDialogText, which appends a support footer to the message.
 */
package com.solveren.wlc.signuphealth;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

public class LoginSignUpUtils {
    /**
     * Returns null when StringUtils.isEmpty reports the password empty, and the SHA-512 hash
     * otherwise, so callers must handle a null hash.
     */
    public static String getHashedPassword(String password) {
        String hashed = null;
        if(!StringUtils.isEmpty(password)) {
            hashed = StringUtils.computeSHA512(password);
        }
        return hashed;
    }

    public static ProgressDialog showLoadingDialog(FragmentContext context, int headlineResId, int textResId) {
        ProgressDialog loadingDialog = ProgressDialog.createProgressDialog(context)
                .withTitle(headlineResId).withText(textResId);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void hideLoadingDialog(ProgressDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                // Dismiss failures are ignored, so this cleanup never throws.
                loadingDialog.dismiss();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Builds the message, then a blank line, then the footer with the support address filled in.
     * For message text M and footer F, the result is M, two newlines, F.
     */
    public static Spannable getErrorDialogText(Context context, @StringRes int errorMessageId) {
        String supportEmail = context.getString(R.string.support_email_program);
        String error = context.getString(errorMessageId);
        String errorFooter = context.getString(R.string.account_error_footer, supportEmail);
        SpannableStringBuilder dialogMessageBuilder = new SpannableStringBuilder();
        dialogMessageBuilder.append(error);
        dialogMessageBuilder.append("\n\n");
        dialogMessageBuilder.append(errorFooter);
        return dialogMessageBuilder;
    }

    public static SimpleDialog showErrorDialog(FragmentContext context, int headlineResId, int errorMessageId) {
        Spannable dialogMessage = getErrorDialogText(context, errorMessageId);
        // Automatic link detection is turned off, and links already present in the text are made
        // clickable instead.
        SimpleDialog dialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(headlineResId)
                .withText(dialogMessage)
                .withPositiveButton(R.string.ok)
                .disableAutoLink()
                .makeLinksInDialogTextClickable();
        dialog.show();
        return dialog;
    }

    /**
     * Shows the generic sign-up failure dialog with the unknown-error message.
     */
    public static SimpleDialog showRetryDialog(FragmentContext context) {
        return showErrorDialog(context, R.string.sign_up_error_headline, R.string.sign_up_error_unknown);
    }

    public static void launchHealthMainActivity(FragmentContext context) {
        // Finishes the current screen before starting the launch intent. The finished activity can
        // still start the next one.
        context.finish();
        Intent launchIntent = NoomLauncher.getIntentToLaunchNoom(context);
        context.startActivity(launchIntent);
    }

}
