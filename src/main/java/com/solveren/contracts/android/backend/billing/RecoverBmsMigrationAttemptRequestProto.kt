/*
 * Defines a protobuf request message that carries one attempt id, plus the pbandk glue for
 * serializing it. Encoding, decoding and merging all go through pbandk, which reads the
 * companion's descriptor to map field number 1 to attemptId. decodeWith hands off to
 * decodeWithImpl, and plus hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export

@Export
public data class RecoverBmsMigrationAttemptRequestProto(
		public val attemptId: Int = 0,
		@pbandk.Export.Exclude public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): RecoverBmsMigrationAttemptRequestProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<RecoverBmsMigrationAttemptRequestProto> get() = Companion.descriptor
	/**
	 * The pbandk default computes the size on first read, and this instance reuses it after that.
	 */
	public override val protoSize: Int by lazy { super.protoSize }
	public companion object : pbandk.Message.Companion<RecoverBmsMigrationAttemptRequestProto> {
		public val defaultInstance: RecoverBmsMigrationAttemptRequestProto by lazy { RecoverBmsMigrationAttemptRequestProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): RecoverBmsMigrationAttemptRequestProto = RecoverBmsMigrationAttemptRequestProto.decodeWithImpl(u)

		/**
		 * Field 1 is an int32 named attemptId in JSON, and the property reference lets pbandk read
		 * it from any instance while encoding.
		 */
		override val descriptor: pbandk.MessageDescriptor<RecoverBmsMigrationAttemptRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.billing.RecoverBmsMigrationAttemptRequestProto",
				messageClass = RecoverBmsMigrationAttemptRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "attempt_id",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
						jsonName = "attemptId",
						value = RecoverBmsMigrationAttemptRequestProto::attemptId
					)

				)
			)
	}
}
