/*
 * Defines an immutable configuration message with two 32-bit integer counts, both defaulting to
 * zero, and registers it with the pbandk protobuf runtime. The companion's descriptor lists each
 * field's wire number, type and JSON name, and pbandk relies on it when it encodes, decodes,
 * merges or sizes a message. Decoding enters through decodeWith, and merging goes through plus.
 * Fields read from the wire that this message does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NewApi")
data class FeatureFlagsUiConfigProto(
    val createdDeploymentNotificationSeconds: Int = 0,
    val modifiedDeploymentNotificationSeconds: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FeatureFlagsUiConfigProto> get() = Companion.descriptor

    override fun plus(other: Message?): FeatureFlagsUiConfigProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached for this instance, which holds only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<FeatureFlagsUiConfigProto> {
        /**
         * This shared instance has both counts at zero and no unknown fields.
         */
        val defaultInstance: FeatureFlagsUiConfigProto by lazy { FeatureFlagsUiConfigProto() }

        override fun decodeWith(u: MessageDecoder): FeatureFlagsUiConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FeatureFlagsUiConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FeatureFlagsUiConfigProto",
                messageClass = FeatureFlagsUiConfigProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<FeatureFlagsUiConfigProto, *>>(2) {
                    // Each descriptor points back through a property reference, so descriptor is
                    // not read while it is still being built. The numbers 1 and 2 fix the wire
                    // format, so renumbering breaks data that was already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_deployment_notification_seconds",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "createdDeploymentNotificationSeconds",
                            value = FeatureFlagsUiConfigProto::createdDeploymentNotificationSeconds
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modified_deployment_notification_seconds",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "modifiedDeploymentNotificationSeconds",
                            value = FeatureFlagsUiConfigProto::modifiedDeploymentNotificationSeconds
                        )
                    )
                }
            )
    }
}
