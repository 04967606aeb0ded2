package com.solveren.bodyscan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode.Action
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode.BodyScanModeOption
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode.DescriptionType
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode.NavigationSource
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode.State
import com.solveren.res.ui.text
import com.solveren.tea.Store
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomTopAppBar
import com.solveren.ui.compose.DispatchBackAsUp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import io.noties.markwon.core.spans.EmphasisSpan

@Composable
private fun BodyScanModeScreen(
    state: State,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Init draws nothing. The wrapper screens send Created when they see Init, which moves the
    // state on.
    when (state) {
        is State.Init -> {
            // nothing to show until the store has been created
        }

        is State.Loading -> {
            LoadingScreen(modifier = modifier.fillMaxSize())
        }

        is State.Error -> {
            // Retry goes through the store, but Done leaves the screen directly as a back/up
            // navigation and sends no action.
            BodyScanErrorContent(
                onRetry = { onAction(Action.Retry) },
                onBack = DispatchBackAsUp ?: {},
            )
        }

        is State.Content -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 2.gp)
            ) {
                Text(
                    text = stringResource(
                        when (state.navigationSource) {
                            // The heading, the settings reminder and the button label all depend
                            // on navigationSource. Both when blocks are exhaustive, so a new
                            // source needs a branch in each.
                            NavigationSource.UserFlow -> R.string.body_scan_mode_heading_confirm
                            NavigationSource.Settings -> R.string.body_scan_mode_heading_update
                        }
                    ),
                    style = MaterialTheme.typography.h1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(bottom = 2.gp)
                        .align(Alignment.CenterHorizontally)
                )

                ModeOptionsList(
                    options = state.bodyScanModeOptions,
                    selectedMode = state.bodyScanMode,
                    descriptionType = state.descriptionType,
                    onAction = { onAction(it) },
                )
                Spacer(modifier = Modifier.weight(1f))
                // The settings reminder appears only on the user-flow path. The Settings path
                // omits it.
                if (state.navigationSource == NavigationSource.UserFlow) {
                    Text(
                        text = stringResource(id = R.string.body_scan_mode_settings_reminder),
                        style = NoomTypography.p3,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(2.gp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                Neo.Button(
                    onClick = { onAction(Action.Continue) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = NeoButtonDefaults.primary.large,
                    text = when (state.navigationSource) {
                        NavigationSource.UserFlow -> stringResource(id = R.string.body_scan_cta_continue)
                        NavigationSource.Settings -> stringResource(id = R.string.body_scan_cta_done)
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ModeOptionsList(
    options: List<BodyScanModeOption>,
    selectedMode: BodyScanMode,
    descriptionType: DescriptionType,
    onAction: (Action) -> Unit,
) {
    options.forEach { option ->
        val isSelected = selectedMode == option.mode
        // A click sends ItemClick even for the mode that is already selected. Any change of
        // selection comes back through the state.
        ListItem(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(Action.ItemClick(option.mode)) },
            text = {
                Text(
                    text = option.text.text,
                    style = MaterialTheme.typography.body1,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                )
            },
            trailing = {
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null
                    )
                }
            }
        )
        Divider()
    }

    // The description follows the selected mode, not the options list. It shows even when no
    // option in the list matches the selected mode. The when is exhaustive, so a new BodyScanMode
    // value needs its own branch here.
    when (selectedMode) {
        BodyScanMode.NORMAL -> NormalModeDescription()
        BodyScanMode.ATHLETE -> AthleteModeDescription(type = descriptionType)
    }
}

@Composable
private fun NormalModeDescription() {
    Text(
        text = rememberMarkdown(
            stringResource(R.string.body_scan_mode_normal_option_description),
            spanStyler = ::emphasisSpanStyler
        ),
        style = MaterialTheme.typography.body1,
        modifier = Modifier
            .padding(horizontal = 2.gp, vertical = 4.gp)
    )
}

@Composable
private fun AthleteModeDescription(type: DescriptionType) {
    Column {
        // This is the same markdown emphasis styling as the boxed texts below. It is drawn as
        // plain body text with extra top padding, not inside a surface box.
        val fitDescription = rememberMarkdown(
            stringResource(R.string.body_scan_mode_athlete_option_description_fit),
            spanStyler = ::emphasisSpanStyler
        )
        Text(
            text = fitDescription,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(start = 2.gp, top = 3.gp, end = 2.gp, bottom = 2.gp)
        )
        AthleteModeDescriptionText(text = stringResource(R.string.body_scan_mode_athlete_option_description_main))
        Text(
            text = stringResource(R.string.body_scan_mode_athlete_option_description_or),
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(1.gp)
                .align(Alignment.CenterHorizontally),
        )
        // Only Male picks the male text. Every other DescriptionType gets the female text.
        val textResId = when (type) {
            DescriptionType.Male -> {
                R.string.body_scan_mode_athlete_option_description_male
            }

            DescriptionType.FemaleAndOthers -> {
                R.string.body_scan_mode_athlete_option_description_female
            }
        }
        AthleteModeDescriptionText(text = stringResource(textResId))
    }
}

@Composable
private fun AthleteModeDescriptionText(text: String) {
    val description = rememberMarkdown(text, spanStyler = ::emphasisSpanStyler)
    // The modifier order matters. The first padding is an outer margin, then the clip and
    // background mark the rounded surface box, and the last padding insets the text inside that
    // box.
    Text(
        text = description,
        color = MaterialTheme.colors.onSurface,
        style = NoomTypography.p3,
        modifier = Modifier
            .padding(horizontal = 2.gp)
            .clip(RoundedCornerShape(1.gp))
            .background(color = MaterialTheme.colors.surface)
            .padding(2.gp)
    )
}

// Renders markdown emphasis as medium-weight text
private fun emphasisSpanStyler(span: Any): SpanStyle? =
    if (span is EmphasisSpan) {
        SpanStyle(fontWeight = FontWeight.Medium)
    } else {
        null
    }

@Preview
@Composable
private fun BodyScanAthleteModePreview() {
    BodyScanTheme {
        // Male is set, so this preview shows the male athlete text.
        BodyScanModeScreen(
            state = State.Content(
                bodyScanModeOptions = previewModeOptions,
                bodyScanMode = BodyScanMode.ATHLETE,
                descriptionType = DescriptionType.Male,
                navigationSource = NavigationSource.UserFlow
            ),
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun BodyScanNormalModePreview() {
    BodyScanTheme {
        // descriptionType has no effect here, because the normal mode description does not read
        // it.
        BodyScanModeScreen(
            state = State.Content(
                bodyScanModeOptions = previewModeOptions,
                bodyScanMode = BodyScanMode.NORMAL,
                descriptionType = DescriptionType.Male,
                navigationSource = NavigationSource.UserFlow
            ),
            onAction = {}
        )
    }
}

@Composable
fun BodyScanModeSettingsScreen(store: Store<State, Action>) {
    val state by store.state.collectAsStateWithLifecycle()
    // Keyed on state, so the effect restarts on every state change, but Created is sent only while
    // the state is Init. If the store ever returns to Init, Created is sent again.
    LaunchedEffect(state) {
        if (state is State.Init) {
            store.send(Action.Created)
        }
    }
    // The Settings entry supplies its own top bar and insets the content by the Scaffold padding.
    // It does not wrap the content in BodyScanTheme.
    Scaffold(topBar = { NoomTopAppBar(title = { }) }) { innerPadding ->
        BodyScanModeScreen(
            state = state,
            onAction = store::send,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

@Composable
fun BodyScanModeUserFlowScreen(store: Store<State, Action>) {
    val state by store.state.collectAsStateWithLifecycle()
    // Keyed on state, so the effect restarts on every state change, but Created is sent only while
    // the state is Init.
    LaunchedEffect(state) {
        if (state is State.Init) {
            store.send(Action.Created)
        }
    }
    // The user-flow entry has no Scaffold or top bar and applies BodyScanTheme itself.
    BodyScanTheme {
        BodyScanModeScreen(
            state = state,
            onAction = store::send
        )
    }
}
