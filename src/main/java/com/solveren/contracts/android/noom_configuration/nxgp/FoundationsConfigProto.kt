/*
 * Defines an immutable protobuf message on the pbandk runtime that holds a foundation's
 * identifier, name and program config identifier, plus a string-keyed map of modules. Each module
 * carries its own identifier and an integer sort order. Each message class pairs its data fields
 * with a companion whose descriptor lists every field's proto name, wire number, type, JSON name
 * and Kotlin getter. Instance descriptor properties return that shared companion descriptor.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the proto3 zero values, "" for strings and an empty map. unknownFields keeps any
 * field whose number this class does not declare.
 */
@Export
data class FoundationsConfigProto(
    val foundationId: String = "",
    val name: String = "",
    val programConfigId: String = "",
    val foundationalModules: Map<String, FoundationalModule> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator delegates to protoMergeImpl, so `a + b` is typed as FoundationsConfigProto
     * rather than as a plain Message.
     */
    override operator fun plus(other: Message?): FoundationsConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoundationsConfigProto> get() = Companion.descriptor
    /**
     * The size is computed by the Message default on first read and then cached. Every later read
     * reuses it, so the result relies on the fields not changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * sortOrder is a signed 32-bit value, Int32 on the wire, and defaults to 0.
     */
    data class FoundationalModule(
        val moduleId: String = "",
        val sortOrder: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): FoundationalModule = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<FoundationalModule> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FoundationalModule> {
            /**
             * Built on first access and then shared. It equals FoundationalModule(), so comparing
             * against it detects a module whose fields are all at their defaults.
             */
            val defaultInstance: FoundationalModule by lazy { FoundationalModule() }

            /**
             * The pbandk runtime calls this entry point to decode this type; the actual work is
             * done in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): FoundationalModule = FoundationalModule.decodeWithImpl(u)

            /**
             * The string is the protobuf full name, with the parent message followed by the nested
             * name. Each field passes this@Companion::descriptor as a property reference rather
             * than a value, because descriptor is still being built while the list is assembled.
             */
            override val descriptor: MessageDescriptor<FoundationalModule> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.nxgp.FoundationsConfigProto.FoundationalModule",
                    FoundationalModule::class,
                    this,
                    buildList<FieldDescriptor<FoundationalModule, *>>(2) {
                        // Number 1 is the wire tag. Renumbering it would make previously encoded
                        // bytes decode into the wrong field.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "moduleId",
                                value = FoundationalModule::moduleId
                            )
                        )
                        // JSON output uses the jsonName "sortOrder", while the binary form
                        // identifies the field only by number 2.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sort_order",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "sortOrder",
                                value = FoundationalModule::sortOrder
                            )
                        )
                    }
                )
        }
    }

    /**
     * Mirrors the protobuf map-entry layout, with key as field 1 and value as field 2. It also
     * implements Map.Entry, so it can be used where Kotlin expects a map entry. The constructor
     * default for value is null, so an entry built without a value holds null rather than
     * defaultInstance.
     */
    data class FoundationalModulesEntry(
        override val key: String = "",
        override val value: FoundationalModule? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, FoundationalModule?> {
        override operator fun plus(other: Message?): FoundationalModulesEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<FoundationalModulesEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FoundationalModulesEntry> {
            val defaultInstance: FoundationalModulesEntry by lazy { FoundationalModulesEntry() }

            override fun decodeWith(u: MessageDecoder): FoundationalModulesEntry = FoundationalModulesEntry.decodeWithImpl(u)

            /**
             * The key is a String primitive. The value is a Message type resolved through
             * FoundationalModule.Companion, which gives the runtime the nested type's decoder and
             * descriptor.
             */
            override val descriptor: MessageDescriptor<FoundationalModulesEntry> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.nxgp.FoundationsConfigProto.FoundationalModulesEntry",
                    FoundationalModulesEntry::class,
                    this,
                    buildList<FieldDescriptor<FoundationalModulesEntry, *>>(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = FoundationalModulesEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = FoundationalModule.Companion),
                                jsonName = "value",
                                value = FoundationalModulesEntry::value
                            )
                        )
                    }
                )
        }
    }

    /**
     * The companion for the outer message supplies its default instance, its decoder entry point
     * and its descriptor.
     */
    companion object : Message.Companion<FoundationsConfigProto> {
        val defaultInstance: FoundationsConfigProto by lazy { FoundationsConfigProto() }

        override fun decodeWith(u: MessageDecoder): FoundationsConfigProto = FoundationsConfigProto.decodeWithImpl(u)

        /**
         * The capacity 4 passed to buildList matches the four fields added below. The field
         * numbers run from 1 to 4, so a new field needs a number not already used here.
         */
        override val descriptor: MessageDescriptor<FoundationsConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.nxgp.FoundationsConfigProto",
                FoundationsConfigProto::class,
                this,
                buildList<FieldDescriptor<FoundationsConfigProto, *>>(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foundationId",
                            value = FoundationsConfigProto::foundationId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = FoundationsConfigProto::name
                        )
                    )
                    // The snake_case name stays the protobuf field name, and "programConfigId" is
                    // the JSON form.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_config_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programConfigId",
                            value = FoundationsConfigProto::programConfigId
                        )
                    )
                    // For example, foundationalModules = mapOf("intro" to FoundationalModule("m1",
                    // 2)) is described here as field 4. Its key is a String and its value is a
                    // FoundationalModule message with moduleId "m1" and sortOrder 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundational_modules",
                            number = 4,
                            type = FieldDescriptor.Type.Map<String, FoundationalModule>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = FoundationalModule.Companion)
                            ),
                            jsonName = "foundationalModules",
                            value = FoundationsConfigProto::foundationalModules
                        )
                    )
                }
            )
    }
}
