package com.solveren.weightgraph

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solveren.android.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.weightgraph.ui.R as WeightR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val LocalDispatch =
    localDispatchOf<Event>()

@Composable
private fun WeightGraphTopAppBar(
    graphMode: GraphMode?,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    Surface(elevation = 0.dp) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Without the back button, the 2-grid spacer alone keeps the title off the start
                // edge.
                if (showBackButton) {
                    BackButton(Modifier.align(Alignment.CenterVertically))
                }
                Spacer(modifier = Modifier.width(2.gp))
                // weight(1f, true) makes the title take all leftover width, which pushes the add
                // and share buttons to the end of the row.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, true),
                    text = stringResource(WeightR.string.weight_graph_progress),
                    style = NoomTypography.h1.copy(fontWeight = FontWeight.Normal),
                    color = NoomColor.almostBlack()
                )
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("addWeight"),
                    onClick = {
                        dispatch(Event.NavigationRequested(NavigationIntent.AddWeighIn))
                    },
                ) {

                    Icon(
                        painter = painterResource(R.drawable.icon_add),
                        contentDescription = stringResource(R.string.add),
                        modifier = Modifier
                            .size(24.dp),
                        tint = NoomColor.nearBlack()
                    )
                }
                ShareButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            val shape = RoundedCornerShape(20.dp)
            // When graphMode is null, the mode chip is left out entirely.
            if (graphMode != null) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .border(2.dp, NoomColor.lagoon, shape)
                        .clip(shape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                        ) {
                            dispatch(Event.NavigationRequested(NavigationIntent.WeightModeSettings))
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp, start = 16.dp),
                        text = stringResource(
                            if (graphMode == GraphMode.Maintenance) WeightR.string.weight_mode_maintenance
                            else WeightR.string.weight_mode_weight_loss),
                        color = NoomColor.lagoon,
                        style = NoomTypography.p4medium
                    )
                    // The description is null because the label beside the chevron already names
                    // the action.
                    Icon(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(16.dp),
                        painter = painterResource(R.drawable.chevron_right),
                        contentDescription = null,
                        tint = NoomColor.lagoon,
                    )
                }
            }
        }
    }
}

/**
 * The host is INVISIBLE rather than GONE so the share content still gets measured and laid out,
 * which the bitmap capture needs, while staying hidden on screen.
 */
private fun createShareHost(data: WeightGraphData, context: Context): FrameLayout {
    return FrameLayout(context).apply {
        visibility = View.INVISIBLE
        addView(ComposeView(context).apply {
            setContent {
                weightGraphShareContent(data)
            }
        })
    }
}

/**
 * Capture is launched only while scopeDidLayout is false. The flag is handed to captureShareLayout
 * together with the laid-out host.
 */
private fun onShareLayoutLaid(scope: CoroutineScope, scopeDidLayout: MutableState<Boolean>,captureView: (Bitmap) -> Unit, shareUri : String?, laidLayout: FrameLayout) {
    if (!scopeDidLayout.value) {
        scope.launch {
            captureShareLayout(laidLayout, captureView, shareUri, scopeDidLayout)
        }
    }
}

fun Modifier.addNumberPickerReticle(): Modifier {
    return this.drawWithContent {
        drawContent() // Draw the content below the overlay
        // Offsets are raw pixels, not dp, so the reticle's on-screen size varies with screen
        // density.
        val width = size.width
        // The result is a downward triangle 40 wide and 20 tall, centred on the top edge. For a
        // width of 300 its corners are (130,0), (170,0) and (150,20).
        val path = Path().apply {
            // Start left of the middle of the top edge
            moveTo(width / 2f - 20f, 0f)
            // Draw to the right of the middle of the top edge
            lineTo(width / 2f + 20f, 0f)
            // Draw down to the tip below the center
            lineTo(width / 2f, 20f)
            close()
        }

        // This runs after drawContent(), so the triangle is drawn over the content.
        drawPath(path, color = Color.Black)
    }
}

private fun Modifier.applyGraphPositioningAdjustments(): Modifier {
    return this
        .padding(top = 14.dp, bottom = 5.gp)
}
