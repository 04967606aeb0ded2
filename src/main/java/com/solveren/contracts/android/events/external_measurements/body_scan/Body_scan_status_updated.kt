/*
 * Decodes, defaults and merges BodyScanStatusUpdatedEventProto for pbandk. Decoding reads six
 * numbered fields into locals and then builds the message. orDefault turns a null reference into
 * the shared default instance, and merging combines two messages field by field while carrying
 * unknown fields along.
 */
package com.solveren.contracts.android.events.external_measurements.body_scan

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.api.HealthReportEnumsProto.UserTypeEnum
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BodyScanStatusUpdatedEventProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanStatusUpdatedEventProto {
  var uuid = ""
  var userId = ""
  // If field 3 is absent, status is the enum value built from 0.
  var status = BodyScanStatusEnumProto.Value.fromValue(0)
  var bodyScanCompletedCount: kotlin.Int? = null
  var bodyScanTotalCount: kotlin.Int? = null
  var userType: UserTypeEnum.Value? = null

  // Each matching field number overwrites its local, so a field seen twice keeps the last value
  // read.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> uuid = fieldValue as String
      2 -> userId = fieldValue as String
      3 -> status = fieldValue as BodyScanStatusEnumProto.Value
      4 -> bodyScanCompletedCount = fieldValue as kotlin.Int?
      5 -> bodyScanTotalCount = fieldValue as kotlin.Int?
      6 -> userType = fieldValue as UserTypeEnum.Value?
    }
  }
  return BodyScanStatusUpdatedEventProto(uuid, userId, status, bodyScanCompletedCount, bodyScanTotalCount, userType, unknownFields)
}

@Export
@JsName("orDefault")
public fun BodyScanStatusUpdatedEventProto?.orDefault(): BodyScanStatusUpdatedEventProto = this ?: BodyScanStatusUpdatedEventProto.defaultInstance

internal fun BodyScanStatusUpdatedEventProto.protoMergeImpl(plus: Message?): BodyScanStatusUpdatedEventProto {
  val other = plus as? BodyScanStatusUpdatedEventProto ?: return this
  // Each nullable field takes other's value unless it is null; for example, other count null and
  // this count 3 gives 3.
  val bodyScanCompletedCount: kotlin.Int? = other.bodyScanCompletedCount ?: this.bodyScanCompletedCount
  val bodyScanTotalCount: kotlin.Int? = other.bodyScanTotalCount ?: this.bodyScanTotalCount
  val userType: UserTypeEnum.Value? = other.userType ?: this.userType

  // uuid, userId and status come from other unconditionally, even when empty; unknown fields are
  // joined, with other's entry winning on a shared number.
  return other.copy(
    bodyScanCompletedCount = bodyScanCompletedCount,
    bodyScanTotalCount = bodyScanTotalCount,
    userType = userType,
    unknownFields = this.unknownFields + other.unknownFields
  )
}
