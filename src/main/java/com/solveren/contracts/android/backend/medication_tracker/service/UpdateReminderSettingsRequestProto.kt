/*
 * Defines a pbandk protobuf request for updating reminder settings, whose one declared field wraps
 * a nested Body holding a reminder time of day, an enabled flag and a string code. Each message
 * pairs a data class of immutable values with a companion object that supplies a
 * MessageDescriptor. That descriptor maps field names, numbers, types and property getters, and
 * pbandk uses it to encode, decode, size and merge instances. Decoding enters through the
 * companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.backend.medication_tracker.service

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Fields absent from the input keep their defaults, so body stays null, while field numbers the
 * descriptor doesn't list are collected in unknownFields.
 */
@Export
data class UpdateReminderSettingsRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl; since every property is a val, the receiver itself is
     * never changed.
     */
    override operator fun plus(other: Message?): UpdateReminderSettingsRequestProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<UpdateReminderSettingsRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which holds only because no
     * property can change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * When field 1 is absent, timeOfReminder stays null, while enabled and accessCode fall back to
     * their primitive defaults.
     */
    data class Body(
        val timeOfReminder: CivilTimeOfDayProto? = null,
        val enabled: Boolean = false,
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built on first use with all defaults, it equals any decoded Body that carried no
             * fields.
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The numbers 1 to 3 fix the wire format, so renumbering a field breaks data already
             * encoded, while jsonName sets the key used in JSON. Each field passes
             * this::descriptor as a reference rather than a value, because the descriptor is still
             * being built at that point.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.medication_tracker.service.UpdateReminderSettingsRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "time_of_reminder",
                            number = 1,
                            type = FieldDescriptor.Type.Message(CivilTimeOfDayProto.Companion),
                            value = Body::timeOfReminder,
                            jsonName = "timeOfReminder"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enabled",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = Body::enabled,
                            jsonName = "enabled"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::accessCode,
                            jsonName = "accessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        )
                    )
                )
        }
    }
    companion object : Message.Companion<UpdateReminderSettingsRequestProto> {
        val defaultInstance: UpdateReminderSettingsRequestProto by lazy { UpdateReminderSettingsRequestProto() }
        /**
         * Delegates to decodeWithImpl, which reads field 1 into body.
         */
        override fun decodeWith(u: MessageDecoder): UpdateReminderSettingsRequestProto =
            UpdateReminderSettingsRequestProto.decodeWithImpl(u)

        /**
         * The body field's type points at Body.Companion, so nested encoding and decoding go
         * through Body's own descriptor.
         */
        override val descriptor: MessageDescriptor<UpdateReminderSettingsRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.medication_tracker.service.UpdateReminderSettingsRequestProto",
                messageClass = UpdateReminderSettingsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(UpdateReminderSettingsRequestProto.Body.Companion),
                        value = UpdateReminderSettingsRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
