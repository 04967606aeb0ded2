/*
 * Defines a protobuf response message that holds a single Int32 pull-request number as field 1. It
 * is built the same way as the request: the companion descriptor drives generic decoding and
 * merging, and the encoded size is computed lazily once.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PrDeployRouteResponseProto(
  public val prNumber: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): PrDeployRouteResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<PrDeployRouteResponseProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<PrDeployRouteResponseProto> {
    /**
     * A shared instance built lazily on first use, with prNumber set to 0 and an empty
     * unknownFields map.
     */
    public val defaultInstance: PrDeployRouteResponseProto by lazy { PrDeployRouteResponseProto() }

    override val descriptor: MessageDescriptor<PrDeployRouteResponseProto> =
        MessageDescriptor("noom_contracts.backend.platform.routing.PrDeployRouteResponseProto",
        PrDeployRouteResponseProto::class, this, buildList(1) {
    // Because the type is Int32, a negative prNumber is written on the wire as a ten-byte varint.
    // Small non-negative values take only a few bytes.
    add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "pr_number", number = 1,
    type = FieldDescriptor.Type.Primitive.Int32(),
    value = PrDeployRouteResponseProto::prNumber, jsonName = "prNumber"))
        })

    override fun decodeWith(u: MessageDecoder): PrDeployRouteResponseProto = decodeWithImpl(u)
  }
}
