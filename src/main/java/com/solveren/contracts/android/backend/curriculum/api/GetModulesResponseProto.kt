/*
 * Defines a protobuf response message that carries a list of modules, each with an identifier, a
 * name and an optional description, and maps them to and from the wire and JSON through pbandk.
 * Each class's companion holds a descriptor that lists its fields by tag number. pbandk's
 * encoding, decoding, merging and size routines read that descriptor. Field numbers that are not
 * in a descriptor are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.backend.curriculum.api

@pbandk.Export
data class GetModulesResponseProto(
        val modules: List<Module> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Module is nested so the outer descriptor can name its companion as the element type of the
     * repeated modules field.
     */
    @pbandk.Export
    data class Module(
            /**
             * The identifier of the module.
             */
            val moduleId: String = "",
            /**
             * The name of the module.
             */
            val name: String = "",
            /**
             * The description of the module.
             */
            val description: String? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is done by pbandk from the descriptor, and the result is a new Module. A field
         * set in other replaces this one's value, and unknown fields from both sides are kept.
         */
        override operator fun plus(other: pbandk.Message?): Module = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Module> get() = Companion.descriptor
        /**
         * The encoded size is worked out once, on first access, and reused after that. This holds
         * because every constructor property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Module> {
            /**
             * moduleId (tag 2) and name (tag 3) have no presence, so when they hold their default
             * values they are left off the wire and read back as defaults. description (tag 4)
             * tracks presence: null means absent, and any set value is written. Each entry passes
             * this::descriptor as a property reference, so it can point back to a descriptor that
             * is still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<Module> =
                    pbandk.MessageDescriptor(
                            fullName =
                                    "noom_contracts.backend.curriculum.api.GetModulesResponseProto.Module",
                            messageCompanion = this,
                            messageClass = Module::class,
                            fields = listOf(
                                    pbandk.FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "module_id",
                                            number = 2,
                                            type =
                                                    pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                            jsonName = "moduleId",
                                            value = Module::moduleId
                                    ),
                                    pbandk.FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "name",
                                            number = 3,
                                            type =
                                                    pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                            jsonName = "name",
                                            value = Module::name
                                    ),
                                    pbandk.FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "description",
                                            number = 4,
                                            type =
                                                    pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                            jsonName = "description",
                                            value = Module::description
                                    )
                            )
                    )

            /**
             * Fields are read from the decoder by matching tags to the descriptor, and tags not
             * listed there go into unknownFields.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Module = Module.decodeWithImpl(u)

            /**
             * Built on first use, with every field at its default: both strings at default,
             * description null, and no unknown fields.
             */
            val defaultInstance: Module by lazy { Module() }
        }
    }

    /**
     * Under protobuf merge rules, modules from other are appended after this message's modules,
     * not swapped in for them.
     */
    override operator fun plus(other: pbandk.Message?): GetModulesResponseProto =
            protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetModulesResponseProto> get() =
            Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetModulesResponseProto> {
        /**
         * modules is tag 1. packed is false because message elements cannot be packed, so each
         * Module is written as its own length-delimited entry under tag 1. An empty list writes
         * nothing.
         */
        override val descriptor: pbandk.MessageDescriptor<GetModulesResponseProto> =
                pbandk.MessageDescriptor(
                        fullName =
                                "noom_contracts.backend.curriculum.api.GetModulesResponseProto",
                        messageCompanion = this,
                        messageClass = GetModulesResponseProto::class,
                        fields = listOf(
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "modules",
                                        number = 1,
                                        type =
                                                pbandk.FieldDescriptor.Type.Repeated(
                                                        pbandk.FieldDescriptor.Type.Message(Module),
                                                        packed = false
                                                ),
                                        jsonName = "modules",
                                        value = GetModulesResponseProto::modules
                                )
                        )
                )

        /**
         * Each tag-1 entry decodes through Module's companion and is added to modules in the order
         * it appears on the wire.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetModulesResponseProto =
                GetModulesResponseProto.decodeWithImpl(u)

        /**
         * Holds an empty modules list, which is the same thing that decoding an empty input gives.
         */
        val defaultInstance: GetModulesResponseProto by lazy { GetModulesResponseProto() }
    }
}
