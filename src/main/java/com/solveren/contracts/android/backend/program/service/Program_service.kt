/*
 * Decodes, merges and null-defaults the messages for fetching and ending a member's active
 * program, as pbandk extension functions. Each decodeWithImpl starts every field at its proto
 * default, lets decoder.readMessage pass it each field number and value, keeps the ones it matches
 * and passes the rest to the constructor as unknownFields. Each protoMergeImpl returns this
 * unchanged when the other message is null or of another type, and otherwise builds the result
 * from the other message.
 */
package com.solveren.contracts.android.backend.program.service

import com.solveren.contracts.android.backend.program.model.ProgramProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetActiveProgramRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetActiveProgramRequestProto {
    var memberId: String = ""
    // A field number repeated on the wire overwrites the earlier value, so the last one wins;
    // numbers other than 1 are not matched here and end up in the unknown fields that readMessage
    // returns.
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 ->  memberId = _fieldValue as String
        }
    }
    return GetActiveProgramRequestProto(memberId, unknownFields)
}

/**
 * Gives a null receiver the shared default instance; the JsName keeps these overloads, which
 * differ only by receiver, apart when exported to JavaScript.
 */
@Export
@JsName("orDefaultForGetActiveProgramRequestProto")
public fun GetActiveProgramRequestProto?.orDefault(): GetActiveProgramRequestProto = this ?: GetActiveProgramRequestProto.defaultInstance

/**
 * The copy starts from plus, so plus's memberId replaces this one even when it is empty; only the
 * unknown fields of both sides are combined.
 */
internal fun GetActiveProgramRequestProto.protoMergeImpl(plus: Message?): GetActiveProgramRequestProto = (plus as? GetActiveProgramRequestProto)?.let {
    it.copy(unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultForGetActiveProgramResponseProto")
public fun GetActiveProgramResponseProto?.orDefault(): GetActiveProgramResponseProto = this ?: GetActiveProgramResponseProto.defaultInstance

internal fun GetActiveProgramResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetActiveProgramResponseProto {
    var program: ProgramProto? = null
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 ->  program = _fieldValue as ProgramProto
        }
    }
    return GetActiveProgramResponseProto(program, unknownFields)
}

@Export
@JsName("orDefaultForEndProgramRequestProto")
public fun EndProgramRequestProto?.orDefault(): EndProgramRequestProto = this ?: EndProgramRequestProto.defaultInstance

@Export
@JsName("orDefaultForEndActiveProgramRequestProto")
public fun EndActiveProgramRequestProto?.orDefault(): EndActiveProgramRequestProto = this ?: EndActiveProgramRequestProto.defaultInstance

/**
 * When this has a program, it is merged with plus's program through plus; when it has none, plus's
 * program, possibly null, is used.
 */
internal fun GetActiveProgramResponseProto.protoMergeImpl(plus: Message?): GetActiveProgramResponseProto = (plus as? GetActiveProgramResponseProto)?.let {
    it.copy(
        program = this.program?.plus(plus.program) ?: plus.program,
        unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this

internal fun EndProgramRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): EndProgramRequestProto {
    var memberId: String = ""
    var programId: String = ""
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 ->  memberId = _fieldValue as String
            2 ->  programId = _fieldValue as String
        }
    }
    return EndProgramRequestProto(memberId, programId, unknownFields)
}

internal fun EndProgramRequestProto.protoMergeImpl(plus: Message?): EndProgramRequestProto = (plus as? EndProgramRequestProto)?.let {
    it.copy(unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this

internal fun EndActiveProgramRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): EndActiveProgramRequestProto {
    var memberId: String = ""
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 ->  memberId = _fieldValue as String
        }
    }
    return EndActiveProgramRequestProto(memberId, unknownFields)
}

internal fun EndActiveProgramRequestProto.protoMergeImpl(plus: Message?): EndActiveProgramRequestProto = (plus as? EndActiveProgramRequestProto)?.let {
    it.copy(unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this
