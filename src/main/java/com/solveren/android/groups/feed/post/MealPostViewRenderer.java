/*
 * Renders meal posts. For other post data it returns without touching root. Otherwise it inflates
 * the meal layout, then builds a styled list of foods in which green foods come first and are
 * colored. It shows the user's message when one is present and the meal photo when it has a URL.
 * The compact flag switches between a truncated comma-separated summary and a full view with a
 * time-slot heading, bulleted lines and a tappable photo.
 */
package com.solveren.android.groups.feed.post;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.FullscreenImageViewActivity;
import com.solveren.common.utils.StringUtils;
import com.solveren.food.DisplayableFoodEntry;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.model.group.post.MealGroupPostData;
import com.solveren.model.group.post.MealGroupPostTimeSlotKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MealPostViewRenderer implements Renderer {

	//Sorts the food items so that the good (green) foods appear first in the meal post.
	private static final Comparator<DisplayableFoodEntry> GREEN_FIRST_COMPARATOR = new Comparator<DisplayableFoodEntry>() {
		@Override
		public int compare(DisplayableFoodEntry lhs, DisplayableFoodEntry rhs) {
			boolean lhsGreen = lhs.isGreen();
			boolean rhsGreen = rhs.isGreen();

			int result = 0;
			if (lhsGreen != rhsGreen) {
				result = lhsGreen ? -1 : 1;
			}

			return result;
		}
	};
	private final FragmentContext context;

	public MealPostViewRenderer(FragmentContext context) {
		this.context = context;
	}

	@Override
	public void renderPost(ViewGroup root, final GroupPostDecorator groupPostDecorator, boolean compact) {
		if (!(groupPostDecorator.getPostData() instanceof MealGroupPostData)) {
			return;
		}

		final MealGroupPostData singleMealPostData = (MealGroupPostData) groupPostDecorator.getPostData();

		LayoutInflater.from(context).inflate(R.layout.groups_post_meal_layout, root);
		renderMealDescription(root, singleMealPostData, compact);
		renderUserMessage(root, groupPostDecorator);
		renderImage(root, groupPostDecorator, compact);
	}

	private void renderUserMessage(ViewGroup root, GroupPostDecorator groupPostDecorator) {
		boolean hasMessage = !StringUtils.isEmpty(groupPostDecorator.getMessage());

		if(hasMessage) {
			View messageContainer = root.findViewById(R.id.groups_post_user_message);
			messageContainer.setVisibility(View.VISIBLE);

			TextView message = (TextView) root.findViewById(R.id.groups_post_user_message_text);
			message.setText(groupPostDecorator.getMessage());
		}

	}

	/**
	 * Builds one spannable string and sets it on the description view. Compact mode uses ", "
	 * between foods with limited lines and end ellipsis. Full mode starts with the time slot's
	 * long name on its own line and separates foods with newlines.
	 */
	private void renderMealDescription(ViewGroup root, MealGroupPostData singleMealPostData, boolean compact) {
		TextView mealDescriptionTextView = (TextView) root.findViewById(R.id.groups_post_meal_description);
		SpannableStringBuilder mealSpanBuilder = new SpannableStringBuilder();

		final int greenColor = context.getResources().getColor(R.color.apple);
		String delimiter = "\n";
		if (compact) {
			mealDescriptionTextView.setMaxLines(context.getResources().getInteger(R.integer.groups_small_post_lines));
			mealDescriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
			delimiter = ", ";
		} else {
			final String mealDescription = TimeSlotUtils.getSlotLongName(MealGroupPostTimeSlotKt.toTimeSlot(singleMealPostData.getTimeSlot()), context);
			mealSpanBuilder.append(mealDescription).append("\n");
		}

		final List<DisplayableFoodEntry> foodEntryList = singleMealPostData.getDisplayableFoodEntryList();
		// Sorts the list returned by the getter in place before rendering.
		Collections.sort(foodEntryList, GREEN_FIRST_COMPARATOR);

		for (int i = 0; i < foodEntryList.size(); i++) {
			DisplayableFoodEntry food = foodEntryList.get(i);
			// The span start is recorded before the title is appended, so the color and bullet
			// spans cover exactly this food's title.
			int spanStart = mealSpanBuilder.length();
			BulletSpan bulletSpan;
			mealSpanBuilder.append(food.getTitle());
			bulletSpan = new BulletSpan(15);
			boolean isGreen = food.isGreen();
			if (isGreen) {
				// Green titles get the green color, and their bullet is recolored to match.
				mealSpanBuilder.setSpan(new ForegroundColorSpan(greenColor), spanStart, mealSpanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				bulletSpan = new BulletSpan(15, greenColor);
			}

			// Bullets are added only in full mode, where each food is on its own line.
			if (!compact) {
				mealSpanBuilder.setSpan(bulletSpan, spanStart, mealSpanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// The delimiter goes between items only. For example, foods A and B give "A, B" in
			// compact mode, with no trailing separator.
			if (i != foodEntryList.size() - 1) {
				mealSpanBuilder.append(delimiter);
			}

		}
		mealDescriptionTextView.setText(mealSpanBuilder, TextView.BufferType.SPANNABLE);
	}

	private void renderImage(ViewGroup root, GroupPostDecorator groupPostDecorator, boolean compact) {
		// An empty or missing URL leaves the image view as the layout inflated it.
		boolean hasImage = !StringUtils.isEmpty(groupPostDecorator.getImageURL());

		if(hasImage) {
			final ImageView imageView = (ImageView) root.findViewById(R.id.groups_post_image);
			imageView.setVisibility(View.VISIBLE);

			PicassoImageLoader.getPicasso(context).load(groupPostDecorator.getImageURL())
					.into(imageView);

			// Only the full view opens the image fullscreen, passing the URL under the "URL"
			// extra.
			if (!compact) {
				final String imageURL = groupPostDecorator.getImageURL();
				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, FullscreenImageViewActivity.class);
						intent.putExtra("URL", imageURL);
						context.startActivity(intent);
					}
				});
			}
		}
	}
}
