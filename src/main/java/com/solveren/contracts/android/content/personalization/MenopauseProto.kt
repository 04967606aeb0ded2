/*
 * Defines a pbandk protobuf message with no fields that holds the nested Value enum, mapping the
 * numbers 0–5 to named singletons. The companion descriptor lists no fields, so an instance
 * carries only unknownFields, and merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class MenopauseProto(
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): MenopauseProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<MenopauseProto> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Every number resolves either to a named object or to UNRECOGNIZED, and equality compares
	 * only the number, so UNRECOGNIZED(3) equals PERIMENOPAUSE.
	 */
	sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
		override fun equals(other: kotlin.Any?): Boolean = other is MenopauseProto.Value && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): String = "MenopauseProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : Value(0, "UNKNOWN")
		object MENOPAUSE : Value(1, "MENOPAUSE")
		object PRE_MENOPAUSE : Value(2, "PRE_MENOPAUSE")
		object PERIMENOPAUSE : Value(3, "PERIMENOPAUSE")
		object POST_MENOPAUSE : Value(4, "POST_MENOPAUSE")
		object PREFER_NOT_TO_SAY : Value(5, "PREFER_NOT_TO_SAY")
		class UNRECOGNIZED(value: Int) : Value(value)

		companion object : pbandk.Message.Enum.Companion<Value> {
		    /**
		     * fromValue and fromName scan this list in order and take the first match.
		     */
		    val values: List<Value> by lazy { listOf(UNKNOWN, MENOPAUSE, PRE_MENOPAUSE, PERIMENOPAUSE, POST_MENOPAUSE, PREFER_NOT_TO_SAY) }
		    /**
		     * A number outside 0–5, such as 9, becomes UNRECOGNIZED(9) instead of raising an
		     * error.
		     */
		    override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
		    /**
		     * Lookup by name is strict: any string other than the six listed names throws,
		     * including "UNRECOGNIZED", because that case has a null name.
		     */
		    override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	companion object : pbandk.Message.Companion<MenopauseProto> {
		val defaultInstance: MenopauseProto by lazy { MenopauseProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): MenopauseProto = MenopauseProto.decodeWithImpl(u)

		/**
		 * fullName is the protobuf type name and does not follow the Kotlin package, and fields is
		 * empty because the message declares none.
		 */
		override val descriptor: pbandk.MessageDescriptor<MenopauseProto> =
					pbandk.MessageDescriptor(
						fullName = "noom_contracts.content.personalization.MenopauseProto",
						messageClass = MenopauseProto::class,
						messageCompanion = this,
						fields = listOf()
					)
	}
}
