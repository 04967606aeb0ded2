/*
 * Describes a message for the pbandk protobuf runtime that holds one map from string keys to goal
 * ID enum values, plus any unknown fields kept from decoding. The outer message and its nested
 * entry type each pair an immutable data class with a companion object whose descriptor lists
 * field names, numbers and types. pbandk reads those descriptors to encode, decode, merge and size
 * instances. On the wire the map travels as repeated entry messages, which is why the entry type
 * exists.
 */
package com.solveren.contracts.android.noom_configuration.med

import com.solveren.contracts.android.tools.goals.GoalIdEnumProto

/**
 * This configuration specifies which goal IDs require MED goal orchestration.
 */
@pbandk.Export
data class MedGoalOrchestrationConfigProto(
    val goalIdsToOrchestrate: Map<String, GoalIdEnumProto.Value> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from the companion descriptor
     * rather than from code in this class.
     */
    override operator fun plus(other: pbandk.Message?): MedGoalOrchestrationConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor instead of holding its own.
     */
    override val descriptor: pbandk.MessageDescriptor<MedGoalOrchestrationConfigProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every field
     * is a val and the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * One map pair as its own message, with the key as field 1 and the value as field 2, the
     * standard protobuf map-entry layout. The value defaults to the enum constant for number 0.
     * Implementing Map.Entry lets each decoded pair serve directly as a Kotlin map entry.
     */
    data class GoalIdsToOrchestrateEntry(
        override val key: String = "",
        override val value: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, GoalIdEnumProto.Value> {
        override operator fun plus(other: pbandk.Message?): GoalIdsToOrchestrateEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<GoalIdsToOrchestrateEntry>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<GoalIdsToOrchestrateEntry> {
            /**
             * Built lazily on first use from the constructor defaults.
             */
            val defaultInstance: GoalIdsToOrchestrateEntry by lazy { GoalIdsToOrchestrateEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): GoalIdsToOrchestrateEntry = GoalIdsToOrchestrateEntry.decodeWithImpl(u)

            /**
             * Each field passes this::descriptor as a property reference, not a value, because the
             * descriptor is still being built when the field list is created.
             */
            override val descriptor: pbandk.MessageDescriptor<GoalIdsToOrchestrateEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.med.MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry",
                    messageClass = GoalIdsToOrchestrateEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = GoalIdsToOrchestrateEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value),
                            jsonName = "value",
                            value = GoalIdsToOrchestrateEntry::value
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<MedGoalOrchestrationConfigProto> {
        val defaultInstance: MedGoalOrchestrationConfigProto by lazy { MedGoalOrchestrationConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedGoalOrchestrationConfigProto = MedGoalOrchestrationConfigProto.decodeWithImpl(u)

        /**
         * Field 1 is declared as a map from a string key to an enum value, and jsonName gives the
         * camelCase name that JSON uses instead of the snake_case field name.
         */
        override val descriptor: pbandk.MessageDescriptor<MedGoalOrchestrationConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.med.MedGoalOrchestrationConfigProto",
                messageClass = MedGoalOrchestrationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_ids_to_orchestrate",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            valueType = pbandk.FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value)
                        ),
                        jsonName = "goalIdsToOrchestrate",
                        value = MedGoalOrchestrationConfigProto::goalIdsToOrchestrate
                    )
                )
            )
    }
}
