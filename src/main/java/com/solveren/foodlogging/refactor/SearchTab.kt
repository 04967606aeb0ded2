/*
 * Builds the search tab of the food search screen: a query field, an optional bar of input-method
 * buttons, and a lazy list of result rows followed by fixed trailing rows. SearchTabScreen
 * collects the tab state from its store, draws nothing while that state is null, and passes the
 * list to SearchResults: default results when the query is blank, query results otherwise. User
 * input leaves only as dispatched actions. Tab-level SearchAction values are wrapped in
 * SearchActionWrapper before they reach the LocalDispatch dispatcher, while AddFoodRow sends
 * LogNewFoodClicked unwrapped. Each result row keeps its own anchored-drag state with three
 * anchors derived from its measured width. Swiping it far enough logs the displayed amount and
 * returns the row to rest.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.solveren.foodlogging.refactor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arrow.core.compose
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.foodlogging.R
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.common.SearchTextField
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Tappable row that always sits after the results and dispatches LogNewFoodClicked straight to the
 * outer dispatcher, without the SearchActionWrapper that the tab's other actions use. The
 * interaction source is remembered so the ripple keeps its state across recompositions. The click
 * lambda is remembered per dispatch instance, so it is rebuilt only when the dispatcher changes.
 */
@Composable
internal fun AddFoodRow(
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
            modifier = modifier
                .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = remember(dispatch) {
                            { dispatch(FoodSearch.Action.LogNewFoodClicked) }
                        }
                )
                .heightIn(min = 6.gp)
                .padding(1.gp)
                .testTag("addFoodRow"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
    ) {
        Icon(
                painter = painterResource(id = com.solveren.common.ui.R.drawable.plus_icon),
                contentDescription = null
        )
        Spacer(modifier = Modifier.width(1.gp))
        // The weight lets the text take whatever width is left after the icon and spacer, so a
        // long string wraps beside the icon instead of pushing it off the row.
        Text(
                text = stringResource(id = R.string.food_search_no_match),
                modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Non-interactive row with the same icon, spacer and weighted text layout as AddFoodRow.
 * SearchResults adds it only when the query is not blank and the database is not ready.
 */
@Composable
fun DatabaseStillDownloadingRow(
    modifier: Modifier = Modifier
) {
    Row(
            modifier = modifier
                .heightIn(min = 6.gp)
                .padding(1.gp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
    ) {
        Icon(
                painter = painterResource(id = R.drawable.food_search_download_db),
                contentDescription = null
        )
        Spacer(modifier = Modifier.width(1.gp))
        Text(
                text = stringResource(id = R.string.food_search_partial_no_download),
                modifier = Modifier.weight(1f)
        )
    }
}


/**
 * Shows up to three equal-width buttons, each included only when its flag is true. Weight 1f
 * splits the width among the visible buttons, so with two visible each takes half the row minus
 * the 1.gp gap. With all flags false the row is empty. Giving the row IntrinsicSize.Max height and
 * each button fillMaxHeight makes every button as tall as the tallest one, so a label that wraps
 * to two lines does not leave the other buttons shorter. Barcode availability comes in as a
 * separate argument, not from the AI availability state.
 */
@Composable
private fun FoodInputMethodActionBar(
        state: FoodSearch.AiFoodLoggingFeatureAvailabilityState,
        isBarcodeScanAvailable: Boolean,
        modifier: Modifier = Modifier
) {
    // dispatch(FoodSearch.Action.SearchActionWrapper(action)) is built with arrow's compose. Tab-level
    // SearchActions reach the outer dispatch wrapped this way.
    val dispatch = LocalDispatch.current compose remember { FoodSearch.Action::SearchActionWrapper }

    androidx.compose.foundation.layout.Row(
            modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(1.gp),
            verticalAlignment = Alignment.Top
    ) {
        if (state.isPhotoLoggingEnabled) {
            InputMethodButton(
                iconRes = R.drawable.ic_scan_meal,
                labelRes = R.string.action_scan_meal,
                onClick = { dispatch(FoodSearch.SearchAction.ScanMealClicked) },
                modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("id_scan_meal_button")
            )
        }

        if (state.isVoiceTextLoggingEnabled) {
            InputMethodButton(
                iconRes = R.drawable.ic_describe_meal,
                labelRes = R.string.action_describe_meal,
                onClick = { dispatch(FoodSearch.SearchAction.DescribeMealClicked) },
                modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("id_describe_meal_button")
            )
        }

        if (isBarcodeScanAvailable) {
            InputMethodButton(
                iconRes = R.drawable.ic_barcode,
                labelRes = R.string.action_scan_barcode,
                onClick = { dispatch(FoodSearch.SearchAction.ScanBarcodeClicked) },
                modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("id_scan_barcode_button")
            )
        }
    }
}

/**
 * Adapts SearchTextField to the tab's actions. Each edit dispatches QueryChanged with the new
 * text, and clearing the field dispatches SendQueryClearedMetric. SearchTabScreen passes
 * current.query as both initial and query, and passes queryKey through as the field's resetKey.
 */
@Composable
fun FoodSearchSearchField(
        initial: String,
        modifier: Modifier,
        query: String,
        queryKey: Long
) {
    val dispatch = LocalDispatch.current compose remember { FoodSearch.Action::SearchActionWrapper }
    val hint = stringResource(com.solveren.food.ui.R.string.search_for_your_food)
    // The search icon appears only while the query is blank. Passing null removes the leading icon
    // once the user starts typing.
    val icon = if (query.isBlank())
        painterResource(id = R.drawable.search_food_icon)
    else null
    SearchTextField(
            placeholder = hint,
            leadingIcon = icon,
            onValueChange = { dispatch(FoodSearch.SearchAction.QueryChanged(it)) },
            modifier = modifier,
            initialValue = initial,
            onValueCleared = { dispatch(FoodSearch.SearchAction.SendQueryClearedMetric) },
            resetKey = queryKey
    )
}

/**
 * Bordered, rounded tile with an icon above a centred label. The modifier order matters here. The
 * clip comes before clickable, so the press ripple stays inside the rounded corners. The padding
 * comes after clickable, so the padded area is part of the touch target.
 */
@Composable
private fun InputMethodButton(
        @DrawableRes iconRes: Int,
        @StringRes labelRes: Int,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(1.gp)

    androidx.compose.foundation.layout.Column(
            modifier = modifier
                    .border(1.dp, NoomColor.grey1, shape)
                    .clip(shape)
                    .clickable { onClick() }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The resolved label also serves as the icon's content description, so the icon and the
        // visible text carry the same wording.
        val label = stringResource(labelRes)
        Icon(
                painter = painterResource(id = iconRes),
                contentDescription = label
        )

        Spacer(modifier = Modifier.height(2.dp))

        androidx.compose.material.Text(
                text = label,
                textAlign = TextAlign.Center,
                style = NoomTypography.p4medium.copy(color = NoomColor.almostBlack())
        )
    }
}

/**
 * Preview that builds a full State with two sample results, one verified and one with a partly
 * bold, overlong name that exercises the three-line ellipsis. Both are fed through PreviewStore
 * into FoodSearchScreen. The query and showAiFeatures parameters switch between the blank-query
 * and typed-query layouts and turn the AI input buttons on or off.
 */
@Preview
@Composable
fun Preview_SearchResults(
        query: String = "",
        showAiFeatures: Boolean = false
) {
    ThemedSurface {
        val aiFeaturesAvailability = FoodSearch.AiFoodLoggingFeatureAvailabilityState(
                isAiFoodLoggingUiEnabled = showAiFeatures,
                isPhotoLoggingEnabled = showAiFeatures,
                isVoiceTextLoggingEnabled = showAiFeatures
        )
        val previewState = FoodSearch.State(
                date = LocalDate.now(),
                timeSlot = TimeSlot.MealTimeSlot.Breakfast,
                title = "Breakfast",
                tab = FoodSearch.TabState.SearchTab(
                        date = java.time.LocalDate.now(),
                        timeSlot = TimeSlot.MealTimeSlot.Breakfast,
                        query = query,
                        results = listOf(
                                FoodSearch.SearchResult(
                                        name = buildAnnotatedString { append("Chicken") },
                                        isVerified = true,
                                        tag = null,
                                        portion = { "1 Cup" },
                                        colorResId = com.solveren.android.common.R.color.yolk,
                                        sourceFoodUuid = UUID.randomUUID(),
                                        displayableSearchResult = DisplayableSearchResult(null, null, null, null)
                                ),
                                FoodSearch.SearchResult(
                                        name = buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                                append("Coffee with")
                                            }
                                            append(" cream and other things that are very long")
                                        },
                                        isVerified = false,
                                        tag = null,
                                        portion = { "1 Pound" },
                                        colorResId = com.solveren.android.common.R.color.yolk,
                                        sourceFoodUuid = UUID.randomUUID(),
                                        displayableSearchResult = DisplayableSearchResult(null, null, null, null)
                                )
                        ),
                        aiFeaturesAvailability = aiFeaturesAvailability,
                        isBarcodeScanAvailable = true,
                ),
                isBarcodeScanAvailable = true,
                doneButtonState = FoodSearch.DoneButtonState(42),
                aiFeaturesAvailability = aiFeaturesAvailability,
        )
        FoodSearchScreen(store = PreviewStore(previewState))
    }
}

/**
 * One food result. A tap runs SearchResultTapAction. A horizontal drag moves the handle icon and
 * slides a coloured backdrop in from the left. The row's width is measured on layout and then
 * drives both the drag anchors and the backdrop offset, so nothing swipe-related is ready until
 * the first layout pass has run.
 */
@Composable
fun SearchResultRow(
        result: FoodSearch.SearchResult,
        modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current compose remember { FoodSearch.Action::SearchActionWrapper }
    // Starts as NaN until onGloballyPositioned writes the real width. Both NaN and 0 fail the > 0f
    // check further down, so the backdrop is not composed before measurement.
    val singleCellWidth = remember { mutableFloatStateOf(Float.NaN) }
    // Starts at anchor 0, the resting position.
    val swipeableState = rememberSwipeableDraggableState(0)
    val offset = swipeableState.offset
    // Anchors: resting, swiped across the row, and just past it to trigger the add.
    LaunchedEffect(singleCellWidth.floatValue) {
        with(swipeableState) {
            updateAnchors(
                    DraggableAnchors {
                        0 at 0f
                        1 at singleCellWidth.floatValue
                        // The anchor effect reruns each time the measured width changes. With a
                        // 400px row, anchor 1 sits at 400f and anchor 2 at 404f. The 1% gap keeps
                        // anchor 2 separate from anchor 1, so the state can settle on it as its
                        // own value.
                        2 at singleCellWidth.floatValue * 1.01f
                    }
            )
        }
    }
    // Reruns when the current or settled value changes. Once the row has settled on anchor 2, it
    // snaps back to 0 with no animation and only then dispatches LogDisplayedAmount for this row's
    // result, so each completed swipe sends one action and leaves the row at rest. While the
    // target is still 0, or an animation is running, the effect does nothing and leaves the
    // gesture or settle animation alone. Otherwise the target has reached anchor 1, and the row is
    // pushed on to anchor 2 with user input blocked until it lands.
    LaunchedEffect(swipeableState.currentValue, swipeableState.settledValue) {
        with(swipeableState) {
            if (settledValue == 2) {
                snapTo(0)
                dispatch(FoodSearch.SearchAction.LogDisplayedAmount(result.displayableSearchResult))
            } else if (targetValue < 1 || isAnimationRunning) {
                return@LaunchedEffect
            } else {
                interceptAnimateTo(2)
            }
        }
    }

    // The row and the backdrop are both constrained to all four parent edges, so the backdrop
    // covers exactly the row's bounds. It is declared second, so it is drawn over the row, and its
    // 0.7 alpha leaves the row content partly visible beneath it.
    ConstraintLayout {
        val (searchRow, box) = createRefs()
        androidx.compose.foundation.layout.Row(
                modifier = modifier
                        .constrainAs(searchRow) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .heightIn(min = 6.gp)
                        .clickable(onClick = remember(dispatch, result) { SearchResultTapAction(dispatch, result) })
                        .onGloballyPositioned {
                            singleCellWidth.floatValue = it.size.width.toFloat()
                        }
                        .padding(1.gp)
                        .anchoredDraggable(
                                state = swipeableState,
                                orientation = Orientation.Horizontal
                        )
                        .testTag("searchResult"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // The portion is a function of Context and is resolved again on each composition of
            // the row.
            val resultPortion = result.portion(LocalContext.current)
            Icon(
                    painter = painterResource(
                            id = R.drawable.swipe_to_add_handle_icon
                    ),
                    contentDescription = null,
                    modifier = Modifier.offset {
                        // The handle follows the drag offset, rounded to whole pixels. The offset
                        // is applied in the placement lambda, so dragging moves the icon without
                        // remeasuring the row.
                        IntOffset(offset.roundToInt(), 0)
                    }
            )
            Spacer(modifier = Modifier.width(1.gp))
            androidx.compose.foundation.layout.Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0.7 and 0.3 weights split the remaining width between the name group and the
                // portion. With 300px left, the name group gets 210px and the portion 90px.
                androidx.compose.foundation.layout.Row(
                        modifier = Modifier
                                .wrapContentWidth(Alignment.Start)
                                .weight(0.7f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                ) {
                    // With fill = false the name can shrink and ellipsize after three lines but
                    // never stretches. That keeps the verified badge and tag right after the end
                    // of the name instead of at the group's far edge.
                    Text(
                            text = result.name,
                            color = Color.Black,
                            maxLines = 3,
                            modifier = Modifier.weight(1f, fill = false),
                            overflow = TextOverflow.Ellipsis,
                            style = NoomTypography.p2
                    )
                    if (result.isVerified) {
                        Image(
                                imageVector = ImageVector.vectorResource(
                                        id = R.drawable.ic_verified_badge
                                ),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 1.gp),
                        )
                    }
                    // Only the Protein tag draws an icon. A null tag adds nothing to the row.
                    when (result.tag) {
                        FoodSearch.SearchResult.SearchTag.Protein -> {
                            Icon(
                                    painter = painterResource(id = com.solveren.food.ui.R.drawable.ic_high_protein),
                                    contentDescription = "Protein Tag",
                                    modifier = Modifier
                                            .padding(start = 0.5.gp)
                                            .size(2.gp),
                                    tint = NoomColor.lagoon,
                            )
                        }

                        null -> {}
                    }
                }
                Text(
                        text = resultPortion,
                        maxLines = 3,
                        modifier = Modifier
                                .wrapContentWidth(Alignment.End)
                                .weight(0.3f),
                        overflow = TextOverflow.Ellipsis,
                        style = NoomTypography.p2.copy(
                                textAlign = TextAlign.End
                        ),
                )
            }
        }
        // Composed only after a positive width has been measured, because the slide offset below
        // subtracts that width.
        if (singleCellWidth.floatValue > 0f) {
            // Colored backdrop that slides in behind the row while swiping.
            Box(
                    modifier = Modifier
                            .constrainAs(box) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .offset {
                                // The backdrop starts one full width to the left of the row and
                                // moves right with the drag. On a 400px row, at rest the offset is
                                // 0 and the box sits at -400, fully hidden. A 100px drag places it
                                // at -300, so 100px shows. At anchor 1 the offset is 0 and the box
                                // covers the row. The plus icon is aligned to the box's end, so it
                                // is the first part to slide into view.
                                IntOffset((offset - singleCellWidth.floatValue).roundToInt(), 0)
                            }
                            .fillMaxHeight(1.0f)
                            .fillMaxWidth(1.0f)
                            .background(colorResource(result.colorResId).copy(alpha = 0.7f)),
                    contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                        painter = painterResource(id = R.drawable.swipe_to_add_plus),
                        contentDescription = null,
                        tint = NoomColor.white
                )
            }
        }
    }
}

/**
 * Lazy list of result rows, keyed by sourceFoodUuid so each row keeps its remembered swipe state
 * and width when the list reorders. Lazy keys must be unique, so two results with the same UUID
 * cannot share a list. After the results come, in order: a 1.gp spacer when the list is empty and
 * the query blank, AddFoodRow in every case, the download notice for a non-blank query while the
 * database is not ready, and a 6.gp bottom spacer.
 */
@Composable
fun SearchResults(
        results: List<FoodSearch.SearchResult>,
        isQueryBlank: Boolean,
        isDatabaseReady: Boolean
) {
    val state = rememberLazyListState()
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
                state = state,
        ) {
            items(
                    results,
                    key = { it.sourceFoodUuid }
            ) {
                SearchResultRow(result = it)
            }
            if (results.isEmpty() && isQueryBlank) {
                item {
                    Spacer(modifier = Modifier.height(1.gp))
                }
            }
            item {
                AddFoodRow()
            }
            if (!isQueryBlank && !isDatabaseReady) {
                item {
                    DatabaseStillDownloadingRow()
                }
            }
            item {
                Spacer(modifier = Modifier.height(6.gp))
            }
        }
    }

    // Jump back to the top whenever the result list changes.
    LaunchedEffect(results) {
        // The effect is keyed on the results list, so it reruns whenever a list that is not equal
        // to the previous one arrives. The check skips the scroll when the list is already at its
        // top.
        if (state.canScrollBackward) {
            state.scrollToItem(0)
        }
    }
}

/**
 * Entry point for the tab. It collects the store's state and returns before emitting any UI while
 * that state is null.
 */
@Composable
fun SearchTabScreen(
        store: Store<FoodSearch.TabState.SearchTab?, FoodSearch.SearchAction>,
        isDatabaseReady: Boolean
) {
    val state = store.state.collectAsState()
    val current = (state.value ?: return)
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        FoodSearchSearchField(
                initial = current.query,
                modifier = Modifier.testTag("foodSearchSearchField"),
                query = current.query,
                queryKey = current.queryKey
        )
        // The input-method bar shows only for a blank query with the AI logging UI enabled, so it
        // disappears once the user starts typing.
        if (current.query.isBlank() && current.aiFeaturesAvailability.isAiFoodLoggingUiEnabled) {
            FoodInputMethodActionBar(
                    state = current.aiFeaturesAvailability,
                    isBarcodeScanAvailable = current.isBarcodeScanAvailable,
                    modifier = Modifier.padding(horizontal = 2.gp)
            )
            Spacer(modifier = Modifier.height(1.gp))
        }
        // A blank query shows defaultSearchResults, and any other query shows the query's own
        // results. The same blank check also controls SearchResults' trailing rows.
        SearchResults(
                results = if (current.query.isBlank())
                    current.defaultSearchResults else
                    current.results,
                isQueryBlank = current.query.isBlank(),
                isDatabaseReady = isDatabaseReady
        )
    }
}

// Animates to the target with the snap spec while blocking user drags until it settles.
private suspend fun <T> AnchoredDraggableState<T>.interceptAnimateTo(
        target: T,
        velocity: Float = this.lastVelocity
) {
    // Before the block runs, anchoredDrag moves the state's target to the requested value.
    // positionOf returns NaN when that target has no anchor, for example before the width has been
    // measured, and then no animation runs. Otherwise the offset animates from its current value
    // with snapAnimationSpec, each frame is applied through dragTo, and the starting velocity
    // defaults to the last drag velocity, so a fast swipe carries its speed into the animation.
    anchoredDrag(targetValue = target, dragPriority = MutatePriority.PreventUserInput) { anchors, targetValue ->
        val targetOffset = anchors.positionOf(targetValue)
        if (!targetOffset.isNaN()) {
            animate(offset, targetOffset, velocity, snapAnimationSpec) { value, velocity ->
                dragTo(value, velocity)
            }
        }
    }
}

/**
 * Creates the drag state once per composition site, because remember has no keys. A release
 * settles on the next anchor if the offset has passed 40% of the distance to it. On a 400px row
 * the target moves from 0 to 1 beyond 160px. A fling faster than 125dp per second, which is 250px
 * per second at density 2, also moves on to the next anchor. Settling uses a default spring, and
 * flings use spline-based decay.
 */
@Composable
fun rememberSwipeableDraggableState(
        initialValue: Int
): AnchoredDraggableState<Int> {
    val density = LocalDensity.current
    val decay = rememberSplineBasedDecay<Float>()
    return remember {
        AnchoredDraggableState(
                initialValue = initialValue,
                positionalThreshold = { distance -> distance * 0.4f },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
                snapAnimationSpec = SpringSpec<Float>(),
                decayAnimationSpec = decay
        )
    }
}
