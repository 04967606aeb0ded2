/*
 * Defines a pbandk protobuf message that holds an optional timestamp and an optional onboarding
 * message type, and maps that enum between wire numbers and names. Encoding, decoding, merging and
 * size come from the companion's descriptor: `plus` delegates to `protoMergeImpl` and `decodeWith`
 * to `decodeWithImpl`.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.wkt.Timestamp

@Export
data class LastOnboardingMessageStateProto(
    val time: Timestamp? = null,
    val type: LastOnboardingMessageType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): LastOnboardingMessageStateProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<LastOnboardingMessageStateProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a
     * `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }
    

    sealed class LastOnboardingMessageType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        object UNKNOWN : LastOnboardingMessageType(0, "UNKNOWN")
        object PREMIUM : LastOnboardingMessageType(1, "PREMIUM")
        object MAIN_TIER : LastOnboardingMessageType(2, "MAIN_TIER")
        /**
         * Keeps numbers outside `values`, so a decoded 7 stays 7 instead of being lost; its `name`
         * is null.
         */
        class UNRECOGNIZED(value: Int) : LastOnboardingMessageType(value)

        /**
         * Equality compares only `value`, so `UNRECOGNIZED(1)` equals `PREMIUM`.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is LastOnboardingMessageType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): String = "LastOnboardingMessageStateProto.LastOnboardingMessageType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<LastOnboardingMessageType> {
            val values: List<LastOnboardingMessageType> by lazy { listOf(UNKNOWN, PREMIUM, MAIN_TIER) }
            /**
             * `fromValue(2)` returns `MAIN_TIER`, while `fromValue(7)` builds a new
             * `UNRECOGNIZED(7)`.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike `fromValue`, an unknown name throws, and no `UNRECOGNIZED` value can be found
             * by name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No LastOnboardingMessageType with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<LastOnboardingMessageStateProto> {
        /**
         * Both fields are null and `unknownFields` is empty.
         */
        val defaultInstance: LastOnboardingMessageStateProto by lazy { LastOnboardingMessageStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): LastOnboardingMessageStateProto = decodeWithImpl(u)

        /**
         * Wire numbers are `type` = 1 and `time` = 2, the reverse of the constructor order.
         * Changing them would misread already encoded data. `hasPresence` keeps an unset `type`
         * (null) distinct from `UNKNOWN` (0).
         */
        override val descriptor: pbandk.MessageDescriptor<LastOnboardingMessageStateProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.coaching.LastOnboardingMessageStateProto",
                messageClass = LastOnboardingMessageStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = LastOnboardingMessageType, hasPresence = true),
                        jsonName = "type",
                        value = LastOnboardingMessageStateProto::type
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "time",
                        value = LastOnboardingMessageStateProto::time
                    )
                )
            )
            
    }
}
