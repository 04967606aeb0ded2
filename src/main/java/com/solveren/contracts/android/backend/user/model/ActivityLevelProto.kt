/*
 * Defines a pbandk protobuf message that declares no fields, plus a nested enum of activity
 * levels. Decoding runs through the companion's decodeWith and merging through plus, both handing
 * off to the helpers beside this class, so unknownFields is the only data it carries. The
 * companion shares one descriptor and a lazily built default instance, while the Value companion
 * maps wire numbers and names to the five level objects.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ActivityLevelProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ActivityLevelProto> get() = Companion.descriptor

    /**
     * Keys present in both maps take the other message's entry, so {1:a} plus {1:b, 2:c} gives
     * {1:b, 2:c}; a message of any other type leaves this one unchanged.
     */
    override operator fun plus(other: Message?): ActivityLevelProto = protoMergeImpl(other)

    /**
     * Only unknownFields is compared, since no declared fields exist to compare.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityLevelProto && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActivityLevelProto(unknownFields=$unknownFields)"

    companion object : Message.Companion<ActivityLevelProto> {
        val defaultInstance: ActivityLevelProto by lazy { ActivityLevelProto() }

        override fun decodeWith(u: MessageDecoder): ActivityLevelProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ActivityLevelProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.user.model.ActivityLevelProto",
                messageClass = ActivityLevelProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ActivityLevelProto, *>>(0) { }
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals MODERATELY_ACTIVE.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ActivityLevelProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object SEDENTARY : Value(0, "SEDENTARY")
        object LIGHTLY_ACTIVE : Value(1, "LIGHTLY_ACTIVE")
        object MODERATELY_ACTIVE : Value(2, "MODERATELY_ACTIVE")
        object VERY_ACTIVE : Value(3, "VERY_ACTIVE")
        object EXTREMELY_ACTIVE : Value(4, "EXTREMELY_ACTIVE")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(SEDENTARY, LIGHTLY_ACTIVE, MODERATELY_ACTIVE, VERY_ACTIVE, EXTREMELY_ACTIVE) }
            /**
             * An unlisted number never throws: 7 yields UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): ActivityLevelProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact, and "UNRECOGNIZED" also throws because that class is not in
             * values.
             */
            override fun fromName(name: String): ActivityLevelProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
