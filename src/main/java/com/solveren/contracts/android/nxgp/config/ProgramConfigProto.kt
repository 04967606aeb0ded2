/*
 * Defines a pbandk protobuf message for a program configuration, with a nested message that gives
 * each module's id and the ids of the modules it depends on. Each class pairs immutable data
 * fields with a companion whose descriptor lists every field's proto name, wire number, type, JSON
 * name and property getter. pbandk reads that descriptor to encode, decode and convert to JSON.
 * Decoding starts at the companion's decodeWith and merging at the plus operator. Fields the
 * descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Non-null fields default to empty values, so ProgramConfigProto() is the empty message; name,
 * description and metadata are nullable, and null means the field was absent.
 */
@Export
public data class ProgramConfigProto(
    val programConfigId: String = "",
    val modules: List<ModuleWithDependencies> = emptyList(),
    val metadata: ProgramMetadataProto? = null,
    val name: String? = null,
    val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<ProgramConfigProto> get() = Companion.descriptor
    /**
     * Lets two messages be combined as a + b; the work is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): ProgramConfigProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Dependencies are given as module id strings, not as nested messages, so any check that those
     * ids exist is left to the code that reads the config.
     */
    public data class ModuleWithDependencies(
        val moduleId: String = "",
        val dependsOnModuleIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<ModuleWithDependencies> get() = Companion.descriptor
        override operator fun plus(other: Message?): ModuleWithDependencies = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<ModuleWithDependencies> {
            /**
             * Entry point pbandk calls to build this message from a decoder.
             */
            override fun decodeWith(u: MessageDecoder): ModuleWithDependencies = ModuleWithDependencies.decodeWithImpl(u)

            /**
             * Created on first use and then shared.
             */
            val defaultInstance: ModuleWithDependencies by lazy { ModuleWithDependencies() }

            /**
             * The fullName uses the proto package and the outer message name, so it differs from
             * the Kotlin package path.
             */
            override val descriptor: MessageDescriptor<ModuleWithDependencies> =
                MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.ProgramConfigProto.ModuleWithDependencies",
                    messageClass = ModuleWithDependencies::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Passing the descriptor property reference, not its value, matters
                        // because the descriptor is still under construction while this list is
                        // built; the reference is read later, once the descriptor exists.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "moduleId",
                                value = ModuleWithDependencies::moduleId
                            )
                        )
                        // Wire number 2 carries a repeated string, so an empty list is written as
                        // no entries.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "depends_on_module_ids",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                jsonName = "dependsOnModuleIds",
                                value = ModuleWithDependencies::dependsOnModuleIds
                            )
                        )
                    }
                )
        }
    }

    public companion object : Message.Companion<ProgramConfigProto> {
        override fun decodeWith(u: MessageDecoder): ProgramConfigProto = ProgramConfigProto.decodeWithImpl(u)

        val defaultInstance: ProgramConfigProto by lazy { ProgramConfigProto() }

        override val descriptor: MessageDescriptor<ProgramConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ProgramConfigProto",
                messageClass = ProgramConfigProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // Fields are listed in wire-number order (1 to 5), which differs from the
                    // constructor order; for example, modules is the second constructor parameter
                    // but has wire number 4.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_config_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programConfigId",
                            value = ProgramConfigProto::programConfigId
                        )
                    )
                    // String(true) marks this as a nullable string, matching the String? property,
                    // so an unset value stays null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "name",
                            value = ProgramConfigProto::name
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "description",
                            value = ProgramConfigProto::description
                        )
                    )
                    // Each element is decoded through the nested ModuleWithDependencies companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modules",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ModuleWithDependencies.Companion)),
                            jsonName = "modules",
                            value = ProgramConfigProto::modules
                        )
                    )
                    // A single nested message; the property is null when the field is absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "metadata",
                            number = 5,
                            type = FieldDescriptor.Type.Message(ProgramMetadataProto.Companion),
                            jsonName = "metadata",
                            value = ProgramConfigProto::metadata
                        )
                    )
                }
            )
    }
}
