/*
 * Models a program configuration as pbandk protobuf messages: a program holds an id, an optional
 * name and description, program metadata, and a string-keyed map of module configs. Each module in
 * turn holds a string-keyed map of activity configs plus a list of dependency ids. Every message
 * pairs an immutable data class with a companion whose descriptor lists field names, wire numbers,
 * types and JSON names, and pbandk works from that descriptor when it encodes, decodes, sizes and
 * merges instances. Decoding enters through each companion's decodeWith, and nested values are
 * handled by the companions named in the field types.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message. The constructor order does not follow wire numbers: name and description are
 * fields 2 and 3 but are declared after modules, so match properties to fields by number in the
 * descriptor below, not by position here. Plain strings default to empty, nullable ones to null,
 * and collections to empty.
 */
@Export
data class PersonalizedProgramConfigProto(
    val programId: String = "",
    val programMetadata: ProgramMetadataProto? = null,
    val modules: Map<String, PersonalizedModuleConfig> = emptyMap(),
    val `name`: String? = null,
    val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Key/value message with the protobuf map-entry layout (key as field 1, value as field 2) for
     * module configs. Implementing Map.Entry lets an instance act as a map entry. The value is
     * nullable so an entry lacking field 2 can still be represented, even though the modules map
     * itself holds non-null configs.
     */
    data class ModulesEntry(
        override val key: String = "",
        override val `value`: PersonalizedModuleConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, PersonalizedModuleConfig?> {
        /**
         * Returns the one descriptor held by the companion, so all instances share it instead of
         * each building its own.
         */
        override val descriptor: MessageDescriptor<ModulesEntry>
            get() = Companion.descriptor

        /**
         * Encoded size, computed by pbandk's default on first access and then cached. Caching
         * holds because every property is a val, so the encoding cannot change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Merging is handed to protoMergeImpl with the other message; the result is a new entry,
         * since neither operand has mutable properties.
         */
        override fun plus(other: Message?): ModulesEntry = protoMergeImpl(other)

        /**
         * The companion also serves as the pbandk Message.Companion, which is what field types
         * refer to when they need to decode this message.
         */
        companion object : Message.Companion<ModulesEntry> {
            // Shared all-default entry with an empty key and a null value, built lazily on first
            // use.
            val defaultInstance: ModulesEntry by lazy { ModulesEntry() }

            // Decoding entry point: the decoder u goes straight to decodeWithImpl, which produces
            // the entry.
            override fun decodeWith(u: MessageDecoder): ModulesEntry = decodeWithImpl(u)

            // Built eagerly when the companion initializes. fullName is the qualified protobuf
            // name, nesting the entry under its parent message.
            override val descriptor: MessageDescriptor<ModulesEntry> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.PersonalizedProgramConfigProto.ModulesEntry",
                messageClass = ModulesEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // messageDescriptor is a property reference rather than a value because this
                    // list is built inside descriptor's own initializer, before the property is
                    // assigned; the reference is only read later.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ModulesEntry::key
                        )
                    )
                    // The value is typed through PersonalizedModuleConfig's companion, so that
                    // companion decodes the nested config.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(PersonalizedModuleConfig.Companion),
                            jsonName = "value",
                            value = ModulesEntry::value
                        )
                    )
                }
            )
        }
    }

    /**
     * One module in a program: two ids, a string-keyed map of its activities, optional metadata
     * and a dependsOn list. Its descriptor lists five fields numbered 1 to 5, in the same order as
     * the constructor.
     */
    data class PersonalizedModuleConfig(
        val moduleId: String = "",
        val moduleVariantId: String = "",
        val activities: Map<String, PersonalizedActivityConfig> = emptyMap(),
        val metadata: ModuleMetadataProto? = null,
        val dependsOn: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Map-entry message for activities, laid out like ModulesEntry one level down: a string
         * key as field 1 and a PersonalizedActivityConfig as field 2, with defaults of an empty
         * key and a null value.
         */
        data class ActivitiesEntry(
            override val key: String = "",
            override val `value`: PersonalizedActivityConfig? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, PersonalizedActivityConfig?> {
            override val descriptor: MessageDescriptor<ActivitiesEntry>
                get() = Companion.descriptor

            /**
             * Same lazy size cache as the other messages: the first access computes it, and later
             * accesses reuse the stored number.
             */
            override val protoSize: Int by lazy { super.protoSize }

            override fun plus(other: Message?): ActivitiesEntry = protoMergeImpl(other)

            companion object : Message.Companion<ActivitiesEntry> {
                val defaultInstance: ActivitiesEntry by lazy { ActivitiesEntry() }

                override fun decodeWith(u: MessageDecoder): ActivitiesEntry = decodeWithImpl(u)

                // fullName nests two levels, under the module config and then the program config.
                override val descriptor: MessageDescriptor<ActivitiesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry",
                    messageClass = ActivitiesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ActivitiesEntry::key
                            )
                        )
                        // The activity config's companion is referenced here although that class
                        // is declared further down; Kotlin resolves nested declarations regardless
                        // of their order in the file.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(PersonalizedActivityConfig.Companion),
                                jsonName = "value",
                                value = ActivitiesEntry::value
                            )
                        )
                    }
                )
            }
        }

        /**
         * Shared companion descriptor, as for the entry types.
         */
        override val descriptor: MessageDescriptor<PersonalizedModuleConfig>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns a new module config produced by protoMergeImpl; the receiver is left unchanged.
         */
        override fun plus(other: Message?): PersonalizedModuleConfig = protoMergeImpl(other)

        companion object : Message.Companion<PersonalizedModuleConfig> {
            // All-default module: empty ids, no activities, null metadata and an empty dependsOn
            // list.
            val defaultInstance: PersonalizedModuleConfig by lazy { PersonalizedModuleConfig() }

            override fun decodeWith(u: MessageDecoder): PersonalizedModuleConfig = decodeWithImpl(u)

            // buildList(5) only presizes the list. The five add calls must stay in step with the
            // constructor properties, each bound through its value property reference.
            override val descriptor: MessageDescriptor<PersonalizedModuleConfig> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.PersonalizedProgramConfigProto.PersonalizedModuleConfig",
                messageClass = PersonalizedModuleConfig::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // Field 1 is a plain string without presence tracking, so once encoded an
                    // empty moduleId cannot be told apart from a missing one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = PersonalizedModuleConfig::moduleId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_variant_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleVariantId",
                            value = PersonalizedModuleConfig::moduleVariantId
                        )
                    )
                    // Map field with string keys and values decoded through
                    // PersonalizedActivityConfig.Companion. On the wire it is a run of key/value
                    // entries, the same shape that ActivitiesEntry mirrors.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activities",
                            number = 3,
                            type = FieldDescriptor.Type.Map(
                                FieldDescriptor.Type.Primitive.String(),
                                FieldDescriptor.Type.Message(PersonalizedActivityConfig.Companion)
                            ),
                            jsonName = "activities",
                            value = PersonalizedModuleConfig::activities
                        )
                    )
                    // Singular message field; metadata stays null when field 4 is absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "metadata",
                            number = 4,
                            type = FieldDescriptor.Type.Message(ModuleMetadataProto.Companion),
                            jsonName = "metadata",
                            value = PersonalizedModuleConfig::metadata
                        )
                    )
                    // Repeated string field: ids keep their list order and duplicates are kept,
                    // and an empty list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "depends_on",
                            number = 5,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "dependsOn",
                            value = PersonalizedModuleConfig::dependsOn
                        )
                    )
                }
            )
        }
    }

    /**
     * One activity inside a module: ids, a content identifier and URL as plain strings, optional
     * ActivityMetadataProto from the activity package, and dependsOn ids. Its six fields are
     * numbered 1 to 6 in constructor order.
     */
    data class PersonalizedActivityConfig(
        val activityId: String = "",
        val activityVariantId: String = "",
        val contentId: String = "",
        val contentUrl: String = "",
        val metadata: ActivityMetadataProto? = null,
        val dependsOn: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<PersonalizedActivityConfig>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Merging goes through protoMergeImpl and yields a new activity config.
         */
        override fun plus(other: Message?): PersonalizedActivityConfig = protoMergeImpl(other)

        companion object : Message.Companion<PersonalizedActivityConfig> {
            // All-default activity: four empty strings, null metadata and no dependencies.
            val defaultInstance: PersonalizedActivityConfig by lazy { PersonalizedActivityConfig() }

            override fun decodeWith(u: MessageDecoder): PersonalizedActivityConfig = decodeWithImpl(u)

            // fullName places this type under the program config, beside the module config rather
            // than inside it.
            override val descriptor: MessageDescriptor<PersonalizedActivityConfig> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.PersonalizedProgramConfigProto.PersonalizedActivityConfig",
                messageClass = PersonalizedActivityConfig::class,
                messageCompanion = this,
                fields = buildList(6) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activity_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "activityId",
                            value = PersonalizedActivityConfig::activityId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activity_variant_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "activityVariantId",
                            value = PersonalizedActivityConfig::activityVariantId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "contentId",
                            value = PersonalizedActivityConfig::contentId
                        )
                    )
                    // contentUrl is carried as an uninterpreted string; nothing in this code
                    // parses or checks it.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content_url",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "contentUrl",
                            value = PersonalizedActivityConfig::contentUrl
                        )
                    )
                    // Typed by the companion of the imported ActivityMetadataProto, which decodes
                    // the nested message.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "metadata",
                            number = 5,
                            type = FieldDescriptor.Type.Message(ActivityMetadataProto.Companion),
                            jsonName = "metadata",
                            value = PersonalizedActivityConfig::metadata
                        )
                    )
                    // dependsOn is field 6 here but field 5 in the module config, so the same
                    // property name maps to different wire numbers in the two messages.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "depends_on",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "dependsOn",
                            value = PersonalizedActivityConfig::dependsOn
                        )
                    )
                }
            )
        }
    }

    /**
     * Top-level descriptor lookup, shared in the same way as in the nested messages.
     */
    override val descriptor: MessageDescriptor<PersonalizedProgramConfigProto>
        get() = Companion.descriptor

    /**
     * Cached once per instance. For a large program, the first access covers every nested module
     * and activity, and later accesses reuse the stored value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new program config combining this one with other through protoMergeImpl.
     */
    override fun plus(other: Message?): PersonalizedProgramConfigProto = protoMergeImpl(other)

    companion object : Message.Companion<PersonalizedProgramConfigProto> {
        // All-default program: empty programId, null metadata, name and description, and no
        // modules.
        val defaultInstance: PersonalizedProgramConfigProto by lazy { PersonalizedProgramConfigProto() }

        // Decoding a whole program starts here. The nested modules and activities are handled
        // through the companions named in the field types.
        override fun decodeWith(u: MessageDecoder): PersonalizedProgramConfigProto = decodeWithImpl(u)

        // Unlike the nested types, this fields list is ordered by wire number from 1 to 5 while
        // the constructor is not.
        override val descriptor: MessageDescriptor<PersonalizedProgramConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.PersonalizedProgramConfigProto",
            messageClass = PersonalizedProgramConfigProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programId",
                        value = PersonalizedProgramConfigProto::programId
                    )
                )
                // hasPresence = true tracks whether name was set: null writes nothing, while an
                // empty name is still written as field 2 with zero length, which is why the
                // property is nullable.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = PersonalizedProgramConfigProto::`name`
                    )
                )
                // Same presence rule as name, on field 3.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "description",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = PersonalizedProgramConfigProto::description
                    )
                )
                // programMetadata is the second constructor property but field 4 on the wire; it
                // stays null when absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_metadata",
                        number = 4,
                        type = FieldDescriptor.Type.Message(ProgramMetadataProto.Companion),
                        jsonName = "programMetadata",
                        value = PersonalizedProgramConfigProto::programMetadata
                    )
                )
                // Example: a program with two modules encodes as two field-5 entries, each holding
                // its string key and a nested PersonalizedModuleConfig that carries its own
                // activities map.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modules",
                        number = 5,
                        type = FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Message(PersonalizedModuleConfig.Companion)
                        ),
                        jsonName = "modules",
                        value = PersonalizedProgramConfigProto::modules
                    )
                )
            }
        )
    }
}
