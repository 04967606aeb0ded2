package com.solveren.commitments.ui.image

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.android.share.ShareContract
import com.solveren.commitments.R
import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.commitments.domain.ResourceProviderImpl
import com.solveren.commitments.domain.image.Action
import com.solveren.commitments.domain.image.Content
import com.solveren.commitments.domain.image.ContentActions
import com.solveren.commitments.domain.image.ContentNavigation
import com.solveren.commitments.domain.image.Loading
import com.solveren.commitments.domain.image.LoadingActions
import com.solveren.commitments.domain.image.ScreenState
import com.solveren.commitments.ui.CommitmentSetDialog
import com.solveren.commitments.ui.CommitmentText
import com.solveren.commitments.ui.TopBar
import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.tea.compose.SubType
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoSizeableTextState
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.capturable
import com.solveren.ui.compose.fadingEdge
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberCaptureTrigger
import java.util.Locale
import com.solveren.common.ui.R as CommonR

private const val TAG = "CommitmentImageScreen"

private val LocalDispatch = localDispatchOf<ContentActions>()

/**
 * Sets up the screen for a store whose state is either Loading or Content. It wraps every content
 * action in Action.ContentAction before sending it. It hands the Content case to the content
 * screen through SubType, and while the state is Loading it shows a full-screen loading indicator.
 */
@Composable
fun CommitmentImageSelectionScreen(store: Store<ScreenState, Action>) {
    val state by store.state.collectAsState()

    // remember(store) keeps one dispatch lambda for the lifetime of the store, so readers of
    // LocalDispatch get a stable value and a new lambda is made only when a different store is
    // passed.
    CompositionLocalProvider(LocalDispatch provides remember(store) {
        { action: ContentActions -> store.send(Action.ContentAction(action)) }
    }) {
        store.SubType(Content::class, Action::ContentAction) {
            CommitmentImageSelectionContentScreen(this)
        }

        // The effect is keyed on store, so Open is sent once each time the Loading branch enters
        // composition. If the state leaves Loading and later returns to it, the effect runs again
        // and Open is sent again.
        if (state is Loading) {
            LaunchedEffect(store) {
                store.send(Action.LoadingAction(LoadingActions.Open))
            }
            LoadingScreen(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Lays out the editor from top to bottom: top bar, square share preview, thumbnail row, tip text,
 * save button and the optional skip button. Navigate runs beside the layout to carry out whatever
 * navigation the state requests.
 */
@Composable
fun CommitmentImageSelectionContentScreen(
    store: Store<Content, ContentActions>
) {
    val state by store.state.collectAsState()

    // Navigate is composed before the layout and reads the same state, so any navigation side
    // effect or dialog is driven from here whatever the layout shows.
    Navigate(store)

    Column(
        Modifier.fillMaxSize()
    ) {
        val onBack = remember(store) { { store.send(ContentActions.BackPressed) } }
        TopBar(onBackPressed = onBack)

        val images = state.images
        // Until the store holds a selection, the first image is shown and also reported as
        // ImageSelected so the state catches up. This requires images to be non-empty, since
        // first() throws on an empty list.
        val image = state.selectedImage ?: images.first().also {
            store.send(ContentActions.ImageSelected(it))
        }

        // One trigger is shared by the capturable modifier and the auto-size callback, so the
        // preview is captured only after the text size has been worked out.
        val textResolved = rememberCaptureTrigger()
        // The preview is full width, square and inset by 16dp. capturable renders it for
        // state.captureTarget and sends each captured bitmap back as ImageCaptured.
        val modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .aspectRatio(1f)
            .padding(16.dp)
            .capturable(
                target = state.captureTarget,
                trigger = textResolved,
                onCapture = remember(store) {
                    { bitmap: ImageBitmap ->
                        store.send(
                            ContentActions.ImageCaptured(bitmap)
                        )
                    }
                }
            )

        // The callback is remembered per trigger, so it always fires the trigger that is attached
        // to the modifier above.
        SharePreview(
            text = state.text,
            image = image,
            onResolvedAutoSize = remember(textResolved) {
                { size: AutoSizeableTextState ->
                    NoomLogger.v(
                        TAG,
                        "Text size resolved after ${size.passes} passes " +
                                "and ${size.elapsed}"
                    )
                    // Capture the preview once the auto-sized text has settled
                    textResolved.captureNow()
                }
            },
            modifier = modifier,
        )

        RowOfImages(
            list = images,
            image = image,
            onImageSelected = remember(store) {
                { selected: CommitmentImage -> store.send(ContentActions.ImageSelected(selected)) }
            },
        )

        // The weighted spacer takes all spare height, which pushes the tip and the buttons to the
        // bottom of the column.
        Spacer(Modifier.weight(1f))

        Text(
            text = stringResource(R.string.commitment_share_tip),
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(1.gp))

        // Save sends SavePressed(true); the skip button below sends SavePressed(false), and it
        // exists only when privateSaveEnabled is true.
        PrimaryButton(
            onClick = remember(store) { { store.send(ContentActions.SavePressed(true)) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
        ) {
            Text(text = stringResource(R.string.commitment_share_save))
        }

        if (state.privateSaveEnabled) {
            Spacer(Modifier.height(1.gp))
            TertiaryButton(
                text = stringResource(R.string.commitment_share_skip),
                onClick = remember(store) { { store.send(ContentActions.SavePressed(false)) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp),
                underline = true
            )
        }

        Spacer(Modifier.height(1.gp))
    }
}

/**
 * Draws the shareable card as a square. The background image is cropped to fill it, and over it
 * are laid a 56dp header row (arrow, uppercased title, logomark), a divider, the caller's content
 * and a wordmark at the bottom end. contentColor tints the title, the logomark and the wordmark;
 * the arrow always uses the theme's primary color.
 */
@Composable
fun SharePreview(
    image: CommitmentImage,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // Surface places its children in a box, so the Column is drawn over the Image. The transparent
    // color lets the image show through.
    Surface(
        shape = shape,
        modifier = modifier.aspectRatio(1f),
        color = Color.Transparent
    ) {
        Image(
            painter = painterResource(image.shareResId),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        Column(Modifier) {
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(CommonR.drawable.arrow_right_filled),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = MaterialTheme.colors.primary
                )
                // Locale.ROOT keeps the uppercasing the same on every device locale. For example,
                // a Turkish locale would otherwise turn "i" into a dotted capital.
                Text(
                    text = stringResource(R.string.commitment_shared_title).uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    maxLines = 1,
                    style = NoomTypography.tinyCopyMedium
                )
                Icon(
                    painter = painterResource(CommonR.drawable.ic_noom_logomark),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = contentColor
                )
            }
            Divider()
            // weight(1f) gives the content all the height left between the header row and the
            // wordmark. That height is the space the auto-sized text has to fit into.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                content()
            }
            Icon(
                painter = painterResource(CommonR.drawable.noom_wordmark_hashtag),
                contentDescription = null,
                modifier = Modifier
                    .padding(20.dp)
                    .align(Alignment.End),
                tint = contentColor
            )
        }
    }
}

/**
 * Fills the card with commitment text whose size is chosen between the h4 and h1 styles.
 * onResolvedAutoSize reports the chosen size, which the content screen uses to time the capture.
 */
@Composable
fun SharePreview(
    text: String,
    image: CommitmentImage,
    modifier: Modifier = Modifier,
    onResolvedAutoSize: ((AutoSizeableTextState) -> Unit)? = null,
    style: TextStyle = NoomTypography.h2,
    contentColor: Color = NoomColor.almostBlack(),
    shadowColor: Color = NoomColor.offWhite,
    shadowRadius: Dp = 2.5.dp,
    shape: Shape = MaterialTheme.shapes.large
) {
    SharePreview(image, modifier, shape, contentColor) {
        CommitmentText(
            text = text,
            minTextStyle = NoomTypography.h4,
            maxTextStyle = NoomTypography.h1,
            onResolvedAutoSize = onResolvedAutoSize,
            style = style,
            color = contentColor,
            shadowColor = shadowColor,
            shadowRadius = shadowRadius
        )
    }
}

/**
 * Shows the thumbnails in a horizontally scrolling row. The entry equal to image gets the selected
 * look, and a tap reports that entry through onImageSelected.
 */
@Composable
private fun RowOfImages(
    list: List<CommitmentImage>,
    modifier: Modifier = Modifier,
    image: CommitmentImage = list.first(),
    onImageSelected: (CommitmentImage) -> Unit = {},
) {
    Box(Modifier.padding(vertical = 8.dp), Alignment.TopStart) {
        // Keeping the list state in remember preserves the scroll position across recompositions,
        // for example when a new selection changes which item is highlighted.
        val lazyListState = rememberLazyListState()
        val horizontalPadding = 16.dp
        LazyRow(modifier
            .height(8.gp)
            .fillMaxWidth()
            .fadingEdge(horizontalPadding),
            lazyListState
        ) {
            // The leading and trailing 16dp spacers scroll with the items, and they match the
            // width passed to fadingEdge. The first and last thumbnails can therefore scroll clear
            // of the faded edges.
            item { Spacer(Modifier.width(horizontalPadding)) }
            items(list) { item ->
                ImageItem(
                    image = item,
                    selected = item == image,
                    onClick = { onImageSelected(item) }
                )
            }
            item { Spacer(Modifier.width(horizontalPadding)) }
        }
    }
}

/**
 * A selected item gets a 1dp border in the secondary color with 8dp rounded corners. An unselected
 * item gets 4dp of padding instead, so its image is inset and no border is drawn. The clickable
 * Surface overload needs the ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ImageItem(
    image: CommitmentImage,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val selectionModifier = if (selected) {
        Modifier.border(1.dp, MaterialTheme.colors.secondary, RoundedCornerShape(8.dp))
    } else {
        Modifier.padding(4.dp)
    }
    Surface(
        onClick = onClick,
        modifier = modifier.then(selectionModifier),
        shape = RoundedCornerShape(8.dp),
        color = Color.Transparent
    ) {
        Image(
            painter = painterResource(image.thumbnailResId),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
private fun PreviewShareImagePreview() {
    CompassTheme {
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    CompassTheme {
    }
}

@Preview
@Composable
private fun ImagesPreview() {
    // With no image argument, RowOfImages defaults to the first share image, so that one shows as
    // selected.
    RowOfImages(
        ResourceProviderImpl.shareImages
    )
}

@Preview
@Composable
private fun ImagePreview() {
    // random() picks a different share image each time the preview is rendered.
    ImageItem(
        ResourceProviderImpl.shareImages.random(),
        Modifier.size(8.gp)
    )
}

/**
 * Does nothing while navigating is null. For a CommitmentSet modal it keeps a dialog on screen for
 * as long as that destination stays set. For every other destination it runs a one-off side
 * effect. Share results come back as ShareComplete with the response's success flag, target and
 * error.
 */
@Composable
fun Navigate(store: Store<Content, ContentActions>) {
    store.state.collectAsState().value.navigating?.let { destination ->
        val contract = ShareContract()
        val shareLauncher: ManagedActivityResultLauncher<ShareContract.Request, ShareContract.Response> =
            rememberLauncherForActivityResult(
                contract,
                remember(store) {
                    { response: ShareContract.Response ->
                        store.send(ContentActions.ShareComplete(response.success, response.target, response.error))
                    }
                }
            )
        // The share text is resolved here because stringResource can only be called during
        // composition. It fills in the request only when the request's own text is null.
        val text = stringResource(R.string.commitment_share_text)
        val activity = LocalContext.getActivity()
        // The dispatcher is null when no back-press owner is provided. Back then falls back to
        // finishing the activity.
        val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // Dismissing the dialog sends ModalDismissed. The dialog goes away only once the store
        // clears or changes navigating.
        if (destination is ContentNavigation.ShowModal &&
            destination.modal == CommitmentModal.CommitmentSet
        ) {
            CommitmentSetDialog(onDismiss = remember(store) {
                { store.send(ContentActions.ModalDismissed(CommitmentModal.CommitmentSet)) }
            })
        } else {
            // Keyed on destination, the effect runs once for each distinct destination and is not
            // repeated by recompositions that keep an equal destination. A ShowModal for any modal
            // other than CommitmentSet reaches the Unit branch and does nothing.
            LaunchedEffect(destination) {
                when (destination) {
                    is ContentNavigation.ShareImage -> destination.request
                        .copy(
                            text = destination.request.text ?: text
                        ).also { request ->
                            shareLauncher.launch(request)
                        }
                    is ContentNavigation.Exit -> activity.finish()
                    is ContentNavigation.Back -> if (backPressedDispatcher != null) {
                        // Going through the dispatcher lets any registered back callbacks handle
                        // the press before the default behaviour applies.
                        backPressedDispatcher.onBackPressed()
                    } else {
                        activity.finish()
                    }
                    is ContentNavigation.ShowModal -> Unit
                }
            }
        }
    }
}
