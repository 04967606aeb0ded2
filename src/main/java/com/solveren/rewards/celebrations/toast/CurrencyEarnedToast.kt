/*
 * Shows a timed popup card telling the user how much currency they earned and why. The composable
 * turns the toast's earning reason into a title, starts a one-time vibration, and hands a card
 * built from the title and `earnedAmount` to `AutoDismissPopup`. The popup calls `onDismiss` after
 * 4.5 seconds. It is keyed by the toast plus a remembered random id.
 */
package com.solveren.rewards.celebrations.toast

import android.os.VibrationEffect
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.GamificationTheme
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoDismissPopup
import com.solveren.util.vibrator
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

private val cardHeight = 80.dp
/**
 * The popup receives this as 4500 whole milliseconds.
 */
private val duration = 4500.toDuration(DurationUnit.MILLISECONDS)
private const val VIBRATION_DURATION_MILLIS = 300L

@Composable
fun CurrencyEarnedToast(
    toast: CurrencyEarnedToast,
    onDismiss: () -> Unit,
) {
    // The card then adds a space and the bold amount, so the text reads title, colon, space,
    // amount.
    val title = stringResource(id = toast.earningReason.titleResId()) + ":"

    // `vibrator()` can yield null, and the safe call below then skips the vibration without
    // failing.
    val vibrator = LocalContext.current.vibrator()
    // Vibrate once, one second after the toast first appears.
    LaunchedEffect(true) {
        delay(1.toDuration(DurationUnit.SECONDS))
        // An amplitude of -1 is the platform's default amplitude for a 300 ms one-shot.
        vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MILLIS, -1))
    }

    // The key joins the toast's string form with a random UUID drawn once for that toast, so a
    // recomposition keeps the popup and its timer.
    val key = rememberSaveable(toast.toString()) { UUID.randomUUID().toString() }
    AutoDismissPopup(
        durationMillis = duration.inWholeMilliseconds,
        onDismiss = onDismiss,
        key = "$toast$key",
    ) {
        CurrencyEarnedCard(
            title = title,
            amountEarned = toast.earnedAmount,
        )
    }
}

/**
 * Renders the card alone, outside the popup, with a fixed title and an amount of 500.
 */
@Preview
@Composable
private fun CardPreview() {
    CurrencyEarnedCard(
        title = "You read an article and earned",
        amountEarned = 500,
    )
}

@Composable
private fun CurrencyEarnedCard(
    title: String,
    amountEarned: Int,
) {
    GamificationTheme {
        Box(
            Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .background(MaterialTheme.colors.background)
                .graphicsLayer { clip = false },
        ) {
            Row(
                Modifier
                    .padding(horizontal = 2.gp)
                    .fillMaxHeight()
                    .graphicsLayer { clip = false },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, fill = true),
                    text = buildAnnotatedString {
                        append(title)
                        append(" ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            // `amountEarned` serves as both the plural quantity and the format
                            // argument, so 1 and 500 can select different plural forms.
                            append(
                                pluralStringResource(
                                    R.plurals.seed_amount,
                                    amountEarned,
                                    amountEarned,
                                ),
                            )
                        }
                    },
                    maxLines = 2,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.onSurface,
                )
                // A null content description marks the image as decorative for accessibility
                // services.
                Image(
                    modifier = Modifier
                        .width(88.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_seed_drop_static),
                    contentDescription = null,
                )
            }
        }
    }
}

@StringRes
private fun CurrencyEarnedReason.titleResId(): Int {
    // The `when` is returned as a value, so it must cover every reason; adding a reason needs a
    // new branch here.
    return when (this) {
        CurrencyEarnedReason.Noomcoin -> R.string.currency_earned_toast_noomcoin
    }
}
