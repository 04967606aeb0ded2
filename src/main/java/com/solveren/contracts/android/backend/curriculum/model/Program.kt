/*
 * Decoding, null-defaulting and merging helpers for ProgramProto, reached from its companion's
 * decodeWith and its plus operator.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ProgramProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto {
  var programConfigId = ""
  var name = ""
  var description = ""
  
  // Absent fields stay empty strings; when a tag repeats, the last value wins.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      
    1 -> programConfigId = fieldValue as String
      2 -> name = fieldValue as String
      3 -> description = fieldValue as String
        
    }
  }

  return ProgramProto(
    programConfigId = programConfigId,
    name = name,
    description = description,
    unknownFields = unknownFields
  )
}

@Export @JsName("orDefaultProgramProto")
fun ProgramProto?.orDefault() = this ?: ProgramProto.defaultInstance

/**
 * The strings all come from plus, even empty ones: "A" merged with "" yields "". Unknown-field
 * maps are joined, with plus winning on shared keys.
 */
internal fun ProgramProto.protoMergeImpl(plus: Message?): ProgramProto = (plus as? ProgramProto)?.let {
  it.copy(
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
