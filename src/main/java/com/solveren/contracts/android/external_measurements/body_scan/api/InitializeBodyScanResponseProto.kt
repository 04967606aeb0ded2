/*
 * Carries the result of starting a body scan, a scan identifier and an upload location, as an
 * immutable pbandk protobuf message whose fields default to empty strings. The companion object
 * describes the fields, and pbandk uses that descriptor for encoding, decoding and JSON naming.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
data class InitializeBodyScanResponseProto(
  val scanUuid: String = "",
  val uploadUrl: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
  /**
   * Combines this message with other through protoMergeImpl; other may be null.
   */
  override operator fun plus(other: pbandk.Message?): InitializeBodyScanResponseProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<InitializeBodyScanResponseProto> get() = Companion.descriptor
  /**
   * The encoded size is computed on first access and then cached, which holds because every
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  companion object : pbandk.Message.Companion<InitializeBodyScanResponseProto> {
    override fun decodeWith(u: pbandk.MessageDecoder): InitializeBodyScanResponseProto = InitializeBodyScanResponseProto.decodeWithImpl(u)
    
    /**
     * Shared instance with both strings empty, built only when first used.
     */
    val defaultInstance: InitializeBodyScanResponseProto by lazy { InitializeBodyScanResponseProto() }
    
    /**
     * Field numbers 1 and 2 set the wire format, and the names set the JSON keys, so changing them
     * breaks messages that were already encoded.
     */
    override val descriptor: pbandk.MessageDescriptor<InitializeBodyScanResponseProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.InitializeBodyScanResponseProto",
            messageClass = InitializeBodyScanResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "scan_uuid",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "scanUuid",
                    value = InitializeBodyScanResponseProto::scanUuid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upload_url",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "uploadUrl",
                    value = InitializeBodyScanResponseProto::uploadUrl
                )
            )
        )
  }
}
