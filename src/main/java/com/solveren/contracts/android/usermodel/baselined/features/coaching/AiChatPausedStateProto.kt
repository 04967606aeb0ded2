/*
 * Defines an immutable pbandk protobuf message holding a pause window (start and end timestamps)
 * and a pause type, plus its enum. The companion's descriptor maps each Kotlin property to its
 * wire field number and JSON name, and `decodeWithImpl` and `protoMergeImpl` are handed this class
 * to build and merge instances. All three fields are nullable, so an unset field stays distinct
 * from a set one.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.wkt.Timestamp

@Export
public data class AiChatPausedStateProto(
    val startTime: Timestamp? = null,
    val endTime: Timestamp? = null,
    val type: AiChatPausedType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AiChatPausedStateProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and cached; every property is a val, so the cached value
     * cannot go stale for an instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class AiChatPausedType(
        override val value: Int,
        override val name: kotlin.String? = null
    ) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so `UNRECOGNIZED(2)` equals `DASH_PAUSE`.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is AiChatPausedType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A missing name prints as UNRECOGNIZED, e.g. `UNRECOGNIZED(7)` gives
         * `...AiChatPausedType.UNRECOGNIZED(value=7)`.
         */
        override fun toString(): String = "AiChatPausedStateProto.AiChatPausedType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<AiChatPausedType> {
            public val values: List<AiChatPausedType> by lazy { listOf(
                UNKNOWN,
                MESSAGE_COACH,
                DASH_PAUSE,
                STING_ESCALATION
            ) }
            /**
             * Numbers not in `values` do not fail; 9 becomes `UNRECOGNIZED(9)`, keeping the raw
             * number.
             */
            override fun fromValue(value: Int): AiChatPausedType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The lookup covers only `values`, so an unknown name, including "UNRECOGNIZED",
             * throws.
             */
            override fun fromName(name: kotlin.String): AiChatPausedType = values.find { it.name == name } ?: throw IllegalArgumentException("No AiChatPausedType with name: $name")
        }

        public object UNKNOWN : AiChatPausedType(0, "UNKNOWN")

        public object MESSAGE_COACH : AiChatPausedType(1, "MESSAGE_COACH")

        public object DASH_PAUSE : AiChatPausedType(2, "DASH_PAUSE")

        public object STING_ESCALATION : AiChatPausedType(3, "STING_ESCALATION")

        public class UNRECOGNIZED(value: Int) : AiChatPausedType(value)
    }

    public companion object : pbandk.Message.Companion<AiChatPausedStateProto> {
        /**
         * All fields are null and there are no unknown fields.
         */
        public val defaultInstance: AiChatPausedStateProto by lazy { AiChatPausedStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AiChatPausedStateProto = decodeWithImpl(u)

        /**
         * Wire numbers follow the proto, not constructor order: `type` is 1 even though it is
         * declared third. It has presence, so a null `type` is kept apart from `UNKNOWN`.
         */
        override val descriptor: pbandk.MessageDescriptor<AiChatPausedStateProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.coaching.AiChatPausedStateProto",
            messageClass = AiChatPausedStateProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = AiChatPausedType, hasPresence = true),
                    jsonName = "type",
                    value = AiChatPausedStateProto::type
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "start_time",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "startTime",
                    value = AiChatPausedStateProto::startTime
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "end_time",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "endTime",
                    value = AiChatPausedStateProto::endTime
                )
            )
        )
    }
}
