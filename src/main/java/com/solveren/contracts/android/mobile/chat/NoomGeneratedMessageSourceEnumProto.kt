/*
 * Wraps one protobuf enum field, source, as an immutable pbandk message. The nested sealed class
 * maps wire numbers to named objects. The companion's descriptor binds field 1 to that enum, and
 * decoding and merging go through the sibling decodeWithImpl and protoMergeImpl functions.
 */
package com.solveren.contracts.android.mobile.chat

import pbandk.Export

@Export
data class NoomGeneratedMessageSourceEnumProto(
    val source: NoomGeneratedMessageSource = NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = NoomGeneratedMessageSourceEnumProto.descriptor
    /**
     * Computed on first access and reused afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class NoomGeneratedMessageSource(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so two UNRECOGNIZED objects with the same
         * number compare equal.
         */
        override fun equals(other: kotlin.Any?) = other is NoomGeneratedMessageSource && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED : NoomGeneratedMessageSource(0, "UNSPECIFIED")
        object CHANNEL : NoomGeneratedMessageSource(1, "CHANNEL")
        object CHANNEL_LIST : NoomGeneratedMessageSource(2, "CHANNEL_LIST")
        object MEAL_LOGGING_AI_INSIGHT : NoomGeneratedMessageSource(3, "MEAL_LOGGING_AI_INSIGHT")
        object MESSAGE_IN_CHANNEL : NoomGeneratedMessageSource(4, "MESSAGE_IN_CHANNEL")
        /**
         * Keeps a wire number that has no named case; its name is null, so toString prints
         * UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : NoomGeneratedMessageSource(value)

        companion object : pbandk.Message.Enum.Companion<NoomGeneratedMessageSource> {
            val values: List<NoomGeneratedMessageSource> by lazy { listOf(UNSPECIFIED, CHANNEL, CHANNEL_LIST, MEAL_LOGGING_AI_INSIGHT, MESSAGE_IN_CHANNEL) }
            /**
             * Searches the five named cases in turn: fromValue(7) finds none and returns
             * UNRECOGNIZED(7) instead of failing, while fromValue(0) gives UNSPECIFIED.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED is never returned.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No NoomGeneratedMessageSource with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<NoomGeneratedMessageSourceEnumProto> {
        /**
         * Every field takes its default here, so source is UNSPECIFIED and there are no unknown
         * fields.
         */
        val defaultInstance by lazy { NoomGeneratedMessageSourceEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = NoomGeneratedMessageSourceEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<NoomGeneratedMessageSourceEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.mobile.chat.NoomGeneratedMessageSourceEnumProto",
                messageClass = NoomGeneratedMessageSourceEnumProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = NoomGeneratedMessageSource),
                            jsonName = "source",
                            value = NoomGeneratedMessageSourceEnumProto::source
                        )
                    )
                }
            )
    }
}
