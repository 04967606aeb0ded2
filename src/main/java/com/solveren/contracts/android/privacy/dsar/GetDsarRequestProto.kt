/*
 * Defines an immutable pbandk protobuf message carrying one string, dsarUuid, plus any unknown
 * fields retained from decoding. The companion's descriptor maps wire field 1, named dsar_uuid, to
 * that property for binary and JSON encoding.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.listOf
import kotlin.lazy
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetDsarRequestProto(
    val dsarUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): GetDsarRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then reused, which holds because every property is a val, so
     * the encoded size cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetDsarRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetDsarRequestProto = decodeWithImpl(u)

        /**
         * Each field descriptor refers back through the property reference ::descriptor, because
         * the descriptor's value is not yet assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<GetDsarRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.GetDsarRequestProto",
                messageClass = GetDsarRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "dsar_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "dsarUuid",
                            value = GetDsarRequestProto::dsarUuid,
                        ),
                    ),
            )

        public val defaultInstance: GetDsarRequestProto by lazy { GetDsarRequestProto() }
    }
}
