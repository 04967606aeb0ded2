/*
 * Defines an immutable pbandk protobuf message whose only field is an optional access code. The
 * companion supplies decoding, a default instance and the descriptor that maps field 1 to
 * accessCode.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

/**
 * A null accessCode means field 1 was not set, which is different from an empty string.
 */
@pbandk.Export
data class TelehealthCancelledEventProto(
    val accessCode: kotlin.String? = null,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, and this instance stays unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * The size is computed once, since the fields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TelehealthCancelledEventProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = TelehealthCancelledEventProto.decodeWithImpl(u)

        /**
         * Has a null accessCode and empty unknownFields.
         */
        val defaultInstance by lazy { TelehealthCancelledEventProto() }

        /**
         * this::descriptor defers the self-reference until the descriptor exists.
         */
        override val descriptor: pbandk.MessageDescriptor<TelehealthCancelledEventProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.TelehealthCancelledEventProto",
            messageClass = TelehealthCancelledEventProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor  = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type  = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = TelehealthCancelledEventProto::accessCode,
                    options = pbandk.wkt.FieldOptions(
                unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
            )
                )
            )
        )
    }
}
