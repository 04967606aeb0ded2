/*
 * Defines a pbandk protobuf request whose single optional field 1 holds a nested Body message, and
 * Body carries a repeated list of experiment name strings. Each level exposes a companion
 * descriptor listing its fields by number and JSON name, which the runtime uses to encode, decode
 * and merge. Decoding goes through decodeWith and merging through plus. A null body and an empty
 * experimentNames list are the defaults, so the default instance carries neither.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export public data class DetectRuleSetsConflictsForExperimentsRequestProto(
	val `body`: DetectRuleSetsConflictsForExperimentsRequestProto.Body? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {

	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override val descriptor: pbandk.MessageDescriptor<DetectRuleSetsConflictsForExperimentsRequestProto> get() = Companion.descriptor
	/**
	 * Cached once per instance; all properties are vals, so the stored size stays correct.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<DetectRuleSetsConflictsForExperimentsRequestProto> {
		val defaultInstance: DetectRuleSetsConflictsForExperimentsRequestProto by lazy { DetectRuleSetsConflictsForExperimentsRequestProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): DetectRuleSetsConflictsForExperimentsRequestProto = DetectRuleSetsConflictsForExperimentsRequestProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<DetectRuleSetsConflictsForExperimentsRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.DetectRuleSetsConflictsForExperimentsRequestProto",
				messageClass = DetectRuleSetsConflictsForExperimentsRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
						jsonName = "body",
						value = DetectRuleSetsConflictsForExperimentsRequestProto::`body`
					)
				)
			)
	}

	data class Body(
		val experimentNames: List<String> = emptyList(),
		override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
	) : pbandk.Message {

		override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

		override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<Body> {
			val defaultInstance: Body by lazy { Body() }
			override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

			/**
			 * Proto name experiment_names maps to the JSON key experimentNames; its number 1 is
			 * counted within Body and is independent of the outer message's field 1.
			 */
			override val descriptor: pbandk.MessageDescriptor<Body> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.noom_configuration.DetectRuleSetsConflictsForExperimentsRequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "experiment_names",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
							jsonName = "experimentNames",
							value = Body::experimentNames
						)
					)
				)
		}
	}
}
