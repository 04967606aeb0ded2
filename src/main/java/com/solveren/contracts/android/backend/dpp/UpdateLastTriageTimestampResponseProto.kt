/*
 * Defines a pbandk protobuf response message with no declared fields, holding only a map of
 * unknown fields; its companion object supplies the shared descriptor, a default instance and
 * decoding.
 */
package com.solveren.contracts.android.backend.dpp

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpdateLastTriageTimestampResponseProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed on first access and then cached, which holds because every property of this data
	 * class is read-only.
	 */
	override val protoSize by lazy { super.protoSize }

	override operator fun plus(other: Message?) = protoMergeImpl(other)

	companion object : Message.Companion<UpdateLastTriageTimestampResponseProto> {
		val defaultInstance by lazy { UpdateLastTriageTimestampResponseProto() }

		override val descriptor: MessageDescriptor<UpdateLastTriageTimestampResponseProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.dpp.UpdateLastTriageTimestampResponseProto",
			messageClass = UpdateLastTriageTimestampResponseProto::class,
			messageCompanion = this,
			fields = buildList(0) {
			}
		)

		override fun decodeWith(u: MessageDecoder): UpdateLastTriageTimestampResponseProto = decodeWithImpl(u)
	}
}
