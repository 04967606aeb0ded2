/*
 * Defines the immutable CoachCheckinClearedProto message and its pbandk descriptor. The descriptor
 * lists four fields by number, wire name, JSON name and getter. Decoding and merging delegate to
 * decodeWithImpl and protoMergeImpl. The companion holds both the single descriptor and a lazily
 * built default instance.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class CoachCheckinClearedProto(
    val coachAccessCode: String = "",
    val userAccessCode: String = "",
    val checkinScheduledTimestamp: Timestamp? = null,
    val checkinId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Delegates to protoMergeImpl, so null or a different message type follows that function's
     * rules.
     */
    override operator fun plus(other: Message?): CoachCheckinClearedProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<CoachCheckinClearedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached per instance. All fields are vals, so
     * it cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CoachCheckinClearedProto> {
        /**
         * Built on first use with every field at its default: empty strings, a null timestamp and
         * no unknown fields.
         */
        val defaultInstance: CoachCheckinClearedProto by lazy {
            CoachCheckinClearedProto()
        }

        /**
         * Field numbers 1 to 4 here must match the numbers that decodeWithImpl switches on.
         */
        override val descriptor: MessageDescriptor<CoachCheckinClearedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.coach_checkin.CoachCheckinClearedProto",
                messageClass = CoachCheckinClearedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // The property reference defers the read of descriptor, which is still being
                    // initialised while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coach_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "coachAccessCode",
                            value = CoachCheckinClearedProto::coachAccessCode
                        )
                    )
                    // With hasPresence false, an empty string is treated the same as an unset
                    // field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "userAccessCode",
                            value = CoachCheckinClearedProto::userAccessCode
                        )
                    )
                    // This is a nested Timestamp message field. It maps to a nullable property,
                    // where null means absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "checkin_scheduled_timestamp",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "checkinScheduledTimestamp",
                            value = CoachCheckinClearedProto::checkinScheduledTimestamp
                        )
                    )
                    // Field 4 is a string with no presence, just like fields 1 and 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "checkin_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "checkinId",
                            value = CoachCheckinClearedProto::checkinId
                        )
                    )
                }
            )

        /**
         * Required by Message.Companion, and forwards to the companion's decodeWithImpl extension.
         */
        override fun decodeWith(u: MessageDecoder): CoachCheckinClearedProto =
            decodeWithImpl(u)
    }
}
