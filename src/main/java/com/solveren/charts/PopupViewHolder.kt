package com.solveren.charts

import android.view.View

/**
 * Returned when you implement [DataSetAdapter.createPopupViewHolder], these ViewHolders allow
 * the chart to create popups that contain elements from your view hierarchy.
 *
 * Populate the view you wish to display when a data point is selected and return its root view.
 */
interface PopupViewHolder {
  /** The view that will be displayed in the popup. */
  val root: View
}
