/*
 * Defines an immutable protobuf message for a telehealth buyflow link click, carrying three
 * optional strings plus any unrecognised fields. The companion's descriptor lists each field's
 * number, wire type and JSON name, and pbandk uses it for encoding and sizing. Decoding goes
 * through decodeWith to decodeWithImpl, which fills the properties by matching the same field
 * numbers. Every instance returns the companion's single descriptor rather than holding its own.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowLinkClickedProto(
    val linkName: String? = null,
    val pageId: String? = null,
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): TelehealthBuyflowLinkClickedProto = protoMergeImpl(
      other
  )

  /**
   * The size is worked out on first access and then cached, which holds because no property can
   * change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<TelehealthBuyflowLinkClickedProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<TelehealthBuyflowLinkClickedProto> {
    public val defaultInstance: TelehealthBuyflowLinkClickedProto by lazy {
      TelehealthBuyflowLinkClickedProto()
    }

    /**
     * These field numbers must match the when branches in decodeWithImpl. The true flag gives each
     * string field presence, so null means the field was not sent, not that it was empty. The
     * self-reference is passed as a property reference, which avoids reading descriptor before it
     * is assigned.
     */
    override val descriptor: MessageDescriptor<TelehealthBuyflowLinkClickedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.buyflow.TelehealthBuyflowLinkClickedProto",
      messageClass = TelehealthBuyflowLinkClickedProto::class,
      messageCompanion = this,
      fields = buildList(3) {
        add(FieldDescriptor(
          this@Companion::descriptor,
          name = "link_name",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(true),
          jsonName = "linkName",
          value = TelehealthBuyflowLinkClickedProto::linkName
        ))
        add(FieldDescriptor(
          this@Companion::descriptor,
          name = "page_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(true),
          jsonName = "pageId",
          value = TelehealthBuyflowLinkClickedProto::pageId
        ))
        add(FieldDescriptor(
          this@Companion::descriptor,
          name = "survey_name",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(true),
          jsonName = "surveyName",
          value = TelehealthBuyflowLinkClickedProto::surveyName
        ))
      }
    )

    override fun decodeWith(u: MessageDecoder): TelehealthBuyflowLinkClickedProto =
        decodeWithImpl(u)
  }
}

internal fun TelehealthBuyflowLinkClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowLinkClickedProto {
    var linkName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    // readMessage calls the lambda once per field it reads and returns the fields the descriptor
    // does not list as the unknown-field map. If field 2 arrives twice, first "a" and then "b",
    // pageId ends as "b". Fields that are never sent stay null.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> linkName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }

    return TelehealthBuyflowLinkClickedProto(linkName = linkName, pageId = pageId, surveyName = surveyName, unknownFields = unknownFields)
}
