/*
 * Protobuf message whose only content is a string-keyed map with values of type
 * DayOfProgramActivityConfig. Each value carries an Int32 day number, an optional
 * ActivityConfigProto and a carry-over flag that tracks presence.
 * DayOfProgramActivitiesConfigEntry has the key/value shape of one map entry, with a string key as
 * field 1 and a DayOfProgramActivityConfig message as field 2, the same types the outer descriptor
 * gives the map. Each of the three classes has a companion holding its descriptor, a lazily built
 * default instance and a decodeWith that delegates to decodeWithImpl. Merging goes through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The activities of given days of the program, keyed by day. Written from its decoder and merge
 * (Day_of_program_activities_config.kt).
 */
@Export
data class DayOfProgramActivitiesConfigProto(
    val dayOfProgramActivitiesConfig: Map<String, DayOfProgramActivityConfig?> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and is typed to the outer message.
     */
    override operator fun plus(other: Message?): DayOfProgramActivitiesConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DayOfProgramActivitiesConfigProto> get() = Companion.descriptor
    /**
     * The size is cached lazily; this holds because the map and the unknownFields are both vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Value type of the map. dayOfProgram defaults to 0, activityConfig is null when absent, and
     * shouldCarryOver stays null when unset, so it can be told apart from an explicit false
     * because its descriptor declares hasPresence.
     */
    data class DayOfProgramActivityConfig(
        val dayOfProgram: Int = 0,
        val activityConfig: ActivityConfigProto? = null,
        val shouldCarryOver: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Uses the same merge path as the outer message, typed to the nested class.
         */
        override operator fun plus(other: Message?): DayOfProgramActivityConfig = protoMergeImpl(other)
        /**
         * Forwards to the nested companion's descriptor, not the outer one.
         */
        override val descriptor: MessageDescriptor<DayOfProgramActivityConfig> get() = Companion.descriptor
        /**
         * Cached on first access, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion for the nested value type; its default instance has day 0, no activity config
         * and an unset carry-over flag.
         */
        companion object : Message.Companion<DayOfProgramActivityConfig> {
            val defaultInstance: DayOfProgramActivityConfig by lazy { DayOfProgramActivityConfig() }
            /**
             * Reaches the nested decodeWithImpl through its fully qualified path under the outer
             * message.
             */
            override fun decodeWith(u: MessageDecoder): DayOfProgramActivityConfig = DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig.decodeWithImpl(u)

            /**
             * fullName nests this type under the outer message's name, and the fields are numbered
             * 1 to 3; only should_carry_over tracks presence, while day_of_program is a plain
             * Int32 that defaults to 0.
             */
            override val descriptor: MessageDescriptor<DayOfProgramActivityConfig> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto.DayOfProgramActivityConfig",
                messageClass = DayOfProgramActivityConfig::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day_of_program",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "dayOfProgram",
                        value = DayOfProgramActivityConfig::dayOfProgram
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_config",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion),
                        jsonName = "activityConfig",
                        value = DayOfProgramActivityConfig::activityConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "should_carry_over",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "shouldCarryOver",
                        value = DayOfProgramActivityConfig::shouldCarryOver
                    )
                )
            )
        }
    }

    /** One entry of dayOfProgramActivitiesConfig as it travels on the wire. */
    data class DayOfProgramActivitiesConfigEntry(
        override val key: String = "",
        override val value: DayOfProgramActivityConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, DayOfProgramActivityConfig?> {
        /**
         * Merges one map entry through protoMergeImpl; the class also implements Map.Entry, so the
         * same object serves as a protobuf message and as a Kotlin entry.
         */
        override operator fun plus(other: Message?): DayOfProgramActivitiesConfigEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<DayOfProgramActivitiesConfigEntry> get() = Companion.descriptor
        /**
         * Cached per entry instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion for the entry type; its default instance has an empty-string key and a null
         * value.
         */
        companion object : Message.Companion<DayOfProgramActivitiesConfigEntry> {
            val defaultInstance: DayOfProgramActivitiesConfigEntry by lazy { DayOfProgramActivitiesConfigEntry() }
            /**
             * Decoding of a single entry goes through the entry type's own decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): DayOfProgramActivitiesConfigEntry = DayOfProgramActivitiesConfigEntry.decodeWithImpl(u)

            /**
             * The key (field 1, String) and value (field 2, DayOfProgramActivityConfig message)
             * mirror the keyType and valueType of the outer map field, so a type change in one
             * place has to be matched in the other.
             */
            override val descriptor: MessageDescriptor<DayOfProgramActivitiesConfigEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto.DayOfProgramActivitiesConfigEntry",
                messageClass = DayOfProgramActivitiesConfigEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = DayOfProgramActivitiesConfigEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramActivityConfig.Companion),
                        jsonName = "value",
                        value = DayOfProgramActivitiesConfigEntry::value
                    )
                )
            )
        }
    }

    /**
     * Companion for the outer message, used by the runtime to decode and describe it.
     */
    companion object : Message.Companion<DayOfProgramActivitiesConfigProto> {
        /**
         * The default instance holds an empty map and no unknown fields.
         */
        val defaultInstance: DayOfProgramActivitiesConfigProto by lazy { DayOfProgramActivitiesConfigProto() }
        override fun decodeWith(u: MessageDecoder): DayOfProgramActivitiesConfigProto = DayOfProgramActivitiesConfigProto.decodeWithImpl(u)

        /**
         * Declares a single field, number 1, typed as a Map with a String key and a
         * DayOfProgramActivityConfig message value; its JSON name is dayOfProgramActivitiesConfig.
         */
        override val descriptor: MessageDescriptor<DayOfProgramActivitiesConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto",
            messageClass = DayOfProgramActivitiesConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "day_of_program_activities_config",
                    number = 1,
                    type = FieldDescriptor.Type.Map<String, DayOfProgramActivityConfig?>(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramActivityConfig.Companion)
                    ),
                    jsonName = "dayOfProgramActivitiesConfig",
                    value = DayOfProgramActivitiesConfigProto::dayOfProgramActivitiesConfig
                )
            )
        )
    }
}
