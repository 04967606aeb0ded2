/*
 * Defines an immutable pbandk protobuf message holding one string, cdu_access_code, as field 1.
 * The companion's descriptor ties that field to its Kotlin property and JSON name, while decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.telehealth

@pbandk.Export
data class TelehealthRetrievedPriorAuthsForCoachProto(
	val cduAccessCode: String = "",
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * The size is computed on first access and then reused, which holds because every constructor
	 * property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<TelehealthRetrievedPriorAuthsForCoachProto> {
		override fun decodeWith(u: pbandk.MessageDecoder): TelehealthRetrievedPriorAuthsForCoachProto = decodeWithImpl(u)

		val defaultInstance: TelehealthRetrievedPriorAuthsForCoachProto by lazy { TelehealthRetrievedPriorAuthsForCoachProto() }
		/**
		 * The descriptor reaches its owner through the property reference this::descriptor, so
		 * building the field list does not read the descriptor before it is assigned.
		 */
		override val descriptor: pbandk.MessageDescriptor<TelehealthRetrievedPriorAuthsForCoachProto> =
			pbandk.MessageDescriptor(
				"noom_contracts.events.telehealth.TelehealthRetrievedPriorAuthsForCoachProto",
				TelehealthRetrievedPriorAuthsForCoachProto::class,
				Companion,
				listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "cdu_access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "cduAccessCode",
						value = TelehealthRetrievedPriorAuthsForCoachProto::cduAccessCode
					)
				)
			)
	}
}
