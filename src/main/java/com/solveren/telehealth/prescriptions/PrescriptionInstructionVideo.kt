/*
 * Converts InstructionVideoProto to and from a video value whose video and thumbnail links are
 * URIs, through a companion PIso.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.InstructionVideoProto
import java.net.URI

public data class PrescriptionInstructionVideo(val videoUrl: URI, val thumbnailUrl: URI) {
  companion object {
    /**
     * get parses each string with URI(...), so a malformed link throws URISyntaxException.
     * reverseGet turns both back into strings with toString(), keeping the same field names.
     */
    val protoIso: PIso<InstructionVideoProto, InstructionVideoProto,
        PrescriptionInstructionVideo, PrescriptionInstructionVideo> =
            PIso(
        reverseGet = { domain ->
          InstructionVideoProto(
            videoUrl = domain.videoUrl.toString(),
            thumbnailUrl = domain.thumbnailUrl.toString()
          )
        },
        get = { proto ->
          PrescriptionInstructionVideo(
            videoUrl = URI(proto.videoUrl),
            thumbnailUrl = URI(proto.thumbnailUrl)
          )
        }
      )
  }
}
