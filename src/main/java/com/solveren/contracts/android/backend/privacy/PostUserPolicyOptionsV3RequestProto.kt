/*
 * Defines a pbandk protobuf request message whose only field is an optional nested Body carrying a
 * user identifier, a status enum, subdivision, country and signature. Each class's companion
 * supplies decodeWith, which delegates to decodeWithImpl, and a descriptor that lists the fields
 * by wire number, proto name and JSON name. The library reads that descriptor to encode, decode
 * and merge instances. Every property is a val, so protoSize can be computed lazily once per
 * instance and reused.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PostUserPolicyOptionsV3RequestProto(
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Delegates to protoMergeImpl and returns the concrete type, so merged results need no cast.
	 */
	override operator fun plus(other: Message?): PostUserPolicyOptionsV3RequestProto = protoMergeImpl(other)
	/**
	 * Computed on first access and cached, which is only correct because the instance never
	 * changes afterwards.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	
	companion object : Message.Companion<PostUserPolicyOptionsV3RequestProto> {
		/**
		 * Built on first access with body null and unknownFields empty.
		 */
		val defaultInstance: PostUserPolicyOptionsV3RequestProto by lazy { PostUserPolicyOptionsV3RequestProto() }
		
		override fun decodeWith(u: MessageDecoder): PostUserPolicyOptionsV3RequestProto = PostUserPolicyOptionsV3RequestProto.decodeWithImpl(u)
		
		/**
		 * The field refers back to this descriptor through a property reference, so building the
		 * list does not read the descriptor before it is assigned.
		 */
		override val descriptor: MessageDescriptor<PostUserPolicyOptionsV3RequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.privacy.PostUserPolicyOptionsV3RequestProto",
				messageClass = PostUserPolicyOptionsV3RequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = Body),
						jsonName = "body",
						value = PostUserPolicyOptionsV3RequestProto::body
					)
				)
			)
	}
	
	/**
	 * Constructor order differs from wire order: subdivision is 1, country 2, user_identifier 3,
	 * status 4, signature 5.
	 */
	data class Body(
		/**
		 * An identifier for the user
		 */
		val userIdentifier: UserIdentifierProto? = null,
		val status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0),
		val subdivision: String? = null,
		val country: String? = null,
		val signature: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }
		
		companion object : Message.Companion<Body> {
			val defaultInstance: Body by lazy { Body() }
			
			override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
			
			/**
			 * The three strings use hasPresence = true, so null (absent) stays distinct from an
			 * empty string on the wire.
			 */
			override val descriptor: MessageDescriptor<Body> =
				MessageDescriptor(
					fullName = "noom_contracts.backend.privacy.PostUserPolicyOptionsV3RequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "subdivision",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
							jsonName = "subdivision",
							value = Body::subdivision
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "country",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
							jsonName = "country",
							value = Body::country
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "user_identifier",
							number = 3,
							type = FieldDescriptor.Type.Message(messageCompanion = UserIdentifierProto),
							jsonName = "userIdentifier",
							value = Body::userIdentifier
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "status",
							number = 4,
							type = FieldDescriptor.Type.Enum(enumCompanion = StatusEnumProto.Value),
							jsonName = "status",
							value = Body::status
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "signature",
							number = 5,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
							jsonName = "signature",
							value = Body::signature
						)
					)
				)
		}
	}
}
