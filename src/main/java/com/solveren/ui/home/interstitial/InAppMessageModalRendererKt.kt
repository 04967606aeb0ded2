package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.foodlogging.R
import com.solveren.home.InAppMessage
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.lorbebex.common.android.ui.simpledialog.SimpleDialogImage
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows the dialog and returns the action that was selected.
 */
internal suspend fun showDialog(
    context: Context,
    interstitial: InAppMessage,
): MessageAction = suspendCoroutine { cont ->
    context.simpleDialog(
        title = interstitial.title.text,
        titleColor = interstitial.title.color.toComposeColor().toColorInt(),
        text = interstitial.body?.text,
        textColor = interstitial.body?.color?.toComposeColor()?.toColorInt(),
        background = interstitial.background?.toComposeColor()?.toColorInt() ?: NoomColor.white.toColorInt(),
        image = interstitial.primaryImage?.let { SimpleDialogImage.GlideImage(it) },
        positiveButtonText = interstitial.button?.text ?: context.getString(R.string.ok),
        positiveButtonTextColor = interstitial.button?.textColor?.toComposeColor()?.toColorInt(),
        positiveButtonBackgroundColor = interstitial.button?.backgroundColor?.toComposeColor()?.toColorInt(),
        onPositive = {
            cont.resume(MessageAction(interstitial.messageId, interstitial.button?.action))
        },
    )
        .show()
}
