/*
 * Builds the score dialog's content view. It inflates the layout, caps the seek bar at 10 and
 * keeps a value label showing the current score, positioned over the thumb. It also records in the
 * bar's secondary progress whether the user touched it. The default score of 5 is set only after
 * layout, when the bar has a real width to position the label against.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.solveren.android.common.ViewUtils
import com.lorbebex.noom.R

internal fun Context.getInitializedDialogContentView(): View {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.ccsat_score_dialog, null, false)
    val seekBar = dialogView.findViewById<SeekBar>(R.id.ccsat_dialog_seek_bar)
    seekBar.max = 10
    val currentValueView = dialogView.findViewById<TextView>(R.id.ccsat_dialog_value)
    val listener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Marks the score as chosen by the user
                seekBar.secondaryProgress = 1
            }
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label updates on every change, programmatic or by the user, since fromUser
                // is ignored.
                currentValueView.text = progress.toString()
                val textWidth = currentValueView.paint.measureText(currentValueView.text.toString())
                // Centers the value text above the seek bar thumb
                val textPadding =
                    seekBar.run {
                        // Example: width 300, paddings 20 each, progress 5 of 10, text 10px wide
                        // gives 20 + 260*5/10 - 5 = 145.
                        paddingLeft + ((width - paddingLeft - paddingRight) * this.progress / max) - (textWidth / 2).toInt()
                    }
                currentValueView.setPadding(textPadding, 0, 0, 0)
            }
        }
    seekBar.setOnSeekBarChangeListener(listener)
    // Setting progress after layout fires onProgressChanged with a measured width; before layout
    // the width is 0, so the offset would ignore the thumb position.
    ViewUtils.setOnLayoutDoneListener(dialogView) { seekBar.progress = 5 }
    return dialogView
}
