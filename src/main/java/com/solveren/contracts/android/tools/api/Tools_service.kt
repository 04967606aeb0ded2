/*
 * Provides pbandk decoding, merging and null-defaulting helpers for the tools request and response
 * messages, including the patch request's nested Body. Each decoder makes one readMessage pass
 * that stores each recognised field number into a local seeded with an empty value and collects
 * unrecognised numbers as unknown fields, then calls the constructor. Each merge starts from the
 * incoming message, keeps the receiver's optional flags where the incoming ones are null, merges
 * nested messages recursively, appends repeated entries and joins unknown fields. The orDefault
 * getters map null to the shared default instance.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.PersonalizedToolsProto
import com.solveren.contracts.android.tools.ToolStatePatchProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName
public val GetToolsRequestProto?.orDefault: GetToolsRequestProto
    get() = this ?: GetToolsRequestProto.defaultInstance

/**
 * Strings come from plus as they stand, but each nullable flag falls back to this one's value:
 * merging filterByEnabled=true with a plus that holds null keeps true, while a plus that holds
 * false gives false.
 */
internal fun GetToolsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetToolsRequestProto = (plus as? GetToolsRequestProto)?.let {
    it.copy(
        filterBySuccessKit = plus.filterBySuccessKit ?: filterBySuccessKit,
        filterByEnabled = plus.filterByEnabled ?: filterByEnabled,
        filterByPinned = plus.filterByPinned ?: filterByPinned,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName
public val GetToolsResponseProto?.orDefault: GetToolsResponseProto
    get() = this ?: GetToolsResponseProto.defaultInstance

@Export
@JsName
public val PatchToolsStateRequestProto.Body?.orDefault: PatchToolsStateRequestProto.Body
    get() = this ?: PatchToolsStateRequestProto.Body.defaultInstance

@Export
@JsName
public val PatchToolsStateRequestProto?.orDefault: PatchToolsStateRequestProto
    get() = this ?: PatchToolsStateRequestProto.defaultInstance

@Export
@JsName
public val PatchToolsStateResponseProto?.orDefault: PatchToolsStateResponseProto
    get() = this ?: PatchToolsStateResponseProto.defaultInstance

/**
 * Same nested rule as the other responses: if both tool sets are present they are combined by
 * plus, otherwise whichever is non-null is kept, and two nulls stay null.
 */
internal fun GetToolsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetToolsResponseProto = (plus as? GetToolsResponseProto)?.let {
    it.copy(
        personalizedTools = personalizedTools?.plus(plus.personalizedTools) ?: plus.personalizedTools,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetToolsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetToolsResponseProto {
    var _personalizedTools: PersonalizedToolsProto? = null

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _personalizedTools = (_fieldValue as PersonalizedToolsProto?)
        }
    }

    return GetToolsResponseProto(_personalizedTools, _unknownFields)
}

internal fun GetToolsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetToolsRequestProto {
    var _selectedProgramTypeId: String = ""
    var _activeSuccessKitId: String = ""
    // These three flags are nullable, so an unsent filter stays null and can be told apart from an
    // explicit false.
    var _filterBySuccessKit: Boolean? = null
    var _filterByEnabled: Boolean? = null
    var _filterByPinned: Boolean? = null

    // Field numbers do not follow constructor order: 2 is filterBySuccessKit, 3 is activeSuccessKitId.
    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _selectedProgramTypeId = (_fieldValue as String)
            2 -> _filterBySuccessKit = (_fieldValue as Boolean?)
            3 -> _activeSuccessKitId = (_fieldValue as String)
            4 -> _filterByEnabled = (_fieldValue as Boolean?)
            5 -> _filterByPinned = (_fieldValue as Boolean?)
        }
    }

    return GetToolsRequestProto(_selectedProgramTypeId, _activeSuccessKitId, _filterBySuccessKit, _filterByEnabled, _filterByPinned, _unknownFields)
}

/**
 * The two ids come from plus; only body is merged, through Body's own merge when both bodies
 * exist.
 */
internal fun PatchToolsStateRequestProto.protoMergeImpl(plus: pbandk.Message?): PatchToolsStateRequestProto = (plus as? PatchToolsStateRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchToolsStateRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PatchToolsStateRequestProto {
    var _selectedProgramTypeId: String = ""
    var _activeSuccessKitId: String = ""
    var _body: PatchToolsStateRequestProto.Body? = null

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _selectedProgramTypeId = (_fieldValue as String)
            2 -> _activeSuccessKitId = (_fieldValue as String)
            3 -> _body = (_fieldValue as PatchToolsStateRequestProto.Body?)
        }
    }

    return PatchToolsStateRequestProto(_selectedProgramTypeId, _activeSuccessKitId, _body, _unknownFields)
}

internal fun PatchToolsStateRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): PatchToolsStateRequestProto.Body = (plus as? PatchToolsStateRequestProto.Body)?.let {
    // Patch entries are concatenated, this body's first and plus's after, so two entries plus one
    // gives three; the civil date merges like the other nested messages.
    it.copy(
        patchToolStates = patchToolStates + plus.patchToolStates,
        clientCivilDate = clientCivilDate?.plus(plus.clientCivilDate) ?: plus.clientCivilDate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchToolsStateRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PatchToolsStateRequestProto.Body {
    // The builder is created on the first field-1 entry and reused after that, so several field-1
    // chunks accumulate in order instead of replacing each other.
    var _patchToolStates: pbandk.ListWithSize.Builder<ToolStatePatchProto>? = null
    var _clientCivilDate: CivilDateProto? = null

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _patchToolStates = (_patchToolStates ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<ToolStatePatchProto>) }
            2 -> _clientCivilDate = (_fieldValue as CivilDateProto?)
        }
    }

    // fixed turns the accumulated builder into the list that Body stores.
    return PatchToolsStateRequestProto.Body(pbandk.ListWithSize.Builder.fixed(_patchToolStates), _clientCivilDate, _unknownFields)
}

internal fun PatchToolsStateResponseProto.protoMergeImpl(plus: pbandk.Message?): PatchToolsStateResponseProto = (plus as? PatchToolsStateResponseProto)?.let {
    it.copy(
        personalizedTools = personalizedTools?.plus(plus.personalizedTools) ?: plus.personalizedTools,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes like the tools response: only field 1 is read, and the tool set stays null when it is
 * absent.
 */
internal fun PatchToolsStateResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PatchToolsStateResponseProto {
    var _personalizedTools: PersonalizedToolsProto? = null

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _personalizedTools = (_fieldValue as PersonalizedToolsProto?)
        }
    }

    return PatchToolsStateResponseProto(_personalizedTools, _unknownFields)
}
