package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto constructor(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    data class Tracker constructor(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Payload holds the oneof, so at most one of day_of_program or days_passed is set. Under
         * protobuf oneof rules, a wire message that carries both keeps whichever was read last.
         */
        data class Trigger constructor(
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            data class DayOfProgramTriggerPayload constructor(
                val `dayOfProgram`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merging follows the descriptor's field list. Values that are set in other take
                 * precedence over the ones in this.
                 */
                override fun plus(other: Message?): DayOfProgramTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload>
                    get() = DayOfProgramTriggerPayload.descriptor

                /**
                 * The size is computed once on first access and then reused. This is sound only
                 * because every property is a val and never changes after construction.
                 */
                override val protoSize by lazy { super.protoSize }

                /**
                 * A null field adds nothing to the hash. For dayOfProgram = 5 with an empty
                 * unknownFields map (hash 0), the result is 5 * 31 + 0 = 155. With dayOfProgram
                 * null, the result is 0.
                 */
                override fun hashCode(): Int {
                    var result = 0
                    `dayOfProgram`?.let {
                        result = result * 31 + it.hashCode()
                    }
                    result = result * 31 + unknownFields.hashCode()
                    return result
                }

                companion object : Message.Companion<DayOfProgramTriggerPayload> {
                    override fun decodeWith(u: MessageDecoder): DayOfProgramTriggerPayload = decodeWithImpl(u)

                    /**
                     * fullName, the field names and the field numbers are the identity on the wire
                     * and in JSON. Renumbering a field makes data that was already encoded decode
                     * into the wrong field or into unknownFields.
                     */
                    override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload",
                        messageClass = DayOfProgramTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DayOfProgramTriggerPayload, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "day_of_program",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "dayOfProgram",
                                    value = DayOfProgramTriggerPayload::`dayOfProgram`
                                )
                            )
                        }
                    )

                    /**
                     * The default instance has every field null and no unknown fields. It is built
                     * on first use and shared from then on.
                     */
                    val defaultInstance: DayOfProgramTriggerPayload by lazy { DayOfProgramTriggerPayload() }
                }
            }

            data class DaysPassedTriggerPayload constructor(
                val `numberOfDays`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override fun plus(other: Message?): DaysPassedTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DaysPassedTriggerPayload>
                    get() = DaysPassedTriggerPayload.descriptor

                override val protoSize by lazy { super.protoSize }

                override fun hashCode(): Int {
                    var result = 0
                    `numberOfDays`?.let {
                        result = result * 31 + it.hashCode()
                    }
                    result = result * 31 + unknownFields.hashCode()
                    return result
                }

                companion object : Message.Companion<DaysPassedTriggerPayload> {
                    override fun decodeWith(u: MessageDecoder): DaysPassedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<DaysPassedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload",
                        messageClass = DaysPassedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DaysPassedTriggerPayload, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "number_of_days",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "numberOfDays",
                                    value = DaysPassedTriggerPayload::`numberOfDays`
                                )
                            )
                        }
                    )

                    val defaultInstance: DaysPassedTriggerPayload by lazy { DaysPassedTriggerPayload() }
                }
            }

            @Export
            sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

                /**
                 * Wrapping a DayOfProgramTriggerPayload in this class marks field 1 as the active
                 * oneof case. DaysPassed below does the same for field 2.
                 */
                class DayOfProgram(dayOfProgram: DayOfProgramTriggerPayload) : Payload<DayOfProgramTriggerPayload>(dayOfProgram)

                class DaysPassed(daysPassed: DaysPassedTriggerPayload) : Payload<DaysPassedTriggerPayload>(daysPassed)
            }

            override fun plus(other: Message?): Trigger = this.protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Trigger>
                get() = Trigger.descriptor

            override val protoSize by lazy { super.protoSize }

            /**
             * The hash covers the oneof wrapper and unknownFields only. Which case is set comes
             * through the wrapper's own hashCode.
             */
            override fun hashCode(): Int {
                var result = 0
                payload?.let {
                    result = result * 31 + it.hashCode()
                }
                result = result * 31 + unknownFields.hashCode()
                return result
            }

            companion object : Message.Companion<Trigger> {
                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Trigger> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                    messageClass = Trigger::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Trigger, *>>(2) {
                        // Both oneof descriptors read the same payload property. The Payload
                        // subclass held there decides which field number, 1 or 2, is written; the
                        // other field then reads as absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "day_of_program",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload.Companion),
                                oneofMember = true,
                                jsonName = "dayOfProgram",
                                value = Trigger::`payload`
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "days_passed",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload.Companion),
                                oneofMember = true,
                                jsonName = "daysPassed",
                                value = Trigger::`payload`
                            )
                        )
                    }
                )

                val defaultInstance: Trigger by lazy { Trigger() }
            }
        }

        sealed class Payload<V>(value: V) : Message.OneOf<V>(value)

        override fun plus(other: Message?): Tracker = this.protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker>
            get() = Tracker.descriptor

        override val protoSize by lazy { super.protoSize }

        override fun hashCode(): Int {
            var result = 0
            payload?.let {
                result = result * 31 + it.hashCode()
            }
            result = result * 31 + unknownFields.hashCode()
            return result
        }

        companion object : Message.Companion<Tracker> {
            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = Tracker::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Tracker, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trigger",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.Companion),
                            jsonName = "trigger",
                            value = Tracker::`payload`
                        )
                    )
                }
            )

            val defaultInstance: Tracker by lazy { Tracker() }
        }
    }

    override fun plus(other: Message?): TrackerConfigurationProto = this.protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = TrackerConfigurationProto.descriptor

    override val protoSize by lazy { super.protoSize }

    /**
     * Only unknownFields feeds the hash, so an empty instance hashes to 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = emptyList()
        )

        /**
         * Equal to TrackerConfigurationProto(), because the data class compares only
         * unknownFields.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }
}
