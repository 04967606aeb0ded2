/*
 * Defines a protobuf message for the pbandk library whose only declared field, number 1, maps
 * string keys to MlPromptVersionProto messages; wire fields this class does not declare are kept
 * in unknownFields. The companion's descriptor drives encoding, JSON naming and size computation,
 * and decodeWith turns wire input back into an instance. Merging goes through protoMergeImpl.
 * PromptsEntry describes a single map entry as a nested message with key as field 1 and value as
 * field 2, which is how protobuf encodes each map entry on the wire.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MlPromptVersionConfigProto(
    val prompts: Map<String, MlPromptVersionProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Accepts a null other, and the result is always this same message type.
     */
    override operator fun plus(other: Message?): MlPromptVersionConfigProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MlPromptVersionConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then reused, so the map is not walked again each time
     * a size is needed while encoding.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MlPromptVersionConfigProto> {
        /**
         * Has an empty map and no unknown fields, and is built only when first used.
         */
        val defaultInstance: MlPromptVersionConfigProto by lazy { MlPromptVersionConfigProto() }

        /**
         * Built when the companion is initialised, and passes this companion as messageCompanion
         * so decoding can find decodeWith.
         */
        override val descriptor: MessageDescriptor<MlPromptVersionConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.MlPromptVersionConfigProto",
                messageClass = MlPromptVersionConfigProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MlPromptVersionConfigProto, *>>(1) {
                    // The key type is a string primitive and values decode through
                    // MlPromptVersionProto.Companion. The value property reference is how the
                    // field's data is read from an instance.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prompts",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, MlPromptVersionProto>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = MlPromptVersionProto.Companion)
                            ),
                            jsonName = "prompts",
                            value = MlPromptVersionConfigProto::prompts
                        )
                    )
                }
            )

        /**
         * Hands the decoder to decodeWithImpl, which builds the instance.
         */
        override fun decodeWith(u: MessageDecoder): MlPromptVersionConfigProto =
            MlPromptVersionConfigProto.decodeWithImpl(u)
    }

    /**
     * It implements Map.Entry so that a decoded entry can act as a pair in prompts. value is
     * nullable because an entry on the wire may leave out field 2.
     */
    data class PromptsEntry(
        override val key: String = "",
        override val value: MlPromptVersionProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, MlPromptVersionProto?> {
        override operator fun plus(other: Message?): PromptsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PromptsEntry>
            get() = Companion.descriptor

        /**
         * Cached on first read, just like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PromptsEntry> {
            val defaultInstance: PromptsEntry by lazy { PromptsEntry() }

            override val descriptor: MessageDescriptor<PromptsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.coaching.MlPromptVersionConfigProto.PromptsEntry",
                    messageClass = PromptsEntry::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<PromptsEntry, *>>(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = PromptsEntry::key
                            )
                        )
                        // Field 2 holds the entry's value as a nested MlPromptVersionProto
                        // message.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = MlPromptVersionProto.Companion),
                                jsonName = "value",
                                value = PromptsEntry::value
                            )
                        )
                    }
                )

            /**
             * Same delegation as the outer decodeWith, applied to one map entry.
             */
            override fun decodeWith(u: MessageDecoder): PromptsEntry = PromptsEntry.decodeWithImpl(u)
        }
    }
}
