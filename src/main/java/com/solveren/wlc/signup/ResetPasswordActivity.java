/*
 * Screen where a user requests a password-reset email. The keyboard done or Enter action and the
 * send button both call sendResetLink. That method asks ResetPasswordController to validate and
 * post the typed address, then shows a success or failure dialog. The sendingLink flag blocks new
 * requests and stays set after a success, leaving the success dialog's OK as the way onward. After
 * a failure the flag is cleared so the user can retry.
 */
package com.solveren.wlc.signup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;

public class ResetPasswordActivity extends BaseFragmentActivity {

    private ResetPasswordController resetPasswordController;

    /**
     * Guard against repeated requests; sendResetLink clears it only after a failure.
     */
    private boolean sendingLink = false;
    /**
     * Dialogs are kept so that a second copy is not stacked over one already showing.
     */
    private SimpleDialog successDialog;
    private SimpleDialog failureDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDecorator decorator = new ActivityDecorator(this);
        decorator.showBackButtonWithoutTitle();
        setContentView(R.layout.reset_password_layout);

        FragmentContext fragmentContext = new FragmentContext(this);
        resetPasswordController = new ResetPasswordController(fragmentContext);

        EditText passwordEmailEditText = resetPasswordController.getEmailField();
        passwordEmailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;

                // Handles both the soft keyboard's done action and a hardware Enter key. The event
                // can be null, hence the null check before reading its key code. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    sendResetLink();
                    handled = true;
                }

                return handled;
            }
        });

        View sendButton = findViewById(R.id.reset_password_send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendResetLink();
            }
        });
    }

    private void sendResetLink() {
        // Ignore repeated requests while a link is being sent
        if (sendingLink == false) {
            sendingLink = true;

            // False covers an invalid address as well as any server, parse or network failure.
            boolean linkGenerationSucceeded = resetPasswordController.generateResetLink();

            if (linkGenerationSucceeded) {
                // A fresh dialog is built only when none is showing. sendingLink stays true here,
                // so later taps do nothing while this screen remains.
                if (successDialog == null || successDialog.isShowing() == false) {
                    successDialog = successDialog(this);
                    successDialog.show();
                }

            } else {
                if (failureDialog == null || failureDialog.isShowing() == false) {
                    failureDialog = failureDialog(this);
                    failureDialog.show();
                }

                // Clearing the guard only on failure lets the user correct the address and try
                // again.
                sendingLink = false;
            }
        }
    }

    public void moveBackToLogin() {
        this.finish();
    }

    /**
     * Any button dismisses the dialog. Only the positive OK button finishes this activity,
     * returning the user to the previous screen.
     */
    public SimpleDialog successDialog(final Context context) {

        return SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.reset_password_success_headline)
                .disableAutoLink()
                .withPositiveButton(R.string.ok)
                .withText(R.string.reset_password_success_text)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        switch (which) {
                            case Dialog.BUTTON_POSITIVE:
                                moveBackToLogin();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * The negative button only dismisses the dialog. The positive button opens an email to the
     * branding's support address via EmailUtils.composeEmail, with the two middle arguments left
     * null.
     */
    private SimpleDialog failureDialog(final Context context) {
        return SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.reset_password_failure_headline)
                .disableAutoLink()
                .withNegativeButton(R.string.account_no_account_for_info_error_button1)
                .withPositiveButton(R.string.reset_password_failure_contact_support_button)
                .withText(R.string.reset_password_failure_unknown)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        switch (which) {
                            case Dialog.BUTTON_POSITIVE:
                                String to = BrandingConfiguration.get(context).getSupportEmail(context);
                                EmailUtils.composeEmail(context,
                                        to,
                                        null,
                                        null,
                                        context.getString(R.string.groups_feedback_email_picker_text));
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
