/*
 * Defines an immutable protobuf message, for use with pbandk, that holds default settings for one
 * tool: a widget id, default pinned, enabled and success-kit flags, a content URL, tracker
 * configurations and optional metadata. Each message class pairs its data class with a companion
 * object whose descriptor maps protobuf field numbers, wire types and JSON names onto Kotlin
 * properties. The library's encode, decode and merge code works from that descriptor. The nested
 * Widget message has no fields and only scopes the Id enum, which turns wire integers into named
 * constants and keeps numbers it does not know in UNRECOGNIZED.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.tools.trackers.TrackerConfigurationProto

/**
 * A data structure where tool configuration can be saved.
 */
@pbandk.Export
data class ToolConfigurationProto(
    val clientWidgetId: com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id = com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id.fromValue(0),
    val pinnedByDefault: kotlin.Boolean = false,
    val isInSuccessKitByDefault: kotlin.Boolean = false,
    val contentUrl: kotlin.String = "",
    val trackers: List<TrackerConfigurationProto> = emptyList(),
    val metadata: com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata? = null,
    val enabledByDefault: kotlin.Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The `+` operator hands the merge to protoMergeImpl, which is declared outside this file and
     * returns a new ToolConfigurationProto; neither operand is changed, because every property is
     * a val.
     */
    override operator fun plus(other: pbandk.Message?): ToolConfigurationProto = protoMergeImpl(other)
    /**
     * The encoded size is worked out by the Message supertype the first time it is read and then
     * cached for this instance, which relies on the constructor values staying the same for the
     * object's lifetime.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * The getter returns the single descriptor held by the companion, so every instance shares one
     * field table and no per-instance descriptor is built.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto> get() = Companion.descriptor

    /**
     * Wraps the optional success-kit details; its descriptor uses field number 2 for
     * successKitMetadata, so a decoded Metadata always has a null successKitMetadata when that
     * field is missing from the input.
     */
    data class Metadata(
        val successKitMetadata: com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * The merge, the cached size and the shared descriptor follow the same pattern as the
         * outer message, but are typed to Metadata.
         */
        override operator fun plus(other: pbandk.Message?): Metadata = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata> get() = Companion.descriptor

        /**
         * Its three strings are nullable and declared with hasPresence = true, so null (never set)
         * can be told apart from an explicitly sent empty string.
         */
        data class SuccessKitMetadata(
            val title: kotlin.String? = null,
            val subheader: kotlin.String? = null,
            val imageUrl: kotlin.String? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            /**
             * The merge, size and descriptor members follow the outer message's pattern, typed to
             * SuccessKitMetadata.
             */
            override operator fun plus(other: pbandk.Message?): SuccessKitMetadata = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata> get() = Companion.descriptor

            /**
             * The companion lets pbandk decode this type through decodeWith and find its field
             * layout through descriptor.
             */
            companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata> {
                /**
                 * Built on first use with all three strings null, so it stands for a message in
                 * which no field is set.
                 */
                val defaultInstance by lazy { com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata() }
                /**
                 * Decoding is delegated to decodeWithImpl, which is declared outside this file and
                 * reads fields according to the descriptor below.
                 */
                override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata.decodeWithImpl(u)

                /**
                 * The descriptor maps wire numbers 1, 2 and 3 to title, subheader and image_url,
                 * and the JSON name for image_url is imageUrl. Each FieldDescriptor takes
                 * this::descriptor as a property reference, not a value, because descriptor is
                 * still being initialised while this list is built, and reading it directly at
                 * that moment would give null.
                 */
                override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata> = pbandk.MessageDescriptor(
                    fullName = "noom_contracts.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata",
                    messageClass = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata::class,
                    messageCompanion = this,
                    fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata::title
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subheader",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "subheader",
                                value = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata::subheader
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "image_url",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "imageUrl",
                                value = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata::imageUrl
                            )
                        )
                                                                                                                                                       )

            }
        }

        /**
         * The companion has the same role as the one above, but for Metadata.
         */
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata> {
            /**
             * Built lazily with successKitMetadata set to null.
             */
            val defaultInstance by lazy { com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata() }
            /**
             * Decoding goes through decodeWithImpl, declared outside this file.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.decodeWithImpl(u)

            /**
             * There is one entry only: field 2, a nested message decoded through
             * SuccessKitMetadata.Companion. No field number 1 is declared, so a field 1 in the
             * input has no property to land in here.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.ToolConfigurationProto.Metadata",
                messageClass = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "success_kit_metadata",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.SuccessKitMetadata.Companion),
                            jsonName = "successKitMetadata",
                            value = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata::successKitMetadata
                        )
                    )
            )

        }
    }

    /**
     * The companion supplies the decode entry point and the field table for the top-level message.
     */
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.ToolConfigurationProto> {
        /**
         * The lazy default has clientWidgetId as Widget.Id.UNKNOWN (value 0), all flags false,
         * contentUrl empty, no trackers and null metadata.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.tools.ToolConfigurationProto() }
        /**
         * Decoding is delegated to decodeWithImpl, declared outside this file.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.ToolConfigurationProto = com.solveren.contracts.android.tools.ToolConfigurationProto.decodeWithImpl(u)

        /**
         * The field order follows the wire numbers 1 to 7, not the order of the constructor
         * parameters; for example, enabled_by_default is 7 even though metadata (6) comes before
         * it. client_widget_id is read through Widget.Id.Companion, so unknown integers become
         * UNRECOGNIZED. content_url has no hasPresence flag, so an unset value and an empty string
         * cannot be told apart. trackers is a repeated message field whose elements are decoded by
         * TrackerConfigurationProto.Companion.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.tools.ToolConfigurationProto",
            messageClass = com.solveren.contracts.android.tools.ToolConfigurationProto::class,
            messageCompanion = this,
            fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_widget_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id.Companion),
                        jsonName = "clientWidgetId",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::clientWidgetId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pinned_by_default",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "pinnedByDefault",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::pinnedByDefault
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_in_success_kit_by_default",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInSuccessKitByDefault",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::isInSuccessKitByDefault
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_url",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentUrl",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::contentUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trackers",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = TrackerConfigurationProto.Companion
                        )),
                        jsonName = "trackers",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::trackers
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metadata",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.ToolConfigurationProto.Metadata.Companion),
                        jsonName = "metadata",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::metadata
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled_by_default",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabledByDefault",
                        value = com.solveren.contracts.android.tools.ToolConfigurationProto::enabledByDefault
                    )
                )
        )

    }

    /**
     * Carries no fields of its own, only unknownFields; it exists as a message so that Id has a
     * qualified name, ToolConfigurationProto.Widget.Id.
     */
    data class Widget(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * The merge, size and descriptor members follow the outer message's pattern, typed to
         * Widget.
         */
        override operator fun plus(other: pbandk.Message?): Widget = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Widget> get() = Companion.descriptor

        /**
         * value is the integer number sent on the wire. name is the protobuf constant name and
         * stays null only for UNRECOGNIZED.
         */
        sealed class Id(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
            /**
             * Equality compares only value, so UNRECOGNIZED(3) and DAILY_STEPS are equal even
             * though they are different classes; code that needs the named constant should get it
             * from fromValue rather than rely on ==.
             */
            override fun equals(other: kotlin.Any?): kotlin.Boolean = other is com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id && other.value == value
            /**
             * The hash uses value alone, which keeps it consistent with equals, so equal ids land
             * in the same hash bucket.
             */
            override fun hashCode(): kotlin.Int = value.hashCode()
            /**
             * For example, LOG_MEALS prints as
             * ToolConfigurationProto.Widget.Id.LOG_MEALS(value=1), and UNRECOGNIZED(99) prints as
             * ToolConfigurationProto.Widget.Id.UNRECOGNIZED(value=99) because its name is null.
             */
            override fun toString(): kotlin.String = "ToolConfigurationProto.Widget.Id.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Value 0 is the default for clientWidgetId, because the constructor default calls
             * fromValue(0), which finds this object.
             */
            object UNKNOWN : Id(0, "UNKNOWN")
            object LOG_MEALS : Id(1, "LOG_MEALS")
            object WEIGH_IN : Id(2, "WEIGH_IN")
            object DAILY_STEPS : Id(3, "DAILY_STEPS")
            object MEDICATION : Id(4, "MEDICATION")
            object BLOOD_GLUCOSE : Id(5, "BLOOD_GLUCOSE")
            object BLOOD_PRESSURE : Id(6, "BLOOD_PRESSURE")
            object WATER_LOGGING : Id(7, "WATER_LOGGING")
            object MOOD : Id(8, "MOOD")
            object ACTIVITY_BRAIN_DUMP : Id(9, "ACTIVITY_BRAIN_DUMP")
            object ACTIVITY_CREATE_POSITIVE_EXPERIENCES : Id(10, "ACTIVITY_CREATE_POSITIVE_EXPERIENCES")
            object ACTIVITY_CREATE_SPACE : Id(11, "ACTIVITY_CREATE_SPACE")
            object ACTIVITY_DEFUSE_THOUGHTS : Id(12, "ACTIVITY_DEFUSE_THOUGHTS")
            object ACTIVITY_FEEL_FEELINGS : Id(13, "ACTIVITY_FEEL_FEELINGS")
            object ACTIVITY_FREE_FEELINGS : Id(14, "ACTIVITY_FREE_FEELINGS")
            object ACTIVITY_GAMETIME : Id(15, "ACTIVITY_GAMETIME")
            object ACTIVITY_GET_GROUNDED : Id(16, "ACTIVITY_GET_GROUNDED")
            object ACTIVITY_GRATITUDE_REMIX : Id(17, "ACTIVITY_GRATITUDE_REMIX")
            object ACTIVITY_MOVE : Id(18, "ACTIVITY_MOVE")
            object ACTIVITY_REFRAME : Id(19, "ACTIVITY_REFRAME")
            object ACTIVITY_RIDE_WAVES : Id(20, "ACTIVITY_RIDE_WAVES")
            object ACTIVITY_SELF_COMPASSION_BREAK : Id(21, "ACTIVITY_SELF_COMPASSION_BREAK")
            object ACTIVITY_SHARPEN_TOOLKIT : Id(22, "ACTIVITY_SHARPEN_TOOLKIT")
            object ACTIVITY_SLEEP : Id(23, "ACTIVITY_SLEEP")
            object ACTIVITY_SOOTHE : Id(24, "ACTIVITY_SOOTHE")
            object STRESS : Id(25, "STRESS")
            object FOOD_COLOR_LOOK_UP : Id(26, "FOOD_COLOR_LOOK_UP")
            object GROCERY_PLANNER : Id(27, "GROCERY_PLANNER")
            object BREATHING_EXERCISES : Id(28, "BREATHING_EXERCISES")
            object MEDITATION : Id(29, "MEDITATION")
            object FITNESS_WORKOUTS : Id(30, "FITNESS_WORKOUTS")
            object MUSCLE_DEFENSE : Id(31, "MUSCLE_DEFENSE")
            object LESSONS : Id(32, "LESSONS")
            object MOVE : Id(33, "MOVE")
            object SLEEP : Id(34, "SLEEP")
            object VIDEO_MEDITATION : Id(35, "VIDEO_MEDITATION")
            /**
             * The Kotlin object name and its protobuf name differ here: fromName("RAPID_RELIEF")
             * returns RELIEF, while fromName("RELIEF") throws, and toString prints RAPID_RELIEF.
             */
            object RELIEF : Id(36, "RAPID_RELIEF")
            object REFRAME : Id(37, "REFRAME")
            object RIDE_THE_WAVE : Id(38, "RIDE_THE_WAVE")
            object CREATE_SPACE : Id(39, "CREATE_SPACE")
            object SELF_CARE : Id(40, "SELF_CARE")
            object ZUMBA : Id(41, "ZUMBA")
            object ARTICLE_NAUSEA : Id(42, "ARTICLE_NAUSEA")
            object ARTICLE_CONSTIPATION : Id(43, "ARTICLE_CONSTIPATION")
            object ARTICLE_HEADACHES : Id(44, "ARTICLE_HEADACHES")
            object ARTICLE_FATIGUE : Id(45, "ARTICLE_FATIGUE")
            object ARTICLE_INJECTION : Id(46, "ARTICLE_INJECTION")
            object RECIPES : Id(47, "RECIPES")
            object PREMIUM_MEAL_PLANS : Id(48, "PREMIUM_MEAL_PLANS")
            object BODY_SCAN : Id(49, "BODY_SCAN")
            object ARTICLE_TAPERING_BEST_PRACTICES : Id(50, "ARTICLE_TAPERING_BEST_PRACTICES")
            object ARTICLE_MAINTENANCE_HABITS : Id(51, "ARTICLE_MAINTENANCE_HABITS")
            object ARTICLE_DIARRHEA : Id(52, "ARTICLE_DIARRHEA")
            object ARTICLE_INDIGESTION : Id(53, "ARTICLE_INDIGESTION")
            object BLOOD_GLUCOSE_TRACKING : Id(54, "BLOOD_GLUCOSE_TRACKING")
            object ARTICLE_SCIENCE_AM : Id(55, "ARTICLE_SCIENCE_AM")
            object ARTICLE_PROTEIN_GUIDE : Id(56, "ARTICLE_PROTEIN_GUIDE")
            object ARTICLE_SLEEP_CHEAT_SHEET : Id(57, "ARTICLE_SLEEP_CHEAT_SHEET")
            object ARTICLE_WORKOUTS_FIT_STRONG : Id(58, "ARTICLE_WORKOUTS_FIT_STRONG")
            object ARTICLE_HOT_FLASHES : Id(59, "ARTICLE_HOT_FLASHES")
            /**
             * Holds any wire number with no named constant, with a null name, so the original
             * integer is kept in value. A new instance is made for each lookup that misses.
             */
            class UNRECOGNIZED(value: kotlin.Int) : Id(value)

            companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id> {
                // Every named constant, from value 0 to 59 in order, is listed here, and both
                // lookups scan this list in turn. A constant added above but left out of this list
                // would never come back from fromValue or fromName.
                val values: List<com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id> by lazy { listOf(UNKNOWN, LOG_MEALS, WEIGH_IN, DAILY_STEPS, MEDICATION, BLOOD_GLUCOSE, BLOOD_PRESSURE, WATER_LOGGING, MOOD, ACTIVITY_BRAIN_DUMP, ACTIVITY_CREATE_POSITIVE_EXPERIENCES, ACTIVITY_CREATE_SPACE, ACTIVITY_DEFUSE_THOUGHTS, ACTIVITY_FEEL_FEELINGS, ACTIVITY_FREE_FEELINGS, ACTIVITY_GAMETIME, ACTIVITY_GET_GROUNDED, ACTIVITY_GRATITUDE_REMIX, ACTIVITY_MOVE, ACTIVITY_REFRAME, ACTIVITY_RIDE_WAVES, ACTIVITY_SELF_COMPASSION_BREAK, ACTIVITY_SHARPEN_TOOLKIT, ACTIVITY_SLEEP, ACTIVITY_SOOTHE, STRESS, FOOD_COLOR_LOOK_UP, GROCERY_PLANNER, BREATHING_EXERCISES, MEDITATION, FITNESS_WORKOUTS, MUSCLE_DEFENSE, LESSONS, MOVE, SLEEP, VIDEO_MEDITATION, RELIEF, REFRAME, RIDE_THE_WAVE, CREATE_SPACE, SELF_CARE, ZUMBA, ARTICLE_NAUSEA, ARTICLE_CONSTIPATION, ARTICLE_HEADACHES, ARTICLE_FATIGUE, ARTICLE_INJECTION, RECIPES, PREMIUM_MEAL_PLANS, BODY_SCAN, ARTICLE_TAPERING_BEST_PRACTICES, ARTICLE_MAINTENANCE_HABITS, ARTICLE_DIARRHEA, ARTICLE_INDIGESTION, BLOOD_GLUCOSE_TRACKING, ARTICLE_SCIENCE_AM, ARTICLE_PROTEIN_GUIDE, ARTICLE_SLEEP_CHEAT_SHEET, ARTICLE_WORKOUTS_FIT_STRONG, ARTICLE_HOT_FLASHES) }
                // Returns the first constant whose value matches; for example, 2 gives WEIGH_IN,
                // while 60 or -1 gives a new UNRECOGNIZED(60) or UNRECOGNIZED(-1), so this lookup
                // never throws.
                override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                // Matches the exact, case-sensitive protobuf name string, not the Kotlin object
                // name. An unknown name such as "log_meals" throws IllegalArgumentException
                // instead of falling back to UNRECOGNIZED.
                override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Id with name: $name")
            }
        }

        /**
         * The companion gives the empty Widget message its decode entry point and descriptor.
         */
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.ToolConfigurationProto.Widget> {
            /**
             * Built lazily with no unknown fields; since Widget has no other properties, every
             * decoded Widget without unknown fields equals this default.
             */
            val defaultInstance by lazy { com.solveren.contracts.android.tools.ToolConfigurationProto.Widget() }
            /**
             * Decoding goes through decodeWithImpl, declared outside this file.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.ToolConfigurationProto.Widget = com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.decodeWithImpl(u)

            /**
             * The empty fields list means that any field read for Widget has no matching property
             * here; the enum Id is not listed because it is a nested type, not a field.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.ToolConfigurationProto.Widget> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.ToolConfigurationProto.Widget",
                messageClass = com.solveren.contracts.android.tools.ToolConfigurationProto.Widget::class,
                messageCompanion = this,
                fields = listOf()
            )
        }

    }

}
