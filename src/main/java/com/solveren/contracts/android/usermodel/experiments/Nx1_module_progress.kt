/*
 * Decodes and merges the protobuf messages for module progress with the pbandk library, and adds
 * `orDefault` helpers that swap a null message for its default instance. Each `decodeWithImpl`
 * collects fields by number from `readMessage` into local variables and then builds the immutable
 * message in a single constructor call. Each `protoMergeImpl` combines the receiver with an
 * incoming message. A set incoming scalar replaces the receiver's value, and a null one keeps it.
 * Nested messages merge recursively, repeated fields are concatenated with the receiver's entries
 * first, and unknown fields from both sides are combined.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName

/**
 * Callers can read fields through this without null checks, because a null receiver yields the
 * shared default instance, not a new object.
 */
@Export
@JsName("NX1ModuleProgressProtoOrDefault")
public fun NX1ModuleProgressProto?.orDefault(): NX1ModuleProgressProto =
    this ?: NX1ModuleProgressProto.defaultInstance

internal fun NX1ModuleProgressProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder):
    NX1ModuleProgressProto {
    // The builder stays null until field 1 appears, so an empty message never allocates one.
    var state: pbandk.ListWithSize.Builder<NX1ModuleProgressProto.State>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence arrives as a Sequence and is appended rather than assigned. Two
            // occurrences carrying 2 and 3 states therefore decode to one list of 5.
            1 -> state =
                (state ?: pbandk.ListWithSize.Builder())
                    .apply { this += fieldValue as Sequence<NX1ModuleProgressProto.State> }
            else -> Unit
        }
    }
    // `fixed` freezes the builder so the message holds a list that can no longer grow.
    return NX1ModuleProgressProto(pbandk.ListWithSize.Builder.fixed(state), unknownFields)
}

/**
 * A null `plus` or one of another type fails the `as?` cast, and the receiver is returned
 * unchanged.
 */
internal fun NX1ModuleProgressProto.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto = (plus as? NX1ModuleProgressProto)?.let {
        it.copy(
            state = this.state + it.state,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("NX1ModuleProgressProtoCompletedModuleOrDefault")
public fun NX1ModuleProgressProto.CompletedModule?.orDefault():
    NX1ModuleProgressProto.CompletedModule = this ?: 
    NX1ModuleProgressProto.CompletedModule.defaultInstance

@Export
@JsName("NX1ModuleProgressProtoCurriculumModuleOrDefault")
public fun NX1ModuleProgressProto.CurriculumModule?.orDefault():
    NX1ModuleProgressProto.CurriculumModule = this ?: 
    NX1ModuleProgressProto.CurriculumModule.defaultInstance

@Export
@JsName("NX1ModuleProgressProtoGraduationModuleOrDefault")
public fun NX1ModuleProgressProto.GraduationModule?.orDefault():
    NX1ModuleProgressProto.GraduationModule = this ?: 
    NX1ModuleProgressProto.GraduationModule.defaultInstance

@Export
@JsName("NX1ModuleProgressProtoModuleOrDefault")
public fun NX1ModuleProgressProto.Module?.orDefault():
    NX1ModuleProgressProto.Module = this ?: 
    NX1ModuleProgressProto.Module.defaultInstance

@Export
@JsName("NX1ModuleProgressProtoActiveModuleOrDefault")
public fun NX1ModuleProgressProto.ActiveModule?.orDefault():
    NX1ModuleProgressProto.ActiveModule = this ?: 
    NX1ModuleProgressProto.ActiveModule.defaultInstance

internal fun NX1ModuleProgressProto.CurriculumModule.Companion.decodeWithImpl( 
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.CurriculumModule {
    var moduleId: kotlin.String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as kotlin.String
            else -> Unit
        }
    }
    return NX1ModuleProgressProto.CurriculumModule(moduleId, unknownFields)
}

/**
 * Last set value wins: merging "a" with an unset id keeps "a", and merging "a" with "b" gives "b".
 */
internal fun NX1ModuleProgressProto.CurriculumModule.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.CurriculumModule = (plus as? NX1ModuleProgressProto.CurriculumModule)?.let {
        it.copy(
            moduleId = it.moduleId ?: this.moduleId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("NX1ModuleProgressProtoStateOrDefault")
public fun NX1ModuleProgressProto.State?.orDefault():
    NX1ModuleProgressProto.State = this ?: 
    NX1ModuleProgressProto.State.defaultInstance

internal fun NX1ModuleProgressProto.GraduationModule.Companion.decodeWithImpl(
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.GraduationModule {
    // No field numbers are matched here, so every field read is left to `readMessage` and ends up
    // in the returned unknown fields.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return NX1ModuleProgressProto.GraduationModule(unknownFields)
}

internal fun NX1ModuleProgressProto.GraduationModule.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.GraduationModule = (plus as? NX1ModuleProgressProto.GraduationModule)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun NX1ModuleProgressProto.Module.Companion.decodeWithImpl(
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.Module {
    // Fields 1 and 2 fill the same `type` slot, so whichever arrives last wins. A curriculum
    // module followed by a graduation module decodes as a graduation module.
    var type: NX1ModuleProgressProto.Module.Type<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = NX1ModuleProgressProto.Module.Type.CurriculumModule(
                fieldValue as NX1ModuleProgressProto.CurriculumModule
            )
            2 -> type = NX1ModuleProgressProto.Module.Type.GraduationModule(
                fieldValue as NX1ModuleProgressProto.GraduationModule
            )
            else -> Unit
        }
    }
    return NX1ModuleProgressProto.Module(type, unknownFields)
}

internal fun NX1ModuleProgressProto.ActiveModule.Companion.decodeWithImpl(
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.ActiveModule {
    var id: kotlin.String? = null
    var isComplete: kotlin.Boolean? = null
    var module: NX1ModuleProgressProto.Module? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as kotlin.String
            2 -> isComplete = fieldValue as kotlin.Boolean
            3 -> module = fieldValue as NX1ModuleProgressProto.Module
            else -> Unit
        }
    }
    // The constructor takes `module` first, not in field-number order. Keep the positional order
    // if fields are added.
    return NX1ModuleProgressProto.ActiveModule(module, id, isComplete, unknownFields)
}

/**
 * Strings and the flag follow last-set-wins. `module` merges recursively when the receiver has
 * one, and otherwise takes the incoming value, which may be null.
 */
internal fun NX1ModuleProgressProto.ActiveModule.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.ActiveModule = (plus as? NX1ModuleProgressProto.ActiveModule)?.let {
        it.copy(
            id = it.id ?: this.id,
            isComplete = it.isComplete ?: this.isComplete,
            module = this.module?.plus(it.module) ?: it.module,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun NX1ModuleProgressProto.State.Companion.decodeWithImpl(
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.State {
    // A repeated field, built up over occurrences like `state` in the top-level decoder.
    var completedModule: pbandk.ListWithSize.Builder<NX1ModuleProgressProto.CompletedModule>? = null
    var activeModule: NX1ModuleProgressProto.ActiveModule? = null
    var lastReachedModule: NX1ModuleProgressProto.Module? = null
    var programUuid: kotlin.String? = null
    var lastReachedModuleId: kotlin.String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programUuid = fieldValue as kotlin.String
            2 -> completedModule =
                (completedModule ?: pbandk.ListWithSize.Builder())
                    .apply { this += fieldValue as Sequence<NX1ModuleProgressProto.CompletedModule> }
            3 -> activeModule = fieldValue as NX1ModuleProgressProto.ActiveModule
            4 -> lastReachedModuleId = fieldValue as kotlin.String
            5 -> lastReachedModule = fieldValue as NX1ModuleProgressProto.Module
            else -> Unit
        }
    }
    // The argument order again differs from field numbers: completed modules, active module, last
    // reached module, program id, last reached id.
    return NX1ModuleProgressProto.State(
        pbandk.ListWithSize.Builder.fixed(completedModule), activeModule, lastReachedModule, programUuid,
        lastReachedModuleId, unknownFields
    )
}

internal fun NX1ModuleProgressProto.CompletedModule.Companion.decodeWithImpl(
    decoder: pbandk.MessageDecoder
): NX1ModuleProgressProto.CompletedModule {
    var id: kotlin.String? = null
    var completionDate: pbandk.wkt.Timestamp? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as kotlin.String
            // The timestamp is taken as decoded, and a later occurrence overwrites an earlier one.
            2 -> completionDate = fieldValue as pbandk.wkt.Timestamp
            else -> Unit
        }
    }
    return NX1ModuleProgressProto.CompletedModule(completionDate, id, unknownFields)
}

internal fun NX1ModuleProgressProto.Module.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.Module = (plus as? NX1ModuleProgressProto.Module)?.let {
        // This merges a oneof. When both sides hold the same case, the inner messages are merged.
        // When the cases differ, the incoming case wins unless it is null. For example, curriculum
        // "a" merged with a graduation module gives the graduation module, and curriculum "a"
        // merged with no type keeps curriculum "a".
        it.copy(
            type = when {
                this.type is NX1ModuleProgressProto.Module.Type.GraduationModule &&
                it.type is NX1ModuleProgressProto.Module.Type.GraduationModule ->
                    NX1ModuleProgressProto.Module.Type.GraduationModule(
                        this.type.value + it.type.value
                    )
                this.type is NX1ModuleProgressProto.Module.Type.CurriculumModule &&
                it.type is NX1ModuleProgressProto.Module.Type.CurriculumModule ->
                    NX1ModuleProgressProto.Module.Type.CurriculumModule(
                        this.type.value + it.type.value
                    )
                else -> it.type ?: this.type
            },
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun NX1ModuleProgressProto.CompletedModule.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.CompletedModule = (plus as? NX1ModuleProgressProto.CompletedModule)?.let {
        it.copy(
            completionDate = this.completionDate?.plus(it.completionDate) ?: it.completionDate,
            id = it.id ?: this.id,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun NX1ModuleProgressProto.State.protoMergeImpl(
        plus: pbandk.Message?
    ): NX1ModuleProgressProto.State = (plus as? NX1ModuleProgressProto.State)?.let {
        // Nested messages use the same merge-or-take-incoming pattern as `ActiveModule.module`.
        // Completed modules are appended after the receiver's, so repeated merges can produce
        // duplicate entries with the same id.
        it.copy(
            activeModule = this.activeModule?.plus(it.activeModule) ?: it.activeModule,
            completedModule = this.completedModule + it.completedModule,
            lastReachedModule = this.lastReachedModule?.plus(it.lastReachedModule) ?: it.lastReachedModule,
            lastReachedModuleId = it.lastReachedModuleId ?: this.lastReachedModuleId,
            programUuid = it.programUuid ?: this.programUuid,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
