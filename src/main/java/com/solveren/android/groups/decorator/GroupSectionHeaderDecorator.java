/*
 * Builds a clickable section header for the group feed with a title, an arrow and optional new
 * post and comment counts. renderView inflates and fills the layout, then applies the active or
 * inactive look; toggle flips the state and reapplies it. A tap does not change state itself but
 * reports the opposite of the current state, with the stored event, to the listener.
 */
package com.solveren.android.groups.decorator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.metrics.MixpanelEvent;
import com.lorbebex.resources.R;

public class GroupSectionHeaderDecorator extends GroupFeedDecorator implements View.OnClickListener {
	
	public interface SectionHeaderClickListener {
		public void onClick(boolean newState, MixpanelEvent eventToLog);
		
	}
	private SectionHeaderClickListener listener;
	private MixpanelEvent event;

	private View view;
	
	private int textResId;
	private boolean active;
	private ImageView arrowView;
	private boolean showCounter;
	private int newPostsCount;
	private int newCommentsCount;
	
	/**
	 * Counts start at zero until updateCounts is called.
	 */
	public GroupSectionHeaderDecorator(Context context, int textResId, boolean active, boolean showCounter, SectionHeaderClickListener listener, MixpanelEvent event) {
		super(context);
		this.textResId = textResId;
		this.active = active;
		this.showCounter = showCounter;
		this.listener = listener;
		this.event = event;
	}
	
	/**
	 * Needs renderView to have run first, since view and arrowView are only set there; active
	 * means a down arrow on the background color, inactive a right arrow on light grey.
	 */
	private void render() {
		if (this.active) {
			this.view.setBackgroundColor(context.getResources().getColor(R.color.background));
			arrowView.setImageResource(R.drawable.groups_section_arrow_down);
		} else {
			this.view.setBackgroundColor(context.getResources().getColor(R.color.grey_light));
			arrowView.setImageResource(R.drawable.groups_section_arrow_right);
		}
	}
	
	public boolean isActive() {
		return this.active;
	}

	@Override
	public void onClick(View v) {
		// With no listener a tap does nothing, and active is never flipped here, so the header
		// only changes when toggle is called.
		if (listener != null) {
			listener.onClick(!this.active, event);
		}
	}

	public View renderView() {
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Each call inflates a new view with no parent and replaces the stored one, so render and
		// toggle affect only the latest view.
		this.view = inflater.inflate(R.layout.groups_post_section_header_layout, null);
		arrowView = (ImageView)this.view.findViewById(R.id.group_section_header_arrow);
		((TextView)this.view.findViewById(R.id.group_section_header_text)).setText(textResId);
		// Counts shown are those set by updateCounts before this call; later updates reach the
		// screen only on the next renderView.
		if (showCounter) {
			this.view.findViewById(R.id.group_section_header_counts).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.group_section_header_post_count)).setText(Integer.toString(newPostsCount));
			((TextView)view.findViewById(R.id.group_section_header_comment_count)).setText(Integer.toString(newCommentsCount));
		}
		render();
		this.view.setOnClickListener(this);
		return this.view;
	}

	public void toggle() {
		this.active = !this.active;
		render();
	}
	
	public void updateCounts(int newPostsCount, int newCommentsCount) {
		this.newPostsCount = newPostsCount;
		this.newCommentsCount = newCommentsCount;
	}
}
