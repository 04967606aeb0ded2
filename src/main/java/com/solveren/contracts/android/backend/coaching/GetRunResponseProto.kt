/*
 * Models a run-status reply as an immutable protobuf message with a status enum as field 1 and an
 * optional error text as field 2, and keeps any unknown fields. The companion's descriptor lists
 * each field's number, JSON name and property getter, and the message runtime encodes, decodes and
 * sizes the message from it. Statuses map to fixed integers, and any other integer becomes
 * UNRECOGNIZED with its number kept.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetRunResponseProto(
	public val `status`: GetRunResponseProto.RunStatusType = GetRunResponseProto.RunStatusType.fromValue(0),
	public val `lastErrorMessage`: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): GetRunResponseProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<GetRunResponseProto> get() = Companion.descriptor

	/**
	 * Computed once, on first access; every property is a val, so the cached size stays valid.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public sealed class RunStatusType(override val value: Int, override val name: String? = null) : Message.Enum {
		/**
		 * Only the number is compared, so UNRECOGNIZED(3) equals FAILED, and hashCode uses the
		 * same number to stay consistent.
		 */
		public override fun equals(other: Any?): Boolean = other is GetRunResponseProto.RunStatusType && other.value == value

		public override fun hashCode(): Int = value.hashCode()

		/**
		 * UNRECOGNIZED has no name, so UNRECOGNIZED(12) prints as
		 * "GetRunResponseProto.RunStatusType.UNRECOGNIZED(value=12)".
		 */
		public override fun toString(): String = "GetRunResponseProto.RunStatusType.${name ?: "UNRECOGNIZED"}(value=$value)"

		public object UNKNOWN : GetRunResponseProto.RunStatusType(0, "UNKNOWN")

		public object IN_PROGRESS : GetRunResponseProto.RunStatusType(1, "IN_PROGRESS")

		public object QUEUED : GetRunResponseProto.RunStatusType(2, "QUEUED")

		public object FAILED : GetRunResponseProto.RunStatusType(3, "FAILED")

		public object COMPLETED : GetRunResponseProto.RunStatusType(4, "COMPLETED")

		public object REQUIRES_ACTION : GetRunResponseProto.RunStatusType(5, "REQUIRES_ACTION")

		public object CANCELLING : GetRunResponseProto.RunStatusType(6, "CANCELLING")

		public object CANCELLED : GetRunResponseProto.RunStatusType(7, "CANCELLED")

		public object INCOMPLETE : GetRunResponseProto.RunStatusType(8, "INCOMPLETE")

		public object EXPIRED : GetRunResponseProto.RunStatusType(9, "EXPIRED")

		public class UNRECOGNIZED(value: Int) : GetRunResponseProto.RunStatusType(value)

		public companion object : Message.Enum.Companion<GetRunResponseProto.RunStatusType> {
			public val values: List<GetRunResponseProto.RunStatusType> by lazy { listOf(UNKNOWN, IN_PROGRESS, QUEUED, FAILED, COMPLETED, REQUIRES_ACTION, CANCELLING, CANCELLED, INCOMPLETE, EXPIRED) }

			/**
			 * Never throws; for example, 4 returns COMPLETED and 42 returns a new
			 * UNRECOGNIZED(42).
			 */
			public override fun fromValue(value: Int): GetRunResponseProto.RunStatusType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

			/**
			 * Exact, case-sensitive match against the declared names; unlike fromValue, an unknown
			 * name throws.
			 */
			public override fun fromName(name: String): GetRunResponseProto.RunStatusType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RunStatusType with name: $name")
		}
	}

	public companion object : Message.Companion<GetRunResponseProto> {
		/**
		 * Every field takes its default: UNKNOWN status, null error message and no unknown fields.
		 */
		public val defaultInstance: GetRunResponseProto by lazy { GetRunResponseProto() }

		public override fun decodeWith(u: MessageDecoder): GetRunResponseProto = GetRunResponseProto.decodeWithImpl(u)

		public override val descriptor: MessageDescriptor<GetRunResponseProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.coaching.GetRunResponseProto",
			messageClass = GetRunResponseProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "status",
					number = 1,
					type = FieldDescriptor.Type.Enum(
						enumCompanion = GetRunResponseProto.RunStatusType
					),
					jsonName = "status",
					value = GetRunResponseProto::status
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "last_error_message",
					number = 2,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "lastErrorMessage",
					value = GetRunResponseProto::lastErrorMessage
				)
			)
		)
	}
}
