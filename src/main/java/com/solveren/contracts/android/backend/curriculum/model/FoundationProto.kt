/*
 * Describes a curriculum foundation record as an immutable pbandk protobuf message. The record
 * holds an id, name, description and program config id, a list of module ids, and three optional
 * nested messages, one of which, Metadata, is declared here with its own nested UserDetails. Each
 * of the three classes pairs its data with a companion whose MessageDescriptor lists every field's
 * proto name, field number, wire type, property getter and JSON name. pbandk's encoders and
 * decoders walk that list, and decodeWith, plus and protoSize all route through it.
 * FoundationProto's descriptor points at Metadata.Companion for field 8, and Metadata's points at
 * UserDetails.Companion for fields 1 and 2.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Strings default to empty and moduleIds to an empty list, so an unset proto3 scalar reads the
 * same as one set to its default; the three message fields are nullable instead, so null marks
 * them absent. unknownFields holds, by field number, anything decoded that matches none of the
 * eight descriptors, letting it pass through a decode and re-encode.
 */
@Export
public data class FoundationProto(
    public val id: String = "",
    public val name: String = "",
    public val description: String = "",
    public val programConfigId: String = "",
    public val moduleIds: List<String> = emptyList(),
    public val userSegmentation: FoundationUserSegmentationProto? = null,
    public val editorActions: EditorActionsProto? = null,
    public val metadata: Metadata? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl; every property is a val, so the
     * merged state is only in the returned FoundationProto and this instance keeps its own values.
     */
    override operator fun plus(other: Message?): FoundationProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<FoundationProto> get() = Companion.descriptor
    /**
     * Computed on first read through the Message default from the descriptor and then reused,
     * which relies on the instance's properties being vals that are never reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<FoundationProto> {
        /**
         * Built on first access with every default: empty strings, an empty moduleIds, null
         * messages and no unknown fields.
         */
        public val defaultInstance: FoundationProto by lazy { FoundationProto() }
        /**
         * Entry point pbandk calls to read a FoundationProto from a decoder; the field-by-field
         * work is in decodeWithImpl, which matches incoming field numbers against the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): FoundationProto = FoundationProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 8 are what appear on the wire, so they, not the list order or
         * property names, must stay fixed for existing encoded data to keep decoding. Each
         * FieldDescriptor takes a reference to this descriptor property rather than its value,
         * since the property is still being initialized while the list is built. Example: field 1,
         * a length-delimited string, gets the key (1 << 3) | 2 = 10, and each module_ids entry is
         * written as its own field-5 record with key 42.
         */
        override val descriptor: MessageDescriptor<FoundationProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.model.FoundationProto",
                FoundationProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        FoundationProto::id,
                        jsonName = "id"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "name",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        FoundationProto::name,
                        jsonName = "name"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "description",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        FoundationProto::description,
                        jsonName = "description"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "program_config_id",
                        4,
                        FieldDescriptor.Type.Primitive.String(),
                        FoundationProto::programConfigId,
                        jsonName = "programConfigId"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "module_ids",
                        5,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        FoundationProto::moduleIds,
                        jsonName = "moduleIds"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "user_segmentation",
                        6,
                        FieldDescriptor.Type.Message(FoundationUserSegmentationProto.Companion),
                        FoundationProto::userSegmentation,
                        jsonName = "userSegmentation"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "editor_actions",
                        7,
                        FieldDescriptor.Type.Message(EditorActionsProto.Companion),
                        FoundationProto::editorActions,
                        jsonName = "editorActions"
                    ),
                    FieldDescriptor(
                        FoundationProto.Companion::descriptor,
                        "metadata",
                        8,
                        FieldDescriptor.Type.Message(FoundationProto.Metadata.Companion),
                        FoundationProto::metadata,
                        jsonName = "metadata"
                    )
                )
            )
    }
    /**
     * Authoring record attached to a foundation: who created and last updated it, when, and two
     * flags. As with the outer class, the two booleans default to false and cannot tell an unset
     * flag from false, while the four message fields are null when absent.
     */
    public data class Metadata(
        public val createdBy: FoundationProto.Metadata.UserDetails? = null,
        public val updatedBy: FoundationProto.Metadata.UserDetails? = null,
        public val createdOn: CivilDateTimeProto? = null,
        public val updatedOn: CivilDateTimeProto? = null,
        public val isLive: Boolean = false,
        public val hasUnpublishedChanges: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge path as the outer plus, returning a Metadata and leaving this one unchanged.
         */
        override operator fun plus(other: Message?): Metadata = protoMergeImpl(other)
        /**
         * One descriptor from the companion, shared by all Metadata instances.
         */
        override val descriptor: MessageDescriptor<FoundationProto.Metadata> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<FoundationProto.Metadata> {
            /**
             * An all-absent Metadata: null users and times, both flags false.
             */
            public val defaultInstance: Metadata by lazy { Metadata() }
            /**
             * Called by pbandk, including when decoding field 8 of FoundationProto, since that
             * field's type names this companion.
             */
            override fun decodeWith(u: MessageDecoder): Metadata = Metadata.decodeWithImpl(u)
            /**
             * created_on and updated_on use the CivilDateTimeProto message type, while is_live and
             * has_unpublished_changes are varint bools. Field 5 therefore gets the key (5 << 3) |
             * 0 = 40, and true is written as the single byte 1.
             */
            override val descriptor: MessageDescriptor<FoundationProto.Metadata> =
                MessageDescriptor(
                    "noom_contracts.backend.curriculum.model.FoundationProto.Metadata",
                    FoundationProto.Metadata::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "created_by",
                            1,
                            FieldDescriptor.Type.Message(FoundationProto.Metadata.UserDetails.Companion),
                            FoundationProto.Metadata::createdBy,
                            jsonName = "createdBy"
                        ),
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "updated_by",
                            2,
                            FieldDescriptor.Type.Message(FoundationProto.Metadata.UserDetails.Companion),
                            FoundationProto.Metadata::updatedBy,
                            jsonName = "updatedBy"
                        ),
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "created_on",
                            3,
                            FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                            FoundationProto.Metadata::createdOn,
                            jsonName = "createdOn"
                        ),
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "updated_on",
                            4,
                            FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                            FoundationProto.Metadata::updatedOn,
                            jsonName = "updatedOn"
                        ),
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "is_live",
                            5,
                            FieldDescriptor.Type.Primitive.Bool(),
                            FoundationProto.Metadata::isLive,
                            jsonName = "isLive"
                        ),
                        FieldDescriptor(
                            FoundationProto.Metadata.Companion::descriptor,
                            "has_unpublished_changes",
                            6,
                            FieldDescriptor.Type.Primitive.Bool(),
                            FoundationProto.Metadata::hasUnpublishedChanges,
                            jsonName = "hasUnpublishedChanges"
                        )
                    )
                )
        }
        /**
         * Names of the person stored in created_by or updated_by; both parts default to empty
         * strings.
         */
        public data class UserDetails(
            public val firstName: String = "",
            public val lastName: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges through protoMergeImpl like the enclosing classes.
             */
            override operator fun plus(other: Message?): UserDetails = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<FoundationProto.Metadata.UserDetails> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }
            public companion object : Message.Companion<FoundationProto.Metadata.UserDetails> {
                /**
                 * Default UserDetails with both names empty, built once on first use.
                 */
                public val defaultInstance: UserDetails by lazy { UserDetails() }
                /**
                 * Reached when Metadata decodes field 1 or 2, whose types both point at this
                 * companion.
                 */
                override fun decodeWith(u: MessageDecoder): UserDetails = UserDetails.decodeWithImpl(u)
                /**
                 * first_name and last_name are fields 1 and 2. jsonName gives the camelCase key
                 * used in JSON, while the snake_case string is the proto field name.
                 */
                override val descriptor: MessageDescriptor<FoundationProto.Metadata.UserDetails> =
                    MessageDescriptor(
                        "noom_contracts.backend.curriculum.model.FoundationProto.Metadata.UserDetails",
                        FoundationProto.Metadata.UserDetails::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                FoundationProto.Metadata.UserDetails.Companion::descriptor,
                                "first_name",
                                1,
                                FieldDescriptor.Type.Primitive.String(),
                                FoundationProto.Metadata.UserDetails::firstName,
                                jsonName = "firstName"
                            ),
                            FieldDescriptor(
                                FoundationProto.Metadata.UserDetails.Companion::descriptor,
                                "last_name",
                                2,
                                FieldDescriptor.Type.Primitive.String(),
                                FoundationProto.Metadata.UserDetails::lastName,
                                jsonName = "lastName"
                            )
                        )
                    )
            }
        }
    }
}
