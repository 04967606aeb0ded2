/*
 * Models a workout video as a pbandk protobuf message, with nested messages for the trainer, the
 * exercise metadata and each required entitlement. Each data class holds decoded values, while its
 * companion object builds a MessageDescriptor that ties every wire field number and JSON name to a
 * Kotlin property. Encoding, decoding and JSON conversion are driven by those descriptor tables.
 * Decoding enters through each companion's decodeWith, and merging through the plus operator; both
 * delegate to shared helper functions. Fields the descriptors do not list are kept in
 * unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.content.exercises

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order is not wire order. For example, media is third here but field 6 on the wire,
 * and description is field 3, so match a property to its field through the companion descriptor,
 * never by position. Non-null defaults such as an empty id or an empty media list stand for fields
 * that were not sent. The nullable properties are the fields declared with presence, where null
 * means the field was absent.
 */
@Export
public data class WorkoutVideoProto(
    public val id: String = "",
    public val title: String = "",
    public val media: List<com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto> = emptyList(),
    public val trainer: com.solveren.contracts.android.content.exercises.WorkoutVideoProto.WorkoutVideoTrainer? = null,
    public val exerciseMetadata: com.solveren.contracts.android.content.exercises.WorkoutVideoProto.ExerciseMetadata? = null,
    public val requiredEntitlements: List<com.solveren.contracts.android.content.exercises.WorkoutVideoProto.RequiredEntitlement> = emptyList(),
    public val description: String? = null,
    public val thumbnailUrl: String? = null,
    public val durationSeconds: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl and returns a
     * WorkoutVideoProto; every property is a val, so the receiver itself is left unchanged.
     */
    public override operator fun plus(other: Message?): WorkoutVideoProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is shared
     * rather than built per object.
     */
    public override val descriptor: MessageDescriptor<WorkoutVideoProto>
        get() = Companion.descriptor

    /**
     * Trainer details. The name field has no presence, so an unsent name decodes to the empty
     * string, while photoUrl stays null unless field 2 was present.
     */
    public data class WorkoutVideoTrainer(
        public val name: String = "",
        public val photoUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        public override operator fun plus(other: Message?): WorkoutVideoTrainer = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<WorkoutVideoTrainer>
            get() = Companion.descriptor

        public companion object : Message.Companion<WorkoutVideoTrainer> {
            /**
             * this::descriptor is passed as a property reference rather than a value because the
             * descriptor is still being constructed while its field list is built. Each field can
             * then resolve its owning descriptor later, once the assignment has finished.
             */
            public override val descriptor: MessageDescriptor<WorkoutVideoTrainer> = MessageDescriptor(
                fullName = "noom_contracts.content.exercises.WorkoutVideoProto.WorkoutVideoTrainer",
                messageClass = com.solveren.contracts.android.content.exercises.WorkoutVideoProto.WorkoutVideoTrainer::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = WorkoutVideoTrainer::name,
                        jsonName = "name",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "photo_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = WorkoutVideoTrainer::photoUrl,
                        jsonName = "photoUrl",
                    )
                )
            )

            /**
             * Built on first access through lazy, which by default synchronizes, so concurrent
             * callers see one instance. It equals any freshly constructed WorkoutVideoTrainer,
             * since all its properties take their defaults.
             */
            public val defaultInstance: WorkoutVideoTrainer by lazy { WorkoutVideoTrainer() }

            /**
             * Entry point used when a WorkoutVideoTrainer is read from a MessageDecoder, such as
             * field 7 of the outer message; the work is delegated to decodeWithImpl.
             */
            public override fun decodeWith(u: MessageDecoder): WorkoutVideoTrainer = decodeWithImpl(u)
        }
    }

    /**
     * Optional classification of the exercise. The three enum properties and requiresEquipment are
     * nullable because their fields carry presence, so a caller can tell "not sent" apart from an
     * explicit false or an explicit enum value. filterCategories is repeated and defaults to an
     * empty list.
     */
    public data class ExerciseMetadata(
        public val filterCategories: List<WorkoutVideoFilterCategoryProto> = emptyList(),
        public val requiresEquipment: Boolean? = null,
        public val difficulty: ExerciseDifficultyProto.Value? = null,
        public val type: ExerciseTypeProto.Value? = null,
        public val intensity: ExerciseIntensityProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        public override operator fun plus(other: Message?): ExerciseMetadata = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<ExerciseMetadata>
            get() = Companion.descriptor

        public companion object : Message.Companion<ExerciseMetadata> {
            /**
             * Field numbers here run 1 to 5 with filter_categories last, while the constructor
             * lists filterCategories first. Adding a field means adding both a property and a
             * descriptor entry with a fresh number, since reusing a number would change how
             * existing payloads decode.
             */
            public override val descriptor: MessageDescriptor<ExerciseMetadata> = MessageDescriptor(
                fullName = "noom_contracts.content.exercises.WorkoutVideoProto.ExerciseMetadata",
                messageClass = com.solveren.contracts.android.content.exercises.WorkoutVideoProto.ExerciseMetadata::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "requires_equipment",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = ExerciseMetadata::requiresEquipment,
                        jsonName = "requiresEquipment",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "difficulty",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(hasPresence = true, enumCompanion =
                            ExerciseDifficultyProto.Value.Companion),
                        value = ExerciseMetadata::difficulty,
                        jsonName = "difficulty",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(hasPresence = true, enumCompanion =
                            ExerciseTypeProto.Value.Companion),
                        value = ExerciseMetadata::type,
                        jsonName = "type",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intensity",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(hasPresence = true, enumCompanion =
                            ExerciseIntensityProto.Value.Companion),
                        value = ExerciseMetadata::intensity,
                        jsonName = "intensity",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "filter_categories",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                            WorkoutVideoFilterCategoryProto.Companion)),
                        value = ExerciseMetadata::filterCategories,
                        jsonName = "filterCategories",
                    )
                )
            )

            public val defaultInstance: ExerciseMetadata by lazy { ExerciseMetadata() }

            public override fun decodeWith(u: MessageDecoder): ExerciseMetadata = decodeWithImpl(u)
        }
    }

    /**
     * Wraps a single enum so the outer message can carry a repeated list of entitlements. The
     * default comes from EntitlementNameProto.Value.fromValue(0). Because the field is declared
     * without presence, an entitlement of numeric value 0 and an unsent one look the same after
     * decoding.
     */
    public data class RequiredEntitlement(
        public val entitlementName: EntitlementNameProto.Value = EntitlementNameProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        public override operator fun plus(other: Message?): RequiredEntitlement = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RequiredEntitlement>
            get() = Companion.descriptor

        public companion object : Message.Companion<RequiredEntitlement> {
            /**
             * entitlement_name is the only field, number 1. hasPresence = false is what makes the
             * property non-null with a zero default instead of nullable.
             */
            public override val descriptor: MessageDescriptor<RequiredEntitlement> = MessageDescriptor(
                fullName = "noom_contracts.content.exercises.WorkoutVideoProto.RequiredEntitlement",
                messageClass = com.solveren.contracts.android.content.exercises.WorkoutVideoProto.RequiredEntitlement::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "entitlement_name",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(hasPresence = false, enumCompanion =
                            EntitlementNameProto.Value.Companion),
                        value = RequiredEntitlement::entitlementName,
                        jsonName = "entitlementName",
                    )
                )
            )

            /**
             * Lazily created empty RequiredEntitlement whose entitlementName is the fromValue(0)
             * default.
             */
            public val defaultInstance: RequiredEntitlement by lazy { RequiredEntitlement() }

            public override fun decodeWith(u: MessageDecoder): RequiredEntitlement = decodeWithImpl(u)
        }
    }

    /**
     * Other descriptors reference this companion as a field type, the way
     * WorkoutVideoTrainer.Companion is used for field 7 below. For that reason it must expose both
     * the descriptor and decodeWith.
     */
    public companion object : Message.Companion<WorkoutVideoProto> {
        /**
         * Lists the nine top-level fields, numbered 1 through 9. The singular message fields
         * trainer and exercise_metadata map to nullable properties, since an unsent submessage has
         * no value. media and required_entitlements are repeated messages decoded through their
         * element companions, WorkoutVideoMediaProto.Companion and RequiredEntitlement.Companion.
         * durationSeconds is an Int32 with presence, so a duration of 0 seconds and an absent
         * duration differ.
         */
        public override val descriptor: MessageDescriptor<WorkoutVideoProto> = MessageDescriptor(
            fullName = "noom_contracts.content.exercises.WorkoutVideoProto",
            messageClass = com.solveren.contracts.android.content.exercises.WorkoutVideoProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = WorkoutVideoProto::id,
                    jsonName = "id",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = WorkoutVideoProto::title,
                    jsonName = "title",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = WorkoutVideoProto::description,
                    jsonName = "description",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "thumbnail_url",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = WorkoutVideoProto::thumbnailUrl,
                    jsonName = "thumbnailUrl",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "duration_seconds",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = WorkoutVideoProto::durationSeconds,
                    jsonName = "durationSeconds",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "media",
                    number = 6,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                        WorkoutVideoMediaProto.Companion)),
                    value = WorkoutVideoProto::media,
                    jsonName = "media",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "trainer",
                    number = 7,
                    type = FieldDescriptor.Type.Message(WorkoutVideoTrainer.Companion),
                    value = WorkoutVideoProto::trainer,
                    jsonName = "trainer",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "exercise_metadata",
                    number = 8,
                    type = FieldDescriptor.Type.Message(ExerciseMetadata.Companion),
                    value = WorkoutVideoProto::exerciseMetadata,
                    jsonName = "exerciseMetadata",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "required_entitlements",
                    number = 9,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                        RequiredEntitlement.Companion)),
                    value = WorkoutVideoProto::requiredEntitlements,
                    jsonName = "requiredEntitlements",
                )
            )
        )

        /**
         * Shared empty message: id and title are empty, both lists are empty, every nullable
         * property is null, and there are no unknown fields.
         */
        public val defaultInstance: WorkoutVideoProto by lazy { WorkoutVideoProto() }

        /**
         * Decodes a WorkoutVideoProto from a MessageDecoder by delegating to decodeWithImpl.
         * Nested fields are handled through the element and message companions named in the
         * descriptor above.
         */
        public override fun decodeWith(u: MessageDecoder): WorkoutVideoProto = decodeWithImpl(u)
    }
}
