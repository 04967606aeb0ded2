/*
 * Holds one optional boolean flag as a pbandk protobuf message, where null means the field was
 * absent. Decoding and merging are handed to decodeWithImpl and protoMergeImpl. The companion's
 * descriptor drives generic encoding and JSON naming.
 */
package com.solveren.contracts.android.noom_configuration.coach_announcements

import pbandk.Export
import pbandk.UnknownField

@Export
data class CoachAnnouncementsConfigProto(
    val isCoachAnnouncementsEnabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CoachAnnouncementsConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once and then reused, which works because every property is a val, so
     * the encoded contents never change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CoachAnnouncementsConfigProto> {
        /**
         * All fields are left at their defaults, so the flag is null here.
         */
        val defaultInstance by lazy { CoachAnnouncementsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CoachAnnouncementsConfigProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<CoachAnnouncementsConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.coach_announcements.CoachAnnouncementsConfigProto",
            messageClass = CoachAnnouncementsConfigProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // hasPresence = true keeps an explicit false distinct from an unset flag when
                // encoding and decoding.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_coach_announcements_enabled",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isCoachAnnouncementsEnabled",
                        value = CoachAnnouncementsConfigProto::isCoachAnnouncementsEnabled
                    )
                )
            }
        )
    }
}
