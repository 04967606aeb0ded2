/*
 * Defines an immutable protobuf message that holds a workout id, a workout name and a hashed
 * access code. The companion's descriptor lists each field's wire number, type and JSON name.
 * pbandk's generic merge, decode and size routines read that list, so there is no hand-written
 * encoding code. Fields that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.fiton

import kotlin.collections.emptyMap
import kotlin.collections.buildList
import kotlin.collections.Map
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FitonWorkoutFavoriteRemovedProto(
    val fitonWorkoutId: Int = 0,
    val fitonWorkoutName: String = "",
    val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's shared implementation, which walks the same field list as
     * the descriptor.
     */
    override operator fun plus(other: Message?): FitonWorkoutFavoriteRemovedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FitonWorkoutFavoriteRemovedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FitonWorkoutFavoriteRemovedProto> {
        /**
         * All fields are zero or empty here, which proto3 treats as unset and leaves off the wire.
         */
        val defaultInstance by lazy { FitonWorkoutFavoriteRemovedProto() }
        /**
         * Incoming wire numbers are matched against the descriptor's field list to fill each
         * property.
         */
        override fun decodeWith(u: MessageDecoder): FitonWorkoutFavoriteRemovedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the data on the wire, so renumbering breaks compatibility
         * with already encoded messages.
         */
        override val descriptor: MessageDescriptor<FitonWorkoutFavoriteRemovedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fiton.FitonWorkoutFavoriteRemovedProto",
                messageClass = FitonWorkoutFavoriteRemovedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // The descriptor is passed as a property reference because it is still being
                    // built while this list is filled.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "fiton_workout_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "fitonWorkoutId",
                            value = FitonWorkoutFavoriteRemovedProto::fitonWorkoutId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "fiton_workout_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "fitonWorkoutName",
                            value = FitonWorkoutFavoriteRemovedProto::fitonWorkoutName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "hashed_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "hashedAccessCode",
                            value = FitonWorkoutFavoriteRemovedProto::hashedAccessCode
                        )
                    )
                }
            )
    }
}
