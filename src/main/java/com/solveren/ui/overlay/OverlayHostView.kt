package com.solveren.ui.overlay

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * View class that is added to the parent activity's DecorView so we can use normal Android APIs
 * for layout.
 */
class OverlayHostView(context: Context) : FrameLayout(context) {

  private var overlayView: View? = null

  /**
   * Your implementation should use this method to set up the view that will be added to
   * the host view.
   */
  fun setOverlayView(view: View, params: OverlayParams) {
    overlayView = view
    val layoutParams = LayoutParams(params.widthPx, params.heightPx).apply {
      // Margins subtract half the size so position marks the overlay's centre; width 100 at x 300
      // gives a start margin of 250.
      marginStart = params.position.x - (params.widthPx / 2)
      topMargin = params.position.y - (params.heightPx / 2)
    }
    addView(view, layoutParams)
  }

  /**
   * Add the overlay to the given activity's decor view.
   */
  fun show(activity: Activity) {
    // The overlay sits above the whole activity content because it is added to the window's decor
    // view.
    val decorView = activity.window.decorView
    (decorView as ViewGroup).addView(this)
  }

  /**
   * Remove the overlay from the containing view.
   */
  fun dismiss() =
    (parent as? ViewGroup)?.removeView(this)
}
