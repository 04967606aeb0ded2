package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Represents an Int32Range with upper and lower limits.
 */
@Export
data class Int32RangeProto( 
	val lower: Int? = null,
	val upper: Int? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging keeps this instance's bound wherever the other's is null, so {lower=1, upper=5} plus
	 * {upper=9} gives {lower=1, upper=9}. The unknown-field maps are combined. A null or other
	 * message type yields this unchanged.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)

	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<Int32RangeProto> {
		val defaultInstance by lazy { Int32RangeProto() }

		override val descriptor: MessageDescriptor<Int32RangeProto> by lazy {
			MessageDescriptor(
				fullName = "noom_contracts.lib.Int32RangeProto",
				messageCompanion = this,
				messageClass = Int32RangeProto::class,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "lower",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
						jsonName = "lower",
						value = Int32RangeProto::lower
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "upper",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
						jsonName = "upper",
						value = Int32RangeProto::upper
					)
				)
			)
		}
		override fun decodeWith(u: MessageDecoder): Int32RangeProto = Int32RangeProto.decodeWithImpl(u)
	}
}

internal fun Int32RangeProto.Companion.decodeWithImpl(u: MessageDecoder): Int32RangeProto {
    // Null means the field was absent. Presence is tracked, so an explicit 0 stays distinct from
    // unset.
    var lower: Int? = null
    var upper: Int? = null

    // If a field number repeats, its last value wins. Unmatched numbers end up in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> lower = fieldValue as Int?
            2 -> upper = fieldValue as Int?
        }
    }
    return Int32RangeProto(lower, upper, unknownFields)
}

/**
 * Default implementation for [Message.plus].
 */
internal fun Int32RangeProto.protoMergeImpl(plus: Message?): Int32RangeProto = (plus as? Int32RangeProto)?.copy(
    lower = plus.lower ?: lower,
    upper = plus.upper ?: upper,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Returns this or the default instance if this is null.
 */
@Export
@JsName("orDefault")
fun Int32RangeProto?.orDefault(): Int32RangeProto = this ?: Int32RangeProto.defaultInstance
