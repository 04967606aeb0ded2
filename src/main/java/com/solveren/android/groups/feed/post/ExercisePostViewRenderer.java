/*
 * Renders exercise posts. For any other post data it returns without touching root. Otherwise it
 * inflates the exercise layout into root, sets the icon and the exercise description, and shows
 * the user's own message only when it adds something beyond the exercise text.
 */
package com.solveren.android.groups.feed.post;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.post.ExerciseGroupPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class ExercisePostViewRenderer implements Renderer {

	private final FragmentContext context;

	public ExercisePostViewRenderer(FragmentContext context) {
		this.context = context;
	}

	@Override
	public void renderPost(ViewGroup root, GroupPostDecorator groupPostDecorator, boolean compact) {
		// The guard keeps this renderer from inflating anything for non-exercise posts.
		if (!(groupPostDecorator.getPostData() instanceof ExerciseGroupPostData)) {
			return;
		}

		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.groups_post_exercise_layout, root);

		renderWorkoutInfo(root, groupPostDecorator);
		renderUserMessage(root, groupPostDecorator);
	}

	private void renderUserMessage(ViewGroup root, GroupPostDecorator groupPostDecorator) {
		// The message is shown only if it is non-empty and differs from the exercise message. For
		// example, a message equal to that text would repeat the description, so it is skipped.
		boolean hasMessage = !StringUtils.isEmpty(groupPostDecorator.getMessage()) &&
				!groupPostDecorator.getMessage().equals(groupPostDecorator.getExerciseMessage());

		if(hasMessage) {
			View messageContainer = root.findViewById(R.id.groups_post_user_message);
			// Only made visible here; this code never hides the container.
			messageContainer.setVisibility(View.VISIBLE);

			TextView message = (TextView) root.findViewById(R.id.groups_post_user_message_text);
			message.setText(groupPostDecorator.getMessage());
		}
	}

	private void renderWorkoutInfo(ViewGroup root, GroupPostDecorator groupPostDecorator) {
		// The icon resource id comes from the decorator, so each exercise type can supply its own
		// icon.
		Drawable icon = context.getResources().getDrawable(groupPostDecorator.getExerciseIconResource());
		ImageView myIcon = (ImageView) root.findViewById(R.id.groups_post_exercise_icon);
		myIcon.setImageDrawable(icon);

		// show the exercise message
		TextView description = (TextView) root.findViewById(R.id.groups_post_exercise_description);
		description.setText(groupPostDecorator.getExerciseMessage());
	}
}
