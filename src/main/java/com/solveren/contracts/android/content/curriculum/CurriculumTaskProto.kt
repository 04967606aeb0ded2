/*
 * Models one curriculum task as an immutable pbandk protobuf message, with nested enum, oneof and
 * message types that the library encodes, decodes and merges through descriptors. Each message
 * class pairs its properties with a companion whose MessageDescriptor lists one FieldDescriptor
 * per wire field. Each descriptor ties a field number, type and JSON name to a property getter.
 * Decoding enters through a companion's decodeWith, and encoding reads values back through those
 * same getters, so the three typed assignment getters are what expose the single assignment oneof
 * to the library. HomeScreenDisplayedEventData and its CampaignActivityHomeScreenEventData repeat
 * the same pattern one and two levels down.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Immutable task message where every field defaults to absent, so CurriculumTaskProto() equals
 * defaultInstance. taskType, taskCompletedEventMetadata and programUuid are nullable because their
 * descriptors set hasPresence, which lets null (not sent) differ from a sent zero or empty string.
 * Wire data on field numbers that have no descriptor here, such as 2 to 4, is kept in
 * unknownFields rather than dropped.
 */
@Export
public data class CurriculumTaskProto(
    public val homeScreenDisplayedEventData: HomeScreenDisplayedEventData? = null,
    public val taskType: TaskType? = null,
    /**
     * Oneof holding the article, tracker or standalone content assignment.
     */
    public val assignment: Assignment<*>? = null,
    public val taskCompletedEventMetadata: String? = null,
    public val programUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Open enum: the four named objects cover the known wire values 0 to 3, and UNRECOGNIZED
     * carries any other integer so that value survives decoding.
     */
    public sealed class TaskType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals ARTICLE, and two
         * separate UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is TaskType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Known values print by name, so ARTICLE gives
         * CurriculumTaskProto.TaskType.ARTICLE(value=1). An UNRECOGNIZED has a null name, so value
         * 7 prints as CurriculumTaskProto.TaskType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "CurriculumTaskProto.TaskType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : TaskType(0, "UNKNOWN")

        public object ARTICLE : TaskType(1, "ARTICLE")

        public object TRACKER : TaskType(2, "TRACKER")

        public object STANDALONE_CONTENT : TaskType(3, "STANDALONE_CONTENT")

        public class UNRECOGNIZED(value: Int) : TaskType(value)

        public companion object : Message.Enum.Companion<TaskType> {
            /**
             * Lists only the named objects and is built on first access. UNRECOGNIZED instances
             * are never added, so the lookups below fall through for them.
             */
            public val values: List<TaskType> by lazy {
                listOf(UNKNOWN, ARTICLE, TRACKER, STANDALONE_CONTENT)
            }

            // Values without a known type are kept as UNRECOGNIZED instead of failing
            override fun fromValue(value: Int): TaskType = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Name lookup is strict: "TRACKER" returns TRACKER, but "UNRECOGNIZED" or any other
             * unlisted name throws, since no listed value carries that name.
             */
            override fun fromName(name: String): TaskType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No TaskType with name: $name")
        }
    }

    /**
     * Oneof wrapper where each subclass boxes one assignment message, so at most one of the three
     * can be set at a time. When decoding meets several of these fields, the later one replaces
     * the earlier under protobuf oneof rules.
     */
    public sealed class Assignment<T>(`value`: T) : Message.OneOf<T>(`value`) {
        public class ArticleAssignment(
            articleAssignment: ArticleAssignmentProto,
        ) : Assignment<ArticleAssignmentProto>(articleAssignment)

        public class TrackerAssignment(
            trackerAssignment: TrackerAssignmentProto,
        ) : Assignment<TrackerAssignmentProto>(trackerAssignment)

        public class StandaloneContentAssignment(
            standaloneContentAssignment: StandaloneContentAssignmentProto,
        ) : Assignment<StandaloneContentAssignmentProto>(standaloneContentAssignment)
    }

    /**
     * Typed view of the oneof that returns the boxed value only when assignment is that subclass,
     * and null otherwise. The descriptors below read fields through these getters, so only the
     * member that is set yields a value to encode.
     */
    public val articleAssignment: ArticleAssignmentProto?
        get() = (assignment as? Assignment.ArticleAssignment)?.value

    public val trackerAssignment: TrackerAssignmentProto?
        get() = (assignment as? Assignment.TrackerAssignment)?.value

    public val standaloneContentAssignment: StandaloneContentAssignmentProto?
        get() = (assignment as? Assignment.StandaloneContentAssignment)?.value

    /**
     * Merging is delegated to protoMergeImpl with the other message and returns a
     * CurriculumTaskProto; since all properties are vals, this instance is not changed.
     */
    override fun plus(other: Message?): CurriculumTaskProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurriculumTaskProto>
      get() = Companion.descriptor

    /**
     * The size is computed once per instance on first use and then cached. This holds because
     * every property is a val, and copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CurriculumTaskProto> {
        /**
         * Shared all-absent instance, created on first access.
         */
        public val defaultInstance: CurriculumTaskProto by lazy { CurriculumTaskProto() }

        /**
         * Describes the seven fields in wire-number order. Each messageDescriptor is a property
         * reference back to this descriptor, so a field can point at its message while that
         * descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<CurriculumTaskProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.content.curriculum.CurriculumTaskProto",
                messageClass = CurriculumTaskProto::class,
                messageCompanion = this,
                fields = buildList(7) {
                    // Field 1 is an enum with presence, read through taskType. Its options hold
                    // one extension entry as raw unknown-field data attached to the field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "task_type",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Enum(enumCompanion = TaskType.Companion,
                                    hasPresence = true),
                            jsonName = "taskType",
                            value = CurriculumTaskProto::taskType,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))
                        )
                    )
                    // Fields 5, 6 and 10 are marked oneofMember and all read through the
                    // assignment getters, so together they form the single assignment choice.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "article_assignment",
                            number = 5,
                            type =
                                FieldDescriptor.Type.Message(messageCompanion = ArticleAssignmentProto.Companion),
                            oneofMember = true,
                            jsonName = "articleAssignment",
                            value = CurriculumTaskProto::articleAssignment
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tracker_assignment",
                            number = 6,
                            type =
                                FieldDescriptor.Type.Message(messageCompanion = TrackerAssignmentProto.Companion),
                            oneofMember = true,
                            jsonName = "trackerAssignment",
                            value = CurriculumTaskProto::trackerAssignment
                        )
                    )
                    // Strings with presence, such as fields 7 and 9, map to String?, and a null
                    // value means the field is left out on encode.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "task_completed_event_metadata",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "taskCompletedEventMetadata",
                            value = CurriculumTaskProto::taskCompletedEventMetadata
                        )
                    )
                    // Field 8 is a plain nested message outside the oneof, so it can be set
                    // alongside any assignment.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "home_screen_displayed_event_data",
                            number = 8,
                            type =
                                FieldDescriptor.Type.Message(messageCompanion = HomeScreenDisplayedEventData.Companion),
                            jsonName = "homeScreenDisplayedEventData",
                            value = CurriculumTaskProto::homeScreenDisplayedEventData
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programUuid",
                            value = CurriculumTaskProto::programUuid
                        )
                    )
                    // Field 10 sits in the same oneof as fields 5 and 6 but is listed last because
                    // this list follows field numbers, not constructor order.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "standalone_content_assignment",
                            number = 10,
                            type =
                                FieldDescriptor.Type.Message(messageCompanion = StandaloneContentAssignmentProto.Companion),
                            oneofMember = true,
                            jsonName = "standaloneContentAssignment",
                            value = CurriculumTaskProto::standaloneContentAssignment
                        )
                    )
                },
            )

        /**
         * Entry point for parsing: decodeWithImpl reads fields from the decoder and assembles a
         * new instance, leaving unset fields at their defaults.
         */
        override fun decodeWith(u: MessageDecoder): CurriculumTaskProto =
            decodeWithImpl(u)
    }

    /**
     * Nested message whose only content is a one-member oneof; a null eventData means no campaign
     * data was sent.
     */
    public data class HomeScreenDisplayedEventData(
        public val eventData: EventData<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        public sealed class EventData<T>(`value`: T) : Message.OneOf<T>(`value`) {
            public class CampaignActivityEventData(
                campaignActivityEventData: CampaignActivityHomeScreenEventData,
            ) : EventData<CampaignActivityHomeScreenEventData>(campaignActivityEventData)
        }

        /**
         * Returns the campaign data only when eventData holds that variant; with a single variant,
         * that is whenever eventData is non-null.
         */
        public val campaignActivityEventData: CampaignActivityHomeScreenEventData?
            get() = (eventData as? EventData.CampaignActivityEventData)?.value

        override fun plus(other: Message?): HomeScreenDisplayedEventData = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<HomeScreenDisplayedEventData>
          get() = Companion.descriptor

        /**
         * Cached like the outer message's size, which is valid because all properties are vals.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<HomeScreenDisplayedEventData> {
            public val defaultInstance: HomeScreenDisplayedEventData by lazy {
                HomeScreenDisplayedEventData()
            }

            override val descriptor: MessageDescriptor<HomeScreenDisplayedEventData> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.content.curriculum.CurriculumTaskProto.HomeScreenDisplayedEventData",
                    messageClass = HomeScreenDisplayedEventData::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "campaign_activity_event_data",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Message(messageCompanion = CampaignActivityHomeScreenEventData.Companion),
                                oneofMember = true,
                                jsonName = "campaignActivityEventData",
                                value = HomeScreenDisplayedEventData::campaignActivityEventData
                            )
                        )
                    },
                )

            override fun decodeWith(u: MessageDecoder): HomeScreenDisplayedEventData =
                decodeWithImpl(u)
        }

        /**
         * Leaf message of three plain strings without presence, each defaulting to "". Under
         * proto3 rules an empty string is not written on encode, so a sent "" and an unset field
         * decode the same.
         */
        public data class CampaignActivityHomeScreenEventData(
            public val campaignId: String = "",
            public val activityId: String = "",
            public val activityVariantId: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            override fun plus(other: Message?): CampaignActivityHomeScreenEventData = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<CampaignActivityHomeScreenEventData>
              get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<CampaignActivityHomeScreenEventData> {
                public val defaultInstance: CampaignActivityHomeScreenEventData by lazy {
                    CampaignActivityHomeScreenEventData()
                }

                override val descriptor: MessageDescriptor<CampaignActivityHomeScreenEventData> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.content.curriculum.CurriculumTaskProto.HomeScreenDisplayedEventData.CampaignActivityHomeScreenEventData",
                        messageClass = CampaignActivityHomeScreenEventData::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Each of the three string fields carries the same options entry,
                            // stored as raw unknown-field data on the field options.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "campaign_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "campaignId",
                                    value = CampaignActivityHomeScreenEventData::campaignId,
                                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                            listOf(UnknownField.Value(0, byteArrayOf(2))))))
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "activity_id",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "activityId",
                                    value = CampaignActivityHomeScreenEventData::activityId,
                                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                            listOf(UnknownField.Value(0, byteArrayOf(2))))))
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "activity_variant_id",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "activityVariantId",
                                    value = CampaignActivityHomeScreenEventData::activityVariantId,
                                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                            listOf(UnknownField.Value(0, byteArrayOf(2))))))
                                )
                            )
                        },
                    )

                /**
                 * Parses this leaf message the same way as the outer ones, with unrecognized field
                 * numbers kept in unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): CampaignActivityHomeScreenEventData =
                    decodeWithImpl(u)
            }
        }
    }
}
