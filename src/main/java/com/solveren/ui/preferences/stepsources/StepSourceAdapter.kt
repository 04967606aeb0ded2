/*
 * Shows step sources as a RecyclerView list, each row with a logo loaded by Glide, a name and a
 * radio button that is checked for the row whose source equals `selected`. The DiffUtil callback
 * treats rows with equal `source` as the same item and redraws them when the logo URL or display
 * name changes. Assigning a different `selected` rebinds every row. Row clicks go to the listener
 * set through setOnClick.
 */
package com.solveren.ui.preferences.stepsources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.solveren.android.BindingViewHolder
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.lorbebex.noom.databinding.StepSourceBinding
import kotlin.properties.Delegates

class StepSourceAdapter : ListAdapter<DisplayableStepSource, StepSourceAdapter.ViewHolder>(Callback) {

    private var onClickListener: ((DisplayableStepSource) -> Unit)? = null

    /**
     * The checked state is not compared by the DiffUtil callback, so a change here calls
     * notifyDataSetChanged to rebind all rows; assigning an equal value does nothing.
     */
    var selected: StepSource? by Delegates.observable(null) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(StepSourceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val views = holder.views
        val item = getItem(position)

        Glide.with(views.root.context)
            .load(item.logoUrl.toString())
            .into(views.stepSourceIcon)
        // Only the row at position 0 shows its top separator.
        views.stepSourceTopSeparator.isVisible = position == 0
        views.stepSourceName.text = item.source.displayName

        views.stepSourceActiveRadio.isChecked = item.source == selected
        // The listener is read when the click happens, so a later setOnClick call also applies to
        // rows already bound, and a null listener ignores clicks.
        views.root.setOnClickListener { onClickListener?.invoke(item) }
    }

    fun setOnClick(block: ((DisplayableStepSource) -> Unit)?) {
        onClickListener = block
    }

    class ViewHolder(views: StepSourceBinding) : BindingViewHolder<StepSourceBinding>(views)

    private object Callback : DiffUtil.ItemCallback<DisplayableStepSource>() {
        override fun areItemsTheSame(old: DisplayableStepSource, new: DisplayableStepSource): Boolean =
            old.source == new.source

        /**
         * The selection is left out here because `selected` triggers its own full rebind.
         */
        override fun areContentsTheSame(old: DisplayableStepSource, new: DisplayableStepSource): Boolean =
            old.logoUrl == new.logoUrl && old.source.displayName == new.source.displayName

    }
}
