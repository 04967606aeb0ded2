/*
 * Binds a list of string resource ids to single-line text rows in a RecyclerView, one label per
 * position. The list is kept by reference, so changing it afterwards needs the adapter's notify
 * calls.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.resources.R;

import java.util.List;

public class RecipeFilterAdapter extends RecyclerView.Adapter<RecipeFilterAdapter.ViewHolder> {

    private List<Integer> labels;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public ViewHolder(TextView v) {
            super(v);

            labelView = v;
        }
    }

    public RecipeFilterAdapter(List<Integer> labelList) {
        labels = labelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the minimum height is set in code from a
        // dimension resource rather than coming from the parent's layout params.
        TextView tv = (TextView) TextView.inflate(parent.getContext(), R.layout.recipe_search_filter_text_item, null);

        tv.setMinimumHeight(parent.getResources().getDimensionPixelSize(R.dimen.filter_selector_height));

        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each Integer is passed to setText(int), which treats it as a string resource id, not as
        // a number to display.
        holder.labelView.setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
