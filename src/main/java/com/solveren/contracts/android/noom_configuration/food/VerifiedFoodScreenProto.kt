/*
 * Models a protobuf message, using the pbandk runtime, that holds one optional enum field naming a
 * food screen. Decoding reads field 1 through the decoder and builds an immutable instance.
 * Merging with plus combines two instances field by field. The nested enum maps wire integers to
 * named singletons and keeps unknown integers as UNRECOGNIZED values, so they survive decoding.
 */
package com.solveren.contracts.android.noom_configuration.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VerifiedFoodScreenProto(
    val value: VerifiedFoodScreenProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): VerifiedFoodScreenProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<VerifiedFoodScreenProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance on first use, which works because the data class never
     * changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * Equality and hashing use only the integer, so UNRECOGNIZED(3) equals FOOD_LOGGING_SEARCH.
     * toString prints UNRECOGNIZED when name is null.
     */
    abstract class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "VerifiedFoodScreenProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        
        object UNKNOWN : Value(0, "UNKNOWN")
        
        object FOOD_LOOKUP_SEARCH : Value(1, "FOOD_LOOKUP_SEARCH")
        
        object FOOD_LOOKUP_DETAILS : Value(2, "FOOD_LOOKUP_DETAILS")
        
        object FOOD_LOGGING_SEARCH : Value(3, "FOOD_LOGGING_SEARCH")
        
        object PORTION_PICKER : Value(4, "PORTION_PICKER")
        
        object MEAL_CHECKOUT : Value(5, "MEAL_CHECKOUT")
        
        object FOOD_SWAP : Value(6, "FOOD_SWAP")
        
        /**
         * Holds any wire number outside 0..6 with no name, so a value such as 9 is kept and
         * round-trips instead of being dropped.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
        
        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FOOD_LOOKUP_SEARCH, FOOD_LOOKUP_DETAILS, FOOD_LOGGING_SEARCH, PORTION_PICKER, MEAL_CHECKOUT, FOOD_SWAP) }
            /**
             * Runs a linear search over the seven known entries and falls back to UNRECOGNIZED
             * rather than failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: Value.UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, because a nameless value cannot be built
             * from a name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
    
    companion object : Message.Companion<VerifiedFoodScreenProto> {
        /**
         * Holds value null and no unknown fields, and is created once on first access.
         */
        val defaultInstance: VerifiedFoodScreenProto by lazy { VerifiedFoodScreenProto() }
        override fun decodeWith(u: MessageDecoder): VerifiedFoodScreenProto = decodeWithImpl(u)
    
        override val descriptor: MessageDescriptor<VerifiedFoodScreenProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.food.VerifiedFoodScreenProto",
                VerifiedFoodScreenProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                        jsonName = "value",
                        value = VerifiedFoodScreenProto::value
                    )
                )
            )
    }
}

/**
 * A null or differently typed argument returns this unchanged. Otherwise the other's value wins
 * unless it is null, so this PORTION_PICKER plus other null keeps PORTION_PICKER. Unknown fields
 * are combined, and the other's entries replace same-numbered ones.
 */
internal fun VerifiedFoodScreenProto.protoMergeImpl(plus: Message?): VerifiedFoodScreenProto = (plus as? VerifiedFoodScreenProto)?.let {
        it.copy(value = it.value ?: value, unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun VerifiedFoodScreenProto.Companion.decodeWithImpl(u: MessageDecoder): VerifiedFoodScreenProto {
    var value: VerifiedFoodScreenProto.Value? = null
    
    // readMessage passes each decoded field to the lambda and returns the fields that the
    // descriptor did not match.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // If field 1 occurs more than once, the last occurrence wins.
            1 -> value = fieldValue as VerifiedFoodScreenProto.Value
        }
    }
    return VerifiedFoodScreenProto(value, unknownFields)
}
