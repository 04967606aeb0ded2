package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.text.HtmlCompat;

import com.solveren.common.android.utils.TimeFormatUtils;
import com.solveren.common.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.wlc.ui.R;

import java.util.Calendar;

import javax.annotation.Nullable;

/**
 * One chat row whose layout flips between the user's side (end) and the other side (start). Rows
 * are reused, so every render call resets visibility, rules and text.
 */
public class MessageRowView extends LinearLayout {
	private Context context;

	private CustomFontView placeholderProfilePicture;
	private ImageView profilePicture;
	private LinearLayout messageBox;
	private CustomFontView nameView;
	private CustomFontView messageText;
	private CustomFontView messageTimestamp;
	private BubbleImage bubbleImage;

	public MessageRowView(Context context) {
		super(context);
		init(context);
	}

	public MessageRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * We show the chat layout differently for users and system messages
	 * @param isUser if the message they represent is from a user
	 */
	private void adjustLayout(boolean isUser) {
		Resources resources = getResources();
		// These casts require messageBox, the profile picture and the timestamp to be direct
		// children of a RelativeLayout in message_row_layout.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)messageBox.getLayoutParams();
		RelativeLayout.LayoutParams pictureLayoutParams = (RelativeLayout.LayoutParams)profilePicture.getLayoutParams();
		RelativeLayout.LayoutParams timestampLayoutParams = (RelativeLayout.LayoutParams)messageTimestamp.getLayoutParams();

		if (isUser) {
			// START_OF and END_OF are separate rules, so the opposite one must be removed first.
			// Otherwise a row reused from the other side keeps both rules.
			layoutParams.removeRule(RelativeLayout.END_OF);
			layoutParams.addRule(RelativeLayout.START_OF, R.id.message_row_picture_user);
			pictureLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
			pictureLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
			layoutParams.setMarginStart(resources.getDimensionPixelOffset(R.dimen.spacing_large));
			layoutParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.spacing_small));
			messageTimestamp.setGravity(Gravity.END);
			timestampLayoutParams.removeRule(RelativeLayout.ALIGN_START);
			timestampLayoutParams.addRule(RelativeLayout.ALIGN_END, R.id.message_box);

		} else {
			layoutParams.removeRule(RelativeLayout.START_OF);
			layoutParams.addRule(RelativeLayout.END_OF, R.id.message_row_picture_user);
			pictureLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
			pictureLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
			layoutParams.setMarginStart(resources.getDimensionPixelOffset(R.dimen.spacing_small));
			layoutParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.spacing_large));
			messageTimestamp.setGravity(Gravity.START);
			timestampLayoutParams.removeRule(RelativeLayout.ALIGN_END);
			timestampLayoutParams.addRule(RelativeLayout.ALIGN_START, R.id.message_box);
		}

		// Setting the mutated params again is what requests a new layout pass.
		messageBox.setLayoutParams(layoutParams);
		profilePicture.setLayoutParams(pictureLayoutParams);
		messageTimestamp.setLayoutParams(timestampLayoutParams);
	}

	private void init(Context context) {
		// Inflating with this view as root attaches the layout's children here, which the
		// findViewById calls below depend on.
		this.inflate(context, R.layout.message_row_layout, this);
		this.context = context;

		bubbleImage = (BubbleImage) findViewById(R.id.bubble_image);
		messageText = (CustomFontView) findViewById(R.id.message_text);
		messageTimestamp = (CustomFontView) findViewById(R.id.message_timestamp);
		profilePicture = (ImageView) findViewById(R.id.message_row_picture_user);
		placeholderProfilePicture = (CustomFontView) findViewById(R.id.message_row_picture_empty);
		messageBox = (LinearLayout) findViewById(R.id.message_box);
		nameView = (CustomFontView) findViewById(R.id.message_user_name);
	}

	private void renderMessage(@Nullable String message, boolean hasTip, boolean isUser) {
		if (StringUtils.isEmpty(message)) {
			messageText.setVisibility(View.GONE);
			return;
		}

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)messageText.getLayoutParams();
		params.gravity = isUser ? Gravity.END : Gravity.START;
		messageText.setLayoutParams(params);

		int textColor = isUser ? R.color.white : R.color.grey_dark;
		int background;

		if (isUser) {
			background = hasTip ? R.drawable.chat_bubble_user_with_tip : R.drawable.chat_bubble_user;
		} else {
			background = hasTip ? R.drawable.chat_bubble_other_with_tip : R.drawable.chat_bubble_other;
		}

		Spannable spannable = new SpannableString(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
		// Linkify drops existing URL spans, so the anchors from the HTML are put back afterwards.
		URLSpan[] htmlLinks = spannable.getSpans(0, spannable.length(), URLSpan.class);
		int[][] htmlLinkRanges = new int[htmlLinks.length][];
		for (int i = 0; i < htmlLinks.length; i++) {
			htmlLinkRanges[i] = new int[] { spannable.getSpanStart(htmlLinks[i]),
					spannable.getSpanEnd(htmlLinks[i]), spannable.getSpanFlags(htmlLinks[i]) };
		}
		Linkify.addLinks(spannable, Linkify.ALL);
		for (int i = 0; i < htmlLinks.length; i++) {
			spannable.setSpan(htmlLinks[i], htmlLinkRanges[i][0], htmlLinkRanges[i][1], htmlLinkRanges[i][2]);
		}
		messageText.setText(spannable);
		messageText.setMovementMethod(LinkMovementMethod.getInstance());
		messageText.setBackgroundResource(background);
		messageText.setTextColorId(textColor);
		messageText.setVisibility(View.VISIBLE);
	}

	private void renderName(String name, boolean isUser) {
		if (isUser) {
			nameView.setVisibility(View.GONE);

		} else {
			nameView.setText(name);
			nameView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Render the profile picture, falling back to a filled circle with the
	 * first letter of the user's name
	 *
	 * @param imageUrl image path for the user if available
	 * @param name user's name, we render this if no picture is available
	 * @param isUser
	 */
	private void renderProfilePicture(String imageUrl, String name, boolean isUser) {
		int background = isUser ? R.drawable.circle_primary_color : R.drawable.circle_grey_lightest;
		int textColor = isUser ? R.color.white : R.color.grey_dark;

		placeholderProfilePicture.setBackgroundResource(background);
		placeholderProfilePicture.setTextColorId(textColor);
		placeholderProfilePicture.setVisibility(View.VISIBLE);

		// If the name is not blank we render it as a placeholder
		if (StringUtils.isEmpty(name) == false) {
			String firstInitial = name.substring(0, 1).toUpperCase();
			placeholderProfilePicture.setText(firstInitial);
		}

		// No picture, keep showing the placeholder
		if (StringUtils.isEmpty(imageUrl)) {
			// INVISIBLE rather than GONE keeps the picture's space, because the message box is
			// positioned START_OF or END_OF relative to it.
			profilePicture.setVisibility(View.INVISIBLE);
			placeholderProfilePicture.setVisibility(View.VISIBLE);
			return;
		}

		// Display initials as place holder until picture loads
		RequestCreator requestCreator = PicassoImageLoader.getPicasso(getContext()).load(imageUrl);
		requestCreator.resizeDimen(R.dimen.profile_image_size_small, R.dimen.profile_image_size_small);
		requestCreator.centerCrop();
		requestCreator.into(profilePicture, new Callback.EmptyCallback() {
			@Override public void onSuccess() {
				super.onSuccess();
				placeholderProfilePicture.setVisibility(View.GONE);
				profilePicture.setVisibility(View.VISIBLE);
			}

			@Override public void onError(Exception e) {
				super.onError(e);
				// A failed load falls back to the placeholder, exactly as if there were no URL.
				profilePicture.setVisibility(View.INVISIBLE);
				placeholderProfilePicture.setVisibility(View.VISIBLE);
			}
		});
	}

	private void renderTimestamp(Calendar calendar) {
		String timestamp = TimeFormatUtils.formatTime(context, calendar);
		// Opacity is reset on every render so a reused row never keeps an earlier alpha.
		messageTimestamp.setAlpha(1);
		messageTimestamp.setText(timestamp);
		messageTimestamp.setVisibility(View.VISIBLE);
	}

	/**
	 * Render a MessagingFeedModel modal, this view is only shown for US or THEM
	 *
	 * @param model message modal we are rendering
	 * @param userImageURL optional imageURL for the image if available
	 * @param name name of the user we display if user does not have a picture
	 * @param isUser if the modal is for a user message or our system message
	 */
	public void render(MessagingFeedModel model, String userImageURL, String name, boolean isUser, boolean isTipVisible) {
		// adjust layout to render message for US or THEM
		adjustLayout(isUser);

		String imageURL = model.getImageURL();

		// adjustLayout runs first so the side rules are in place before any content is shown.
		renderProfilePicture(userImageURL, name, isUser);
		renderImage(imageURL, isTipVisible, isUser);
		renderMessage(model.getMessage(), isTipVisible, isUser);
		renderTimestamp(model.getServerTimestamp());
		renderName(name, isUser);
	}

	public void renderImage(@Nullable String imageURL, boolean hasTip, boolean isUser) {
		// Only null hides the image. Unlike the message text, an empty string is still passed to
		// the bubble.
		if (imageURL == null) {
			bubbleImage.setVisibility(GONE);
			return;
		}

		bubbleImage.setUrl(imageURL, hasTip, isUser);
		bubbleImage.setVisibility(View.VISIBLE);
	}
}
