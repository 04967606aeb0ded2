package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class DialogUtils {

    /**
     * Dismisses the dialog and catches IllegalArgumentException thrown by the
     * Dialog.dismiss API.
     */
    public static void safeDismiss(Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException iae) {
                // ignore iae
            }
        }
    }

    /**
     * Calls activity.dismissDialog(dialogId) and catches any Exception
     */
    public static void safeDismiss(Activity activity, int dialogId) {
        try {
            activity.dismissDialog(dialogId);
        } catch (Exception e) {
            // ignore, thrown if we weren't showing anyway
        }
    }

    /**
     * Returns true if the motion event is inside the bounds of a dialog's
     * contentView.
     */
    public static boolean isMotionEventInsideContentView(MotionEvent ev, Dialog dialog, View contentView) {
        boolean isEventInsideContentView = false;
        if (dialog.isShowing()) {
            Rect contentViewScreenRect = new Rect(0, 0, 0, 0);
            contentView.getHitRect(contentViewScreenRect);

            isEventInsideContentView = contentViewScreenRect.contains((int) ev.getX(), (int) ev.getY());
        }
        return isEventInsideContentView;
    }

}
