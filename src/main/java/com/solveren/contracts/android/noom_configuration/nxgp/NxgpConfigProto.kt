/*
 * Defines two protobuf message types with pbandk: a configuration holding a blueprint program ID
 * string and an optional nested message of three curriculum flags. Each companion holds a
 * descriptor listing field names, wire numbers, types, JSON names and property getters, which
 * pbandk reads when encoding, decoding, converting to JSON and sizing. Decoding goes through
 * decodeWith to decodeWithImpl, and merging goes through plus to protoMergeImpl. The outer
 * descriptor refers to the nested companion for field 2. Fields the descriptors do not list are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export

/**
 * Configuration message carrying a blueprint program ID plus optional
 * curriculum capability flags.
 */
@Export
data class NxgpConfigProto(
    val blueprintProgramId: String = "",
    val curriculumCapabilities: NxgpConfigProto.CurriculumCapabilities? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The two plain Booleans have no presence, so false and unset cannot be told apart, and a
     * proto3 encoder may omit them when false; foundationsEnabled is nullable, so null means unset
     * and an explicit false is kept.
     */
    data class CurriculumCapabilities(
        val dynamicModulesEnabled: Boolean = false,
        val autoEnrollOnModuleCompleted: Boolean = false,
        val foundationsEnabled: Boolean? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl, and the result keeps this nested type.
         */
        override operator fun plus(other: pbandk.Message?): NxgpConfigProto.CurriculumCapabilities = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<NxgpConfigProto.CurriculumCapabilities> get() = Companion.descriptor
        /**
         * Computed on first access and then cached; this stays correct because every field is an
         * immutable val.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<NxgpConfigProto.CurriculumCapabilities> {
            /**
             * Created on first use, with every field at its declared default: both flags false and
             * foundationsEnabled null.
             */
            val defaultInstance by lazy { NxgpConfigProto.CurriculumCapabilities() }
            override fun decodeWith(u: pbandk.MessageDecoder): NxgpConfigProto.CurriculumCapabilities = NxgpConfigProto.CurriculumCapabilities.decodeWithImpl(u)

            /**
             * The field numbers 1 to 3 are the wire tags, so changing one breaks reading of data
             * already encoded. Each field passes this::descriptor as a property reference rather
             * than a value, because descriptor is still being initialised here.
             */
            override val descriptor: pbandk.MessageDescriptor<NxgpConfigProto.CurriculumCapabilities> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.nxgp.NxgpConfigProto.CurriculumCapabilities",
                    messageClass = NxgpConfigProto.CurriculumCapabilities::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "dynamic_modules_enabled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "dynamicModulesEnabled",
                            value = NxgpConfigProto.CurriculumCapabilities::dynamicModulesEnabled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "auto_enroll_on_module_completed",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "autoEnrollOnModuleCompleted",
                            value = NxgpConfigProto.CurriculumCapabilities::autoEnrollOnModuleCompleted
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "foundations_enabled",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "foundationsEnabled",
                            value = NxgpConfigProto.CurriculumCapabilities::foundationsEnabled
                        )
                    )
                )
        }
    }
    /**
     * Merges with other through protoMergeImpl; the nested capabilities message has its own plus.
     */
    override operator fun plus(other: pbandk.Message?): NxgpConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion instead of building its
     * own.
     */
    override val descriptor: pbandk.MessageDescriptor<NxgpConfigProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<NxgpConfigProto> {
        /**
         * Holds an empty blueprintProgramId and a null curriculumCapabilities, meaning the nested
         * message is absent.
         */
        val defaultInstance by lazy { NxgpConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NxgpConfigProto = NxgpConfigProto.decodeWithImpl(u)

        /**
         * Field 2 has a Message type tied to the CurriculumCapabilities companion, which supplies
         * that type's decoder and descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<NxgpConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.NxgpConfigProto",
                messageClass = NxgpConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "blueprint_program_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "blueprintProgramId",
                        value = NxgpConfigProto::blueprintProgramId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "curriculum_capabilities",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(NxgpConfigProto.CurriculumCapabilities),
                        jsonName = "curriculumCapabilities",
                        value = NxgpConfigProto::curriculumCapabilities
                    )
                )
            )
    }
}
