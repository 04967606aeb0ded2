/*
 * Defines a protobuf request message, built on pbandk, whose only field is an optional nested Body
 * holding an access code, a new body-scan status and an optional scan UUID. Each message class has
 * a companion that supplies a decoder and a descriptor. The descriptor maps each Kotlin property
 * to a protobuf field number, name and type, and pbandk's decodeWithImpl and protoMergeImpl
 * helpers rely on that mapping. Instances are immutable data classes, and unknownFields keeps any
 * wire fields the descriptor does not list.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto

@pbandk.Export
data class InternalSetBodyScanStatusRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance built by protoMergeImpl from this message and other, which
     * may be null.
     */
    override operator fun plus(other: pbandk.Message?): InternalSetBodyScanStatusRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<InternalSetBodyScanStatusRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; every property is a val, so the cached
     * value matches the contents for the instance's whole life.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Defaults follow protobuf rules: an empty access code and enum value 0 count as unset, while
     * scanUuid is null when absent.
     */
    data class Body(
        val accessCode: String = "",
        val newStatus: BodyScanStatusEnumProto.Value = BodyScanStatusEnumProto.Value.fromValue(0),
        val scanUuid: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * The descriptor is passed in as a property reference rather than a value because it
             * is still being built while this list is filled.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> = run {
                // The capacity of 3 matches the three fields. They are added in field-number
                // order, not in the constructor's order.
                val fieldsList = buildList<pbandk.FieldDescriptor<Body, *>>(3) {
                    // Both access_code and new_status carry an extension option, kept as raw
                    // unknown field 1052 inside FieldOptions. scan_uuid carries none.
                    add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "access_code", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "accessCode", value = Body::accessCode, options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(
                        0, byteArrayOf(2)
                    )))))))
                    // hasPresence lets the nullable String tell "not sent" apart from an empty
                    // string.
                    add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "scan_uuid", number = 2, type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "scanUuid", value = Body::scanUuid))
                    add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "new_status", number = 3, type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = BodyScanStatusEnumProto.Value), jsonName = "newStatus", value = Body::newStatus, options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(
                        0, byteArrayOf(2)
                    )))))))
                }
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.InternalSetBodyScanStatusRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = fieldsList
                )

            }
        }
    }

    companion object : pbandk.Message.Companion<InternalSetBodyScanStatusRequestProto> {
        val defaultInstance by lazy { InternalSetBodyScanStatusRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): InternalSetBodyScanStatusRequestProto = InternalSetBodyScanStatusRequestProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<InternalSetBodyScanStatusRequestProto> = run {
            val fieldsList = buildList<pbandk.FieldDescriptor<InternalSetBodyScanStatusRequestProto, *>>(1) {
                // Field 1 is typed as a Message whose companion is Body, so decoding it goes
                // through Body.decodeWith, and body stays null when the field is missing.
                add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "body", number = 1, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body), jsonName = "body", value = InternalSetBodyScanStatusRequestProto::body))
            }
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.InternalSetBodyScanStatusRequestProto",
                messageClass = InternalSetBodyScanStatusRequestProto::class,
                messageCompanion = this,
                fields = fieldsList
            )

        }
    }
}
