/*
 * Builds or recycles the view for one group post and fills it. A fresh groups_post_layout is
 * inflated only when no convertView is passed. The content container is always cleared, then the
 * header, footer and comments are shown or hidden by post type and drawn through
 * PostViewRendererHelper. The post type is then mapped to a LayoutType, and the content area goes
 * to the Renderer registered for it. The renderers are created once per factory and shared by
 * every post it draws. collapse is true for the feed, where the content area is made tappable so
 * it leads to the full post.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.GroupPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.Map;

public class PostViewFactory {

	private final FragmentContext context;
	/**
	 * MESSAGE and MEMBER_JOINED each get their own MessagePostViewRenderer instance. UNKNOWN has
	 * no entry, so it falls through to the placeholder text in getPostView.
	 */
	private final Map<LayoutType, Renderer> renderers;

	public PostViewFactory(FragmentContext context) {
		this.context = context;
		this.renderers = new CollectionUtils.MapBuilder<LayoutType, Renderer>()
				.put(LayoutType.MEMBER_JOINED, new MessagePostViewRenderer(context))
				.put(LayoutType.MESSAGE, new MessagePostViewRenderer(context))
				.put(LayoutType.MEAL, new MealPostViewRenderer(context))
				.put(LayoutType.EXERCISE, new ExercisePostViewRenderer(context))
				.put(LayoutType.GREEN_FOODS, new GreenFoodsPostRenderer(context))
				.put(LayoutType.MEAL_TRANSPARENCY, new MealTransparencyPostRenderer(context))
				.getMap();
	}

	/**
	 * Returns null when groupPost is null, even if a convertView was passed. Otherwise it returns
	 * convertView or a newly inflated layout, filled for this post.
	 */
	public View getPostView(View convertView, GroupPostDecorator groupPost, View.OnClickListener listener,
			boolean collapse) {

		View postLayout = null;

		if (groupPost != null) {
			postLayout = convertView;

			if (postLayout == null) {
				LayoutInflater myInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				postLayout = myInflater.inflate(R.layout.groups_post_layout, null);
			}

			View headerView = postLayout.findViewById(R.id.groups_feed_post_header_layout);
			View footerContainerView = postLayout.findViewById(R.id.groups_feed_post_footer_layout);

			ViewGroup commentContainerView = (ViewGroup) postLayout
					.findViewById(R.id.groups_feed_post_comments_container_view_layout);
			ViewGroup postContentContainerView = (ViewGroup) postLayout
					.findViewById(R.id.groups_feed_post_content_container);

			// A recycled convertView still holds the previous post's content; renderers add
			// children and rely on this clearing, as the Renderer contract states.
			postContentContainerView.removeAllViews();

			// Hides the header for GREEN_FOODS posts; the branches below set the header visibility
			// again, so MEAL_TRANSPARENCY ends up with it hidden regardless.
			ViewUtils.setVisibilityIfChanged(headerView, groupPost.getType() != GroupPostData.Type.GREEN_FOODS);

			// Meal transparency posts show only the content area; header, footer and comments are
			// hidden and not rendered at all.
			if(groupPost.getType() == GroupPostData.Type.MEAL_TRANSPARENCY) {				
				ViewUtils.setVisibilityIfChanged(headerView, false);
				ViewUtils.setVisibilityIfChanged(footerContainerView, false);
				ViewUtils.setVisibilityIfChanged(commentContainerView, false);
			}
			else {
				ViewUtils.setVisibilityIfChanged(headerView, groupPost.getType() != GroupPostData.Type.GREEN_FOODS);
				ViewUtils.setVisibilityIfChanged(footerContainerView, true);
				ViewUtils.setVisibilityIfChanged(commentContainerView, true);
				
				PostViewRendererHelper.renderHeader(context, headerView, groupPost, listener);
				PostViewRendererHelper.renderFooter(context, footerContainerView, groupPost, listener,
					collapse);
				PostViewRendererHelper.renderComments(context, commentContainerView, groupPost, listener,
					collapse);
			}
			
			// when we are not rendering a full view of the post, we make the content clickable so it redirects to the
			// full post view
			if (collapse) {
				// The post_id_key tag set here is what PostViewController reads to open the
				// expanded post screen.
				PostViewRendererHelper.makeClickableAndSetPostIdTag(postContentContainerView, groupPost.getId(),
					listener);
			}

			LayoutType layoutType = LayoutType.getLayoutType(groupPost);

			CustomFontView newMemberView = (CustomFontView)postLayout.findViewById(R.id.groups_post_new_member_indicator);
			// Visibility is set on every call so a recycled layout does not keep the indicator
			// from a previous member-joined post.
			ViewUtils.setVisibilityIfChanged(newMemberView, layoutType == LayoutType.MEMBER_JOINED);

			if (layoutType == LayoutType.MEMBER_JOINED) {
				PostViewRendererHelper.setupNewMemberView(newMemberView, collapse, context);
			}

			// For example, an AUTO_POST_FOOD post maps to MEAL and is drawn by
			// MealPostViewRenderer.
			Renderer renderer = renderers.get(layoutType);
			if (renderer != null) {
				renderer.renderPost(postContentContainerView, groupPost, collapse);
			} else {
				// TODO: implement individual post type renderers
				TextView textView = new TextView(context);
				// Shown only for UNKNOWN, the one LayoutType with no registered renderer.
				textView.setText("can't render " + layoutType + " posts yet");
				postContentContainerView.addView(textView);
			}
		}

		return postLayout;
	}

	public enum LayoutType {
		MESSAGE, EXERCISE, MEAL, MEMBER_JOINED, GREEN_FOODS, MEAL_TRANSPARENCY, UNKNOWN;

		/**
		 * Maps the post's data type to a layout type; any type without a case here, for example a
		 * new server type, becomes UNKNOWN.
		 */
		public static LayoutType getLayoutType(GroupPostDecorator groupPost) {

			LayoutType result;
			switch (groupPost.getType()) {
				case MESSAGE:
					result = MESSAGE;
					break;
				case MEMBER_JOINED:
					result = MEMBER_JOINED;
					break;
				case AUTO_POST_EXERCISE:
					result = EXERCISE;
					break;
				case AUTO_POST_FOOD:
					result = MEAL;
					break;
				case GREEN_FOODS:
					result = GREEN_FOODS;
					break;
				case MEAL_TRANSPARENCY:
					result = MEAL_TRANSPARENCY;
					break;					
				default:
					result = UNKNOWN;
					break;
			}
			return result;
		}
	}
}
