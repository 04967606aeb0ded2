/*
 * Defines an immutable protocol buffer message that records a finished workout, built on the
 * pbandk runtime. The data class holds six typed fields plus a map of unknown fields. Its
 * companion supplies the descriptor that ties each property to a wire field number, a wire type
 * and a JSON name. Decoding enters through decodeWith, which hands the MessageDecoder to
 * decodeWithImpl, and merging enters through plus, which calls protoMergeImpl. The instance
 * descriptor returns the companion's, so every instance shares one field table.
 */
package com.solveren.contracts.android.events.app.fiton

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each constructor default is the proto3 zero value (0, empty string or false), so a no-argument
 * instance stands for an empty message. unknownFields keeps any field numbers the descriptor does
 * not list.
 */
@Export
public data class FitonWorkoutFinishedProto(
    public val fitonWorkoutId: Int = 0,
    public val fitonWorkoutName: String = "",
    public val fitonWorkoutCategoryName: String = "",
    public val fitonWorkoutDurationMinutes: Int = 0,
    public val fitonWorkoutCompleted: Boolean = false,
    public val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by calling protoMergeImpl. The parameter is a nullable
     * Message, so callers may pass null.
     */
    public override operator fun plus(other: Message?): FitonWorkoutFinishedProto =
            protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<FitonWorkoutFinishedProto>
            get() = Companion.descriptor

    /**
     * The size is worked out once, on first access, by the Message default and then cached.
     * Caching holds because every property is a val and cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FitonWorkoutFinishedProto> {
        /**
         * A lazily built shared instance with every field at its default.
         */
        public val defaultInstance: FitonWorkoutFinishedProto by lazy {
            FitonWorkoutFinishedProto()
        }

        /**
         * The decoding entry point for this type, which passes the decoder straight to
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): FitonWorkoutFinishedProto =
                FitonWorkoutFinishedProto.decodeWithImpl(u)

        /**
         * Values on the wire are identified by field numbers 1 to 6 and their types, not by
         * property names. Renumbering or retyping a field would therefore misread messages that
         * were already encoded. Each FieldDescriptor points back through the property reference
         * this::descriptor rather than reading descriptor while it is still being assigned.
         * jsonName sets the camelCase key used in JSON.
         */
        public override val descriptor: MessageDescriptor<FitonWorkoutFinishedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.app.fiton.FitonWorkoutFinishedProto",
                    messageClass = FitonWorkoutFinishedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = FitonWorkoutFinishedProto::fitonWorkoutId,
                    jsonName = "fitonWorkoutId"
                  ),
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = FitonWorkoutFinishedProto::fitonWorkoutName,
                    jsonName = "fitonWorkoutName"
                  ),
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_category_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = FitonWorkoutFinishedProto::fitonWorkoutCategoryName,
                    jsonName = "fitonWorkoutCategoryName"
                  ),
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_duration_minutes",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = FitonWorkoutFinishedProto::fitonWorkoutDurationMinutes,
                    jsonName = "fitonWorkoutDurationMinutes"
                  ),
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_completed",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = FitonWorkoutFinishedProto::fitonWorkoutCompleted,
                    jsonName = "fitonWorkoutCompleted"
                  ),
                  FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "hashed_access_code",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = FitonWorkoutFinishedProto::hashedAccessCode,
                    jsonName = "hashedAccessCode"
                  )
                  )
                )
    }
}
