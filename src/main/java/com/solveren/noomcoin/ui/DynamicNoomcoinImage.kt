/*
 * Draws a round coin badge whose inner disc is split into one, two or three equal sectors, one per
 * required piece. Sectors for pieces already earned are filled, and each piece's icon is placed
 * inside its sector. DynamicNoomcoinImage stacks three circles and measures the innermost one. It
 * passes that disc's radius and center, in pixels, to Canvas helpers that draw the earned arcs and
 * separator lines, and to generateIconCenterOffset, which uses calculateCircleLineOffsetFor and
 * centerPointBetween to find each icon's position. The iteration order of the required set decides
 * which sector a piece gets, and the arcs and icons both index that same order.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.gp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * earned and toBeAnimated are only tested for membership, so pieces in them that are not in
 * required have no effect. Sizes of required other than 2 or 3 fill the whole disc per earned
 * piece and put every icon at the center. An empty required set draws only the bare coin.
 */
@Composable
public fun DynamicNoomcoinImage(
    earned: Set<RequirementPiece>,
    required: LinkedHashSet<RequirementPiece>,
    modifier: Modifier = Modifier,
    toBeAnimated: Set<RequirementPiece> = emptySet(),
) {
    // Offset.Infinite as start resolves to the bottom-right corner of the painted area, so this
    // gradient runs from bottom-right to top-left. It changes colour between the 0.4 and 0.8
    // stops, and Clamp holds the end colours outside that range.
    val noomcoinDisabledBrush = Brush.linearGradient(
        0.4f to NoomcoinColor.coinDisabledPartPrimary,
        0.8f to NoomcoinColor.coinDisabledPartSecondary,
        start = Offset.Infinite,
        end = Offset.Zero,
        tileMode = TileMode.Clamp
    )
    // Uses the same geometry as the disabled brush so that earned sectors and the outer rim share
    // one shading; this brush paints both.
    val noomcoinEnabledBrush = Brush.linearGradient(
        0.4f to NoomcoinColor.coinEnabledPartPrimary,
        0.8f to NoomcoinColor.coinEnabledPartSecondary,
        start = Offset.Infinite,
        end = Offset.Zero,
        tileMode = TileMode.Clamp
    )

    // aspectRatio(1f) keeps the coin square, which later code depends on: both the radius and the
    // center are derived from the width alone.
    Box(
        modifier = modifier
            .sizeIn(maxWidth = 25.gp, maxHeight = 25.gp)
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = noomcoinEnabledBrush, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 1.gp inset leaves a thin rim of the enabled disc visible around this bevel ring.
            // The ring's gradient runs from bottom-left to top-right.
            Box(
                modifier = Modifier
                    .padding(1.gp)
                    .fillMaxSize()
                    .background(
                        brush = Brush.linearGradient(
                            0.3f to NoomcoinColor.coinBevelLight,
                            0.9f to NoomcoinColor.coinBevelDark,
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f),
                            tileMode = TileMode.Clamp,
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The innermost disc starts fully in the disabled brush; its constraints set the
                // size used for all drawing and icon placement below.
                BoxWithConstraints(
                    modifier = Modifier
                        .padding(2.dp)
                        .fillMaxSize()
                        .background(
                            brush = noomcoinDisabledBrush,
                            shape = CircleShape,
                        )
                ) {
                    // Icons are a third of the inner disc's width, so two fit across one radius.
                    val iconSize = maxWidth.div(3f)
                    // Canvas coordinates are pixels, so the radius is converted from Dp. For
                    // example, maxWidth 30.dp at density 2 gives 60px, radius 30px and center (30,
                    // 30).
                    val circleRadius = with(LocalDensity.current) { maxWidth.toPx() }.div(2f)
                    val centerOffset = Offset(x = circleRadius, y = circleRadius)
                    // Earned arcs are drawn before the separators so the lines stay visible across
                    // filled sectors. The icons composed after this Canvas sit on top of it.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawPiePartsThatWereEarned(
                            brush = noomcoinEnabledBrush,
                            earned = earned,
                            required = required
                        )
                        when (required.size) {
                            2 -> drawVerticalLineAcrossCircle(
                                centerOffset = centerOffset,
                                circleRadius = circleRadius,
                            )

                            3 -> drawThreeEvenCircularParts(
                                centerOffset = centerOffset,
                                circleRadius = circleRadius,
                            )
                        }
                    }

                    // The index here matches the index drawPiePartsThatWereEarned uses, so each
                    // icon lands in the sector filled for the same piece.
                    required.forEachIndexed { index, requirement ->
                        IconImage(
                            icon = requirement,
                            offset = generateIconCenterOffset(
                                centerOffset = centerOffset,
                                circleRadius = circleRadius,
                                iconIndex = index,
                                requiredSize = required.size,
                            ),
                            animate = toBeAnimated.contains(requirement),
                            earned = earned.contains(requirement),
                            iconSize = iconSize,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds its content hidden for the first composition, then shows it with a fade plus a scale from
 * half size. The spring's damping ratio of 0.5 is below 1, so the scale overshoots and settles,
 * giving a bounce.
 */
@Composable
private fun FadeInWithScaleAnimation(
    x: Dp,
    y: Dp,
    content: @Composable () -> Unit
) {
    // Starting at false is what makes the enter animation run. remember keeps the value true
    // afterwards, so the animation plays once while this stays in composition.
    val state = remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = state.value,
        modifier = Modifier.offset(x = x, y = y),
        enter = fadeIn() + scaleIn(
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 200f
            ),
            initialScale = 0.5f
        )
    ) {
        content()
    }
    // Runs after the first composition and flips the flag; when the key changes to true the effect
    // restarts and sets true again, which changes nothing.
    LaunchedEffect(key1 = state.value) {
        state.value = true
    }
}

/**
 * offset is the icon's center in pixels, relative to the inner disc's top-left corner. Subtracting
 * half the icon size gives the top-left placement. With the example above, a center of (45, 30)px
 * at density 2 is (22.5, 15).dp; minus 5.dp for a 10.dp icon this gives (17.5, 10).dp.
 */
@Composable
private fun IconImage(
    icon: RequirementPiece,
    offset: Offset,
    animate: Boolean,
    earned: Boolean,
    iconSize: Dp,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val x = with(density) { offset.x.toDp() } - iconSize.div(2f)
    val y = with(density) { offset.y.toDp() } - iconSize.div(2f)
    // The animated path applies the offset to the AnimatedVisibility wrapper and draws the icon
    // without the alpha. Only the unanimated path dims unearned pieces to 0.3.
    if (animate) {
        FadeInWithScaleAnimation(
            x = x,
            y = y,
        ) {
            Image(
                painter = painterResource(icon.toDrawableResource()),
                contentDescription = null,
                modifier = modifier
                    .size(iconSize)
                    .padding(2.dp)
            )
        }
    } else {
        Image(
            painter = painterResource(icon.toDrawableResource()),
            contentDescription = null,
            modifier = modifier
                .size(iconSize)
                .padding(2.dp)
                .offset(x = x, y = y)
                .alpha(if (earned) 1f else 0.3f)
        )
    }
}

/**
 * Shows coins with one, two and three required pieces, stepping through progressively larger
 * earned subsets for each count.
 */
@Preview
@Composable
private fun DynamicNoomcoinImagePreview() {
    val weightPrerequisite = RequirementPiece.Weight
    val readingPrerequisite = RequirementPiece.Reading
    val mealPrerequisite = RequirementPiece.Meals
    Column {
        DynamicNoomcoinImage(
            earned = emptySet(),
            required = linkedSetOf(weightPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite),
            required = linkedSetOf(weightPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = emptySet(),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(readingPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite, readingPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = emptySet(),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite, mealPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite, mealPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite, readingPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite, mealPrerequisite),
            toBeAnimated = emptySet(),
        )
        DynamicNoomcoinImage(
            earned = setOf(weightPrerequisite, readingPrerequisite, mealPrerequisite),
            required = linkedSetOf(weightPrerequisite, readingPrerequisite, mealPrerequisite),
            toBeAnimated = emptySet(),
        )
    }
}

/**
 * The when has no else branch, so it must list every RequirementPiece value to compile; a new
 * piece needs a drawable mapped here.
 */
@DrawableRes
private fun RequirementPiece.toDrawableResource(): Int {
    return when (this) {
        RequirementPiece.Move -> R.drawable.img_noomcoin_part_move
        RequirementPiece.Meals -> R.drawable.img_noomcoin_part_meals
        RequirementPiece.Mood -> R.drawable.img_noomcoin_part_mood
        RequirementPiece.Stress -> R.drawable.img_noomcoin_part_stress
        RequirementPiece.Reading -> R.drawable.img_noomcoin_part_reading
        RequirementPiece.Share -> R.drawable.img_noomcoin_part_share
        RequirementPiece.Water -> R.drawable.img_noomcoin_part_water
        RequirementPiece.Weight -> R.drawable.img_noomcoin_part_weight
    }
}

/**
 * Angles are in degrees, with 0 at three o'clock, increasing clockwise because y grows downward.
 * With no topLeft or size given, drawArc spans the whole Canvas, so each filled sector has the
 * disc's full radius. Only earned pieces draw anything, and the unfilled area keeps the disabled
 * background.
 */
private fun DrawScope.drawPiePartsThatWereEarned(
    brush: Brush,
    earned: Set<RequirementPiece>,
    required: LinkedHashSet<RequirementPiece>
) {
    required.forEachIndexed { index, requirement ->
        if (earned.contains(requirement)) {
            // For two pieces, index 0 sweeps -90 to 90, the right half, and index 1 sweeps 90 to
            // 270, the left half. For three pieces the sectors are 90–210 (lower left), 210–330
            // (top) and -30–90 (lower right).
            val startAngle = when {
                required.size == 2 && index == 0 -> -90f
                required.size == 2 && index == 1 -> 90f
                required.size == 3 && index == 0 -> 90f
                required.size == 3 && index == 1 -> 210f
                required.size == 3 && index == 2 -> -30f
                else -> 0f
            }
            // The 360 fallback fills the entire disc, which is the intended look for a single
            // required piece. It also applies to any index when there are more than three pieces.
            val arcSize = when {
                required.size == 2 && index == 0 -> 180f
                required.size == 2 && index == 1 -> 180f
                required.size == 3 && index == 0 -> 120f
                required.size == 3 && index == 1 -> 120f
                required.size == 3 && index == 2 -> 120f
                else -> 360f
            }
            drawArc(
                brush = brush,
                startAngle = startAngle,
                sweepAngle = arcSize,
                useCenter = true
            )
        }
    }
}

/**
 * Draws three radii at 210, 330 and 90 degrees, 120 apart. These form a Y whose arms are exactly
 * the boundaries of the three arcs drawn for three pieces.
 */
private fun DrawScope.drawThreeEvenCircularParts(
    centerOffset: Offset,
    circleRadius: Float,
    color: Color = NoomcoinColor.coinSeparatorColor,
) {
    // strokeWidth converts 2.dp with the DrawScope's own density, so the line weight matches other
    // Dp sizes on screen.
    drawLine(
        color = color,
        start = calculateCircleLineOffsetFor(
            circleCenterPoint = centerOffset,
            circleOffsetPosition = CircleOffsetPosition.CenterTopLeft,
            circleRadius = circleRadius,
        ),
        end = centerOffset,
        strokeWidth = 2.dp.toPx()
    )
    drawLine(
        color = color,
        start = calculateCircleLineOffsetFor(
            circleCenterPoint = centerOffset,
            circleOffsetPosition = CircleOffsetPosition.CenterTopRight,
            circleRadius = circleRadius,
        ),
        end = centerOffset,
        strokeWidth = 2.dp.toPx()
    )
    drawLine(
        color = color,
        start = calculateCircleLineOffsetFor(
            circleCenterPoint = centerOffset,
            circleOffsetPosition = CircleOffsetPosition.CenterBottom,
            circleRadius = circleRadius,
        ),
        end = centerOffset,
        strokeWidth = 2.dp.toPx()
    )
}

/**
 * Draws radii to the top (270) and bottom (90), which together form one vertical diameter
 * separating the right-half and left-half sectors.
 */
private fun DrawScope.drawVerticalLineAcrossCircle(
    centerOffset: Offset,
    circleRadius: Float,
    color: Color = NoomcoinColor.coinSeparatorColor,
) {
    drawLine(
        color = color,
        start = calculateCircleLineOffsetFor(
            circleCenterPoint = centerOffset,
            circleOffsetPosition = CircleOffsetPosition.CenterTop,
            circleRadius = circleRadius,
        ),
        end = centerOffset,
        strokeWidth = 2.dp.toPx()
    )
    drawLine(
        color = color,
        start = calculateCircleLineOffsetFor(
            circleCenterPoint = centerOffset,
            circleOffsetPosition = CircleOffsetPosition.CenterBottom,
            circleRadius = circleRadius,
        ),
        end = centerOffset,
        strokeWidth = 2.dp.toPx()
    )
}

/**
 * Calculates the point on the circumference of a circle, given its center point and radius,
 * in the direction of the angle that belongs to [circleOffsetPosition].
 */
private fun calculateCircleLineOffsetFor(
    circleCenterPoint: Offset,
    circleOffsetPosition: CircleOffsetPosition,
    circleRadius: Float,
): Offset {
    // Angles use the same clockwise, y-down convention as drawArc, so 90 is the bottom and 270 the
    // top. For example, center (30, 30), radius 30 and CenterTopLeft at 210 give cos -0.866 and
    // sin -0.5, so the point is about (4.0, 15.0).
    val baseAngle = when (circleOffsetPosition) {
        CircleOffsetPosition.CenterTopLeft -> 210.0
        CircleOffsetPosition.CenterTopRight -> 330.0
        CircleOffsetPosition.CenterBottom -> 90.0
        CircleOffsetPosition.CenterTop -> 270.0
        CircleOffsetPosition.CenterBottomLeft -> 150.0
        CircleOffsetPosition.CenterBottomRight -> 30.0
        CircleOffsetPosition.CenterRight -> 0.0
        CircleOffsetPosition.CenterLeft -> 180.0
    }
    return Offset(
        x = circleCenterPoint.x + cos(Math.toRadians(baseAngle)).toFloat() * circleRadius,
        y = circleCenterPoint.y + circleRadius * sin(Math.toRadians(baseAngle)).toFloat()
    )
}

/**
 * Averages the two points coordinate by coordinate. Given a rim point and the center, this yields
 * the point halfway along that radius; for example (60, 30) and (30, 30) give (45, 30).
 */
private fun centerPointBetween(
    start: Offset,
    end: Offset
): Offset {
    return Offset(
        x = abs(start.x + end.x).div(2.0f),
        y = abs(start.y + end.y).div(2.0f),
    )
}

/**
 * Puts each icon halfway along the radius that bisects its sector, matching the arcs in
 * drawPiePartsThatWereEarned. For two pieces the bisectors are 0 (right) and 180 (left). Any other
 * count returns the center, so all icons overlap there.
 */
private fun generateIconCenterOffset(
    centerOffset: Offset,
    circleRadius: Float,
    iconIndex: Int,
    requiredSize: Int
): Offset {
    return when (requiredSize) {
        2 -> {
            when (iconIndex) {
                0 -> centerPointBetween(
                    start = calculateCircleLineOffsetFor(
                        circleCenterPoint = centerOffset,
                        circleOffsetPosition = CircleOffsetPosition.CenterRight,
                        circleRadius = circleRadius,
                    ),
                    end = centerOffset
                )

                else -> centerPointBetween(
                    start = calculateCircleLineOffsetFor(
                        circleCenterPoint = centerOffset,
                        circleOffsetPosition = CircleOffsetPosition.CenterLeft,
                        circleRadius = circleRadius,
                    ),
                    end = centerOffset
                )
            }
        }

        // The angles 150, 270 and 30 bisect the sectors 90–210, 210–330 and 330–90 used for
        // indices 0, 1 and 2.
        3 -> {
            when (iconIndex) {
                0 -> centerPointBetween(
                    start = calculateCircleLineOffsetFor(
                        circleCenterPoint = centerOffset,
                        circleOffsetPosition = CircleOffsetPosition.CenterBottomLeft,
                        circleRadius = circleRadius,
                    ),
                    end = centerOffset
                )

                1 -> centerPointBetween(
                    start = calculateCircleLineOffsetFor(
                        circleCenterPoint = centerOffset,
                        circleOffsetPosition = CircleOffsetPosition.CenterTop,
                        circleRadius = circleRadius,
                    ),
                    end = centerOffset
                )

                else -> centerPointBetween(
                    start = calculateCircleLineOffsetFor(
                        circleCenterPoint = centerOffset,
                        circleOffsetPosition = CircleOffsetPosition.CenterBottomRight,
                        circleRadius = circleRadius,
                    ),
                    end = centerOffset
                )
            }
        }

        else -> centerOffset
    }
}
