/*
 * Renders the rewards wizard in Compose: NoomcoinRewardsWizardScreen takes a RewardsState,
 * publishes the dispatch callback through a private composition local, and shows one of the
 * loading, reward selection, first progress or celebration screens. Each screen except loading
 * draws inside ScreenBackground, which stacks gift and coin images behind a padded content column.
 * User choices go back only as RewardsAction values sent through that dispatch. The selection
 * screens keep the picked or typed reward in local state and send it when their action button is
 * pressed, while the progress and celebration screens send fixed click actions. The selection pane
 * pairs preset chips with a custom text field capped at MAX_CUSTOM_REWARD_CHAR_SIZE characters,
 * and at most one of the two holds a value.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.SimpleFlowRow

/**
 * Carries the action callback down to nested screens so it need not be passed through every call.
 * NoomcoinRewardsWizardScreen provides the real dispatch, and each preview that reads it provides
 * a no-op lambda. Any composable that reads LocalDispatch.current must run inside one of these
 * providers.
 */
private val LocalDispatch: ProvidableCompositionLocal<(RewardsAction) -> Unit> = localDispatchOf()

/**
 * Upper bound on the length of a custom reward, enforced in RewardInputField. An edit that would
 * make the text longer is dropped as a whole: a 36-character paste leaves the field unchanged,
 * while 35 characters are accepted.
 */
private const val MAX_CUSTOM_REWARD_CHAR_SIZE = 35

@Preview
@Composable
internal fun TextChipPreview() {
    TextChip("Night with friends", onClick = {})
}

@Preview
@Composable
internal fun ReachedGoalPreview() {
    CompassTheme {
        ReachedGoal(
            reward = "Night with friends",
            showWeightLoss = true,
            totalWeightLost = "10.0 lbs",
        )
    }
}

@Preview
@Composable
internal fun ReachedGoalNoWeightLossPreview() {
    CompassTheme {
        ReachedGoal(
            reward = "Night with friends",
            showWeightLoss = false,
            totalWeightLost = "",
        )
    }
}

@Preview
@Composable
internal fun LoadingScreenPreview() {
    CompassTheme {
        LoadingScreen()
    }
}

@Preview
@Composable
internal fun InitialSelectionScreenPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        InitialSelectionScreen(listOf("Night with friends"), "")
    }
}

@Preview
@Composable
internal fun NextSelectionScreenPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        // The progress values map onto the graph as totalCoins 20 for current, rewardTarget 50 for
        // goal and rewardAmount 50 for total. The lastRewardAmount and rewardProgressAmount values
        // are not read by NextSelectionScreen.
        NextSelectionScreen(
            listOf("Night with friends"),
            false,
            "Night with friends",
            NoomcoinRewardsService.ComputedGoalProgress(lastRewardAmount = 0, rewardAmount = 50, rewardProgressAmount = 20, rewardTarget = 50, totalCoins = 20),
        )
    }
}

@Preview
@Composable
internal fun FirstRewardProgressScreenPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        // Arguments in order: 20 coins earned, next target 50, reward name, and reward step 50,
        // which becomes the graph's total.
        FirstRewardProgressScreen(20, 50, "Night with friends", 50)
    }
}

@Preview
@Composable
internal fun RewardCelebrationScreenPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        RewardCelebrationScreen("Night with friends", false, Measurement(0.0))
    }
}

@Preview
@Composable
private fun RewardCelebrationScreenWithWeightLossPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        // RewardCelebrationScreen reads this measurement in Mass.Pounds and shows it with one
        // decimal followed by " lbs".
        RewardCelebrationScreen("Night with friends", true, Measurement(5.0))
    }
}

@Composable
fun NoomcoinRewardsWizardScreen(
    state: RewardsState,
    dispatch: (RewardsAction) -> Unit,
) {
    // Everything composed inside this block, including the nested screens, reads this dispatch
    // from LocalDispatch.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
    ) {
        // Each state type listed here maps to exactly one screen, and the state's fields are
        // passed through unchanged. The RewardSelection branch splits again on isFirstSelection,
        // so first-time users get the simpler initial screen without a progress graph.
        when (state) {
            is RewardsState.Loading -> LoadingScreen()
            is RewardsState.RewardSelection -> {
                if (state.isFirstSelection) {
                    InitialSelectionScreen(state.availableRewards, state.selectedReward)
                } else {
                    NextSelectionScreen(state.availableRewards, state.isCompoundGoal, state.selectedReward, state.rewardProgress)
                }
            }
            is RewardsState.RewardProgress -> FirstRewardProgressScreen(state.earnedCoinCount, state.nextRewardTarget, state.reward, state.rewardStep)
            is RewardsState.RewardCelebration -> RewardCelebrationScreen(state.rewardName, state.canShowWeightLossMessage, state.totalWeightLoss)
        }
    }
}

/**
 * Shows a spinner centred in a fixed 25.gp square, with no background and no actions.
 */
@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier.size(25.gp),
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator() }
}

/**
 * First reward choice: a title, a two-part explanation, the selection pane and a Next button. The
 * button sends SaveRewardClicked with the current text and is enabled only while that text is not
 * blank.
 */
@Composable
private fun InitialSelectionScreen(
    availableRewards: List<String>,
    selectedReward: String,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // Shadows the parameter with local state. Because remember has no key, only the value from the
    // first composition is used, and a later selectedReward argument does not replace what the
    // user picked or typed.
    var selectedReward by remember { mutableStateOf(selectedReward) }
    ScreenBackground(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.noomcoin_create_initial_reward_title),
            style = NoomTypography.h1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(3.gp))
        CreateRewardExplanationBody(
            bodyPartOne = R.string.noomcoin_create_initial_reward_body_part_one,
            bodyPartTwo = R.string.noomcoin_create_initial_reward_body_part_two,
            modifier = Modifier.padding(horizontal = 1.gp)
        )
        Spacer(Modifier.height(3.gp))
        // Every chip tap or custom edit replaces the local value, so the button always sends the
        // latest choice from either source.
        RewardSelectionPane(
            rewards = availableRewards,
            onValueChange = { selectedReward = it },
            initialSelection = selectedReward,
        )
        Spacer(Modifier.height(4.gp))
        // Takes the leftover height of the column so the action button sits below all the other
        // content.
        Spacer(Modifier.weight(1f))
        ActionButton(
            text = com.solveren.common.ui.R.string.action_next,
            onClick = { dispatch(RewardsAction.ContentAction.SaveRewardClicked(selectedReward)) },
            enabled = selectedReward.isNotBlank()
        )
    }
}

/**
 * Builds one paragraph: the text of bodyPartOne, a space, then the text of bodyPartTwo in medium
 * weight.
 */
@Composable
private fun CreateRewardExplanationBody(
    @StringRes bodyPartOne: Int,
    @StringRes bodyPartTwo: Int,
    modifier: Modifier = Modifier
) {
    // The local names are crossed over: bodyInitialFirst holds part two and is appended last in
    // bold, and bodyInitialSecond holds part one and is appended first.
    val bodyInitialFirst = stringResource(id = bodyPartTwo)
    val bodyInitialSecond = stringResource(id = bodyPartOne)
    val bodyInitialText = buildAnnotatedString {
        append(bodyInitialSecond)
        append(" ")
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Medium
            )
        ) {
            append(bodyInitialFirst)
        }
    }
    Text(
            text = bodyInitialText,
            modifier = modifier,
            style = NoomTypography.p2
        )
}

/**
 * Later reward choice after earlier progress. It shows a graph of the current coin progress, a
 * body text picked by isCompoundGoal, the selection pane and a button that sends SaveRewardClicked
 * with the edited text.
 */
@Composable
internal fun NextSelectionScreen(
    availableRewards: List<String>,
    isCompoundGoal: Boolean,
    rewardName: String,
    rewardProgress: NoomcoinRewardsService.ComputedGoalProgress,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // Seeded once from rewardName because remember has no key. The graph below keeps showing the
    // rewardName argument, not this edited text.
    var rewardText by remember { mutableStateOf(rewardName) }
    ScreenBackground(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.noomcoin_create_reward_title),
            style = NoomTypography.h1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.gp))

        // The argument mapping is current = totalCoins, goal = rewardTarget and total =
        // rewardAmount. The last two arguments are positional, the Modifier and a false flag.
        RewardsGraph(
            current = rewardProgress.totalCoins,
            goal = rewardProgress.rewardTarget,
            total = rewardProgress.rewardAmount,
            rewardName = rewardName,
            Modifier,
            false,
        )
        Spacer(Modifier.height(3.5.gp))
        // Selects between two body strings, one for compound goals and one for all other goals.
        Text(
            text = stringResource(if (isCompoundGoal) R.string.noomcoin_create_reward_body_ea1 else R.string.noomcoin_create_reward_body_ea2),
            modifier = Modifier.padding(horizontal = 1.gp),
            style = NoomTypography.p2medium
        )
        Spacer(Modifier.height(2.5.gp))
        RewardSelectionPane(
            rewards = availableRewards,
            onValueChange = { rewardText = it },
            initialSelection = rewardText,
        )
        Spacer(Modifier.height(4.5.gp))
        Spacer(Modifier.weight(1f))
        ActionButton(
            text = R.string.noomcoin_button_lets_do_it,
            onClick = { dispatch(RewardsAction.ContentAction.SaveRewardClicked(rewardText)) },
            enabled = rewardText.isNotBlank(),
        )
    }
}

/**
 * Shown after the first reward is saved. It places the coin graph in a column that takes the free
 * height, with the content centred vertically. Below come a tracking explanation and two buttons,
 * which send GoToCheckProgressClicked and CloseScreenClicked.
 */
@Composable
private fun FirstRewardProgressScreen(
    earnedCoinCount: Int,
    nextRewardTarget: Int,
    reward: String,
    rewardStep: Int,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current

    ScreenBackground(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.noomcoin_first_goal),
            style = NoomTypography.h1,
            textAlign = TextAlign.Center,
        )

        // weight(1f) lets this column absorb the spare height so the explanation and the buttons
        // stay at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(3.gp))

            // Here total is the reward step, while NextSelectionScreen passes the reward amount in
            // that slot.
            RewardsGraph(
                current = earnedCoinCount,
                goal = nextRewardTarget,
                total = rewardStep,
                rewardName = reward,
            )

            Spacer(Modifier.height(3.gp))
        }

        Text(
            stringResource(R.string.noomcoin_reward_explanation_progress_tracking)
        )

        Spacer(Modifier.height(3.gp))

        CheckMyProgressButton(
            onClick = { dispatch(RewardsAction.ContentAction.GoToCheckProgressClicked) }
        )

        Spacer(Modifier.height(2.gp))

        CloseButton(
            onClick = { dispatch(RewardsAction.ContentAction.CloseScreenClicked) }
        )
    }
}

/**
 * Full-width primary-style button of Sizes.largeButtonHeight height with 1.gp rounded corners,
 * labelled from a string resource.
 */
@Composable
private fun ActionButton(
    @StringRes text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {

    // When disabled, the background turns grey2 and the text stays white, so a blank reward shows
    // a grey button.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = NoomColor.tarocco,
        contentColor = NoomColor.white,
        disabledBackgroundColor = NoomColor.grey2,
        disabledContentColor = NoomColor.white,
    )
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(Sizes.largeButtonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(1.gp),
        colors = colors,
    ) {
        Text(
            stringResource(text),
            style = NoomTypography.p2medium
        )
    }
}

/**
 * Full-width PrimaryButton with the progress label; the caller supplies the action.
 */
@Composable
private fun CheckMyProgressButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    PrimaryButton(
        text = stringResource(R.string.noomcoin_interstitial_progress),
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Full-width TertiaryButton using the shared close label.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TertiaryButton(
        text = stringResource(com.solveren.common.ui.R.string.action_close),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * Final screen after a reward is reached. It shows a title, a body text and two bullet points,
 * then the reward card centred in the spare height, and a button that sends
 * FinishCelebrationClicked.
 */
@Composable
private fun RewardCelebrationScreen(
    reward: String,
    canShowWeightLossMessage: Boolean,
    totalWeighLoss: Measurement<Mass>,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current

    ScreenBackground(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.noomcoin_celebration_screen_title),
            style = NoomTypography.h1,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(2.5.gp))

        Text(
            text = stringResource(R.string.noomcoin_celebration_screen_body),
            modifier = Modifier.fillMaxWidth(),
            style = NoomTypography.p2,
        )

        Spacer(Modifier.height(0.5.gp))

        HealthyHabbitsBulletPoint()

        TreatYourselfBulletPoint()

        // weight(1f) gives the reward card all remaining height, with the card centred vertically,
        // so the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weight is formatted even when it will not be shown. String.format uses the
            // default locale, so 10.04 pounds gives "10.0 lbs", and in some locales the separator
            // is a comma.
            ReachedGoal(
                reward = reward,
                showWeightLoss = canShowWeightLossMessage,
                totalWeightLost = String.format("%.1f", totalWeighLoss[Mass.Pounds]) + " lbs"
            )
        }

        ActionButton(
            text = R.string.noomcoin_celebration_screen_button_set_next_reward,
            onClick = { dispatch(RewardsAction.ContentAction.FinishCelebrationClicked) },
        )
    }
}

/**
 * Bullet point built from three healthy-habit strings; CenterBoldBulletPoint arranges and styles
 * them.
 */
@Composable
private fun HealthyHabbitsBulletPoint(
    modifier: Modifier = Modifier
) {
    CenterBoldBulletPoint(
        first = R.string.noomcoin_celebration_screen_healthy_habbits_one,
        second = R.string.noomcoin_celebration_screen_healthy_habbits_two,
        third = R.string.noomcoin_celebration_screen_healthy_habbits_three,
        modifier = modifier,
    )
}

/**
 * Bullet point built from three treat-yourself strings, passed to CenterBoldBulletPoint like the
 * one above.
 */
@Composable
private fun TreatYourselfBulletPoint(
    modifier: Modifier = Modifier
) {
    CenterBoldBulletPoint(
        first = R.string.noomcoin_celebration_screen_treat_yourself_one,
        second = R.string.noomcoin_celebration_screen_treat_yourself_two,
        third = R.string.noomcoin_celebration_screen_treat_yourself_three,
        modifier = modifier,
    )
}

/**
 * Card showing the chosen reward, with two layouts chosen by showWeightLoss. The weight-loss
 * layout wraps its content with 3.gp by 2.gp padding. The other layout has no padding and a
 * minimum size of 28.gp wide by 18.gp tall, so a short reward name still gets a full-size card.
 */
@Composable
internal fun ReachedGoal(
    reward: String,
    showWeightLoss: Boolean,
    totalWeightLost: String,
    modifier: Modifier = Modifier
) {
    if (showWeightLoss) {
        Column(
            modifier = modifier
                .background(
                    color = NoomColor.offWhite,
                    shape = RoundedCornerShape(1.gp)
                )
                .padding(
                    horizontal = 3.gp,
                    vertical = 2.gp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The caption is upper-cased with the current locale, so locale-specific case rules
            // apply.
            Text(
                text = stringResource(id = R.string.noomcoin_celebration_screen_total_weight_loss).toUpperCase(Locale.current),
                style = NoomTypography.caption
            )
            // Shows the string exactly as passed in. RewardCelebrationScreen supplies something
            // like "10.0 lbs".
            Text(
                text = totalWeightLost,
                style = NoomTypography.caption.copy(
                    fontSize = 25.sp
                )
            )
            Spacer(Modifier.height(2.gp))
            // isLight = true is passed only in this layout, where the reward sits below the weight
            // figure.
            ChosenReward(
                reward = reward,
                modifier = modifier,
                isLight = true,
            )
        }
    } else {
        // This branch applies the caller's modifier to ChosenReward only and gives the card a
        // fresh Modifier.
        Column(
            modifier = Modifier
                .heightIn(min = 18.gp)
                .widthIn(min = 28.gp)
                .background(
                    color = NoomColor.offWhite,
                    shape = RoundedCornerShape(1.gp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ChosenReward(
                reward = reward,
                modifier = modifier,
            )
        }
    }
}

/**
 * Combines preset chips and a free-text field into a single choice. Every change, from either
 * source, is reported through onValueChange, so the caller only keeps a single string.
 */
@Composable
private fun RewardSelectionPane(
    rewards: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialSelection: String = ""
) {
    // Holds the custom text. It is seeded with initialSelection only when that value is not one of
    // the presets. For example, "Spa day" against presets ["Night with friends"] starts here,
    // while "Night with friends" starts as a selected chip and leaves this empty.
    val allowCustomInput = remember {
        mutableStateOf(
            if (rewards.contains(initialSelection)) {
                ""
            } else {
                initialSelection
            }
        )
    }
    // Holds the selected preset. It is the mirror of the state above, so at most one of the two
    // starts non-empty, and both start empty when initialSelection is "". Neither state has a
    // remember key, so later changes to rewards or initialSelection do not reset them.
    val selectedReward = remember {
        mutableStateOf(
            if (rewards.contains(initialSelection)) {
                initialSelection
            } else {
                ""
            }
        )
    }
    val focusRequester = FocusRequester()
    val localFocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = NoomColor.offWhite, shape = RoundedCornerShape(1.gp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SimpleFlowRow(
            Modifier.padding(2.gp),
            Alignment.Start,
            1.gp,
            1.gp
        ) {
            // Each tap hides the keyboard, clears focus and empties the custom text before it
            // selects the chip, so the field and the chips never both show a value. A chip is
            // highlighted by string equality, so two presets with the same text would both light
            // up.
            rewards.forEach { reward ->
                TextChip(
                    text = reward,
                    onClick = {
                        keyboardController?.hide()
                        localFocusManager.clearFocus()
                        allowCustomInput.value = ""
                        selectedReward.value = reward
                        onValueChange(reward)
                    },
                    selected = selectedReward.value == reward
                )
            }
        }
        // Typing clears the chip selection and reports the typed text. RewardInputField already
        // drops edits over the length cap, so those never reach this callback. The Done key only
        // hides the keyboard and clears focus and sends no action.
        RewardInputField(
            value = allowCustomInput.value,
            focusRequester = focusRequester,
            onValueChange = {
                allowCustomInput.value = it
                selectedReward.value = ""
                onValueChange(it)
            },
            onDone = {
                keyboardController?.hide()
                localFocusManager.clearFocus()
            }
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            color = NoomColor.grey1,
            thickness = 1.dp
        )
        Spacer(Modifier.height(2.gp))
    }
}

/**
 * Pill-shaped clickable label. When selected it has a lagoon fill with white text; otherwise an
 * off-white fill with lagoon text. The lagoon border is drawn in both states.
 */
@Composable
fun TextChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // Modifier order matters: clip comes before clickable so the touch feedback stays inside the
    // rounded shape. The padding comes after clickable, so the padded area is part of the tap
    // target.
    Text(
        text = text,
        modifier = modifier
            .background(
                color = if (selected) NoomColor.lagoon else NoomColor.offWhite,
                shape = RoundedCornerShape(3.gp)
            )
            .border(
                width = 1.dp,
                color = NoomColor.lagoon,
                shape = RoundedCornerShape(3.gp)
            )
            .clip(RoundedCornerShape(3.gp))
            .clickable { onClick() }
            .padding(horizontal = 2.gp, vertical = 1.gp),
        color = if (selected) NoomColor.white else NoomColor.lagoon,
        style = NoomTypography.p3.copy(
            fontWeight = FontWeight.Medium
        )
    )
}

/**
 * Single-line custom reward entry with a placeholder. It shows only the value it is given, so the
 * parent state must update for any typed character to appear.
 */
@Composable
private fun RewardInputField(
    value: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    // All indicator colours are transparent, so the field has no underline in any state and blends
    // into the off-white pane.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = NoomColor.offWhite,
        cursorColor = NoomColor.lagoon,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
    // Rejected edits are never forwarded, so the parent value stays as it was and the field keeps
    // showing the old text.
    TextField(
        value = value,
        onValueChange = {
            if (it.length <= MAX_CUSTOM_REWARD_CHAR_SIZE) {
                onValueChange(it)
            }
        },
        modifier = modifier
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        textStyle = NoomTypography.p2,
        placeholder = {
            Text(stringResource(R.string.noomcoin_create_reward_custom_placeholder))
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDone() }
        ),
        colors = colors,
    )
}

/**
 * Shared screen frame. In a Box aligned to top-centre, it draws a 24.gp gift image, a fade to
 * white over its lower part, six small coins, and two blurred coins at the left and right edges.
 * It then places the caller's content in a column that starts 17.gp from the top and overlaps the
 * lower part of the decoration.
 */
@Composable
private fun ScreenBackground(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Coin offsets in gp units from the top-centre anchor; negative x moves a coin left. For
    // example, Offset(-19f, 3f) places a coin 19.gp left of centre and 3.gp down.
    val coinLayerLocations = buildList {
        add(
            Offset(10f, 1f)
        )
        add(
            Offset(16f, 5f)
        )
        add(
            Offset(9f, 12f)
        )
        add(
            Offset(-7f, 2f)
        )
        add(
            Offset(-19f, 3f)
        )
        add(
            Offset(-13f, 13f)
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // FillHeight scales the image to the 24.gp height, so on narrow or wide screens its sides
        // are cropped or left empty rather than the image being stretched.
        Image(
            painter = painterResource(R.drawable.img_gift_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(24.gp),
            contentScale = ContentScale.FillHeight
        )
        // The top padding of 19.gp leaves the gradient only the last 5.gp of the 24.gp band. Over
        // that strip the gift image fades from transparent to white.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.gp)
                .padding(top = 19.gp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            NoomColor.white
                        )
                    )
                )
        )
        // Each Offset is destructured into x and y, converted to Double for the gp extension, and
        // applied after size, so every 4.gp coin shifts from its centred position.
        for ((x, y) in coinLayerLocations) {
            Image(
                painter = painterResource(R.drawable.ic_coin_full),
                contentDescription = null,
                modifier = Modifier
                    .size(4.gp)
                    .offset(x.toDouble().gp, y.toDouble().gp)
            )
        }
        // Full-width wrapper aligned to the start, so the left blurred coin sits against the left
        // edge, 15.gp from the top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.gp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.img_coin_blur_left),
                contentDescription = null,
                modifier = Modifier
                    .width(42.dp)
                    .height(51.dp)
            )
        }
        // Same pattern as the left coin, but aligned to the end and placed 18.gp from the top, so
        // the two blurred coins are at different heights.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.gp),
            contentAlignment = Alignment.TopEnd
        ) {
            Image(
                painter = painterResource(R.drawable.img_coin_blur_right),
                contentDescription = null,
                modifier = Modifier
                    .width(45.dp)
                    .height(62.dp)
            )
        }

        // Drawn last, so the content sits above the background layers.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 2.gp, top = 17.gp, end = 2.gp, bottom = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
