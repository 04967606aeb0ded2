/*
 * Shows a weekday title, an earned-coin marker and back and forward arrows for stepping through
 * days within a range. Callers push a State into render, which rebuilds both arrow click handlers
 * to report the neighbouring date through the state's callback. onNavigationBackwards and
 * onNavigationForwards also set listeners on the same arrows, so whichever call runs last wins.
 */
package com.solveren.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.solveren.home.ui.databinding.DateNavigationBinding
import com.solveren.util.LocaleUtils

import java.time.LocalDate
import java.time.format.TextStyle

class DateNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val views =
        DateNavigationBinding.inflate(LayoutInflater.from(context), this)

    fun onNavigationBackwards(block: () -> Unit) {
        views.arrowLeft.setOnClickListener {
            block()
        }
    }

    fun onNavigationForwards(block: () -> Unit) {
        views.arrowRight.setOnClickListener {
            block()
        }
    }

    fun render(state: State) {
        views.apply {
            // The weekday name is the full form in the app's default locale.
            weekDayTitle.text = state.date.dayOfWeek.getDisplayName(
                TextStyle.FULL,
                LocaleUtils.getDefault()
            )

            noomcoin.visibility =
                if (state.hasEarnedNoomcoin) View.VISIBLE else View.GONE

            // Each handler captures this state's date, so taps keep reporting from that date until
            // render is called again.
            arrowLeft.setOnClickListener {
                state.onNavigation(
                    state.date.minusDays(1)
                )
            }
            // At or before the range start, the back arrow becomes INVISIBLE rather than GONE, so
            // it keeps its space in the layout; with start on the 1st and date on the 1st, it is
            // hidden.
            val hideBackArrow = state.date <= state.range.start
            if (hideBackArrow) {
                arrowLeft.visibility = View.INVISIBLE
            } else {
                arrowLeft.visibility = View.VISIBLE
            }

            arrowRight.setOnClickListener {
                state.onNavigation(
                    state.date.plusDays(1)
                )
            }
            // The forward arrow stays visible but is disabled from the range end onward; with end
            // on the 10th, date 9 enables it and date 10 disables it.
            arrowRight.isEnabled = state.date < state.range.endInclusive
        }
    }

    /**
     * Both bounds of range are inclusive.
     */
    data class State(
        val date: LocalDate,
        val range: ClosedRange<LocalDate>,
        val hasEarnedNoomcoin: Boolean,
        val onNavigation: (LocalDate) -> Unit
    )
}
