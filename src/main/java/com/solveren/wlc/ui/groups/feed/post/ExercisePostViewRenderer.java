package com.solveren.wlc.ui.groups.feed.post;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.ExerciseGroupPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

/**
 * A renderer for exercise posts. Handles the display of exercise information
 * in the post view.
 * <p/>
 * Renders an exercise icon, the exercise description, and the user's message
 */
public class ExercisePostViewRenderer implements Renderer{

    private final FragmentContext context;

    public ExercisePostViewRenderer(FragmentContext context) {
        this.context = context;
    }

    @Override
    public void renderPost(final ViewGroup container, final GroupPostDecorator post, boolean isCollapsedView) {
        // Only exercise post data is rendered. Any other post type leaves the container untouched.
        if(post.getPostData() instanceof ExerciseGroupPostData) {
            // The layout is attached to the container, so the findViewById lookups below search
            // the inflated views.
            ViewGroup.inflate(context, R.layout.groups_post_exercise_layout, container);
            renderWorkoutInfo(container, post);
            renderUserMessage(container, post);
        }
    }

    /**
     * Displays the workout info in the exercise post view.
     * Sets the exercise icon, and the exercise message.
     */
    private void renderWorkoutInfo(ViewGroup container, GroupPostDecorator post) {
        Drawable iconDrawable = context.getResources().getDrawable(
                post.getExerciseIconResource());
        ImageView iconView = (ImageView) container.findViewById(R.id.groups_post_exercise_icon);
        iconView.setImageDrawable(iconDrawable);
        TextView descriptionView = (TextView) container.findViewById(R.id.groups_post_exercise_description);
        descriptionView.setText(post.getExerciseMessage());
    }

    /**
     * Displays a user message if they added a custom one. If the user message is
     * set to just the description default message, then do not display it.
     */
    private void renderUserMessage(ViewGroup container, GroupPostDecorator post) {
        boolean postHasUserMessage = !StringUtils.isEmpty(post.getMessage());
        // A message equal to the exercise description counts as no custom message, so the same
        // text is not shown twice. The equals call is reached only after the message has passed
        // the emptiness check.
        boolean postMessageSameAsExerciseMessage = postHasUserMessage && post.getMessage().equals(post.getExerciseMessage());
        if(postHasUserMessage && !postMessageSameAsExerciseMessage) {
            container.findViewById(R.id.groups_post_user_message).setVisibility(View.VISIBLE);
            ((TextView)container.findViewById(R.id.groups_post_user_message_text))
                    .setText(post.getMessage());
        }
    }


}
