/*
 * Defines a pbandk protobuf message with no declared fields and a nested enum of gender values.
 * Merging through plus and decoding through the companion's decodeWith hand off to protoMergeImpl
 * and decodeWithImpl. The companion shares one descriptor and a lazily created default instance,
 * and the Value companion translates wire numbers and names into the four value objects.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class whose only property is unknownFields, its generated equals and hashCode compare
 * that map alone.
 */
@Export
data class GenderProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GenderProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GenderProto> {
        val defaultInstance by lazy { GenderProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GenderProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.user.model.GenderProto",
            messageClass = GenderProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GenderProto, *>>(0) { }
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "GenderProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object MALE : Value(0, "MALE")
        object FEMALE : Value(1, "FEMALE")
        object SELF_ID : Value(2, "SELF_ID")
        /**
         * UNKNOWN is a listed value with number 3, unlike UNRECOGNIZED, which holds any number not
         * in values.
         */
        object UNKNOWN : Value(3, "UNKNOWN")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(MALE, FEMALE, SELF_ID, UNKNOWN) }
            /**
             * fromValue(3) returns UNKNOWN, while fromValue(9) returns UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: Value.UNRECOGNIZED(
                value
            )

            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
        }
    } }
