/*
 * TaskProgressBar variant that shows the compass progress drawable and hides the circle.
 */
package com.solveren.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solveren.common.ui.R

class TrackerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TaskProgressBar(context, attrs, defStyleAttr) {

    override fun init() {
        // The base setup runs first, so these two settings are applied after it.
        super.init()
        setProgressBarDrawable(R.drawable.compass_progress_bar)
        setCircleVisibility(View.GONE)
    }
}
