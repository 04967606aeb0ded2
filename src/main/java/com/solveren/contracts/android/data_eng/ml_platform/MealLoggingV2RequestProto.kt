/*
 * Defines a protocol buffer request message, using pbandk, that carries a model version string and
 * an optional body whose input is either image bytes or text. The body keeps that input in a
 * oneof, so it holds at most one of the two. Each companion's MessageDescriptor lists the field
 * numbers, types and JSON names. Decoding, merging and size calculation use those descriptors,
 * reading fields through the property references they hold.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealLoggingV2RequestProto(
	val modelVersion: String = "",
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): MealLoggingV2RequestProto = protoMergeImpl(other)
	/**
	 * Computed once on first use and cached per instance, which holds only because every field is
	 * a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	
	data class Body(
		val mealLoggingSessionId: String = "",
		val userContext: MealLoggingUserContextProto? = null,
		val mealLogInput: MealLogInput<*>? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		/**
		 * The merge result keeps this class's type, so callers get a Body back without a cast.
		 */
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }
		
		/**
		 * Null when no input is set or the input is text: with mealLogInput = MealLogText("rice"),
		 * this is null and mealLogText is "rice".
		 */
		val mealLogImage: ByteArr?
			get() = (mealLogInput as? MealLogInput.MealLogImage)?.value
		val mealLogText: String?
			get() = (mealLogInput as? MealLogInput.MealLogText)?.value
		
		/**
		 * The image and text variants use field numbers 1 and 2. Because both have hasPresence
		 * set, an explicitly empty value still counts as set, unlike a null mealLogInput.
		 */
		sealed class MealLogInput<T>(value: T) : Message.OneOf<T>(value) {
			class MealLogImage(mealLogImage: ByteArr = ByteArr.empty) : MealLogInput<ByteArr>(mealLogImage)
			class MealLogText(mealLogText: String = "") : MealLogInput<String>(mealLogText)
		}
		
		companion object : Message.Companion<Body> {
			val defaultInstance: Body by lazy { Body() }
			
			/**
			 * Each field passes ::descriptor as a reference, not a value, so it can point back to
			 * this descriptor while it is still being built.
			 */
			override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
				fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV2RequestProto.Body",
				messageClass = Body::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "meal_log_image",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Bytes(hasPresence = true),
						oneofMember = true,
						jsonName = "mealLogImage",
						value = Body::mealLogImage
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "meal_log_text",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						oneofMember = true,
						jsonName = "mealLogText",
						value = Body::mealLogText
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "meal_logging_session_id",
						number = 10,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "mealLoggingSessionId",
						value = Body::mealLoggingSessionId
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "user_context",
						number = 11,
						type = FieldDescriptor.Type.Message(
							messageCompanion = MealLoggingUserContextProto
						),
						jsonName = "userContext",
						value = Body::userContext
					)
				)
			)
			
			/**
			 * The outer message's field 2 names this companion as its message type, which sends
			 * body decoding here.
			 */
			override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
		}
	}
	
	companion object : Message.Companion<MealLoggingV2RequestProto> {
		/**
		 * Every field keeps its default here: modelVersion is empty and body is null.
		 */
		val defaultInstance: MealLoggingV2RequestProto by lazy { MealLoggingV2RequestProto() }
		
		override val descriptor: MessageDescriptor<MealLoggingV2RequestProto> = MessageDescriptor(
			fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV2RequestProto",
			messageClass = MealLoggingV2RequestProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = ::descriptor,
					name = "model_version",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(),
					jsonName = "modelVersion",
					value = MealLoggingV2RequestProto::modelVersion
				),
				FieldDescriptor(
					messageDescriptor = ::descriptor,
					name = "body",
					number = 2,
					type = FieldDescriptor.Type.Message(
						messageCompanion = Body
					),
					jsonName = "body",
					value = MealLoggingV2RequestProto::body
				)
			)
		)
		
		override fun decodeWith(u: MessageDecoder): MealLoggingV2RequestProto = decodeWithImpl(u)
	}
}
