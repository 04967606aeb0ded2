/*
 * Models an event recording a device permission request as an immutable pbandk protobuf message.
 * The event holds whether the permission was granted, the permission as free text, and an optional
 * source enum. The companion descriptor maps each property to a field number and type for the
 * runtime's binary and JSON codecs. decodeWith and plus delegate to decodeWithImpl and
 * protoMergeImpl, and wire fields with numbers not listed are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.permissions

import com.solveren.contracts.android.permissions.DevicePermissionsRequestedSourceProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * source is nullable because field 3 is declared with hasPresence, so an unset source stays null
 * and is told apart from the enum entry numbered 0. The other two fields fall back to false and an
 * empty string.
 */
@Export
data class DevicePermissionsRequestedProto(
    val permissionGranted: Boolean = false,
    val permissionType: String = "",
    val source: DevicePermissionsRequestedSourceProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DevicePermissionsRequestedProto> get() = Companion.descriptor
    /**
     * Cached on first read, which is valid because an instance cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DevicePermissionsRequestedProto> {
        /**
         * A shared instance with every field at its default (false, an empty string and no
         * source), created on first use.
         */
        val defaultInstance by lazy { DevicePermissionsRequestedProto() }

        override fun decodeWith(u: MessageDecoder): DevicePermissionsRequestedProto = DevicePermissionsRequestedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 fix the wire layout, and each jsonName gives the camel-case key
         * used in JSON.
         */
        override val descriptor: MessageDescriptor<DevicePermissionsRequestedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.permissions.DevicePermissionsRequestedProto",
                messageClass = DevicePermissionsRequestedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "permission_granted",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "permissionGranted",
                        value = DevicePermissionsRequestedProto::permissionGranted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "permission_type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "permissionType",
                        value = DevicePermissionsRequestedProto::permissionType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = DevicePermissionsRequestedSourceProto.Value, hasPresence = true),
                        jsonName = "source",
                        value = DevicePermissionsRequestedProto::source
                    )
                )
            )
    }
}
