/*
 * Defines a pbandk protobuf message with no declared fields. Its only data is the unknownFields
 * map, which holds field numbers found during decoding that match nothing here. Decoding goes
 * through the companion's decodeWith, and merging goes through plus. The instance and the
 * companion expose the same descriptor, and its empty field list is what defines the message's
 * shape.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event for a tap on the CTA of the Kickstart offboarding final modal.
 */
@Export
public data class KickstartOffboadingFinalModalCTATappedProto(
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): KickstartOffboadingFinalModalCTATappedProto =
      protoMergeImpl(other)

  /**
   * Computed on first read and then cached, which relies on every property of the data class being
   * a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<KickstartOffboadingFinalModalCTATappedProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<KickstartOffboadingFinalModalCTATappedProto> {
    public val defaultInstance: KickstartOffboadingFinalModalCTATappedProto by lazy {
        KickstartOffboadingFinalModalCTATappedProto() }

    public override fun decodeWith(u: MessageDecoder): KickstartOffboadingFinalModalCTATappedProto =
        KickstartOffboadingFinalModalCTATappedProto.decodeWithImpl(u)

    public override val descriptor:
        MessageDescriptor<KickstartOffboadingFinalModalCTATappedProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto", messageClass =
          KickstartOffboadingFinalModalCTATappedProto::class, messageCompanion = this, fields =
          listOf()
    )
  }
}
