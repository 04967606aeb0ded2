/*
 * Builds a Compose screen that introduces a coach: a trophy icon and title, then a card with the
 * coach's avatar over a curved gradient, the coach's name, a specialization line, tags, and a chat
 * button, and finally a "maybe later" text button. MeetCoachScreen takes a Content state and a
 * dispatch function. It provides dispatch through a composition local that CoachCard reads for its
 * chat button, and calls dispatch directly for the dismiss button. The content fades and slides in
 * only while the state is MeetCoach. MeetCoachTheme overrides the colors and typography that these
 * composables read from MaterialTheme.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.solveren.meetcoach

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.solveren.meetcoach.state.CoachSpecialization
import com.solveren.meetcoach.state.Content
import com.solveren.meetcoach.state.Content.MeetCoach
import com.solveren.meetcoach.state.MeetCoachAction
import com.solveren.premium.ui.PremiumGradientIcon
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberGlideState
import java.net.URI
import kotlin.math.ceil

/**
 * Holds the action callback for composables below MeetCoachScreen. CoachCard reads it, so
 * CoachCard only reaches the real callback when it is composed inside the provider set up in
 * MeetCoachScreen.
 */
private val LocalDispatch: ProvidableCompositionLocal<(MeetCoachAction) -> Unit> = localDispatchOf()

/**
 * Stops run from 0.15 to 1 across the width. The 0.6 and 0.78 stops share one color, so the middle
 * of the band is flat.
 */
private val coachAvatarBehindGradient = Brush.horizontalGradient(
    0.15f to Color(0xFFB46727),
    0.6f to Color(0xFF814C1D),
    0.78f to Color(0xFF814C1D),
    1f to Color(0xFF99691C),
)

@Composable
private fun CoachAvatar(
    uri: URI?,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .drawBehind {
            // Gradient backdrop with a curved bottom edge behind the avatar
            val height = 60.dp.toPx()
            // The curve value is the Bezier control-point offset, not the visible depth. A
            // quadratic curve reaches half of it at its midpoint, so the lowest point is 60 + 66 /
            // 2 = 93dp below the top, in the middle of the width.
            val curve = 66.dp.toPx()

            // The path runs along the top edge and down the right side to the base height. It then
            // curves through the control point below the centre back to the left side, and close()
            // draws the left edge up to the start.
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width, height)
                quadraticBezierTo(size.width / 2, height + curve, 0f, height)
                close()
            }
            drawPath(path, coachAvatarBehindGradient)
        },
    contentAlignment = Alignment.TopStart,
) {
    // The top padding below puts the avatar's centre 90dp from the top, near the curve's 93dp low
    // point, so the circle straddles the gradient's lower edge. If half the avatar size exceeds
    // 90dp, maxOf clamps the padding to zero.
    val avatarSize = 13.gp
    val context = LocalContext.current
    // The drawable is resolved once and kept across recompositions. The same drawable is shown
    // while loading and when loading fails.
    val placeholder = remember {
        ContextCompat.getDrawable(
            context,
            com.solveren.meetcoach.R.drawable.ic_empty_avatar,
        )
    }
    val imageState = rememberGlideState(
        uri = uri,
        error = placeholder,
        placeholder = placeholder,
    )
    // The outer Box is as tall as this child's padding plus its size, so Alignment.Center only
    // centres it horizontally across the full width. It overrides the outer TopStart alignment.
    Box(
        modifier = Modifier
            .padding(
                top = maxOf(0.dp, 90.dp - avatarSize / 2),
            )
            .size(avatarSize)
            .align(Alignment.Center)
    ) {
        // The image fills the circular box over an off-white backdrop with a 2dp white ring, and
        // is clipped to the circle.
        GlideImage(
            state = imageState,
            modifier = Modifier
                .fillMaxSize()
                .border(2.dp, color = NoomColor.white, shape = CircleShape)
                .background(NoomColor.offWhite, CircleShape)
                .clip(CircleShape)
        )
    }
}

@Composable
internal fun CoachCard(
    state: MeetCoach,
    modifier: Modifier = Modifier
) {
    // Taken from the composition local, not from a parameter, so this card depends on the provider
    // in MeetCoachScreen.
    val dispatch = LocalDispatch.current
    Surface(
        shape = RoundedCornerShape(2.gp),
        elevation = 1.gp,
        modifier = modifier,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CoachAvatar(
                uri = state.profileImageUrl,
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight(),
            )

            // When removeCoachPrefix is true, the raw name is shown. Otherwise the name is
            // formatted into the meet_coach_name string resource.
            Text(
                modifier = Modifier
                    .padding(top = 1.gp),
                text = if (state.removeCoachPrefix) state.name else stringResource(
                    R.string.meet_coach_name,
                    state.name,
                ),
                style = MaterialTheme.typography.h2,
            )
            SpecializesInText(
                state.name, modifier = Modifier
                    .padding(
                        top = 3.gp,
                    )
                    .padding(horizontal = 2.gp)
                    .fillMaxWidth(),
            )
            SpecializationTags(
                specializations = state.specializationTags,
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .padding(top = 2.gp)
            )
            // Clicking sends ChatWithCoachClicked through the dispatch read from the composition
            // local.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 2.gp, vertical = 4.gp)
                    .fillMaxWidth()
                    .clip(CircleShape),
                text = stringResource(
                    R.string.meet_coach_chat_with_coach,
                    state.name,
                ),
                onClick = {
                    dispatch(MeetCoachAction.ChatWithCoachClicked)
                },
            )
        }
    }
}

@Composable
private fun SpecializesInText(
    coachName: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The two identical icons bracket the text on either side of the row.
        PremiumGradientIcon(
            id = com.solveren.common.ui.R.drawable.diamond_black,
            modifier = Modifier.size(2.gp),
        )
        // A weight with fill = false lets the text use the remaining width without being forced to
        // fill it. A long line wraps between the icons instead of pushing the second icon out, and
        // the row stays centred.
        Text(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(weight = 1f, fill = false),
            text = stringResource(
                R.string.meet_coach_specialization,
                coachName,
            ),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        PremiumGradientIcon(
            id = com.solveren.common.ui.R.drawable.diamond_black,
            modifier = Modifier.size(2.gp),
        )
    }
}

@Composable
private fun SpecializationTags(
    specializations: List<CoachSpecialization>,
    modifier: Modifier = Modifier,
) {
    // maxItemsInEachRow = 2 is what the row arithmetic below relies on. Changing it needs the
    // divisor of 2 changed too.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        maxItemsInEachRow = 2,
    ) {
        // Tags in the last row get no bottom padding
        val halfOfTotal = ceil(specializations.size.toFloat() / 2)
        // Row numbers are 1-based, as ceil((index + 1) / 2). With 8 tags, halfOfTotal is 4, and
        // indexes 6 and 7 give row 4, the last row. With 5 tags, halfOfTotal is 3, and only index
        // 4 gives row 3. An empty list draws nothing.
        specializations.forEachIndexed { index, specialization ->
            val rowIndex = ceil((index + 1f) / 2)
            SpecializationTag(
                modifier = Modifier
                    .padding(horizontal = .5.gp)
                    .padding(
                        bottom = if (halfOfTotal == rowIndex) {
                            0.gp
                        } else {
                            1.gp
                        },
                    ),
                tag = specialization.tag(),
            )
        }

    }
}

/**
 * wrapContentSize keeps each tag as small as its text, so the background and rounded corners hug
 * the label.
 */
@Composable
private fun SpecializationTag(
    tag: String,
    modifier: Modifier = Modifier,
) = Text(
    modifier = modifier
        .wrapContentSize()
        .background(MaterialTheme.colors.secondary, RoundedCornerShape(2.gp))
        .padding(horizontal = 1.gp, vertical = .5.gp),
    text = tag,
    color = MaterialTheme.colors.onSecondary,
    style = MaterialTheme.typography.caption,
)

/**
 * Maps each specialization to its label string. The when is an exhaustive expression with no else
 * branch, so a new CoachSpecialization value will not compile until it is given a string here.
 */
@Composable
private fun CoachSpecialization.tag() = stringResource(
    when (this) {
        CoachSpecialization.WeightLoss -> R.string.meet_coach_tag_1
        CoachSpecialization.MealPlanning -> R.string.meet_coach_tag_2
        CoachSpecialization.BehaviourChange -> R.string.meet_coach_tag_3
        CoachSpecialization.GeneralNutrition -> R.string.meet_coach_tag_4
        CoachSpecialization.OverallHealth -> R.string.meet_coach_tag_5
        CoachSpecialization.BusyLifestyles -> R.string.meet_coach_tag_6
        CoachSpecialization.ImproveFitness -> R.string.meet_coach_tag_7
    }
)

/**
 * Renders the screen for any Content. Only MeetCoach makes the body visible. Other states leave an
 * empty Scaffold.
 */
@Composable
fun MeetCoachScreen(
    state: Content,
    dispatch: (MeetCoachAction) -> Unit,
) {
    // The fade and the slide share a duration and easing, so they start and finish together.
    val fadeAnimSpec: TweenSpec<Float> = tween(
        durationMillis = 1000,
        easing = EaseInOut,
    )
    val slideAnimSpec: TweenSpec<IntOffset> = tween(
        durationMillis = 1000,
        easing = EaseInOut,
    )
    // Makes dispatch reachable from CoachCard without passing it down as a parameter.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) { padding ->
            AnimatedVisibility(
                visible = state is MeetCoach,
                enter = fadeIn(animationSpec = fadeAnimSpec) +
                    slideInVertically(animationSpec = slideAnimSpec) { it },
            ) {
                // The Scaffold padding is applied before scrolling, so scrolling happens within
                // the inset area. Vertical scroll lets a tall card and many tags stay reachable on
                // short screens.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PremiumGradientIcon(
                        id = com.solveren.common.ui.R.drawable.premium_trophy,
                        modifier = Modifier
                            .padding(top = 4.gp)
                            .size(4.gp),
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 1.gp),
                        text = stringResource(R.string.meet_coach_title),
                        style = MaterialTheme.typography.h1
                            .copy(fontWeight = FontWeight.Normal),
                    )

                    // The state is cast to MeetCoach, matching the visibility condition above.
                    CoachCard(
                        state = state as MeetCoach,
                        modifier = Modifier
                            .padding(horizontal = 2.gp)
                            .padding(top = 4.gp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    )
                    // Dismissal goes straight to the dispatch parameter rather than through the
                    // composition local.
                    TextButton(
                        modifier = Modifier.padding(3.gp),
                        onClick = {
                            dispatch(MeetCoachAction.MaybeLater)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.meet_coach_maybe_later))
                    }
                }
            }
        }
    }
}

/**
 * Eight tags give four full rows of two, so the last-row padding rule applies to a pair.
 * GeneralNutrition appears twice, and each entry is drawn as its own tag.
 */
@Composable
@Preview
private fun MeetCoachScreenPreview() {
    MeetCoachTheme {
        MeetCoachScreen(
            state = MeetCoach(
                name = "Alex",
                profileImageUrl = URI.create("https://upload.wikimedia.org/wikipedia/commons/b/bf/Ultra_Blue_Orb.jpg"),
                specializationTags = listOf(
                    CoachSpecialization.WeightLoss, CoachSpecialization.BehaviourChange,
                    CoachSpecialization.GeneralNutrition, CoachSpecialization.OverallHealth,
                    CoachSpecialization.BusyLifestyles, CoachSpecialization.ImproveFitness,
                    CoachSpecialization.MealPlanning, CoachSpecialization.GeneralNutrition,
                ),
                coachAccessCode = null,
                removeCoachPrefix = false,
            ),
            dispatch = {},
        )
    }
}

/**
 * Wraps content in CompassTheme, then nests a MaterialTheme that copies the enclosing colors and
 * typography and overrides selected slots. The gold primary colors the specialization line, the
 * secondary and onSecondary pair styles the tags, and the body1 and caption overrides set those
 * two text styles. The remaining slots are inherited from CompassTheme.
 */
@Composable
fun MeetCoachTheme(
    content: @Composable () -> Unit,
) = CompassTheme {
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = NoomColor.gold,
            primaryVariant = Color(0xFF887249),
            secondary = NoomColor.offWhite,
            secondaryVariant = NoomColor.grey1,
            background = NoomColor.blueberry,
            surface = NoomColor.white,
            onPrimary = NoomColor.white,
            onSecondary = NoomColor.grey4,
            onBackground = NoomColor.white,
            onSurface = NoomColor.almostBlack,
        ),
        typography = MaterialTheme.typography.copy(
            body1 = NoomTypography.p1medium,
            caption = NoomTypography.label
        ),
        content = content
    )
}
