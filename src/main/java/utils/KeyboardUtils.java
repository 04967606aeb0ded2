package utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.annotation.Nonnull;

public abstract class KeyboardUtils {
    /**
     * The view only supplies the window token, so it must be attached to that window.
     */
    public static void hideKeyboard(@Nonnull Activity activity, @Nonnull View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) { // only when a text editor is connected to the input method
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
