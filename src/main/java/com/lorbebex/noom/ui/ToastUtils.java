/*
 * Each public overload ends in the private showCenteredToast(Toast), which centres the toast,
 * moves it upward and shows it. The text and string-resource overloads build the toast with
 * Toast.makeText. The image overloads inflate toast_layout, fill in its image and description, and
 * pass that view through the custom-view overload.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.uicomponents.R;

/**
 * Contains helper methods to display toasts.
 */
public class ToastUtils {

    public static void showCenteredToast(Context context, CharSequence text, int duration) {
        showCenteredToast(Toast.makeText(context, text, duration));
    }

    public static void showCenteredToast(Context context, int resourceId, int duration) {
        showCenteredToast(Toast.makeText(context, resourceId, duration));
    }

    public static void showCenteredToast(Context context, View view, int duration) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        showCenteredToast(toast);
    }

    public static void showCenteredToast(Context context, int imageId, int textId, int duration) {
        // The text is resolved with getText, so any styling in the string resource is kept.
        showCenteredToast(context, imageId, context.getText(textId), duration);
    }

    public static void showCenteredToast(Context context, int imageId, CharSequence text, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflatedView = inflater.inflate(R.layout.toast_layout, null);

        TextView textView = inflatedView.findViewById(R.id.toast_description);
        textView.setText(text);

        ImageView imageView = inflatedView.findViewById(R.id.toast_image);
        imageView.setImageResource(imageId);

        showCenteredToast(context, inflatedView, duration);
    }

    private static void showCenteredToast(Toast toast) {
        // The offset is -55 density-scaled units when SCREEN_HEIGHT is 854 and -35 otherwise. For
        // example, with DIPY 1.5 the shift is -35 × 1.5 = -52.5, which the int cast truncates to
        // -52 pixels.
        float offset = DensityUtils.SCREEN_HEIGHT == 854 ? -55 : -35;
        toast.setGravity(Gravity.CENTER, 0, (int) (offset * DensityUtils.DIPY));
        toast.show();
    }
}
