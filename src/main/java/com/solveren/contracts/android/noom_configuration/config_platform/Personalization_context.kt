/*
 * Provides null-to-default helpers, merge logic and decoding for four protobuf messages. Three
 * context variants each carry an environment and repeated experiment ids, and some also carry a
 * user id or a user model. A wrapper holds at most one of those variants in its context oneof.
 * Decoding collects fields by number from a MessageDecoder and then builds the immutable message,
 * keeping unknown fields. Merging joins two messages of the same type, relying on the variants'
 * plus operator when nested messages are combined.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the type's shared defaultInstance, so callers can read fields without
 * null checks.
 */
@Export
@JsName("orDefaultForServerOnlyContextProto")
public fun ServerOnlyContextProto?.orDefault(): ServerOnlyContextProto = this ?: ServerOnlyContextProto.defaultInstance

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise the result is a
 * copy of plus, so environment comes from plus as given. Lists are concatenated in order, so ["a"]
 * merged with ["b"] gives ["a","b"].
 */
internal fun ServerOnlyContextProto.`protoMergeImpl`(plus: pbandk.Message?): ServerOnlyContextProto = (plus as? ServerOnlyContextProto)?.let {
	it.copy(
		experimentIds = experimentIds + it.experimentIds,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun ServerOnlyContextProto.Companion.`decodeWithImpl`(u: pbandk.MessageDecoder): ServerOnlyContextProto {
	// Enum number 0 is used when field 1 never appears.
	var environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0)
	// Stays null until field 2 is read, and fixed turns the builder, or its absence, into the
	// final list.
	var experimentIds: pbandk.ListWithSize.Builder<String>? = null

	// The lambda runs once per recognised field as it is read. readMessage returns the unknown
	// fields it gathered.
	val unknownFields = u.readMessage<ServerOnlyContextProto>(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> environment = fieldValue as EnvironmentEnumProto.Value
			// A repeated field can arrive in several chunks, and each chunk's sequence is appended
			// after the earlier ones.
			2 -> experimentIds = (experimentIds ?: pbandk.ListWithSize.Builder()).apply { addAll((fieldValue as kotlin.sequences.Sequence<String>)) }
		}
	}

	// Constructor arguments are positional, so their order must match the message's field order.
	return ServerOnlyContextProto(environment, pbandk.ListWithSize.Builder.fixed(experimentIds), unknownFields)
}

@Export
@JsName("orDefaultForUserIdContextProto")
public fun UserIdContextProto?.orDefault(): UserIdContextProto = this ?: UserIdContextProto.defaultInstance

internal fun UserIdContextProto.`protoMergeImpl`(plus: pbandk.Message?): UserIdContextProto = (plus as? UserIdContextProto)?.let {
	it.copy(
		experimentIds = experimentIds + it.experimentIds,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun UserIdContextProto.Companion.`decodeWithImpl`(u: pbandk.MessageDecoder): UserIdContextProto {
	var environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0)
	// Empty string is the value when field 2 is absent.
	var userId = ""
	var experimentIds: pbandk.ListWithSize.Builder<String>? = null

	val unknownFields = u.readMessage<UserIdContextProto>(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> environment = fieldValue as EnvironmentEnumProto.Value
			2 -> userId = fieldValue as String
			3 -> experimentIds = (experimentIds ?: pbandk.ListWithSize.Builder()).apply { addAll((fieldValue as kotlin.sequences.Sequence<String>)) }
		}
	}

	return UserIdContextProto(environment, userId, pbandk.ListWithSize.Builder.fixed(experimentIds), unknownFields)
}

@Export
@JsName("orDefaultForUserModelContextProto")
public fun UserModelContextProto?.orDefault(): UserModelContextProto = this ?: UserModelContextProto.defaultInstance

internal fun UserModelContextProto.`protoMergeImpl`(plus: pbandk.Message?): UserModelContextProto = (plus as? UserModelContextProto)?.let {
	// When this has no user model, the other's is taken as is. Otherwise the two are combined with
	// plus.
	it.copy(
		userModel = userModel?.plus(it.userModel) ?: it.userModel,
		experimentIds = experimentIds + it.experimentIds,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun UserModelContextProto.Companion.`decodeWithImpl`(u: pbandk.MessageDecoder): UserModelContextProto {
	var environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0)
	var userId = ""
	// Null means field 3 was absent.
	var userModel: com.solveren.contracts.android.usermodel.UserModelProto? = null
	var experimentIds: pbandk.ListWithSize.Builder<String>? = null

	val unknownFields = u.readMessage<UserModelContextProto>(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> environment = fieldValue as EnvironmentEnumProto.Value
			2 -> userId = fieldValue as String
			3 -> userModel = fieldValue as com.solveren.contracts.android.usermodel.UserModelProto
			4 -> experimentIds = (experimentIds ?: pbandk.ListWithSize.Builder()).apply { addAll((fieldValue as kotlin.sequences.Sequence<String>)) }
		}
	}

	return UserModelContextProto(environment, userId, userModel, pbandk.ListWithSize.Builder.fixed(experimentIds), unknownFields)
}

@Export
@JsName("orDefaultForPersonalizationContextProto")
public fun PersonalizationContextProto?.orDefault(): PersonalizationContextProto = this ?: PersonalizationContextProto.defaultInstance

internal fun PersonalizationContextProto.`protoMergeImpl`(plus: pbandk.Message?): PersonalizationContextProto = (plus as? PersonalizationContextProto)?.let {
	// Matching variants on both sides merge their inner messages. For different variants, or when
	// one side is empty, the other message's context wins unless it is null, in which case this
	// one's is kept. For example, UserIdContext merged with ServerOnlyContext gives
	// ServerOnlyContext.
	it.copy(
		context = when {
	(context is PersonalizationContextProto.Context.ServerOnlyContext) && (it.context is PersonalizationContextProto.Context.ServerOnlyContext) ->
		PersonalizationContextProto.Context.ServerOnlyContext(context.value + it.context.value)
	(context is PersonalizationContextProto.Context.UserIdContext) && (it.context is PersonalizationContextProto.Context.UserIdContext) ->
		PersonalizationContextProto.Context.UserIdContext(context.value + it.context.value)
	(context is PersonalizationContextProto.Context.UserModelContext) && (it.context is PersonalizationContextProto.Context.UserModelContext) ->
		PersonalizationContextProto.Context.UserModelContext(context.value + it.context.value)
	else ->
		it.context ?: context
},
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun PersonalizationContextProto.Companion.`decodeWithImpl`(u: pbandk.MessageDecoder): PersonalizationContextProto {
	// Stays null if none of fields 1 to 3 appear. If several appear, each assignment replaces the
	// last, so the final one read wins.
	var context: PersonalizationContextProto.Context<*>? = null

	val unknownFields = u.readMessage<PersonalizationContextProto>(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			// Each branch wraps the decoded submessage in the oneof case that matches its field
			// number.
			1 -> context = PersonalizationContextProto.Context.ServerOnlyContext(fieldValue as ServerOnlyContextProto)
			2 -> context = PersonalizationContextProto.Context.UserIdContext(fieldValue as UserIdContextProto)
			3 -> context = PersonalizationContextProto.Context.UserModelContext(fieldValue as UserModelContextProto)
		}
	}

	return PersonalizationContextProto(context, unknownFields)
}
