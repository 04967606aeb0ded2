/*
 * Provides decoding, merging and null fallback for three messages: an empty request, an interest
 * result with three optional strings, and a response holding a repeated list of results. Each
 * decodeWithImpl passes readMessage a callback keyed by field number and stores the values in
 * locals. It builds the message once reading ends, using readMessage's return value as
 * unknownFields. Each protoMergeImpl returns this unchanged when plus is not the same type.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetInterestsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInterestsRequestProto {
    // The request has no known fields, so the callback ignores every field and only what
    // readMessage returns is kept.
    return GetInterestsRequestProto(u.readMessage(this) { _, _ -> }
    )
  }

@Export
@JsName(name = "orDefaultGetInterestsRequestProto")
public fun GetInterestsRequestProto?.orDefault(): GetInterestsRequestProto = this ?: GetInterestsRequestProto.defaultInstance

/**
 * Merging only combines the unknown field maps; on a shared key the entry from plus replaces this
 * one, as with Kotlin map plus.
 */
internal fun GetInterestsRequestProto.protoMergeImpl(plus: Message?): GetInterestsRequestProto = (plus as? GetInterestsRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields
  
    )
  } ?: this

@Export
@JsName(name = "orDefaultOnboardingInterestResultProto")
public fun OnboardingInterestResultProto?.orDefault(): OnboardingInterestResultProto = this ?: OnboardingInterestResultProto.defaultInstance

internal fun OnboardingInterestResultProto.Companion.decodeWithImpl(u: MessageDecoder): OnboardingInterestResultProto {
    var name: String? = null
    var description: String? = null
    var emoji: String? = null
    // Fields absent from the input stay null rather than becoming empty strings; a field seen
    // twice keeps its last value.
    return OnboardingInterestResultProto(unknownFields = u.readMessage(this) { _num, _fieldValue -> when (_num) {
    1 -> name = _fieldValue as String
    2 -> description = _fieldValue as String
    3 -> emoji = _fieldValue as String
  } }
  ,
      name = name,
      description = description,
      emoji = emoji
    )
  }

internal fun OnboardingInterestResultProto.protoMergeImpl(plus: Message?): OnboardingInterestResultProto = (plus as? OnboardingInterestResultProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields
  ,
      name = it.name ?: this.name,
      description = it.description ?: this.description,
      emoji = it.emoji ?: this.emoji
    )
  } ?: this

@Export
@JsName(name = "orDefaultOnboardingInterestResponseProto")
public fun OnboardingInterestResponseProto?.orDefault(): OnboardingInterestResponseProto = this ?: OnboardingInterestResponseProto.defaultInstance

internal fun OnboardingInterestResponseProto.Companion.decodeWithImpl(u: MessageDecoder): OnboardingInterestResponseProto {
    var fieldOnboardingInterestResults: ListWithSize.Builder<OnboardingInterestResultProto>? = null
    return OnboardingInterestResponseProto(unknownFields = u.readMessage(this) { _num, _fieldValue -> when (_num) {
    // Field 1 may arrive in several chunks, each a sequence, so the builder is created on first
    // use and appended to after that; fixed receives null when field 1 never appeared.
    1 -> fieldOnboardingInterestResults = (fieldOnboardingInterestResults ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<OnboardingInterestResultProto> }
  } }
  ,
      onboardingInterestResults = ListWithSize.Builder.fixed(fieldOnboardingInterestResults)
    )
  }

internal fun OnboardingInterestResponseProto.protoMergeImpl(plus: Message?): OnboardingInterestResponseProto = (plus as? OnboardingInterestResponseProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields
  ,
      onboardingInterestResults = onboardingInterestResults + it.onboardingInterestResults
    )
  } ?: this
