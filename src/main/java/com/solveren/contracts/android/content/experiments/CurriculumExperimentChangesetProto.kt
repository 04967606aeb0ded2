/*
 * Defines immutable protobuf message classes for the pbandk library that describe a changeset of
 * curriculum edits. The edits are inserting, updating or removing content assignments, levels,
 * modules and tracker assignments, and CurriculumTransformation bundles them as optional nested
 * messages. Each data class mirrors its wire fields as nullable properties. Its companion builds a
 * MessageDescriptor that lists the name, number, wire type, JSON name and getter of each field,
 * and pbandk reads that descriptor to serialize and size the message. Decoding enters through a
 * companion's decodeWith and merging through plus, and both hand off to the per-class Impl
 * extension functions. Every property is a val, so a computed size can be cached per instance.
 */
package com.solveren.contracts.android.content.experiments

import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.contracts.android.content.curriculum.ArticleAssignmentProto
import com.solveren.contracts.android.content.curriculum.CurriculumProto
import com.solveren.contracts.android.content.curriculum.TrackerAssignmentProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.content.personalization.UserSegmentProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from the property references of its descriptor in this package (the getters, their types
 * and nesting); field numbers follow the order of the getters, as no caller names them.
 */
@Export
data class CurriculumExperimentChangesetProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a merged CurriculumExperimentChangesetProto and does not touch this instance,
     * because every property is a val. The rules for combining the two messages are in
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): CurriculumExperimentChangesetProto = protoMergeImpl(other)
    /**
     * Forwards to the companion's descriptor, so all instances share one descriptor object, built
     * once when the companion is initialized.
     */
    override val descriptor: MessageDescriptor<CurriculumExperimentChangesetProto> get() = Companion.descriptor
    /**
     * The size comes from Message's default computation on first read and is then cached. Caching
     * holds because the instance cannot change after construction, and copy() creates a new object
     * with its own uncomputed lazy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the decoding factory for this type, and it is the object other descriptors
     * pass as messageCompanion when a field holds a message of this type.
     */
    companion object : Message.Companion<CurriculumExperimentChangesetProto> {
        /**
         * Built on first access with every constructor default, so here it has only an empty
         * unknownFields map. It is shared rather than rebuilt on each access.
         */
        val defaultInstance: CurriculumExperimentChangesetProto by lazy { CurriculumExperimentChangesetProto() }
        /**
         * Takes the decoder u supplied by pbandk's decode entry points and delegates all field
         * reading to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CurriculumExperimentChangesetProto = CurriculumExperimentChangesetProto.decodeWithImpl(u)

        /**
         * The fields list is empty, so this message has no typed properties and only unknownFields
         * can hold data. fullName is the dotted protobuf type name, and it must stay in step with
         * the schema even if this Kotlin class is moved or renamed.
         */
        override val descriptor: MessageDescriptor<CurriculumExperimentChangesetProto> = MessageDescriptor(
            fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto",
            messageClass = CurriculumExperimentChangesetProto::class,
            messageCompanion = this,
            fields = emptyList()
        )
    }

    /**
     * A message with no declared fields, used as the type of
     * InsertContentAssignment.articleAssignment. It is a separate type from the imported
     * ArticleAssignmentProto, whose nested TargetPlatform and AudioResource are the ones used by
     * UpdateContentAssignment.
     */
    data class ArticleAssignment(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging two instances that have no typed fields leaves only unknownFields for
         * protoMergeImpl to combine.
         */
        override operator fun plus(other: Message?): ArticleAssignment = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ArticleAssignment> get() = Companion.descriptor
        /**
         * With no declared fields, the cached size covers only what unknownFields holds.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ArticleAssignment> {
            /**
             * The default instance equals ArticleAssignment(), because the only property defaults
             * to emptyMap().
             */
            val defaultInstance: ArticleAssignment by lazy { ArticleAssignment() }
            /**
             * Referenced through ArticleAssignment.Companion in InsertContentAssignment's
             * descriptor, and that is how the nested bytes of field article_assignment are decoded
             * into this class.
             */
            override fun decodeWith(u: MessageDecoder): ArticleAssignment = ArticleAssignment.decodeWithImpl(u)

            /**
             * The fullName appends ArticleAssignment to the outer message's full name with a dot,
             * which matches its nesting in the Kotlin source.
             */
            override val descriptor: MessageDescriptor<ArticleAssignment> = MessageDescriptor(
                fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.ArticleAssignment",
                messageClass = ArticleAssignment::class,
                messageCompanion = this,
                fields = emptyList()
            )
        }
    }

    /**
     * Holds eight nullable edit messages. Each one is a plain field, not a oneof, so nothing in
     * this class stops several from being set at once, and a null field was simply not present.
     * For example, CurriculumTransformation(insertLevel = InsertLevel(level = x)) leaves the other
     * seven null and encodes only field 4. updateTrackerAssignment refers to the
     * UpdateTrackerAssignment declared directly under CurriculumExperimentChangesetProto, not to a
     * type nested in this class.
     */
    data class CurriculumTransformation(
        val insertContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment? = null,
        val updateContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment? = null,
        val removeContentAssignment: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment? = null,
        val insertLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel? = null,
        val updateLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel? = null,
        val removeLevel: CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel? = null,
        val updateModule: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule? = null,
        val updateTrackerAssignment: CurriculumExperimentChangesetProto.UpdateTrackerAssignment? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new CurriculumTransformation. How two nested edit messages in the same field
         * combine is decided by protoMergeImpl, not here.
         */
        override operator fun plus(other: Message?): CurriculumTransformation = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CurriculumTransformation> get() = Companion.descriptor
        /**
         * Computing the size descends into whichever nested edits are set, and each nested message
         * caches its own size the same way.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<CurriculumTransformation> {
            /**
             * All eight edit properties are null in the default instance.
             */
            val defaultInstance: CurriculumTransformation by lazy { CurriculumTransformation() }
            /**
             * Each nested edit is decoded by the companion named in its FieldDescriptor below.
             */
            override fun decodeWith(u: MessageDecoder): CurriculumTransformation = CurriculumTransformation.decodeWithImpl(u)

            /**
             * Field numbers 1 to 8 follow the order of the constructor properties, and they, not
             * the names, identify each field on the wire. Renumbering a field would make data
             * written earlier decode into the wrong property. messageDescriptor is given as the
             * property reference this::descriptor because this descriptor is still being
             * constructed while its FieldDescriptors are created, and the reference is only read
             * later. Each Type.Message names the companion that decodes that nested message.
             */
            override val descriptor: MessageDescriptor<CurriculumTransformation> = MessageDescriptor(
                fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation",
                messageClass = CurriculumTransformation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insert_content_assignment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment.Companion),
                        jsonName = "insertContentAssignment",
                        value = CurriculumTransformation::insertContentAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_content_assignment",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.Companion),
                        jsonName = "updateContentAssignment",
                        value = CurriculumTransformation::updateContentAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "remove_content_assignment",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment.Companion),
                        jsonName = "removeContentAssignment",
                        value = CurriculumTransformation::removeContentAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insert_level",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel.Companion),
                        jsonName = "insertLevel",
                        value = CurriculumTransformation::insertLevel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_level",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel.Companion),
                        jsonName = "updateLevel",
                        value = CurriculumTransformation::updateLevel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "remove_level",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel.Companion),
                        jsonName = "removeLevel",
                        value = CurriculumTransformation::removeLevel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_module",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule.Companion),
                        jsonName = "updateModule",
                        value = CurriculumTransformation::updateModule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_tracker_assignment",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.UpdateTrackerAssignment.Companion),
                        jsonName = "updateTrackerAssignment",
                        value = CurriculumTransformation::updateTrackerAssignment
                    )
                )
            )
        }

        /**
         * Carries an ArticleAssignment together with day and positionInDay. Both Int32 fields are
         * declared with presence, so null and 0 stay distinct. day = 0 is written and reads back
         * as 0, while day = null is not written and reads back as null.
         */
        data class InsertContentAssignment(
            val articleAssignment: CurriculumExperimentChangesetProto.ArticleAssignment? = null,
            val day: Int? = null,
            val positionInDay: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new InsertContentAssignment. Which of the two instances' article, day and
             * position win is decided in protoMergeImpl.
             */
            override operator fun plus(other: Message?): InsertContentAssignment = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<InsertContentAssignment> get() = Companion.descriptor
            /**
             * The cached size counts day and positionInDay only when they are non-null, as their
             * presence flags require.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<InsertContentAssignment> {
                /**
                 * The default instance has a null article, day and position, which is different
                 * from a message whose day or position is 0.
                 */
                val defaultInstance: InsertContentAssignment by lazy { InsertContentAssignment() }
                /**
                 * Delegates to decodeWithImpl, which fills the three typed properties and keeps
                 * any other field numbers in unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): InsertContentAssignment = InsertContentAssignment.decodeWithImpl(u)

                /**
                 * Field 1 is decoded through ArticleAssignment.Companion. Fields 2 and 3 are Int32
                 * with hasPresence = true, which is what lets the Kotlin properties be nullable
                 * rather than defaulting to 0.
                 */
                override val descriptor: MessageDescriptor<InsertContentAssignment> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment",
                    messageClass = InsertContentAssignment::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_assignment",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.ArticleAssignment.Companion),
                            jsonName = "articleAssignment",
                            value = InsertContentAssignment::articleAssignment
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "day",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "day",
                            value = InsertContentAssignment::day
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "position_in_day",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "positionInDay",
                            value = InsertContentAssignment::positionInDay
                        )
                    )
                )
            }
        }

        /**
         * Describes a partial edit of one content assignment through 18 nullable fields, where a
         * null field is absent from the encoded message. Replacement values and removal flags come
         * in pairs: newTargetPlatform with removeTargetPlatform, newAudioResource with
         * removeAudioResource, and newModuleIdToAdd with moduleIdToRemove. Nothing in this class
         * prevents both members of a pair from being set. The Bool flags have presence, so
         * removeTargetPlatform = false is encoded and differs from null.
         */
        data class UpdateContentAssignment(
            val contentId: String? = null,
            val day: Int? = null,
            val newDay: Int? = null,
            val newPositionInDay: Int? = null,
            val newContentUrl: String? = null,
            val newTitle: String? = null,
            val newTitleCompleted: String? = null,
            val newFeedbackText: String? = null,
            val newArticleDurationInSeconds: Int? = null,
            val newTargetPlatform: ArticleAssignmentProto.TargetPlatform? = null,
            val removeTargetPlatform: Boolean? = null,
            val newAudioResource: ArticleAssignmentProto.AudioResource? = null,
            val removeAudioResource: Boolean? = null,
            val newUserSegment: UserSegmentProto? = null,
            val newArticleTriggers: CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers? = null,
            val newRepeatable: Boolean? = null,
            val newModuleIdToAdd: String? = null,
            val moduleIdToRemove: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new UpdateContentAssignment. Field-by-field precedence between the two
             * instances belongs to protoMergeImpl.
             */
            override operator fun plus(other: Message?): UpdateContentAssignment = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UpdateContentAssignment> get() = Companion.descriptor
            /**
             * With up to 18 fields, some of them nested messages, the size is computed once and
             * then served from the lazy cache.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UpdateContentAssignment> {
                /**
                 * Every one of the 18 properties is null in the default instance, so it encodes to
                 * nothing beyond its unknown fields.
                 */
                val defaultInstance: UpdateContentAssignment by lazy { UpdateContentAssignment() }
                /**
                 * Delegates to decodeWithImpl. Field 15 is decoded into ArticleTriggers, and
                 * fields 12 and 14 are decoded through the companions of the imported
                 * AudioResource and UserSegmentProto types.
                 */
                override fun decodeWith(u: MessageDecoder): UpdateContentAssignment = UpdateContentAssignment.decodeWithImpl(u)

                /**
                 * The numbers run 1 to 18 in property order. Field 10 is an enum with presence,
                 * read through ArticleAssignmentProto.TargetPlatform.Companion, so a null
                 * newTargetPlatform is kept apart from the enum's zero value. Fields 11, 13 and 16
                 * are Bool with presence. Fields 12, 14 and 15 are nested messages, whose
                 * nullability alone marks whether they are present.
                 */
                override val descriptor: MessageDescriptor<UpdateContentAssignment> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment",
                    messageClass = UpdateContentAssignment::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contentId",
                            value = UpdateContentAssignment::contentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "day",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "day",
                            value = UpdateContentAssignment::day
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_day",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "newDay",
                            value = UpdateContentAssignment::newDay
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_position_in_day",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "newPositionInDay",
                            value = UpdateContentAssignment::newPositionInDay
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_content_url",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newContentUrl",
                            value = UpdateContentAssignment::newContentUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_title",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newTitle",
                            value = UpdateContentAssignment::newTitle
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_title_completed",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newTitleCompleted",
                            value = UpdateContentAssignment::newTitleCompleted
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_feedback_text",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newFeedbackText",
                            value = UpdateContentAssignment::newFeedbackText
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_article_duration_in_seconds",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "newArticleDurationInSeconds",
                            value = UpdateContentAssignment::newArticleDurationInSeconds
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_target_platform",
                            number = 10,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ArticleAssignmentProto.TargetPlatform.Companion, hasPresence = true),
                            jsonName = "newTargetPlatform",
                            value = UpdateContentAssignment::newTargetPlatform
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "remove_target_platform",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "removeTargetPlatform",
                            value = UpdateContentAssignment::removeTargetPlatform
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_audio_resource",
                            number = 12,
                            type = FieldDescriptor.Type.Message(messageCompanion = ArticleAssignmentProto.AudioResource.Companion),
                            jsonName = "newAudioResource",
                            value = UpdateContentAssignment::newAudioResource
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "remove_audio_resource",
                            number = 13,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "removeAudioResource",
                            value = UpdateContentAssignment::removeAudioResource
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_user_segment",
                            number = 14,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserSegmentProto.Companion),
                            jsonName = "newUserSegment",
                            value = UpdateContentAssignment::newUserSegment
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_article_triggers",
                            number = 15,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers.Companion),
                            jsonName = "newArticleTriggers",
                            value = UpdateContentAssignment::newArticleTriggers
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_repeatable",
                            number = 16,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "newRepeatable",
                            value = UpdateContentAssignment::newRepeatable
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_module_id_to_add",
                            number = 17,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newModuleIdToAdd",
                            value = UpdateContentAssignment::newModuleIdToAdd
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id_to_remove",
                            number = 18,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "moduleIdToRemove",
                            value = UpdateContentAssignment::moduleIdToRemove
                        )
                    )
                )
            }

            /**
             * Wraps a repeated ArticleTriggerProto list in its own message, which gives the list
             * presence. A repeated field on its own cannot tell an empty list from an absent one.
             * With this wrapper, newArticleTriggers = null means the field is absent, while
             * ArticleTriggers(values = emptyList()) is present and holds zero triggers.
             */
            data class ArticleTriggers(
                val values: List<ArticleTriggerProto> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Returns a new ArticleTriggers. How the two values lists are combined is handled
                 * by protoMergeImpl.
                 */
                override operator fun plus(other: Message?): ArticleTriggers = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ArticleTriggers> get() = Companion.descriptor
                /**
                 * The size sums the encoded elements of values, and an empty list adds nothing
                 * beyond unknownFields.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ArticleTriggers> {
                    /**
                     * The default instance has an empty values list, not null, because repeated
                     * fields here default to emptyList().
                     */
                    val defaultInstance: ArticleTriggers by lazy { ArticleTriggers() }
                    /**
                     * Each element of field 1 is decoded through ArticleTriggerProto.Companion,
                     * and decodeWithImpl collects the elements into values.
                     */
                    override fun decodeWith(u: MessageDecoder): ArticleTriggers = ArticleTriggers.decodeWithImpl(u)

                    /**
                     * Field 1 is declared as Repeated with a Message element type. The elements
                     * are stored as a List, so their order on the wire is the order in values.
                     */
                    override val descriptor: MessageDescriptor<ArticleTriggers> = MessageDescriptor(
                        fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers",
                        messageClass = ArticleTriggers::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "values",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<ArticleTriggerProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = ArticleTriggerProto.Companion)),
                                jsonName = "values",
                                value = ArticleTriggers::values
                            )
                        )
                    )
                }
            }
        }

        /**
         * Identifies a content assignment removal by a string contentId and an Int32 day. Both
         * have presence, so contentId = "" and day = 0 are encoded, while null values are omitted.
         */
        data class RemoveContentAssignment(
            val contentId: String? = null,
            val day: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new RemoveContentAssignment built by protoMergeImpl from this instance and
             * other.
             */
            override operator fun plus(other: Message?): RemoveContentAssignment = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<RemoveContentAssignment> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<RemoveContentAssignment> {
                /**
                 * Both contentId and day are null in the default instance.
                 */
                val defaultInstance: RemoveContentAssignment by lazy { RemoveContentAssignment() }
                /**
                 * Fills contentId and day through decodeWithImpl from the decoder u.
                 */
                override fun decodeWith(u: MessageDecoder): RemoveContentAssignment = RemoveContentAssignment.decodeWithImpl(u)

                /**
                 * Field 1 is a String with presence and field 2 is an Int32 with presence, which
                 * is why both Kotlin properties are nullable rather than taking the protobuf
                 * default values.
                 */
                override val descriptor: MessageDescriptor<RemoveContentAssignment> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment",
                    messageClass = RemoveContentAssignment::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "contentId",
                            value = RemoveContentAssignment::contentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "day",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "day",
                            value = RemoveContentAssignment::day
                        )
                    )
                )
            }
        }

        /**
         * Carries a whole CurriculumProto.CurriculumPartition.Level. It has the same shape as
         * UpdateLevel, and the two are told apart on the wire only by the CurriculumTransformation
         * field that holds them, field 4 for this one and field 5 for UpdateLevel.
         */
        data class InsertLevel(
            val level: CurriculumProto.CurriculumPartition.Level? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new InsertLevel. Whether the two nested Level messages are merged or
             * replaced is decided in protoMergeImpl.
             */
            override operator fun plus(other: Message?): InsertLevel = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<InsertLevel> get() = Companion.descriptor
            /**
             * The size covers the nested Level message when level is non-null, and only
             * unknownFields when it is null.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<InsertLevel> {
                /**
                 * The default instance has level = null, meaning no Level is present.
                 */
                val defaultInstance: InsertLevel by lazy { InsertLevel() }
                /**
                 * The nested level bytes are decoded by
                 * CurriculumProto.CurriculumPartition.Level.Companion, as the descriptor below
                 * names it.
                 */
                override fun decodeWith(u: MessageDecoder): InsertLevel = InsertLevel.decodeWithImpl(u)

                /**
                 * The single field, level, is number 1 and has message type, so its presence is
                 * expressed by the nullability of the Kotlin property.
                 */
                override val descriptor: MessageDescriptor<InsertLevel> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel",
                    messageClass = InsertLevel::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "level",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumProto.CurriculumPartition.Level.Companion),
                            jsonName = "level",
                            value = InsertLevel::level
                        )
                    )
                )
            }
        }

        /**
         * Carries a whole CurriculumProto.CurriculumPartition.Level as the payload of
         * CurriculumTransformation field 5. Its layout and field number match InsertLevel, but its
         * fullName differs.
         */
        data class UpdateLevel(
            val level: CurriculumProto.CurriculumPartition.Level? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new UpdateLevel produced by protoMergeImpl.
             */
            override operator fun plus(other: Message?): UpdateLevel = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UpdateLevel> get() = Companion.descriptor
            /**
             * The cached size includes the encoded Level when level is set.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UpdateLevel> {
                /**
                 * The default instance has a null level.
                 */
                val defaultInstance: UpdateLevel by lazy { UpdateLevel() }
                /**
                 * Delegates to decodeWithImpl, which reads field 1 through the Level companion.
                 */
                override fun decodeWith(u: MessageDecoder): UpdateLevel = UpdateLevel.decodeWithImpl(u)

                /**
                 * Because the fullName differs from InsertLevel's, the two types stay distinct
                 * wherever pbandk resolves a message by its type name, even though their fields
                 * are identical.
                 */
                override val descriptor: MessageDescriptor<UpdateLevel> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel",
                    messageClass = UpdateLevel::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "level",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumProto.CurriculumPartition.Level.Companion),
                            jsonName = "level",
                            value = UpdateLevel::level
                        )
                    )
                )
            }
        }

        /**
         * Names the level to remove by its levelId string alone, without a Level message. An empty
         * string is encoded because the field has presence, and null is not encoded.
         */
        data class RemoveLevel(
            val levelId: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new RemoveLevel from protoMergeImpl.
             */
            override operator fun plus(other: Message?): RemoveLevel = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<RemoveLevel> get() = Companion.descriptor
            /**
             * The size covers the levelId string when it is non-null.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<RemoveLevel> {
                /**
                 * The default instance has levelId = null.
                 */
                val defaultInstance: RemoveLevel by lazy { RemoveLevel() }
                /**
                 * Reads the optional levelId string through decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): RemoveLevel = RemoveLevel.decodeWithImpl(u)

                /**
                 * The single field is level_id, a String with presence, and its JSON name is the
                 * camel-cased levelId.
                 */
                override val descriptor: MessageDescriptor<RemoveLevel> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel",
                    messageClass = RemoveLevel::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "level_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "levelId",
                            value = RemoveLevel::levelId
                        )
                    )
                )
            }
        }

        /**
         * Carries a whole CurriculumProto.CurriculumPartition.Module under field number 1. It
         * mirrors InsertLevel, with Module in place of Level.
         */
        data class InsertModule(
            val module: CurriculumProto.CurriculumPartition.Module? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new InsertModule built by protoMergeImpl.
             */
            override operator fun plus(other: Message?): InsertModule = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<InsertModule> get() = Companion.descriptor
            /**
             * The cached size includes the nested Module when module is set.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<InsertModule> {
                /**
                 * The default instance has module = null.
                 */
                val defaultInstance: InsertModule by lazy { InsertModule() }
                /**
                 * Decodes field 1 through CurriculumProto.CurriculumPartition.Module.Companion.
                 */
                override fun decodeWith(u: MessageDecoder): InsertModule = InsertModule.decodeWithImpl(u)

                /**
                 * The fullName places InsertModule under CurriculumTransformation, matching the
                 * Kotlin nesting.
                 */
                override val descriptor: MessageDescriptor<InsertModule> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule",
                    messageClass = InsertModule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumProto.CurriculumPartition.Module.Companion),
                            jsonName = "module",
                            value = InsertModule::module
                        )
                    )
                )
            }
        }

        /**
         * Carries a whole CurriculumProto.CurriculumPartition.Module and is the type of
         * CurriculumTransformation field 7, updateModule.
         */
        data class UpdateModule(
            val module: CurriculumProto.CurriculumPartition.Module? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new UpdateModule produced by protoMergeImpl.
             */
            override operator fun plus(other: Message?): UpdateModule = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UpdateModule> get() = Companion.descriptor
            /**
             * The size covers the nested Module when present.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UpdateModule> {
                /**
                 * The default instance has a null module.
                 */
                val defaultInstance: UpdateModule by lazy { UpdateModule() }
                /**
                 * Delegates to decodeWithImpl, which reads the Module through its companion.
                 */
                override fun decodeWith(u: MessageDecoder): UpdateModule = UpdateModule.decodeWithImpl(u)

                /**
                 * The single field is module, number 1, of message type. This is the same field
                 * layout as InsertModule, so only fullName separates the two types.
                 */
                override val descriptor: MessageDescriptor<UpdateModule> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule",
                    messageClass = UpdateModule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CurriculumProto.CurriculumPartition.Module.Companion),
                            jsonName = "module",
                            value = UpdateModule::module
                        )
                    )
                )
            }
        }

        /**
         * Names a module by its moduleId string, with presence, so an empty id is encoded and null
         * is omitted.
         */
        data class RemoveModule(
            val moduleId: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new RemoveModule from protoMergeImpl.
             */
            override operator fun plus(other: Message?): RemoveModule = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<RemoveModule> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<RemoveModule> {
                /**
                 * The default instance has moduleId = null.
                 */
                val defaultInstance: RemoveModule by lazy { RemoveModule() }
                override fun decodeWith(u: MessageDecoder): RemoveModule = RemoveModule.decodeWithImpl(u)

                /**
                 * The single field is module_id, a String with presence, and its JSON name is
                 * moduleId.
                 */
                override val descriptor: MessageDescriptor<RemoveModule> = MessageDescriptor(
                    fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule",
                    messageClass = RemoveModule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "moduleId",
                            value = RemoveModule::moduleId
                        )
                    )
                )
            }
        }
    }

    /**
     * Declared directly under CurriculumExperimentChangesetProto rather than under
     * CurriculumTransformation. It carries a TrackerAssignmentProto plus a day and positionInDay,
     * the same layout as InsertContentAssignment. The two Int32 fields have presence, so day = 0
     * differs from an absent day.
     */
    data class InsertTrackerAssignment(
        val trackerAssignment: TrackerAssignmentProto? = null,
        val day: Int? = null,
        val positionInDay: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new InsertTrackerAssignment built by protoMergeImpl.
         */
        override operator fun plus(other: Message?): InsertTrackerAssignment = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<InsertTrackerAssignment> get() = Companion.descriptor
        /**
         * The size counts the nested TrackerAssignmentProto and whichever of the two Int32 fields
         * are non-null.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<InsertTrackerAssignment> {
            /**
             * The default instance has all three typed properties null.
             */
            val defaultInstance: InsertTrackerAssignment by lazy { InsertTrackerAssignment() }
            /**
             * Decodes field 1 through TrackerAssignmentProto.Companion and fields 2 and 3 as
             * optional Int32 values.
             */
            override fun decodeWith(u: MessageDecoder): InsertTrackerAssignment = InsertTrackerAssignment.decodeWithImpl(u)

            /**
             * The fullName has no CurriculumTransformation segment, which follows from this class
             * being nested one level only.
             */
            override val descriptor: MessageDescriptor<InsertTrackerAssignment> = MessageDescriptor(
                fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.InsertTrackerAssignment",
                messageClass = InsertTrackerAssignment::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_assignment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerAssignmentProto.Companion),
                        jsonName = "trackerAssignment",
                        value = InsertTrackerAssignment::trackerAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "day",
                        value = InsertTrackerAssignment::day
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "position_in_day",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "positionInDay",
                        value = InsertTrackerAssignment::positionInDay
                    )
                )
            )
        }
    }

    /**
     * Identifies a tracker assignment to remove by its tracker type and a day. The type is an enum
     * from TrackerConfigurationProto.Tracker.Type.Value declared with presence, so a null type is
     * kept apart from the enum's zero value.
     */
    data class RemoveTrackerAssignment(
        val type: TrackerConfigurationProto.Tracker.Type.Value? = null,
        val day: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new RemoveTrackerAssignment produced by protoMergeImpl.
         */
        override operator fun plus(other: Message?): RemoveTrackerAssignment = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<RemoveTrackerAssignment> get() = Companion.descriptor
        /**
         * The size counts the enum and day fields only when they are non-null.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<RemoveTrackerAssignment> {
            /**
             * The default instance has a null type and a null day.
             */
            val defaultInstance: RemoveTrackerAssignment by lazy { RemoveTrackerAssignment() }
            /**
             * Field 1 is read through TrackerConfigurationProto.Tracker.Type.Value.Companion,
             * which maps the wire number to an enum value.
             */
            override fun decodeWith(u: MessageDecoder): RemoveTrackerAssignment = RemoveTrackerAssignment.decodeWithImpl(u)

            /**
             * Field 1, type, is an Enum with presence, and field 2, day, is an Int32 with
             * presence. The proto and JSON names of both fields are identical.
             */
            override val descriptor: MessageDescriptor<RemoveTrackerAssignment> = MessageDescriptor(
                fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.RemoveTrackerAssignment",
                messageClass = RemoveTrackerAssignment::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion, hasPresence = true),
                        jsonName = "type",
                        value = RemoveTrackerAssignment::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "day",
                        value = RemoveTrackerAssignment::day
                    )
                )
            )
        }
    }

    /**
     * The type of CurriculumTransformation field 8. It selects a tracker assignment by type and
     * day and carries optional replacements for its position and both titles. Each field has
     * presence, so a null replacement is not encoded and newTitle = "" is encoded as an empty
     * title.
     */
    data class UpdateTrackerAssignment(
        val type: TrackerConfigurationProto.Tracker.Type.Value? = null,
        val day: Int? = null,
        val newPositionInDay: Int? = null,
        val newTitle: String? = null,
        val newTitleCompleted: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new UpdateTrackerAssignment. The precedence of each optional field is left to
         * protoMergeImpl.
         */
        override operator fun plus(other: Message?): UpdateTrackerAssignment = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UpdateTrackerAssignment> get() = Companion.descriptor
        /**
         * The size counts only the non-null fields among the five typed properties, plus
         * unknownFields.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<UpdateTrackerAssignment> {
            /**
             * The default instance has all five typed properties null.
             */
            val defaultInstance: UpdateTrackerAssignment by lazy { UpdateTrackerAssignment() }
            /**
             * Delegates to decodeWithImpl. The enum in field 1 is resolved through
             * TrackerConfigurationProto.Tracker.Type.Value.Companion.
             */
            override fun decodeWith(u: MessageDecoder): UpdateTrackerAssignment = UpdateTrackerAssignment.decodeWithImpl(u)

            /**
             * Fields 1 to 5 are numbered in property order: an Enum, two Int32 fields and two
             * String fields, all with presence. The fullName hangs directly under the outer
             * message, which is the name CurriculumTransformation's field 8 refers to through
             * UpdateTrackerAssignment.Companion.
             */
            override val descriptor: MessageDescriptor<UpdateTrackerAssignment> = MessageDescriptor(
                fullName = "noom_contracts.content.experiments.CurriculumExperimentChangesetProto.UpdateTrackerAssignment",
                messageClass = UpdateTrackerAssignment::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion, hasPresence = true),
                        jsonName = "type",
                        value = UpdateTrackerAssignment::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "day",
                        value = UpdateTrackerAssignment::day
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_position_in_day",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "newPositionInDay",
                        value = UpdateTrackerAssignment::newPositionInDay
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_title",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newTitle",
                        value = UpdateTrackerAssignment::newTitle
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_title_completed",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newTitleCompleted",
                        value = UpdateTrackerAssignment::newTitleCompleted
                    )
                )
            )
        }
    }
}
