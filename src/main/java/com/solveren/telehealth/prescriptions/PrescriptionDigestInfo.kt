package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.PrescriptionDigestInfoProto
import java.net.URI

/**
 * Everything you need to render a prescription.
 *
 * @param name Medication name, without dosage
 * @param dosing The dosing, like "5 mg"
 * @param frequency A human-readable frequency like "Twice per day"
 * @param iconUrl An icon to display for this prescription
 * @param menuItems Options for managing this prescription
 */
public data class PrescriptionDigestInfo(
  val name: String,
  val dosing: String,
  val frequency: String,
  val iconUrl: URI,
  val menuItems: List<PrescriptionMenuItem>
) {
  companion object {
    /**
     * get parses iconUrl with URI, so a string that doesn't parse throws URISyntaxException and
     * the whole conversion fails. Menu items are converted one by one, in proto order, through
     * PrescriptionMenuItem.protoIso.
     */
    val protoIso:
        PIso<PrescriptionDigestInfoProto, PrescriptionDigestInfoProto, PrescriptionDigestInfo,
        PrescriptionDigestInfo> = PIso(
        reverseGet = { domain ->
          PrescriptionDigestInfoProto(
            name = domain.name,
            frequency = domain.frequency,
            dosing = domain.dosing,
            iconUrl = domain.iconUrl.toString(),
            menuItems = domain.menuItems.map { PrescriptionMenuItem.protoIso.reverseGet(it) }
          )
        },
        get = { proto ->
          PrescriptionDigestInfo(
            name = proto.name,
            frequency = proto.frequency,
            dosing = proto.dosing,
            iconUrl = URI(proto.iconUrl),
            menuItems = proto.menuItems.map { PrescriptionMenuItem.protoIso.get(it) }
          )
        }
      )
  }
}
