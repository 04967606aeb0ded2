/*
 * Maps a button proto to a domain Button and back through a two-way Iso.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.Iso
import com.solveren.contracts.android.healthcare.service.coachserver.ButtonProto
import java.net.URI

data class Button(
  val label: String,
  val url: URI
) {
  companion object {

    /**
     * The URI constructor throws URISyntaxException if the proto's url string is malformed.
     */
    val protoIso: Iso<ButtonProto, Button> = Iso(
      { proto ->
        Button(
          label = proto.label,
          url = URI(proto.url)
        )
      },
      { domain ->
        ButtonProto(
          domain.label,
          domain.url.toString()
        )
      }
    )
  }
}
