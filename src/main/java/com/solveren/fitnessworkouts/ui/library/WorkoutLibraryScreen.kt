/*
 * Renders the workout library: a top bar with a back button, then either a loading view or a
 * scrolling column. The column holds an optional banner, a horizontal row of filter chips, and the
 * video list with an optional inline promo card placed among the videos. The screen holds no state
 * of its own; every tap becomes a WorkoutLibraryAction passed to the caller's dispatch function.
 * WorkoutLibraryScreen also exposes that function through LocalDispatch, so ContentScreen reads it
 * without a parameter. Filter chips toggle between ClearFilter and SelectFilter, videos send a
 * PlayVideo intent, and promos with a destination URL send a WebLink intent.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.fitnessworkouts.data.WorkoutLibraryBannerPromo
import com.solveren.fitnessworkouts.data.WorkoutLibraryInlinePromo
import com.solveren.fitnessworkouts.ui.R
import com.solveren.fitnessworkouts.ui.WorkoutTheme
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter
import com.solveren.fitnessworkouts.ui.WorkoutVideoV2
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.pillShape
import com.solveren.ui.compose.rememberGlideState
import com.solveren.ui.compose.SmallButton

import java.net.URI

/**
 * Share of the inline promo card's inner width that the text may use, leaving the right part for
 * the image drawn over the card's end; with a 328dp card and 16dp padding on each side the text
 * gets 0.65 × 296 = 192.4dp.
 */
private const val PromoTextMaxWidthFraction = 0.65f

/**
 * Set only inside WorkoutLibraryScreen, so any composable reading it must be called under that
 * provider.
 */
private val LocalDispatch: ProvidableCompositionLocal<(WorkoutLibraryAction) -> Unit> = localDispatchOf()

@Preview
@Composable
private fun WorkoutLibraryScreenPreview() {
    // Shows the inline promo alone, with a no-op dispatch and the sample promo defined at the end
    // of the file.
    WorkoutTheme { InlinePromoItem(dispatch = {}, inlinePromo = PreviewInlinePromo) }
}

@Composable
fun WorkoutLibraryScreen(viewState: WorkoutLibraryViewState, dispatch: (WorkoutLibraryAction) -> Unit) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Null while loading, so the header below receives null and draws no title.
        val content = viewState as? WorkoutLibraryViewState.Content
        val onBackClick: () -> Unit = { dispatch(WorkoutLibraryAction.Navigate(NavigationIntent.Close)) }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Header(content?.isZumbaBranding, onBackClick)
            when (viewState) {
                is WorkoutLibraryViewState.Content -> ContentScreen(viewState)
                WorkoutLibraryViewState.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Picks the title from a three-state flag: true shows the logo image, false shows the library
 * title text, and null leaves the title slot empty. The default value is never used here because
 * the only caller always passes the flag.
 */
@Composable
private fun Header(isZumbaBranding: Boolean? = false, backAction: () -> Unit) {
    TopAppBar(
        title = {
            when (isZumbaBranding) {
                true -> Image(
                    painter = painterResource(R.drawable.zumba_logo_black),
                    contentDescription = null,
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    alignment = Alignment.Center
                )
                false -> Text(
                    stringResource(R.string.work_out_library),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h3
                )
                null -> Unit
            }
        },
        navigationIcon = { IconButton(onClick = backAction) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
        actions = {},
        backgroundColor = MaterialTheme.colors.surface,
    )
}

/**
 * Lays out loaded content in one vertically scrolling column with 8dp between children; the filter
 * row scrolls horizontally on its own remembered state.
 */
@Composable
private fun ContentScreen(content: WorkoutLibraryViewState.Content) {
    val dispatch = LocalDispatch.current
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // The banner is drawn only when both the promo config and its banner exist.
        content.promoConfig?.banner?.also {
            BannerPromoItem(dispatch, it)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.horizontalScroll(rememberScrollState())
        ) {
            when (content.filters.isNotEmpty()) {
                true -> {
                    // With the row's 8dp spacing, this puts 16dp before the first chip. With no
                    // filters the spacer is skipped, but the empty row still takes a slot in the
                    // column.
                    Spacer(Modifier.width(8.dp))
                    content.filters.forEach { filter ->
                        FilterItem(
                            title = label(filter.filter),
                            isSelected = filter.isSelected,
                            onClick = {
                                dispatch(
                                    when (filter.isSelected) {
                                        // The chip acts as a toggle: tapping a selected filter
                                        // clears it, and tapping an unselected one selects it.
                                        true -> WorkoutLibraryAction.ClearFilter(filter.filter)
                                        false -> WorkoutLibraryAction.SelectFilter(filter.filter)
                                    }
                                )
                            }
                        )
                    }
                }
                false -> Unit
            }
        }
        // The mrec promo goes before the video whose index equals its position, so position 1 puts
        // it between the first and second videos; with a position at or past the video count, or
        // with no videos, it is not shown.
        val inlinePromo = content.promoConfig?.mrec
        content.videos.forEachIndexed { index, video ->
            if (inlinePromo != null && index == inlinePromo.position) {
                InlinePromoItem(dispatch, inlinePromo, Modifier.fillMaxWidth())
            }
            WorkoutVideoV2(video, Modifier.fillMaxWidth().padding(bottom = 8.dp), onClick = { dispatch(WorkoutLibraryAction.Navigate(video.navigateToPlay())) })
        }
    }
}

/**
 * Material ListItem draws its text in subtitle1, so that style is swapped here, and the secondary
 * content colour tints both the text and the trailing arrow. The row is clickable only when a
 * destination URL exists; without one there is no arrow and taps do nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BannerPromoItem(dispatch: (WorkoutLibraryAction) -> Unit, banner: WorkoutLibraryBannerPromo) {
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            subtitle1 = NoomTypography.p3medium
        )
    ) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.secondary) {
            ListItem(
                modifier = Modifier.clickable(enabled = banner.destinationUrl != null) {
                    banner.destinationUrl?.also { dispatch(WorkoutLibraryAction.Navigate(NavigationIntent.WebLink(it))) }
                },
                trailing = banner.maybeTrailingArrow(),
                text = { Text(banner.text) }
            )
        }
    }
}

/**
 * Outlined chip colours come from the theme's surface and onSurface, so remapping them gives chips
 * the screen background with secondary-coloured content; body2 is replaced because the chip label
 * uses it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterItem(title: String, isSelected: Boolean, onClick: () -> Unit) {
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = MaterialTheme.colors.background,
            onSurface = MaterialTheme.colors.secondary
        ),
        typography = MaterialTheme.typography.copy(
            body2 = NoomTypography.p4medium
        )
    ) {
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            border = ChipDefaults.outlinedBorder,
            colors = ChipDefaults.outlinedFilterChipColors(),
            selectedIcon = { Icon(Icons.Filled.Check, contentDescription = null) },
        ) {
            Text(title)
        }
    }
}

/**
 * Fixed filters map to their own strings, while categories carry their string resource on their
 * value.
 */
@Composable
private fun label(filter: WorkoutVideoFilter): String = when (filter) {
    WorkoutVideoFilter.Beginner -> stringResource(R.string.beginner)
    WorkoutVideoFilter.LessThan30Min -> stringResource(R.string.less_than_30_min)
    WorkoutVideoFilter.NoEquipment -> stringResource(R.string.no_equipment_needed)
    is WorkoutVideoFilter.Category -> stringResource(filter.value.stringRes)
}

// Banners that lead somewhere show an arrow at the end.
internal fun WorkoutLibraryBannerPromo.maybeTrailingArrow(): (@Composable () -> Unit)? =
    if (destinationUrl != null) {
        { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
    } else {
        null
    }

/**
 * Builds the play intent from the video's id, title, duration and difficulty, in that order.
 */
private fun WorkoutVideoViewState.navigateToPlay(): NavigationIntent =
    NavigationIntent.PlayVideo(
        videoId,
        title,
        duration,
        difficulty,
    )

/**
 * Stacks the card, aligned to the bottom, and the image, aligned bottom-end over it. The Box is as
 * tall as its taller child, so an image up to 168dp high rises above a shorter card. The card's
 * text is held to 65% of the card's width so it does not run under the image.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InlinePromoItem(dispatch: (WorkoutLibraryAction) -> Unit, inlinePromo: WorkoutLibraryInlinePromo, modifier: Modifier = Modifier) {
    // Shared by the card and its button; with no destination URL both stay tappable but dispatch
    // nothing.
    val onPromoClick: () -> Unit = { inlinePromo.destinationUrl?.also { dispatch(WorkoutLibraryAction.Navigate(NavigationIntent.WebLink(it))) } }
    // The offset draws the promo 8dp higher without changing its measured size, so it overlaps 8dp
    // of the space above and leaves that much extra room below.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(bottom = 8.dp)
            .offset(y = InlineBannerVerticalOffset),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            onClick = onPromoClick,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            backgroundColor = NoomColor.offWhite,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = inlinePromo.text,
                    modifier = Modifier.fillMaxWidth(PromoTextMaxWidthFraction),
                    style = NoomTypography.p2medium
                )
                // The button appears only when button text is present.
                inlinePromo.buttonText?.also {
                    SmallButton(
                        onClick = onPromoClick,
                        backgroundColor = MaterialTheme.colors.secondary,
                        shape = pillShape,
                    ) {
                        Text(it)
                    }
                }
            }
        }
        // A missing image URL is passed to the image state as null.
        val glideState = rememberGlideState(inlinePromo.imageUrl?.let { URI(it) })
        // Width is forced between 48dp and 120dp and height to at most 168dp, whatever the image's
        // own size; the end padding keeps the image 16dp inside the card's right edge.
        GlideImage(
            state = glideState,
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.BottomEnd)
                .requiredWidthIn(min = 48.dp, max = 120.dp)
                .requiredHeightIn(max = 168.dp)
                .let {
                    // In previews the image can't load, so show a grey placeholder of the image's size.
                    when (LocalInspectionMode.current) {
                        // 96 by 168dp falls within the required bounds set above.
                        true -> it.size(width = 96.dp, height = 168.dp)
                            .background(Color.LightGray.copy(alpha = ContentAlpha.disabled))

                        false -> it
                    }
                },
        )
    }
}

/**
 * Sample promo for the preview; position 1 would place it after the first video.
 */
internal val PreviewInlinePromo = WorkoutLibraryInlinePromo(
    position = 1,
    text = "Get your heart pumping with over 60 more Zumba workouts",
    buttonText = "Learn more",
    imageUrl = "https://images.example/zumba-promo.original.png"
)

private val InlineBannerVerticalOffset = (-8).dp
