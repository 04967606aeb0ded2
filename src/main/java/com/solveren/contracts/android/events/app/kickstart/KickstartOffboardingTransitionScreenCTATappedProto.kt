/*
 * Defines a protobuf message for the pbandk library that declares no fields, so its only data is
 * the unknown-field map kept from decoding. Encoding, size and decoding all go through the
 * companion's shared descriptor, and merging or decoding each returns a new immutable instance.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class KickstartOffboardingTransitionScreenCTATappedProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): KickstartOffboardingTransitionScreenCTATappedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<KickstartOffboardingTransitionScreenCTATappedProto> get() = Companion.descriptor

  /**
   * Computed on first read and then cached, which holds because the data class never changes after
   * construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<KickstartOffboardingTransitionScreenCTATappedProto> {
    override val descriptor: MessageDescriptor<KickstartOffboardingTransitionScreenCTATappedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto",
            messageClass = KickstartOffboardingTransitionScreenCTATappedProto::class,
            messageCompanion = this,
            fields = listOf()
        )

    val defaultInstance: KickstartOffboardingTransitionScreenCTATappedProto by lazy { KickstartOffboardingTransitionScreenCTATappedProto() }

    override fun decodeWith(u: MessageDecoder): KickstartOffboardingTransitionScreenCTATappedProto = decodeWithImpl(u)
  }
}
