/*
 * Defines a protobuf message holding three string-keyed maps of program, module and activity
 * configurations, and supplies what the pbandk runtime needs to encode, decode, size and merge it.
 * On the wire each map field is a run of repeated entry messages. The three nested Entry classes
 * model those entries, with the key as field 1 and the value as field 2. The companion descriptors
 * record each field's number, name and type, while decodeWith and plus pass their work to the
 * decodeWithImpl and protoMergeImpl helpers. Every property is a val, so each instance caches its
 * own size and all instances share one descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to empty, so ProgramBlueprintsProto() equals defaultInstance and encodes as
 * no bytes, since proto3 writes nothing for an empty map. unknownFields keeps fields with numbers
 * other than 1 to 3, so they are not dropped when the message is encoded again.
 */
@Export
public data class ProgramBlueprintsProto(
    public val programs: Map<String, ProgramConfigProto> = emptyMap(),
    public val modules: Map<String, ModuleConfigProto> = emptyMap(),
    public val activities: Map<String, ActivityConfigProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through protoMergeImpl. The return type is narrowed to ProgramBlueprintsProto, so a
     * merge result can be merged again without a cast, and a null other is accepted by the
     * signature.
     */
    override operator fun plus(other: Message?): ProgramBlueprintsProto = protoMergeImpl(other)

    /**
     * Computed on first read and reused afterwards, which assumes the maps passed in are not
     * changed later; a change would leave this cached size stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's descriptor, so all instances share one object instead of building
     * one per message.
     */
    override val descriptor: MessageDescriptor<ProgramBlueprintsProto>
        get() = ProgramBlueprintsProto.descriptor

    /**
     * The companion is the Message.Companion used to decode this type, just as
     * ProgramConfigProto.Companion and the others are passed below as value decoders.
     */
    public companion object : Message.Companion<ProgramBlueprintsProto> {
        /**
         * Field numbers 1, 2 and 3 are the wire tags. Changing one would send existing encoded
         * data into the wrong map or into unknownFields. messageDescriptor takes a property
         * reference, not the value, because descriptor is still being initialized while this list
         * is built.
         */
        public override val descriptor: MessageDescriptor<ProgramBlueprintsProto> =
            MessageDescriptor<ProgramBlueprintsProto>(
                fullName = "noom_contracts.nxgp.config.ProgramBlueprintsProto",
                messageCompanion = this@Companion,
                messageClass = ProgramBlueprintsProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "programs",
                        number = 1,
                        type = Type.Map<String, ProgramConfigProto?>(
                            keyType = Type.Primitive.String(false),
                            valueType = Type.Message(ProgramConfigProto.Companion),
                        ),
                        value = ProgramBlueprintsProto::programs,
                        jsonName = "programs"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modules",
                        number = 2,
                        type = Type.Map<String, ModuleConfigProto?>(
                            keyType = Type.Primitive.String(false),
                            valueType = Type.Message(ModuleConfigProto.Companion),
                        ),
                        value = ProgramBlueprintsProto::modules,
                        jsonName = "modules"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "activities",
                        number = 3,
                        type = Type.Map<String, ActivityConfigProto?>(
                            keyType = Type.Primitive.String(false),
                            valueType = Type.Message(ActivityConfigProto.Companion),
                        ),
                        value = ProgramBlueprintsProto::activities,
                        jsonName = "activities"
                    )
                )
            )

        /**
         * Built once on first access, with all three maps empty.
         */
        public val defaultInstance: ProgramBlueprintsProto by lazy { ProgramBlueprintsProto() }

        /**
         * Decoding entry point reached through the companion; it hands the decoder to
         * decodeWithImpl and returns its result.
         */
        override fun decodeWith(u: MessageDecoder): ProgramBlueprintsProto = decodeWithImpl(u)
    }

    /**
     * One entry of the programs map as carried on the wire. Implementing Map.Entry lets entries be
     * used directly where map entries are expected. The defaults stand for an entry with field 1
     * or field 2 absent, which is why value is nullable.
     */
    public data class ProgramsEntry(
        public override val key: String = "",
        public override val value: ProgramConfigProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ProgramConfigProto?> {
        /**
         * Same merge delegation as the outer message, typed to ProgramsEntry.
         */
        override operator fun plus(other: Message?): ProgramsEntry = protoMergeImpl(other)

        /**
         * Cached after first read; because key and value are vals, the size only goes stale if the
         * value's own contents change.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<ProgramsEntry>
            get() = ProgramsEntry.descriptor

        public companion object : Message.Companion<ProgramsEntry> {
            /**
             * The layout follows protobuf map encoding, with the key as field 1 and the value as
             * field 2. Because the value is typed as a message, its bytes are decoded with
             * ProgramConfigProto.Companion.
             */
            public override val descriptor: MessageDescriptor<ProgramsEntry> =
                MessageDescriptor<ProgramsEntry>(
                    fullName = "noom_contracts.nxgp.config.ProgramBlueprintsProto.ProgramsEntry",
                    messageCompanion = this@Companion,
                    messageClass = ProgramsEntry::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = Type.Primitive.String(false),
                            value = ProgramsEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = Type.Message(ProgramConfigProto.Companion),
                            value = ProgramsEntry::value,
                            jsonName = "value"
                        )
                    )
                )

            /**
             * An entry with the default key and a null value.
             */
            public val defaultInstance: ProgramsEntry by lazy { ProgramsEntry() }

            override fun decodeWith(u: MessageDecoder): ProgramsEntry = decodeWithImpl(u)
        }
    }

    /**
     * Same shape as ProgramsEntry, with ModuleConfigProto as the value type, for the modules map
     * in field 2 of the outer message.
     */
    public data class ModulesEntry(
        public override val key: String = "",
        public override val value: ModuleConfigProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ModuleConfigProto?> {
        override operator fun plus(other: Message?): ModulesEntry = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<ModulesEntry>
            get() = ModulesEntry.descriptor

        public companion object : Message.Companion<ModulesEntry> {
            /**
             * Field 2 here is the entry's value and has nothing to do with the outer message's
             * field 2; field numbers are scoped to each message.
             */
            public override val descriptor: MessageDescriptor<ModulesEntry> =
                MessageDescriptor<ModulesEntry>(
                    fullName = "noom_contracts.nxgp.config.ProgramBlueprintsProto.ModulesEntry",
                    messageCompanion = this@Companion,
                    messageClass = ModulesEntry::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = Type.Primitive.String(false),
                            value = ModulesEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = Type.Message(ModuleConfigProto.Companion),
                            value = ModulesEntry::value,
                            jsonName = "value"
                        )
                    )
                )

            /**
             * Default modules entry, built on first access.
             */
            public val defaultInstance: ModulesEntry by lazy { ModulesEntry() }

            override fun decodeWith(u: MessageDecoder): ModulesEntry = decodeWithImpl(u)
        }
    }

    /**
     * Entry type for the activities map in field 3 of the outer message; its value type is the
     * ActivityConfigProto imported from the activity subpackage.
     */
    public data class ActivitiesEntry(
        public override val key: String = "",
        public override val value: ActivityConfigProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ActivityConfigProto?> {
        override operator fun plus(other: Message?): ActivitiesEntry = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<ActivitiesEntry>
            get() = ActivitiesEntry.descriptor

        public companion object : Message.Companion<ActivitiesEntry> {
            /**
             * Mirrors the other two entry descriptors; only the companion used to decode field 2
             * differs.
             */
            public override val descriptor: MessageDescriptor<ActivitiesEntry> =
                MessageDescriptor<ActivitiesEntry>(
                    fullName = "noom_contracts.nxgp.config.ProgramBlueprintsProto.ActivitiesEntry",
                    messageCompanion = this@Companion,
                    messageClass = ActivitiesEntry::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = Type.Primitive.String(false),
                            value = ActivitiesEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = Type.Message(ActivityConfigProto.Companion),
                            value = ActivitiesEntry::value,
                            jsonName = "value"
                        )
                    )
                )

            public val defaultInstance: ActivitiesEntry by lazy { ActivitiesEntry() }

            /**
             * Delegates to decodeWithImpl in the same way as the other entry types.
             */
            override fun decodeWith(u: MessageDecoder): ActivitiesEntry = decodeWithImpl(u)
        }
    }
}
