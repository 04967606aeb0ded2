/*
 * Defines the one-field scan message as an immutable data class for pbandk. Its companion holds a
 * lazily built default instance and a descriptor that lists field 1 as the string scanId. The
 * companion also sends decoding, and the class sends its plus operator, to extension functions.
 */
package com.solveren.contracts.android.events.external_measurements.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FaceScanFutureMeProcessedProto(
  public val scanId: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): FaceScanFutureMeProcessedProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<FaceScanFutureMeProcessedProto> get() = Companion.descriptor

  /**
   * Computed on first read and then cached; since every property is a val, the cached size stays
   * correct.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<FaceScanFutureMeProcessedProto> {
    public val defaultInstance: FaceScanFutureMeProcessedProto by lazy { FaceScanFutureMeProcessedProto() }

    override val descriptor: MessageDescriptor<FaceScanFutureMeProcessedProto> =
        MessageDescriptor("noom_contracts.events.external_measurements.face_scan.FaceScanFutureMeProcessedProto", FaceScanFutureMeProcessedProto::class, this, listOf(
      FieldDescriptor<FaceScanFutureMeProcessedProto, kotlin.String>(
          messageDescriptor = this::descriptor, name = "scan_id", number = 1, type = FieldDescriptor.Type.Primitive.String(),
          value = FaceScanFutureMeProcessedProto::scanId, jsonName = "scanId")
    ))

    override fun decodeWith(u: MessageDecoder): FaceScanFutureMeProcessedProto = decodeWithImpl(u)
  }
}
