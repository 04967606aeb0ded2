/*
 * Shows a received kudo as a dialog card and lets the user acknowledge it. render builds a Compose
 * dialog that wraps ReceivedKudosCard in ReceivedKudosCardTheme. When the card's button is
 * clicked, the card hands back its kudo, and the renderer launches the acknowledgement on the
 * injected scope and dismisses the dialog. The card stacks a coloured header, a title and
 * description naming the supporter, and the button, with a confetti animation layered over them.
 */
package com.solveren.home.kudos

import android.content.Context
import com.solveren.home.Kudo
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.highfives.R
import com.solveren.kudos.domain.KudoType
import com.solveren.kudos.domain.KudoId
import com.solveren.kudos.domain.KudoMessage
import com.solveren.kudos.domain.KudoTypeId
import com.solveren.kudos.domain.ReceivedKudo
import com.solveren.kudos.ui.toBackgroundColor
import com.solveren.kudos.ui.toMessage
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.rememberGlideState
import java.net.URI

class ReceivedKudosRenderer @Inject constructor(
    val repo: ReceivedKudosInterstitialRepo,
    @IoSupervisor val scope: CoroutineScope
) {
  fun render(context: Context, kudo: Kudo) {
    // Declared as a nullable var first so the click lambda inside the dialog content can capture
    // it and later dismiss the same dialog that is being built.
    var dialog: SimpleDialog? = null
    dialog =
        context.simpleComposeDialog {
              ReceivedKudosCardTheme {
                // The acknowledgement is launched without waiting and the dialog is dismissed
                // straight away, so dismissal does not depend on the repo call finishing or
                // succeeding.
                ReceivedKudosCard(
                    kudo = kudo.receivedKudo,
                    onClick = { receivedKudo ->
                      scope.launch { repo.acknowledge(receivedKudo) }
                      dialog?.dismiss()
                    })
              }
            }
            .withScrollViewTopMargin(0)

    // The dialog is shown only after the assignment, so by the time any click can arrive the
    // captured dialog is non-null.
    dialog.show()
  }
}

/**
 * Stateless card: it only reads the kudo and reports clicks, and leaves acknowledgement and
 * dismissal to the caller.
 */
@Composable
fun ReceivedKudosCard(
    kudo: ReceivedKudo,
    onClick: (ReceivedKudo) -> Unit
) {
    // In this TopStart Box the confetti is drawn after the Column, so it sits on top of the card
    // content.
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Background comes before padding in the chain, so the type colour also fills the
            // padded area around the image and the message.
            Row(
                modifier = Modifier
                    .background(kudo.kudoType.toBackgroundColor())
                    .padding(horizontal = 4.gp, vertical = 2.gp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // java.net.URI throws URISyntaxException for a malformed imageUrl, and that
                // happens during composition.
                GlideImage(
                    state = rememberGlideState(URI(kudo.kudoType.imageUrl)),
                    modifier = Modifier.size(100.dp, height = 20.gp)
                )
                Spacer(modifier = Modifier.width(2.gp))
                Text(
                    text = kudo.kudoType.toMessage(),
                    color = NoomColor.almostBlack(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h2
                )
            }
            // The title and the description both format the supporter name into their string
            // resources.
            Text(
                text = stringResource(id = R.string.received_kudos_title, kudo.supporterName),
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .padding(top = 2.gp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            Text(
                text = stringResource(id = R.string.received_kudos_description, kudo.supporterName),
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .padding(top = 2.gp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            // The button passes back the same kudo the card received, so the caller acknowledges
            // exactly the kudo that is shown.
            PrimaryButton(
                text = stringResource(id = R.string.received_kudos_keep_going),
                onClick = { onClick(kudo) },
                modifier = Modifier
                    .padding(top = 4.gp)
                    .padding(horizontal = 2.gp)
                    .fillMaxWidth()
            )
        }
        // The composition result is null until the raw confetti resource has loaded.
        LottieAnimation(
            composition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti)
            ).value,
        )
    }
}

/**
 * Preview with fixed sample data and a no-op click, inside the same theme that render applies.
 */
@Preview
@Composable
private fun ReceivedKudosCardPreview() {
    ReceivedKudosCardTheme {
        ReceivedKudosCard(
            kudo = ReceivedKudo(
                kudoId = KudoId(1),
                supporterName = "Jordan",
                kudoType = KudoType(KudoTypeId(1), KudoMessage.NiceWork, imageUrl = ""),
            ),
            onClick = {}
        )
    }
}

/**
 * Wraps content in CompassTheme, then overrides only onBackground with almostBlack, keeping the
 * colours and typography already in effect inside CompassTheme.
 */
@Composable
fun ReceivedKudosCardTheme(content: @Composable () -> Unit) {
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                onBackground = NoomColor.almostBlack()
            ),
            typography = MaterialTheme.typography,
            content = content
        )
    }

}
