package com.solveren.wlc.ui.groups.feed.post;

import android.view.ViewGroup;

import com.solveren.wlc.groups.decorator.GroupPostDecorator;

/**
 * Used to render the "content area" of the post views; this means the stuff in the content_container of the groups_post_layout.xml
 */

public interface Renderer {  

    /**
     * renders the post; collapse is true when the post is shown as part of the feed
     * and false when the full version of the post is shown
     * 
     * the post can be rendered by implementers by adding subViews to the containerView 
     * 
     * There is no need to clear the containerView, as the factory has already done it.
     */
    public void renderPost(ViewGroup containerView, GroupPostDecorator decoratedPost, boolean collapse);
}
