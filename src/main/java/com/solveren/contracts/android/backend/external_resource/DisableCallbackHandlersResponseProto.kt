/*
 * Defines a protobuf response message with one optional timestamp field, disabled_at, plus the
 * pbandk hooks that let it be encoded, decoded and merged. Decoding enters through the companion's
 * decodeWith, and merging goes through plus. Both lean on the field list in the companion's
 * descriptor, which every instance shares.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export

@Export
public data class DisableCallbackHandlersResponseProto(
    public val disabledAt: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): DisableCallbackHandlersResponseProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds only because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Forwards to the companion, so all instances report the same descriptor object.
     */
    override val descriptor: pbandk.MessageDescriptor<DisableCallbackHandlersResponseProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<DisableCallbackHandlersResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): DisableCallbackHandlersResponseProto =
            DisableCallbackHandlersResponseProto.decodeWithImpl(u)

        /**
         * The wire number 1 and the JSON name come from here, so changing either breaks
         * compatibility with already-encoded data.
         */
        override val descriptor: pbandk.MessageDescriptor<DisableCallbackHandlersResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.DisableCallbackHandlersResponseProto",
                messageClass = DisableCallbackHandlersResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "disabled_at",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "disabledAt",
                        value = DisableCallbackHandlersResponseProto::disabledAt
                    )
                )
            )

        /**
         * Built lazily with disabledAt null and no unknown fields.
         */
        public val defaultInstance: DisableCallbackHandlersResponseProto by lazy { DisableCallbackHandlersResponseProto() }
    }
}
