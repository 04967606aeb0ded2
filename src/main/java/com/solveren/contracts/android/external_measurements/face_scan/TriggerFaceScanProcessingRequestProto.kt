/*
 * Models a protobuf request, built on pbandk, whose optional Body carries an optional user id
 * message and a scan id string. Each companion's MessageDescriptor maps field numbers and JSON
 * names to the Kotlin properties. pbandk's generic code reads these descriptors to encode, decode
 * and merge, so decodeWith and plus only forward to it.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import com.solveren.contracts.android.tools.UserIdProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Request to trigger processing of a face scan.
 */
@Export
data class TriggerFaceScanProcessingRequestProto(
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

	/**
	 * Computed once on first access; every property is a val, so the cached size cannot go stale.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * The request body.
	 */
	data class Body(
		val userId: UserIdProto? = null,
		val scanId: String = "",
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		/**
		 * Delegates to pbandk's descriptor-driven merge, typed to return a Body.
		 */
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)

		companion object : Message.Companion<Body> {
			// Built lazily once: null userId and empty scanId, the proto3 defaults.
			val defaultInstance: Body by lazy { Body() }

			override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
				fullName = "noom_contracts.external_measurements.face_scan.TriggerFaceScanProcessingRequestProto.Body",
				messageClass = Body::class,
				messageCompanion = this,
				fields = buildList(2) {
					// Field option 1052 is stored only as a raw unknown-field value; field 2
					// repeats the identical entry.
					add(FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "user_id",
						number = 1,
						type = FieldDescriptor.Type.Message(UserIdProto),
						value = Body::userId,
						jsonName = "userId",
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(
									1052,
									listOf(UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					))
					add(FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "scan_id",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						value = Body::scanId,
						jsonName = "scanId",
						options = FieldOptions(
							unknownFields = mapOf(
								1052 to UnknownField(
									1052,
									listOf(UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					))
				}
			)

			// Reads fields by number through the descriptor; unmatched numbers end up in
			// unknownFields.
			override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
		}
	}

	override operator fun plus(other: Message?): TriggerFaceScanProcessingRequestProto = protoMergeImpl(other)

	companion object : Message.Companion<TriggerFaceScanProcessingRequestProto> {
		val defaultInstance: TriggerFaceScanProcessingRequestProto by lazy { TriggerFaceScanProcessingRequestProto() }

		// fullName is the protobuf type name, which differs from the Kotlin package path.
		override val descriptor: MessageDescriptor<TriggerFaceScanProcessingRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.external_measurements.face_scan.TriggerFaceScanProcessingRequestProto",
			messageClass = TriggerFaceScanProcessingRequestProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				// The only top-level field; a null body means the request carries no body at all.
				add(FieldDescriptor(
					messageDescriptor = this@Companion::descriptor,
					name = "body",
					number = 1,
					type = FieldDescriptor.Type.Message(Body),
					value = TriggerFaceScanProcessingRequestProto::body,
					jsonName = "body"
				))
			}
		)

		override fun decodeWith(u: MessageDecoder): TriggerFaceScanProcessingRequestProto = decodeWithImpl(u)
	}
}
