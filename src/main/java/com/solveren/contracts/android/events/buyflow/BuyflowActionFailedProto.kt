/*
 * Defines a protobuf message for a failed buy flow action, with an optional error message and
 * question id. The companion's descriptor binds field numbers 1 and 2 to these two string
 * properties. decodeWithImpl reads fields by the same numbers, and the plus operator merges two
 * instances field by field through protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowActionFailedProto(
    val errorMessage: String? = null,
    val questionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowActionFailedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowActionFailedProto> get() = Companion.descriptor
    /**
     * Computed once, on first access. The data class is immutable, so the cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowActionFailedProto> {
        val defaultInstance by lazy { BuyflowActionFailedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowActionFailedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowActionFailedProto> =
            MessageDescriptor(
                "noom_contracts.events.buyflow.BuyflowActionFailedProto",
                BuyflowActionFailedProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error_message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = BuyflowActionFailedProto::errorMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "question_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "questionId",
                        value = BuyflowActionFailedProto::questionId
                    )
                )
            )
    }
}

internal fun BuyflowActionFailedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowActionFailedProto {
    var errorMessage: String? = null
    var questionId: String? = null

    // readMessage calls the lambda for each field the descriptor declares and returns the rest as
    // unknownFields. If a field number repeats, each call overwrites the local variable, so the
    // last value read is kept.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast holds because the descriptor declares field 1 as a string.
            1 -> errorMessage = _fieldValue as String
            2 -> questionId = _fieldValue as String
        }
    }

    return BuyflowActionFailedProto(errorMessage = errorMessage, questionId = questionId, unknownFields = unknownFields)
}

/**
 * A null or differently typed argument leaves this unchanged. Otherwise each non-null field of the
 * argument wins. For example, if this has errorMessage "a" and the argument has null, the result
 * keeps "a"; if the argument has "b", the result has "b". Unknown fields are combined, and the
 * argument's entry wins when both share a field number.
 */
internal fun BuyflowActionFailedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowActionFailedProto = (plus as? BuyflowActionFailedProto)?.let {
    it.copy(
        errorMessage = it.errorMessage ?: errorMessage,
        questionId = it.questionId ?: questionId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
