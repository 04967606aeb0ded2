/*
 * Shows reminders as rows of inflated ReminderView items and tells DiffUtil that rows with the
 * same reminder type are the same item. Each row is checked only if the reminder is enabled and
 * areNotificationsEnabled is true. Time taps and toggle changes go to caller-set listeners.
 */
package com.solveren.ui.reminders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solveren.program.config.ReminderType
import com.solveren.reminders.Reminder
import com.solveren.reminders.ReminderView
import com.lorbebex.noom.R

internal class ReminderAdapter :
    ListAdapter<Reminder, ReminderAdapter.VH>(Callback) {

    var onTimeClickListener: ((Reminder) -> Unit)? = null
    var onCheckChangeListener: ((Boolean, Reminder) -> Unit)? = null
    /**
     * This is read only while a row binds, and null counts as disabled. A change appears only
     * after rows are bound again.
     */
    var areNotificationsEnabled: Boolean? = null

    class VH(val reminderView: ReminderView) : RecyclerView.ViewHolder(reminderView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        /**
         * The layout's root must be a ReminderView, or this cast throws ClassCastException.
         */
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_healthy_mind_reminders,
                parent,
                false
            ) as ReminderView
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val reminderView = holder.reminderView
        val reminder = getItem(position)

        // A reminder only shows as on when notifications are enabled as well
        val isReminderEnabled = reminder.isEnabled && areNotificationsEnabled == true

        reminderView.state =
            ReminderView.State(
                isChecked = isReminderEnabled,
                title = reminderView.context.title(reminder),
                time = reminder.time
            )

        // The listener properties are read at tap time, not at bind time. A listener set after
        // binding still works, and a null one makes the tap do nothing.
        reminderView.timeClickListener = {
            onTimeClickListener?.invoke(reminder)
        }

        reminderView.checkChangeListener = { isChecked ->
            onCheckChangeListener?.invoke(isChecked, reminder)
        }
    }

    /**
     * The when has no else branch, so every ReminderType must be listed here for the code to
     * compile.
     */
    private fun Context.title(reminder: Reminder): String =
        when (reminder.type) {
            ReminderType.Mood -> getString(R.string.mood_logging_reminder_title)
            ReminderType.Activities -> getString(R.string.activity_reminder_title)
            ReminderType.WeighIn -> getString(R.string.weigh_in_reminder_title)
        }

    private object Callback : DiffUtil.ItemCallback<Reminder>() {
        // Reminders are identified by their type
        override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
            oldItem.type == newItem.type

        /**
         * Equality covers the whole reminder, so a changed time or enabled flag for the same type
         * rebinds that row.
         */
        override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
            oldItem == newItem
    }

    fun notifyItemChanged(reminder: Reminder) {
        // The position is found by equality on the whole reminder, so the argument must equal the
        // item now in the list.
        val index = currentList.indexOf(reminder)
        notifyItemChanged(index)
    }
}
