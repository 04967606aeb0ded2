package com.solveren.charts

import android.content.Context

import com.solveren.charts.internal.Subscription

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Provides data and customization options for a dataset graphed in a chart. The discrete chart
 * samples can be of any type, and are translated into general [Point] objects that are used by the
 * finalized chart layout.
 *
 * @param axis The vertical axis used for the data in this set.
 * @param name The identifier of this data set.
 */
abstract class DataSetAdapter<VH : PopupViewHolder>(
  val axis: RangeAxis = RangeAxis.Left,
  val name: String = UUID.randomUUID().toString()
) {
  /**
   * The number of data points.
   */
  abstract val size: Int

  /**
   * Retrieves the [Point] that defines the data at the [index] provided.
   */
  abstract operator fun get(index: Int): Point

  /**
   * The visual style of this data.
   */
  open val style = LineStyle()

  /**
   * Creates a window that can be displayed when the point at an index is selected. Create a view
   * hierarchy representing this data and return a [PopupViewHolder] implementation that can keep
   * track of that view (i.e. retrieve any views you would like to update later).
   *
   * @return a ViewHolder that can be bound to data later, or null if no popup is desired for this
   *         data set.
   */
  open fun createPopupViewHolder(context: Context): VH? = null

  /**
   * Updates a previously created popup ViewHolder to show data for the point at the provided index.
   */
  @Suppress("UNCHECKED_CAST")
  internal fun bindUntypedPopupViewHolder(vh: PopupViewHolder, index: Int) {
    // The cast is unchecked. vh must come from this adapter's createPopupViewHolder, or the
    // failure only appears inside the override.
    bindPopupViewHolder(vh as VH, index)
  }

  /**
   * Updates a previously created popup ViewHolder to show data for the point at the provided index.
   */
  protected open fun bindPopupViewHolder(vh: VH, index: Int) {}

  /**
   * Receives an update when the selected point changes (or when a point becomes unselected) in
   * this data set.
   */
  open fun onSelectionChanged(index: Int?) {}

  /**
   * Call this function to notify the chart that data in the set has changed.
   */
  fun notifyDataSetChanged() {
    // Subscribers run synchronously on the caller's thread, in the order they subscribed.
    subscribers.forEach { it.invoke() }
  }

  /**
   * Each call adds another entry. Subscribing the same lambda twice means it runs twice per
   * notify.
   */
  internal fun subscribe(subscriber: () -> Unit): Subscription {
    subscribers.add(subscriber)
    return object : Subscription {
      override fun end() {
        // Removes only the first matching entry, so a lambda subscribed twice needs two end calls.
        subscribers.remove(subscriber)
      }
    }
  }

  /**
   * Copy-on-write lets subscribers subscribe or end during notifyDataSetChanged; the loop sees a
   * snapshot.
   */
  private val subscribers = CopyOnWriteArrayList<() -> Unit>()
}
