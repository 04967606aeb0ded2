/*
 * Shows and hides the soft keyboard through the system InputMethodManager. Hiding needs a window
 * token, taken from a given view or from an activity's decor view; showing is posted to the
 * focused view's queue.
 */
package com.solveren.android.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardHelper {
    public static void hide(Context context, View view) {
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        hide(context, view, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hide(Activity activity) {
        InputMethodManager inputMethodManager =
            (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The decor view's token lets callers hide the keyboard without naming a view in the
        // window.
        inputMethodManager.hideSoftInputFromWindow(
            activity.getWindow().getDecorView().getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS
        );

    }
    public static void hide(Context context, View view, int flags) {
        InputMethodManager imm = getInputManager(context);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
    static InputMethodManager obtainInputManager(Context context) {
        return getInputManager(context);
    }
    private static InputMethodManager getInputManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    public static void showKeyboard(final Context context, final View focusedView) {
        // Posting defers showSoftInput to the view's message queue, so it runs after work already
        // queued instead of immediately.
        focusedView.post(new Runnable() {
            @Override
            public void run() {
                final InputMethodManager imm = obtainInputManager(context);
                // SHOW_IMPLICIT marks the request as not user-initiated, so a later
                // HIDE_NOT_ALWAYS hide can close it.
                imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
