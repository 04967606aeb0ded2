/*
 * Callback that receives the pressed view; the feedback activity uses it to mark the high-five
 * button as seen.
 */
package com.solveren.foodlogging.feedback

import android.view.View

interface HighFiveListener {
    fun onHighFivePressed(pressedView: View)

}
