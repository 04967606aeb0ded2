/*
 * Renders SettingsItem rows in a RecyclerView, diffing each submitted list with DiffUtil and
 * reporting a tapped row as its UserSetting. Each bound row resolves its title and optional
 * subtitle against the view's context, and the subtitle view is hidden when the text is null or
 * blank. The listener is read at tap time, so setOnClick may be called before or after lists are
 * submitted.
 */
package com.solveren.ui.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.solveren.android.BindingViewHolder
import com.solveren.android.settings.UserSetting
import com.solveren.res.domain.resolve
import com.solveren.ui.preferences.reducer.state.SettingsItem
import com.solveren.android.settings.databinding.SettingsItemBinding

class SettingsAdapter : ListAdapter<SettingsItem, SettingsAdapter.ViewHolder>(Callback) {

    /**
     * This stays null until setOnClick is called, and taps made before then are dropped.
     */
    private var onClickListener: ((UserSetting) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.views) {
            val item = getItem(position)

            settingsItemTitle.text = item.title.resolve(root.context)
            val subtitle = item.subtitle?.let {
                it.resolve(root.context)
            }
            settingsItemSubtitle.text = subtitle
            settingsItemSubtitle.isVisible = !subtitle.isNullOrBlank()

            // The closure captures the item bound here, and rebinding the holder replaces it.
            root.setOnClickListener {
                onClickListener?.invoke(item.item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = SettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * Both checks use full equality, so an item whose content changed counts as a different item
     * and is removed and re-inserted rather than updated in place.
     */
    private object Callback : DiffUtil.ItemCallback<SettingsItem>() {
        override fun areItemsTheSame(
            oldItem: SettingsItem,
            newItem: SettingsItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SettingsItem,
            newItem: SettingsItem,
        ): Boolean = oldItem == newItem
    }

    fun setOnClick(block: ((UserSetting) -> Unit)?) {
        this.onClickListener = block
    }

    class ViewHolder(
        views: SettingsItemBinding
    ): BindingViewHolder<SettingsItemBinding>(views)
}
