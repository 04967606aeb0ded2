/*
 * Defines an immutable protobuf message with four fields: an optional nested event-state message,
 * an optional segments message, and two string-keyed maps of state messages. The pbandk runtime
 * reads this data through the descriptor in each companion object. Each field descriptor holds a
 * property reference, which lets encoding and size calculation read the matching constructor
 * value. Decoding enters through decodeWith, and merging goes through plus. The nested entry
 * classes stand for single key/value pairs of the two maps, the shape protobuf uses for map fields
 * on the wire.
 */
package com.solveren.contracts.android.usermodel.experiments.nxgp

/**
 * Every field is a val, so an instance never changes; use copy() to get an altered message.
 * Unrecognised fields read during decoding are kept in unknownFields, so they can be written back
 * out rather than dropped.
 */
@pbandk.Export
data class NextGenProgramExperimentProto(
    val userEventState: com.solveren.contracts.android.usermodel.experiments.nxgp.NextGenProgramExperimentProto.UserEventState? = null,
    val buyflowSegments: com.solveren.contracts.android.usermodel.experiments.nxgp.NxGPBuyflowSegmentsProto? = null,
    val programStates: Map<String, com.solveren.contracts.android.nxgp.state.ProgramStateProto> = emptyMap(),
    val taskGenerationStates: Map<String, com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with another using protobuf merge rules through protoMergeImpl: set
     * scalar and message fields from other take over, nested messages merge, and map entries from
     * other win on duplicate keys.
     */
    override operator fun plus(other: pbandk.Message?): NextGenProgramExperimentProto = protoMergeImpl(other)
    /**
     * Because all fields are vals, the encoded size can be computed once on first access and then
     * cached for this instance. A copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds one program_states map entry in wire form: key is tag 1 and value is tag 2. The
     * defaults are an empty key and a null value, so an entry missing its key decodes under "".
     */
    data class ProgramStatesEntry(
        override val key: String = "",
        override val value: com.solveren.contracts.android.nxgp.state.ProgramStateProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, com.solveren.contracts.android.nxgp.state.ProgramStateProto?> {
        /**
         * Merges in the same way as the outer plus, but for a single map entry.
         */
        override operator fun plus(other: pbandk.Message?): ProgramStatesEntry = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<ProgramStatesEntry> {
            /**
             * Lazily built entry with every field at its default: key "", value null and no
             * unknown fields.
             */
            val defaultInstance: ProgramStatesEntry by lazy { ProgramStatesEntry() }
            /**
             * Reading is delegated to decodeWithImpl. The call is fully qualified so it resolves
             * to this entry type's own decoder.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): ProgramStatesEntry = NextGenProgramExperimentProto.ProgramStatesEntry.decodeWithImpl(u)
            override val descriptor: pbandk.MessageDescriptor<ProgramStatesEntry> get() = _descriptor

            /**
             * Field descriptors take this::descriptor as a property reference rather than a value,
             * because _descriptor is still being built when the list is created. Reading it
             * eagerly here would see it unassigned.
             */
            private val _descriptor: pbandk.MessageDescriptor<ProgramStatesEntry> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.nxgp.NextGenProgramExperimentProto.ProgramStatesEntry",
                messageClass = NextGenProgramExperimentProto.ProgramStatesEntry::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = ProgramStatesEntry::key
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ProgramStateProto.Companion),
                        jsonName = "value",
                        value = ProgramStatesEntry::value
                    )
                )
            )
        }
    }

    /**
     * Same entry shape as ProgramStatesEntry, but for task_generation_states: a string key at tag
     * 1 and a TaskGenerationStateProto value at tag 2.
     */
    data class TaskGenerationStatesEntry(
        override val key: String = "",
        override val value: com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto?> {
        /**
         * Merges in the same way as the outer plus, but for a single map entry.
         */
        override operator fun plus(other: pbandk.Message?): TaskGenerationStatesEntry = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<TaskGenerationStatesEntry> {
            val defaultInstance: TaskGenerationStatesEntry by lazy { TaskGenerationStatesEntry() }
            /**
             * Delegates to this entry type's own decodeWithImpl, mirroring ProgramStatesEntry.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): TaskGenerationStatesEntry = NextGenProgramExperimentProto.TaskGenerationStatesEntry.decodeWithImpl(u)
            override val descriptor: pbandk.MessageDescriptor<TaskGenerationStatesEntry> get() = _descriptor

            /**
             * The field numbers 1 and 2 must stay as protobuf map entries define them, or maps
             * encoded elsewhere will not decode into this type.
             */
            private val _descriptor: pbandk.MessageDescriptor<TaskGenerationStatesEntry> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.nxgp.NextGenProgramExperimentProto.TaskGenerationStatesEntry",
                messageClass = NextGenProgramExperimentProto.TaskGenerationStatesEntry::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = TaskGenerationStatesEntry::key
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto.Companion),
                        jsonName = "value",
                        value = TaskGenerationStatesEntry::value
                    )
                )
            )
        }
    }

    /**
     * Holds the latest processed event timestamp and the latest processed generation. Both are
     * nullable, so null means not set rather than a zero value.
     */
    data class UserEventState(
        val lastProcessedEventTimestamp: pbandk.wkt.Timestamp? = null,
        val lastProcessedGeneration: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merges only the fields that are set in other. For example, if other has a null
         * lastProcessedGeneration and this has 5, the result keeps 5.
         */
        override operator fun plus(other: pbandk.Message?): UserEventState = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<UserEventState> {
            /**
             * Instance with both fields null, matching a message decoded from zero bytes.
             */
            val defaultInstance: UserEventState by lazy { UserEventState() }
            /**
             * Delegates to decodeWithImpl, which fills the timestamp from tag 1 and the generation
             * from tag 2.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): UserEventState = NextGenProgramExperimentProto.UserEventState.decodeWithImpl(u)
            override val descriptor: pbandk.MessageDescriptor<UserEventState> get() = _descriptor

            /**
             * The descriptors map snake_case proto names to the camelCase names used in JSON, for
             * example last_processed_generation to lastProcessedGeneration.
             */
            private val _descriptor: pbandk.MessageDescriptor<UserEventState> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.nxgp.NextGenProgramExperimentProto.UserEventState",
                messageClass = NextGenProgramExperimentProto.UserEventState::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_processed_event_timestamp",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                        jsonName = "lastProcessedEventTimestamp",
                        value = UserEventState::lastProcessedEventTimestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_processed_generation",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "lastProcessedGeneration",
                        value = UserEventState::lastProcessedGeneration
                    )
                )
            )
        }
    }
    /**
     * Companion for the top-level message, acting as the runtime's entry point for decoding and
     * for descriptor lookup.
     */
    companion object : pbandk.Message.Companion<NextGenProgramExperimentProto> {
        /**
         * Empty message with both optional fields null, both maps empty and no unknown fields.
         */
        val defaultInstance: NextGenProgramExperimentProto by lazy { NextGenProgramExperimentProto() }
        /**
         * Decoding a message through this companion delegates to decodeWithImpl and returns a new
         * immutable instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): NextGenProgramExperimentProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<NextGenProgramExperimentProto> get() = _descriptor

        /**
         * The field numbers 1 to 4 are the wire tags. Changing or reusing one would make data that
         * is already encoded decode into the wrong field.
         */
        private val _descriptor: pbandk.MessageDescriptor<NextGenProgramExperimentProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.experiments.nxgp.NextGenProgramExperimentProto",
            messageClass = com.solveren.contracts.android.usermodel.experiments.nxgp.NextGenProgramExperimentProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_event_state",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.usermodel.experiments.nxgp.NextGenProgramExperimentProto.UserEventState.Companion),
                    jsonName = "userEventState",
                    value = NextGenProgramExperimentProto::userEventState
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "buyflow_segments",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.usermodel.experiments.nxgp.NxGPBuyflowSegmentsProto.Companion),
                    jsonName = "buyflowSegments",
                    value = NextGenProgramExperimentProto::buyflowSegments
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_states",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Map(
                        keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                        valueType = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ProgramStateProto.Companion)
                    ),
                    jsonName = "programStates",
                    value = NextGenProgramExperimentProto::programStates
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "task_generation_states",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Map(
                        keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                        valueType = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto.Companion)
                    ),
                    jsonName = "taskGenerationStates",
                    value = NextGenProgramExperimentProto::taskGenerationStates
                )
            )
        )
    }
}
