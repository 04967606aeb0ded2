package com.solveren.home.kudos

import androidx.compose.runtime.Composable
import com.solveren.kudos.domain.KudoId
import com.solveren.kudos.domain.KudoMessage
import com.solveren.kudos.domain.KudoType
import com.solveren.kudos.domain.KudoTypeId
import com.solveren.kudos.domain.ReceivedKudo

/**
 * Holds the sample card lambda once in a singleton object, so every use shares the same instance.
 */
internal object ComposableSingletonsReceivedKudosRendererKt {
  // Sample card content with a fixed kudo and a no-op acknowledge handler.
  internal val lambda: @Composable () -> Unit = {
    val kudo: ReceivedKudo = ReceivedKudo(KudoId(0), "Alex Sample", KudoType(KudoTypeId(1),
      KudoMessage.SendingLove, ""))

    ReceivedKudosCard(kudo) {}
  }
}
