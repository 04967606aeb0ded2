/*
 * Builds a dialog with a message and one text field for an email address and reports the entered
 * address to a listener. The Save button is enabled only while the field holds a valid address,
 * rechecked after each edit through the TextWatcher callbacks. getEmailDialog must be called
 * before any other use, because it creates the dialog and field that the watcher and click handler
 * read.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.resources.R;

/**
 * Presents a edit-text dialog for the user to enter an email address.
 */
public class EmailDialogController implements DialogInterface.OnClickListener, TextWatcher {
    
    private final Context appContext;

    private SimpleDialog dialog;
    private int dialogTitleResId;
    private int dialogMessageResId;
    private EditText emailNameInput;
    private OnEmailEnteredListener listener;

    public EmailDialogController(Context appContext, OnEmailEnteredListener listener,
                                 int dialogTitleResId, int dialogMessageResId) {
        this.appContext = appContext;
        this.dialogTitleResId = dialogTitleResId;
        this.dialogMessageResId = dialogMessageResId;
        this.listener = listener;
    }

    public SimpleDialog getEmailDialog(String savedEmail) {
        dialog = new SimpleDialog(appContext)
            .withTitle(dialogTitleResId)
            .withLayoutAsContent(R.layout.edit_text_dialog_content_layout);

        View content = dialog.getContent();

        TextView dialogText = (TextView) content.findViewById(R.id.edit_text_dialog_text);
        dialogText.setText(dialogMessageResId);

        emailNameInput = (EditText) content.findViewById(R.id.edit_text_dialog_edit_text);
        // The watcher is attached before a saved email is filled in, so setText also runs
        // afterTextChanged; dialog is already assigned at that point.
        emailNameInput.addTextChangedListener(this);
        if (savedEmail != null) {
            emailNameInput.setText(savedEmail);
            // Puts the cursor after the saved address so the user can keep typing at the end.
            emailNameInput.setSelection(savedEmail.length());
        }

        dialog
            .withCustomView(content)
            .withPositiveButton(R.string.simple_dialog_save)
            .withPositiveButtonEnabled(EmailUtils.isValidEmailAddress(getInput()))
            .withNegativeButton(R.string.simple_dialog_cancel)
            .withOnClickListener(this);

        return dialog;
    }

    private String getInput() {
        return emailNameInput.getText().toString();
    }

    @Override public void afterTextChanged(Editable editable) {
        dialog.withPositiveButtonEnabled(EmailUtils.isValidEmailAddress(getInput()));
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    /**
     * Only the positive button passes the text on; every button closes the dialog.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onEmailEntered(getInput());
        }
        dialog.dismiss();
    }

    /**
     * Receives the address only when the user saves; cancel calls nothing.
     */
    public interface OnEmailEnteredListener {

        void onEmailEntered(String email);
    }
}
