/*
 * Sets a show listener on a SimpleDialog so that, once the dialog appears, a given edit text takes
 * focus and the soft keyboard is requested for it. The static method is the only entry point. The
 * listener holds the view and the input manager until the dialog shows.
 */
package com.lorbebex.CardioTrainer.manualinput;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

/**
 * Requests focus and the soft keyboard for an edit text once a {@link SimpleDialog} is shown.
 */
public class ApiCompatibleOnShowListener {

    public static void requestFocusAndKeyboardOnDialogShow(SimpleDialog dialog,   
                                                           EditText weightEditView, 
                                                           InputMethodManager inputMethodManager) {
        dialog.setOnShowListener(new OnShowListener(dialog, weightEditView, inputMethodManager));   
    }

    private static class OnShowListener implements DialogInterface.OnShowListener {

        private final EditText editText;
        private final InputMethodManager inputMethodManager;

        public OnShowListener(SimpleDialog dialog, EditText editText, 
                              InputMethodManager inputMethodManager) {
            this.editText = editText;
            this.inputMethodManager = inputMethodManager;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Focus is taken first so the keyboard request targets a focused view.
            editText.requestFocus();
            // SHOW_IMPLICIT marks the request as one the user did not make explicitly.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }        
    }
}
