/*
 * Decodes, defaults and merges the manifest item and the manifest that holds a list of them. The
 * manifest decoder gathers each occurrence of field 1 into one list builder. Each item inside is
 * decoded by the item decoder, which in turn uses the key decoder for its nested key. Merging a
 * manifest appends the other manifest's items to this one's.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun FeatureFlagManifestItemProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureFlagManifestItemProto {
    var key: FeatureFlagKeyProto? = null
    var title = ""
    var description = ""
    // name and the anonymous-access flag are nullable so that merge can tell an unset value from
    // an empty or false one, and can keep this item's value when plus leaves them unset.
    var name: String? = null
    var isAccessibleToAnonymousClients: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as FeatureFlagKeyProto
            2 -> name = fieldValue as String
            3 -> title = fieldValue as String
            4 -> description = fieldValue as String
            5 -> isAccessibleToAnonymousClients = fieldValue as Boolean
        }
    }

    return FeatureFlagManifestItemProto(key, title, description, name, isAccessibleToAnonymousClients, unknownFields)
}

@Export
@JsName("orDefaultFeatureFlagManifestItemProto")
public fun FeatureFlagManifestItemProto?.orDefault(): FeatureFlagManifestItemProto {
    return if (this != null) this else FeatureFlagManifestItemProto.defaultInstance
}

internal fun FeatureFlagManifestItemProto.protoMergeImpl(plus: Message?): FeatureFlagManifestItemProto =
    (plus as? FeatureFlagManifestItemProto)?.let {
        // The nested key is merged when both sides have one, while title and description come from
        // plus through copy.
        it.copy(
            key = key?.plus(plus.key) ?: plus.key,
            name = plus?.name ?: name,
            isAccessibleToAnonymousClients = plus?.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
            unknownFields = this.unknownFields + plus.unknownFields
        )
} ?: this

@Export
@JsName("orDefaultFeatureFlagManifestProto")
public fun FeatureFlagManifestProto?.orDefault(): FeatureFlagManifestProto {
    return if (this != null) this else FeatureFlagManifestProto.defaultInstance
}

internal fun FeatureFlagManifestProto.protoMergeImpl(plus: Message?): FeatureFlagManifestProto = (plus as? FeatureFlagManifestProto)?.let {
    it.copy(
        featureFlags = featureFlags + plus.featureFlags,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun FeatureFlagManifestProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureFlagManifestProto {
    var featureFlags: ListWithSize.Builder<FeatureFlagManifestItemProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Field 1 may arrive in several chunks, so each sequence is appended to one builder
            // created on first use.
            1 -> featureFlags = (featureFlags ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<FeatureFlagManifestItemProto> }
        }
    }

    return FeatureFlagManifestProto(ListWithSize.Builder.fixed(featureFlags), unknownFields)
}
