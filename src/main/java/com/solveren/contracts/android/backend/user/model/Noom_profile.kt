/*
 * Decodes and merges the profile message and its banner sub-message, and turns null references
 * into default instances. Decoding collects each field from the decoder's per-field callback into
 * local variables. It then builds the message once, together with the unknown-field map that
 * readMessage returns. Merging lays a second message over the receiver, so that values set in the
 * second message take precedence.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export
import pbandk.JsName

internal fun NoomProfileProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomProfileProto {
    // Plain strings fall back to empty when they are absent. The nullable fields stay null, so
    // that a merge can tell an unset field from a set one.
    var nickname = ""
    var userId = ""
    var matchingBanner: NoomProfileBannerProto? = null
    var age: Int? = null
    var gender: GenderProto.Value? = null
    var description: String? = null
    var profilePictureUrl: String? = null

    // The callback runs once for each field it reads. If a field number appears twice, the later
    // value overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> nickname = value as String
            2 -> userId = value as String
            3 -> age = value as Int
            4 -> gender = value as GenderProto.Value
            5 -> description = value as String
            6 -> profilePictureUrl = value as String
            7 -> matchingBanner = value as NoomProfileBannerProto
        }
    }

    return NoomProfileProto(
        nickname,
        userId,
        matchingBanner,
        age,
        gender,
        description,
        profilePictureUrl,
        unknownFields
    )
}

@Export
@JsName("orDefaultNoom_profile")
fun NoomProfileProto?.orDefault(): NoomProfileProto = this ?: NoomProfileProto.defaultInstance

internal fun NoomProfileProto.protoMergeImpl(plus: pbandk.Message?): NoomProfileProto {
    // A null argument or one of any other message type leaves the receiver unchanged.
    plus as? NoomProfileProto ?: return this
    // The result is built from plus, so the plain string fields come from plus. Each nullable
    // field falls back to the receiver: a receiver age of 30 with a plus age of null gives 30. In
    // the unknown-field map, an entry from plus replaces one from the receiver with the same field
    // number.
    return plus.copy(
        banner = this.banner?.plus(plus.banner) ?: plus.banner,
        age = plus.age ?: this.age,
        gender = plus.gender ?: this.gender,
        description = plus.description ?: this.description,
        profilePictureUrl = plus.profilePictureUrl ?: this.profilePictureUrl,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}

@Export
@JsName("orDefaultNoom_profile_banner")
fun NoomProfileBannerProto?.orDefault(): NoomProfileBannerProto =
    this ?: NoomProfileBannerProto.defaultInstance

internal fun NoomProfileBannerProto.protoMergeImpl(plus: pbandk.Message?): NoomProfileBannerProto {
    plus as? NoomProfileBannerProto ?: return this
    // Title and body always come from plus, even when they are empty strings, so only the unknown
    // fields keep anything from the receiver.
    return this.copy(
        title = plus.title,
        body = plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}

internal fun NoomProfileBannerProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomProfileBannerProto {
    var title: String = ""
    var body: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> title = value as String
            2 -> body = value as String
        }
    }
    return NoomProfileBannerProto(title, body, unknownFields)
}
