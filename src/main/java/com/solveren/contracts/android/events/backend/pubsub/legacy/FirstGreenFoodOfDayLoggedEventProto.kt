/*
 * Defines an immutable pbandk protobuf message carrying an access code, a food identifier and
 * name, a date string and an estimated high-five count. Every property is nullable, matching
 * hasPresence = true, so an unset field stays distinct from an empty string or zero. The companion
 * holds one message descriptor that maps each property to its field number and JSON name, and
 * pbandk's encoding and decoding work through it. Fields not listed in the descriptor are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export

@Export
data class FirstGreenFoodOfDayLoggedEventProto(
    val accessCode: String? = null,
    val foodUUID: String? = null,
    val foodName: String? = null,
    val date: String? = null,
    val estimatedHighFives: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; this is sound only because every property is a
     * read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Forwards to the companion, so all instances report the same shared field layout.
     */
    override val descriptor get() = Companion.descriptor

    @Suppress("RedundantCompanionReference")
    companion object : pbandk.Message.Companion<FirstGreenFoodOfDayLoggedEventProto> {
        /**
         * Field numbers 1 to 5 and their types fix the wire format, so changing either breaks
         * already-encoded data. The proto name food_u_u_i_d differs from the JSON name foodUUID.
         * Each field refers back through this::descriptor, a property reference that is read
         * later, so building this list does not need messageDescriptor to be assigned yet.
         */
        private val messageDescriptor: pbandk.MessageDescriptor<FirstGreenFoodOfDayLoggedEventProto> =
            pbandk.MessageDescriptor<FirstGreenFoodOfDayLoggedEventProto>(
                fullName = "noom_contracts.events.backend.pubsub.legacy.FirstGreenFoodOfDayLoggedEventProto",
                messageClass = FirstGreenFoodOfDayLoggedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = FirstGreenFoodOfDayLoggedEventProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_u_u_i_d",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foodUUID",
                        value = FirstGreenFoodOfDayLoggedEventProto::foodUUID
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foodName",
                        value = FirstGreenFoodOfDayLoggedEventProto::foodName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "date",
                        value = FirstGreenFoodOfDayLoggedEventProto::date
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "estimated_high_fives",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "estimatedHighFives",
                        value = FirstGreenFoodOfDayLoggedEventProto::estimatedHighFives
                    )
                )
            )

        /**
         * Built once on first use, with every field null and unknownFields empty.
         */
        val defaultInstance by lazy { FirstGreenFoodOfDayLoggedEventProto() }
        /**
         * Entry point for parsing; the actual field reading is done by the library helper.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = FirstGreenFoodOfDayLoggedEventProto.decodeWithImpl(u)
        override val descriptor get() = messageDescriptor
    }
}
