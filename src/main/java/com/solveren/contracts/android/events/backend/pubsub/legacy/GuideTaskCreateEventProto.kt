/*
 * Defines an immutable protobuf event message on pbandk. It carries three access-code strings and
 * a lane enum. The companion's descriptor maps each property to a wire number and JSON name.
 * pbandk's shared helpers, reached through decodeWith and plus, read that descriptor to decode and
 * merge. Wire fields the descriptor does not list are kept in unknownFields instead of being
 * dropped.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GuideTaskCreateEventProto(
    public val ufcAccessCode: String = "",
    public val userAccessCode: String = "",
    public val lane: GuideTaskLane = GuideTaskLane.fromValue(0),
    public val cduAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GuideTaskCreateEventProto = protoMergeImpl(other)

    /**
     * The size is computed once and cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class GuideTaskLane(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals PRIOR_AUTH and two
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is GuideTaskLane && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "GuideTaskCreateEventProto.GuideTaskLane.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : GuideTaskLane(0, "UNKNOWN")

        public object DEFAULT : GuideTaskLane(1, "DEFAULT")

        public object PRIOR_AUTH : GuideTaskLane(2, "PRIOR_AUTH")

        /**
         * Keeps a wire number that is not in values, so the raw number is not lost.
         */
        public class UNRECOGNIZED(value: Int) : GuideTaskLane(value, null)

        public companion object : Message.Enum.Companion<GuideTaskLane> {
            /**
             * fromValue(2) returns PRIOR_AUTH, while fromValue(7) builds a new UNRECOGNIZED(7)
             * instead of failing.
             */
            public override fun fromValue(value: Int): GuideTaskLane = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Names must match exactly, and unlike fromValue this throws rather than falling back.
             */
            public override fun fromName(name: String): GuideTaskLane = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No GuideTaskLane with name: $name")

            public val values: List<GuideTaskLane> by lazy { listOf(UNKNOWN, DEFAULT, PRIOR_AUTH) }
        }
    }

    public companion object : Message.Companion<GuideTaskCreateEventProto> {
        public val defaultInstance: GuideTaskCreateEventProto by lazy { GuideTaskCreateEventProto() }

        override fun decodeWith(u: MessageDecoder): GuideTaskCreateEventProto = decodeWithImpl(u)

        /**
         * The wire numbers do not follow constructor order: cdu_access_code is 1 though it is the
         * last parameter. Renumbering would break reading of already-encoded events.
         */
        override val descriptor: MessageDescriptor<GuideTaskCreateEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.GuideTaskCreateEventProto",
                messageClass = GuideTaskCreateEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "cduAccessCode",
                        value = GuideTaskCreateEventProto::cduAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = GuideTaskCreateEventProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GuideTaskCreateEventProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lane",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = GuideTaskLane
                        ),
                        jsonName = "lane",
                        value = GuideTaskCreateEventProto::lane
                    )
                )
            )
    }
}
