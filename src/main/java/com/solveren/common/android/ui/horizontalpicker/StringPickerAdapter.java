package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solveren.common.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker whose positions are string labels, in list order.
 */
public class StringPickerAdapter extends ValuePickerAdapter<String, StringPickerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Each data item is just a string in this case
        public TextView labelView;
        public ViewHolder(TextView labelView) {
            super(labelView);
            this.labelView = labelView;
        }
    }

    private List<String> labels;

    /**
     * Leaves labels null, so setLabels must be called before the adapter is used.
     */
    protected StringPickerAdapter() {
    }

    /**
     * @param context - the current's context to get strings resources.
     * @param resourceIds - an ordered list of resource Ids for the labels of the pickers. The list is ordered so the values will be sorted in the same manner.
     */
    public StringPickerAdapter(Context context, List<Integer> resourceIds){
        super();
        labels = new ArrayList<>(resourceIds.size());
        for(Integer resourceId : resourceIds){
            labels.add(context.getString(resourceId));
        }
    }

    public StringPickerAdapter(List<String> labels){
    	super();
    	// The list is kept, not copied. Changing it changes the picker without notifying the
    	// RecyclerView.
    	this.labels = labels;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public StringPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout params come from the RecyclerView's layout
        // manager.
        TextView stringPickerTextView = (TextView) TextView.inflate(parent.getContext(), R.layout.string_picker_text_view, null);
        return new StringPickerAdapter.ViewHolder(stringPickerTextView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(StringPickerAdapter.ViewHolder holder, int position) {

        holder.labelView.setText(labels.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public String getValueAt(int position){
        return labels.get(position);
    }

    @Override
    public int getPositionForValue(String value){
        // Returns the first match for duplicate labels and -1 when the value is absent.
        return labels.indexOf(value);
    }

    public int getPositionForString(String string) {
        return labels.indexOf(string);
    }

    protected void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
