package com.solveren.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.solveren.android.util.combineVertically
import kotlinx.coroutines.delay

/**
 * Narrows down the largest reachable scroll offset by repeatedly halving the step size.
 */
private fun WebView.findMaxScrollBubble(lastKnownGood: Int, bubbleSize: Int): Int {
    // Probes by moving the view itself, so callers must save and restore scrollY around this.
    this.scrollY = lastKnownGood + bubbleSize

    return if (this.canScrollVertically(VerticalScroll.UP.direction)) {
        // The probe was reachable, so it becomes the new base; the step never drops below 1.
        findMaxScrollBubble(this.scrollY, maxOf(bubbleSize / 2, 1))
    } else {
        if (bubbleSize > 1) {
            findMaxScrollBubble(lastKnownGood, bubbleSize / 2)
        } else {
            // A step of 1 already failed, so lastKnownGood is the largest reachable offset.
            lastKnownGood
        }
    }
}

private fun WebView.findMaxScrollY(): Pair<Int, Int> {
    // We will change the scroll value to do our calculation, so save it and restore when we're done
    val scrollBefore = this.scrollY
    this.scrollY = 0
    var lastKnownGood = 0

    while (this.canScrollVertically(VerticalScroll.UP.direction)) {
        // Try scrolling one view height further
        lastKnownGood = this.scrollY
        this.scrollY += this.height
    }
    val topBounds = lastKnownGood
    val maxScrollY = findMaxScrollBubble(topBounds, this.height / 2)
    this.scrollY = scrollBefore
    return Pair(topBounds, maxScrollY)
}

suspend fun WebView.takeFullVerticalScreenshot(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    // Ensure that drawing on the Canvas at 0.0f is the top of the page
    if (!ViewCompat.isLaidOut(this)) return null // doesn't need to be perfect, but it's a decent early out!!

    val beforeScroll = scrollY
    scrollY = 0

    val bitmaps = mutableListOf<Bitmap>()
    var numBitmaps = 0

    fun captureSlice(width: Int, height: Int, panY: Float) {
        val slice = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(slice)
        canvas.translate(0.0f, panY)
        this.draw(canvas)
        bitmaps.add(slice)
        numBitmaps++
    }

    if (!canScrollVertically(VerticalScroll.UP.direction)) {
        // The page fits into a single view
        captureSlice(this.width, this.height, 0.0f)
        scrollY = beforeScroll // just in case
        return bitmaps.combineVertically()
    }

    while (canScrollVertically(VerticalScroll.UP.direction)) {
        // Slice n draws page content from n × height. For example, with height 800, slice 2 starts
        // at 1600.
        captureSlice(this.width, this.height, -numBitmaps * this.height.toFloat())

        // Try scrolling one view height further
        scrollY += this.height
        delay(1) // briefly suspend before capturing the next slice
    }

    // Web view can no longer scroll up, but it may not have shown everything, crop our screenshot
    // This is done by repositioning it to the min/max scroll Ys calculated using half view height
    // movements, drawing into a new bitmap
    val (topY, bottomY) = findMaxScrollY()

    // Crop off any unused portions of the top & bottom of the bitmap
    scrollY = bottomY
    // Covers topY + height to bottomY + height. For example, topY 1600, bottomY 2100 and height
    // 800 give a 500px slice drawn from 2400.
    captureSlice(this.width, bottomY - topY, -(topY + this.height).toFloat())
    scrollY = beforeScroll
    return bitmaps.combineVertically()
}
