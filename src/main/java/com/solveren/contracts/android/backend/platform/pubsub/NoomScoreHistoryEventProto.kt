/*
 * Defines an immutable pbandk protobuf message that holds a list of NoomScoreHistoryProto entries
 * and an optional access code. Decoding goes through the companion's decodeWith. The companion's
 * descriptor maps each property to its wire number and JSON name, and pbandk reads it to encode,
 * merge and size the message.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.data_eng.platform.engagement.NoomScoreHistoryProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class NoomScoreHistoryEventProto(
  val scoreHistory: List<NoomScoreHistoryProto> = emptyList(),
  val accessCode: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Returns this class rather than Message, so callers can chain merges without casting; the
   * merging itself is left to protoMergeImpl.
   */
  override operator fun plus(other: Message?): NoomScoreHistoryEventProto = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Computed once per instance on first read; this holds because every property is a read-only
   * val, so the encoded size is fixed at construction.
   */
  override val protoSize by lazy { super.protoSize }
  public companion object : Message.Companion<NoomScoreHistoryEventProto> {
    /**
     * Built on first access and then shared, with an empty scoreHistory, a null accessCode and no
     * unknown fields.
     */
    public val defaultInstance: NoomScoreHistoryEventProto by lazy { NoomScoreHistoryEventProto() }
    override fun decodeWith(u: MessageDecoder): NoomScoreHistoryEventProto = NoomScoreHistoryEventProto.decodeWithImpl(u)

    /**
     * Each field refers back through the property reference this@Companion::descriptor rather than
     * its value, because descriptor is still being built while this list is assembled.
     */
    override val descriptor: MessageDescriptor<NoomScoreHistoryEventProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.platform.pubsub.NoomScoreHistoryEventProto",
            messageClass = NoomScoreHistoryEventProto::class,
            messageCompanion = this,
            fields = buildList(2) {
              // The list follows field numbers, so access_code (1) comes before score_history (2),
              // even though the constructor declares scoreHistory first. Because of hasPresence, a
              // null accessCode is distinct from an empty string.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "access_code",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "accessCode",
                      // Raw option 1024 kept as an unknown field of the field options
                      options = FieldOptions(
                          unknownFields = mapOf(
                              1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))
                          )
                      ),
                      value = NoomScoreHistoryEventProto::accessCode
                  )
              )
              // A repeated message field: each list element is encoded as its own
              // NoomScoreHistoryProto entry under number 2, and an empty list writes no entries at
              // all.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "score_history",
                      number = 2,
                      type = FieldDescriptor.Type.Repeated<NoomScoreHistoryProto>(
                          valueType = FieldDescriptor.Type.Message(messageCompanion = NoomScoreHistoryProto.Companion)
                      ),
                      jsonName = "scoreHistory",
                      value = NoomScoreHistoryEventProto::scoreHistory
                  )
              )
            }
        )
  }
}
