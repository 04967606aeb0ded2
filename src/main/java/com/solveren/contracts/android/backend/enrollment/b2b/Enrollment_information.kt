/*
 * Gives the enrollment-information request and response messages their pbandk null-to-default
 * accessors, merge helpers and decode helpers. Each decodeWithImpl sets default locals and passes
 * a lambda to MessageDecoder.readMessage, which calls it with field-number and value pairs. The
 * lambda assigns the matching numbers, and the message is built from those locals plus the unknown
 * fields that readMessage returns. Each protoMergeImpl returns the receiver unchanged unless plus
 * is the same message type; otherwise it builds a copy in which the argument's set values mostly
 * win. Wrappers that hold a Body merge the two bodies through plus, so the Body helpers run inside
 * the outer ones.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

/**
 * A null receiver yields the shared defaultInstance, so callers never get null back. The JsName
 * gives every overload its own name when exported to JavaScript.
 */
@pbandk.Export @pbandk.JsName("orDefaultGetB2bEnrollmentInformationRequestProto")
fun GetB2bEnrollmentInformationRequestProto?.orDefault(): GetB2bEnrollmentInformationRequestProto = this ?: GetB2bEnrollmentInformationRequestProto.defaultInstance
@pbandk.Export @pbandk.JsName("orDefaultGetB2bUserEnrollmentInformationForPartnerRequestProto")
fun GetB2bUserEnrollmentInformationForPartnerRequestProto?.orDefault(): GetB2bUserEnrollmentInformationForPartnerRequestProto = this ?: GetB2bUserEnrollmentInformationForPartnerRequestProto.defaultInstance

/**
 * Body is a nested message, so its fallback is Body's own defaultInstance, not the outer
 * request's.
 */
@pbandk.Export @pbandk.JsName("orDefaultGetB2bUserEnrollmentInformationForPartnerRequestProtoBody")
fun GetB2bUserEnrollmentInformationForPartnerRequestProto.Body?.orDefault(): GetB2bUserEnrollmentInformationForPartnerRequestProto.Body = this ?: GetB2bUserEnrollmentInformationForPartnerRequestProto.Body.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetUhcEnrollmentInformationRequestProto")
fun GetUhcEnrollmentInformationRequestProto?.orDefault(): GetUhcEnrollmentInformationRequestProto = this ?: GetUhcEnrollmentInformationRequestProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetUhcEnrollmentInformation2RequestProto")
fun GetUhcEnrollmentInformation2RequestProto?.orDefault(): GetUhcEnrollmentInformation2RequestProto = this ?: GetUhcEnrollmentInformation2RequestProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetB2bEnrollmentInformationResponseProto")
fun GetB2bEnrollmentInformationResponseProto?.orDefault(): GetB2bEnrollmentInformationResponseProto = this ?: GetB2bEnrollmentInformationResponseProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetB2bUserEnrollmentInformationForPartnerResponseProto")
fun GetB2bUserEnrollmentInformationForPartnerResponseProto?.orDefault(): GetB2bUserEnrollmentInformationForPartnerResponseProto = this ?: GetB2bUserEnrollmentInformationForPartnerResponseProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetUhcEnrollmentInformation2RequestProtoBody")
fun GetUhcEnrollmentInformation2RequestProto.Body?.orDefault(): GetUhcEnrollmentInformation2RequestProto.Body = this ?: GetUhcEnrollmentInformation2RequestProto.Body.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetUhcEnrollmentInformation2ResponseProto")
fun GetUhcEnrollmentInformation2ResponseProto?.orDefault(): GetUhcEnrollmentInformation2ResponseProto = this ?: GetUhcEnrollmentInformation2ResponseProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetB2bEmailAvailabilityInformationRequestProto")
fun GetB2bEmailAvailabilityInformationRequestProto?.orDefault(): GetB2bEmailAvailabilityInformationRequestProto = this ?: GetB2bEmailAvailabilityInformationRequestProto.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetB2bEmailAvailabilityInformationRequestProtoBody")
fun GetB2bEmailAvailabilityInformationRequestProto.Body?.orDefault(): GetB2bEmailAvailabilityInformationRequestProto.Body = this ?: GetB2bEmailAvailabilityInformationRequestProto.Body.defaultInstance

@pbandk.Export @pbandk.JsName("orDefaultGetB2bEmailAvailabilityInformationResponseProto")
fun GetB2bEmailAvailabilityInformationResponseProto?.orDefault(): GetB2bEmailAvailabilityInformationResponseProto = this ?: GetB2bEmailAvailabilityInformationResponseProto.defaultInstance
/**
 * A null plus, or one of another message type, fails the as? cast, so the receiver comes back
 * unchanged.
 */
internal fun GetB2bEnrollmentInformationRequestProto.protoMergeImpl(plus: pbandk.Message?): GetB2bEnrollmentInformationRequestProto = (plus as? GetB2bEnrollmentInformationRequestProto)?.let {
    // The copy starts from plus, so id is taken from plus as it stands, while each nullable string
    // keeps plus's value only when it is non-null and otherwise falls back to the receiver's.
    // Example: receiver email "a" and id 3, plus email null and id 7, gives email "a" and id 7.
    // Unknown fields join receiver first, then plus, so on a shared key plus's entry wins.
    it.copy(firstName = it.firstName ?: firstName,
                 lastName = it.lastName ?: lastName,
                 dateOfBirth = it.dateOfBirth ?: dateOfBirth,
                 participantId = it.participantId ?: participantId,
                 email = it.email ?: email,
                 policyId = it.policyId ?: policyId,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bEnrollmentInformationRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bEnrollmentInformationRequestProto {
    // id defaults to 0 and each string to null, so a field absent from the input ends as 0 or
    // null, never as an empty string.
    var id = 0
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var participantId: String? = null
    var email: String? = null
    var policyId: String? = null

    // The lambda runs once per decoded field, so a number seen twice overwrites the earlier value.
    // Numbers not matched below are not assigned here and are left to the unknown fields that
    // readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            // Each cast relies on the decoder having produced the type declared for that field
            // number; a different type would make `as` throw.
            1 -> id = fieldVal as Int
            2 -> firstName = fieldVal as String
            3 -> lastName = fieldVal as String
            4 -> dateOfBirth = fieldVal as String
            5 -> participantId = fieldVal as String
            6 -> email = fieldVal as String
            7 -> policyId = fieldVal as String
        }
    }

    // Arguments are positional, so their order must follow the constructor's parameter order, with
    // id first and unknownFields last.
    return GetB2bEnrollmentInformationRequestProto(id, firstName, lastName, dateOfBirth, participantId, email, policyId, unknownFields)
}
/**
 * Same fallback as the top-level request: a null or foreign plus leaves this Body unchanged.
 */
internal fun GetB2bUserEnrollmentInformationForPartnerRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetB2bUserEnrollmentInformationForPartnerRequestProto.Body = (plus as? GetB2bUserEnrollmentInformationForPartnerRequestProto.Body)?.let {
    // id comes from plus unconditionally, and each nullable string from plus only when non-null;
    // otherwise the receiver's value is kept.
    it.copy(firstName = it.firstName ?: firstName,
                 lastName = it.lastName ?: lastName,
                 dateOfBirth = it.dateOfBirth ?: dateOfBirth,
                 participantId = it.participantId ?: participantId,
                 email = it.email ?: email,
                 policyId = it.policyId ?: policyId,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
/**
 * Decodes the same seven field numbers as the top-level request, and the defaults and
 * overwrite-on-repeat behave the same way.
 */
internal fun GetB2bUserEnrollmentInformationForPartnerRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bUserEnrollmentInformationForPartnerRequestProto.Body {
    var id = 0
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var participantId: String? = null
    var email: String? = null
    var policyId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> id = fieldVal as Int
            2 -> firstName = fieldVal as String
            3 -> lastName = fieldVal as String
            4 -> dateOfBirth = fieldVal as String
            5 -> participantId = fieldVal as String
            6 -> email = fieldVal as String
            7 -> policyId = fieldVal as String
        }
    }

    return GetB2bUserEnrollmentInformationForPartnerRequestProto.Body(id, firstName, lastName, dateOfBirth, participantId, email, policyId, unknownFields)
}
/**
 * Merging here touches only body and the unknown fields.
 */
internal fun GetB2bUserEnrollmentInformationForPartnerRequestProto.protoMergeImpl(plus: pbandk.Message?): GetB2bUserEnrollmentInformationForPartnerRequestProto = (plus as? GetB2bUserEnrollmentInformationForPartnerRequestProto)?.let {
    // The copy is taken from the receiver, but body is set explicitly, so the result matches a
    // copy from plus. When the receiver has a body, it merges with plus's body field by field
    // through Body's merge. When the receiver's body is null, plus's body is used, and that may
    // itself be null.
    copy(body = body?.plus(it.body) ?: it.body,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bUserEnrollmentInformationForPartnerRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bUserEnrollmentInformationForPartnerRequestProto {
    // body stays null when field 1 is missing, rather than becoming Body.defaultInstance; callers
    // that need a non-null value can use the Body orDefault above.
    var body: GetB2bUserEnrollmentInformationForPartnerRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            // The decoder hands field 1 over as an already decoded Body message, so only a cast is
            // needed here.
            1 -> body = fieldVal as GetB2bUserEnrollmentInformationForPartnerRequestProto.Body
        }
    }

    return GetB2bUserEnrollmentInformationForPartnerRequestProto(body, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetUhcEnrollmentInformationRequestProto.protoMergeImpl(plus: pbandk.Message?): GetUhcEnrollmentInformationRequestProto = (plus as? GetUhcEnrollmentInformationRequestProto)?.let {
    // Only unknownFields is combined; field1 to field5 are all taken from plus as they are,
    // including empty strings.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetUhcEnrollmentInformationRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUhcEnrollmentInformationRequestProto {
    // These are non-null strings that start empty, so an absent field reads as "" and cannot be
    // told apart from an explicitly empty one.
    var field1 = ""
    var field2 = ""
    var field3 = ""
    var field4 = ""
    var field5 = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> field1 = fieldVal as String
            2 -> field2 = fieldVal as String
            3 -> field3 = fieldVal as String
            4 -> field4 = fieldVal as String
            5 -> field5 = fieldVal as String
        }
    }

    return GetUhcEnrollmentInformationRequestProto(field1, field2, field3, field4, field5, unknownFields)
}
internal fun GetUhcEnrollmentInformation2RequestProto.protoMergeImpl(plus: pbandk.Message?): GetUhcEnrollmentInformation2RequestProto = (plus as? GetUhcEnrollmentInformation2RequestProto)?.let {
    // Same body rule as the partner request: both bodies merge when the receiver's exists, and
    // otherwise plus's body, possibly null, is kept.
    it.copy(body = body?.plus(it.body) ?: it.body,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetUhcEnrollmentInformation2RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUhcEnrollmentInformation2RequestProto {
    var body: GetUhcEnrollmentInformation2RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            // Field 1 arrives as a decoded Body, and it is the only field this wrapper keeps apart
            // from the unknown fields.
            1 -> body = fieldVal as GetUhcEnrollmentInformation2RequestProto.Body
        }
    }

    return GetUhcEnrollmentInformation2RequestProto(body, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetUhcEnrollmentInformation2RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetUhcEnrollmentInformation2RequestProto.Body = (plus as? GetUhcEnrollmentInformation2RequestProto.Body)?.let {
    // The five strings come from plus wholesale, so merging never keeps a receiver value that plus
    // holds as empty.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetUhcEnrollmentInformation2RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUhcEnrollmentInformation2RequestProto.Body {
    // Decodes like the older request's five string fields, with empty-string defaults.
    var field1 = ""
    var field2 = ""
    var field3 = ""
    var field4 = ""
    var field5 = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> field1 = fieldVal as String
            2 -> field2 = fieldVal as String
            3 -> field3 = fieldVal as String
            4 -> field4 = fieldVal as String
            5 -> field5 = fieldVal as String
        }
    }

    return GetUhcEnrollmentInformation2RequestProto.Body(field1, field2, field3, field4, field5, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetB2bEnrollmentInformationResponseProto.protoMergeImpl(plus: pbandk.Message?): GetB2bEnrollmentInformationResponseProto = (plus as? GetB2bEnrollmentInformationResponseProto)?.let {
    // eligibilityResult is not listed, so it always comes from plus, even when plus holds the
    // default for 0. The four nullable strings fall back to the receiver only when plus's value is
    // null. Example: receiver upid "u1", plus upid null, gives "u1".
    it.copy(eligibilityId = it.eligibilityId ?: eligibilityId,
                 upid = it.upid ?: upid,
                 accessCode = it.accessCode ?: accessCode,
                 employerEnrollmentSlug = it.employerEnrollmentSlug ?: employerEnrollmentSlug,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bEnrollmentInformationResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bEnrollmentInformationResponseProto {
    // The enum starts at fromValue(0), so a response without field 1 reports the constant for 0
    // rather than null.
    var eligibilityResult: GetB2bEnrollmentInformationResponseProto.EligibilityResult = GetB2bEnrollmentInformationResponseProto.EligibilityResult.fromValue(0)
    var eligibilityId: String? = null
    var upid: String? = null
    var accessCode: String? = null
    var employerEnrollmentSlug: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            // The decoder delivers field 1 already converted to the enum type, so it is cast, not
            // looked up by number.
            1 -> eligibilityResult = fieldVal as GetB2bEnrollmentInformationResponseProto.EligibilityResult
            2 -> eligibilityId = fieldVal as String
            3 -> upid = fieldVal as String
            4 -> accessCode = fieldVal as String
            5 -> employerEnrollmentSlug = fieldVal as String
        }
    }

    // The order matches the constructor's parameters: the result first, then the four strings,
    // then unknown fields.
    return GetB2bEnrollmentInformationResponseProto(eligibilityResult, eligibilityId, upid, accessCode, employerEnrollmentSlug, unknownFields)
}
/**
 * Same rule as the B2B response: the result from plus, each nullable string from plus if set and
 * otherwise from the receiver.
 */
internal fun GetB2bUserEnrollmentInformationForPartnerResponseProto.protoMergeImpl(plus: pbandk.Message?): GetB2bUserEnrollmentInformationForPartnerResponseProto = (plus as? GetB2bUserEnrollmentInformationForPartnerResponseProto)?.let {
    it.copy(eligibilityId = it.eligibilityId ?: eligibilityId,
                 upid = it.upid ?: upid,
                 accessCode = it.accessCode ?: accessCode,
                 employerEnrollmentSlug = it.employerEnrollmentSlug ?: employerEnrollmentSlug,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
/**
 * Same five fields and defaults as the B2B response, with its own EligibilityResult type.
 */
internal fun GetB2bUserEnrollmentInformationForPartnerResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bUserEnrollmentInformationForPartnerResponseProto {
    var eligibilityResult: GetB2bUserEnrollmentInformationForPartnerResponseProto.EligibilityResult = GetB2bUserEnrollmentInformationForPartnerResponseProto.EligibilityResult.fromValue(0)
    var eligibilityId: String? = null
    var upid: String? = null
    var accessCode: String? = null
    var employerEnrollmentSlug: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> eligibilityResult = fieldVal as GetB2bUserEnrollmentInformationForPartnerResponseProto.EligibilityResult
            2 -> eligibilityId = fieldVal as String
            3 -> upid = fieldVal as String
            4 -> accessCode = fieldVal as String
            5 -> employerEnrollmentSlug = fieldVal as String
        }
    }

    return GetB2bUserEnrollmentInformationForPartnerResponseProto(eligibilityResult, eligibilityId, upid, accessCode, employerEnrollmentSlug, unknownFields)
}
/**
 * Same merge shape as the other two responses: the result comes from plus unconditionally.
 */
internal fun GetUhcEnrollmentInformation2ResponseProto.protoMergeImpl(plus: pbandk.Message?): GetUhcEnrollmentInformation2ResponseProto = (plus as? GetUhcEnrollmentInformation2ResponseProto)?.let {
    it.copy(eligibilityId = it.eligibilityId ?: eligibilityId,
                 upid = it.upid ?: upid,
                 accessCode = it.accessCode ?: accessCode,
                 employerEnrollmentSlug = it.employerEnrollmentSlug ?: employerEnrollmentSlug,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
/**
 * Decodes the same layout as the other responses; missing strings stay null and a missing result
 * becomes fromValue(0).
 */
internal fun GetUhcEnrollmentInformation2ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUhcEnrollmentInformation2ResponseProto {
    var eligibilityResult: GetUhcEnrollmentInformation2ResponseProto.EligibilityResult = GetUhcEnrollmentInformation2ResponseProto.EligibilityResult.fromValue(0)
    var eligibilityId: String? = null
    var upid: String? = null
    var accessCode: String? = null
    var employerEnrollmentSlug: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> eligibilityResult = fieldVal as GetUhcEnrollmentInformation2ResponseProto.EligibilityResult
            2 -> eligibilityId = fieldVal as String
            3 -> upid = fieldVal as String
            4 -> accessCode = fieldVal as String
            5 -> employerEnrollmentSlug = fieldVal as String
        }
    }

    return GetUhcEnrollmentInformation2ResponseProto(eligibilityResult, eligibilityId, upid, accessCode, employerEnrollmentSlug, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetB2bEmailAvailabilityInformationRequestProto.protoMergeImpl(plus: pbandk.Message?): GetB2bEmailAvailabilityInformationRequestProto = (plus as? GetB2bEmailAvailabilityInformationRequestProto)?.let {
    // If the receiver has a body, it merges with plus's body through Body's merge; otherwise
    // plus's body, possibly null, is kept.
    it.copy(body = body?.plus(it.body) ?: it.body,
                 unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bEmailAvailabilityInformationRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bEmailAvailabilityInformationRequestProto {
    // Stays null unless field 1 is present.
    var body: GetB2bEmailAvailabilityInformationRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> body = fieldVal as GetB2bEmailAvailabilityInformationRequestProto.Body
        }
    }

    return GetB2bEmailAvailabilityInformationRequestProto(body, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetB2bEmailAvailabilityInformationRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetB2bEmailAvailabilityInformationRequestProto.Body = (plus as? GetB2bEmailAvailabilityInformationRequestProto.Body)?.let {
    // email comes from plus as it stands, so an empty email in plus replaces the receiver's.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bEmailAvailabilityInformationRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bEmailAvailabilityInformationRequestProto.Body {
    // Starts empty, so a Body decoded without field 1 has email "".
    var email = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> email = fieldVal as String
        }
    }

    return GetB2bEmailAvailabilityInformationRequestProto.Body(email, unknownFields)
}
/**
 * Returns the receiver for a null or foreign plus.
 */
internal fun GetB2bEmailAvailabilityInformationResponseProto.protoMergeImpl(plus: pbandk.Message?): GetB2bEmailAvailabilityInformationResponseProto = (plus as? GetB2bEmailAvailabilityInformationResponseProto)?.let {
    // availability is taken from plus unconditionally; only unknown fields combine both sides.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
internal fun GetB2bEmailAvailabilityInformationResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetB2bEmailAvailabilityInformationResponseProto {
    // Starts at fromValue(0), so a response without field 1 carries the availability constant for
    // 0.
    var availability: GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability = GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldVal ->
        when (fieldNumber) {
            1 -> availability = fieldVal as GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability
        }
    }

    // Built from the single decoded enum plus whatever unknown fields readMessage collected.
    return GetB2bEmailAvailabilityInformationResponseProto(availability, unknownFields)
}
