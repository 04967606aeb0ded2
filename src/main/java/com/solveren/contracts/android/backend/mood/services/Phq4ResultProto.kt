/*
 * Defines an immutable protobuf message for pbandk that holds one result record: two string
 * identifiers, an optional completion timestamp, two integers and a list of nested response
 * messages. The companion's descriptor maps each property to its wire number and JSON name, and
 * pbandk uses that table to encode, decode and size the message. Decoding enters through the
 * companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.wkt.Timestamp

@Export
public data class Phq4ResultProto(
  val resultId: String = "",
  val userAccessCode: String = "",
  val completedDate: Timestamp? = null,
  val cycle: Int = 0,
  val totalScore: Int = 0,
  val responses: List<Phq4ResponseProto> = emptyList(),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges another message into this one by delegating to protoMergeImpl and returns a new
   * Phq4ResultProto, so callers get a fresh value rather than a modified receiver.
   */
  override operator fun plus(other: pbandk.Message?): Phq4ResultProto = protoMergeImpl(other)
  /**
   * The size is computed once, on first access, and then cached. The constructor properties are
   * vals, so the cached value matches the fields it was computed from.
   */
  override val protoSize: Int by lazy { super.protoSize }
  /**
   * Every instance returns the single companion descriptor, so all instances share one field
   * table.
   */
  override val descriptor: pbandk.MessageDescriptor<Phq4ResultProto> get() = Companion.descriptor
  /**
   * The companion is the pbandk entry point for this type, and the descriptor points back to it
   * through messageCompanion.
   */
  public companion object : pbandk.Message.Companion<Phq4ResultProto> {
    /**
     * The instance built with all defaults has empty strings, zero integers, a null completedDate
     * and no responses.
     */
    public val defaultInstance: Phq4ResultProto by lazy { Phq4ResultProto() }
    /**
     * Builds an instance by delegating to decodeWithImpl, which reads fields from the decoder.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): Phq4ResultProto = decodeWithImpl(u)
    /**
     * Field numbers 1 to 6 are wire tags and must stay stable for previously encoded data to
     * decode. The scalar fields use hasPresence = false, so a zero cycle or an empty resultId
     * cannot be told apart from an unset one. completedDate is a message field, and it stays null
     * when it is absent.
     */
    override val descriptor: pbandk.MessageDescriptor<Phq4ResultProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.mood.services.Phq4ResultProto",
            messageClass = Phq4ResultProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "resultId",
                    value = Phq4ResultProto::resultId,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(
                            1052,
                            listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                        ))
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "userAccessCode",
                    value = Phq4ResultProto::userAccessCode,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(
                            1052,
                            listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                        ))
                    )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "completed_date",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp),
                    jsonName = "completedDate",
                    value = Phq4ResultProto::completedDate
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cycle",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "cycle",
                    value = Phq4ResultProto::cycle
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_score",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "totalScore",
                    value = Phq4ResultProto::totalScore
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "responses",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Repeated<Phq4ResponseProto>(valueType = pbandk.FieldDescriptor.Type.Message<Phq4ResponseProto>(messageCompanion = Phq4ResponseProto)),
                    jsonName = "responses",
                    value = Phq4ResultProto::responses
                )
            )
        )
  }
}
