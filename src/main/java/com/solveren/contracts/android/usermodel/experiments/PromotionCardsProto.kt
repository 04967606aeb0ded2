/*
 * Holds promotion card state as protobuf messages built on pbandk. The top message maps string
 * keys to per-card state, and each state records an impression count and a tapped flag. Decoding,
 * merging and size calculation are handed to pbandk helpers. Those helpers read each companion's
 * descriptor, which lists field numbers, wire types and JSON names. CardStatesEntry mirrors the
 * key/value layout that protobuf uses for map entries, with the key as field 1 and the value as
 * field 2.
 */
package com.solveren.contracts.android.usermodel.experiments

@pbandk.Export
public data class PromotionCardsProto(
	val cardStates: Map<String, PromotionCardStateProto> = emptyMap(),
	override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {

	/**
	 * Both fields are nullable and declared with hasPresence = true, so null means the field was
	 * absent on the wire, which is distinct from 0 or false.
	 */
	public data class PromotionCardStateProto(
		val impressions: Int? = null,
		val wasTapped: Boolean? = null,
		override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
	) : pbandk.Message {

		/**
		 * Merges another message into this one through pbandk's protoMergeImpl and returns a new
		 * instance, leaving both inputs unchanged.
		 */
		override operator fun plus(other: pbandk.Message?): PromotionCardStateProto = protoMergeImpl(other)

		/**
		 * Computed on first access and then cached, which is valid because every field is a val
		 * and the size cannot change afterwards.
		 */
		override val protoSize by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<PromotionCardsProto.PromotionCardStateProto> {
			override fun decodeWith(u: pbandk.MessageDecoder): PromotionCardsProto.PromotionCardStateProto =
				decodeWithImpl(u)

			/**
			 * Field numbers 1 and 2 and their types determine how bytes decode, so changing them
			 * breaks reading of data encoded earlier.
			 */
			override val descriptor: pbandk.MessageDescriptor<PromotionCardsProto.PromotionCardStateProto> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.usermodel.experiments.PromotionCardsProto.PromotionCardStateProto",
					messageClass = PromotionCardsProto.PromotionCardStateProto::class,
					messageCompanion = this,
					fields = listOf(
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "impressions",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
							jsonName = "impressions",
							value = PromotionCardStateProto::impressions
						),
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "was_tapped",
							number = 2,
							type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
							jsonName = "wasTapped",
							value = PromotionCardStateProto::wasTapped
						)
					)
				)
			/**
			 * Built lazily once, with both fields null and no unknown fields.
			 */
			val defaultInstance: PromotionCardsProto.PromotionCardStateProto by lazy {
				PromotionCardsProto.PromotionCardStateProto()
			}
		}
	}

	/**
	 * Implements Map.Entry so an entry can be treated directly as a key/value pair, and its value
	 * stays nullable when the message field is missing.
	 */
	public data class CardStatesEntry(
		override val key: String = "",
		override val value: PromotionCardsProto.PromotionCardStateProto? = null,
		override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
	) : pbandk.Message, Map.Entry<String, PromotionCardsProto.PromotionCardStateProto?> {

		override operator fun plus(other: pbandk.Message?): CardStatesEntry = protoMergeImpl(other)

		override val protoSize by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<PromotionCardsProto.CardStatesEntry> {
			override fun decodeWith(u: pbandk.MessageDecoder): PromotionCardsProto.CardStatesEntry = decodeWithImpl(u)

			override val descriptor: pbandk.MessageDescriptor<PromotionCardsProto.CardStatesEntry> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.usermodel.experiments.PromotionCardsProto.CardStatesEntry",
					messageClass = PromotionCardsProto.CardStatesEntry::class,
					messageCompanion = this,
					fields = listOf(
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "key",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Primitive.String(),
							jsonName = "key",
							value = CardStatesEntry::key
						),
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "value",
							number = 2,
							type = pbandk.FieldDescriptor.Type.Message(
								messageCompanion = PromotionCardStateProto.Companion
							),
							jsonName = "value",
							value = CardStatesEntry::value
						)
					)
				)
			val defaultInstance: PromotionCardsProto.CardStatesEntry by lazy {
				PromotionCardsProto.CardStatesEntry()
			}
		}
	}

	/**
	 * Merges two card collections through pbandk's merge logic, driven by the descriptor's map
	 * field.
	 */
	override operator fun plus(other: pbandk.Message?): PromotionCardsProto = protoMergeImpl(other)

	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<PromotionCardsProto> {
		override fun decodeWith(u: pbandk.MessageDecoder): PromotionCardsProto = decodeWithImpl(u)

		/**
		 * The single field card_states uses number 1 and is typed as a map from a string key to a
		 * PromotionCardStateProto message value.
		 */
		override val descriptor: pbandk.MessageDescriptor<PromotionCardsProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.usermodel.experiments.PromotionCardsProto",
			messageClass = PromotionCardsProto::class,
			messageCompanion = this,
			fields = listOf(
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "card_states",
					number = 1,
					type = pbandk.FieldDescriptor.Type.Map<String, PromotionCardsProto.PromotionCardStateProto>(
						pbandk.FieldDescriptor.Type.Primitive.String(),
						pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardStateProto.Companion)
					),
					jsonName = "cardStates",
					value = PromotionCardsProto::cardStates
				)
			)
		)
		/**
		 * The default instance holds an empty map and no unknown fields.
		 */
		val defaultInstance: PromotionCardsProto by lazy { PromotionCardsProto() }
	}
}
