/*
 * Holds the details of a lab order and converts them to and from LabOrderDataProto using Arrow
 * isomorphisms. The record-level iso copies every field as it is and converts labType through the
 * nested LabType iso. Proto to model and back is lossless only for recognised lab types.
 */
package com.solveren.telehealth

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.LabOrderDataProto

data class LabOrderData(
  val labType: LabType,
  val labOrderPdfUri: String,
  val labLogoUri: String?,
  val labSchedulingUri: String?,
  val labFastingHours: Int,
) {
  enum class LabType {
    LAB_CORP,
    QUEST,
    GENERIC,
    UNKNOWN,
    ;

    companion object {
      /**
       * The get direction maps each enum constant to the proto constant with the same name, one to
       * one.
       */
      val protoIso = PIso<LabType, LabType, LabOrderDataProto.LabType, LabOrderDataProto.LabType>(
          get = {
            when (it) {
              LAB_CORP -> LabOrderDataProto.LabType.LAB_CORP
              QUEST -> LabOrderDataProto.LabType.QUEST
              GENERIC -> LabOrderDataProto.LabType.GENERIC
              UNKNOWN -> LabOrderDataProto.LabType.UNKNOWN
            }
          },
          reverseGet = {
            when (it) {
              // Only these three proto values keep their identity. Every other proto value,
              // UNKNOWN included, falls to the else branch and becomes UNKNOWN.
              LabOrderDataProto.LabType.LAB_CORP -> LAB_CORP
              LabOrderDataProto.LabType.QUEST -> QUEST
              LabOrderDataProto.LabType.GENERIC -> GENERIC
              else -> UNKNOWN
            }
          }
      )
    }
  }

  companion object {
    /**
     * The nullable labLogoUri and labSchedulingUri are passed through unchanged in both
     * directions, and labFastingHours is not range-checked.
     */
    val protoIso: PIso<LabOrderData, LabOrderData, LabOrderDataProto, LabOrderDataProto> = PIso(
      get = {
        LabOrderDataProto(
          labType = LabType.protoIso.get(it.labType),
          labOrderPdfUri = it.labOrderPdfUri,
          labFastingHours = it.labFastingHours,
          labLogoUri = it.labLogoUri,
          labSchedulingUri = it.labSchedulingUri
        )
      },
      reverseGet = {
        LabOrderData(
          labType = LabType.protoIso.reverseGet(it.labType),
          labOrderPdfUri = it.labOrderPdfUri,
          labFastingHours = it.labFastingHours,
          labLogoUri = it.labLogoUri,
          labSchedulingUri = it.labSchedulingUri
        )
      }
    )
  }
}
