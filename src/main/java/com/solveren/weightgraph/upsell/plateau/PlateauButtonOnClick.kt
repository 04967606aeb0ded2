/*
 * Turns a nullable plateau button into a click callback that sends a plateau content event.
 */
package com.solveren.weightgraph.upsell.plateau

import com.solveren.upsell.ads.fragment.PlateauButton
import com.solveren.weightgraph.Event

class PlateauButtonOnClick(private val button: PlateauButton?, private val dispatch: (Event) -> Unit) : () -> Unit {
    override fun invoke() {
        // When the button is null, the click does nothing.
        button?.let {
            dispatch(Event.PlateauContentAction(action = button.target, button = button))
        }
    }
}
