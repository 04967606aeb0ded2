/*
 * Holds a money amount as a pbandk protobuf message with three fields: a currency code, whole
 * units and nanos. The companion's decodeWith passes decoding to decodeWithImpl, which rebuilds
 * the message from field numbers 1 to 3. plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Represents an amount of money with its currency type.
 */
@Export
data class MoneyProto(
	val currencyCode: String = "",
	val units: Long = 0L,
	val nanos: Int = 0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * When the argument is a MoneyProto, the result takes all three values from it and joins both
	 * unknown-field maps; any other message, or null, returns this unchanged.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor

	/**
	 * The encoded size is computed on first use and then cached, which holds because every
	 * property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<MoneyProto> {
		/**
		 * Built once on first access and shared by every orDefault call that gets null.
		 */
		val defaultInstance by lazy { MoneyProto() }

		/**
		 * Numbers 1, 2 and 3 must match the branches in decodeWithImpl. With hasPresence = false,
		 * an unset field reads as "", 0 or 0.
		 */
		override val descriptor: MessageDescriptor<MoneyProto> =
			MessageDescriptor(
				fullName = "noom_contracts.lib.MoneyProto",
				messageCompanion = this,
				messageClass = MoneyProto::class,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "currency_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "currencyCode",
						value = MoneyProto::currencyCode
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "units",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
						jsonName = "units",
						value = MoneyProto::units
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "nanos",
						number = 3,
						type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
						jsonName = "nanos",
						value = MoneyProto::nanos
					)
				)
			)

		override fun decodeWith(u: MessageDecoder): MoneyProto = MoneyProto.decodeWithImpl(u)
	}
}

/**
 * Each local starts at the constructor default, so a field missing from the input keeps "", 0L or
 * 0.
 */
internal fun MoneyProto.Companion.decodeWithImpl(u: MessageDecoder): MoneyProto {
    var currencyCode = ""
    var units = 0L
    var nanos = 0

    // Numbers other than 1 to 3 match no branch, and readMessage's result becomes the message's
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // These casts follow the descriptor types: String to String, Int64 to Long and Int32
            // to Int. If a number arrives twice, the later value wins.
            1 -> currencyCode = fieldValue as String
            2 -> units = fieldValue as Long
            3 -> nanos = fieldValue as Int
        }
    }
    return MoneyProto(currencyCode, units, nanos, unknownFields)
}

/**
 * Default implementation for [Message.plus].
 */
internal fun MoneyProto.protoMergeImpl(plus: Message?): MoneyProto = (plus as? MoneyProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Returns this or the default instance if this is null.
 */
@Export
@JsName("orDefaultMoneyProto")
fun MoneyProto?.orDefault(): MoneyProto = this ?: MoneyProto.defaultInstance
