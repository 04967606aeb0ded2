/*
 * Builds, merges and null-guards the pbandk messages of an external coach service. The orDefault
 * extensions turn a null message into its type's defaultInstance. Each decodeWithImpl starts its
 * fields at defaults, lets readMessage call back once per decoded field, and passes the collected
 * values plus the returned unknown fields to the constructor. Each protoMergeImpl returns this
 * unchanged unless other has the same type, then copies other, falling back to this for nullable
 * fields and combining unknown fields. Request wrappers hold one optional Body at field 1 and
 * merge it with plus.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.backend.user.model.GenderProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or defaultInstance when it is null, so callers can read fields without
 * null checks. Each overload below has its own JsName because Kotlin/JS exports cannot share the
 * name orDefault.
 */
@Export
@JsName("ofCreateExternalCoachAccountResponseProto")
fun CreateExternalCoachAccountResponseProto?.orDefault(): CreateExternalCoachAccountResponseProto = this ?: CreateExternalCoachAccountResponseProto.defaultInstance

@Export
@JsName("ofDeleteExternalCoachAccountRequestProto")
fun DeleteExternalCoachAccountRequestProto?.orDefault(): DeleteExternalCoachAccountRequestProto = this ?: DeleteExternalCoachAccountRequestProto.defaultInstance

@Export
@JsName("ofDeleteExternalCoachAccountRequestBodyProto")
fun DeleteExternalCoachAccountRequestProto.Body?.orDefault(): DeleteExternalCoachAccountRequestProto.Body = this ?: DeleteExternalCoachAccountRequestProto.Body.defaultInstance

@Export
@JsName("ofPromoteCoachToSeniorNmcRequestProto")
fun PromoteCoachToSeniorNmcRequestProto?.orDefault(): PromoteCoachToSeniorNmcRequestProto = this ?: PromoteCoachToSeniorNmcRequestProto.defaultInstance

@Export
@JsName("ofPromoteCoachToSeniorNmcRequestBodyProto")
fun PromoteCoachToSeniorNmcRequestProto.Body?.orDefault(): PromoteCoachToSeniorNmcRequestProto.Body = this ?: PromoteCoachToSeniorNmcRequestProto.Body.defaultInstance

@Export
@JsName("ofExternalCoachProto")
fun ExternalCoachProto?.orDefault(): ExternalCoachProto = this ?: ExternalCoachProto.defaultInstance

@Export
@JsName("ofCreateGeneralExternalCoachAccountRequestProto")
fun CreateGeneralExternalCoachAccountRequestProto?.orDefault(): CreateGeneralExternalCoachAccountRequestProto = this ?: CreateGeneralExternalCoachAccountRequestProto.defaultInstance

@Export
@JsName("ofCreateGeneralExternalCoachAccountRequestBodyProto")
fun CreateGeneralExternalCoachAccountRequestProto.Body?.orDefault(): CreateGeneralExternalCoachAccountRequestProto.Body = this ?: CreateGeneralExternalCoachAccountRequestProto.Body.defaultInstance

@Export
@JsName("ofUpdateNmcStandingRequestProto")
fun UpdateNmcStandingRequestProto?.orDefault(): UpdateNmcStandingRequestProto = this ?: UpdateNmcStandingRequestProto.defaultInstance

@Export
@JsName("ofUpdateNmcStandingRequestBodyProto")
fun UpdateNmcStandingRequestProto.Body?.orDefault(): UpdateNmcStandingRequestProto.Body = this ?: UpdateNmcStandingRequestProto.Body.defaultInstance

/**
 * The three required strings start empty, so a missing field decodes as an empty string.
 * profilePictureUrl stays null unless field 4 arrives, so callers can tell absent from empty.
 */
internal fun CreateExternalCoachAccountResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateExternalCoachAccountResponseProto {
    var accessCode = ""
    var externalPartnerSlug = ""
    var externalIdentifier = ""
    var profilePictureUrl: String? = null

    // Each branch is a plain assignment, so a field number seen twice keeps its later value.
    // Numbers without a branch change nothing here.
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
            2 -> externalPartnerSlug = fieldVal as String
            3 -> externalIdentifier = fieldVal as String
            4 -> profilePictureUrl = fieldVal as String
        }
    }

    return CreateExternalCoachAccountResponseProto(accessCode, externalPartnerSlug, externalIdentifier, profilePictureUrl, unknownFields)
}

/**
 * copy runs on other, so its three required strings win outright, even empty ones.
 * profilePictureUrl falls back to this one only when other's is null. For example, this with url
 * "a" and other with none gives "a" plus other's accessCode. Unknown fields join as a map sum,
 * where other's entry wins for a repeated field number.
 */
internal fun CreateExternalCoachAccountResponseProto.protoMergeImpl(other: Message?): CreateExternalCoachAccountResponseProto = (other as? CreateExternalCoachAccountResponseProto)?.let {
    it.copy(
        profilePictureUrl = it.profilePictureUrl ?: profilePictureUrl,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * body stays null when field 1 is absent, which the merge below relies on.
 */
internal fun DeleteExternalCoachAccountRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeleteExternalCoachAccountRequestProto {
    var body: DeleteExternalCoachAccountRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> body = fieldVal as DeleteExternalCoachAccountRequestProto.Body
        }
    }

    return DeleteExternalCoachAccountRequestProto(body, unknownFields)
}

/**
 * A null body here takes other's body as it is, possibly null. Otherwise this body is combined
 * with other's through plus, keeping this request's body as the receiver.
 */
internal fun DeleteExternalCoachAccountRequestProto.protoMergeImpl(other: Message?): DeleteExternalCoachAccountRequestProto = (other as? DeleteExternalCoachAccountRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * accessCode stays empty when field 1 is missing.
 */
internal fun DeleteExternalCoachAccountRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeleteExternalCoachAccountRequestProto.Body {
    var accessCode = ""

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
        }
    }

    return DeleteExternalCoachAccountRequestProto.Body(accessCode, unknownFields)
}

/**
 * The body has no nullable field, so copying other takes its accessCode even when that is empty.
 * Only the unknown fields from both sides are kept together.
 */
internal fun DeleteExternalCoachAccountRequestProto.Body.protoMergeImpl(other: Message?): DeleteExternalCoachAccountRequestProto.Body = (other as? DeleteExternalCoachAccountRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Same single-string layout as the delete body: accessCode at field 1, empty when absent.
 */
internal fun PromoteCoachToSeniorNmcRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromoteCoachToSeniorNmcRequestProto.Body {
    var accessCode = ""

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
        }
    }

    return PromoteCoachToSeniorNmcRequestProto.Body(accessCode, unknownFields)
}

/**
 * As with the delete body, accessCode always comes from other and only unknown fields combine.
 */
internal fun PromoteCoachToSeniorNmcRequestProto.Body.protoMergeImpl(other: Message?): PromoteCoachToSeniorNmcRequestProto.Body = (other as? PromoteCoachToSeniorNmcRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The body is null until field 1 decodes.
 */
internal fun PromoteCoachToSeniorNmcRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PromoteCoachToSeniorNmcRequestProto {
    var body: PromoteCoachToSeniorNmcRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> body = fieldVal as PromoteCoachToSeniorNmcRequestProto.Body
        }
    }

    return PromoteCoachToSeniorNmcRequestProto(body, unknownFields)
}

/**
 * A null body on this side adopts other's. Otherwise the two bodies are combined through plus.
 */
internal fun PromoteCoachToSeniorNmcRequestProto.protoMergeImpl(other: Message?): PromoteCoachToSeniorNmcRequestProto = (other as? PromoteCoachToSeniorNmcRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * No field numbers are handled, so the callback drops every value. The message carries only what
 * readMessage returns as unknown fields.
 */
internal fun ExternalCoachProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExternalCoachProto {
    val unknownFields = u.readMessage(this) { _: Int, _: Any ->
    }

    return ExternalCoachProto(unknownFields)
}

/**
 * With no declared fields, merging only sums the unknown-field maps, preferring other's entries.
 */
internal fun ExternalCoachProto.protoMergeImpl(other: Message?): ExternalCoachProto = (other as? ExternalCoachProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * body stays null unless field 1 is decoded.
 */
internal fun CreateGeneralExternalCoachAccountRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateGeneralExternalCoachAccountRequestProto {
    var body: CreateGeneralExternalCoachAccountRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> body = fieldVal as CreateGeneralExternalCoachAccountRequestProto.Body
        }
    }

    return CreateGeneralExternalCoachAccountRequestProto(body, unknownFields)
}

/**
 * Same body rule as the other wrappers: adopt other's body when this one is null, else combine via
 * plus.
 */
internal fun CreateGeneralExternalCoachAccountRequestProto.protoMergeImpl(other: Message?): CreateGeneralExternalCoachAccountRequestProto = (other as? CreateGeneralExternalCoachAccountRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Nine fields start null to mark absence. slackHandle, firstCallDate and birthday start as empty
 * strings. The field numbers do not follow declaration order: 4 and 5 are slackHandle and
 * firstCallDate, 6 and 7 are profileImage and bio.
 */
internal fun CreateGeneralExternalCoachAccountRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateGeneralExternalCoachAccountRequestProto.Body {
    var accessCode: String? = null
    var externalPartnerSlug: String? = null
    var externalIdentifier: String? = null
    var profileImage: String? = null
    var bio: String? = null
    var slackHandle = ""
    var firstCallDate = ""
    var age: Int? = null
    var gender: GenderProto.Value? = null
    var birthday = ""
    var nmcStanding: ExternalCoachProto.NmcStanding? = null
    var phoneNumber: String? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
            2 -> externalPartnerSlug = fieldVal as String
            3 -> externalIdentifier = fieldVal as String
            4 -> slackHandle = fieldVal as String
            5 -> firstCallDate = fieldVal as String
            6 -> profileImage = fieldVal as String
            7 -> bio = fieldVal as String
            8 -> age = fieldVal as Int
            9 -> gender = fieldVal as GenderProto.Value
            10 -> birthday = fieldVal as String
            11 -> nmcStanding = fieldVal as ExternalCoachProto.NmcStanding
            12 -> phoneNumber = fieldVal as String
        }
    }

    // Arguments are positional in the constructor's order: the three non-null strings first, then
    // the nullable ones, then unknownFields. Most are Strings, so swapping two still compiles but
    // stores values under the wrong fields.
    return CreateGeneralExternalCoachAccountRequestProto.Body(slackHandle, firstCallDate, birthday, accessCode, externalPartnerSlug, externalIdentifier, profileImage, bio, age, gender, nmcStanding, phoneNumber, unknownFields)
}

/**
 * Each nullable field comes from other when set, else from this. For example, this with age 30 and
 * other with age null gives 30. slackHandle, firstCallDate and birthday come from other
 * regardless, so an empty slackHandle there replaces this one's.
 */
internal fun CreateGeneralExternalCoachAccountRequestProto.Body.protoMergeImpl(other: Message?): CreateGeneralExternalCoachAccountRequestProto.Body = (other as? CreateGeneralExternalCoachAccountRequestProto.Body)?.let {
    it.copy(
        accessCode = it.accessCode ?: accessCode,
        externalPartnerSlug = it.externalPartnerSlug ?: externalPartnerSlug,
        externalIdentifier = it.externalIdentifier ?: externalIdentifier,
        profileImage = it.profileImage ?: profileImage,
        bio = it.bio ?: bio,
        age = it.age ?: age,
        gender = it.gender ?: gender,
        nmcStanding = it.nmcStanding ?: nmcStanding,
        phoneNumber = it.phoneNumber ?: phoneNumber,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The body is null unless field 1 is present.
 */
internal fun UpdateNmcStandingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateNmcStandingRequestProto {
    var body: UpdateNmcStandingRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> body = fieldVal as UpdateNmcStandingRequestProto.Body
        }
    }

    return UpdateNmcStandingRequestProto(body, unknownFields)
}

/**
 * This merges the same way as the other wrappers: it adopts other's body if this one is null,
 * otherwise it combines them via plus.
 */
internal fun UpdateNmcStandingRequestProto.protoMergeImpl(other: Message?): UpdateNmcStandingRequestProto = (other as? UpdateNmcStandingRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Two fields: accessCode at 1 and nmcStanding at 2.
 */
internal fun UpdateNmcStandingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateNmcStandingRequestProto.Body {
    var accessCode = ""
    // Starting from the enum for wire value 0 means a missing field 2 still yields a non-null
    // standing.
    var nmcStanding = ExternalCoachProto.NmcStanding.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
            2 -> nmcStanding = fieldVal as ExternalCoachProto.NmcStanding
        }
    }

    return UpdateNmcStandingRequestProto.Body(accessCode, nmcStanding, unknownFields)
}

/**
 * Neither field is nullable, so both accessCode and nmcStanding come from other, and only the
 * unknown fields of both are combined.
 */
internal fun UpdateNmcStandingRequestProto.Body.protoMergeImpl(other: Message?): UpdateNmcStandingRequestProto.Body = (other as? UpdateNmcStandingRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
