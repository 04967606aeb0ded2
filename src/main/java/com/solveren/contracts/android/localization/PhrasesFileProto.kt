/*
 * Defines an immutable protobuf message that holds a string-to-string phrase map, and a nested
 * entry message that carries one key/value pair of that map. Each companion supplies a lazily
 * built default instance, a descriptor with field numbers and JSON names, and decodeWith.
 * decodeWith hands parsing to the decodeWithImpl extensions in Phrases_file.kt. Merging with plus
 * and size calculation are driven by these descriptors.
 */
package com.solveren.contracts.android.localization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PhrasesFileProto(
    val phrases: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Models a single map entry as its own message, so the map field can travel as repeated
     * key/value submessages. It also implements Map.Entry so it can be used where an entry is
     * expected.
     */
    public data class PhrasesEntry(
        @JsName("key")
        override val key: String = "",
        @JsName("value")
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        /**
         * The merged result takes the other entry's key and value and concatenates both
         * unknownFields maps. The other entry wins on a shared field number. A null or non-entry
         * argument returns this unchanged.
         */
        override operator fun plus(other: Message?): PhrasesEntry = protoMergeImpl(other)

        public companion object : Message.Companion<PhrasesEntry> {
            public val defaultInstance: PhrasesEntry by lazy { PhrasesEntry() }
            override fun decodeWith(u: MessageDecoder): PhrasesEntry = PhrasesEntry.decodeWithImpl(u)
            // Numbers 1 and 2 must match the branches in decodeWithImpl. With hasPresence = false,
            // an empty string is the default and is not tracked as set.
            override val descriptor: MessageDescriptor<PhrasesEntry> = MessageDescriptor(
                fullName = "noom_contracts.localization.PhrasesFileProto.PhrasesEntry",
                messageCompanion = this,
                messageClass = PhrasesEntry::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = Type.Primitive.String(hasPresence = false),
                        jsonName = "key",
                        value = PhrasesEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = Type.Primitive.String(hasPresence = false),
                        jsonName = "value",
                        value = PhrasesEntry::value
                    )
                )
            )
        }
        override val descriptor: MessageDescriptor<PhrasesEntry> get() = Companion.descriptor
        /**
         * Computed on first read and then cached, which relies on the instance never changing.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * For keys present in both maps, the other message's value wins, because Map + Map keeps the
     * right-hand value. A null or foreign argument returns this unchanged.
     */
    override operator fun plus(other: Message?): PhrasesFileProto = protoMergeImpl(other)

    public companion object : Message.Companion<PhrasesFileProto> {
        public val defaultInstance: PhrasesFileProto by lazy { PhrasesFileProto() }
        override fun decodeWith(u: MessageDecoder): PhrasesFileProto = PhrasesFileProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<PhrasesFileProto> = MessageDescriptor(
            fullName = "noom_contracts.localization.PhrasesFileProto",
            messageCompanion = this,
            messageClass = PhrasesFileProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phrases",
                    number = 1,
                    type = Type.Map<String, String>(
                        keyType = Type.Primitive.String(hasPresence = false),
                        valueType = Type.Primitive.String(hasPresence = false)
                    ),
                    jsonName = "phrases",
                    value = PhrasesFileProto::phrases
                )
            )
        )
    }
    override val descriptor: MessageDescriptor<PhrasesFileProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
}
