/*
 * Defines a protobuf message, used with the pbandk library, for a workout-started event: an
 * integer workout id, three strings and any unrecognised fields kept from decoding. Decoding
 * enters through the companion's decodeWith and merging through plus. Field numbers, wire types
 * and JSON names come from the one descriptor built in the companion. None of the four fields has
 * presence tracking, so 0 or an empty string cannot be told apart from a value that was never set.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FitonWorkoutStartedProto(
    val fitonWorkoutId: Int = 0,
    val fitonWorkoutName: String = "",
    val fitonWorkoutCategoryName: String = "",
    val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result keeps this concrete type rather than
     * plain Message.
     */
    override operator fun plus(other: Message?): FitonWorkoutStartedProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * list.
     */
    override val descriptor: MessageDescriptor<FitonWorkoutStartedProto> get() = Companion.descriptor

    // Encoded size is computed once on first access
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FitonWorkoutStartedProto> {
        /**
         * Built lazily on first use, with every field at its default and no unknown fields.
         */
        val defaultInstance by lazy { FitonWorkoutStartedProto() }
        override fun decodeWith(u: MessageDecoder): FitonWorkoutStartedProto = FitonWorkoutStartedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire tags, and the JSON names are the JSON keys.
         * Renumbering or renaming a field breaks reading of data already encoded. Each field
         * passes Companion::descriptor as a property reference rather than a value, so the
         * descriptor can point to itself while it is still being built.
         */
        override val descriptor: MessageDescriptor<FitonWorkoutStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fiton.FitonWorkoutStartedProto",
                messageClass = FitonWorkoutStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "fiton_workout_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        value = FitonWorkoutStartedProto::fitonWorkoutId,
                        jsonName = "fitonWorkoutId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "fiton_workout_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = FitonWorkoutStartedProto::fitonWorkoutName,
                        jsonName = "fitonWorkoutName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "fiton_workout_category_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = FitonWorkoutStartedProto::fitonWorkoutCategoryName,
                        jsonName = "fitonWorkoutCategoryName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "hashed_access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = FitonWorkoutStartedProto::hashedAccessCode,
                        jsonName = "hashedAccessCode"
                    )
                )
            )
    }
}
