/*
 * Static helpers that hide or show the soft keyboard through the InputMethodManager system
 * service. Hiding needs a window token, taken from the given view or from the activity's decor
 * view. Showing is posted to the focused view's message queue, so the request runs on the UI
 * thread after work already queued for that view.
 */
package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardHelper {

    public static void hide(final Context context, final View parent) {
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
        hide(context, parent, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    
    public static void hide(final Activity activity) {
        final InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        final IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hide(final Context context, final View parent, int inputFlags) {
        final InputMethodManager inputMethodManager = getInputManager(context);
        // If the view is not attached to a window, its token is null and there is no window to
        // hide the keyboard from.
        inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), inputFlags);
    }

    public static void showKeyboard(final Context context, final View focusedView) {
        focusedView.post(new Runnable() {
            @Override
            public void run() {
                final InputMethodManager inputMethodManager = getInputManager(context);
                // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may
                // decline.
                inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private static InputMethodManager getInputManager(final Context context) {
        return (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

}
