/*
 * Converts between MedicationTrackerCardProto and a card with typed fields, through one Arrow PIso
 * on the companion. Reading a proto parses the icon string into a URI and maps each button through
 * Button.protoIso in order. Writing a proto reverses both steps.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.MedicationTrackerCardProto
import java.net.URI

public data class MedicationTrackerCard(
  val title: String,
  val body: String,
  val ctas: List<Button>,
  val iconUrl: URI
) {
  companion object {
    /**
     * The card's iconUrl lives in the proto's calendarIconUrl field. URI(...) throws
     * URISyntaxException when that string is malformed.
     */
    val protoIso: PIso<MedicationTrackerCardProto, MedicationTrackerCardProto,
        MedicationTrackerCard, MedicationTrackerCard> =
            PIso(
        reverseGet = { domain ->
          MedicationTrackerCardProto(
            title = domain.title,
            body = domain.body,
            ctas = domain.ctas.map { Button.protoIso.reverseGet(it) },
            calendarIconUrl = domain.iconUrl.toString()
          )
        },
        get = { proto ->
          MedicationTrackerCard(
            title = proto.title,
            body = proto.body,
            ctas = proto.ctas.map { Button.protoIso.get(it) },
            iconUrl = URI(proto.calendarIconUrl)
          )
        }
      )
  }
}
