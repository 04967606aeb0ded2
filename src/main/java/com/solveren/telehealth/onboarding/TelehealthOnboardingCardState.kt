/*
 * Converts between the card proto and an immutable card state through a two-way Iso. Reading a
 * proto, CTAs with text become buttons and the first CTA without text becomes the whole-card link.
 * Writing a proto, that link is placed first, followed by the buttons.
 */
package com.solveren.telehealth.onboarding

import arrow.optics.Iso
import com.solveren.contracts.android.healthcare.service.coachserver.CallToActionProto
import com.solveren.contracts.android.healthcare.service.coachserver.CardInfoProto
import java.net.URI

data class TelehealthOnboardingCardState(
  val title: String,
  val iconUrl: URI?,
  val ctas: List<CallToAction>,
  val fullCardCtaUrl: URI?,
  val subtitle: String?,
  val body: String?,
  val isProminent: Boolean,
) {
  data class CallToAction(
    val text: String,
    val url: URI,
  )

  companion object {
    /**
     * Round trips are not exact: CTAs without text after the first are dropped, and any style
     * other than PROMINENT returns as MINIMAL.
     */
    val protoIso: Iso<CardInfoProto, TelehealthOnboardingCardState> = Iso(
      {
        proto ->
        TelehealthOnboardingCardState(
          title = proto.title,
          iconUrl = URI(proto.iconUrl),
          ctas =
          proto.ctas
            .filter { it.text != null }
            .map { CallToAction(text = it.text!!, url = URI(it.url)) },
          // The first CTA without text links the whole card.
          fullCardCtaUrl =
            proto.ctas
              .firstOrNull { it.text == null }
              ?.let { URI(it.url) },
          subtitle = proto.subtitle,
          body = proto.body,
          isProminent = proto.style == CardInfoProto.StyleTreatment.PROMINENT,
        )
      },
      {
        // The full-card CTA is written with null text so that reading the proto identifies it
        // again.
        config ->
        CardInfoProto(
          title = config.title,
          iconUrl = config.iconUrl.toString(),
          ctas =
          listOfNotNull(config.fullCardCtaUrl?.let { CallToActionProto(it.toString(), null) }) +
            config.ctas.map { CallToActionProto(text = it.text, url = it.url.toString()) },
          subtitle = config.subtitle,
          body = config.body,
          style =
          if (config.isProminent) CardInfoProto.StyleTreatment.PROMINENT else CardInfoProto.StyleTreatment.MINIMAL,
        )
      },
    )
  }
}
