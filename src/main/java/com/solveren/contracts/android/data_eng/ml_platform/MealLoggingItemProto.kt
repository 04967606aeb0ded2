/*
 * Pairs one primary edible-with-portion entry with a list of alternatives. The descriptor declares
 * both fields for the pbandk runtime. decodeWith routes into decodeWithImpl, which gathers fields
 * from the wire into a new instance. plus routes into protoMergeImpl, which combines two instances
 * field by field. Field numbers 1 and 2 must match between the descriptor and the decoder's when
 * branches.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealLoggingItemProto(
    val primaryItem: EdibleWithPortionProto? = null,
    val alternativeItems: List<com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): MealLoggingItemProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MealLoggingItemProto>
        get() = Companion.descriptor

    companion object : Message.Companion<MealLoggingItemProto> {
        /**
         * No primary item, empty alternatives and no unknown fields.
         */
        val defaultInstance by lazy { MealLoggingItemProto() }

        override val descriptor: MessageDescriptor<MealLoggingItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingItemProto",
                messageClass = MealLoggingItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "primary_item",
                        number = 1,
                        type = FieldDescriptor.Type.Message(EdibleWithPortionProto),
                        value = MealLoggingItemProto::primaryItem,
                        jsonName = "primaryItem"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "alternative_items",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(EdibleWithPortionProto)
                        ),
                        value = MealLoggingItemProto::alternativeItems,
                        jsonName = "alternativeItems"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): MealLoggingItemProto = MealLoggingItemProto.decodeWithImpl(u)
    }
}

internal fun MealLoggingItemProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingItemProto {
    var primaryItem: EdibleWithPortionProto? = null
    var alternativeItems: pbandk.ListWithSize.Builder<com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto>? = null

    // readMessage calls the lambda once per field read, and the map it returns becomes
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence replaces the previous one, so the last primary item on the wire is
            // kept.
            1 -> primaryItem = _fieldValue as EdibleWithPortionProto
            // Created on the first chunk, with every later chunk appended, so alternatives from
            // several occurrences join in wire order.
            2 -> alternativeItems = (alternativeItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto> }
        }
    }

    // If field 2 never appeared, the builder is still null when passed to fixed.
    return MealLoggingItemProto(primaryItem = primaryItem, alternativeItems = pbandk.ListWithSize.Builder.fixed(alternativeItems), unknownFields = unknownFields)
}

/**
 * Anything that is not a MealLoggingItemProto, including null, returns this unchanged.
 */
internal fun MealLoggingItemProto.protoMergeImpl(plus: pbandk.Message?): MealLoggingItemProto = (plus as? MealLoggingItemProto)?.let {
    it.copy(
        primaryItem = primaryItem?.plus(it.primaryItem) ?: it.primaryItem,
        alternativeItems = alternativeItems + it.alternativeItems,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
