/*
 * Adapts a list of Post objects to PostView rows, reusing any convertView passed in. Each row gets
 * a delete button wired to the listener with that row's position, and the button is visible only
 * for posts the user owns.
 */
package com.solveren.wlc.ui.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

import java.util.List;

public class PostListAdapter extends ArrayAdapter<Post>{
	public interface DeleteButtonClickedListener {
		void onDeleteButtonClicked(int position);
	}

	private FragmentContext context;
	private final DeleteButtonClickedListener listener;
	
	public PostListAdapter(FragmentContext context, int textViewResourceId,
			List<Post> posts, DeleteButtonClickedListener listener) {
		super(context, textViewResourceId, posts);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The cast assumes every recycled view is a PostView, which is the only kind of row this
		// adapter creates.
		PostView postView = (PostView)convertView;
		if (postView == null) {
			postView = new PostView(context);
		}
		Post post = getItem(position);
		postView.setPostAndRender(post);
		
		maybeShowDeleteButton(postView, post, position);
		
		return postView;
	}

	private void maybeShowDeleteButton(View row, Post post, final int position) {
		View deleteButton = row.findViewById(R.id.delete_button);
		// Hidden first on every bind, because a recycled row may still show the button from an
		// owned post it displayed earlier.
		deleteButton.setVisibility(View.GONE);
		if (post.getUserIsOwner()) {
			View.OnClickListener clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onDeleteButtonClicked(position);
				}
			};
			deleteButton.setVisibility(View.VISIBLE);
			deleteButton.setOnClickListener(clickListener);
		}
	}
}
