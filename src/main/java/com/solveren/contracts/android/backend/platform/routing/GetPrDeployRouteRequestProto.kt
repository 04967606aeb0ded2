/*
 * Defines a protobuf request message that carries a single string device id as field 1. The
 * companion's descriptor lists that field, and the generic pbandk helpers for decoding and merging
 * work from that descriptor.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPrDeployRouteRequestProto(
  public val deviceId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The default Message implementation computes the encoded size the first time it is read, and
   * this delegate caches it. Caching is sound because every property is a val, so the size cannot
   * change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): GetPrDeployRouteRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetPrDeployRouteRequestProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<GetPrDeployRouteRequestProto> {
    public val defaultInstance: GetPrDeployRouteRequestProto by lazy {
        GetPrDeployRouteRequestProto()
    }

    override val descriptor: MessageDescriptor<GetPrDeployRouteRequestProto> =
        MessageDescriptor("noom_contracts.backend.platform.routing.GetPrDeployRouteRequestProto",
        GetPrDeployRouteRequestProto::class, this,
        buildList(1) {
    // The field number 1 and the wire name device_id have to match the schema used by the other
    // side. The json name deviceId is the key used when the message is encoded as JSON.
    add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "device_id", number = 1,
    type = FieldDescriptor.Type.Primitive.String(),
    value = GetPrDeployRouteRequestProto::deviceId, jsonName = "deviceId"))
        })

    override fun decodeWith(u: MessageDecoder): GetPrDeployRouteRequestProto =
        decodeWithImpl(u)
  }
}
