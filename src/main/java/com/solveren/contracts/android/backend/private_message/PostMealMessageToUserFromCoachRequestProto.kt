/*
 * Defines an immutable protobuf request message, built on pbandk, that carries coach and user
 * access codes, an id string, an optional meal timestamp, a meal time slot, and an optional text
 * and image URL. The companion's descriptor lists each field's wire number, type and property
 * getter, and decoding and merging delegate to decodeWithImpl and protoMergeImpl. TimeSlot turns
 * integer wire values into named objects and keeps numbers it does not list as UNRECOGNIZED, so
 * they can still be written back out.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export

@Export
data class PostMealMessageToUserFromCoachRequestProto(
    val coachAccessCode: kotlin.String = "",
    val userAccessCode: kotlin.String = "",
    val uuid: kotlin.String = "",
    val mealDate: pbandk.wkt.Timestamp? = null,
    val timeSlot: TimeSlot = TimeSlot.fromValue(0),
    val message: kotlin.String? = null,
    val imageUrl: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, so `a + b` combines two messages rather than adding
     * values.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused; this relies on every constructor property being a
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor, so all of them share a single field
     * table.
     */
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<PostMealMessageToUserFromCoachRequestProto> {
        /**
         * Holds every default: empty access codes and uuid, null mealDate, message and imageUrl,
         * and timeSlot UNKNOWN_VALUE, because fromValue(0) finds that object.
         */
        val defaultInstance by lazy { PostMealMessageToUserFromCoachRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = PostMealMessageToUserFromCoachRequestProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, not in constructor order: mealDate and timeSlot are
         * declared before message but use numbers 8 and 9, and 6 and 7 are unused.
         * messageDescriptor is passed as the property reference this::descriptor because the
         * descriptor is still being built at this point. The three strings with hasPresence false
         * treat "" the same as unset. message and imageUrl have presence, so null means absent
         * while "" is still sent.
         */
        override val descriptor: pbandk.MessageDescriptor<PostMealMessageToUserFromCoachRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.private_message.PostMealMessageToUserFromCoachRequestProto",
            messageClass = PostMealMessageToUserFromCoachRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "coach_access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "coachAccessCode",
                    value = PostMealMessageToUserFromCoachRequestProto::coachAccessCode,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "userAccessCode",
                    value = PostMealMessageToUserFromCoachRequestProto::userAccessCode,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "uuid",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "uuid",
                    value = PostMealMessageToUserFromCoachRequestProto::uuid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "message",
                    value = PostMealMessageToUserFromCoachRequestProto::message
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "image_url",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "imageUrl",
                    value = PostMealMessageToUserFromCoachRequestProto::imageUrl
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meal_date",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                    jsonName = "mealDate",
                    value = PostMealMessageToUserFromCoachRequestProto::mealDate
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "time_slot",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PostMealMessageToUserFromCoachRequestProto.TimeSlot.Companion),
                    jsonName = "timeSlot",
                    value = PostMealMessageToUserFromCoachRequestProto::timeSlot
                )
            )
        )
    }

    /**
     * Equality and hashing use only the integer, so UNRECOGNIZED(3) equals LUNCH and both hash the
     * same.
     */
    sealed class TimeSlot(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?) = other is TimeSlot && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * A value with no name prints as, for example,
         * "PostMealMessageToUserFromCoachRequestProto.TimeSlot.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "PostMealMessageToUserFromCoachRequestProto.TimeSlot.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0, which the message's timeSlot default resolves to.
         */
        object UNKNOWN_VALUE : PostMealMessageToUserFromCoachRequestProto.TimeSlot(0, "UNKNOWN_VALUE")
        object BREAKFAST : PostMealMessageToUserFromCoachRequestProto.TimeSlot(1, "BREAKFAST")
        object MORNING_SNACK : PostMealMessageToUserFromCoachRequestProto.TimeSlot(2, "MORNING_SNACK")
        object LUNCH : PostMealMessageToUserFromCoachRequestProto.TimeSlot(3, "LUNCH")
        object AFTERNOON_SNACK : PostMealMessageToUserFromCoachRequestProto.TimeSlot(4, "AFTERNOON_SNACK")
        object DINNER : PostMealMessageToUserFromCoachRequestProto.TimeSlot(5, "DINNER")
        object EVENING_SNACK : PostMealMessageToUserFromCoachRequestProto.TimeSlot(6, "EVENING_SNACK")
        /**
         * Carries any number not in values, with a null name, so it can be encoded again
         * unchanged.
         */
        class UNRECOGNIZED(value: kotlin.Int) : PostMealMessageToUserFromCoachRequestProto.TimeSlot(value)

        companion object : pbandk.Message.Enum.Companion<PostMealMessageToUserFromCoachRequestProto.TimeSlot> {
            /**
             * Built on first lookup rather than when the companion is initialized, and holds only
             * the seven named objects, not UNRECOGNIZED.
             */
            val values: kotlin.collections.List<PostMealMessageToUserFromCoachRequestProto.TimeSlot> by lazy { listOf(UNKNOWN_VALUE, BREAKFAST, MORNING_SNACK, LUNCH, AFTERNOON_SNACK, DINNER, EVENING_SNACK) }
            /**
             * Linear search by number that never throws: fromValue(5) gives DINNER, while
             * fromValue(42) gives a new UNRECOGNIZED(42).
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive name match with no fallback. "LUNCH" gives LUNCH, but "lunch"
             * or "UNRECOGNIZED" throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No TimeSlot with name: $name")
        }
    }
}
