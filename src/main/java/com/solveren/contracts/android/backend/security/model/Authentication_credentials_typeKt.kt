/*
 * Decodes, null-defaults and merges AuthenticationCredentialsTypeEnumProto, a message with no
 * fields of its own, so each helper deals only in its unknown fields.
 */
package com.solveren.contracts.android.backend.security.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The field callback does nothing, so the message is built only from the unknown-field map that
 * readMessage returns.
 */
@Suppress("RedundantVisibilityModifier")

internal fun AuthenticationCredentialsTypeEnumProto.Companion.decodeWithImpl(
        u: MessageDecoder
): AuthenticationCredentialsTypeEnumProto =
    AuthenticationCredentialsTypeEnumProto(
        u.readMessage(AuthenticationCredentialsTypeEnumProto) { _, _ -> }
    )

@Suppress("RedundantVisibilityModifier")
@Export
@JsName("orDefaultAuthenticationcredentialstypeenum")
public fun AuthenticationCredentialsTypeEnumProto?.orDefault(): AuthenticationCredentialsTypeEnumProto =
    this ?: AuthenticationCredentialsTypeEnumProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged, and where both maps share a field
 * number, plus's entry wins.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")

internal fun AuthenticationCredentialsTypeEnumProto.protoMergeImpl(
        plus: Message?
): AuthenticationCredentialsTypeEnumProto =
    (plus as? AuthenticationCredentialsTypeEnumProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
