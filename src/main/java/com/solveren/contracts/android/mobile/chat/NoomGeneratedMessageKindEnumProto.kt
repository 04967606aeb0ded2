/*
 * Wraps one enum field, kind, as a protobuf message on the pbandk runtime. The companion's
 * descriptor declares that field as number 1, and each instance returns that descriptor, so the
 * runtime can read the field layout from it. Decoding enters through decodeWith and merging
 * through plus, both handing off to helper functions. Enum numbers resolve to three named objects,
 * and any other number is kept in an UNRECOGNIZED instance.
 */
package com.solveren.contracts.android.mobile.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomGeneratedMessageKindEnumProto(
	public val kind: NoomGeneratedMessageKind = NoomGeneratedMessageKind.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?): NoomGeneratedMessageKindEnumProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<NoomGeneratedMessageKindEnumProto> get() = Companion.descriptor

	public sealed class NoomGeneratedMessageKind(override val value: Int, override val name: String? = null) : Message.Enum {
		/**
		 * Equality and hashing use only the number, so UNRECOGNIZED(1) equals SUGGESTED_REPLY.
		 */
		override fun equals(other: Any?): Boolean = other is NoomGeneratedMessageKind && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): String = "NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind.${name ?: "UNRECOGNIZED"}(value=$value)"

		public object UNSPECIFIED : NoomGeneratedMessageKind(0, "UNSPECIFIED")
		public object SUGGESTED_REPLY : NoomGeneratedMessageKind(1, "SUGGESTED_REPLY")
		public object QUICK_TOPIC : NoomGeneratedMessageKind(2, "QUICK_TOPIC")
		public class UNRECOGNIZED(value: Int) : NoomGeneratedMessageKind(value)

		public companion object : Message.Enum.Companion<NoomGeneratedMessageKind> {
			public val values: List<NoomGeneratedMessageKind> by lazy { listOf(UNSPECIFIED, SUGGESTED_REPLY, QUICK_TOPIC) }
			/**
			 * A number outside the list, such as 7, gives UNRECOGNIZED(7) instead of an error.
			 */
			override fun fromValue(value: Int): NoomGeneratedMessageKind = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Unlike fromValue, this throws for any name not in values, including "UNRECOGNIZED".
			 */
			override fun fromName(name: String): NoomGeneratedMessageKind = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No NoomGeneratedMessageKind with name: $name")
		}
	}

	/**
	 * Computed on first access and then cached, which relies on every field being a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<NoomGeneratedMessageKindEnumProto> {
		public val defaultInstance: NoomGeneratedMessageKindEnumProto by lazy { NoomGeneratedMessageKindEnumProto() }

		override val descriptor: MessageDescriptor<NoomGeneratedMessageKindEnumProto> = MessageDescriptor(
			fullName = "noom_contracts.mobile.chat.NoomGeneratedMessageKindEnumProto",
			messageClass = NoomGeneratedMessageKindEnumProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "kind",
						number = 1,
						type = FieldDescriptor.Type.Enum(enumCompanion = NoomGeneratedMessageKind.Companion),
						jsonName = "kind",
						value = NoomGeneratedMessageKindEnumProto::kind
					)
				)
			}
		)

		override fun decodeWith(u: MessageDecoder): NoomGeneratedMessageKindEnumProto = decodeWithImpl(u)
	}
}
