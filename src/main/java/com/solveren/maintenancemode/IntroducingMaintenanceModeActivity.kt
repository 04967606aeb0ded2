/*
 * Shows a one-screen introduction to maintenance mode and closes the activity when the user
 * dismisses it. The activity hides its action bar, lets the window draw past its normal bounds,
 * and hosts a ComposeView whose content is IntroducingMaintenanceMode inside ThemedSurface. That
 * composable stacks a blue, vertically scrolling column: a header Box with an image and an
 * overlaid close icon, then a white panel clipped by backgroundShape that holds the text, four
 * starred feature rows and a button. The close icon and the button both receive the same onClose
 * lambda, which the activity maps to finish().
 */
package com.solveren.maintenancemode

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.ui.compose.ThemedSurface
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

class IntroducingMaintenanceModeActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen draws its own header and close control, so the action bar is hidden.
        ActivityDecorator(this).setActionBarVisibilty(false)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen's normal limits, so the
        // blue background can also fill the area behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        // The UI is built in code as a single ComposeView, not inflated from a layout resource.
        val composeView = ComposeView(this)
        composeView.setContent {
            ThemedSurface {
                IntroducingMaintenanceMode {
                    // Both the close icon and the bottom button end up here.
                    finish()
                }
            }
        }
        setContentView(composeView)
    }
}

// Flat top edge that curves down into the right side with a quarter-arc.
private val backgroundShape = GenericShape { size, _ ->
    val inset = size.width/4
    // For a width of 400, inset is 100 and curve is 200, so the top edge runs from (0,0) to
    // (300,0).
    val curve = 2*inset
    lineTo(size.width-inset, 0f)
    // With width 400, the rect spans 200..400 by 0..200, so its centre is (300,100) with radius
    // 100. Starting at -90° puts the arc's start at (300,0), joined to the line, and a 90° sweep
    // ends at (400,100) on the right edge.
    arcTo(Rect(size.width-curve, 0f, size.width, curve), startAngleDegrees = -90f, sweepAngleDegrees = 90f, forceMoveTo = false)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

@Composable
fun BoxScope.CloseButton(onClose: () -> Unit) {
    IconButton(
        onClick = onClose,
        modifier = Modifier.size(48.dp).align(AbsoluteAlignment.TopRight).offset(y = 1.gp)
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}

@Composable
fun IntroducingMaintenanceMode(onClose: () -> Unit) {
    Column(
        modifier = Modifier.background(NoomColor.Blueberry).fillMaxHeight().padding(top = 2.gp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button is declared after the image row, so it is drawn over it at the top
        // right.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.height(25.gp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.slinky),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(fraction = 0.8f)
                )
            }

            CloseButton(onClose)
        }

        Column(
            modifier = Modifier.clip(backgroundShape).background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 3.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(5.gp))
                Text(
                    text = stringResource(R.string.noom_now_has_maintenance_mode),
                    style = NoomTypography.h1,
                    color = Color.Black,
                    modifier = Modifier.padding(end = 5.gp)
                )
                Spacer(modifier = Modifier.height(2.gp))
                Text(
                    text = stringResource(R.string.maintenance_mode_get_excited),
                    fontSize = 20.sp
                )
                Text(
                    text = "",
                    fontSize = 20.sp
                )
                Text(
                    text = stringResource(R.string.look_forward_to),
                    fontSize = 20.sp
                )
                Spacer(modifier = Modifier.height(2.gp))

                // Each of the four strings becomes a starred row followed by its own spacer, so
                // the last row is followed by that spacer and then the larger one below.
                listOf(
                    stringResource(R.string.new_weight_graph),
                    stringResource(R.string.maintenance_calorie_guidance),
                    stringResource(R.string.self_paced_maintenance_curriculum),
                    stringResource(R.string.maintenance_community)
                ).forEach { text ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(com.solveren.common.ui.R.drawable.small_star),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colors.primary
                        )
                        Spacer(modifier = Modifier.width(1.gp))
                        Text(text = text)
                    }
                    Spacer(modifier = Modifier.height(2.gp))
                }
                Spacer(modifier = Modifier.height(3.gp))

                Button(
                    onClick = onClose,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                ) {
                    Text(stringResource(R.string.alright))
                }

                // This spacer extends the white panel well past the button, so the scrolled
                // content ends on white.
                Spacer(modifier = Modifier.height(12.gp))
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ThemedSurface {
        IntroducingMaintenanceMode(onClose = {})
    }
}
