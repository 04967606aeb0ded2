// Stand-in for RollingTextView (com.yy.mobile.rollingtextview), which no registry serves.
package com.yy.mobile.rollingtextview.strategy

/** How characters roll; the stand-in view shows the final text at once, whatever the strategy. */
interface CharOrderStrategy

object Strategy {
    fun CarryBitAnimation(): CharOrderStrategy = object : CharOrderStrategy {}

    fun NormalAnimation(): CharOrderStrategy = object : CharOrderStrategy {}
}
