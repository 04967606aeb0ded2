/*
 * Shows a list of string resource IDs as text rows in a RecyclerView. Each row is one TextView
 * inflated from a layout and given a minimum height from a dimension, and binding looks up each
 * label's text by its resource ID.
 */
package com.solveren.android.foodlogging.recipes;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbebex.resources.R;

import java.util.List;

public class RecipeFilterAdapter extends RecyclerView.Adapter<RecipeFilterAdapter.ViewHolder> {
	private List<Integer> labels;
	
	public RecipeFilterAdapter(List<Integer> labels) {
		super();
		this.labels = labels;
	}

	@Override
	public int getItemCount() {
		return labels.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// The Integer goes to setText(int), so it is read as a string resource ID and not shown as
		// a number.
		holder.labelView.setText(labels.get(position));
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView labelView;
		
		public ViewHolder(TextView itemView) {
			super(itemView);
			labelView = itemView;
		}
	
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		TextView tv = (TextView) TextView.inflate(parent.getContext(), 
				R.layout.recipe_search_filter_text_item, null);
		tv.setMinimumHeight(parent.getResources().getDimensionPixelSize(R.dimen.filter_selector_height));
		return new ViewHolder(tv);
	}

	
}
