/*
 * Declares an immutable protobuf message with one optional boolean flag, and the pbandk descriptor
 * that maps it to wire field 1. Decoding and merging are handed to extension functions.
 */
package com.solveren.contracts.android.noom_configuration.onboarding

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppFreeOnboardingConfigProto(
	val isAppFreeOnboardingEnabled: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<AppFreeOnboardingConfigProto> get() = Companion.descriptor

	/**
	 * This is computed once and cached, which holds because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<AppFreeOnboardingConfigProto> {
		val defaultInstance by lazy { AppFreeOnboardingConfigProto() }

		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<AppFreeOnboardingConfigProto> = MessageDescriptor<AppFreeOnboardingConfigProto>(
			fullName = "noom_contracts.noom_configuration.onboarding.AppFreeOnboardingConfigProto",
			messageClass = AppFreeOnboardingConfigProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "is_app_free_onboarding_enabled",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "isAppFreeOnboardingEnabled",
						value = AppFreeOnboardingConfigProto::isAppFreeOnboardingEnabled
					)
				)
			}
		)
	}
}
