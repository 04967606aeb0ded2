/*
 * Reports a body-scan processing event as a pbandk protobuf message carrying one enum value, the
 * health report user type. The descriptor ties that property to wire field 1 and types it as an
 * enum. Its companion, HealthReportEnumsProto.UserTypeEnum.Value.Companion, converts between
 * numbers and Value entries, so both binary and JSON decoding go through it. Fields the descriptor
 * does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.external_measurements.body_scan.api.HealthReportEnumsProto
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MMPBodyScanProcessingStartedProto(
    val healthReportUserType: HealthReportEnumsProto.UserTypeEnum.Value = HealthReportEnumsProto.UserTypeEnum.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPBodyScanProcessingStartedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MMPBodyScanProcessingStartedProto> {
        /**
         * Created on first use, after which every call returns the same instance, whose user type
         * is the enum's value 0.
         */
        val defaultInstance: MMPBodyScanProcessingStartedProto by lazy { MMPBodyScanProcessingStartedProto() }
        override fun decodeWith(u: MessageDecoder): MMPBodyScanProcessingStartedProto = MMPBodyScanProcessingStartedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPBodyScanProcessingStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPBodyScanProcessingStartedProto",
                messageClass = MMPBodyScanProcessingStartedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The enum is matched by number 1 on the wire and by healthReportUserType in
                    // JSON, so changing either breaks reading previously encoded data.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "health_report_user_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = HealthReportEnumsProto.UserTypeEnum.Value.Companion),
                            jsonName = "healthReportUserType",
                            value = MMPBodyScanProcessingStartedProto::healthReportUserType
                        )
                    )
                }
            )
    }
    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<MMPBodyScanProcessingStartedProto>
        get() = Companion.descriptor
}
