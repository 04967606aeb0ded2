/*
 * Models a protobuf response message with pbandk, holding a map from string keys to boolean
 * evaluation results. The companion's descriptor lists each field's number, wire type, property
 * getter and JSON name, and pbandk uses it to encode, decode and size the message. The nested
 * entry type stands for one map pair on the wire, with key as field 1 and value as field 2,
 * following the protobuf map layout. Decoding enters through the companion's decodeWith, and plus
 * merges two instances into a new one.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BatchEvaluateForUserModelResponseProto(
  public val evaluationResult: Map<String, Boolean> = emptyMap(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new instance rather than changing this one, leaving the merge work to
   * protoMergeImpl.
   */
  override operator fun plus(other: Message?): BatchEvaluateForUserModelResponseProto =
      protoMergeImpl(other)

  /**
   * Computed from the descriptor on first access and then reused for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * The defaults "" and false match proto3 defaults, so an entry that leaves out a field decodes
   * to these values.
   */
  public data class EvaluationResultEntry(
    override val key: String = "",
    override val `value`: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message, Map.Entry<String, Boolean> {
    override operator fun plus(other: Message?): EvaluationResultEntry = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EvaluationResultEntry> {
      override val descriptor: MessageDescriptor<EvaluationResultEntry> = run {
        val kotlinType = EvaluationResultEntry::class
          MessageDescriptor(
            "noom_contracts.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry",
            kotlinType,
            EvaluationResultEntry.Companion,
                  buildList(2) {
              // Field numbers 1 and 2 are the protobuf map-entry layout, and other readers of the
              // wire data depend on them.
              add(FieldDescriptor(
                EvaluationResultEntry.Companion::descriptor,
                "key",
                1,
                FieldDescriptor.Type.Primitive.String(),
                EvaluationResultEntry::key,
                jsonName = "key"
              ))
              add(FieldDescriptor(
                EvaluationResultEntry.Companion::descriptor,
                "value",
                2,
                FieldDescriptor.Type.Primitive.Bool(),
                EvaluationResultEntry::value,
                jsonName = "value"
              ))
            }
        )
      }

      val defaultInstance: EvaluationResultEntry by lazy { EvaluationResultEntry() }

      override fun decodeWith(u: MessageDecoder): EvaluationResultEntry =
          EvaluationResultEntry.decodeWithImpl(u)
    }
  }

  public companion object : Message.Companion<BatchEvaluateForUserModelResponseProto> {
    override val descriptor: MessageDescriptor<BatchEvaluateForUserModelResponseProto> = run {
      val kotlinType = BatchEvaluateForUserModelResponseProto::class
        MessageDescriptor(
          "noom_contracts.usermodel.segments.BatchEvaluateForUserModelResponseProto",
          kotlinType,
          BatchEvaluateForUserModelResponseProto.Companion,
                buildList(1) {
            // Declared as a Map type, so the repeated entry messages on the wire are read into
            // evaluationResult; jsonName gives the camelCase key used in JSON.
            add(FieldDescriptor(
              BatchEvaluateForUserModelResponseProto.Companion::descriptor,
              "evaluation_result",
              1,
              FieldDescriptor.Type.Map<String, Boolean>(
                FieldDescriptor.Type.Primitive.String(),
                FieldDescriptor.Type.Primitive.Bool()
              ),
              BatchEvaluateForUserModelResponseProto::evaluationResult,
              jsonName = "evaluationResult"
            ))
          }
      )
    }

    /**
     * Lazily built instance with an empty map, created once and shared.
     */
    val defaultInstance: BatchEvaluateForUserModelResponseProto by lazy { BatchEvaluateForUserModelResponseProto()
        }

    /**
     * The decode entry point used by pbandk, which hands off to decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): BatchEvaluateForUserModelResponseProto =
        BatchEvaluateForUserModelResponseProto.decodeWithImpl(u)
  }
}
