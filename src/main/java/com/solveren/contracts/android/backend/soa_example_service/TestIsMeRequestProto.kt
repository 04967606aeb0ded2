/*
 * Defines a single-field pbandk protobuf message carrying a string access code, whose companion
 * descriptor links the field to its wire number and JSON name.
 */
package com.solveren.contracts.android.backend.soa_example_service

import kotlin.collections.emptyMap
import kotlin.lazy
import pbandk.Export
import pbandk.UnknownField

/**
 * Both constructor parameters have defaults, so calling it with no arguments gives the
 * all-defaults message that defaultInstance holds.
 */
@Export
public data class TestIsMeRequestProto(
	public val accessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : pbandk.Message {
	/**
	 * Delegates merging to protoMergeImpl and returns the result typed as this message class.
	 */
	override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto = protoMergeImpl(other)
	/**
	 * Every instance returns the one descriptor held by the companion.
	 */
	override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto> get() = Companion.descriptor
	// Computed once on first access and cached.
	override val protoSize: Int by lazy { super.protoSize }
	public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto> {
		/**
		 * Created lazily on first access, so the shared all-defaults instance is built only once.
		 */
		public val defaultInstance: com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto by lazy { com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto = decodeWithImpl(u)
		/**
		 * Field number 1 ties the proto name access_code and the JSON name accessCode to the
		 * accessCode property; hasPresence = false gives the string no separate set or unset
		 * state.
		 */
		override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.backend.soa_example_service.TestIsMeRequestProto",
			messageClass = com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto::class,
			messageCompanion = this,
			fields = listOf(
				pbandk.FieldDescriptor(
					messageDescriptor = this@Companion::descriptor,
					name = "access_code",
					number = 1,
					type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
					jsonName = "accessCode",
					value = com.solveren.contracts.android.backend.soa_example_service.TestIsMeRequestProto::accessCode
				)
			)
		)
	}
}
