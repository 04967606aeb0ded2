/*
 * Defines a paged protobuf response that carries a repeated list of measurement submessages and a
 * string token for the next page. The companion descriptor binds field 1 to the list and field 2
 * to the token. pbandk's generic encode, decode, merge and size logic reads and writes the fields
 * only through these bindings, so a field missing from the descriptor would be neither serialized
 * nor parsed.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response message listing measurements, one page at a time.
 */
@Export
data class ListMeasurementsResponseProto(
  /**
   * A possibly-empty list of [MeasurementDataProto].
   */
  val measurementData: List<MeasurementDataProto> = emptyList(),
  /**
   * Token for fetching the next page of results; empty by default.
   */
  val nextPageToken: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

  /**
   * Under protobuf merge rules, the other message's measurement entries are appended to this list,
   * and a token the other message sets replaces this one.
   */
  override operator fun plus(other: Message?): ListMeasurementsResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ListMeasurementsResponseProto>
    get() = Companion.descriptor

  /**
   * Computed once when first needed; reusing it is valid because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<ListMeasurementsResponseProto> {

    override val descriptor: MessageDescriptor<ListMeasurementsResponseProto> =
      MessageDescriptor(
        fullName = "noom_contracts.tools.api.ListMeasurementsResponseProto",
        messageClass = ListMeasurementsResponseProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "measurement_data",
            number = 1,
            type = FieldDescriptor.Type.Repeated<MeasurementDataProto>(
              valueType = FieldDescriptor.Type.Message(messageCompanion = MeasurementDataProto.Companion),
            ),
            jsonName = "measurementData",
            value = ListMeasurementsResponseProto::measurementData,
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "next_page_token",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "nextPageToken",
            value = ListMeasurementsResponseProto::nextPageToken,
          ),
        ),
      )

    val defaultInstance: ListMeasurementsResponseProto by lazy { ListMeasurementsResponseProto() }

    /**
     * Reads the fields from the decoder and builds an instance; numbers the descriptor does not
     * list are kept in unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): ListMeasurementsResponseProto = decodeWithImpl(u)
  }
}
