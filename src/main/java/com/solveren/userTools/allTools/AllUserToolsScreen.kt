/*
 * Renders the all-tools screen from an AllUserToolsState and turns every user gesture into an
 * AllUserToolsAction sent through one dispatch callback. AllUserToolsScreen puts that callback
 * into the LocalDispatch composition local. The nested composables (the top bar, each tool row and
 * the interstitial dialogs) read it from there instead of taking it as a parameter, so they must
 * be composed beneath that provider. Loading states show a spinner, while Content shows a top bar,
 * edit-mode banners and a lazy list of tool rows, with an optional interstitial faded in over
 * them. Edit mode follows state.isEditing and changes what each row shows and whether it reacts to
 * taps.
 */
package com.solveren.userTools.allTools

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.getPainter
import com.solveren.res.ui.getText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.userTools.PinState
import com.solveren.userTools.R
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.PinningAbility
import com.solveren.userTools.traits.backgroundColor
import com.solveren.userTools.traits.locked
import com.solveren.userTools.traits.noomcoin

/**
 * Holds the dispatch callback for the screen. It is filled only by the CompositionLocalProvider in
 * AllUserToolsScreen and read through .current by ToolRow, TopToolsBar and the interstitials.
 */
private val LocalDispatch = localDispatchOf<AllUserToolsAction>()

/**
 * Entry point for the screen. editButtonTooltip, when given, receives the window position and
 * pixel size of the Edit button, which a caller can use to place a tooltip beside it. dispatch
 * receives every action raised anywhere below.
 */
@Composable
fun AllUserToolsScreen(
    state: AllUserToolsState,
    editButtonTooltip: ((position: Offset, size: IntSize) -> Unit)? = null,
    dispatch: (AllUserToolsAction) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // NavigatingTo and Loading share the same full-screen spinner, so the content list is not
        // composed in either state.
        when (state) {
            AllUserToolsState.NavigatingTo,
            AllUserToolsState.Loading,
            -> LoadingState()
            is AllUserToolsState.Content -> {
                // The content is composed first, so the AnimatedVisibility overlay composed after
                // it in the same scope is drawn above it.
                AllUserToolsContent(
                    state = state,
                    editButtonTooltip = editButtonTooltip,
                )
                // Interstitials are shown on top of the Content view
                AnimatedVisibility(
                    visible = state.interstitial != null,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // AnimatedVisibility keeps composing this block during the fade-out, after
                    // state.interstitial has already become null, so AllUserToolsAnimatedInterstitial must
                    // tolerate a null interstitial and draw nothing for it.
                    AllUserToolsAnimatedInterstitial(state)
                }
            }
        }
    }
}

/**
 * Lays out the top bar, the edit-mode banners and the tool list in one vertical column. This
 * composable does not provide LocalDispatch itself, so it must be called from AllUserToolsScreen
 * or from beneath another provider.
 */
@Composable
fun AllUserToolsContent(
    state: AllUserToolsState.Content,
    editButtonTooltip: ((position: Offset, size: IntSize) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(NoomColor.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tooltip callback is forwarded only when a caller supplied one, the state asks for
        // the tooltip and the screen is not already in edit mode. In every other case null is
        // passed, so TopToolsBar reports no position and no tooltip can be anchored.
        TopToolsBar(
            state,
            if (editButtonTooltip != null && state.shouldShowEditTooltip && !state.isEditing) {
                editButtonTooltip
            } else {
                null
            },
        )
        // The banners below appear only in edit mode, stacked in a fixed order: saving error,
        // Noomcoin pinning, then plain pinning.
        if (state.isEditing) {
            if (state.savingErrorShown) {
                Row(
                    modifier =
                    Modifier
                        .background(NoomColor.tarocco.faded(0.8f))
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp, vertical = 1.5.gp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_error),
                        modifier =
                        Modifier
                            .padding(0.5.gp)
                            .size(3.gp),
                        tint = NoomColor.almostBlack(),
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(2.gp))
                    Text(
                        text = stringResource(R.string.saving_error),
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.p3,
                    )
                }
            }
            // The Noomcoin banner needs both flags. With isNoomcoinPinningUnlocked true but
            // isPinningUnlocked false, neither this banner nor the pinning banner below is shown.
            if (state.isNoomcoinPinningUnlocked && state.isPinningUnlocked) {
                Row(
                    modifier =
                    Modifier
                        .background(NoomColor.sand1)
                        .fillMaxWidth()
                        .padding(start = 2.gp, top = 3.gp, end = 2.gp, bottom = 2.gp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_noomcoin_selected),
                        modifier = Modifier.size(30.dp),
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(2.gp))
                    Text(
                        text =
                        buildAnnotatedString {
                            // Only the first phrase is set in medium weight. The single space
                            // appended after it separates that phrase from the regular-weight
                            // description that follows.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                append(stringResource(R.string.noomcoin_pinning_description_bold))
                            }
                            append(" ")
                            append(stringResource(R.string.noomcoin_pinning_description))
                        },
                        style = NoomTypography.p3,
                    )
                }
            }
            // This banner needs only isPinningUnlocked, so when both flags are true it appears
            // directly beneath the Noomcoin banner.
            if (state.isPinningUnlocked) {
                Row(
                    modifier =
                    Modifier
                        .background(NoomColor.offWhite)
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp, vertical = 1.5.gp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_pin_disabled),
                        modifier =
                        Modifier
                            .padding(0.5.gp)
                            .size(3.gp),
                        tint = NoomColor.grey4,
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(2.gp))
                    Text(
                        text = stringResource(R.string.pinning_description),
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.p3,
                    )
                }
            }
        }
        // Each tool becomes its own lazy item, in the order of state.tools. onEach is used only
        // for its side effect of registering items, and the list it returns is ignored.
        LazyColumn(modifier = Modifier.padding(top = 1.gp)) {
            state.tools.onEach { tool ->
                item {
                    ToolRow(
                        tool = tool,
                        isEditing = state.isEditing,
                        isPinningUnlocked = state.isPinningUnlocked,
                        isNoomcoinPinningUnlocked = state.isNoomcoinPinningUnlocked,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tool line with its state icon and name. Unlocked tools also get pin controls or a
 * chevron, and every line is followed by a divider. Taps and pin toggles go out through
 * LocalDispatch.
 */
@Composable
internal fun ToolRow(
    tool: AllUserToolsState.Content.Tool,
    isEditing: Boolean,
    isPinningUnlocked: Boolean,
    isNoomcoinPinningUnlocked: Boolean,
) {
    // Read once per composition; the click lambdas below capture this callback.
    val dispatch = LocalDispatch.current

    // clickable comes before padding in the chain, so the ripple and touch area cover the padded
    // space too. In edit mode the plain Modifier is chained instead, so the row ignores taps and
    // only its buttons react.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .then(
                if (!isEditing) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                    ) {
                        // The soft-blocked check runs at tap time from tool.isSoftBlocked, not
                        // when the row is built. A soft-blocked tool opens its interstitial
                        // instead of the tool.
                        dispatch(
                            if (tool.isSoftBlocked) {
                                ShowInterstitialForBlockedTool(tool)
                            } else {
                                ToolItemClicked(tool)
                            },
                        )
                    }
                } else {
                    Modifier
                },
            )
            .padding(horizontal = 2.gp, vertical = 1.gp)
            .testTag("toolRow")
            // Describes the locked and pin status of the row for accessibility services.
            .semantics(mergeDescendants = false) {
                contentDescription = toolRowContentDescription(tool)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToolStateIcon(tool)
        Spacer(Modifier.width(2.gp))
        Text(
            text = tool.toolsList.name.getText(),
            style = NoomTypography.p1,
        )

        // Locked tools get no trailing content in either mode; only the state icon and name are
        // drawn.
        if (tool.isUnlocked) {
            if (isEditing) {
                // The weighted spacer takes all remaining width, which pushes the Noomcoin and pin
                // buttons to the end of the row.
                Spacer(Modifier.weight(1.0f))
                // The Noomcoin toggle needs both unlock flags and a tool whose pinning ability is
                // NoomcoinPinning. Its image is selected only when the tool is pinned with
                // awardsNoomcoinPiece true, so Pinned(false) and Unpinned both show the unselected
                // coin.
                if (isPinningUnlocked && isNoomcoinPinningUnlocked && tool.toolsList.pinningAbility == PinningAbility.NoomcoinPinning) {
                    IconButton(onClick = { dispatch(ToggleNoomcoinPinFor(tool.type)) }) {
                        Image(
                            painter =
                            painterResource(
                                if ((tool.pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true) {
                                    R.drawable.ic_noomcoin_selected
                                } else {
                                    R.drawable.ic_noomcoin_unselected
                                },
                            ),
                            contentDescription = null,
                        )
                    }
                    Spacer(Modifier.width(3.gp))
                }
                // The pin icon shows as selected for any Pinned state, including a Noomcoin pin.
                // For example, a NoomcoinPinning tool in Pinned(true) with both flags true shows a
                // selected coin and a selected pin side by side.
                if (shouldShowPinButtonInEdit(tool, isPinningUnlocked, isNoomcoinPinningUnlocked)) {
                    IconButton(onClick = {
                        dispatch(TogglePinFor(tool.type))
                    }, modifier = Modifier.testTag("pinAction")) {
                        Image(
                            painter =
                            painterResource(
                                when (tool.pinState) {
                                    is PinState.Pinned -> R.drawable.ic_pin_selected
                                    else -> R.drawable.ic_pin
                                },
                            ),
                            contentDescription = null,
                        )
                    }
                }
                Spacer(Modifier.width(2.gp))
            } else {
                // Outside edit mode the pin marker uses visiblePinState. A tool whose pinning
                // ability is not pinnable therefore never shows the marker, even if its stored
                // pinState is Pinned.
                Spacer(Modifier.width(2.gp))
                if (tool.visiblePinState is PinState.Pinned) {
                    Image(
                        painter = painterResource(R.drawable.ic_pin_disabled),
                        contentDescription = null,
                    )
                }
                // The weighted spacer pushes the chevron to the end of the row whether or not the
                // pin marker was drawn.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(com.solveren.android.R.drawable.chevron_right),
                    contentDescription = null,
                )
            }
        }
    }
    // The divider sits outside the Row, so it is not part of the clickable area. It spans the item
    // width minus its horizontal padding.
    Divider(modifier = Modifier.padding(horizontal = 2.gp))
}

/**
 * Picks the icon background from the tool's lock and pin state. The drawn glyph always comes from
 * tool.appearance.iconValue, so only the background and the optional backdrop change.
 */
@Composable
private fun ToolStateIcon(tool: AllUserToolsState.Content.Tool) {
    val pinState = tool.pinState as? PinState.Pinned
    // Lock state takes precedence over pin state. A locked tool pinned with a Noomcoin piece still
    // gets the locked() appearance, and only unlocked tools can get noomcoin().
    val appearance =
        when {
            tool.isUnlocked && pinState?.awardsNoomcoinPiece == true -> tool.appearance.noomcoin()
            tool.isUnlocked -> tool.appearance
            else -> tool.appearance.locked()
        }
    val background = NeoIconDefaults.bounded(backgroundColor = appearance.backgroundColor)
    // This drawable is painted behind the icon only for unlocked tools pinned with a Noomcoin piece.
    val isNoomcoinPinned = tool.isUnlocked && pinState?.awardsNoomcoinPiece == true
    // The painter is loaded on every composition but painted only when isNoomcoinPinned is true.
    // drawBehind sizes it to the icon's full drawing area.
    val painter = painterResource(R.drawable.tool_noomcoin_pinned_bg)
    Neo.Icon(
        tool.appearance.iconValue.getPainter(),
        if (isNoomcoinPinned) Modifier.drawBehind { with(painter) { draw(size) } } else Modifier,
        background,
    )
}

/**
 * Fills the screen with white and centers a spinner; used for both NavigatingTo and Loading.
 */
@Composable
fun LoadingState() {
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(NoomColor.white),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = NoomColor.lagoon)
    }
}

/**
 * Top bar with an Edit or Cancel button on the left, the title, and Save or Close on the right.
 * Because of Arrangement.SpaceBetween, hiding the edit button leaves the title at the start and
 * the right-hand button at the end.
 */
@Composable
private fun TopToolsBar(
    state: AllUserToolsState.Content,
    editButtonTooltip: ((position: Offset, size: IntSize) -> Unit)? = null,
) {
    val dispatch = LocalDispatch.current

    Surface(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 6.gp),
        elevation = 0.5.gp,
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp, vertical = 1.gp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The edit button appears when either kind of pinning is unlocked, while the banners
            // and row buttons apply their own stricter checks.
            if (state.isNoomcoinPinningUnlocked || state.isPinningUnlocked) {
                // onGloballyPositioned runs after each layout pass that positions the button. The
                // tooltip callback can therefore fire many times, each time with the button's
                // top-left corner in window coordinates and its size in pixels. The same button
                // dispatches CancelEditing while editing and Edit otherwise.
                OutlinedButton(
                    modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                        editButtonTooltip?.invoke(coordinates.localToWindow(Offset.Zero), coordinates.size)
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = NoomColor.white),
                    border = BorderStroke(color = NoomColor.almostBlack(), width = 1.dp),
                    onClick = { dispatch(if (state.isEditing) CancelEditing else Edit) },
                ) {
                    TopToolsBarEditLabel(state)
                }
            }

            Text(
                style = NoomTypography.h3,
                text = stringResource(R.string.all_tools),
            )
            // While editing, Save replaces the Close button, so edit mode is left through Save or
            // through the Cancel action of the edit button.
            if (state.isEditing) {
                Button(
                    colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = NoomColor.lagoon,
                        contentColor = NoomColor.white,
                    ),
                    onClick = { dispatch(SaveEdited) },
                ) {
                    Text(
                        style = NoomTypography.button,
                        text = stringResource(R.string.save).uppercase(),
                    )
                }
            } else {
                IconButton(
                    modifier = Modifier.testTag("closeButton"),
                    onClick = { dispatch(CloseScreen) },
                ) {
                    Icon(
                        Icons.Default.Clear,
                        tint = NoomColor.almostBlack(),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

// --------------- Interstitials ----------------

@Composable
private fun InvalidNoomcoinPinsInterstitial(
    title: String,
    description: String,
) {
    // Shared layout for the two Noomcoin pin dialogs. Title and description arrive as already
    // resolved strings, and every exit (scrim tap, close icon, OK) dispatches the same
    // CloseInterstitial action.
    val dispatch = LocalDispatch.current
    // The scrim fills the screen with black at 60% alpha. Its click handler has no indication, so
    // tapping outside the card closes the dialog without a ripple.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = NoomColor.almostBlack().copy(alpha = 0.6f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                dispatch(CloseInterstitial)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            modifier =
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.9f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // No-op to avoid closing the dialog when it's clicked
                },
            shape = RoundedCornerShape(1.gp),
            backgroundColor = NoomColor.white,
        ) {
            Column(
                modifier = Modifier.padding(2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = { dispatch(CloseInterstitial) },
                ) {
                    Icon(
                        Icons.Default.Clear,
                        tint = NoomColor.almostBlack(),
                        contentDescription = null,
                    )
                }
                Spacer(Modifier.height(1.gp))
                Image(
                    painter = painterResource(id = R.drawable.ic_noomcoin_selected),
                    modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(6.gp),
                    contentDescription = null,
                )
                Spacer(Modifier.height(1.5.gp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = title,
                    textAlign = TextAlign.Center,
                    style = NoomTypography.h2,
                )
                Spacer(Modifier.height(2.gp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = description,
                    textAlign = TextAlign.Center,
                    style = NoomTypography.p2,
                )
                Spacer(Modifier.height(4.gp))
                Button(
                    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                    colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = NoomColor.tarocco,
                        contentColor = NoomColor.white,
                    ),
                    onClick = { dispatch(CloseInterstitial) },
                ) {
                    // The button label is a literal string rather than a string resource.
                    Text("OK")
                }
            }
        }
    }
}

/**
 * Supplies the cannot_noomcoin_unpin title and description strings to the shared dialog layout.
 */
@Composable
internal fun TooFewNoomcoinPinsInterstitial() {
    InvalidNoomcoinPinsInterstitial(
        title = stringResource(R.string.cannot_noomcoin_unpin_dialog_title),
        description = stringResource(R.string.cannot_noomcoin_unpin_dialog_description),
    )
}

/**
 * Uses the same shared dialog with the remove_noomcoin_pin strings; the two wrappers differ only
 * in the resources they pass.
 */
@Composable
internal fun TooManyNoomcoinPinsInterstitial() {
    InvalidNoomcoinPinsInterstitial(
        title = stringResource(R.string.remove_noomcoin_pin_dialog_title),
        description = stringResource(R.string.remove_noomcoin_pin_dialog_description),
    )
}

/**
 * Dialog for a tool whose access is restricted, built from the tool's accessInterstitialStrings.
 * It offers SoundsGoodClicked and ToolSoftBlockSkipped for the tool's type, while the scrim and
 * close icon dispatch CloseInterstitial.
 */
@Composable
internal fun LockedToolAccessInterstitial(tool: AllUserToolsState.Content.Tool) {
    val dispatch = LocalDispatch.current
    val interstitialResources = tool.toolsList.accessInterstitialStrings
    // Without interstitial strings there is nothing to show, so the dialog closes itself by
    // dispatching directly from composition and draws nothing. This dispatch runs on every
    // composition that happens while the strings are null.
    if (interstitialResources == null) {
        dispatch(CloseInterstitial)
        return
    }
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = NoomColor.almostBlack().copy(alpha = 0.6f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                dispatch(CloseInterstitial)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The card swallows its own clicks, so taps inside it do not reach the scrim's
        // CloseInterstitial handler.
        Card(
            modifier =
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.9f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // no-op
                },
            shape = RoundedCornerShape(1.gp),
            backgroundColor = NoomColor.white,
        ) {
            Column(
                modifier = Modifier.padding(2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.End).testTag("closeToolInterstitialButton"),
                    onClick = { dispatch(CloseInterstitial) },
                ) {
                    Icon(
                        Icons.Default.Clear,
                        tint = NoomColor.almostBlack(),
                        contentDescription = null,
                    )
                }
                Spacer(Modifier.height(1.gp))
                // isUnlocked is passed as true, so the icon is drawn in its unlocked look here
                // whatever the tool's own isUnlocked value is.
                ToolIcon(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    appearance = tool.appearance,
                    pinState = tool.pinState,
                    isUnlocked = true,
                    containerSize = 9.gp,
                    iconSize = 5.gp,
                )
                Spacer(Modifier.height(1.5.gp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = tool.toolsList.name.getText(),
                    textAlign = TextAlign.Center,
                    style = NoomTypography.h2,
                )
                Spacer(Modifier.height(2.gp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = interstitialResources.description.getText(),
                    textAlign = TextAlign.Center,
                    style = NoomTypography.p2,
                )
                Spacer(Modifier.height(4.gp))
                // Both buttons below carry tool.type, so the receiver of the action learns which
                // tool was accepted or skipped. Neither button's handler dispatches
                // CloseInterstitial.
                Button(
                    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                    colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = NoomColor.tarocco,
                        contentColor = NoomColor.white,
                    ),
                    onClick = { dispatch(SoundsGoodClicked(tool.type)) },
                ) {
                    Text(stringResource(R.string.sounds_good))
                }
                Spacer(Modifier.height(2.gp))
                TextButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().testTag("startUsingNowButton"),
                    colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = NoomColor.almostBlack(),
                    ),
                    onClick = { dispatch(ToolSoftBlockSkipped(tool.type)) },
                ) {
                    LockedToolAccessButtonText(interstitialResources)
                }
            }
        }
    }
}

/**
 * Whether the pin button is shown for [tool] in edit mode.
 *
 * It is hidden for tools that can't be pinned and while pinning is locked. Without Noomcoin
 * pinning, it is also hidden for tools that are pinned with a Noomcoin piece.
 */
private fun shouldShowPinButtonInEdit(
    tool: AllUserToolsState.Content.Tool,
    isPinningUnlocked: Boolean,
    isNoomcoinPinningUnlocked: Boolean,
): Boolean {
    // The checks run in this order, so a tool with PinningAbility.None is hidden even when every
    // flag is true.
    if (tool.toolsList.pinningAbility == PinningAbility.None) {
        return false
    }
    if (!isPinningUnlocked) {
        return false
    }
    // Example: with Noomcoin pinning locked, a tool in Pinned(true) returns false, while the same
    // tool in Pinned(false) or Unpinned returns true.
    if (!isNoomcoinPinningUnlocked) {
        return (tool.pinState as? PinState.Pinned)?.awardsNoomcoinPiece != true
    }
    return true
}

/**
 * Builds the row's spoken description from isUnlocked and the raw pinState. It yields one of
 * "unlocked pinned", "unlocked unpinned" or "locked", and never reports pin state for locked
 * tools.
 */
private fun toolRowContentDescription(tool: AllUserToolsState.Content.Tool): String {
    return if (tool.isUnlocked) {
        "unlocked ${if (tool.pinState is PinState.Pinned) "pinned" else "unpinned"}"
    } else {
        "locked"
    }
}

/**
 * Pin state as shown outside edit mode: the stored pinState when the pinning ability is pinnable,
 * and Unpinned otherwise.
 */
private val AllUserToolsState.Content.Tool.visiblePinState: PinState
    get() {
        return if (toolsList.pinningAbility.isPinnable) {
            pinState
        } else {
            PinState.Unpinned
        }
    }

// --------------- Previews ----------------

@Preview()
@Composable
fun AllUserToolsScreenPreview_Neo() {
    // Preview data cycles pin states by index, with i % 3 picking Pinned(true), Pinned(false) and
    // Unpinned in turn. The third pinnableTool argument is true for remainders 0 and 2 and false
    // for 1, since the extra % 6 leaves a value below 3 unchanged. Dispatch is an empty lambda, so
    // taps do nothing.
    AllUserToolsScreen(
        state =
        AllUserToolsState.Content(
            ToolType.entries.mapIndexedNotNull { i, type ->
                val pinState = listOf(PinState.Pinned(true), PinState.Pinned(false), PinState.Unpinned)[i % 3]
                pinnableTool(type, pinState, (i % 3) % 6 % 2 == 0, false)
            },
            false,
            true,
            true,
            null,
            null,
            false,
            false,
        ),
    ) {}
}

/**
 * Uses the same tool list as the non-editing preview. Only the first boolean and the last two
 * booleans passed to Content differ.
 */
@Preview()
@Composable
fun AllUserToolsScreenEditingPreview_Neo() {
    AllUserToolsScreen(
        state =
        AllUserToolsState.Content(
            ToolType.entries.mapIndexedNotNull { i, type ->
                val pinState = listOf(PinState.Pinned(true), PinState.Pinned(false), PinState.Unpinned)[i % 3]
                pinnableTool(type, pinState, (i % 3) % 6 % 2 == 0, false)
            },
            true,
            true,
            true,
            null,
            null,
            true,
            true,
        ),
    ) {}
}

/**
 * Passes exactly the same arguments as AllUserToolsScreenPreview_Neo.
 */
@Preview
@Composable
fun AllUserToolsScreenPreview_Legacy() {
    AllUserToolsScreen(
        state =
        AllUserToolsState.Content(
            ToolType.entries.mapIndexedNotNull { i, type ->
                val pinState = listOf(PinState.Pinned(true), PinState.Pinned(false), PinState.Unpinned)[i % 3]
                pinnableTool(type, pinState, (i % 3) % 6 % 2 == 0, false)
            },
            false,
            true,
            true,
            null,
            null,
            false,
            false,
        ),
    ) {}
}

/**
 * Passes exactly the same arguments as AllUserToolsScreenEditingPreview_Neo.
 */
@Preview
@Composable
fun AllUserToolsScreenEditingPreview_Legacy() {
    AllUserToolsScreen(
        state =
        AllUserToolsState.Content(
            ToolType.entries.mapIndexedNotNull { i, type ->
                val pinState = listOf(PinState.Pinned(true), PinState.Pinned(false), PinState.Unpinned)[i % 3]
                pinnableTool(type, pinState, (i % 3) % 6 % 2 == 0, false)
            },
            true,
            true,
            true,
            null,
            null,
            true,
            true,
        ),
    ) {}
}
