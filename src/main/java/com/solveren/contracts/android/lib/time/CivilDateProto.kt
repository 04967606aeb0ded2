/*
 * Models a calendar date as a protobuf message with three optional unsigned 32-bit fields: year,
 * month and day. Each field is null when absent. The companion's descriptor gives the pbandk
 * runtime each field's number, type and reading property, and decoding, merging and size
 * calculation all work from that table. The instance-level descriptor reads the companion, so the
 * companion is initialized before any instance encodes.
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
 * Every property is a val, so an instance never changes after construction. Wire fields this type
 * does not recognize are kept in unknownFields. Because the uint32 values are held in a Kotlin
 * Int, a wire value above Int.MAX_VALUE, such as 4294967295, reads back as -1.
 */
@Export
data class CivilDateProto(
  val year: Int? = null,
  val month: Int? = null,
  val day: Int? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Delegates to protoMergeImpl, which combines this message with other. Because both are
   * immutable, the result is a message value rather than a change to this one.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Computed once on first access and then cached. This holds only because no property can change
   * after construction.
   */
  override val protoSize by lazy { super.protoSize }
  companion object : Message.Companion<CivilDateProto> {
    /**
     * Shared instance with every field absent, built lazily on first use.
     */
    val defaultInstance by lazy { CivilDateProto() }
    /**
     * Entry point the runtime calls to build an instance from a decoder. It delegates to
     * decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder) = CivilDateProto.decodeWithImpl(u)
    /**
     * Field numbers 1, 2 and 3 identify the fields on the wire, so they must stay fixed. Each
     * field refers to the Companion::descriptor property rather than its value, which lets it
     * point back at the descriptor still being constructed. Each field's options also carry one
     * extra entry stored as an unknown field with an empty value.
     */
    override val descriptor: MessageDescriptor<CivilDateProto> =
        MessageDescriptor(
            "noom_contracts.lib.time.CivilDateProto",
             CivilDateProto::class,
             CivilDateProto.Companion,
             listOf(FieldDescriptor(
                        CivilDateProto.Companion::descriptor,
                        "year",
                        1,
                        FieldDescriptor.Type.Primitive.UInt32(true),
                        CivilDateProto::year,
                        false,
                        "year",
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
                        CivilDateProto.Companion::descriptor,
                        "month",
                        2,
                        FieldDescriptor.Type.Primitive.UInt32(true),
                        CivilDateProto::month,
                        false,
                        "month",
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
                        CivilDateProto.Companion::descriptor,
                        "day",
                        3,
                        FieldDescriptor.Type.Primitive.UInt32(true),
                        CivilDateProto::day,
                        false,
                        "day",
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
