/*
 * Holds two optional Boolean flags of a config message and describes them to the pbandk runtime.
 * The runtime uses the companion's descriptor for encoding and reflection, and decodeWith for
 * parsing. A null flag means the field was absent, kept distinct from false because both fields
 * are declared with presence.
 */
package com.solveren.contracts.android.noom_configuration.push_notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDecoder

/**
 * `noom_contracts.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto`
 */
@Export
public data class MobilePushNotificationPermissionPromptConfigProto(
    val pushPermissionDeferred: Boolean? = null,
    val attPermissionDeferred: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<MobilePushNotificationPermissionPromptConfigProto> get() = Companion.descriptor
    override operator fun plus(other: pbandk.Message?): MobilePushNotificationPermissionPromptConfigProto = protoMergeImpl(other)
    /**
     * Computed on first access and cached; every property is a read-only val, so the size cannot
     * go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MobilePushNotificationPermissionPromptConfigProto> {
        /**
         * Shared instance with both flags null, returned by orDefault for a null receiver.
         */
        public val defaultInstance: MobilePushNotificationPermissionPromptConfigProto by lazy { MobilePushNotificationPermissionPromptConfigProto() }

        override fun decodeWith(u: MessageDecoder): MobilePushNotificationPermissionPromptConfigProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 here must agree with the branches in decodeWithImpl.
         * this::descriptor is a property reference, so each field can point back at the descriptor
         * while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<MobilePushNotificationPermissionPromptConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto",
                messageClass = MobilePushNotificationPermissionPromptConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "push_permission_deferred",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "pushPermissionDeferred",
                        value = MobilePushNotificationPermissionPromptConfigProto::pushPermissionDeferred
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "att_permission_deferred",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "attPermissionDeferred",
                        value = MobilePushNotificationPermissionPromptConfigProto::attPermissionDeferred
                    )
                )
            )
    }
}
