/*
 * Describes a program's state as a protobuf message for the pbandk runtime: a program identifier,
 * a config identifier and a status holding at most one of three cases, enrolled, paused or
 * completed. Each case is its own nested message. The enrolled and paused cases carry timestamps,
 * string-keyed maps of module and foundation states and an up-next module, while the completed
 * case carries only timestamps. Every message type pairs an immutable data class with a companion
 * whose descriptor lists each field's wire number, type and property accessor, and pbandk encodes,
 * decodes and merges through those descriptors. The status case is read through typed getters on
 * the outer class, and the oneof field descriptors use those getters as their value accessors.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.nxgp.state

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Top-level state record. Because status is nullable, a message with no case set has status ==
 * null, and all three case getters then return null. unknownFields holds fields whose numbers
 * aren't in the descriptor, so they aren't lost when a decoded message is encoded again.
 */
@Export
public data class ProgramStateProto(
    public val programUuid: String? = null,
    public val programConfigId: String? = null,
    public val status: Status<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Operator form of merge: a + b delegates to protoMergeImpl and returns ProgramStateProto, so
     * callers need no cast. other is nullable, so the signature also accepts a + null.
     */
    override operator fun plus(other: Message?): ProgramStateProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table instead of building its own.
     */
    override val descriptor: MessageDescriptor<ProgramStateProto> get() = Companion.descriptor

    /**
     * Case getter: the safe cast yields null when status is null or holds another case. Example:
     * with status = Status.ProgramStatePaused(p), programStatePaused is p, while this getter and
     * programStateEnrolled are null. Status.X is qualified because a bare X here names the nested
     * message class, not the oneof wrapper.
     */
    public val programStateCompleted: ProgramStateCompleted?
        get() = (status as? Status.ProgramStateCompleted)?.value
    /**
     * Also serves as the value accessor of the enrolled descriptor at number 3, so that field has
     * a value only while status holds the enrolled case.
     */
    public val programStateEnrolled: ProgramStateEnrolled?
        get() = (status as? Status.ProgramStateEnrolled)?.value
    /**
     * Accessor for number 4. All three getters read the same status, so setting a case means
     * replacing status, for example with copy(status = ...). That clears whichever case was there
     * before.
     */
    public val programStatePaused: ProgramStatePaused?
        get() = (status as? Status.ProgramStatePaused)?.value
    /**
     * Computed once on first access and then reused. The constructor vals don't change after
     * construction, so the cached size stays valid. The delegate isn't a constructor property, so
     * it plays no part in the data class's equals or hashCode.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds the one active case of the status oneof. Each subclass wraps one nested message, which
     * Message.OneOf exposes as value. Because the class is sealed, a when over Status can list the
     * three subclasses without an else branch.
     */
    public sealed class Status<T>(value: T) : Message.OneOf<T>(value) {
        /**
         * The parameter type is written as ProgramStateProto.ProgramStatePaused because inside
         * Status the bare name resolves to this subclass itself, not to the message it wraps.
         */
        public class ProgramStatePaused(programStatePaused: ProgramStateProto.ProgramStatePaused) : Status<ProgramStateProto.ProgramStatePaused>(programStatePaused)

        /**
         * Wraps the enrolled message. Its parameter type is qualified for the same reason as the
         * paused case.
         */
        public class ProgramStateEnrolled(programStateEnrolled: ProgramStateProto.ProgramStateEnrolled) : Status<ProgramStateProto.ProgramStateEnrolled>(programStateEnrolled)

        /**
         * Wraps the completed message, which holds timestamps only.
         */
        public class ProgramStateCompleted(programStateCompleted: ProgramStateProto.ProgramStateCompleted) : Status<ProgramStateProto.ProgramStateCompleted>(programStateCompleted)
    }

    /**
     * Paused case: it keeps the enrollment time and the module and foundation progress of the
     * enrolled case, and adds when, and optionally why, the pause happened. Constructor order
     * differs from wire order: pausedReason is last here but is field 3. Wire numbers, not
     * parameter positions, define the encoding.
     */
    public data class ProgramStatePaused(
        public val timeEnrolled: Timestamp? = null,
        public val timePaused: Timestamp? = null,
        public val moduleStates: Map<String, ModuleStateProto> = emptyMap(),
        public val upNext: UpNextModuleProto? = null,
        public val foundationStates: Map<String, FoundationStateProto> = emptyMap(),
        public val pausedReason: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging returns ProgramStatePaused, so a merge within this case keeps its type.
         */
        override operator fun plus(other: Message?): ProgramStatePaused = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProgramStatePaused> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Describes one key/value pair of moduleStates in the shape protobuf uses on the wire for
         * map fields: a nested message with key as field 1 and value as field 2. It implements
         * Map.Entry so it can stand in as a map entry. Its value is nullable because an encoded
         * entry may omit field 2.
         */
        public data class ModuleStatesEntry(
            public override val key: String = "",
            public override val value: ModuleStateProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, ModuleStateProto?> {
            override operator fun plus(other: Message?): ModuleStatesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ModuleStatesEntry> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<ModuleStatesEntry> {
                /**
                 * Entry with the default key and no value.
                 */
                public val defaultInstance: ModuleStatesEntry by lazy { ModuleStatesEntry() }
                /**
                 * The entry point pbandk calls to decode this type. The work is delegated to
                 * decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): ModuleStatesEntry = ModuleStatesEntry.decodeWithImpl(u)

                /**
                 * Field table for the entry. fullName is the qualified protobuf type name, and
                 * each FieldDescriptor links a wire number and type to a property reference.
                 */
                override val descriptor: MessageDescriptor<ModuleStatesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStatePaused.ModuleStatesEntry",
                    messageClass = ModuleStatesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // messageDescriptor is passed as a property reference, not a value,
                        // because descriptor is still being initialised while this list is built.
                        // The reference defers the lookup until after the assignment has finished.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ModuleStatesEntry::key
                            )
                        )
                        // Naming ModuleStateProto's companion as the type tells pbandk which
                        // message class the nested value bytes belong to.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleStateProto.Companion),
                                jsonName = "value",
                                value = ModuleStatesEntry::value
                            )
                        )
                    }
                )
            }
        }

        /**
         * Same entry shape as ModuleStatesEntry, but for foundationStates with
         * FoundationStateProto values. Only the value type and fullName differ.
         */
        public data class FoundationStatesEntry(
            public override val key: String = "",
            public override val value: FoundationStateProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, FoundationStateProto?> {
            override operator fun plus(other: Message?): FoundationStatesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<FoundationStatesEntry> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<FoundationStatesEntry> {
                public val defaultInstance: FoundationStatesEntry by lazy { FoundationStatesEntry() }
                override fun decodeWith(u: MessageDecoder): FoundationStatesEntry = FoundationStatesEntry.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<FoundationStatesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStatePaused.FoundationStatesEntry",
                    messageClass = FoundationStatesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = FoundationStatesEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = FoundationStateProto.Companion),
                                jsonName = "value",
                                value = FoundationStatesEntry::value
                            )
                        )
                    }
                )
            }
        }

        /**
         * Companion for the paused message. It supplies the default instance, the decode entry
         * point and the field table pbandk uses for ProgramStatePaused.
         */
        public companion object : Message.Companion<ProgramStatePaused> {
            /**
             * Every field at its default: null timestamps, upNext and pausedReason, and empty
             * maps.
             */
            public val defaultInstance: ProgramStatePaused by lazy { ProgramStatePaused() }
            override fun decodeWith(u: MessageDecoder): ProgramStatePaused = ProgramStatePaused.decodeWithImpl(u)

            /**
             * Six fields, listed in wire-number order from 1 to 6. buildList(6) only presizes the
             * list.
             */
            override val descriptor: MessageDescriptor<ProgramStatePaused> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStatePaused",
                messageClass = ProgramStatePaused::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // Timestamps use the well-known Timestamp message, so they are nested
                    // messages, and a null one has nothing to encode.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = ProgramStatePaused::timeEnrolled
                        )
                    )
                    // In the paused case only, time_paused takes number 2. The enrolled case uses
                    // number 2 for module_states.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_paused",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timePaused",
                            value = ProgramStatePaused::timePaused
                        )
                    )
                    // hasPresence = true matches the nullable pausedReason: null means the field
                    // is not set, which stays distinct from any set string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "paused_reason",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pausedReason",
                            value = ProgramStatePaused::pausedReason
                        )
                    )
                    // Map field with string keys and ModuleStateProto values. Its key/value layout
                    // matches ModuleStatesEntry above.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_states",
                            number = 4,
                            type = FieldDescriptor.Type.Map<String, ModuleStateProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ModuleStateProto.Companion)
                            ),
                            jsonName = "moduleStates",
                            value = ProgramStatePaused::moduleStates
                        )
                    )
                    // up_next is number 5 here but number 3 in the enrolled case. Because the same
                    // property sits at different wire numbers in the two cases, bytes encoded as
                    // one case don't decode as the other.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "up_next",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = UpNextModuleProto.Companion),
                            jsonName = "upNext",
                            value = ProgramStatePaused::upNext
                        )
                    )
                    // Number 6 here against number 4 in the enrolled case, for the same property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_states",
                            number = 6,
                            type = FieldDescriptor.Type.Map<String, FoundationStateProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = FoundationStateProto.Companion)
                            ),
                            jsonName = "foundationStates",
                            value = ProgramStatePaused::foundationStates
                        )
                    )
                }
            )
        }
    }

    /**
     * Enrolled case: it has the same enrollment time, module and foundation maps and up-next
     * module as the paused case, without the pause time or reason. Its wire numbers run 1 to 4 in
     * constructor order.
     */
    public data class ProgramStateEnrolled(
        public val timeEnrolled: Timestamp? = null,
        public val moduleStates: Map<String, ModuleStateProto> = emptyMap(),
        public val upNext: UpNextModuleProto? = null,
        public val foundationStates: Map<String, FoundationStateProto> = emptyMap(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ProgramStateEnrolled = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProgramStateEnrolled> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Same layout as the paused case's ModuleStatesEntry, but it is a separate Kotlin type
         * with its own fullName, so the two aren't interchangeable.
         */
        public data class ModuleStatesEntry(
            public override val key: String = "",
            public override val value: ModuleStateProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, ModuleStateProto?> {
            override operator fun plus(other: Message?): ModuleStatesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ModuleStatesEntry> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Mirrors the paused entry companions: only the fullName and the class differ.
             */
            public companion object : Message.Companion<ModuleStatesEntry> {
                public val defaultInstance: ModuleStatesEntry by lazy { ModuleStatesEntry() }
                override fun decodeWith(u: MessageDecoder): ModuleStatesEntry = ModuleStatesEntry.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<ModuleStatesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry",
                    messageClass = ModuleStatesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ModuleStatesEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleStateProto.Companion),
                                jsonName = "value",
                                value = ModuleStatesEntry::value
                            )
                        )
                    }
                )
            }
        }

        /**
         * Separate counterpart of the paused FoundationStatesEntry, scoped under
         * ProgramStateEnrolled.
         */
        public data class FoundationStatesEntry(
            public override val key: String = "",
            public override val value: FoundationStateProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, FoundationStateProto?> {
            override operator fun plus(other: Message?): FoundationStatesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<FoundationStatesEntry> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<FoundationStatesEntry> {
                public val defaultInstance: FoundationStatesEntry by lazy { FoundationStatesEntry() }
                override fun decodeWith(u: MessageDecoder): FoundationStatesEntry = FoundationStatesEntry.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<FoundationStatesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry",
                    messageClass = FoundationStatesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = FoundationStatesEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = FoundationStateProto.Companion),
                                jsonName = "value",
                                value = FoundationStatesEntry::value
                            )
                        )
                    }
                )
            }
        }

        /**
         * Companion for the enrolled message. It follows the paused companion's pattern, with four
         * fields.
         */
        public companion object : Message.Companion<ProgramStateEnrolled> {
            /**
             * Defaults: null timeEnrolled and upNext, and empty maps.
             */
            public val defaultInstance: ProgramStateEnrolled by lazy { ProgramStateEnrolled() }
            override fun decodeWith(u: MessageDecoder): ProgramStateEnrolled = ProgramStateEnrolled.decodeWithImpl(u)

            /**
             * Numbers differ from the paused case from module_states onward: 2, 3 and 4 here,
             * against 4, 5 and 6 in the paused case.
             */
            override val descriptor: MessageDescriptor<ProgramStateEnrolled> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStateEnrolled",
                messageClass = ProgramStateEnrolled::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // time_enrolled keeps number 1 in all three cases.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = ProgramStateEnrolled::timeEnrolled
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_states",
                            number = 2,
                            type = FieldDescriptor.Type.Map<String, ModuleStateProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ModuleStateProto.Companion)
                            ),
                            jsonName = "moduleStates",
                            value = ProgramStateEnrolled::moduleStates
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "up_next",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = UpNextModuleProto.Companion),
                            jsonName = "upNext",
                            value = ProgramStateEnrolled::upNext
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_states",
                            number = 4,
                            type = FieldDescriptor.Type.Map<String, FoundationStateProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = FoundationStateProto.Companion)
                            ),
                            jsonName = "foundationStates",
                            value = ProgramStateEnrolled::foundationStates
                        )
                    )
                }
            )
        }
    }

    /**
     * Completed case: only the enrollment and completion timestamps. This message has no module or
     * foundation maps and no up-next module.
     */
    public data class ProgramStateCompleted(
        public val timeEnrolled: Timestamp? = null,
        public val timeCompleted: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ProgramStateCompleted = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProgramStateCompleted> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ProgramStateCompleted> {
            /**
             * Default instance with both timestamps null.
             */
            public val defaultInstance: ProgramStateCompleted by lazy { ProgramStateCompleted() }
            override fun decodeWith(u: MessageDecoder): ProgramStateCompleted = ProgramStateCompleted.decodeWithImpl(u)

            /**
             * Two fields, numbers 1 and 2, both Timestamp messages.
             */
            override val descriptor: MessageDescriptor<ProgramStateCompleted> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ProgramStateProto.ProgramStateCompleted",
                messageClass = ProgramStateCompleted::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = ProgramStateCompleted::timeEnrolled
                        )
                    )
                    // time_completed appears only in this case.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_completed",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeCompleted",
                            value = ProgramStateCompleted::timeCompleted
                        )
                    )
                }
            )
        }
    }

    /**
     * Companion for the outer message. Its descriptor covers the two identifier strings and the
     * three status cases.
     */
    public companion object : Message.Companion<ProgramStateProto> {
        /**
         * Default: no identifiers and status == null, so every case getter returns null.
         */
        public val defaultInstance: ProgramStateProto by lazy { ProgramStateProto() }
        override fun decodeWith(u: MessageDecoder): ProgramStateProto = ProgramStateProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number. programConfigId is second in the constructor but has
         * number 6 here. The three status cases take numbers 3, 4 and 5.
         */
        override val descriptor: MessageDescriptor<ProgramStateProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.state.ProgramStateProto",
            messageClass = ProgramStateProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                // Nullable with presence, like programConfigId: null means the identifier is
                // absent, which is distinct from any set value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = ProgramStateProto::programUuid
                    )
                )
                // oneofMember = true marks this descriptor as one case of the status oneof. Its
                // value accessor is the case getter, which is null unless status holds the
                // enrolled case, so at most one of numbers 3 to 5 has a value to encode.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_state_enrolled",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProgramStateEnrolled.Companion),
                        oneofMember = true,
                        jsonName = "programStateEnrolled",
                        value = ProgramStateProto::programStateEnrolled
                    )
                )
                // Paused case at number 4, read through programStatePaused.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_state_paused",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProgramStatePaused.Companion),
                        oneofMember = true,
                        jsonName = "programStatePaused",
                        value = ProgramStateProto::programStatePaused
                    )
                )
                // Completed case at number 5. Changing any of these three numbers would make
                // previously encoded states decode into a different case, or be kept only as
                // unknown fields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_state_completed",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProgramStateCompleted.Companion),
                        oneofMember = true,
                        jsonName = "programStateCompleted",
                        value = ProgramStateProto::programStateCompleted
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_config_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programConfigId",
                        value = ProgramStateProto::programConfigId
                    )
                )
            }
        )
    }
}
