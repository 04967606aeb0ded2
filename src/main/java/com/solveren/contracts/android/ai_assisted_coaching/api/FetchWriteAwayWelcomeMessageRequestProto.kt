/*
 * Defines a pbandk protobuf request message carrying two access codes, a list of answer pairs and
 * one more answer string. Each message type pairs an immutable data class with a companion whose
 * MessageDescriptor lists its fields, wire numbers and JSON names. The runtime reads that
 * descriptor to encode, decode, size and merge instances. The nested BigPictureAnswers type serves
 * as the element type of the outer repeated field.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every parameter has a default, so a no-argument call gives the default message; unknownFields
 * holds decoded fields that the descriptor does not list.
 */
@Export
data class FetchWriteAwayWelcomeMessageRequestProto(
	val userAccessCode: String = "",
	val ufcAccessCode: String = "",
	val bigPictureAnswers: List<BigPictureAnswers> = emptyList(),
	val buyflowAnswers: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): FetchWriteAwayWelcomeMessageRequestProto = protoMergeImpl(
			other)
	/**
	 * All instances return the one companion descriptor, so field metadata is built once per class
	 * rather than per message.
	 */
	override val descriptor get() = Companion.descriptor
	/**
	 * The runtime's size calculation runs on first read and is then cached per instance, which
	 * relies on the properties being declared val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Element type of field 3 (big_picture_answers), following the same descriptor pattern with
	 * two string fields.
	 */
	data class BigPictureAnswers(
		val answerId: String = "",
		val answerText: String = "",
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): BigPictureAnswers = protoMergeImpl(other)
		override val descriptor get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<BigPictureAnswers> {
			val defaultInstance: BigPictureAnswers by lazy { BigPictureAnswers() }
			/**
			 * Field numbers are the wire tags, so renumbering breaks reading previously encoded
			 * data; this::descriptor is a property reference, letting each field point back at a
			 * descriptor still being built.
			 */
			override val descriptor: MessageDescriptor<BigPictureAnswers> = MessageDescriptor(
					fullName = "noom_contracts.ai_assisted_coaching.api.FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers",
					messageClass = BigPictureAnswers::class,
					messageCompanion = this,
					fields = listOf(
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "answer_id",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
							jsonName = "answerId",
							value = BigPictureAnswers::answerId
						),
					FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "answer_text",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
							jsonName = "answerText",
							value = BigPictureAnswers::answerText
						)
				))

			override fun decodeWith(u: MessageDecoder): BigPictureAnswers = decodeWithImpl(u)
		}
	}

	companion object : Message.Companion<FetchWriteAwayWelcomeMessageRequestProto> {
		val defaultInstance: FetchWriteAwayWelcomeMessageRequestProto by lazy { FetchWriteAwayWelcomeMessageRequestProto() }
		/**
		 * With hasPresence = false, a string left at its default counts as unset and is not
		 * written, so a receiver cannot tell it from absent.
		 */
		override val descriptor: MessageDescriptor<FetchWriteAwayWelcomeMessageRequestProto> = MessageDescriptor(
				fullName = "noom_contracts.ai_assisted_coaching.api.FetchWriteAwayWelcomeMessageRequestProto",
				messageClass = FetchWriteAwayWelcomeMessageRequestProto::class,
				messageCompanion = this,
				fields = listOf(
				FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "userAccessCode",
						value = FetchWriteAwayWelcomeMessageRequestProto::userAccessCode
					),
				FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "ufc_access_code",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "ufcAccessCode",
						value = FetchWriteAwayWelcomeMessageRequestProto::ufcAccessCode
					),
				FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "big_picture_answers",
						number = 3,
						type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = BigPictureAnswers)),
						jsonName = "bigPictureAnswers",
						value = FetchWriteAwayWelcomeMessageRequestProto::bigPictureAnswers
					),
				FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "buyflow_answers",
						number = 4,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "buyflowAnswers",
						value = FetchWriteAwayWelcomeMessageRequestProto::buyflowAnswers
					)
			))

		/**
		 * Decoding entry point the runtime calls through the companion.
		 */
		override fun decodeWith(u: MessageDecoder): FetchWriteAwayWelcomeMessageRequestProto = decodeWithImpl(u)
	}
}
