/*
 * A protobuf message with one enum field, action (field number 1), plus any unknown fields kept
 * from decoding. The nested Action class maps wire integers to named singleton objects. Any other
 * integer is wrapped in UNRECOGNIZED, so the value is kept rather than lost. The companion
 * descriptor ties field number 1 to the action property through a getter reference. Equality,
 * hashing and toString cover both action and unknownFields.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class LessonAudioModalProto(
    public val action: Action = Action.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonAudioModalProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<LessonAudioModalProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LessonAudioModalProto) return false

        if (action != other.action) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "LessonAudioModalProto(action=$action, unknownFields=$unknownFields)"

    public sealed class Action(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        public object UNKNOWN : Action(0, "UNKNOWN")

        public object OPENED : Action(1, "OPENED")

        public object CLOSED : Action(2, "CLOSED")

        /**
         * Carries the raw integer with a null name, for example UNRECOGNIZED(7) for an unlisted
         * wire value of 7.
         */
        public class UNRECOGNIZED(value: Int) : Action(value, null)

        public companion object : pbandk.Message.Enum.Companion<Action> {
            /**
             * This is a linear search over the three known entries. A value of 2 gives CLOSED,
             * while 5 gives a fresh UNRECOGNIZED(5) instead of an error.
             */
            override fun fromValue(value: Int): Action =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for any unmatched name. UNRECOGNIZED instances can
             * never match, because their name is null.
             */
            override fun fromName(name: String): Action =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Action with name: $name")

            /**
             * UNRECOGNIZED is left out, so lookups only ever return the three fixed objects.
             */
            val values: List<Action> by lazy { listOf(UNKNOWN, OPENED, CLOSED) }
        }

        /**
         * Equality compares only the integer, so UNRECOGNIZED(1) equals OPENED, and two separate
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Action && other.value == value

        /**
         * Hashing on value alone keeps this consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Named entries print their name, e.g. "LessonAudioModalProto.Action.OPENED(value=1)",
         * while unknown ones print UNRECOGNIZED with the raw number.
         */
        override fun toString(): String =
            "LessonAudioModalProto.Action.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    @Suppress("unused")
    public companion object : Message.Companion<LessonAudioModalProto> {
        public val defaultInstance: LessonAudioModalProto by lazy { LessonAudioModalProto() }

        override fun decodeWith(u: MessageDecoder): LessonAudioModalProto =
            LessonAudioModalProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LessonAudioModalProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.lessons.LessonAudioModalProto",
            messageClass = LessonAudioModalProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The field descriptor pairs wire number 1 and the JSON name "action" with the
                // Action enum companion for conversions and with the property getter for reading
                // the value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(Action),
                        jsonName = "action",
                        value = LessonAudioModalProto::action
                    )
                )
            }
        )
    }
}
