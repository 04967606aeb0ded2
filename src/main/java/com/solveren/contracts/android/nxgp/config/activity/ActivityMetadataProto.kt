/*
 * Defines an immutable protobuf message for activity metadata, with three optional sub-messages
 * for audio, task and preview settings, plus the descriptors that the pbandk runtime uses to
 * encode, decode and merge them. Each message class pairs its data fields with a companion that
 * holds one shared descriptor listing field names, numbers, types and JSON names. Encoding and
 * JSON mapping read the values through the property references in those descriptors. Decoding
 * enters through a companion's decodeWith, which hands the decoder to decodeWithImpl, and two
 * instances are combined through plus. Fields whose numbers a descriptor doesn't list are carried
 * in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.nxgp.config.activity

import pbandk.Export

/**
 * Top-level message. Every sub-message property is nullable and defaults to null, so a missing
 * sub-message reads as null rather than as an empty instance, and the no-argument constructor
 * gives the same content as defaultInstance.
 */
@Export
data class ActivityMetadataProto(
    val audioProperties: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties? = null,
    val taskProperties: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties? = null,
    val previewProperties: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance, since
     * every property is a val. The return type keeps the concrete class, so chained merges need no
     * cast.
     */
    override fun plus(other: pbandk.Message?): ActivityMetadataProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built once per class rather than once per object.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. This holds only because every
     * property is immutable, so the size can't change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is both the decoding entry point and the metadata holder that descriptors of
     * other messages point to when they nest this type.
     */
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto> {
        /**
         * Built on first access, with all three sub-messages null and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto by lazy { com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto() }
        /**
         * Hands the decoder to decodeWithImpl, which builds the instance field by field.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto = ActivityMetadataProto.decodeWithImpl(u)

        /**
         * Fields are listed in field-number order, 1 to 3, each a length-delimited sub-message;
         * for example, audio_properties is tagged (1 << 3) | 2 = 10 on the wire. Each entry passes
         * this::descriptor as a property reference rather than a value, because the descriptor is
         * still being initialised while this list is built and the reference resolves later.
         * Names, numbers and JSON names must stay in step with the schema, or other decoders will
         * not match the fields.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.activity.ActivityMetadataProto",
                messageClass = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "audio_properties",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties),
                        jsonName = "audioProperties",
                        value = ActivityMetadataProto::audioProperties
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "task_properties",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties),
                        jsonName = "taskProperties",
                        value = ActivityMetadataProto::taskProperties
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "preview_properties",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties),
                        jsonName = "previewProperties",
                        value = ActivityMetadataProto::previewProperties
                    )
                )
            )
    }

    /**
     * Three plain string fields with no presence tracking, so an unset field and one holding its
     * default look the same after a round trip, unlike the nullable fields of the other
     * sub-messages.
     */
    data class PreviewProperties(
        val headerBackgoundColor: kotlin.String = "",
        val headerImage: kotlin.String = "",
        val text: kotlin.String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * Same merge path as the outer message, typed to return PreviewProperties.
         */
        override fun plus(other: pbandk.Message?): PreviewProperties = protoMergeImpl(other)
        /**
         * Shares the companion's descriptor across all instances, as the outer message does.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties>
            get() = Companion.descriptor
        /**
         * Cached per instance, so a copy() gets a new instance whose size is computed afresh.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Referenced by the outer descriptor's preview_properties entry when that field is
         * decoded.
         */
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties> {
            /**
             * Holds three default strings, so under data class equality it equals a freshly
             * constructed PreviewProperties.
             */
            val defaultInstance: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties by lazy { com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties() }
            /**
             * Builds a PreviewProperties from the decoder; the outer message reaches this when it
             * meets field 3.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties = ActivityMetadataProto.PreviewProperties.decodeWithImpl(u)

            /**
             * All three entries use Primitive.String() without presence, matching the non-null
             * properties. Field 3, text, is tagged (3 << 3) | 2 = 26.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityMetadataProto.PreviewProperties",
                    messageClass = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.PreviewProperties::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "header_backgound_color",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "headerBackgoundColor",
                            value = ActivityMetadataProto.PreviewProperties::headerBackgoundColor
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "header_image",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "headerImage",
                            value = ActivityMetadataProto.PreviewProperties::headerImage
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "text",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "text",
                            value = ActivityMetadataProto.PreviewProperties::text
                        )
                    )
                )
        }
    }

    /**
     * Holds one optional URL string. Null means the field was absent, which is why its descriptor
     * sets hasPresence.
     */
    data class AudioProperties(
        val audioUrl: kotlin.String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * Merges through protoMergeImpl and returns a new AudioProperties, leaving both inputs
         * unchanged.
         */
        override fun plus(other: pbandk.Message?): AudioProperties = protoMergeImpl(other)
        /**
         * One descriptor object per class, shared by every AudioProperties.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties>
            get() = Companion.descriptor
        /**
         * Computed once per instance on first use of protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion that the outer descriptor names for field 1, audio_properties.
         */
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties> {
            /**
             * The default instance has audioUrl null and no unknown fields.
             */
            val defaultInstance: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties by lazy { com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties() }
            /**
             * Decodes an AudioProperties by delegating to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties = ActivityMetadataProto.AudioProperties.decodeWithImpl(u)

            /**
             * hasPresence = true lets audio_url be written whenever it is non-null, even when it
             * holds the type's default value, and lets a missing field decode back to null.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityMetadataProto.AudioProperties",
                    messageClass = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.AudioProperties::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "audio_url",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "audioUrl",
                            value = ActivityMetadataProto.AudioProperties::audioUrl
                        )
                    )
                )
        }
    }

    /**
     * Constructor order differs from field-number order: articleTriggers comes first here but is
     * field 6, so positional construction follows this list while the wire format follows the
     * descriptor's numbers. Every other property is nullable to track presence, and the list
     * defaults to empty instead of null.
     */
    data class TaskProperties(
        val articleTriggers: List<com.solveren.contracts.android.content.ArticleTriggerProto> = emptyList(),
        val title: kotlin.String? = null,
        val titleCompleted: kotlin.String? = null,
        val articleDurationInSeconds: Int? = null,
        val taskFeedback: kotlin.String? = null,
        val hideMenuButton: kotlin.Boolean? = null,
        val repeatable: kotlin.Boolean? = null,
        val dayGroup: kotlin.Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * Merges through protoMergeImpl. Under protobuf merge rules, a repeated field such as
         * articleTriggers is appended rather than replaced, while set scalar fields from other
         * take over.
         */
        override fun plus(other: pbandk.Message?): TaskProperties = protoMergeImpl(other)
        /**
         * Returns the companion's shared descriptor, so field lookup by number goes through one
         * list of eight entries.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties>
            get() = Companion.descriptor
        /**
         * The cached size includes every element of articleTriggers, which is safe because the
         * list reference can't be reassigned.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion that the outer descriptor names for field 2, task_properties.
         */
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties> {
            /**
             * The default instance has an empty trigger list and every optional property null.
             */
            val defaultInstance: com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties by lazy { com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties() }
            /**
             * Decodes a TaskProperties by delegating to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties = ActivityMetadataProto.TaskProperties.decodeWithImpl(u)

            /**
             * Entries run by field number, 1 to 8, not in constructor order. title, task_feedback
             * and hide_menu_button each carry an extra field option, recorded as an unknown option
             * entry with an empty payload. article_duration_in_seconds and day_group are Int32
             * varints, so field 3 is tagged (3 << 3) | 0 = 24. The Bool fields with presence keep
             * an explicit false apart from null. article_triggers is a repeated message, and each
             * element is written as its own record tagged (6 << 3) | 2 = 50.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityMetadataProto.TaskProperties",
                    messageClass = com.solveren.contracts.android.nxgp.config.activity.ActivityMetadataProto.TaskProperties::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "title",
                            value = ActivityMetadataProto.TaskProperties::title,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(
                                        20210608,
                                        listOf(
                                            pbandk.UnknownField.Value(2, byteArrayOf())
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title_completed",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "titleCompleted",
                            value = ActivityMetadataProto.TaskProperties::titleCompleted
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_duration_in_seconds",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            jsonName = "articleDurationInSeconds",
                            value = ActivityMetadataProto.TaskProperties::articleDurationInSeconds
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "task_feedback",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "taskFeedback",
                            value = ActivityMetadataProto.TaskProperties::taskFeedback,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(
                                        20210608,
                                        listOf(
                                            pbandk.UnknownField.Value(2, byteArrayOf())
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "hide_menu_button",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                                hasPresence = true
                            ),
                            jsonName = "hideMenuButton",
                            value = ActivityMetadataProto.TaskProperties::hideMenuButton,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(
                                        20210608,
                                        listOf(
                                            pbandk.UnknownField.Value(2, byteArrayOf())
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_triggers",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.content.ArticleTriggerProto)
                            ),
                            jsonName = "articleTriggers",
                            value = ActivityMetadataProto.TaskProperties::articleTriggers
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "repeatable",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                                hasPresence = true
                            ),
                            jsonName = "repeatable",
                            value = ActivityMetadataProto.TaskProperties::repeatable
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "day_group",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            jsonName = "dayGroup",
                            value = ActivityMetadataProto.TaskProperties::dayGroup
                        )
                    )
                )
        }
    }
}
