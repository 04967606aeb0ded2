/*
 * Decodes and merges the program-state protobuf messages: a program record whose status is one of
 * three cases (enrolled, paused or completed), the payload of each case with its module and
 * foundation maps, the up-next pointer, and the map entry types. Each decodeWithImpl gathers
 * fields through MessageDecoder.readMessage into local variables, then builds one message at the
 * end, keeping what readMessage returns as unknownFields. Each protoMergeImpl combines an existing
 * message with an incoming one of the same type: set incoming scalars win, nested messages merge
 * through plus, maps and unknown fields are joined. The orDefault helpers turn a null reference
 * into the type's default instance.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null, otherwise the type's default instance, so callers can
 * read fields without null checks.
 */
@Export @JsName("orDefaultUpNextModuleProto")
fun UpNextModuleProto?.orDefault() = this ?: UpNextModuleProto.defaultInstance

/**
 * If plus is null or another message type, the safe cast fails and the receiver is returned
 * unchanged. Otherwise the copy starts from plus, and each field falls back to the receiver's
 * value only when plus leaves it null. For example, a receiver id "a" merged with an incoming null
 * id keeps "a", while an incoming "b" replaces it.
 */
internal fun UpNextModuleProto.protoMergeImpl(plus: Message?): UpNextModuleProto = (plus as? UpNextModuleProto)?.let {
    it.copy(
        upNextModuleId = plus.upNextModuleId ?: upNextModuleId,
        actor = plus.actor ?: actor,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is read as the module id and field 2 as the actor. If a field appears more than once,
 * the later assignment overwrites the earlier one.
 */
internal fun UpNextModuleProto.Companion.decodeWithImpl(u: MessageDecoder): UpNextModuleProto {
    var upNextModuleId: String? = null
    var actor: UpNextModuleProto.Actor? = null

    // readMessage calls the lambda with each field number and decoded value, and returns the
    // fields it set aside as unknown. The locals are filled inside the lambda because the message
    // is built only after reading ends.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> upNextModuleId = _fieldValue as String
            2 -> actor = _fieldValue as UpNextModuleProto.Actor
        }
    }

    // The constructor is positional, so the argument order must follow the declared property
    // order.
    return UpNextModuleProto(upNextModuleId, actor, unknownFields)
}

/**
 * Gives the program record the same null-to-default behaviour.
 */
@Export @JsName("orDefaultProgramStateProto")
fun ProgramStateProto?.orDefault() = this ?: ProgramStateProto.defaultInstance

/**
 * The two ids follow the incoming-wins rule. The status oneof needs the explicit when below
 * because each case wraps a different message type.
 */
internal fun ProgramStateProto.protoMergeImpl(plus: Message?): ProgramStateProto = (plus as? ProgramStateProto)?.let {
    it.copy(
        programUuid = plus.programUuid ?: programUuid,
        programConfigId = plus.programConfigId ?: programConfigId,
        // Same oneof case on both sides: merge the messages; otherwise the incoming case wins
        status = when {
            // Example: a receiver Enrolled holding module m1, merged with an incoming Enrolled
            // holding m2, yields one Enrolled holding both. A receiver Enrolled merged with an
            // incoming Paused yields the incoming Paused alone. An incoming null status keeps the
            // receiver's Enrolled.
            status is ProgramStateProto.Status.ProgramStateEnrolled && plus.status is ProgramStateProto.Status.ProgramStateEnrolled ->
                ProgramStateProto.Status.ProgramStateEnrolled((status as ProgramStateProto.Status.ProgramStateEnrolled).value + (plus.status as ProgramStateProto.Status.ProgramStateEnrolled).value)
            status is ProgramStateProto.Status.ProgramStatePaused && plus.status is ProgramStateProto.Status.ProgramStatePaused ->
                ProgramStateProto.Status.ProgramStatePaused((status as ProgramStateProto.Status.ProgramStatePaused).value + (plus.status as ProgramStateProto.Status.ProgramStatePaused).value)
            status is ProgramStateProto.Status.ProgramStateCompleted && plus.status is ProgramStateProto.Status.ProgramStateCompleted ->
                ProgramStateProto.Status.ProgramStateCompleted((status as ProgramStateProto.Status.ProgramStateCompleted).value + (plus.status as ProgramStateProto.Status.ProgramStateCompleted).value)
            else ->
                plus.status ?: status
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 3, 4 and 5 are the three status cases, and field 6 carries programConfigId.
 */
internal fun ProgramStateProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto {
    var programUuid: String? = null
    var programConfigId: String? = null
    // The star projection lets this one variable hold any of the three wrapped case types.
    var status: ProgramStateProto.Status<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> programUuid = _fieldValue as String
            // Each case assignment replaces status, so when several cases arrive the last one read
            // decides. For example, field 3 followed by field 5 yields Completed.
            3 -> status = ProgramStateProto.Status.ProgramStateEnrolled(_fieldValue as ProgramStateProto.ProgramStateEnrolled)
            4 -> status = ProgramStateProto.Status.ProgramStatePaused(_fieldValue as ProgramStateProto.ProgramStatePaused)
            5 -> status = ProgramStateProto.Status.ProgramStateCompleted(_fieldValue as ProgramStateProto.ProgramStateCompleted)
            6 -> programConfigId = _fieldValue as String
        }
    }

    return ProgramStateProto(programUuid, programConfigId, status, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStateEnrolled")
fun ProgramStateProto.ProgramStateEnrolled?.orDefault() = this ?: ProgramStateProto.ProgramStateEnrolled.defaultInstance

/**
 * The timestamp and upNext merge through their own plus when the receiver has a value, otherwise
 * they take the incoming one. The two maps are joined with +, and under Kotlin's Map plus a key
 * present on both sides takes the incoming entry whole rather than merging the two values.
 */
internal fun ProgramStateProto.ProgramStateEnrolled.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStateEnrolled = (plus as? ProgramStateProto.ProgramStateEnrolled)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(plus.timeEnrolled) ?: plus.timeEnrolled,
        moduleStates = moduleStates + plus.moduleStates,
        upNext = upNext?.plus(plus.upNext) ?: plus.upNext,
        foundationStates = foundationStates + plus.foundationStates,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The suppression covers the unchecked casts of decoded values to sequences of typed map entries.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProgramStateProto.ProgramStateEnrolled.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStateEnrolled {
    var timeEnrolled: Timestamp? = null
    // Each builder stays null until the first entry for its map is read.
    var moduleStates: MessageMap.Builder<String, ModuleStateProto>? = null
    var upNext: UpNextModuleProto? = null
    var foundationStates: MessageMap.Builder<String, FoundationStateProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> timeEnrolled = _fieldValue as Timestamp
            // A map field can occur many times on the wire. Each occurrence appends its entries to
            // the same builder instead of replacing earlier ones.
            2 -> moduleStates = (moduleStates ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, ModuleStateProto>> }
            3 -> upNext = _fieldValue as UpNextModuleProto
            4 -> foundationStates = (foundationStates ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, FoundationStateProto>> }
        }
    }

    // fixed turns each builder into the map passed to the constructor. Argument order, not field
    // number, decides which value lands in which property.
    return ProgramStateProto.ProgramStateEnrolled(timeEnrolled, MessageMap.Builder.fixed(moduleStates), upNext,
        MessageMap.Builder.fixed(foundationStates), unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStateEnrolledModuleStatesEntry")
fun ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry?.orDefault() = this ?: ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry.defaultInstance

/**
 * The copy starts from plus, so the result carries the incoming key. The value merges through
 * ModuleStateProto's plus when the receiver holds one, otherwise it is taken from plus.
 */
internal fun ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry = (plus as? ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * key starts non-null, so an entry lacking field 1 still builds. value stays null if field 2 is
 * absent.
 */
internal fun ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry {
    var key = ""
    var value: ModuleStateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ModuleStateProto
        }
    }

    return ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry(key, value, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStateEnrolledFoundationStatesEntry")
fun ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry?.orDefault() = this ?: ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry.defaultInstance

/**
 * Merges the same way as the module entry above, with the value merged as a FoundationStateProto.
 */
internal fun ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry = (plus as? ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the same way as ModuleStatesEntry, with field 2 read as a FoundationStateProto.
 */
internal fun ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry {
    var key = ""
    var value: FoundationStateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as FoundationStateProto
        }
    }

    return ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry(key, value, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStatePaused")
fun ProgramStateProto.ProgramStatePaused?.orDefault() = this ?: ProgramStateProto.ProgramStatePaused.defaultInstance

/**
 * Merges like the enrolled case, with two additions. timePaused merges the same way as
 * timeEnrolled. A non-null incoming pausedReason replaces the existing one.
 */
internal fun ProgramStateProto.ProgramStatePaused.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStatePaused = (plus as? ProgramStateProto.ProgramStatePaused)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(plus.timeEnrolled) ?: plus.timeEnrolled,
        timePaused = timePaused?.plus(plus.timePaused) ?: plus.timePaused,
        moduleStates = moduleStates + plus.moduleStates,
        upNext = upNext?.plus(plus.upNext) ?: plus.upNext,
        foundationStates = foundationStates + plus.foundationStates,
        pausedReason = plus.pausedReason ?: pausedReason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The wire numbers differ from the enrolled case: pausedReason is 3, moduleStates 4, upNext 5 and
 * foundationStates 6. The two decoders therefore cannot share field mappings.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProgramStateProto.ProgramStatePaused.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStatePaused {
    var timeEnrolled: Timestamp? = null
    var timePaused: Timestamp? = null
    var moduleStates: MessageMap.Builder<String, ModuleStateProto>? = null
    var upNext: UpNextModuleProto? = null
    var foundationStates: MessageMap.Builder<String, FoundationStateProto>? = null
    var pausedReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> timeEnrolled = _fieldValue as Timestamp
            2 -> timePaused = _fieldValue as Timestamp
            3 -> pausedReason = _fieldValue as String
            4 -> moduleStates = (moduleStates ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, ModuleStateProto>> }
            5 -> upNext = _fieldValue as UpNextModuleProto
            6 -> foundationStates = (foundationStates ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, FoundationStateProto>> }
        }
    }

    // pausedReason is passed last, after the foundation map, even though it is read as field 3.
    return ProgramStateProto.ProgramStatePaused(timeEnrolled, timePaused, MessageMap.Builder.fixed(moduleStates), upNext,
        MessageMap.Builder.fixed(foundationStates), pausedReason, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStatePausedModuleStatesEntry")
fun ProgramStateProto.ProgramStatePaused.ModuleStatesEntry?.orDefault() = this ?: ProgramStateProto.ProgramStatePaused.ModuleStatesEntry.defaultInstance

/**
 * The result keeps the incoming key and merges the value when the receiver holds one.
 */
internal fun ProgramStateProto.ProgramStatePaused.ModuleStatesEntry.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStatePaused.ModuleStatesEntry = (plus as? ProgramStateProto.ProgramStatePaused.ModuleStatesEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a paused-case module entry: the key comes from field 1 and the ModuleStateProto value
 * from field 2, with the last occurrence of each winning.
 */
internal fun ProgramStateProto.ProgramStatePaused.ModuleStatesEntry.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStatePaused.ModuleStatesEntry {
    var key = ""
    var value: ModuleStateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ModuleStateProto
        }
    }

    return ProgramStateProto.ProgramStatePaused.ModuleStatesEntry(key, value, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStatePausedFoundationStatesEntry")
fun ProgramStateProto.ProgramStatePaused.FoundationStatesEntry?.orDefault() = this ?: ProgramStateProto.ProgramStatePaused.FoundationStatesEntry.defaultInstance

/**
 * The result keeps the incoming key. The value merges through FoundationStateProto's plus, or is
 * taken from plus when the receiver has none.
 */
internal fun ProgramStateProto.ProgramStatePaused.FoundationStatesEntry.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStatePaused.FoundationStatesEntry = (plus as? ProgramStateProto.ProgramStatePaused.FoundationStatesEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the same way as the paused module entry, with the value read as a FoundationStateProto.
 */
internal fun ProgramStateProto.ProgramStatePaused.FoundationStatesEntry.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStatePaused.FoundationStatesEntry {
    var key = ""
    var value: FoundationStateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as FoundationStateProto
        }
    }

    return ProgramStateProto.ProgramStatePaused.FoundationStatesEntry(key, value, unknownFields)
}

@Export @JsName("orDefaultProgramStateProtoProgramStateCompleted")
fun ProgramStateProto.ProgramStateCompleted?.orDefault() = this ?: ProgramStateProto.ProgramStateCompleted.defaultInstance

/**
 * The completed payload carries only two timestamps. Each one merges into the receiver's timestamp
 * when present, otherwise the incoming one is used.
 */
internal fun ProgramStateProto.ProgramStateCompleted.protoMergeImpl(plus: Message?): ProgramStateProto.ProgramStateCompleted = (plus as? ProgramStateProto.ProgramStateCompleted)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(plus.timeEnrolled) ?: plus.timeEnrolled,
        timeCompleted = timeCompleted?.plus(plus.timeCompleted) ?: plus.timeCompleted,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is the enrollment time and field 2 the completion time. Any other number is left to
 * readMessage and returned among the unknown fields.
 */
internal fun ProgramStateProto.ProgramStateCompleted.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateProto.ProgramStateCompleted {
    var timeEnrolled: Timestamp? = null
    var timeCompleted: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> timeEnrolled = _fieldValue as Timestamp
            2 -> timeCompleted = _fieldValue as Timestamp
        }
    }

    return ProgramStateProto.ProgramStateCompleted(timeEnrolled, timeCompleted, unknownFields)
}
