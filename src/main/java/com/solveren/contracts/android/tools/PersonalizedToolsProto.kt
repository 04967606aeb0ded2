/*
 * Defines an immutable pbandk protobuf message that holds a string-keyed map of
 * PersonalizedToolProto values, plus the nested entry message that carries each map pair on the
 * wire. Each class's companion builds a MessageDescriptor listing field names, numbers and types,
 * and every instance's descriptor getter returns that one shared object. Parsing enters through a
 * companion's decodeWith, and merging through plus.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps decoded fields whose numbers the descriptor does not list, so they survive a
 * decode and merge instead of being dropped.
 */
@Export
public data class PersonalizedToolsProto(
    public val tools: Map<String, PersonalizedToolProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; because every property is a val, the result cannot
     * come from changing the receiver in place.
     */
    public override operator fun plus(other: Message?): PersonalizedToolsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PersonalizedToolsProto>
        get() = Companion.descriptor

    /**
     * Size is computed on first read and then cached, which stays correct only because the
     * instance cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    // Entry message backing the "tools" map field.
    public data class ToolsEntry(
        override val key: String = "",
        override val value: PersonalizedToolProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, PersonalizedToolProto?> {
        public override operator fun plus(other: Message?): ToolsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ToolsEntry>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ToolsEntry> {
            public val defaultInstance: ToolsEntry by lazy { ToolsEntry() }

            override fun decodeWith(u: MessageDecoder): ToolsEntry = ToolsEntry.decodeWithImpl(u)

            /**
             * The field descriptors point back at descriptor through a property reference rather
             * than its value, since descriptor is not yet assigned while this list is being built.
             */
            override val descriptor: MessageDescriptor<ToolsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.PersonalizedToolsProto.ToolsEntry",
                    messageClass = ToolsEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Key as field 1 and value as field 2 is the layout protobuf uses for
                        // every map entry.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ToolsEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.PersonalizedToolProto.Companion),
                                jsonName = "value",
                                value = ToolsEntry::value
                            )
                        )
                    }
                )
        }
    }

    public companion object : Message.Companion<PersonalizedToolsProto> {
        /**
         * Built on first access and then reused; it carries an empty tools map and no unknown
         * fields.
         */
        public val defaultInstance: PersonalizedToolsProto by lazy { PersonalizedToolsProto() }

        override fun decodeWith(u: MessageDecoder): PersonalizedToolsProto = PersonalizedToolsProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PersonalizedToolsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.PersonalizedToolsProto",
                messageClass = PersonalizedToolsProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The map is field 1, and each pair is encoded as one entry message. The key
                    // and value types given here must therefore match those in ToolsEntry's
                    // descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tools",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, com.solveren.contracts.android.tools.PersonalizedToolProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.PersonalizedToolProto.Companion)
                            ),
                            jsonName = "tools",
                            value = PersonalizedToolsProto::tools
                        )
                    )
                }
            )
    }
}
