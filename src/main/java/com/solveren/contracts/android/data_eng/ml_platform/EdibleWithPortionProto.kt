/*
 * Defines a protobuf message pairing an optional EdibleProto with an optional PortionProto, plus a
 * deprecated repeated list of alternative EdibleProto values. The descriptor passes each nested
 * type's companion, so pbandk decodes nested messages through their own decodeWith. Merging with
 * plus merges the nested messages recursively and concatenates the list.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class EdibleWithPortionProto(
    val edible: EdibleProto? = null,
    val portion: PortionProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/data_eng/ml_platform/ai_meal_logging.proto")
    val edibleAlternatives: List<EdibleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EdibleWithPortionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EdibleWithPortionProto> get() = Companion.descriptor
    /**
     * The size is computed once on first read and cached, which is sound because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EdibleWithPortionProto> {
        override val descriptor: MessageDescriptor<EdibleWithPortionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.EdibleWithPortionProto",
                messageClass = EdibleWithPortionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "edible",
                        number = 1,
                        type = FieldDescriptor.Type.Message(EdibleProto),
                        value = EdibleWithPortionProto::edible,
                        jsonName = "edible"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "portion",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PortionProto),
                        value = EdibleWithPortionProto::portion,
                        jsonName = "portion"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "edible_alternatives",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(EdibleProto)
                        ),
                        value = EdibleWithPortionProto::edibleAlternatives,
                        jsonName = "edibleAlternatives",
                        options = FieldOptions(deprecated = true)
                    )
                )
            )

        /**
         * Delegates to decodeWithImpl, which collects fields 1 to 3 and returns unrecognized field
         * numbers in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): EdibleWithPortionProto {
            return EdibleWithPortionProto.decodeWithImpl(u)
        }

        /**
         * The default instance has both nested messages null and an empty alternatives list.
         */
        val defaultInstance: EdibleWithPortionProto by lazy { EdibleWithPortionProto() }
    }
}

internal fun EdibleWithPortionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EdibleWithPortionProto {
    var edible: EdibleProto? = null
    var portion: PortionProto? = null
    // Stays null until a field 3 entry arrives, so a message without alternatives never creates a
    // builder.
    var edibleAlternatives: pbandk.ListWithSize.Builder<EdibleProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A later occurrence of field 1 or 2 replaces the earlier nested message instead of
            // merging with it.
            1 -> edible = _fieldValue as EdibleProto
            2 -> portion = _fieldValue as PortionProto
            // Each field 3 chunk arrives as a sequence and is appended, so elements from separate
            // occurrences accumulate in wire order rather than replacing one another.
            3 -> edibleAlternatives = (edibleAlternatives ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
        }
    }

    // fixed turns whatever the builder gathered into the list stored on the message.
    return EdibleWithPortionProto(edible = edible, portion = portion, edibleAlternatives = pbandk.ListWithSize.Builder.fixed(edibleAlternatives), unknownFields = unknownFields)
}

/**
 * A nested message present on both sides is combined with its own plus, and a missing one falls
 * back to the other side. For example, this.edible E with other.edible null keeps E, because
 * E.plus(null) returns E. The lists are concatenated, so [A] + [B, C] gives [A, B, C]. For
 * unknownFields, the other message's entries win on equal keys.
 */
internal fun EdibleWithPortionProto.protoMergeImpl(plus: pbandk.Message?): EdibleWithPortionProto = (plus as? EdibleWithPortionProto)?.let {
    it.copy(
        edible = edible?.plus(it.edible) ?: it.edible,
        portion = portion?.plus(it.portion) ?: it.portion,
        edibleAlternatives = edibleAlternatives + it.edibleAlternatives,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
