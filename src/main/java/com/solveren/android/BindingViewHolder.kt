package com.solveren.android

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Simple [RecyclerView.ViewHolder] that also has access to a View Binding for the holder.
 */
abstract class BindingViewHolder<T : ViewBinding>(val views: T) :
    RecyclerView.ViewHolder(views.root)
