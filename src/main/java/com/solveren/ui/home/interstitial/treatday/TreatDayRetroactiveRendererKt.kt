/*
 * Builds the retroactive treat day dialog and turns its button callbacks into a suspend result
 * through suspendCoroutine. The dialog is non-cancellable, with a title, a tinted 80 dp logo
 * inside a ComposeView, and two buttons.
 */
@file:JvmName("TreatDayRetroactiveRendererKt")

package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.treatday.R
import com.solveren.treatday.retroactive.RetroactiveTreatDayCtaAction
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Suspends until the user picks one of the dialog buttons.
internal suspend fun Context.renderRetroactive(): RetroactiveTreatDayCtaAction =
    suspendCoroutine { cont ->
        val treatDayInterstitialView = ComposeView(this).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The padding is applied before the size, so it sits outside the cropped 80 dp
                // square. When space allows, the image takes 16+80+16 = 112 dp in width and
                // 12+80+16 = 108 dp in height.
                Image(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 12.dp, bottom = 16.dp, start = 16.dp, end = 16.dp)
                        .size(
                            width = 80.dp,
                            height = 80.dp,
                        ),
                    painter = painterResource(id = R.drawable.ic_noompro_logo),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = colorResource(id = R.color.secondaryActionButtonText)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The continuation is resumed only from onNeutral and onPositive, each with its own
        // action. No other path here resumes it, so the caller waits until one of them runs.
        // Resuming the same continuation twice throws IllegalStateException.
        simpleDialog(
            titleId = R.string.treat_day_activate_title,
            customView = treatDayInterstitialView,
            positiveButtonId = R.string.treat_day_button_activate,
            neutralButtonId = R.string.treat_day_button_no_thanks,
            isCancellable = false,
            onNeutral = {
                cont.resume(RetroactiveTreatDayCtaAction.NoThanks)
            },
            onPositive = {
                cont.resume(RetroactiveTreatDayCtaAction.ActivateTreatDayForYesterday)
            }
        ).show()

    }
