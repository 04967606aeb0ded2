/*
 * Defines a pbandk protobuf message that carries a list of next editor action types and a
 * string-keyed map of action details, together with the nested entry message that map is encoded
 * as on the wire. Each companion builds a MessageDescriptor whose FieldDescriptors tie field
 * numbers, proto names and JSON names to Kotlin properties. pbandk's generic encoding, decoding
 * and merging read those descriptors, reached here through decodeWith, plus and protoSize. Fields
 * the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EditorActionsProto(
    val nextEditorActions: List<CurriculumEditorActionTypeProto> = emptyList(),
    val editorActionDetails: Map<String, CurriculumEditorActionDetailsProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is left to pbandk's descriptor-driven merge. In protobuf merge rules the repeated
     * list is appended and map entries from other replace entries with the same key.
     */
    override operator fun plus(other: Message?): EditorActionsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EditorActionsProto> get() = EditorActionsProto.Companion.descriptor

    /**
     * The size is computed once, on first access, and then reused. This is sound only because
     * every property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each map pair is written as one of these nested messages, with field 1 as the key and field
     * 2 as the value. The value is nullable here because an entry read from the wire may lack
     * field 2, even though the outer map's value type is non-null.
     */
    data class EditorActionDetailsEntry(
        override val key: String = "",
        override val value: CurriculumEditorActionDetailsProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, CurriculumEditorActionDetailsProto?> {
        override operator fun plus(other: Message?): EditorActionDetailsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EditorActionDetailsEntry> get() = EditorActionDetailsEntry.Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<EditorActionDetailsEntry> {
            /**
             * Holds an entry with an empty key and a null value, built lazily on first use.
             */
            val defaultInstance: EditorActionDetailsEntry by lazy { EditorActionDetailsEntry() }

            override fun decodeWith(u: MessageDecoder): EditorActionDetailsEntry = decodeWithImpl(u)

            /**
             * The fullName string must match the proto schema's qualified name. Type lookup and
             * JSON handling use it as the message's identity.
             */
            override val descriptor: MessageDescriptor<EditorActionDetailsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.model.EditorActionsProto.EditorActionDetailsEntry",
                    messageClass = EditorActionDetailsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = EditorActionDetailsEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(CurriculumEditorActionDetailsProto.Companion),
                            jsonName = "value",
                            value = EditorActionDetailsEntry::value
                        ),
                    )
                )
        }
    }

    /**
     * Decoding reads field 1 into nextEditorActions in wire order. Field 2 entries are folded into
     * editorActionDetails, so when a key repeats, the later entry is the one kept.
     */
    companion object : Message.Companion<EditorActionsProto> {
        val defaultInstance: EditorActionsProto by lazy { EditorActionsProto() }

        override fun decodeWith(u: MessageDecoder): EditorActionsProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than the
         * value itself. That defers the read until after this initializer has assigned descriptor.
         */
        override val descriptor: MessageDescriptor<EditorActionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.EditorActionsProto",
                messageClass = EditorActionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_editor_actions",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(CurriculumEditorActionTypeProto.Companion),
                            packed = false
                        ),
                        jsonName = "nextEditorActions",
                        value = EditorActionsProto::nextEditorActions
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "editor_action_details",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(CurriculumEditorActionDetailsProto.Companion)
                        ),
                        jsonName = "editorActionDetails",
                        value = EditorActionsProto::editorActionDetails
                    ),
                )
            )
    }
}
