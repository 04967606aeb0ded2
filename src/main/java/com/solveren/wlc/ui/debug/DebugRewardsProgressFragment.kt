/*
 * Builds a debug screen that hosts the rewards progress bar in a ComposeView and gives controls to
 * drive it. Screen keeps all of its state in remembered Compose state: a maximum, a committed
 * value that feeds the bar, and a slider value. The slider value reaches the bar only when a
 * button is pressed. A switch chooses which of two composables fills the bar's end slot, and both
 * place a spacer above their image that matches their label's measured height. onCreateView is the
 * entry point and renders Screen with no outside input.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solveren.android.base.BaseFragment
import com.solveren.rewards.progress.AnimatedRewardsProgressBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

/**
 * Shows a page with a [AnimatedRewardsProgressBar] that can be configured to test its look and feel.
 */
class DebugRewardsProgressFragment : BaseFragment() {

    /**
     * Design-time preview only; it renders the same Screen the fragment shows.
     */
    @Composable
    @Preview
    private fun Preview() {
        Screen()
    }

    /**
     * Recomposes whenever any of the remembered states below change; progress is derived on each
     * pass rather than stored.
     */
    @Composable
    private fun Screen() = ThemedSurface(color = NoomColor.blueberry) {
            Column(
                modifier = Modifier
                    .background(color = NoomColor.blueberry)
                    .fillMaxSize()
                    .padding(top = 6.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Remembered so the pattern is compiled once, not on every keystroke that
                // recomposes the Row.
                val digitsRegex = remember { Regex("^\\d+\$") }
                var maxValue by remember { mutableIntStateOf(value = 7_500) }
                // The initializer reads maxValue only on first composition, so it starts at 3,750
                // of 7,500 (progress 0.5). Applying a new maximum later keeps value, so 3,750 with
                // a maximum of 15,000 gives 0.25.
                var value by remember { mutableFloatStateOf(value = maxValue.toFloat() / 2f) }
                // Kept apart from value so that dragging only moves the preview label. The bar
                // changes only on "Set progress" or "Reset", so each press shows one animated
                // jump.
                var sliderValue by remember { mutableFloatStateOf(value = value) }
                val progress = value / maxValue.toFloat()
                var showGift by remember { mutableStateOf(value = false) }

                // The current-progress label shows the committed value, not the slider position.
                // The end slot gets the current maximum.
                AnimatedRewardsProgressBar(
                    progress = progress,
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                    color = NoomColor.blueberry,
                    currentProgressContent = {
                        Text(
                            text = String.format("%,d", value.toInt()),
                            color = NoomColor.white,
                            style = NoomTypography.caption,
                        )
                    },
                    endContent = {
                        if (showGift) RewardPlaceable(maxValue) else GiftPlaceable(maxValue)
                    },
                )

                // maxWidth comes from this scope's constraints after the horizontal padding. The
                // label's start edge is moved by that width times the slider fraction, for example
                // 300dp × (3,750 / 7,500) = 150dp.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.gp),
                ) {
                    // Label that follows the slider thumb across the available width
                    Text(
                        text = String.format("%,d", sliderValue.toInt()),
                        modifier = Modifier.offset(
                            x = if (maxValue > 0) maxWidth * (sliderValue / maxValue) else 0.dp,
                        ),
                        color = NoomColor.white,
                        style = NoomTypography.caption,
                    )
                }

                // The range is rebuilt from maxValue on each recomposition. sliderValue itself is
                // not adjusted when the maximum changes.
                Slider(
                    value = sliderValue,
                    onValueChange = { sliderValue = it },
                    modifier = Modifier.padding(horizontal = 4.gp),
                    valueRange = 0f..maxValue.toFloat(),
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(
                        all = 2.gp,
                    ),
                ) {
                    // Only the committed value is reset; the slider keeps its position, so "Set
                    // progress" can restore it.
                    Button(onClick = { value = 0f }) { Text(text = "Reset") }
                    Spacer(modifier = Modifier.width(2.gp))
                    // Copies the slider position into value, which changes progress and drives the
                    // bar's animation.
                    Button(onClick = { value = sliderValue }) { Text(text = "Set progress") }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        horizontal = 2.gp,
                    ),

                ) {
                    Text(
                        text = "Max value",
                        color = Color.White,
                    )
                    Spacer(modifier = Modifier.width(1.gp))
                    // Scoped to this Row and seeded from maxValue once. It holds raw text so the
                    // field can be empty while typing.
                    var maxValueText by remember { mutableStateOf(value = maxValue.toString()) }
                    TextField(
                        modifier = Modifier.weight(weight = 1f),
                        value = maxValueText,
                        onValueChange = {
                            if (it.isEmpty() || digitsRegex.matches(it)) {
                                // Input is accepted only when it is empty or all digits. Any other
                                // edit is dropped, and the field keeps its previous text.
                                maxValueText = it
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = Color.White
                        )
                    )
                    Spacer(modifier = Modifier.width(1.gp))
                    // toIntOrNull returns null for an empty field or a digit string too large for
                    // Int, such as "99999999999", so those presses leave maxValue unchanged.
                    Button(onClick = { maxValueText.toIntOrNull()?.let { maxValue = it } }) { Text(text = "Apply") }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        horizontal = 2.gp,
                    ),

                ) {
                    Text(
                        text = "Toggle gift box",
                        color = Color.White,
                    )
                    // When checked, the end slot shows RewardPlaceable, which adds a text line
                    // under the count. When unchecked, it shows GiftPlaceable.
                    Switch(checked = showGift, onCheckedChange = { showGift = it })
                }
            }
        }

    /**
     * Stacks the image over a seed-icon and count label, formatted with the default locale's
     * grouping, for example 7500 as "7,500" in a US locale.
     */
    @Composable
    fun GiftPlaceable(value: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Starts at zero, so on the first frame the spacer has no height. Once onSizeChanged
            // reports the label's size, the state change triggers a recomposition and the spacer
            // grows to match.
            var labelSize by remember { mutableStateOf(IntSize(0, 0)) }
            // Keeps the image centred by reserving the label's height above it
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { labelSize.height.toDp() }))
            Image(
                painter = painterResource(id = com.solveren.rewards.R.drawable.gift_box),
                contentDescription = null,
                modifier = Modifier
                    .size(size = 7.gp)
            )
            // This wrapper is what gets measured, so everything inside it, including the small top
            // spacer, counts toward the reserved height.
            Column(
                modifier = Modifier.onSizeChanged { labelSize = it },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(0.5.gp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = com.solveren.rewards.R.drawable.ic_seed),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Text(
                        text = String.format("%,d", value),
                        color = NoomColor.white,
                        style = NoomTypography.caption,
                    )
                }
            }
        }
    }

    /**
     * Same layout as GiftPlaceable plus an extra text line in the label. The label is taller, so
     * the spacer above the image grows by the same amount and the image stays centred.
     */
    @Composable
    fun RewardPlaceable(value: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Measured from the taller two-line label below, and starts at zero until the first
            // size report.
            var labelSize by remember { mutableStateOf(IntSize(0, 0)) }
            // Keeps the image centred by reserving the label's height above it
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { labelSize.height.toDp() }))
            Image(
                painter = painterResource(id = com.solveren.rewards.R.drawable.gift_box),
                contentDescription = null,
                modifier = Modifier
                    .size(size = 7.gp)
            )
            Column(
                modifier = Modifier.onSizeChanged { labelSize = it },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(0.5.gp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = com.solveren.rewards.R.drawable.ic_seed),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Text(
                        text = String.format("%,d", value),
                        color = NoomColor.white,
                        style = NoomTypography.caption,
                    )
                }
                // Part of the measured column, so its height is reserved above the image as well.
                Text(
                    text = "\$5 GIFTCARD",
                    color = NoomColor.white,
                    style = NoomTypography.tag,
                )
            }
        }
    }

    /**
     * Builds the view programmatically and inflates no layout. requireContext throws if the
     * fragment is not attached, which cannot happen while onCreateView is running.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Screen owns all of its state through remember, so nothing from the fragment or
            // savedInstanceState is passed in.
            setContent { Screen() }
        }
}
