/*
 * Pairs a civil date with a time of day in a protobuf message whose two fields are themselves
 * messages, each null when absent. Its descriptor names CivilDateProto and CivilTimeOfDayProto as
 * the field types. Building it therefore touches those companions, and the pbandk runtime encodes,
 * decodes and merges both nested values through their descriptors.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both fields default to null, so a date without a time, a time without a date, or neither can be
 * represented.
 */
@Export
data class CivilDateTimeProto(
  val date: CivilDateProto? = null,
  val time: CivilTimeOfDayProto? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Merging goes through protoMergeImpl and yields a combined message. Neither this one nor other
   * is changed.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Cached on first access. The cached size includes the encoded sizes of both nested messages,
   * which are also immutable.
   */
  override val protoSize by lazy { super.protoSize }
  /**
   * Supplies the runtime with the descriptor and decoder for this type.
   */
  companion object : Message.Companion<CivilDateTimeProto> {
    val defaultInstance by lazy { CivilDateTimeProto() }
    override fun decodeWith(u: MessageDecoder) = CivilDateTimeProto.decodeWithImpl(u)
    /**
     * Field 1 holds the date and field 2 the time. These numbers, not the property names, identify
     * the fields in encoded data, so they must not be reordered or reused. Type.Message points the
     * runtime at each nested type's companion for encoding and decoding.
     */
    override val descriptor: MessageDescriptor<CivilDateTimeProto> =
        MessageDescriptor(
            "noom_contracts.lib.time.CivilDateTimeProto",
             CivilDateTimeProto::class,
             CivilDateTimeProto.Companion,
             listOf(FieldDescriptor(
                        CivilDateTimeProto.Companion::descriptor,
                        "date",
                        1,
                        FieldDescriptor.Type.Message(CivilDateProto),
                        CivilDateTimeProto::date,
                        false,
                        "date",
                        FieldOptions(
                            null, null, null, null, null, 
                            null, null, null, null, null, 
                            null, null, null, null, 
                            mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                                        ), 
                    FieldDescriptor(
                        CivilDateTimeProto.Companion::descriptor,
                        "time",
                        2,
                        FieldDescriptor.Type.Message(CivilTimeOfDayProto),
                        CivilDateTimeProto::time,
                        false,
                        "time",
                        FieldOptions(
                            null, null, null, null, null, 
                            null, null, null, null, null, 
                            null, null, null, null, 
                            mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                                        )             )
        )
  }
}
