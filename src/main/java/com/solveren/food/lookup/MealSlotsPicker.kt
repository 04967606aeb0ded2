/*
 * Draws a vertical list of meal time slots, each a full-width clickable text row followed by a
 * grey divider. MealSlotPicker maps each slot to its display name and wraps SlotItem in a click
 * handler that reports that slot back. SlotItem lays out the single line of text.
 */
package com.solveren.food.lookup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun MealSlotPicker(slots: List<TimeSlot>, onSlotSelected: (TimeSlot) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Rows appear in list order; an empty list draws an empty column.
        slots.forEach { slot ->
            val name = slot.toNameString()
            SlotItem(name, Modifier
                .fillMaxWidth()
                .clickable {
                    onSlotSelected(slot)
                }
                .padding(start = 3.gp))
            Divider(Modifier.fillMaxWidth(), color = NoomColor.grey1)
        }
    }
}

@Composable
fun SlotItem(text: String, modifier: Modifier = Modifier) {
    Row (modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier
            .weight(1f)
            .padding(vertical = 2.gp)
            .align(Alignment.CenterVertically), color = NoomColor.almostBlack(), style = NoomTypography.p2)
    }
}
