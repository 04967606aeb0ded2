/*
 * Defines the immutable message that records a meal reminder's configuration: whether its
 * notification is on, which meal slot it covers, and an optional local time of day. The
 * companion's descriptor lists the three wire fields. decodeWith hands decoding to the
 * decodeWithImpl extension function, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: false, the enum entry for value 0, and null when no time message was
 * sent. unknownFields keeps any wire fields whose numbers are not 1 to 3.
 */
@Export
public data class MealRemindersConfiguredProto(
    public val enabledNotification: Boolean = false,
    public val meal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    public val timeLocal: CivilTimeOfDayProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public companion object : Message.Companion<MealRemindersConfiguredProto> {
        /**
         * Built only on first access; every later read returns that same all-default instance.
         */
        public val defaultInstance: MealRemindersConfiguredProto by lazy { MealRemindersConfiguredProto() }

        override fun decodeWith(u: MessageDecoder): MealRemindersConfiguredProto =
            MealRemindersConfiguredProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MealRemindersConfiguredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_reminders.MealRemindersConfiguredProto",
                messageClass = MealRemindersConfiguredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled_notification",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabledNotification",
                        value = MealRemindersConfiguredProto::enabledNotification
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot.Companion),
                        jsonName = "meal",
                        value = MealRemindersConfiguredProto::meal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_local",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilTimeOfDayProto.Companion),
                        jsonName = "timeLocal",
                        value = MealRemindersConfiguredProto::timeLocal
                    )
                )
            )
    }

    override fun plus(other: Message?): MealRemindersConfiguredProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<MealRemindersConfiguredProto>
        get() = Companion.descriptor

    /**
     * Computed from the fields on first access and then cached; all properties are vals, so the
     * size is not recomputed.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
