/*
 * Renders a level-up screen in Compose. LevelUpScreen picks a spinner or the full content from a
 * LevelUpState, and publishes its dispatch callback through a composition local. Nested content
 * can then send actions without passing the callback down as a parameter. The content stacks the
 * level icon, a two-line title, three achievement counts, a per-level fact, an optional weight
 * balloon and a button, drawn over a layered background of images and coins. The previews feed
 * mock levels and weight info into the same content composable.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.measurement.Measurement
import com.solveren.noomcoin.levels.LevelsWeightLossInfo
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpAction
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight
import java.util.Locale

/**
 * Only LevelUpScreen provides this local. LevelUpContent reads it, so content composed outside
 * that provider, as in the previews, gets whatever default localDispatchOf supplies.
 */
private val LocalDispatch = localDispatchOf<LevelUpAction>()

/**
 * Shows one statistic as a centred column: the icon, then the uppercased label, then the count in
 * a 20.sp variant of p2medium, with 1.gp gaps between them.
 */
@Composable
internal fun AchievementItem(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    value: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(icon), contentDescription = null)

        Spacer(Modifier.height(1.gp))

        // Uppercasing with Locale.ROOT keeps the label the same whatever locale the device uses.
        Text(
            text = stringResource(label).uppercase(Locale.ROOT),
            style = NoomTypography.title
        )

        Spacer(Modifier.height(1.gp))

        Text(
            text = value.toString(),
            style = NoomTypography.p2medium.copy(fontSize = 20.sp)
        )
    }
}

@Preview
@Composable
fun AchievementItemPreview() {
    ThemedSurface {
        AchievementItem(R.drawable.ic_total_lessons, R.string.noomcoin_level_lessons, 22)
    }
}

@Composable
private fun Achievements(
    totalLessons: Int,
    totalMeals: Int,
    totalWeighIns: Int,
    modifier: Modifier = Modifier,
) {
    // SpaceEvenly spreads the three items across the full width, in the order lessons, meals,
    // weigh-ins, whatever their text widths.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        AchievementItem(R.drawable.ic_total_lessons, R.string.noomcoin_level_lessons, totalLessons)

        AchievementItem(R.drawable.ic_total_meals, R.string.noomcoin_level_meals, totalMeals)

        AchievementItem(
            R.drawable.ic_total_weigh_ins,
            R.string.noomcoin_level_weigh_ins,
            totalWeighIns
        )
    }
}

/**
 * The levels of the level-up previews, lowest first.
 */
private object LevelSpecification {
    /**
     * The previews index this list by position: first() is Novice, mock[2] is Scholar and last()
     * is Wizard.
     */
    val mock: List<NoomcoinLevel> = listOf(
        NoomcoinLevel.Novice(0),
        NoomcoinLevel.Apprentice(5),
        NoomcoinLevel.Scholar(15),
        NoomcoinLevel.Expert(50),
        NoomcoinLevel.Guru(100),
        NoomcoinLevel.Wizard(250)
    )
}

/**
 * Wizard with a lowest weight in kilograms, so the plain Wizard fact, the lowest-weight balloon
 * and the close button all appear.
 */
@Preview
@Composable
fun ContentScreenLowestWeightPreview() {
    ThemedSurface {
        LevelUpContent(
            totalLessons = 10,
            totalMeals = 12,
            totalWeighIns = 15,
            level = LevelSpecification.mock.last(),
            weightLossInfo = LevelsWeightLossInfo.LowestWeight(Measurement(72.5, Mass.Kilograms), Mass.Kilograms)
        )
    }
}

/**
 * Novice with CannotCalculate renders no fact and no balloon, which shows the most compact layout.
 */
@Preview
@Composable
fun ContentScreenNoLowestWeightPreview() {
    ThemedSurface {
        LevelUpContent(
            totalLessons = 10,
            totalMeals = 12,
            totalWeighIns = 15,
            level = LevelSpecification.mock.first(),
            weightLossInfo = LevelsWeightLossInfo.CannotCalculate
        )
    }
}

/**
 * Scholar with a loss in pounds exercises the three-part fact, the total-lost balloon and the next
 * button.
 */
@Preview
@Composable
fun ContentScreenWeightLossPreview() {
    ThemedSurface {
        LevelUpContent(
            totalLessons = 10,
            totalMeals = 12,
            totalWeighIns = 15,
            level = LevelSpecification.mock[2],
            weightLossInfo = LevelsWeightLossInfo.WeightLoss(Measurement(25.2, Mass.Pounds), Mass.Pounds)
        )
    }
}


/**
 * Emits two sibling Text nodes with no wrapper, so they join the caller's column. The second line
 * formats the level's own name resource into the part-two template.
 */
@Composable
private fun LevelDisplayName(@StringRes name: Int) {
    val h1 = NoomTypography.h1

    Text(
        text = stringResource(R.string.noomcoin_level_up_message_part_one),
        style = h1,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(0.5.gp))

    Text(
        text = stringResource(R.string.noomcoin_level_up_message_part_two, stringResource(name)),
        style = h1,
        textAlign = TextAlign.Center
    )
}

/**
 * Novice emits nothing and Wizard gets a single p2 text. Each of the other four levels passes its
 * own three message-part ids to CenterBoldSpannableText.
 */
@Composable
private fun LevelFact(level: NoomcoinLevel) {
    when (level) {
        is NoomcoinLevel.Novice -> {
            // No fact is shown for Novice
        }

        is NoomcoinLevel.Wizard -> {
            Text(
                text = stringResource(R.string.noomcoin_level_up_message_wizard),
                style = NoomTypography.p2
            )
        }

        is NoomcoinLevel.Apprentice -> CenterBoldSpannableText(
            R.string.noomcoin_level_up_message_part_one_apprentice,
            R.string.noomcoin_level_up_message_part_two_apprentice,
            R.string.noomcoin_level_up_message_part_three_apprentice
        )

        is NoomcoinLevel.Expert -> CenterBoldSpannableText(
            R.string.noomcoin_level_up_message_part_one_expert,
            R.string.noomcoin_level_up_message_part_two_expert,
            R.string.noomcoin_level_up_message_part_three_expert
        )

        is NoomcoinLevel.Scholar -> CenterBoldSpannableText(
            R.string.noomcoin_level_up_message_part_one_scholar,
            R.string.noomcoin_level_up_message_part_two_scholar,
            R.string.noomcoin_level_up_message_part_three_scholar
        )

        is NoomcoinLevel.Guru -> CenterBoldSpannableText(
            R.string.noomcoin_level_up_message_part_one_guru,
            R.string.noomcoin_level_up_message_part_two_guru,
            R.string.noomcoin_level_up_message_part_three_guru
        )
    }
}

/**
 * Lays out the screen top to bottom inside ScreenBackground's column. The fixed spacers use gp
 * units. The weighted spacer takes the leftover height, which pushes the balloon and the button to
 * the bottom when the column has room to spare.
 */
@Composable
private fun LevelUpContent(
    totalLessons: Int,
    totalMeals: Int,
    totalWeighIns: Int,
    level: NoomcoinLevel,
    weightLossInfo: LevelsWeightLossInfo,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    ScreenBackground(modifier.fillMaxWidth()) {
        Image(painterResource(level.icon()), contentDescription = null)

        Spacer(Modifier.height(3.gp))

        LevelDisplayName(level.name())

        Spacer(Modifier.height(3.gp))

        Achievements(totalLessons, totalMeals, totalWeighIns)

        Spacer(Modifier.height(2.gp))

        LevelFact(level)

        Spacer(Modifier.weight(1f))

        // Both weight cases first convert the amount into the info's own unitType with get, and
        // they differ only in the label. For example, WeightLoss(25.2 lb, Pounds) shows 25.2
        // formatted in pounds under the total-lost label.
        when (weightLossInfo) {
            LevelsWeightLossInfo.CannotCalculate -> {}
            is LevelsWeightLossInfo.LowestWeight -> WeightLossInfoBaloon(
                weightLossInfo.amount.get(weightLossInfo.unitType),
                R.string.noomcoin_level_up_lowest_weight,
                weightLossInfo.unitType
            )

            is LevelsWeightLossInfo.WeightLoss -> WeightLossInfoBaloon(
                weightLossInfo.amount.get(weightLossInfo.unitType),
                R.string.noomcoin_level_up_total_weight_lost,
                weightLossInfo.unitType
            )
        }

        Spacer(Modifier.height(3.gp))

        // The label comes from actionButtonResourceId, but the click dispatches CloseLevelUpScreen
        // for every level, including those labelled next.
        PrimaryButton(
            stringResource(actionButtonResourceId(level)),
            { dispatch(LevelUpAction.CloseLevelUpScreen) },
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * The provider wraps both branches, so anything composed under either state reads this dispatch.
 * Counts and weight info come from levelUpData, while the level comes from
 * rewardProgress.currentLevel.
 */
@Composable
fun LevelUpScreen(
    state: LevelUpState, dispatch: (LevelUpAction) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (state) {
            is LevelUpState.Initial -> LoadingScreen()
            is LevelUpState.Content -> LevelUpContent(
                state.levelUpData.numberOfLessons,
                state.levelUpData.numberOfMeals,
                state.levelUpData.numberOfWeighIns,
                state.rewardProgress.currentLevel,
                state.levelUpData.weightLossInfo,
            )

        }
    }
}

/**
 * Centres the spinner in a fixed 25.gp square rather than filling the screen.
 */
@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier.size(25.gp), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Box children draw in order, so later layers sit on top. The order is the 24.gp header image, its
 * white fade, six coins, two blurred coins, and finally the caller's content column.
 */
@Composable
private fun ScreenBackground(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Each offset is in gp units, measured from the top-centre spot where the Box places a coin.
    // Positive x moves right and negative x moves left.
    val coinVectors = listOf(
        Offset(10f, 1f),
        Offset(16f, 5f),
        Offset(9f, 12f),
        Offset(-7f, 2f),
        Offset(-19f, 3f),
        Offset(-13f, 13f)
    )

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Image(
            painterResource(R.drawable.img_dialog_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(24.gp),
            contentScale = ContentScale.FillHeight
        )

        // The padding comes before the background, so the gradient fills only the bottom 5.gp (24
        // minus 19) of the header. This fades the image's lower edge into white.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.gp)
                .padding(top = 19.gp)
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, NoomColor.white))
                )
        )

        // For example, Offset(10f, 1f) moves a 4.gp coin 10.gp right and 1.gp down from its
        // top-centre spot. Offset(-19f, 3f) moves one 19.gp left and 3.gp down.
        coinVectors.forEach { vector ->
            Image(
                painterResource(R.drawable.ic_coin_full),
                contentDescription = null,
                modifier = Modifier
                    .size(4.gp)
                    .offset(vector.x.toDouble().gp, vector.y.toDouble().gp))
        }

        // The blurred coins sit in full-width boxes that align them to the left or right edge. The
        // left coin starts 15.gp down and the right one 18.gp down, both sized in plain dp.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.gp), contentAlignment = Alignment.TopStart) {
            Image(
                painterResource(R.drawable.img_coin_blur_left),
                null,
                modifier = Modifier
                    .width(42.dp)
                    .height(51.dp)
            )
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.gp), contentAlignment = Alignment.TopEnd) {
            Image(
                painterResource(R.drawable.img_coin_blur_right),
                null,
                modifier = Modifier
                    .width(45.dp)
                    .height(62.dp)
            )
        }

        // The 4.gp top padding lets the content start over the header image. The test tag gives UI
        // tests a handle on the whole content area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 2.gp, top = 4.gp, end = 2.gp, bottom = 2.gp
                )
                .testTag("levelUpScreen"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { content() }
    }
}

/**
 * Rebuilds a Measurement from the already-converted amount and formats it in the same mass unit.
 * The label is uppercased with the current locale, unlike AchievementItem, which uses Locale.ROOT.
 */
@Composable
private fun WeightLossInfoBaloon(
    amount: Double,
    @StringRes label: Int,
    mass: Mass,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(NoomColor.offWhite, RoundedCornerShape(1.gp))
            .padding(
                horizontal = 3.gp,
                vertical = 2.gp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(label).toUpperCase(androidx.compose.ui.text.intl.Locale.current),
            style = NoomTypography.caption
        )

        Text(
            text = Measurement(amount, mass).toFormattedWeight(mass),
            style = NoomTypography.caption.copy(fontSize = 25.sp)
        )
    }
}

/**
 * Novice and Wizard get the common close string, and the four middle levels get the next string.
 * The two ids come from different R classes.
 */
@StringRes
@Composable
private fun actionButtonResourceId(level: NoomcoinLevel): Int {
    return when (level) {
        is NoomcoinLevel.Novice, is NoomcoinLevel.Wizard -> com.solveren.common.ui.R.string.action_close
        is NoomcoinLevel.Apprentice, is NoomcoinLevel.Scholar, is NoomcoinLevel.Expert, is NoomcoinLevel.Guru -> com.solveren.android.R.string.action_next
    }
}
