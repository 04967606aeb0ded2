/*
 * Binds one chat message into a row. setData fills in the text and timestamp, then sets padding
 * and background by sender. It also chooses which of the two profile pictures to use. Only a row
 * with showTop gets top padding and a loaded, clickable picture; otherwise the chosen picture is
 * hidden but keeps its space. Both constructors call init, which inflates the layout and caches
 * the child views that setData uses.
 */
package com.lorbebex.common.android.ui.messagerowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class MessageRowView extends RelativeLayout {
	private Picasso imageLoader;

	private TextView messageText;
	private TextView timeStampText;
	private ImageView pictureOther;
	private ImageView pictureMe;

	public MessageRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MessageRowView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		ViewGroup.inflate(context, R.layout.message_row_view_layout, this);
		imageLoader = PicassoImageLoader.getPicasso(context);

		messageText = findViewById(R.id.message_text);
		timeStampText = findViewById(R.id.message_time);
		pictureOther = findViewById(R.id.picture_other);
		pictureMe = findViewById(R.id.picture_me);
	}

	public void setData(String message, String timestamp,
			boolean isFromMe, boolean showTop,
			String profilePictureURL, View.OnClickListener clickListener) {

		messageText.setText(message);
		timeStampText.setText(timestamp);

		int padding = getResources().getDimensionPixelSize(
				R.dimen.message_row_view_padding);
		// Top padding is applied only when showTop is set; for example, with padding 16 px and
		// showTop false, the padding becomes (16, 0, 16, 16).
		int paddingTop = showTop ? padding : 0;

		setPadding(padding, paddingTop, padding, padding);

		ImageView profileIcon = null;

		// Each call sets the visibility of both pictures, so a reused row that switches sender is
		// reset fully: the unused picture becomes GONE and the chosen one ends up VISIBLE or
		// INVISIBLE.
		if(isFromMe) {
			setBackgroundResource(R.color.primary_color_10);
			pictureOther.setVisibility(View.GONE);
			profileIcon = pictureMe;
		} else {
			setBackgroundResource(R.color.white);
			pictureMe.setVisibility(View.GONE);
			profileIcon = pictureOther;
		}


		if(showTop) {
			setupPicture(profileIcon, profilePictureURL, clickListener);
		} else {
			// INVISIBLE, unlike GONE, keeps the picture's space in the layout.
			profileIcon.setVisibility(View.INVISIBLE);
		}
	}

	private void setupPicture(ImageView pictureContainer,
			String profilePictureURL, View.OnClickListener clickListener) {
		pictureContainer.setVisibility(View.VISIBLE);

		imageLoader.load(profilePictureURL)
			.resizeDimen(R.dimen.message_row_view_header_image_size,
					R.dimen.message_row_view_header_image_size)
			.centerCrop().placeholder(R.drawable.default_profile_photo)
			.into(pictureContainer);

		pictureContainer.setOnClickListener(clickListener);
	}
}
