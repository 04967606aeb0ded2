package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.solveren.timeslot.TIMESLOTS
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.getGp
import com.solveren.ui.compose.LoadingScreen

@Composable
fun LoadingDetailsBottomSheet() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(topStart = getGp(1), topEnd = getGp(1))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(getGp(4)))
        // The fixed-height row keeps LoadingScreen centred between two getGp(4) spacers.
        Row(
            modifier = Modifier
                .height(getGp(60))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadingScreen()
        }
        Spacer(modifier = Modifier.height(getGp(4)))
    }
}

@Composable
fun MealSlotSelector(onClose: () -> Unit, onSlotSelected: (TimeSlot) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on onClose, so the click handler stays the same instance until the caller passes a new
    // callback.
    val onBackdropClicked = remember(onClose) { {
        onClose()
    } }

    // The backdrop fills the screen, closes the selector on a tap outside the card without a
    // ripple, and swallows drags. Bottom arrangement pins the card to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = faded(NoomColor.almostBlack(), 0.95f),
                shape = RoundedCornerShape(topStart = getGp(1), topEnd = getGp(1))
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBackdropClicked
            )
            .pointerInput("swipeBlocker") {
                // The constant pointerInput key keeps this detector running across recompositions
                // instead of restarting it.
                detectDragGestures { change, _ ->
                    // Consume drags so they don't reach the sheet underneath
                    change.consume()
                }
            },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = getGp(1), topEnd = getGp(1)),
            color = NoomColor.white,
            elevation = getGp(1)
        ) {
            // Picking a slot only reports it through onSlotSelected. This sheet never calls
            // onClose for it.
            MealSlotPicker(TIMESLOTS, onSlotSelected)
        }
    }
}

@Composable
fun NutrientEntry(
    name: String,
    amount: String,
    indent: Int = 0,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getGp(2),
                vertical = getGp(1)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only the name is indented, by 20 dp per level. For example, indent 2 gives 40 dp, while
        // the amount stays at the right edge.
        Text(
            text = name,
            modifier = Modifier.padding(start = (indent * 20).dp),
            style = NoomTypography.p2
        )
        Text(
            text = amount,
            style = NoomTypography.p2
        )
    }
    // Every entry draws its own divider underneath, the last one included.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
}
