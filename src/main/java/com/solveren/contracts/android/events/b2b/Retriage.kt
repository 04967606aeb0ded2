/*
 * Decodes and merges B2bRetriageCompletedEventProto messages. decodeWithImpl reads fields 1 to 10
 * into local variables, then builds the message with any unmatched fields as unknownFields.
 * protoMergeImpl lays one instance over another.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.backend.enrollment.b2b.B2BProductOfferingProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun B2bRetriageCompletedEventProto.Companion.decodeWithImpl(u: MessageDecoder): B2bRetriageCompletedEventProto {
    // Local names differ from the properties they fill: userId becomes accessCode, code becomes
    // partnerId, requestVersion becomes oldBatchId, markedAsTestUser becomes oldBatchMembershipId,
    // newEnrollmentState becomes newBatchId, pe2Triage becomes newBatchMembershipId, appIsAndroid
    // becomes wasOfferedDpp and isUserInGreenlightAdaptiveGroup becomes wasOfferedMed. Fields that
    // are not sent keep the defaults set here, and both offerings stay null.
    var userId: String = ""
    var code: Int = 0
    var oldOffering: B2BProductOfferingProto? = null
    var requestVersion: Int = 0
    var markedAsTestUser: Int = 0
    var newOffering: B2BProductOfferingProto? = null
    var newEnrollmentState: Int = 0
    var pe2Triage: Int = 0
    var appIsAndroid: Boolean = false
    var isUserInGreenlightAdaptiveGroup: Boolean = false

    return u.readMessage(B2bRetriageCompletedEventProto) { fieldNumber: Int, value: Any ->
        when (fieldNumber) {
            1 -> userId = value as String
            2 -> code = value as Int
            3 -> oldOffering = value as B2BProductOfferingProto
            4 -> requestVersion = value as Int
            5 -> markedAsTestUser = value as Int
            6 -> newOffering = value as B2BProductOfferingProto
            7 -> newEnrollmentState = value as Int
            8 -> pe2Triage = value as Int
            9 -> appIsAndroid = value as Boolean
            10 -> isUserInGreenlightAdaptiveGroup = value as Boolean
            else -> {}
        }
    }.let { unknownFields ->
        B2bRetriageCompletedEventProto(
            accessCode = userId,
            partnerId = code,
            oldOffering = oldOffering,
            oldBatchId = requestVersion,
            oldBatchMembershipId = markedAsTestUser,
            newOffering = newOffering,
            newBatchId = newEnrollmentState,
            newBatchMembershipId = pe2Triage,
            wasOfferedDpp = appIsAndroid,
            wasOfferedMed = isUserInGreenlightAdaptiveGroup,
            unknownFields = unknownFields
        )
    }
}

@Export
@JsName("B2bRetriageCompletedEventProtoCompanionDefaultInstance")
fun B2bRetriageCompletedEventProto?.orDefault() = this ?: B2bRetriageCompletedEventProto.defaultInstance

/**
 * Every scalar, including accessCode and the batch ids, is taken from other because the copy
 * starts from it. Only the two offerings merge, recursively when this has one, otherwise other's
 * is used. A null or non-matching plus returns this, and other's unknown fields win when numbers
 * clash.
 */
internal fun B2bRetriageCompletedEventProto.protoMergeImpl(plus: Message?): B2bRetriageCompletedEventProto = plus?.let {
    val other = plus as? B2bRetriageCompletedEventProto ?: return this
    other.copy(
            oldOffering = oldOffering?.plus(other.oldOffering) ?: other.oldOffering,
            newOffering = newOffering?.plus(other.newOffering) ?: other.newOffering,
            unknownFields = unknownFields + other.unknownFields
    )
} ?: this
