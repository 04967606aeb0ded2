/*
 * Holds the decode, null-default and merge helpers that EnrollmentTypeProto's companion and plus
 * operator call.
 */
@file:JvmName("Enrollment_typeKt")

package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// The message has no declared fields, so everything read is kept as unknown fields.
internal fun EnrollmentTypeProto.Companion.decodeWithImpl(u: MessageDecoder): EnrollmentTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return EnrollmentTypeProto(unknownFields)
}

@Export
@JsName("orDefaultForEnrollmentTypeProto")
fun EnrollmentTypeProto?.orDefault(): EnrollmentTypeProto = this ?: EnrollmentTypeProto.defaultInstance

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise map addition
 * merges the unknown fields, and plus wins when both have the same field number.
 */
internal fun EnrollmentTypeProto.protoMergeImpl(plus: Message?): EnrollmentTypeProto = (plus as? EnrollmentTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
