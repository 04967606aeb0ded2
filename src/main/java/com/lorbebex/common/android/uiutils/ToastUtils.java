/*
 * Shows toasts centered slightly above the middle of the screen. Text, resource, view and
 * image-plus-text overloads all end in the private showCenteredToast(Toast), which applies the
 * gravity and calls show.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.uicomponents.R;

public class ToastUtils {

    public static void showCenteredToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        showCenteredToast(toast);
    }

    public static void showCenteredToast(Context context, int resId, int duration) {
        Toast toast = Toast.makeText(context, resId, duration);
        showCenteredToast(toast);
    }

    public static void showCenteredToast(Context context, View view, int duration) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        showCenteredToast(toast);
    }

    /**
     * The text resource is resolved with getText, so styled text keeps its spans.
     */
    public static void showCenteredToast(Context context, int imageRes, int textRes, int duration) {
        showCenteredToast(context, imageRes, context.getText(textRes), duration);
    }

    public static void showCenteredToast(Context context, int imageRes, CharSequence text, int duration) {
        // Inflated with a null root, so layout params from the root element of toast_layout are
        // not applied to a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView description = view.findViewById(R.id.toast_description);
        description.setText(text);
        ImageView imageView = view.findViewById(R.id.toast_image);
        imageView.setImageResource(imageRes);
        showCenteredToast(context, view, duration);
    }

    /**
     * The negative y offset moves the toast above center. For example, with DIPY 1.5 on an
     * 854-pixel screen it is -82.5, cast to -82.
     */
    private static void showCenteredToast(Toast toast) {
        float yOffset;
        // shift the toast up from the center, more on screens 854 pixels high
        if (DensityUtils.SCREEN_HEIGHT == 854) {
            yOffset = -55 * DensityUtils.DIPY;
        } else {
            yOffset = -35 * DensityUtils.DIPY;
        }
        toast.setGravity(Gravity.CENTER, 0, (int) yOffset);
        toast.show();

    }
}
