/*
 * Defines an immutable protobuf message that holds a title, a refresh label and a repeated list of
 * completed content items, using the pbandk runtime. The companion's descriptor maps each property
 * to its field number, wire type and JSON name. pbandk's generic encoding and sizing code walks
 * that descriptor. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Standalone content assignment
 */
@Export
data class StandaloneContentAssignmentProto(
    val title: String = "",
    val refreshLabel: String = "",
    val items: List<CompletedContentItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated so that the combining rules for each field stay in one helper.
     */
    override operator fun plus(other: Message?): StandaloneContentAssignmentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<StandaloneContentAssignmentProto> get() = Companion.descriptor
    /**
     * Because every property is a val, the encoded size cannot change, so it is computed once on
     * first access and cached.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<StandaloneContentAssignmentProto> {
        /**
         * Serves as the entry point pbandk calls when reading this message type from a
         * MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): StandaloneContentAssignmentProto = decodeWithImpl(u)
        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * initialised here and cannot be read directly yet.
         */
        override val descriptor: MessageDescriptor<StandaloneContentAssignmentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.StandaloneContentAssignmentProto",
                messageClass = StandaloneContentAssignmentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = StandaloneContentAssignmentProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refresh_label",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "refreshLabel",
                        value = StandaloneContentAssignmentProto::refreshLabel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "items",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(CompletedContentItemProto)
                        ),
                        jsonName = "items",
                        value = StandaloneContentAssignmentProto::items
                    ),
                )
            )
        /**
         * All fields take their defaults here: two empty strings and an empty item list.
         */
        val defaultInstance: StandaloneContentAssignmentProto by lazy { StandaloneContentAssignmentProto() }
    }
}
