/*
 * Declares a repeated enum extension with number 70000 on MessageOptions, plus a property that
 * reads it. Also provides the decode, default and merge helpers that
 * SyntheticEventTableNameEnumProto delegates to. Decoding keeps every field as unknown, and
 * merging combines the unknown-field maps.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.MessageOptions

@Export
public val syntheticEventTableName:
    FieldDescriptor<MessageOptions, List<SyntheticEventTableNameEnumProto.SyntheticEventTableName>> =
    FieldDescriptor(
      messageDescriptor = MessageOptions.Companion::descriptor,
      name = "synthetic_event_table_name",
      number = 70000,
      type = FieldDescriptor.Type.Repeated<SyntheticEventTableNameEnumProto.SyntheticEventTableName>(
        valueType = FieldDescriptor.Type.Enum(SyntheticEventTableNameEnumProto.SyntheticEventTableName),
        packed = true
      ),
      value = MessageOptions::syntheticEventTableName,
      jsonName = "syntheticEventTableName"
    )

// Qualified so the extension descriptor is used rather than this property itself.
public val MessageOptions.`syntheticEventTableName`:
    List<SyntheticEventTableNameEnumProto.SyntheticEventTableName> get() =
    getExtension(com.solveren.contracts.android.data_eng.platform.syntheticEventTableName)

internal fun SyntheticEventTableNameEnumProto.Companion.decodeWithImpl(u: MessageDecoder):
    SyntheticEventTableNameEnumProto {
  // The callback ignores every field because the descriptor lists none, so readMessage returns
  // everything in the collected unknown-field map.
  val unknownFields =  u.readMessage(this) { _, _ -> }
  return SyntheticEventTableNameEnumProto(unknownFields)
}

/**
 * A null receiver yields the shared lazily created default instance.
 */
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
@Export
@JsName(name = "orDefault")
public fun SyntheticEventTableNameEnumProto?.orDefault(): SyntheticEventTableNameEnumProto =
    this ?: SyntheticEventTableNameEnumProto.defaultInstance

/**
 * Null or a different message type returns this unchanged. On a key clash the right-hand map wins:
 * {3:a} merged with {3:b, 4:c} gives {3:b, 4:c}.
 */
internal fun SyntheticEventTableNameEnumProto.protoMergeImpl(plus: Message?) =
    plus?.let { it as? SyntheticEventTableNameEnumProto }?.let { it.copy(unknownFields = unknownFields +
        it.unknownFields) } ?: this
