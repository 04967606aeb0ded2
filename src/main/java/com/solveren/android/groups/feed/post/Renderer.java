package com.solveren.android.groups.feed.post;

import android.view.ViewGroup;

import com.solveren.android.groups.decorator.GroupPostDecorator;

/**
 * Renders the content area of a post view (the content container of the post layout).
 */
public interface Renderer {

    /**
     * Renders the post by adding views to containerView, which the factory has already cleared;
     * collapse is true when the post is shown in the feed, false for the full post.
     */
    public void renderPost(ViewGroup containerView, GroupPostDecorator decoratedPost, boolean collapse);
}
