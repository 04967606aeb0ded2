/*
 * Holds a three-level pbandk protobuf request: the outer message wraps an optional Body, and Body
 * carries an access code and an optional SurveyResponse with the member's survey answers. Each
 * data class has a companion whose MessageDescriptor lists every field's number, wire type, Kotlin
 * property and JSON name. pbandk reads these descriptors to encode, to decode through decodeWith,
 * and to merge through plus. Fields that the descriptors do not list are kept in unknownFields
 * rather than dropped.
 */
package com.solveren.contracts.android.backend.fitness.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Request that indicates that the client is expecting a workout plan to be created. */
@Export
data class CreateFitonWorkoutPlanRequestProto(
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is done by protoMergeImpl from the descriptor, and other may be null.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size is computed by the Message default on first access and then cached for this
	 * instance.
	 */
	override val protoSize by lazy { super.protoSize }
	
	/**
	 * accessCode has no presence tracking, so an empty string cannot be told apart from a field
	 * that was never sent.
	 */
	data class Body(
		val accessCode: String = "",
		/** Responses submitted by the member to the FITON survey. */
		val surveyResponse: SurveyResponse? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val protoSize by lazy { super.protoSize }
		
		data class SurveyResponse(
			/** Physical limitations selected by the customer or an empty list if none were selected */
			val physicalLimitations: List<String> = emptyList(),
			/** Selected equipment */
			val workoutEquipment: String? = null,
			/** Selected duration */
			val workoutDuration: String? = null,
			/** Selected intensity */
			val workoutIntensity: String? = null,
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			override operator fun plus(other: Message?) = protoMergeImpl(other)
			override val protoSize by lazy { super.protoSize }
			
			/**
			 * decodeWith hands the decoder to decodeWithImpl, which matches incoming field numbers
			 * against the descriptor below.
			 */
			companion object : Message.Companion<SurveyResponse> {
				override fun decodeWith(u: MessageDecoder) = SurveyResponse.decodeWithImpl(u)
				
				/**
				 * Each FieldDescriptor points back through the property reference
				 * this@Companion::descriptor instead of the value. This means it does not read
				 * descriptor while descriptor is still being built.
				 */
				override val descriptor: MessageDescriptor<SurveyResponse> = MessageDescriptor(
					fullName = "noom_contracts.backend.fitness.service.CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse",
					messageClass = SurveyResponse::class,
					messageCompanion = this,
					fields = buildList(4) {
						// As a repeated field numbered 1, it decodes to an empty list when no
						// values arrive, which is the "none selected" case.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "physical_limitations",
								number = 1,
								type = FieldDescriptor.Type.Repeated<String>(
									valueType = FieldDescriptor.Type.Primitive.String()
								),
								value = SurveyResponse::physicalLimitations,
								jsonName = "physicalLimitations"
							)
						)
						// hasPresence = true keeps null (absent) separate from an empty string;
						// the same holds for fields 3 and 4.
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "workout_equipment",
								number = 2,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								value = SurveyResponse::workoutEquipment,
								jsonName = "workoutEquipment"
							)
						)
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "workout_duration",
								number = 3,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								value = SurveyResponse::workoutDuration,
								jsonName = "workoutDuration"
							)
						)
						add(
							FieldDescriptor(
								messageDescriptor = this@Companion::descriptor,
								name = "workout_intensity",
								number = 4,
								type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
								value = SurveyResponse::workoutIntensity,
								jsonName = "workoutIntensity"
							)
						)
					}
				)
				/**
				 * This lazily builds a SurveyResponse whose list is empty and whose three optional
				 * strings are null.
				 */
				val defaultInstance by lazy { SurveyResponse() }
			}
		}
		
		companion object : Message.Companion<Body> {
			/**
			 * Body is decoded the same way, delegating to Body.decodeWithImpl.
			 */
			override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)
			
			override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
				fullName = "noom_contracts.backend.fitness.service.CreateFitonWorkoutPlanRequestProto.Body",
				messageClass = Body::class,
				messageCompanion = this,
				fields = buildList(2) {
					// A primitive string without presence, so "" is its default value.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "access_code",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							value = Body::accessCode,
							jsonName = "accessCode"
						)
					)
					// A nested message decoded through the SurveyResponse companion;
					// surveyResponse stays null when field 2 is missing.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "survey_response",
							number = 2,
							type = FieldDescriptor.Type.Message<SurveyResponse>(
								messageCompanion = SurveyResponse
							),
							value = Body::surveyResponse,
							jsonName = "surveyResponse"
						)
					)
				}
			)
			/**
			 * The default Body has an empty accessCode and a null surveyResponse.
			 */
			val defaultInstance by lazy { Body() }
		}
	}
	
	companion object : Message.Companion<CreateFitonWorkoutPlanRequestProto> {
		/**
		 * Decoding the outer message goes through the same impl pattern, with Body as its only
		 * nested type.
		 */
		override fun decodeWith(u: MessageDecoder) = CreateFitonWorkoutPlanRequestProto.decodeWithImpl(u)
		
		override val descriptor: MessageDescriptor<CreateFitonWorkoutPlanRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.fitness.service.CreateFitonWorkoutPlanRequestProto",
			messageClass = CreateFitonWorkoutPlanRequestProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				// body is the outer message's only field, number 1; it decodes through the Body
				// companion and is null when absent.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "body",
						number = 1,
						type = FieldDescriptor.Type.Message<CreateFitonWorkoutPlanRequestProto.Body>(
							messageCompanion = CreateFitonWorkoutPlanRequestProto.Body
						),
						value = CreateFitonWorkoutPlanRequestProto::body,
						jsonName = "body"
					)
				)
			}
		)
		/**
		 * The default request has a null body and no unknown fields.
		 */
		val defaultInstance by lazy { CreateFitonWorkoutPlanRequestProto() }
	}
}
