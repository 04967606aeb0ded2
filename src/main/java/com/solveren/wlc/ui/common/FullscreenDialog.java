/*
 * Builds a dialog that fills the screen with an image, a headline, body text and a stacked pair of
 * buttons. The static factory creates it, and chained setters configure it before it is shown. The
 * constructor inflates the layout, caches the four views, makes the positive button dismiss the
 * dialog, hides the negative button and dims the window behind. Each setter changes one view and
 * returns the same dialog. The negative button only reappears through a withNegativeButtonText
 * overload.
 */
package com.solveren.wlc.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.ui.StackedButton;

public class FullscreenDialog extends Dialog {

	private final ImageView imageView;
	private final CustomFontView headlineView;
	private final CustomFontView bodyView;
	private final StackedButton stackedButton;

	/**
	 * The constructor is private, so createFullscreenDialog is the only way to build one. Being
	 * cancelable lets the back key close the dialog.
	 */
	private FullscreenDialog(Context context) {
		super(context, R.style.Theme_Noom_WeightlossCoach_Main_FullScreenDialog);

		setContentView(R.layout.fullscreen_dialog_layout);
		setCancelable(true);

		imageView = (ImageView) findViewById(R.id.fullscreen_dialog_image);
		headlineView = (CustomFontView) findViewById(R.id.fullscreen_dialog_headline);
		bodyView = (CustomFontView) findViewById(R.id.fullscreen_dialog_text);
		stackedButton = (StackedButton) findViewById(R.id.fullscreen_dialog_stacked_button);
		// Until withButtonOnClickListener is called, the positive button only dismisses the
		// dialog.
		stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		}).and().hideNegativeButton();

		//Dim the background. This does not modify the activity which started the modal.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// On the 0 to 1 dim scale, 0.9 leaves the content behind almost black.
		params.dimAmount = 0.9f;
		getWindow().setAttributes(params);
	}

	public static FullscreenDialog createFullscreenDialog(Context context) {
		return new FullscreenDialog(context);
	}

	public FullscreenDialog hideNegativeButton() {
		stackedButton.hideNegativeButton();
		return this;
	}

	public FullscreenDialog withButtonOnClickListener(View.OnClickListener onClickListener) {
		stackedButton.getPositiveButton().setOnClickListener(onClickListener);
		return this;
	}

	public FullscreenDialog withButtonText(String text) {
		stackedButton.getPositiveButton().setText(text);
		return this;
	}

	public FullscreenDialog withHeadline(@StringRes int headlineId) {
		headlineView.setText(headlineId);
		return this;
	}

	public FullscreenDialog withImage(@DrawableRes int drawableId) {
		imageView.setImageResource(drawableId);
		return this;
	}

	public FullscreenDialog withNegativeButtonOnClickListener(View.OnClickListener onClickListener) {
		stackedButton.getNegativeButton().setOnClickListener(onClickListener);
		return this;
	}

	public FullscreenDialog withNegativeButtonText(String text) {
		// Setting the negative text also makes the button visible, undoing the hide done in the
		// constructor.
		stackedButton.getNegativeButton().setText(text).setVisibility(true);
		return this;
	}

	/**
	 * Loads through the shared Picasso instance, with the placeholder showing until the image
	 * arrives. The view then center-crops the image and adjusts its bounds to fit it.
	 */
	public FullscreenDialog withRemoteImage(String imageUrl, @DrawableRes int placeholder) {
		Picasso picasso = PicassoImageLoader.getPicasso(getContext());
		RequestCreator creator = picasso.load(imageUrl);
		creator.placeholder(placeholder);
		creator.into(imageView);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setAdjustViewBounds(true);
		return this;
	}

	public FullscreenDialog withStyledText(String textWithHtml, CustomFont font) {
		// The link movement method makes links in the body tappable; Html.fromHtml turns the markup
		// into spans.
		bodyView.setMovementMethod(LinkMovementMethod.getInstance());
		bodyView.setText(Html.fromHtml(textWithHtml));
		bodyView.setTypeFace(font);
		return this;
	}

	/**
	 * The body markup is parsed with Html.fromHtml and links become tappable; the typeface is left
	 * unchanged.
	 */
	public FullscreenDialog withText(String textWithHtml) {
		Spanned bodyText = Html.fromHtml(textWithHtml);
		bodyView.setMovementMethod(LinkMovementMethod.getInstance());
		bodyView.setText(bodyText);
		return this;
	}

	public FullscreenDialog withTextOnClickListener(View.OnClickListener onClickListener) {
		bodyView.setOnClickListener(onClickListener);
		return this;
	}

	public FullscreenDialog withButtonText(@StringRes int textId) {
		stackedButton.getPositiveButton().setText(textId);
		return this;
	}

	public FullscreenDialog withHeadline(CharSequence headline) {
		headlineView.setText(headline);
		return this;
	}

	/**
	 * Unlike the String overload, the resource text is set directly rather than through
	 * Html.fromHtml.
	 */
	public FullscreenDialog withStyledText(@StringRes int textId, CustomFont font) {
		bodyView.setMovementMethod(LinkMovementMethod.getInstance());
		bodyView.setText(textId);
		bodyView.setTypeFace(font);
		return this;
	}

	/**
	 * The resource is resolved to a String first, so it takes the HTML-parsing path of
	 * withText(String).
	 */
	public FullscreenDialog withText(@StringRes int textId) {
		return withText(getContext().getString(textId));
	}

	public FullscreenDialog withNegativeButtonText(@StringRes int textId) {
		stackedButton.getNegativeButton().setText(textId).setVisibility(true);
		return this;
	}

	/**
	 * Same HTML and link handling as the font variant, but it sets a color resource instead of a
	 * typeface.
	 */
	public FullscreenDialog withStyledText(String textWithHtml, @ColorRes int colorId) {
		bodyView.setMovementMethod(LinkMovementMethod.getInstance());
		bodyView.setText(Html.fromHtml(textWithHtml));
		bodyView.setTextColorId(colorId);
		return this;
	}
}
