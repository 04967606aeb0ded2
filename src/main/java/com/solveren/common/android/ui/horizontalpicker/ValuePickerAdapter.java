/*
 * Base RecyclerView adapter for pickers that map each position to a typed value and back.
 */
package com.solveren.common.android.ui.horizontalpicker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ValuePickerAdapter<ValueType, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

	public abstract ValueType getValueAt(int position);

	public abstract int getPositionForValue(ValueType value);
}
