/*
 * Defines an immutable protobuf message for experimental curriculum module data, built on pbandk,
 * whose one optional field holds an NX1ModuleMetadata message. Each message class pairs a data
 * class with a companion whose MessageDescriptor lists field names, wire numbers, types and
 * property getters. pbandk reads that descriptor to encode, decode, merge and size messages.
 * NX1ModuleCategory has no fields of its own and only hosts the Value enum that NX1ModuleMetadata
 * uses for its category field. Unknown wire fields are kept in unknownFields, so they survive a
 * decode and re-encode.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Experimental data for a curriculum module.
 */
@Export
data class ExperimentalModuleDataProto(
    val nx1ModuleMetadata: ExperimentalModuleDataProto.NX1ModuleMetadata? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through pbandk's generated merge path, which under protobuf rules lets set
     * fields in other override this one's.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor, so pbandk sees the same field
     * table whichever instance it is given.
     */
    override val descriptor: MessageDescriptor<ExperimentalModuleDataProto> get() = Companion.descriptor

    /**
     * The wire size is computed once per instance from the descriptor and cached. This is sound
     * because every constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is what pbandk decodes through, and it also serves as the nested message type
     * inside parent descriptors.
     */
    companion object : Message.Companion<ExperimentalModuleDataProto> {
        /**
         * Every field is null and unknownFields is empty, so this encodes to zero bytes.
         */
        val defaultInstance: ExperimentalModuleDataProto by lazy { ExperimentalModuleDataProto() }
        /**
         * Entry point the decoder calls when this message is read from bytes or appears nested in
         * another message.
         */
        override fun decodeWith(u: MessageDecoder): ExperimentalModuleDataProto =
            decodeWithImpl(u)

        /**
         * The fullName must match the schema's qualified name, because JSON and type lookups go by
         * it rather than by the Kotlin class name.
         */
        override val descriptor: MessageDescriptor<ExperimentalModuleDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.ExperimentalModuleDataProto",
                messageClass = ExperimentalModuleDataProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The field is passed as a property reference to descriptor rather than its
                    // value, because the descriptor is still being built here and reading it
                    // directly would see it uninitialized. A null nx1ModuleMetadata means field 1
                    // is absent and is not written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "nx1_module_metadata",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Message(ExperimentalModuleDataProto.NX1ModuleMetadata),
                            jsonName = "nx1ModuleMetadata",
                            value = ExperimentalModuleDataProto::nx1ModuleMetadata
                        )
                    )
                }
            )
    }

    /**
     * Metadata specific to an NX1 module.
     */
    data class NX1ModuleMetadata(
        val toolsUnlocked: List<ToolProto> = emptyList(),
        val courseMapPartition: Int? = null,
        val bannerImageUrl: String? = null,
        val infographicImageUrl: String? = null,
        val nx1ModuleCategory: ExperimentalModuleDataProto.NX1ModuleCategory.Value? = null,
        val expectedMinNumberOfDaysToComplete: Int? = null,
        val expectedMaxNumberOfDaysToComplete: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges the same way as the outer message. For toolsUnlocked, protobuf merge appends the
         * other list rather than replacing it.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        /**
         * All NX1ModuleMetadata instances share the companion's single descriptor.
         */
        override val descriptor: MessageDescriptor<ExperimentalModuleDataProto.NX1ModuleMetadata> get() = Companion.descriptor

        /**
         * Cached per instance like the outer message's size.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ExperimentalModuleDataProto.NX1ModuleMetadata> {
            /**
             * The all-null, empty-list instance.
             */
            val defaultInstance: ExperimentalModuleDataProto.NX1ModuleMetadata by lazy { ExperimentalModuleDataProto.NX1ModuleMetadata() }
            /**
             * Used by the outer descriptor's Message type for field 1 and by direct decodes.
             */
            override fun decodeWith(u: MessageDecoder): ExperimentalModuleDataProto.NX1ModuleMetadata =
                decodeWithImpl(u)

            /**
             * The seven entries must keep wire numbers 1 to 7 stable, because encoded data refers
             * to fields only by number.
             */
            override val descriptor: MessageDescriptor<ExperimentalModuleDataProto.NX1ModuleMetadata> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.ExperimentalModuleDataProto.NX1ModuleMetadata",
                    messageClass =
                        ExperimentalModuleDataProto.NX1ModuleMetadata::class,
                    messageCompanion = this,
                    fields = buildList(7) {
                        // A repeated field has no presence. An empty list and an absent field are
                        // the same on the wire, and nothing is written for either.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tools_unlocked",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ToolProto)),
                                jsonName = "toolsUnlocked",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::toolsUnlocked
                            )
                        )
                        // With hasPresence, null means unset while 0 is an explicit value that
                        // gets encoded. For example, courseMapPartition = 0 writes field 2, but
                        // null writes nothing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "course_map_partition",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "courseMapPartition",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::courseMapPartition
                            )
                        )
                        // Presence lets an empty string "" be sent and told apart from a null,
                        // unset URL.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "banner_image_url",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "bannerImageUrl",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::bannerImageUrl
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "infographic_image_url",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "infographicImageUrl",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::infographicImageUrl
                            )
                        )
                        // Enum with presence, so null (unset) differs from an explicit UNKNOWN
                        // (0). Numbers not listed in Value decode to UNRECOGNIZED and are not
                        // dropped.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "nx1_module_category",
                                number = 5,
                                type =
                                    FieldDescriptor.Type.Enum(ExperimentalModuleDataProto.NX1ModuleCategory.Value, hasPresence = true),
                                jsonName = "nx1ModuleCategory",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::nx1ModuleCategory
                            )
                        )
                        // An independent optional Int32. Nothing here checks it against the max in
                        // field 7.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "expected_min_number_of_days_to_complete",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "expectedMinNumberOfDaysToComplete",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::expectedMinNumberOfDaysToComplete
                            )
                        )
                        // Null means no upper bound was sent. Zero or negative values are encoded
                        // as given.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "expected_max_number_of_days_to_complete",
                                number = 7,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "expectedMaxNumberOfDaysToComplete",
                                value =
                                    ExperimentalModuleDataProto.NX1ModuleMetadata::expectedMaxNumberOfDaysToComplete
                            )
                        )
                    }
                )
        }
    }

    /**
     * A message with no fields that works as a namespace for the Value enum. It still decodes,
     * keeping any fields it receives in unknownFields.
     */
    data class NX1ModuleCategory(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ExperimentalModuleDataProto.NX1ModuleCategory> get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ExperimentalModuleDataProto.NX1ModuleCategory> {
            val defaultInstance: ExperimentalModuleDataProto.NX1ModuleCategory by lazy { ExperimentalModuleDataProto.NX1ModuleCategory() }
            override fun decodeWith(u: MessageDecoder): ExperimentalModuleDataProto.NX1ModuleCategory =
                decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ExperimentalModuleDataProto.NX1ModuleCategory> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.ExperimentalModuleDataProto.NX1ModuleCategory",
                    messageClass =
                        ExperimentalModuleDataProto.NX1ModuleCategory::class,
                    messageCompanion = this,
                    fields = buildList(0) {
                    }
                )
        }

        /**
         * Enum values are matched by number, and name is null only for UNRECOGNIZED.
         */
        sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
            object UNKNOWN : Value(0, "UNKNOWN")

            object NUTRITION_HEALTHY_EATING : Value(1, "NUTRITION_HEALTHY_EATING")

            object MOTIVATION_GOALS_HABITS : Value(2, "MOTIVATION_GOALS_HABITS")

            object WEIGHT_LOSS_BARRIERS : Value(3, "WEIGHT_LOSS_BARRIERS")

            object MOVEMENT_SLEEP_HEALTH_HABITS : Value(4, "MOVEMENT_SLEEP_HEALTH_HABITS")

            object MENTAL_HEALTH_MINDFULNESS : Value(5, "MENTAL_HEALTH_MINDFULNESS")

            /**
             * Holds wire numbers outside the known list, so an encode after a decode writes the
             * same number back.
             */
            class UNRECOGNIZED(value: Int) : ExperimentalModuleDataProto.NX1ModuleCategory.Value(value)
            /**
             * Equality compares only the number. For example, UNRECOGNIZED(3) equals
             * WEIGHT_LOSS_BARRIERS because both have value 3.
             */
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            /**
             * Hashing agrees with equals by using only the number.
             */
            override fun hashCode(): Int = value.hashCode()
            /**
             * An unnamed value prints as UNRECOGNIZED, so fromValue(9).toString() gives
             * "ExperimentalModuleDataProto.NX1ModuleCategory.Value.UNRECOGNIZED(value=9)".
             */
            override fun toString(): String =
                "ExperimentalModuleDataProto.NX1ModuleCategory.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<ExperimentalModuleDataProto.NX1ModuleCategory.Value> {
                /**
                 * Lists the known values in wire-number order, and both lookups below scan it in
                 * order.
                 */
                val values: List<ExperimentalModuleDataProto.NX1ModuleCategory.Value> by lazy {
                    listOf(
                        UNKNOWN,
                        NUTRITION_HEALTHY_EATING,
                        MOTIVATION_GOALS_HABITS,
                        WEIGHT_LOSS_BARRIERS,
                        MOVEMENT_SLEEP_HEALTH_HABITS,
                        MENTAL_HEALTH_MINDFULNESS
                    )
                }

                /**
                 * Never fails. fromValue(5) returns MENTAL_HEALTH_MINDFULNESS, and fromValue(9)
                 * returns a new UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int): ExperimentalModuleDataProto.NX1ModuleCategory.Value =
                    values.find { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Unlike fromValue, an unknown name throws. "UNRECOGNIZED" itself throws too,
                 * since it is not in values.
                 */
                override fun fromName(name: String): ExperimentalModuleDataProto.NX1ModuleCategory.Value =
                    values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }
    }
}
