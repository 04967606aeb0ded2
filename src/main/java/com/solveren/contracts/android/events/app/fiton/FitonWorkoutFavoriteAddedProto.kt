/*
 * Defines a pbandk protobuf message holding an int workout id and two strings. The companion's
 * descriptor maps each property to its field number, wire type and JSON name, and the instance's
 * descriptor getter, merge and decode paths all route through that one companion.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FitonWorkoutFavoriteAddedProto(
    val fitonWorkoutId: Int = 0,
    val fitonWorkoutName: String = "",
    val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FitonWorkoutFavoriteAddedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FitonWorkoutFavoriteAddedProto> get() = Companion.descriptor

    /**
     * The size is computed once and cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION")
    public companion object : Message.Companion<FitonWorkoutFavoriteAddedProto> {
        @Suppress("JAVA_CLASS_ON_COMPANION")
        public override val descriptor: MessageDescriptor<FitonWorkoutFavoriteAddedProto> = MessageDescriptor(
	        fullName = "noom_contracts.events.app.fiton.FitonWorkoutFavoriteAddedProto",
	        messageClass = FitonWorkoutFavoriteAddedProto::class,
	        messageCompanion = this,
	        fields = listOf(
                FieldDescriptor(
	                messageDescriptor = this::descriptor,
	                name = "fiton_workout_id",
	                number = 1,
	                type = FieldDescriptor.Type.Primitive.Int32(),
	                jsonName = "fitonWorkoutId",
	                value = FitonWorkoutFavoriteAddedProto::fitonWorkoutId
                ),
                FieldDescriptor(
	                messageDescriptor = this::descriptor,
	                name = "fiton_workout_name",
	                number = 2,
	                type = FieldDescriptor.Type.Primitive.String(),
	                jsonName = "fitonWorkoutName",
	                value = FitonWorkoutFavoriteAddedProto::fitonWorkoutName
                ),
                FieldDescriptor(
	                messageDescriptor = this::descriptor,
	                name = "hashed_access_code",
	                number = 3,
	                type = FieldDescriptor.Type.Primitive.String(),
	                jsonName = "hashedAccessCode",
	                value = FitonWorkoutFavoriteAddedProto::hashedAccessCode
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): FitonWorkoutFavoriteAddedProto = decodeWithImpl(u)

        /**
         * Created on first access and then shared.
         */
        public val defaultInstance: FitonWorkoutFavoriteAddedProto by lazy {
            FitonWorkoutFavoriteAddedProto()
        }
    }
}
