/*
 * Defines immutable protobuf messages on the pbandk runtime that describe a course module:
 * progress and graduation texts, descriptive fields with a category enum and expected duration,
 * media links, and recommendations for what comes next. Each message pairs a data class holding
 * field values with a companion object whose MessageDescriptor lists each field's wire number,
 * type and JSON name. pbandk's decoding, merging and size computation all read that descriptor, so
 * descriptor entries and constructor properties must stay in step. Decoding starts at a
 * companion's decodeWith, which fills nested messages through their own companions and keeps
 * values it cannot place in unknownFields. Enum fields accept any number: known numbers map to
 * named singletons and others to UNRECOGNIZED instances.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Top-level message in which every section is an optional nested message. Null means the section
 * was absent on the wire, while an empty instance means it was present with nothing set. Equality
 * and hashing include unknownFields, so two messages that differ only in unrecognized data are not
 * equal.
 */
@Export
public data class ModuleMetadataProto(
    public val courseProgress: CourseProgressModuleProperties? = null,
    public val descriptors: DescriptorModuleProperties? = null,
    public val mediaResources: MediaResourceModuleProperties? = null,
    public val recommendationsProperties: RecommendationsModuleProperties? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this under protobuf rules: fields set in other take precedence, and a
     * section present on both sides is merged field by field rather than replaced. The narrowed
     * return type lets callers chain merges without casting.
     */
    public override operator fun plus(other: Message?): ModuleMetadataProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached. This holds only because every
     * property is a val, so the size cannot drift after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares section by section. Kotlin == on nullable properties treats two nulls as equal, so
     * two default instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ModuleMetadataProto) return false
        return courseProgress == other.courseProgress && descriptors == other.descriptors && mediaResources == other.mediaResources && recommendationsProperties == other.recommendationsProperties && unknownFields == other.unknownFields
    }

    /**
     * Combines the fields with the multiply-by-31 scheme and counts a null section as 0, which
     * keeps it consistent with equals. For a default instance every term is 0, and an empty map
     * also hashes to 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = courseProgress?.hashCode() ?: 0
        result = 31 * result + (descriptors?.hashCode() ?: 0)
        result = 31 * result + (mediaResources?.hashCode() ?: 0)
        result = 31 * result + (recommendationsProperties?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Nested sections print through their own toString, so the output nests one level per message.
     */
    override fun toString(): String = "ModuleMetadataProto(courseProgress=$courseProgress, descriptors=$descriptors, mediaResources=$mediaResources, recommendationsProperties=$recommendationsProperties, unknownFields=$unknownFields)"

    /**
     * Returns the shared companion descriptor, so every instance of this type reports the same
     * descriptor object.
     */
    public override val descriptor: MessageDescriptor<ModuleMetadataProto>
        get() = Companion.descriptor

    /**
     * Acts as the decoding entry point and holds the descriptor. The FieldDescriptor.Type.Message
     * entries in other descriptors name these companions to reach nested types.
     */
    public companion object : Message.Companion<ModuleMetadataProto> {
        /**
         * Lists the four sections under wire numbers 1 to 4. Each entry gives the proto name, the
         * number, the type, the property that reads the value, false for not belonging to a oneof,
         * and the JSON name. Companion::descriptor is passed as a property reference rather than a
         * value because this list is built while descriptor itself is still being initialized.
         */
        public override val descriptor: MessageDescriptor<ModuleMetadataProto> =
                MessageDescriptor(
                    "noom_contracts.nxgp.config.ModuleMetadataProto", ModuleMetadataProto::class,
                    Companion,
                    listOf(FieldDescriptor(Companion::descriptor, "course_progress", 1,
                                FieldDescriptor.Type.Message(CourseProgressModuleProperties), ModuleMetadataProto::courseProgress,
                                false, "courseProgress"),
                            FieldDescriptor(Companion::descriptor, "descriptors", 2,
                                FieldDescriptor.Type.Message(DescriptorModuleProperties), ModuleMetadataProto::descriptors,
                                false, "descriptors"),
                            FieldDescriptor(Companion::descriptor, "media_resources", 3,
                                FieldDescriptor.Type.Message(MediaResourceModuleProperties),
                                ModuleMetadataProto::mediaResources, false, "mediaResources"),
                            FieldDescriptor(Companion::descriptor, "recommendations_properties", 4,
                                FieldDescriptor.Type.Message(RecommendationsModuleProperties),
                                ModuleMetadataProto::recommendationsProperties, false,
                                "recommendationsProperties")))

        /**
         * Reads fields from the decoder and dispatches on wire numbers through the descriptor.
         * Numbers that match no entry are kept in unknownFields, so they survive a later
         * re-encode.
         */
        public override fun decodeWith(u: MessageDecoder): ModuleMetadataProto =
                decodeWithImpl(u)

        /**
         * Built on first use with every section null, the same content that decoding empty input
         * yields.
         */
        public val defaultInstance: ModuleMetadataProto by lazy {
            ModuleMetadataProto()
        }
    }

    /**
     * Progress section in which graduation is the only field not flagged deprecated. The three
     * deprecated strings are still decoded and encoded like any other field; the Kotlin annotation
     * only makes code that reads them produce warnings.
     */
    public data class CourseProgressModuleProperties(
        public val graduation: ModuleGraduation? = null,
        @Deprecated("Field marked deprecated in noom_contracts/nxgp/config/module_metadata_config.proto")
        public val title: String? = null,
        @Deprecated("Field marked deprecated in noom_contracts/nxgp/config/module_metadata_config.proto")
        public val description: String? = null,
        @Deprecated("Field marked deprecated in noom_contracts/nxgp/config/module_metadata_config.proto")
        public val iconUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge rules as the outer message: a graduation present on both sides is merged
         * field by field, and a string set in other overwrites the one here.
         */
        public override operator fun plus(other: Message?): CourseProgressModuleProperties =
                protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean {
            if (other !is CourseProgressModuleProperties) return false
            return graduation == other.graduation && title == other.title && description == other.description && iconUrl == other.iconUrl && unknownFields == other.unknownFields
        }

        /**
         * Hashes in constructor order, so graduation comes first even though its wire number is 4.
         * Hash order only has to agree with itself, so it has no effect on encoding.
         */
        override fun hashCode(): Int {
            var result = graduation?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "CourseProgressModuleProperties(graduation=$graduation, title=$title, description=$description, iconUrl=$iconUrl, unknownFields=$unknownFields)"

        public override val descriptor: MessageDescriptor<CourseProgressModuleProperties>
            get() = Companion.descriptor

        public companion object : Message.Companion<CourseProgressModuleProperties> {
            /**
             * Entries are ordered by wire number, which puts graduation last here although it is
             * first in the constructor. String(true) marks each string as having presence, which
             * is why these properties are nullable: a null is left off the wire, while an empty
             * string is written.
             */
            public override val descriptor: MessageDescriptor<CourseProgressModuleProperties> =
                    MessageDescriptor(
                        "noom_contracts.nxgp.config.ModuleMetadataProto.CourseProgressModuleProperties",
                        CourseProgressModuleProperties::class,
                        Companion,
                        listOf(FieldDescriptor(Companion::descriptor, "title", 1,
                                    FieldDescriptor.Type.Primitive.String(true),
                                    CourseProgressModuleProperties::title, false, "title", options =
                                    FieldOptions(deprecated = true)),
                                FieldDescriptor(Companion::descriptor, "description", 2,
                                    FieldDescriptor.Type.Primitive.String(true),
                                    CourseProgressModuleProperties::description, false, "description",
                                    options = FieldOptions(deprecated = true)),
                                FieldDescriptor(Companion::descriptor, "icon_url", 3,
                                    FieldDescriptor.Type.Primitive.String(true),
                                    CourseProgressModuleProperties::iconUrl, false, "iconUrl",
                                    options = FieldOptions(deprecated = true)),
                                FieldDescriptor(Companion::descriptor, "graduation", 4,
                                    FieldDescriptor.Type.Message(ModuleGraduation),
                                    CourseProgressModuleProperties::graduation, false, "graduation")))

            /**
             * When field 4 appears, the graduation is decoded through ModuleGraduation's
             * companion.
             */
            public override fun decodeWith(u: MessageDecoder): CourseProgressModuleProperties =
                    decodeWithImpl(u)

            /**
             * Built on first use with every field null, including graduation.
             */
            public val defaultInstance: CourseProgressModuleProperties by lazy {
                CourseProgressModuleProperties()
            }
        }

        /**
         * Graduation content for a module. descriptions is a repeated field, so it defaults to an
         * empty list rather than null, and an absent list cannot be told apart from an empty one.
         */
        public data class ModuleGraduation(
            public val descriptions: List<String> = emptyList(),
            public val activityId: String? = null,
            public val title: String? = null,
            @Deprecated("Field marked deprecated in noom_contracts/nxgp/config/module_metadata_config.proto")
            public val confirmationTitle: String? = null,
            public val animationUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Under merge rules the descriptions from other are appended after these, while each
             * string set in other overwrites the one here. For example, merging descriptions [a]
             * with [b] gives [a, b].
             */
            public override operator fun plus(other: Message?): ModuleGraduation = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            override fun equals(other: Any?): Boolean {
                if (other !is ModuleGraduation) return false
                return descriptions == other.descriptions && activityId == other.activityId && title == other.title && confirmationTitle == other.confirmationTitle && animationUrl == other.animationUrl && unknownFields == other.unknownFields
            }

            override fun hashCode(): Int {
                // descriptions is non-null, so its hash is used directly. An empty list hashes to
                // 1 under the List contract, and four nulls plus an empty map then give 31, 961,
                // 29791, 923521 and finally 28629151, so a default ModuleGraduation does not hash
                // to 0.
                var result = descriptions.hashCode()
                result = 31 * result + (activityId?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (confirmationTitle?.hashCode() ?: 0)
                result = 31 * result + (animationUrl?.hashCode() ?: 0)
                result = 31 * result + unknownFields.hashCode()
                return result
            }

            override fun toString(): String = "ModuleGraduation(descriptions=$descriptions, activityId=$activityId, title=$title, confirmationTitle=$confirmationTitle, animationUrl=$animationUrl, unknownFields=$unknownFields)"

            public override val descriptor: MessageDescriptor<ModuleGraduation>
                get() = Companion.descriptor

            public companion object : Message.Companion<ModuleGraduation> {
                /**
                 * descriptions uses Repeated over a String without presence because list elements
                 * can never be null. The other strings keep presence, and confirmation_title also
                 * carries the deprecated option.
                 */
                public override val descriptor: MessageDescriptor<ModuleGraduation> =
                        MessageDescriptor(
                            "noom_contracts.nxgp.config.ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation",
                            ModuleGraduation::class,
                            Companion,
                            listOf(FieldDescriptor(Companion::descriptor, "activity_id", 1,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        ModuleGraduation::activityId, false, "activityId"),
                                    FieldDescriptor(Companion::descriptor, "title", 2,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        ModuleGraduation::title, false, "title"),
                                    FieldDescriptor(Companion::descriptor, "descriptions", 3,
                                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                        ModuleGraduation::descriptions, false, "descriptions"),
                                    FieldDescriptor(Companion::descriptor, "confirmation_title", 4,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        ModuleGraduation::confirmationTitle, false, "confirmationTitle",
                                        options = FieldOptions(deprecated = true)),
                                    FieldDescriptor(Companion::descriptor, "animation_url", 5,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        ModuleGraduation::animationUrl, false, "animationUrl")))

                /**
                 * Each occurrence of field 3 appends one string, so descriptions keeps the order
                 * found on the wire.
                 */
                public override fun decodeWith(u: MessageDecoder): ModuleGraduation =
                        decodeWithImpl(u)

                /**
                 * Built on first use with an empty descriptions list and every string null.
                 */
                public val defaultInstance: ModuleGraduation by lazy { ModuleGraduation() }
            }
        }
    }

    /**
     * Descriptive section. Both enum fields are nullable: null means absent, while a present
     * number that matches no constant becomes an UNRECOGNIZED value rather than being dropped. The
     * two day counts are independent Int32 values, and no relation between them is enforced here.
     */
    public data class DescriptorModuleProperties(
        public val title: String? = null,
        public val description: String? = null,
        public val moduleCategory: ModuleCategory.Value? = null,
        public val expectedMinNumberOfDaysToComplete: Int? = null,
        public val expectedMaxNumberOfDaysToComplete: Int? = null,
        public val coursePack: CoursePackProto.CoursePackSlug.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * A day count or enum set in other overwrites the one here, and a null in other keeps the
         * current value.
         */
        public override operator fun plus(other: Message?): DescriptorModuleProperties =
                protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean {
            if (other !is DescriptorModuleProperties) return false
            // Enum fields compare through Value.equals, which looks only at the number.
            return title == other.title && description == other.description && moduleCategory == other.moduleCategory && expectedMinNumberOfDaysToComplete == other.expectedMinNumberOfDaysToComplete && expectedMaxNumberOfDaysToComplete == other.expectedMaxNumberOfDaysToComplete && coursePack == other.coursePack && unknownFields == other.unknownFields
        }

        /**
         * A null count contributes 0, and so does a present 0, because an Int hashes to itself.
         * Those two cases therefore share a hash term, but equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (moduleCategory?.hashCode() ?: 0)
            result = 31 * result + (expectedMinNumberOfDaysToComplete?.hashCode() ?: 0)
            result = 31 * result + (expectedMaxNumberOfDaysToComplete?.hashCode() ?: 0)
            result = 31 * result + (coursePack?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "DescriptorModuleProperties(title=$title, description=$description, moduleCategory=$moduleCategory, expectedMinNumberOfDaysToComplete=$expectedMinNumberOfDaysToComplete, expectedMaxNumberOfDaysToComplete=$expectedMaxNumberOfDaysToComplete, coursePack=$coursePack, unknownFields=$unknownFields)"

        public override val descriptor: MessageDescriptor<DescriptorModuleProperties>
            get() = Companion.descriptor

        public companion object : Message.Companion<DescriptorModuleProperties> {
            /**
             * module_category and course_pack are Enum types with presence, decoded through the
             * ModuleCategory.Value and CoursePackProto.CoursePackSlug.Value companions. The day
             * counts are Int32 with presence, so a present 0 is written while a null is not.
             */
            public override val descriptor: MessageDescriptor<DescriptorModuleProperties> =
                    MessageDescriptor(
                        "noom_contracts.nxgp.config.ModuleMetadataProto.DescriptorModuleProperties",
                        DescriptorModuleProperties::class, Companion,
                        listOf(FieldDescriptor(Companion::descriptor, "title", 1,
                                FieldDescriptor.Type.Primitive.String(true),
                                DescriptorModuleProperties::title, false, "title"),
                                FieldDescriptor(Companion::descriptor, "description", 2,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        DescriptorModuleProperties::description, false, "description"),
                                FieldDescriptor(Companion::descriptor, "module_category", 3,
                                        FieldDescriptor.Type.Enum(ModuleCategory.Value, true),
                                        DescriptorModuleProperties::moduleCategory, false,
                                        "moduleCategory"),
                                FieldDescriptor(Companion::descriptor,
                                        "expected_min_number_of_days_to_complete", 4,
                                        FieldDescriptor.Type.Primitive.Int32(true),
                                        DescriptorModuleProperties::expectedMinNumberOfDaysToComplete,
                                        false, "expectedMinNumberOfDaysToComplete"),
                                FieldDescriptor(Companion::descriptor,
                                        "expected_max_number_of_days_to_complete", 5,
                                        FieldDescriptor.Type.Primitive.Int32(true),
                                        DescriptorModuleProperties::expectedMaxNumberOfDaysToComplete,
                                        false, "expectedMaxNumberOfDaysToComplete"),
                                FieldDescriptor(Companion::descriptor, "course_pack", 6,
                                        FieldDescriptor.Type.Enum(CoursePackProto.CoursePackSlug.Value, true),
                                        DescriptorModuleProperties::coursePack, false, "coursePack")))

            /**
             * Enum numbers are resolved through each enum companion's fromValue, so an unfamiliar
             * category number arrives as UNRECOGNIZED rather than as an error.
             */
            public override fun decodeWith(u: MessageDecoder): DescriptorModuleProperties =
                    decodeWithImpl(u)

            /**
             * Built on first use with every field null.
             */
            public val defaultInstance: DescriptorModuleProperties by lazy {
                DescriptorModuleProperties()
            }
        }

        /**
         * A message with no fields that serves only as a namespace for Value. Its descriptor has
         * an empty field list, so any decoded field lands in unknownFields, which is the only
         * thing equality and hashing see.
         */
        public data class ModuleCategory(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            public override operator fun plus(other: Message?): ModuleCategory = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            override fun equals(other: Any?): Boolean {
                if (other !is ModuleCategory) return false
                return unknownFields == other.unknownFields
            }

            /**
             * With unknownFields as the only content, a default instance hashes to 0.
             */
            override fun hashCode(): Int = unknownFields.hashCode()

            override fun toString(): String = "ModuleCategory(unknownFields=$unknownFields)"

            public override val descriptor: MessageDescriptor<ModuleCategory>
                get() = Companion.descriptor

            public companion object : Message.Companion<ModuleCategory> {
                /**
                 * The empty field list means this message never writes anything except the unknown
                 * fields it carries.
                 */
                public override val descriptor: MessageDescriptor<ModuleCategory> =
                        MessageDescriptor(
                            "noom_contracts.nxgp.config.ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory",
                            ModuleCategory::class, Companion, listOf())

                public override fun decodeWith(u: MessageDecoder): ModuleCategory =
                        decodeWithImpl(u)

                public val defaultInstance: ModuleCategory by lazy { ModuleCategory() }
            }

            /**
             * Enum values are kept as a sealed class rather than a Kotlin enum so that a number
             * outside the known set can still be held and written back unchanged. name is null
             * only for UNRECOGNIZED.
             */
            public sealed class Value(override val `value`: Int, override val name: String? = null) :
                    Message.Enum {
                /**
                 * Equality uses the number alone. An UNRECOGNIZED built directly with 3 therefore
                 * equals WEIGHT_LOSS_BARRIERS, and two UNRECOGNIZED(42) objects are equal although
                 * they are separate instances.
                 */
                public override fun equals(other: Any?): Boolean = other is Value &&
                        other.value == value

                /**
                 * Agrees with equals by hashing only the number. An Int hashes to itself, so
                 * WOMENS_HEALTH hashes to 7.
                 */
                public override fun hashCode(): Int = value.hashCode()

                /**
                 * A value without a name prints as UNRECOGNIZED; for example, fromValue(42) prints
                 * as …Value.UNRECOGNIZED(value=42).
                 */
                public override fun toString(): String = "ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * Holds number 0, the enum's zero value.
                 */
                public object UNKNOWN : Value(0, "UNKNOWN")

                public object NUTRITION_HEALTHY_EATING : Value(1, "NUTRITION_HEALTHY_EATING")

                public object MOTIVATION_GOALS_HABITS : Value(2, "MOTIVATION_GOALS_HABITS")

                public object WEIGHT_LOSS_BARRIERS : Value(3, "WEIGHT_LOSS_BARRIERS")

                public object MOVEMENT_SLEEP_HEALTH_HABITS : Value(4, "MOVEMENT_SLEEP_HEALTH_HABITS")

                public object MENTAL_HEALTH_MINDFULNESS : Value(5, "MENTAL_HEALTH_MINDFULNESS")

                public object WEIGHT_LOSS_MAINTENANCE : Value(6, "WEIGHT_LOSS_MAINTENANCE")

                public object WOMENS_HEALTH : Value(7, "WOMENS_HEALTH")

                public object WEIGHT_LOSS_MEDICATIONS : Value(8, "WEIGHT_LOSS_MEDICATIONS")

                // Holds a number that matches none of the known constants.
                public class UNRECOGNIZED(`value`: Int) : Value(value)

                /**
                 * The lookup functions here are what the enum field descriptors use to turn wire
                 * numbers and JSON names into values.
                 */
                public companion object : Message.Enum.Companion<Value> {
                    /**
                     * Built once on first use, and both lookups search it in order. UNRECOGNIZED
                     * is not in the list, so fromName can never return it.
                     */
                    public val values: List<Value> by lazy {
                        listOf(Value.UNKNOWN, Value.NUTRITION_HEALTHY_EATING,
                            Value.MOTIVATION_GOALS_HABITS, Value.WEIGHT_LOSS_BARRIERS,
                            Value.MOVEMENT_SLEEP_HEALTH_HABITS, Value.MENTAL_HEALTH_MINDFULNESS,
                            Value.WEIGHT_LOSS_MAINTENANCE, Value.WOMENS_HEALTH,
                            Value.WEIGHT_LOSS_MEDICATIONS)
                    }

                    /**
                     * Does a linear search over the nine known values and never throws. A miss
                     * allocates a new UNRECOGNIZED on each call. For example, 5 yields
                     * MENTAL_HEALTH_MINDFULNESS, while 9 or -1 yields UNRECOGNIZED carrying that
                     * number.
                     */
                    public override fun fromValue(`value`: Int): Value =
                            values.firstOrNull { it.value == value } ?: ModuleCategory.Value.UNRECOGNIZED(value)

                    /**
                     * Matches the exact, case-sensitive name. Unlike fromValue, it throws
                     * IllegalArgumentException on a miss, so fromName("womens_health") and
                     * fromName("UNRECOGNIZED") both throw.
                     */
                    public override fun fromName(name: String): Value = values.firstOrNull { it.name == name
                            } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }
        }
    }

    /**
     * Media section with two optional link strings, stored as received with no format check.
     */
    public data class MediaResourceModuleProperties(
        public val iconUrl: String? = null,
        public val bannerImageUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): MediaResourceModuleProperties =
                protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean {
            if (other !is MediaResourceModuleProperties) return false
            return iconUrl == other.iconUrl && bannerImageUrl == other.bannerImageUrl && unknownFields == other.unknownFields
        }

        /**
         * A default instance hashes to 0, since both strings are null and the map is empty.
         */
        override fun hashCode(): Int {
            var result = iconUrl?.hashCode() ?: 0
            result = 31 * result + (bannerImageUrl?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "MediaResourceModuleProperties(iconUrl=$iconUrl, bannerImageUrl=$bannerImageUrl, unknownFields=$unknownFields)"

        public override val descriptor: MessageDescriptor<MediaResourceModuleProperties>
            get() = Companion.descriptor

        public companion object : Message.Companion<MediaResourceModuleProperties> {
            /**
             * icon_url is field 1 here but field 3 in the progress section, because each message
             * numbers its fields independently.
             */
            public override val descriptor: MessageDescriptor<MediaResourceModuleProperties> =
                    MessageDescriptor(
                        "noom_contracts.nxgp.config.ModuleMetadataProto.MediaResourceModuleProperties",
                        MediaResourceModuleProperties::class, Companion,
                        listOf(FieldDescriptor(Companion::descriptor, "icon_url", 1,
                                FieldDescriptor.Type.Primitive.String(true),
                                MediaResourceModuleProperties::iconUrl, false, "iconUrl"),
                                FieldDescriptor(Companion::descriptor, "banner_image_url", 2,
                                        FieldDescriptor.Type.Primitive.String(true),
                                        MediaResourceModuleProperties::bannerImageUrl, false,
                                        "bannerImageUrl")))

            public override fun decodeWith(u: MessageDecoder): MediaResourceModuleProperties =
                    decodeWithImpl(u)

            public val defaultInstance: MediaResourceModuleProperties by lazy {
                MediaResourceModuleProperties()
            }
        }
    }

    /**
     * Recommendations section. The two repeated lists default to empty,
     * removeFromCourseMapForSegments holds an optional SegmentationRuleProto, and globalScoreIndex
     * is an optional Int32.
     */
    public data class RecommendationsModuleProperties(
        public val recommendedNextModuleIds: List<String> = emptyList(),
        public val recommendedNextCoursePacks: List<CoursePackRecommendationProto> = emptyList(),
        public val removeFromCourseMapForSegments: SegmentationRuleProto? = null,
        public val globalScoreIndex: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging appends both lists from other after these, so merging twice with the same other
         * duplicates their entries. A segmentation rule present on both sides is merged field by
         * field.
         */
        public override operator fun plus(other: Message?): RecommendationsModuleProperties =
                protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean {
            if (other !is RecommendationsModuleProperties) return false
            return recommendedNextModuleIds == other.recommendedNextModuleIds &&
                    recommendedNextCoursePacks == other.recommendedNextCoursePacks &&
                    removeFromCourseMapForSegments == other.removeFromCourseMapForSegments &&
                    globalScoreIndex == other.globalScoreIndex && unknownFields ==
                    other.unknownFields
        }

        /**
         * Calls hashCode on the nullable properties directly. Kotlin's Any?.hashCode extension
         * returns 0 for null, so this matches the ?: 0 form used in the other messages.
         */
        override fun hashCode(): Int {
            var result = recommendedNextModuleIds.hashCode()
            result = 31 * result + recommendedNextCoursePacks.hashCode()
            result = 31 * result + removeFromCourseMapForSegments.hashCode()
            result = 31 * result + globalScoreIndex.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "RecommendationsModuleProperties(recommendedNextModuleIds=$recommendedNextModuleIds, recommendedNextCoursePacks=$recommendedNextCoursePacks, removeFromCourseMapForSegments=$removeFromCourseMapForSegments, globalScoreIndex=$globalScoreIndex, unknownFields=$unknownFields)"

        public override val descriptor: MessageDescriptor<RecommendationsModuleProperties>
            get() = Companion.descriptor

        public companion object : Message.Companion<RecommendationsModuleProperties> {
            /**
             * Wire order differs from constructor order: global_score_index is field 2, the course
             * pack list is field 3, and the segmentation rule is field 4.
             */
            public override val descriptor: MessageDescriptor<RecommendationsModuleProperties> =
                    MessageDescriptor(
                        "noom_contracts.nxgp.config.ModuleMetadataProto.RecommendationsModuleProperties",
                        RecommendationsModuleProperties::class, Companion,
                        listOf(FieldDescriptor(Companion::descriptor, "recommended_next_module_ids",
                                1,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                RecommendationsModuleProperties::recommendedNextModuleIds, false,
                                "recommendedNextModuleIds"),
                                FieldDescriptor(Companion::descriptor, "global_score_index", 2,
                                        FieldDescriptor.Type.Primitive.Int32(true),
                                        RecommendationsModuleProperties::globalScoreIndex, false,
                                        "globalScoreIndex"),
                                FieldDescriptor(Companion::descriptor,
                                        "recommended_next_course_packs", 3,
                                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CoursePackRecommendationProto)),
                                        RecommendationsModuleProperties::recommendedNextCoursePacks,
                                        false, "recommendedNextCoursePacks"),
                                FieldDescriptor(Companion::descriptor,
                                        "remove_from_course_map_for_segments", 4,
                                        FieldDescriptor.Type.Message(SegmentationRuleProto),
                                        RecommendationsModuleProperties::removeFromCourseMapForSegments,
                                        false, "removeFromCourseMapForSegments")))

            /**
             * Each occurrence of field 3 decodes one CoursePackRecommendationProto through its
             * companion and appends it, keeping wire order.
             */
            public override fun decodeWith(u: MessageDecoder): RecommendationsModuleProperties =
                    decodeWithImpl(u)

            public val defaultInstance: RecommendationsModuleProperties by lazy {
                RecommendationsModuleProperties()
            }
        }

        /**
         * slug is the only enum field in this file without presence, so it is never null and
         * defaults to fromValue(0). Under proto3 rules that zero value is not written, so a zero
         * slug and an absent one decode to the same message.
         */
        public data class CoursePackRecommendationProto(
            public val slug: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            public override operator fun plus(other: Message?): CoursePackRecommendationProto =
                    protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            override fun equals(other: Any?): Boolean {
                if (other !is CoursePackRecommendationProto) return false
                return slug == other.slug && unknownFields == other.unknownFields
            }

            override fun hashCode(): Int {
                var result = slug.hashCode()
                result = 31 * result + unknownFields.hashCode()
                return result
            }

            override fun toString(): String = "CoursePackRecommendationProto(slug=$slug, unknownFields=$unknownFields)"

            public override val descriptor: MessageDescriptor<CoursePackRecommendationProto>
                get() = Companion.descriptor

            public companion object : Message.Companion<CoursePackRecommendationProto> {
                /**
                 * Type.Enum is given without the presence flag, matching the non-null slug
                 * property.
                 */
                public override val descriptor: MessageDescriptor<CoursePackRecommendationProto> =
                        MessageDescriptor(
                            "noom_contracts.nxgp.config.ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto",
                            CoursePackRecommendationProto::class, Companion,
                            listOf(FieldDescriptor(Companion::descriptor, "slug", 1,
                                    FieldDescriptor.Type.Enum(CoursePackProto.CoursePackSlug.Value),
                                    CoursePackRecommendationProto::slug, false, "slug")))

                public override fun decodeWith(u: MessageDecoder): CoursePackRecommendationProto =
                        decodeWithImpl(u)

                /**
                 * Built on first use, so its slug is whatever fromValue(0) returns.
                 */
                public val defaultInstance: CoursePackRecommendationProto by lazy {
                    CoursePackRecommendationProto()
                }
            }
        }
    }
}
