/*
 * Defines a protobuf message with no fields of its own, which only carries unknown fields, and a
 * nested closed set of body scan status values. Merging and decoding are passed to protoMergeImpl
 * and decodeWithImpl, and `orDefault` falls back to the lazily built empty instance.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanStatusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging with any other message type, or with null, returns this unchanged.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<BodyScanStatusEnumProto> get() = Companion.descriptor
  /**
   * The size is computed on first access and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<BodyScanStatusEnumProto> {
    val defaultInstance: BodyScanStatusEnumProto by lazy { BodyScanStatusEnumProto() }
    override fun decodeWith(u: MessageDecoder): BodyScanStatusEnumProto = decodeWithImpl(u)

    // This message declares no fields of its own.
    override val descriptor: MessageDescriptor<BodyScanStatusEnumProto> = MessageDescriptor(
      fullName = "noom_contracts.external_measurements.body_scan.BodyScanStatusEnumProto",
      messageClass = BodyScanStatusEnumProto::class,
      messageCompanion = this,
      fields = buildList(0) { }
    )
  }

  /**
   * Equality and hashing use only the number, so UNRECOGNIZED(3) equals PROCESSING_FAILED.
   */
  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    object UNKNOWN : Value(0, "UNKNOWN")
    object AWAITING_SUBMISSION : Value(1, "AWAITING_SUBMISSION")
    object PROCESSING_STARTED : Value(2, "PROCESSING_STARTED")
    object PROCESSING_FAILED : Value(3, "PROCESSING_FAILED")
    object PROCESSING_COMPLETE : Value(4, "PROCESSING_COMPLETE")
    object REPORT_VIEWED : Value(5, "REPORT_VIEWED")
    object REPORT_READY : Value(6, "REPORT_READY")
    /**
     * Holds numbers that have no named entry, so they survive decoding; its name is null.
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    override fun equals(other: Any?) = other is Value && value == other.value
    override fun hashCode() = value.hashCode()
    /**
     * For example, UNRECOGNIZED(9) prints "BodyScanStatusEnumProto.Value.UNRECOGNIZED(value=9)".
     */
    override fun toString() = "BodyScanStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<Value> {
      /**
       * Lists only the named entries, in numeric order; both lookups below scan this list.
       */
      val values: List<Value> by lazy {
        listOf(
          UNKNOWN,
          AWAITING_SUBMISSION,
          PROCESSING_STARTED,
          PROCESSING_FAILED,
          PROCESSING_COMPLETE,
          REPORT_VIEWED,
          REPORT_READY
        )
      }

      /**
       * Never fails: 4 gives PROCESSING_COMPLETE, and 9 gives a new UNRECOGNIZED(9).
       */
      override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Names must match exactly, including case, and "UNRECOGNIZED" throws because that entry is
       * not in the list.
       */
      override fun fromName(name: String) = values.firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
