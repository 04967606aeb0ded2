package com.solveren.contracts.android.events.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable protobuf message for a body-scan status change, with six fields. The two strings
 * default to empty and latestStatus defaults to the enum entry for 0, so these three are never
 * null. The two counts and userType are nullable because their descriptors set hasPresence = true,
 * which lets null (absent) be told apart from an explicit 0. unknownFields holds fields whose
 * numbers are not in the descriptor, so they can be kept rather than lost.
 */
@Export
data class BodyScanStatusUpdatedEventProto(
    val accessCode: String = "",
    val scanUuid: String = "",
    val latestStatus: com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto.Value = com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto.Value.fromValue(
        0
    ),
    val bodyScanCompletedCount: Int? = null,
    val bodyScanTotalCount: Int? = null,
    val userType: com.solveren.contracts.android.external_measurements.body_scan.api.HealthReportEnumsProto.UserTypeEnum.Value? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {

    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<BodyScanStatusUpdatedEventProto>
        get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl to combine this message with other.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed once on first use from the Message default. Every property is a val, so the cached
     * size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BodyScanStatusUpdatedEventProto> {
        /**
         * Decoding entry point that hands the given decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Maps each property to its proto field name, wire number and JSON name. Numbers 1 to 6
         * are the tags in encoded data, so changing one makes older payloads decode into the wrong
         * field. fullName uses the proto package, which differs from the Kotlin package. The three
         * fields with presence are encoded only when non-null: bodyScanCompletedCount = 0 is
         * written, while null is omitted.
         */
        override val descriptor: MessageDescriptor<BodyScanStatusUpdatedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.body_scan.BodyScanStatusUpdatedEventProto",
                messageClass = BodyScanStatusUpdatedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = BodyScanStatusUpdatedEventProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scan_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scanUuid",
                        value = BodyScanStatusUpdatedEventProto::scanUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "latest_status",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto.Value
                        ),
                        jsonName = "latestStatus",
                        value = BodyScanStatusUpdatedEventProto::latestStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_completed_count",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "bodyScanCompletedCount",
                        value = BodyScanStatusUpdatedEventProto::bodyScanCompletedCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_total_count",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "bodyScanTotalCount",
                        value = BodyScanStatusUpdatedEventProto::bodyScanTotalCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_type",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.external_measurements.body_scan.api.HealthReportEnumsProto.UserTypeEnum.Value,
                            hasPresence = true
                        ),
                        jsonName = "userType",
                        value = BodyScanStatusUpdatedEventProto::userType
                    )
                )
            )

        /**
         * Built lazily on first access, with empty strings, status value 0, null counts and
         * userType, and no unknown fields.
         */
        val defaultInstance: BodyScanStatusUpdatedEventProto by lazy { BodyScanStatusUpdatedEventProto() }
    }

}
