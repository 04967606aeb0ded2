package com.solveren.food.lookup

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.food.ui.PreciseUnitPicker
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp

/*
 * Overlay with a unit picker and an update button. Clicks on the dimmed background
 * call onBackgroundClick; drag gestures on it are consumed so they don't reach
 * the sheet below.
 */
@Composable
fun PortionSelector(
    preselectedUnit: FoodLookup.State.FoodItemDetails.Amount,
    units: List<PreciseUnit>,
    onUpdateClicked: (FoodLookup.State.FoodItemDetails.Amount) -> Unit = {},
    onBackgroundClick: () -> Unit = {}
) {
    // Seeded from preselectedUnit only on first composition; later changes to preselectedUnit are
    // ignored and the picker's last choice is kept.
    var pickerSelectedAmount = remember { mutableStateOf(preselectedUnit) }

    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(
                NoomColor.almostBlack().faded(0.95f), RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            )
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                onBackgroundClick()
            }
            .pointerInput("swipeBlocker") {
                detectDragGestures { change, dragAmount ->
                    change.consume()
                }
            },
    ) {
        // Bottom arrangement of the outer Column pins this sheet to the bottom of the overlay.
        Surface(
            shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp),
            elevation = 1.gp,
            color = NoomColor.white,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(2.gp))
                // The view factory reads the current selection rather than preselectedUnit, so a
                // rebuilt picker starts at the user's last choice.
                val picker = remember(units) {
                    { context: Context ->
                        val frameLayout = FrameLayout(context)
                        val preciseUnitPicker = PreciseUnitPicker(frameLayout.context).apply {
                            setUnits(units)
                            selectUnitNameAndAmount(
                                pickerSelectedAmount.value.unit.name,
                                pickerSelectedAmount.value.unit.calories,
                                pickerSelectedAmount.value.quantity.toDouble()
                            )
                        }
                        frameLayout.addView(preciseUnitPicker)
                        // Each change copies the picker's amount and unit into state; the Double
                        // amount is narrowed to Float for Amount.
                        preciseUnitPicker.setOnCaloriesChangedListener {
                            pickerSelectedAmount.value = FoodLookup.State.FoodItemDetails.Amount(
                                preciseUnitPicker.currentAmount.toFloat(),
                                preciseUnitPicker.currentUnit
                            )
                        }
                        frameLayout
                    }
                }
                // Reads the state at click time, so Update always sends the picker's latest
                // choice; re-created only when onUpdateClicked changes.
                val onClick = remember(onUpdateClicked) {
                    {
                        onUpdateClicked(pickerSelectedAmount.value)
                    }
                }
                AndroidView(factory = picker)
                // Modifier order matters: the outer padding is margin, clip before clickable keeps
                // the ripple inside the rounded corners, and the inner padding sits inside the
                // coloured background.
                Text(
                    text = "Update",
                    style = NoomTypography.button,
                    color = NoomColor.white,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.gp)
                        .clip(RoundedCornerShape(1.gp))
                        .clickable(onClick = onClick, interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = true))
                        .background(
                            NoomColor.tarocco, RoundedCornerShape(1.gp)
                        )
                        .padding(2.gp)
                )
            }
        }
    }
}
