/*
 * Builds or refills the view for one group post, choosing the body renderer by the post's type.
 * getPostView reuses a passed-in view or inflates a preview or full layout. It then sets header,
 * footer and comment visibility by type and delegates those parts to PostViewRendererHelper.
 * Finally it hands the cleared content container to the renderer mapped for the post's LayoutType.
 * Renderers are created once per factory and shared by every post it renders.
 */
package com.solveren.android.groups.feed.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.model.group.post.GroupPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

import java.util.Map;

public class PostViewFactory {

    /**
     * Used to inflate layouts and to build fallback text views, and passed to each renderer.
     */
    private final FragmentContext context;

    /**
     * Holds one renderer per LayoutType except UNKNOWN, so a lookup for UNKNOWN yields null and
     * falls back to placeholder text.
     */
    private final Map<LayoutType, Renderer> renderers;

    /**
     * Collapses post data types into the body layouts this factory distinguishes.
     */
    public enum LayoutType {
        MESSAGE,
        EXERCISE,
        MEAL,
        GREEN_FOODS,
        MEAL_TRANSPARENCY,
        UNKNOWN
            ;
        /**
         * For example, AUTO_POST_FOOD maps to MEAL and AUTO_POST_EXERCISE to EXERCISE. Any type
         * not listed falls to UNKNOWN.
         */
        public static LayoutType getLayoutType(GroupPostDecorator post) {
            switch (post.getType()) {
                case MESSAGE:
                    return MESSAGE;
                case AUTO_POST_EXERCISE:
                    return EXERCISE;
                case AUTO_POST_FOOD:
                    return MEAL;
                case GREEN_FOODS:
                    return GREEN_FOODS;
                case MEAL_TRANSPARENCY:
                    return MEAL_TRANSPARENCY;
                default:
                    return UNKNOWN;
            }
        }
    }

    public PostViewFactory(FragmentContext context) {
        super();
        this.context = context;
        renderers = new CollectionUtils.MapBuilder<LayoutType, Renderer>()
            .put(LayoutType.MESSAGE, new MessagePostViewRenderer(context))
            .put(LayoutType.MEAL, new MealPostViewRenderer(context))
            .put(LayoutType.EXERCISE, new ExercisePostViewRenderer(context))
            .put(LayoutType.GREEN_FOODS, new GreenFoodsPostRenderer(context))
            .put(LayoutType.MEAL_TRANSPARENCY, new MealTransparencyPostRenderer(context)).getMap();
    }

    // Returns null if there is no post to render.
    public View getPostView(View view, GroupPostDecorator post, View.OnClickListener clickListener, boolean isPreview) {

        if(post == null) {
            return null;
        }
        // Inflate the appropriate view.
        if (view == null) {
            // A view is inflated only when none is passed for reuse. A recycled view keeps the
            // layout chosen when it was first inflated, whatever the current isPreview is.
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layout = (isPreview)? R.layout.groups_feed_post_wrapper_layout : R.layout.groups_post_layout;
            // Inflated without a parent, so the root element's XML layout params are not applied
            // here.
            view = inflater.inflate(layout, null);
        }
        View postHeaderLayout = view.findViewById(R.id.groups_feed_header_layout);
        View postFooterLayout = view.findViewById(R.id.groups_feed_post_footer_layout);
        ViewGroup postCommentsLayout = (ViewGroup) view.findViewById(R.id.groups_feed_post_comments_container_view_layout);
        ViewGroup postContentContainer = (ViewGroup) view.findViewById(R.id.groups_feed_post_content_container);
        // A recycled view still holds the previous post's body, so the container is emptied before
        // the new body is drawn.
        postContentContainer.removeAllViews();

        // Green-foods posts hide the header. Meal-transparency posts hide header, footer and
        // comments and skip their rendering.
        ViewUtils.setVisibilityIfChanged(postHeaderLayout, post.getType() != GroupPostData.Type.GREEN_FOODS);

        if(post.getType() == GroupPostData.Type.MEAL_TRANSPARENCY) {
            
            ViewUtils.setVisibilityIfChanged(postHeaderLayout, false);
            ViewUtils.setVisibilityIfChanged(postFooterLayout, false);
            ViewUtils.setVisibilityIfChanged(postCommentsLayout, false);
        
        } else {
            
            ViewUtils.setVisibilityIfChanged(postHeaderLayout, post.getType() != GroupPostData.Type.GREEN_FOODS);
            ViewUtils.setVisibilityIfChanged(postFooterLayout, true);
            ViewUtils.setVisibilityIfChanged(postCommentsLayout, true);
            
            // Render header and footer layouts.
            PostViewRendererHelper.renderHeader(context, postHeaderLayout, post, clickListener);
            PostViewRendererHelper.renderFooter(context, postFooterLayout, post, clickListener, isPreview);
            PostViewRendererHelper.renderComments(context, postCommentsLayout, post, clickListener, isPreview);
        
        }
        
        if (isPreview) {
            // In preview the whole body becomes a tap target tagged with the post id, which
            // PostViewController turns into the expanded post screen.
            PostViewRendererHelper.makeClickableAndSetPostIdTag(postContentContainer, post.getId(), clickListener);
        }

        // Render the base layout for this type.
        LayoutType layoutType = LayoutType.getLayoutType(post);

        // Renderers are looked up per call. A missing entry, as for UNKNOWN, shows a text
        // placeholder such as "can't render UNKNOWN posts yet" instead of a body.
        Renderer renderer = renderers.get(layoutType);
        if (renderer != null) {
            renderer.renderPost(postContentContainer, post, isPreview);
        } else {
            TextView tv = new TextView(context);
            tv.setText("can't render " + layoutType + " posts yet");
            postContentContainer.addView(tv);
        }

        return view;
    }

}
