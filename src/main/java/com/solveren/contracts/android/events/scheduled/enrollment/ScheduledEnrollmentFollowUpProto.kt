/*
 * Holds a protobuf message with one string field, the access code, plus any fields the decoder did
 * not recognise. Decoding goes from the companion's decodeWith to decodeWithImpl, and plus
 * delegates merging to protoMergeImpl. The descriptor ties field number 1 to the accessCode
 * property, and pbandk uses it for binary and JSON encoding.
 */
package com.solveren.contracts.android.events.scheduled.enrollment

import pbandk.Export

@Export
data class ScheduledEnrollmentFollowUpProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): ScheduledEnrollmentFollowUpProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Equality looks only at accessCode and unknownFields, so an instance with an empty accessCode
     * equals the default instance.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ScheduledEnrollmentFollowUpProto &&
        accessCode == other.accessCode &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int = accessCode.hashCode() * 31 + unknownFields.hashCode()
    override fun toString(): String = "ScheduledEnrollmentFollowUpProto(accessCode=$accessCode, unknownFields=$unknownFields)"

    companion object : pbandk.Message.Companion<ScheduledEnrollmentFollowUpProto> {
        /**
         * Built lazily, once, with an empty accessCode and no unknown fields; orDefault returns it
         * in place of null.
         */
        val defaultInstance: com.solveren.contracts.android.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto by lazy { com.solveren.contracts.android.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ScheduledEnrollmentFollowUpProto = ScheduledEnrollmentFollowUpProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ScheduledEnrollmentFollowUpProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto",
                messageClass = ScheduledEnrollmentFollowUpProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = ScheduledEnrollmentFollowUpProto::accessCode
                    )
                )
            )

    }
}
