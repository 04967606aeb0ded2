/*
 * Shows a full-screen dialog that replays captured body scan frames as a looping animation, then
 * lists checklist items, redo and submit buttons, and a privacy policy footer.
 * BodyScanAccuracyReviewScreen collects state from a Store, sends Created while the state is Init
 * and shows a loading screen until Content arrives. The state-based overload then passes the
 * frames and privacy policy to the parameter-based overload, which draws the dialog. User choices
 * leave the UI only as Actions passed through onAction to store.send: Close on dismiss, RedoScan,
 * SubmitScan and PrivacyPolicyLinkClicked.
 */
package com.solveren.bodyscan.ui

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.bodyscan.ui.common.PrivacyPolicyFooter
import com.solveren.bodyscan.userflow.BodyScanFlowStepAccuracyReview
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.ui.compose.ButtonBar
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

@Composable
fun BodyScanAccuracyReviewContent(
    state: BodyScanFlowStepAccuracyReview.State.Content,
    onAction: (BodyScanFlowStepAccuracyReview.Action) -> Unit = {}
) {
    // Unpacks the Content state so the layout overload can also be called with plain arguments, as
    // the preview does.
    BodyScanAccuracyReviewContent(state.images, state.privacyPolicy, onAction)
}

@Composable
fun BodyScanAccuracyReviewContent(
    images: List<Bitmap> = listOf(),
    privacyPolicy: PrivacyPolicy,
    onAction: (BodyScanFlowStepAccuracyReview.Action) -> Unit = {}
) {
    // With usePlatformDefaultWidth off, the dialog is not held to the platform's default width, so
    // the Surface below can fill the screen. Dismissing it, for example by pressing back, sends
    // Close.
    Dialog(
        onDismissRequest = {
            onAction(BodyScanFlowStepAccuracyReview.Action.Close)
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.body_scan_accuracy_review_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 16.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Loops through the captured frames one after another
                    val transition = rememberInfiniteTransition("image-transition")
                    // Animates an integer index from 0 to the last frame over SCAN_DURATION
                    // milliseconds with linear easing, then starts again from 0. With 5 frames the
                    // index runs 0, 1, 2, 3, 4 evenly across one duration, so the frames play back
                    // like the original capture.
                    val index by transition.animateValue(
                        initialValue = 0,
                        targetValue = images.size - 1,
                        typeConverter = Int.VectorConverter,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = BodyScanAccuracyReviewChecks.SCAN_DURATION,
                                easing = LinearEasing
                            )
                        ),
                        label = "image-index"
                    )
                    // The Bitmap is converted to an ImageBitmap only when the index changes, not
                    // on every recomposition. The isEmpty check keeps the list from being indexed
                    // when no frames exist.
                    val image = remember(index) {
                        if (images.isEmpty()) null else images[index].asImageBitmap()
                    }

                    if (image != null) {
                        Image(
                            bitmap = image,
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(0.56f),
                            contentDescription = "Body Scan Frame"
                        )
                    } else {
                        // The placeholder uses the same height and aspect ratio as a frame, so the
                        // layout keeps its shape when there are no images, as in the preview.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(0.56f)
                                .alpha(ContentAlpha.medium)
                                .background(MaterialTheme.colors.onSurface)
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.body_scan_accuracy_review_checklist_label),
                        style = MaterialTheme.typography.subtitle1
                    )

                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each entry in CHECKS is a string resource id, turned into text below
                        // with stringResource and shown next to a tinted checkmark.
                        items(BodyScanAccuracyReviewChecks.CHECKS) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Image(
                                    painter = painterResource(com.solveren.common.ui.R.drawable.checkmark),
                                    contentDescription = "checkmark",
                                    modifier = Modifier.size(24.dp),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                                )
                                Text(
                                    text = stringResource(it),
                                    style = MaterialTheme.typography.body1
                                )
                            }
                        }
                    }

                    ButtonBar(
                        modifier = Modifier.padding(8.dp)
                    ) {
                        // Redo comes first at its natural width.
                        Neo.Button(
                            onClick = {
                                onAction(BodyScanFlowStepAccuracyReview.Action.RedoScan)
                            },
                            style = NeoButtonDefaults.secondary,
                            text = stringResource(R.string.body_scan_accuracy_redo_label)
                        )

                        // The weight makes Submit take all the row width that Redo leaves.
                        Neo.Button(
                            onClick = {
                                onAction(BodyScanFlowStepAccuracyReview.Action.SubmitScan)
                            },
                            modifier = Modifier.weight(1f),
                            style = NeoButtonDefaults.primary,
                            text = stringResource(R.string.body_scan_accuracy_submit_label)
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // On a link tap, openUri is called with the link first, and then
                        // PrivacyPolicyLinkClicked is sent carrying the whole PrivacyPolicy object
                        // rather than the link string.
                        PrivacyPolicyFooter(
                            url = privacyPolicy.url,
                            openUrl = { link ->
                                openUri(link)
                                onAction(
                                    BodyScanFlowStepAccuracyReview.Action.PrivacyPolicyLinkClicked(
                                        privacyPolicy
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BodyScanAccuracyReviewScreen(
    store: Store<BodyScanFlowStepAccuracyReview.State, BodyScanFlowStepAccuracyReview.Action>
) {
    // collectAsStateWithLifecycle collects the store's state only while the lifecycle is at least
    // started, so the UI does not gather state in the background.
    val state by store.state.collectAsStateWithLifecycle()
    // The effect is keyed on the state, so it runs again on every state change but sends Created
    // only when the new state is Init. If the store stays in Init, nothing here sends Created a
    // second time.
    LaunchedEffect(state) {
        if (state is BodyScanFlowStepAccuracyReview.State.Init) {
            store.send(BodyScanFlowStepAccuracyReview.Action.Created)
        }
    }
    // Only Init and Content are handled; Init shows a full-size loading screen until the store
    // moves on.
    when (state) {
        is BodyScanFlowStepAccuracyReview.State.Init -> {
            LoadingScreen(modifier = Modifier.fillMaxSize())
        }
        is BodyScanFlowStepAccuracyReview.State.Content -> {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast after the is check. Every action from the content is forwarded
            // unchanged to store.send.
            BodyScanAccuracyReviewContent(state as BodyScanFlowStepAccuracyReview.State.Content) {
                store.send(it)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewAccuracyReviewContent() {
    // The preview passes no images, so the default empty list makes the frame area show the
    // placeholder box.
    BodyScanTheme {
        BodyScanAccuracyReviewContent(
            privacyPolicy = PrivacyPolicy(Policy.NOOM_B2C_PP)
        )
    }
}
