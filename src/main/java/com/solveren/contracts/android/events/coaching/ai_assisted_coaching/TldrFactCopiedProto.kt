/*
 * Defines an immutable protobuf message with four string fields for the pbandk runtime. The data
 * class holds the values, and its companion supplies the descriptor that maps each field's proto
 * name, wire number, JSON name and getter. Merging and decoding are delegated to protoMergeImpl
 * and decodeWithImpl.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TldrFactCopiedProto(
	public val mlRequestId: String = "",
	public val factId: String = "",
	public val ufcAccessCode: String = "",
	public val cduAccessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Returns a new TldrFactCopiedProto built by protoMergeImpl, so a + b keeps the concrete
	 * message type.
	 */
	override operator fun plus(other: Message?): TldrFactCopiedProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<TldrFactCopiedProto>
		get() = Companion.descriptor
	/**
	 * The size is computed on first access and then cached, which works because every field is a
	 * val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<TldrFactCopiedProto> {
		/**
		 * Built on first use, with every string empty and no unknown fields.
		 */
		public val defaultInstance: TldrFactCopiedProto by lazy { TldrFactCopiedProto() }
		override fun decodeWith(u: MessageDecoder): TldrFactCopiedProto = TldrFactCopiedProto.decodeWithImpl(u)

		/**
		 * Field numbers 1 to 4 are the wire tags, so changing them breaks compatibility with
		 * already encoded data.
		 */
		override val descriptor: MessageDescriptor<TldrFactCopiedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.coaching.ai_assisted_coaching.TldrFactCopiedProto",
				messageClass = TldrFactCopiedProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "ml_request_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "mlRequestId",
						value = TldrFactCopiedProto::mlRequestId
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "fact_id",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "factId",
						value = TldrFactCopiedProto::factId
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "ufc_access_code",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "ufcAccessCode",
						value = TldrFactCopiedProto::ufcAccessCode
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "cdu_access_code",
						number = 4,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "cduAccessCode",
						value = TldrFactCopiedProto::cduAccessCode
					)
				)
			)
	}
}
