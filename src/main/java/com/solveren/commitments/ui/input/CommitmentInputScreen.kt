/*
 * Compose UI for the commitment input flow, driven by a `Store` whose `ScreenState` is either
 * `Loading` or `Content`. `CommitmentInputScreen` provides `LocalDispatch`, which wraps each
 * `ContentActions` in `Action.ContentAction`. It renders the content screen through
 * `store.SubType`, and while the state is `Loading` it sends `LoadingActions.Open` and shows a
 * loading screen. The content screen builds its inputs, template cards and buttons from `Content`,
 * and every user interaction goes back to the store as a `ContentActions` through `LocalDispatch`,
 * so those composables must sit under a provider of it. Previews use a no-op dispatch.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.commitments.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.commitments.R
import com.solveren.common.ui.R.string.action_next
import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.domain.CommitmentOption
import com.solveren.commitments.domain.input.Action
import com.solveren.commitments.domain.input.Content
import com.solveren.commitments.domain.input.ContentActions
import com.solveren.commitments.domain.input.ContentNavigation
import com.solveren.commitments.domain.input.Loading
import com.solveren.commitments.domain.input.LoadingActions
import com.solveren.commitments.domain.input.ScreenState
import com.solveren.commitments.ui.CommitmentOnboardDialog
import com.solveren.commitments.ui.TopBar
import com.solveren.tea.Store
import com.solveren.tea.compose.SubType
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf

@Composable
fun CommitmentInputContentScreen(store: Store<Content, ContentActions>) {
    // Subscribes to the store's state, so every new `Content` recomposes the whole screen.
    val state = store.state.collectAsState()
    val scrollState = rememberScrollState()
    // Supplied by `CommitmentInputScreen`, or in previews by `PreviewDispatch`; `TemplateCard`
    // reads the same local for its own dispatches.
    val dispatch = LocalDispatch.current
    val activity = LocalContext.getActivity()

    // Navigation is state-driven: `Exit` and `ShowModal` act only while `navigating` holds that
    // value, and `null` means no navigation.
    when (state.value.navigating) {
        is ContentNavigation.Exit -> {
            // Keyed on the navigation value, so `finish()` runs once per `Exit` value instead of
            // on every recomposition.
            LaunchedEffect(state.value.navigating) {
                activity.finish()
            }
        }
        is ContentNavigation.ShowModal -> {
            // The dialog stays composed for as long as `navigating` is `ShowModal`; dismissing it
            // dispatches `ModalDismissed` with `CommitmentModal.Onboarding`, and it disappears
            // only when the store clears the navigation state.
            CommitmentOnboardDialog({
                dispatch(ContentActions.ModalDismissed(CommitmentModal.Onboarding))
            })
        }
        null -> Unit // Nothing to navigate
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(
            onBackPressed = { dispatch(ContentActions.BackPressed) }
        )

        Text(
            modifier = Modifier.padding(top = 2.gp, bottom = 1.gp),
            text = stringResource(R.string.commitment_input_subtitle),
            style = NoomTypography.p1medium,
        )

        // Controlled field: it shows `state.text`, and each edit dispatches `UpdateText`, so the
        // visible text changes only after the store produces a new state.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .testTag("manualInput"),
            text = (state.value.text),
            hint = stringResource(R.string.commitment_input_hint),
            onValueChange = {
                dispatch(ContentActions.UpdateText(it))
            },
        )

        // `weight(1f)` gives the list whatever height the top bar, input and buttons leave, and
        // `verticalScroll` lets long lists scroll within that space; the remembered `scrollState`
        // keeps the position across recompositions.
        TemplateList(
            templates = state.value.templates,
            selectedIndex = state.value.selectedTemplate,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .testTag("templatesList")
        )

        // Whether Next is enabled is decided by the store through `canProceed`, not by the UI.
        PrimaryButton(
            text = stringResource(id = action_next),
            onClick = {
                dispatch(ContentActions.Proceed)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .testTag("nextButton"),
            enabled = state.value.canProceed,
        )

        TertiaryButton(
            text = stringResource(R.string.commitment_input_skip_label),
            onClick = {
                dispatch(ContentActions.SkipPressed)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .testTag("skipButton"),
        )
    }
}

@Composable
fun CommitmentInputScreen(store: Store<ScreenState, Action>) {
    val state = store.state.collectAsState()

    // Child composables dispatch plain `ContentActions`; this lambda lifts them into the outer
    // `Action` type before `store.send`.
    CompositionLocalProvider(
        LocalDispatch provides { action -> store.send(Action.ContentAction(action)) },
    ) {
        // Given the `Content` class and the `Action::ContentAction` wrapper, the block receives a
        // store typed `Store<Content, ContentActions>` for the content screen.
        store.SubType(Content::class, Action::ContentAction) {
            CommitmentInputContentScreen(this)
        }

        if (state.value is Loading) {
            // Keyed on `Unit`, so `Open` is sent once per entry into `Loading`; if the state
            // leaves `Loading` and later returns, the effect restarts and sends it again.
            LaunchedEffect(Unit) {
                store.send(Action.LoadingAction(LoadingActions.Open))
            }
            LoadingScreen(Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun TemplateList(
    templates: List<CommitmentOption>,
    selectedIndex: Int?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selection is matched by position: a `null` `selectedIndex` highlights nothing, index 2
        // of three templates highlights the last card, and an out-of-range index highlights none.
        templates.forEachIndexed { index, entry ->
            TemplateCard(
                template = entry,
                selected = selectedIndex == index,
            )
        }
    }
}

@Composable
internal fun TemplateCard(
    template: CommitmentOption,
    selected: Boolean = false,
    colors: SelectableTemplateCardColors = rememberTemplateCardColors(),
) {
    val dispatch = LocalDispatch.current
    val backgroundColor = colors.background(selected)

    // `selectable` with an empty `onClick` only adds selected-state semantics. The tap itself is
    // handled by the card's `onClick`, which dispatches `TemplatePressed`; the highlight changes
    // only when the store updates `selectedTemplate`.
    Card(
        modifier = Modifier
            .selectable(
                selected = selected,
                // Clicks are handled by the card itself
                onClick = {},
            )
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(1.gp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 2.gp),
        onClick = { dispatch(ContentActions.TemplatePressed(template)) },
        backgroundColor = backgroundColor.value,
    ) {
        Text(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(2.gp),
            text = template.text,
        )
    }
}

/**
 * Defaults to the theme colors with `secondary` set to lagoon and `surface` set to off-white,
 * giving the selected and unselected backgrounds.
 */
@Composable
private fun rememberTemplateCardColors(
    colors: Colors = MaterialTheme.colors.copy(
        secondary = NoomColor.lagoon,
        surface = NoomColor.offWhite,
    ),
): SelectableTemplateCardColors {
    return object : SelectableTemplateCardColors {
        @Composable
        override fun background(selected: Boolean): State<Color> {
            // `rememberUpdatedState` returns a `State` whose value follows `selected` on each
            // recomposition, e.g. `true` gives `colors.secondary`.
            return rememberUpdatedState(if (selected) colors.secondary else colors.surface)
        }
    }
}

@Composable
private fun InputField(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the background is overridden, to the theme `surface` color; the other text field colors
    // keep the Material defaults.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = MaterialTheme.colors.surface,
    )

    TextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = onValueChange,
        placeholder = {
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.disabled,
            ) {
                Text(hint)
            }
        },
        colors = colors,
    )
}

@Composable
private fun PreviewDispatch(block: @Composable () -> Unit) = CompassTheme {
    // No-op dispatch, so previews can compose components that read `LocalDispatch` without a
    // store.
    val emptyDispatch = { _: ContentActions -> Unit }

    CompositionLocalProvider(LocalDispatch provides emptyDispatch) {
        block()
    }
}

@Preview
@Composable
private fun Preview_empty() = CompassTheme {
    PreviewDispatch {
        TemplateList(
            templates = listOf(),
            selectedIndex = null,
        )
    }
}

@Preview
@Composable
private fun Preview_template() = PreviewDispatch {
    TemplateCard(
        template = CommitmentOption(
            text = "Name your commitment."
        ),
    )
}

@Preview
@Composable
private fun Preview_selected() = CompassTheme {
    TemplateCard(
        template = CommitmentOption(
            text = "By name your commitment."
        ),
    )
}

@Preview
@Composable
private fun Preview_selectedTemplate() = PreviewDispatch {
    val templates = listOf(
        CommitmentOption(
            text = "Name your commitment."
        ),
        CommitmentOption(
            text = "By name your commitment."
        ),
        CommitmentOption(
            text = "In name your commitment."
        ),
    )

    // Index 2 previews the highlight on the third template.
    TemplateList(templates = templates, selectedIndex = 2)
}

@Preview
@Composable
private fun Preview_manualText() = CompassTheme {
    val templates = listOf(
        CommitmentOption(
            text = "Name your input commitment."
        ),
        CommitmentOption(
            text = "By name your input commitment."
        ),
        CommitmentOption(
            text = "In name your input commitment."
        ),
    )

    Column {
        InputField(
            text = "Input text goes here",
            hint = "This is a hint",
            onValueChange = { Unit }
        )
        TemplateList(templates = templates, selectedIndex = null)
    }
}

/**
 * Private to this file, so only the composables shown here can read the dispatch that
 * `CommitmentInputScreen` or `PreviewDispatch` provides.
 */
private val LocalDispatch = localDispatchOf<ContentActions>()
