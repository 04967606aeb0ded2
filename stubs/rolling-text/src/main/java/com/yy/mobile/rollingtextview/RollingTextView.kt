// Stand-in for RollingTextView (com.yy.mobile.rollingtextview), which no registry serves.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy

/** A text view that shows its text at once: no rolling animation is drawn. */
class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    var animationDuration: Long = 750L
    var charStrategy: CharOrderStrategy = Strategy.NormalAnimation()
    private val charOrders = mutableListOf<CharSequence>()

    fun addCharOrder(order: CharSequence) {
        charOrders += order
    }

    /** Shows [text]; with no rolling drawn, [animate] changes nothing here. */
    fun setText(text: CharSequence, animate: Boolean) {
        setText(text)
    }
}
