/*
 * Defines an immutable protobuf message for one notification setting: a trigger type, a delivery
 * type and an enabled flag. Each is nullable, so an absent field stays distinct from an empty or
 * false one. The companion's descriptor gives pbandk the field numbers, types and JSON names it
 * uses to encode, decode, size and merge instances. decodeWith hands off to decodeWithImpl and
 * plus to protoMergeImpl, and unknown wire fields are carried in unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GlobalNotificationSettingProto (
    val notificationTriggerType: String? = null,
    val notificationDeliveryType: String? = null,
    val enabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object Companion : Message.Companion<GlobalNotificationSettingProto> {
        /**
         * Built eagerly when the companion initializes. Each field points back to it through the
         * Companion::descriptor reference, not its value, because that value does not exist yet
         * while this list is being built.
         */
        override val descriptor: MessageDescriptor<GlobalNotificationSettingProto> = MessageDescriptor(
            "noom_contracts.backend.community.api.GlobalNotificationSettingProto",
            GlobalNotificationSettingProto::class,
            Companion,
            buildList(3) {
                // Field 1 uses hasPresence = true, so a null value is left off the wire, while a
                // set empty string is still written.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "notification_trigger_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "notificationTriggerType",
                        value = GlobalNotificationSettingProto::notificationTriggerType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "notification_delivery_type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "notificationDeliveryType",
                        value = GlobalNotificationSettingProto::notificationDeliveryType
                    )
                )
                // Field 3 is a Boolean? so that an explicit false can be told apart from a flag
                // that was never set.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "enabled",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "enabled",
                        value = GlobalNotificationSettingProto::enabled
                    )
                )
            }
        )

        /**
         * Shared instance with every field null, created on first use.
         */
        val defaultInstance: GlobalNotificationSettingProto by lazy {
            GlobalNotificationSettingProto()
        }

        override fun decodeWith(u: MessageDecoder): GlobalNotificationSettingProto = decodeWithImpl(u)
    }

    override val descriptor: MessageDescriptor<GlobalNotificationSettingProto> get() = Companion.descriptor

    override operator fun plus(other: Message?): GlobalNotificationSettingProto = protoMergeImpl(other)

    /**
     * Size is computed from the descriptor on first access and then reused, since every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
