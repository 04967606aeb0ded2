/*
 * Wraps one optional nested Phq4ResultProto in an immutable pbandk protobuf message. The companion
 * descriptor maps field number 1 to phq4Result, and decoding, merging through plus and the
 * instance descriptor property all rely on that single table.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export

@Export
@Suppress(
    "UNCHECKED_CAST",
    "RESERVED_MEMBER_INSIDE_DATA_CLASS",
    "DEPRECATION",
)
public data class StorePhq4ResultsResponseProto(
    public val phq4Result: Phq4ResultProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The size is computed once and then cached, which holds because both properties are vals; the
     * Transient delegate keeps the cached value out of Java serialization.
     */
    @delegate:Transient
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): StorePhq4ResultsResponseProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<StorePhq4ResultsResponseProto>
        get() = Companion.descriptor

    public companion object :
            pbandk.Message.Companion<StorePhq4ResultsResponseProto> {
        public val defaultInstance: StorePhq4ResultsResponseProto by lazy { StorePhq4ResultsResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): StorePhq4ResultsResponseProto =
                StorePhq4ResultsResponseProto.decodeWithImpl(u)

        /**
         * The nested message type points at Phq4ResultProto.Companion, so field 1 decodes into
         * that class; a null phq4Result means the field is absent.
         */
        override val descriptor: pbandk.MessageDescriptor<StorePhq4ResultsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.StorePhq4ResultsResponseProto",
                messageClass = StorePhq4ResultsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "phq4_result",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Phq4ResultProto.Companion),
                            jsonName = "phq4Result",
                            value = StorePhq4ResultsResponseProto::phq4Result
                    ),
                ),
            )
    }
}
