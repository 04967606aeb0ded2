/*
 * Defines a protobuf request message, built on the pbandk runtime, that carries a subscription id
 * and an optional nested Body holding a migration-type enum. Each message class pairs an immutable
 * data class with a companion that owns its descriptor and decoder. The descriptors list each
 * field's wire number, type and getter, and pbandk uses them to encode, decode and size the
 * messages. Unrecognized wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a proto3 default, so the no-argument constructor yields the empty message.
 */
@Export
public data class MigrateSubscriptionRequestProto(
	public val subscriptionId: String = "",
	public val body: Body? = null,
	public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
	public override operator fun plus(other: Message?): MigrateSubscriptionRequestProto = protoMergeImpl(other)

	public override val descriptor: MessageDescriptor<MigrateSubscriptionRequestProto>
		get() = Companion.descriptor

	/**
	 * Computed on first access and then cached, which holds because every property is an immutable
	 * val.
	 */
	public override val protoSize: Int by lazy { super.protoSize }

	public data class Body(
		public val migrationType: MigrationTypeProto.Value = MigrationTypeProto.Value.fromValue(0),
		public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : Message {
		public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

		public override val descriptor: MessageDescriptor<Body>
			get() = Companion.descriptor

		public override val protoSize: Int by lazy { super.protoSize }

		public companion object : Message.Companion<Body> {
			/**
			 * Built lazily on first use with every field at its default.
			 */
			public val defaultInstance: Body by lazy { Body() }

			public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
				fullName = "noom_contracts.billing.bms.orders.MigrateSubscriptionRequestProto.Body",
				messageClass = Body::class,
				messageCompanion = this,
				fields = buildList(1) {
					// Field number 1 decodes wire integers through the MigrationTypeProto.Value
					// companion.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "migration_type",
							number = 1,
							type = FieldDescriptor.Type.Enum(enumCompanion = MigrationTypeProto.Value.Companion),
							jsonName = "migrationType",
							// Custom field option 1052, kept as an unknown field
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
								)
							),
							value = Body::migrationType
						)
					)
				}
			)
			/**
			 * Delegates to the decodeWithImpl extension on this companion, which returns a Body.
			 */
			public override fun decodeWith(u: MessageDecoder): Body =
				com.solveren.contracts.android.billing.bms.orders.MigrateSubscriptionRequestProto.Body.Companion.decodeWithImpl(
					u
				)
		}
	}

	public companion object : Message.Companion<MigrateSubscriptionRequestProto> {
		public val defaultInstance: MigrateSubscriptionRequestProto by lazy { MigrateSubscriptionRequestProto() }

		public override val descriptor: MessageDescriptor<MigrateSubscriptionRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.billing.bms.orders.MigrateSubscriptionRequestProto",
			messageClass = MigrateSubscriptionRequestProto::class,
			messageCompanion = this,
			fields = buildList(2) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "subscription_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "subscriptionId",
						// Custom field option 1052, kept as an unknown field
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
							)
						),
						value = MigrateSubscriptionRequestProto::subscriptionId
					)
				)
				// A message-typed field, so a request without it on the wire keeps body as null.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "body",
						number = 2,
						type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
						jsonName = "body",
						value = MigrateSubscriptionRequestProto::body
					)
				)
			}
		)
		/**
		 * Entry point that pbandk's decoder calls to build the outer message from a
		 * MessageDecoder.
		 */
		public override fun decodeWith(u: MessageDecoder): MigrateSubscriptionRequestProto =
			com.solveren.contracts.android.billing.bms.orders.MigrateSubscriptionRequestProto.Companion.decodeWithImpl(u)
	}
}
