/*
 * Defines a protobuf request message that wraps an optional nested Body, and Body pairs a feature
 * flag key with a server-only context. The outer and nested companions each build a
 * MessageDescriptor that lists field numbers, wire names, JSON names and property getters.
 * Encoding, decoding and merging go through that descriptor via the protoMergeImpl and
 * decodeWithImpl helpers. Decoding starts at the outer companion, which reads field 1 using Body's
 * companion.
 */
package com.solveren.contracts.android.feature_flags

import com.solveren.contracts.android.noom_configuration.config_platform.ServerOnlyContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EvaluateFlagWithServerOnlyContextRequestProto(
	public val body: EvaluateFlagWithServerOnlyContextRequestProto.Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): EvaluateFlagWithServerOnlyContextRequestProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<EvaluateFlagWithServerOnlyContextRequestProto>
		get() = Companion.descriptor

	/**
	 * Memoized on first use, which holds because every property is a val and cannot change
	 * afterward.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public data class Body(
		public val flagKey: FeatureFlagKeyProto? = null,
		public val context: ServerOnlyContextProto? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)

		override val descriptor: MessageDescriptor<Body>
			get() = Companion.descriptor

		override val protoSize: Int by lazy { super.protoSize }

		public companion object : Message.Companion<Body> {
			public val defaultInstance: Body by lazy { Body() }


			/**
			 * Field numbers 1 and 2, with the names flag_key and context, fix the wire and JSON
			 * contract, so renumbering either breaks compatibility with peers using the same
			 * schema.
			 */
			override val descriptor: MessageDescriptor<Body> =
				MessageDescriptor(
					fullName =
					"noom_contracts.feature_flags.EvaluateFlagWithServerOnlyContextRequestProto.Body", messageClass
					= Body::class, messageCompanion = this, fields = listOf( FieldDescriptor( messageDescriptor =
					this::descriptor, name = "flag_key", number = 1, type =
					FieldDescriptor.Type.Message(messageCompanion =
					FeatureFlagKeyProto), jsonName = "flagKey", value = Body::flagKey
					), FieldDescriptor( messageDescriptor = this::descriptor, name = "context",
					number = 2, type =
					FieldDescriptor.Type.Message(messageCompanion =
					ServerOnlyContextProto), jsonName = "context", value = Body::context
					)
					)
				)

			override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
		}

	}

	public companion object : Message.Companion<EvaluateFlagWithServerOnlyContextRequestProto> {
		/**
		 * Lazily built empty request whose body is null.
		 */
		public val defaultInstance: EvaluateFlagWithServerOnlyContextRequestProto by lazy {
			EvaluateFlagWithServerOnlyContextRequestProto() }


		/**
		 * Each FieldDescriptor takes this::descriptor as a property reference rather than a value,
		 * since the descriptor is still being constructed when the field list is built.
		 */
		override val descriptor: MessageDescriptor<EvaluateFlagWithServerOnlyContextRequestProto> =
			MessageDescriptor(
				fullName =
				"noom_contracts.feature_flags.EvaluateFlagWithServerOnlyContextRequestProto", messageClass =
				EvaluateFlagWithServerOnlyContextRequestProto::class, messageCompanion = this, fields = listOf(
					FieldDescriptor( messageDescriptor = this::descriptor, name = "body", number = 1, type =
					FieldDescriptor.Type.Message(messageCompanion = EvaluateFlagWithServerOnlyContextRequestProto
					.Body), jsonName = "body", value = EvaluateFlagWithServerOnlyContextRequestProto::body
					)
				)
			)

		override fun decodeWith(u: MessageDecoder): EvaluateFlagWithServerOnlyContextRequestProto =
			decodeWithImpl(u)
	}

}
