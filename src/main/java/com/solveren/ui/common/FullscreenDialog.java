package com.solveren.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.solveren.common.ui.R;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.ui.StackedButton;

/**
 * This is a dialog that can be displayed to the user with few steps.
 * 1. create a dialog that is shown on top of your current screen
 * 2. add the necessary information to configure the messages in the dialog (title, body, image, CTA buttons)
 * 3. liberally chain together the with...() methods to configure it
 * 4. call show() on it to show it
 *
 * If you want to add a negative button, i.e. a button that shouldn't make the dialog disappear,
 * then just chain withNegativeButtonText(String) with whatever text you want to display on the button,
 * and set the onClickListener for that negative button through withNegativeButtonOnClickListener(View.OnClickListener).
 *
 * Alternatively, you can hide the negative button altogether by calling hideNegativeButton() on the
 * dialog instance before showing it.
 */

public class FullscreenDialog extends Dialog {

    private final ImageView imageView;
    private final CustomFontView headlineView;
    private final CustomFontView bodyView;
    private final StackedButton stackedButton;

    public FullscreenDialog withButtonText(String buttonText) {
        stackedButton.getPositiveButton().setText(buttonText);
        return this;
    }

    public FullscreenDialog withHeadline(@StringRes int headlineText) {
        headlineView.setText(headlineText);
        return this;
    }

    public FullscreenDialog withNegativeButtonText(String negativeButtonText) {
        // Setting negative text also makes the button visible. This undoes the hiding done in the
        // constructor, so call hideNegativeButton() afterwards to keep it hidden.
        stackedButton.getNegativeButton().setText(negativeButtonText).setVisibility(true);
        return this;
    }

    public FullscreenDialog withStyledText(String styledText, CustomFont boldStyle) {
        // Links in the body text only respond to taps when this movement method is set.
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyView.setText(styledText,boldStyle);
        return this;
    }

    public FullscreenDialog withText(String bodyText) {
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        // The body is parsed as HTML, so a literal '<' or '&' in plain text must be escaped.
        bodyView.setText(Html.fromHtml(bodyText));
        return this;
    }

    public FullscreenDialog withButtonText(@StringRes int buttonText) {
        stackedButton.getPositiveButton().setText(buttonText);
        return this;
    }

    public FullscreenDialog withHeadline(CharSequence headlineText) {
        headlineView.setText(headlineText);
        return this;
    }

    public FullscreenDialog withStyledText(@StringRes int styledText, CustomFont boldStyle) {
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyView.setText(styledText,boldStyle);
        return this;
    }

    public FullscreenDialog withText(@StringRes int bodyText) {
        // This resolves the string first and then takes the HTML path, unlike the resource
        // overloads of withStyledText.
        return withText(getContext().getString(bodyText));
    }

    public FullscreenDialog withNegativeButtonText(@StringRes int negativeButtonText) {
        stackedButton.getNegativeButton().setText(negativeButtonText).setVisibility(true);
        return this;
    }

    public FullscreenDialog withStyledText(String styledText, @ColorRes int colorResourceId) {
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyView.setText(styledText, colorResourceId);
        return this;
    }

    /**
     * Views are looked up only after setContentView, because findViewById finds nothing before a
     * content view exists.
     */
    private FullscreenDialog(Context context) {
        super(context, R.style.Theme_Noom_WeightlossCoach_Main_FullScreenDialog);
        this.setContentView(R.layout.fullscreen_dialog_layout);
        this.setCancelable(true);
        imageView = (ImageView)findViewById(R.id.fullscreen_dialog_image);
        headlineView = (CustomFontView)findViewById(R.id.fullscreen_dialog_headline);
        bodyView = (CustomFontView)findViewById(R.id.fullscreen_dialog_text);
        stackedButton = (StackedButton)findViewById(R.id.fullscreen_dialog_stacked_button);
        // By default the positive button only dismisses. withButtonOnClickListener replaces this
        // listener, so a replacement must call dismiss() itself if the dialog should close.
        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }).and().hideNegativeButton();
        // Dims the screen behind to 0.9, so little of the underlying screen shows through.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.9f;
        getWindow().setAttributes(params);
    }

    /**
     * This is needed to initialize the fullscreen dialog. It takes in an Android context.
     */
    public static FullscreenDialog createFullscreenDialog(@Nullable Context context) {
        // This is the only way to build the dialog, because the constructor is private.
        return new FullscreenDialog(context);
    }

    /**
     * This method hides the negative button on the dialog.
     * Useful in case you just want to display a dialog with only a text and a confirm button.
     */
    public FullscreenDialog hideNegativeButton() {
        stackedButton.hideNegativeButton();
        return this;
    }

    public FullscreenDialog withButtonOnClickListener(View.OnClickListener clickListener) {
        stackedButton.getPositiveButton().setOnClickListener(clickListener);
        return this;
    }

    public FullscreenDialog withImage(@DrawableRes int imageResourceId) {
        imageView.setImageResource(imageResourceId);
        return this;
    }

    public FullscreenDialog withNegativeButtonOnClickListener(View.OnClickListener clickListener) {
        stackedButton.getNegativeButton().setOnClickListener(clickListener);
        return this;
    }

    /**
     * Glide loads asynchronously and shows the placeholder until the image arrives. Crop and
     * bounds are set here only; withImage leaves them unchanged.
     */
    public FullscreenDialog withRemoteImage(String url, @DrawableRes int placeholder) {
        Glide.with(getContext()).load(url)
                .placeholder(placeholder)
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        return this;
    }

    public FullscreenDialog withTextOnClickListener(View.OnClickListener clickListener) {
        // Taps anywhere on the body text reach this listener.
        bodyView.setOnClickListener(clickListener);
        return this;
    }

}
