/*
 * Defines a workout video as a protobuf message for the pbandk runtime, using immutable Kotlin
 * data classes plus three nested messages for the trainer, the exercise metadata and the
 * collection a video belongs to. Each message pairs its data class with a companion whose
 * descriptor maps every property to a field number, a wire type and a JSON name. pbandk's encoder,
 * decoder and JSON mapper walk that descriptor, so the descriptor, not the constructor order,
 * fixes the wire format. Parsing enters through a companion's decodeWith, and the outer message
 * decodes fields 7 to 9 through the nested companions named in its field types. Merging and size
 * calculation are handed to shared helpers.
 */
package com.solveren.contracts.android.backend.fitness.model

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto
import com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The top-level message. id and title default to "" and carry no presence, so an empty value and
 * an absent one look the same after a round trip. The nullable scalars track presence: null means
 * the field was not sent, while durationSeconds = 0 or isComplete = false is still written.
 * unknownFields holds fields whose numbers this descriptor does not list, so they are kept from
 * decode to re-encode.
 */
@Export
public data class WorkoutVideoProto(
    val id: String = "",
    val title: String = "",
    val media: List<WorkoutVideoMediaProto> = emptyList(),
    val trainer: WorkoutVideoProto.WorkoutVideoTrainer? = null,
    val exerciseMetadata: WorkoutVideoProto.ExerciseMetadata? = null,
    val workoutCollection: WorkoutVideoProto.WorkoutCollection? = null,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val durationSeconds: Int? = null,
    val isComplete: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl with the other message, and the result is typed as this class.
     * The receiver itself is never changed, because every property is a val.
     */
    override operator fun plus(other: Message?): WorkoutVideoProto = protoMergeImpl(other)

    /**
     * Computed from the descriptor on first access and then cached. Caching holds only because all
     * properties are vals, so the encoded size cannot change after construction; copy() creates a
     * new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * name has no presence and defaults to "". photoUrl is null unless it was sent.
     */
    public data class WorkoutVideoTrainer(
        val name: String = "",
        val photoUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): WorkoutVideoTrainer = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        /**
         * pbandk uses this companion both to decode the type and to reach its descriptor. The
         * outer descriptor's trainer field (number 7) points here.
         */
        public companion object : Message.Companion<WorkoutVideoTrainer> {
            /**
             * Built once on first use, and equal to WorkoutVideoTrainer() with every field at its
             * default.
             */
            public val defaultInstance: WorkoutVideoTrainer by lazy { WorkoutVideoTrainer() }

            override fun decodeWith(u: MessageDecoder): WorkoutVideoTrainer = WorkoutVideoTrainer.decodeWithImpl(u)

            /**
             * Each field refers to this@Companion::descriptor as a property reference, not as a
             * value, because the descriptor is still being built while this list is created.
             * Reading the value directly at this point would not yet give the finished descriptor.
             * Renaming a Kotlin property leaves the binary form unchanged, but jsonName sets the
             * JSON key.
             */
            override val descriptor: MessageDescriptor<WorkoutVideoTrainer> =
                        MessageDescriptor(
                    fullName = "noom_contracts.backend.fitness.model.WorkoutVideoProto.WorkoutVideoTrainer",
                    messageClass = WorkoutVideoTrainer::class,
                    messageCompanion = this,
                        fields =     listOf(
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = WorkoutVideoTrainer::name
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "photo_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "photoUrl",
                        value = WorkoutVideoTrainer::photoUrl
                        )
                        )
                    )        }
    }

    /**
     * Both fields track presence and default to null. A collection sent with name = "" therefore
     * differs from one where the name was left out.
     */
    public data class WorkoutCollection(
        val name: String? = null,
        val url: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, typed to WorkoutCollection.
         */
        override operator fun plus(other: Message?): WorkoutCollection = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<WorkoutCollection> {
            /**
             * Equal to WorkoutCollection(), with both fields null and no unknown fields.
             */
            public val defaultInstance: WorkoutCollection by lazy { WorkoutCollection() }

            /**
             * Fills a WorkoutCollection from the fields that the decoder reads by number.
             */
            override fun decodeWith(u: MessageDecoder): WorkoutCollection = WorkoutCollection.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<WorkoutCollection> =
                        MessageDescriptor(
                    fullName = "noom_contracts.backend.fitness.model.WorkoutVideoProto.WorkoutCollection",
                    messageClass = WorkoutCollection::class,
                    messageCompanion = this,
                        fields =     listOf(
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = WorkoutCollection::name
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "url",
                        value = WorkoutCollection::url
                        )
                        )
                    )        }
    }

    /**
     * The constructor lists filterCategories first, but it is field 6 on the wire. The descriptor
     * below, ordered by number, is what fixes the layout. The enum fields hold generated Value
     * types and are null when the field was absent.
     */
    public data class ExerciseMetadata(
        val filterCategories: List<WorkoutVideoFilterCategoryProto> = emptyList(),
        val requiresEquipment: Boolean? = null,
        val difficulty: ExerciseDifficultyProto.Value? = null,
        val type: ExerciseTypeProto.Value? = null,
        val intensity: ExerciseIntensityProto.Value? = null,
        val category: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation, typed to ExerciseMetadata.
         */
        override operator fun plus(other: Message?): ExerciseMetadata = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<ExerciseMetadata> {
            public val defaultInstance: ExerciseMetadata by lazy { ExerciseMetadata() }

            override fun decodeWith(u: MessageDecoder): ExerciseMetadata = ExerciseMetadata.decodeWithImpl(u)

            /**
             * Each enum field type takes the enum's companion so that a number read from the wire
             * can become a Value. filter_categories is Repeated over a message type, so each
             * category is its own embedded message, added in wire order. For example, input with
             * requires_equipment set to true and two categories decodes to requiresEquipment =
             * true and two filterCategories, with difficulty, type, intensity and category all
             * null.
             */
            override val descriptor: MessageDescriptor<ExerciseMetadata> =
                        MessageDescriptor(
                    fullName = "noom_contracts.backend.fitness.model.WorkoutVideoProto.ExerciseMetadata",
                    messageClass = ExerciseMetadata::class,
                    messageCompanion = this,
                        fields =     listOf(
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "requires_equipment",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "requiresEquipment",
                        value = ExerciseMetadata::requiresEquipment
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "difficulty",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ExerciseDifficultyProto.Value.Companion, hasPresence = true),
                        jsonName = "difficulty",
                        value = ExerciseMetadata::difficulty
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(ExerciseTypeProto.Value.Companion, hasPresence = true),
                        jsonName = "type",
                        value = ExerciseMetadata::type
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "intensity",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(ExerciseIntensityProto.Value.Companion, hasPresence = true),
                        jsonName = "intensity",
                        value = ExerciseMetadata::intensity
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "category",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "category",
                        value = ExerciseMetadata::category
                        ),
                        FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "filter_categories",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated<WorkoutVideoFilterCategoryProto>(valueType = FieldDescriptor.Type.Message(WorkoutVideoFilterCategoryProto.Companion)),
                        jsonName = "filterCategories",
                        value = ExerciseMetadata::filterCategories
                        )
                        )
                    )        }
    }

    /**
     * Companion for the top-level message. decodeWith is the entry point for parsing a whole
     * video, and defaultInstance is WorkoutVideoProto() with empty strings and lists and null for
     * everything else.
     */
    public companion object : Message.Companion<WorkoutVideoProto> {
        public val defaultInstance: WorkoutVideoProto by lazy { WorkoutVideoProto() }

        override fun decodeWith(u: MessageDecoder): WorkoutVideoProto = WorkoutVideoProto.decodeWithImpl(u)

        /**
         * fullName is the qualified protobuf name, which differs from the Kotlin package. Fields
         * are listed by number 1 to 10, so media (declared third) is number 6, and trainer,
         * exercise_metadata and workout_collection (7 to 9) decode through the nested companions.
         * Changing a number or a wire type breaks compatibility with data encoded by the other
         * side, while adding a new number keeps old readers working because they keep it in
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<WorkoutVideoProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.fitness.model.WorkoutVideoProto",
            messageClass = WorkoutVideoProto::class,
            messageCompanion = this,
            fields =     listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = WorkoutVideoProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = WorkoutVideoProto::title
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "description",
                    value = WorkoutVideoProto::description
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "thumbnail_url",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "thumbnailUrl",
                    value = WorkoutVideoProto::thumbnailUrl
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "duration_seconds",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "durationSeconds",
                    value = WorkoutVideoProto::durationSeconds
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "media",
                    number = 6,
                    type = FieldDescriptor.Type.Repeated<WorkoutVideoMediaProto>(valueType = FieldDescriptor.Type.Message(WorkoutVideoMediaProto.Companion)),
                    jsonName = "media",
                    value = WorkoutVideoProto::media
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "trainer",
                    number = 7,
                    type = FieldDescriptor.Type.Message(WorkoutVideoProto.WorkoutVideoTrainer.Companion),
                    jsonName = "trainer",
                    value = WorkoutVideoProto::trainer
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "exercise_metadata",
                    number = 8,
                    type = FieldDescriptor.Type.Message(WorkoutVideoProto.ExerciseMetadata.Companion),
                    jsonName = "exerciseMetadata",
                    value = WorkoutVideoProto::exerciseMetadata
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "workout_collection",
                    number = 9,
                    type = FieldDescriptor.Type.Message(WorkoutVideoProto.WorkoutCollection.Companion),
                    jsonName = "workoutCollection",
                    value = WorkoutVideoProto::workoutCollection
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_complete",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "isComplete",
                    value = WorkoutVideoProto::isComplete
                )
            )
        )
}
}
