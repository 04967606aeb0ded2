/*
 * Adapter base that lets the picker map between item positions and the values they show.
 */
package com.solveren.ui.horizontalpicker

import androidx.recyclerview.widget.RecyclerView

abstract class HorizontalPickerAdapter<ValueType, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun getPositionForValue(value: ValueType): Int
    abstract fun getValueAt(position: Int): ValueType
}
