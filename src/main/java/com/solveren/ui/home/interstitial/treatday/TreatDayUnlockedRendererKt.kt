/*
 * Holds the treat day unlocked dialog and its Learn more navigation. render shows a
 * non-cancellable dialog with a title, a tinted 80 dp logo in a ComposeView and one button, then
 * suspends until that button is tapped. handleLearnMore starts TreatDayIntroActivity with the
 * unlocked interstitial as origin.
 */
@file:JvmName("TreatDayUnlockedRendererKt")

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
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to Dispatchers.Main before starting the activity, so callers need not already be on the
 * main thread.
 */
internal suspend fun Context.handleLearnMore() = withContext(Dispatchers.Main) {
    startActivity(
        TreatDayIntroActivity.intent(
            context = this@handleLearnMore,
            origin = TreatDayIntroOrigin.UnlockedInterstitial
        )
    )
}

// Suspends until the user taps the dialog's button.
internal suspend fun Context.render(): TreatDayUnlockedRenderer.Action = suspendCoroutine { cont ->
    val treatDayInterstitialView = ComposeView(this).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The padding sits outside the 80 dp size, so the image area is 112 by 108 dp when
            // space allows.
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
                contentScale = ContentScale.Crop,
            )
        }
    }

    // The only resume is in onPositive, so this call either returns LearnMore or never returns.
    // Action.None comes only from the flag check in TreatDayUnlockedRenderer.
    simpleDialog(
        titleId = R.string.treat_day_feature_unlocked_title,
        customView = treatDayInterstitialView,
        positiveButtonId = R.string.treat_day_button_learn_more,
        isCancellable = false,
        onPositive = {
            cont.resume(TreatDayUnlockedRenderer.Action.LearnMore)
        }
    ).show()
}
