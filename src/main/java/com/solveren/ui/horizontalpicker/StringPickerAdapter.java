/*
 * Feeds a list of strings to the horizontal picker, showing each one in its own inflated TextView
 * row and mapping positions to values by list index. Labels come from a ready list, from string
 * resource ids resolved through a Context, or from a subclass that calls setLabels after the
 * protected no-argument constructor.
 */
package com.solveren.ui.horizontalpicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solveren.common.ui.R;

import java.util.ArrayList;
import java.util.List;

public class StringPickerAdapter extends HorizontalPickerAdapter<String, StringPickerAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;

        public ViewHolder(TextView v) {
            super(v);
            labelView = v;
        }
    }

    private List<String> labels;

    /**
     * Leaves labels null, so a subclass must call setLabels before the adapter is counted or
     * bound, or getItemCount will throw.
     */
    protected StringPickerAdapter(){

    }

    public StringPickerAdapter(List<String> labels) {
        this.labels = labels;
    }

    protected void setLabels(List<String> labels){
        this.labels = labels;
    }

    public StringPickerAdapter(Context context, List<Integer> labelsIds){
        // Resolves every id up front and keeps their order, so position i shows the string of the
        // i-th id.
        labels = new ArrayList<String>(labelsIds.size());
        for (int labelId : labelsIds) {
            labels.add(context.getString(labelId));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView v = (TextView) View.inflate(parent.getContext(), R.layout.string_picker_text_view, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.labelView.setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public int getPositionForString(String string){
        return labels.indexOf(string);
    }

    /**
     * Matches through indexOf: gives the earliest index for duplicate labels and -1 for an absent
     * one.
     */
    @Override
    public int getPositionForValue(String value) {
        return labels.indexOf(value);
    }

    @Override
    public String getValueAt(int position) {
        return labels.get(position);
    }

}
