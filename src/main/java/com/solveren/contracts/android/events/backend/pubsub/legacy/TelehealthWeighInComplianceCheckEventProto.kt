/*
 * Holds an event message with a single optional access code, on top of the pbandk protobuf
 * runtime. The companion's descriptor ties protobuf field 1 to accessCode, and the library's
 * generic size, encoding and JSON code relies on that mapping. Decoding goes from decodeWith to
 * decodeWithImpl, which reads field 1 and passes all other fields through as unknown fields.
 * Merging with plus goes through protoMergeImpl, where a value set in the incoming message takes
 * precedence.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthWeighInComplianceCheckEventProto(
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TelehealthWeighInComplianceCheckEventProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TelehealthWeighInComplianceCheckEventProto> {
        @Suppress("INACCESSIBLE_TYPE")
        override val descriptor: MessageDescriptor<TelehealthWeighInComplianceCheckEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.TelehealthWeighInComplianceCheckEventProto",
                messageClass = TelehealthWeighInComplianceCheckEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = TelehealthWeighInComplianceCheckEventProto::accessCode
                    )
                )
            )

        /**
         * Built lazily with every default: accessCode null and an empty unknown-field map.
         */
        public val defaultInstance: TelehealthWeighInComplianceCheckEventProto by lazy { TelehealthWeighInComplianceCheckEventProto() }
        override fun decodeWith(u: MessageDecoder): TelehealthWeighInComplianceCheckEventProto = decodeWithImpl(u)
    }
}

internal fun TelehealthWeighInComplianceCheckEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthWeighInComplianceCheckEventProto {
    // Stays null when field 1 is absent, so a missing code can be told apart from a present one.
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence overwrites the last, so if field 1 repeats, the final value on the
            // wire wins.
            1 -> accessCode = _fieldValue as String
        }
    }

    return TelehealthWeighInComplianceCheckEventProto(accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * A null or different message type returns this unchanged. For example, this "A" plus other null
 * keeps "A", and other "B" yields "B". Unknown-field maps are joined with map plus, so on a shared
 * field number the other message's entry replaces ours.
 */
internal fun TelehealthWeighInComplianceCheckEventProto.protoMergeImpl(plus: pbandk.Message?): TelehealthWeighInComplianceCheckEventProto = (plus as? TelehealthWeighInComplianceCheckEventProto)?.let {
    it.copy(
        accessCode = it.accessCode ?: accessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
