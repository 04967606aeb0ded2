/*
 * Defines, with the pbandk library, a protobuf request message whose only field is an optional
 * Body submessage holding the order inputs. Each class's companion builds one MessageDescriptor
 * that lists field numbers, wire types and JSON names. pbandk's generic encode, decode, merge and
 * size routines read that descriptor through the descriptor properties, decodeWith and
 * protoMergeImpl. Decoding the outer message hands field 1 to Body.Companion.
 */
package com.solveren.contracts.android.growth.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class CreateMedUpgradeOrderRequestProto(
	public val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Combines this message with other through pbandk's descriptor-driven merge instead of
	 * hand-written field copying.
	 */
	override operator fun plus(other: Message?): CreateMedUpgradeOrderRequestProto = protoMergeImpl(other)
	/**
	 * Computed on first read and then cached per instance, which holds only because every property
	 * is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	/**
	 * Every instance returns the companion's single descriptor, so all of them share one field
	 * table.
	 */
	override val descriptor: MessageDescriptor<CreateMedUpgradeOrderRequestProto> get() = Companion.descriptor

	/**
	 * The first two fields default to empty strings. The last three are nullable, so "not set"
	 * stays distinct from an empty string or false.
	 */
	public data class Body(
		public val noomPlanId: String = "",
		public val currency: String = "",
		public val promoCode: String? = null,
		public val setSubscriptionShippingAddress: Boolean? = null,
		public val accessCode: String? = null,
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }
		override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

		public companion object : Message.Companion<Body> {
			override val descriptor: MessageDescriptor<Body> =
					MessageDescriptor<Body>(
						fullName = "noom_contracts.growth.orders.CreateMedUpgradeOrderRequestProto.Body",
						messageClass = Body::class,
						messageCompanion = this,
						fields = buildList(5) {
							// Fields 1 and 2 have no presence tracking, so an empty value counts
							// as unset and is left out of the encoded output.
							add(FieldDescriptor<Body, String>(
								messageDescriptor = this@Companion::descriptor,
								name = "noom_plan_id",
								number = 1,
								type = FieldDescriptor.Type.Primitive.String(),
								value = Body::noomPlanId,
								jsonName = "noomPlanId",
								// Custom field option 1052 carried as an unknown field
								options = FieldOptions(
									unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
								)))
							add(FieldDescriptor<Body, String>(
								messageDescriptor = this@Companion::descriptor,
								name = "currency",
								number = 2,
								type = FieldDescriptor.Type.Primitive.String(),
								value = Body::currency,
								jsonName = "currency",
								options = FieldOptions(
									unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
								)))
							// hasPresence lets a null promo code be omitted while an explicitly
							// set empty string is still encoded.
							add(FieldDescriptor<Body, String?>(
								messageDescriptor = this@Companion::descriptor,
								name = "promo_code",
								number = 3,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								value = Body::promoCode,
								jsonName = "promoCode"))
							add(FieldDescriptor<Body, Boolean?>(
								messageDescriptor = this@Companion::descriptor,
								name = "set_subscription_shipping_address",
								number = 4,
								type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
								value = Body::setSubscriptionShippingAddress,
								jsonName = "setSubscriptionShippingAddress"))
							add(FieldDescriptor<Body, String?>(
								messageDescriptor = this@Companion::descriptor,
								name = "access_code",
								number = 5,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								value = Body::accessCode,
								jsonName = "accessCode"))
						}
					)

			/**
			 * Fields are filled by number from the descriptor, and numbers it does not list end up
			 * in unknownFields.
			 */
			override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
			/**
			 * Built once on first use, with empty strings and every optional field null.
			 */
			public val defaultInstance: Body by lazy { Body() }
		}
	}

	public companion object : Message.Companion<CreateMedUpgradeOrderRequestProto> {
		override val descriptor: MessageDescriptor<CreateMedUpgradeOrderRequestProto> =
				MessageDescriptor<CreateMedUpgradeOrderRequestProto>(
					fullName = "noom_contracts.growth.orders.CreateMedUpgradeOrderRequestProto",
					messageClass = CreateMedUpgradeOrderRequestProto::class,
					messageCompanion = this,
					fields = buildList(1) {
						// Message-typed fields track presence, so body decodes as null when field
						// 1 is absent.
						add(FieldDescriptor<CreateMedUpgradeOrderRequestProto, Body?>(
							messageDescriptor = this@Companion::descriptor,
							name = "body",
							number = 1,
							type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
							value = CreateMedUpgradeOrderRequestProto::body,
							jsonName = "body"))
					}
				)

		override fun decodeWith(u: MessageDecoder): CreateMedUpgradeOrderRequestProto =
				CreateMedUpgradeOrderRequestProto.decodeWithImpl(u)

		/**
		 * Created lazily with body null and no unknown fields.
		 */
		public val defaultInstance: CreateMedUpgradeOrderRequestProto by lazy {
			CreateMedUpgradeOrderRequestProto()
		}
	}
}
