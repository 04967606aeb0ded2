/*
 * Holds one prescription menu entry and converts it to and from its proto form.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.PrescriptionDigestInfoMenuItemProto
import java.net.URI

data class PrescriptionMenuItem (
  val iconUrl: URI,
  val text: String,
  val url: URI,
) {
  companion object {
    /**
     * The forward direction parses both strings with URI(...), which throws URISyntaxException on
     * malformed input. The reverse direction writes them back with toString().
     */
    val protoIso: PIso<PrescriptionDigestInfoMenuItemProto, PrescriptionDigestInfoMenuItemProto, PrescriptionMenuItem, PrescriptionMenuItem> = PIso(
      { proto ->  PrescriptionMenuItem(iconUrl = URI(proto.iconUrl), text = proto.text, url = URI(proto.url))},
      { domain ->
        PrescriptionDigestInfoMenuItemProto(
          domain.iconUrl.toString(),
          domain.text,
          domain.url.toString(),
        )},
    )
  }
}
