/*
 * Holds an immutable protobuf message, built on the pbandk library, with an access code, a scan
 * UUID and a body scan status, each defaulting to its proto3 zero value. The companion's
 * descriptor links each property to its field number and JSON name. Decoding and merging go
 * through the generated decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import pbandk.Export

@Export
data class InternalSetBodyScanStatusResponseProto(
    val accessCode: String = "",
    val scanUuid: String = "",
    val status: BodyScanStatusEnumProto.Value = BodyScanStatusEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, so this class has no merge logic of its own.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is worked out once on first access and then cached, which depends on every
     * property being a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<InternalSetBodyScanStatusResponseProto> {
        /**
         * Built lazily with all defaults: empty strings and the status whose enum number is 0.
         */
        val defaultInstance by lazy { InternalSetBodyScanStatusResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = InternalSetBodyScanStatusResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 name the fields on the wire, so renumbering them breaks existing
         * encoded data. Because hasPresence is false, a field set to its default cannot be told
         * apart from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<InternalSetBodyScanStatusResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.InternalSetBodyScanStatusResponseProto",
            messageClass = InternalSetBodyScanStatusResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = InternalSetBodyScanStatusResponseProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "scan_uuid",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "scanUuid",
                    value = InternalSetBodyScanStatusResponseProto::scanUuid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = BodyScanStatusEnumProto.Value, hasPresence = false),
                    jsonName = "status",
                    value = InternalSetBodyScanStatusResponseProto::status
                )
            )
        )
    }
}
