/*
 * Defines a protobuf message that holds one repeated string list and connects it to the pbandk
 * runtime. Its companion supplies decoding, a shared default instance and a descriptor. The
 * descriptor's only field entry maps tag 1 to the enhancements property, so encoding and decoding
 * reach the list through that property reference. The per-instance descriptor returns the
 * companion's object, so every instance shares one descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FinalUpdateGraphPageViewedProto(
    public val enhancements: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FinalUpdateGraphPageViewedProto = protoMergeImpl(other)

    /**
     * The size is computed on the first read and reused after that, which stays correct only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FinalUpdateGraphPageViewedProto> {
        /**
         * One lazily built empty instance, with an empty list and no unknown fields, is shared by
         * all callers.
         */
        public val defaultInstance: FinalUpdateGraphPageViewedProto by lazy { FinalUpdateGraphPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): FinalUpdateGraphPageViewedProto = FinalUpdateGraphPageViewedProto.decodeWithImpl(u)

        // Single repeated string field "enhancements" with tag 1.
        override val descriptor: MessageDescriptor<FinalUpdateGraphPageViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.FinalUpdateGraphPageViewedProto",
            messageClass = FinalUpdateGraphPageViewedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enhancements",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "enhancements",
                        value = FinalUpdateGraphPageViewedProto::enhancements
                    )
                )
            }
        )
    }

    override val descriptor: MessageDescriptor<FinalUpdateGraphPageViewedProto>
        get() = Companion.descriptor
}
