/*
 * Declares a pbandk protobuf message with no fields of its own, carrying only the unknown fields
 * kept from the wire. Its descriptor, held once in the companion, drives encoding, size and
 * decoding, while plus merges another message into a new copy.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class KickstartOffboardingTransitionScreenViewedProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): KickstartOffboardingTransitionScreenViewedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<KickstartOffboardingTransitionScreenViewedProto> get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<KickstartOffboardingTransitionScreenViewedProto> {
    override val descriptor: MessageDescriptor<KickstartOffboardingTransitionScreenViewedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto",
            messageClass = KickstartOffboardingTransitionScreenViewedProto::class,
            messageCompanion = this,
            fields = listOf()
        )

    /**
     * Built lazily once and shared, since every instance with an empty unknown-field map is an
     * equal value.
     */
    val defaultInstance: KickstartOffboardingTransitionScreenViewedProto by lazy { KickstartOffboardingTransitionScreenViewedProto() }

    /**
     * Decoding builds a new instance rather than filling an existing one.
     */
    override fun decodeWith(u: MessageDecoder): KickstartOffboardingTransitionScreenViewedProto = decodeWithImpl(u)
  }
}
