/*
 * Reads pbandk wire data into the proxy token endpoint config messages and merges two instances of
 * each message type. Each decodeWithImpl hands a callback to decoder.readMessage, collects fields
 * by field number into locals, and builds the immutable message once reading ends, along with the
 * unknown fields readMessage returns. The matching protoMergeImpl copies the incoming message, so
 * its single values win, while lists are joined and nested messages are combined. The orDefault
 * helpers let callers treat a null message as its default instance.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export @JsName("orDefaultProxyTokenEndpointConfigProto") fun ProxyTokenEndpointConfigProto?.orDefault(): ProxyTokenEndpointConfigProto =
  this ?: ProxyTokenEndpointConfigProto.defaultInstance

@Export @JsName("orDefaultProxyTokenEndpointEnvironmentConfigProto") fun ProxyTokenEndpointEnvironmentConfigProto?.orDefault(): ProxyTokenEndpointEnvironmentConfigProto =
  this ?: ProxyTokenEndpointEnvironmentConfigProto.defaultInstance

@Export @JsName("orDefaultProxyTokenEndpointEnvironmentConfigProtoGrantTypeProxyConfig") fun ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig?.orDefault():
    ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig = this ?: ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig.defaultInstance

@Export @JsName("orDefaultProxyTokenEndpointEnvironmentConfigProtoCredentialTypeProxyConfig") fun ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig?.orDefault():
    ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig = this ?:
ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig.defaultInstance

@Export @JsName("orDefaultProxyTokenEndpointEnvironmentConfigProtoRequestModeProxyConfig") fun ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig?.orDefault():
    ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig = this ?:
ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig.defaultInstance

/**
 * Decodes the top-level message, where field 1 becomes prod and field 2 becomes other, both
 * environment configs. A field that never appears stays null. If a field number repeats, the later
 * value replaces the earlier one, because the callback assigns rather than merges.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProxyTokenEndpointConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProxyTokenEndpointConfigProto {
  var prod: ProxyTokenEndpointEnvironmentConfigProto? = null
  var other: ProxyTokenEndpointEnvironmentConfigProto? = null
  // readMessage calls the callback with each field's number and decoded value. The as casts depend
  // on the decoder producing that type for the number, and a mismatch would throw
  // ClassCastException.
  val unknownFields = decoder.readMessage(
    this
  ) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> prod = fieldValue as ProxyTokenEndpointEnvironmentConfigProto
      2 -> other = fieldValue as ProxyTokenEndpointEnvironmentConfigProto
    }
  }
  return ProxyTokenEndpointConfigProto(
    prod = prod,
    other = other,
    unknownFields = unknownFields
  )
}

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the result starts
 * from plus. A prod or other already present on this is combined with the incoming one via plus,
 * and when this has none the incoming value is taken as is, so a null this.prod with a set
 * plus.prod yields plus.prod. Unknown fields are joined with this's first.
 */
internal fun ProxyTokenEndpointConfigProto.protoMergeImpl(plus: pbandk.Message?): ProxyTokenEndpointConfigProto =
  (plus as? ProxyTokenEndpointConfigProto)?.let {
    it.copy(
      prod = prod?.plus(it.prod) ?: it.prod,
      other = other?.plus(it.other) ?: it.other,
      unknownFields = unknownFields + it.unknownFields
    )
  } ?: this

/**
 * Decodes one environment config. Fields 1, 5, 6 and 7 are doubles that stay 0.0 when absent, and
 * they are passed in that order to proxyRatio, proxyPrimaryRatio, signupProxyRatio and
 * signupProxyPrimaryRatio. Fields 2, 3 and 4 are repeated messages.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProxyTokenEndpointEnvironmentConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    ProxyTokenEndpointEnvironmentConfigProto {
  var soft_token_expiration_threshold_seconds: kotlin.Double = 0.0
  var expired_token_expiration_threshold_seconds: kotlin.Double = 0.0
  var min_token_hole_size_seconds: kotlin.Double = 0.0
  var token_failure_retry_interval_seconds: kotlin.Double = 0.0
  // Each repeated-field builder is created on the first chunk for its field, so a field that never
  // appears keeps a null builder.
  var grant_types_to_proxy: pbandk.ListWithSize.Builder<ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig>? = null
  var credential_types_to_proxy: pbandk.ListWithSize.Builder<ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig>? = null
  var request_modes_to_proxy: pbandk.ListWithSize.Builder<ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig>? = null
  val unknownFields = decoder.readMessage(
    this
  ) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> soft_token_expiration_threshold_seconds = fieldValue as kotlin.Double
      5 -> expired_token_expiration_threshold_seconds = fieldValue as kotlin.Double
      6 -> min_token_hole_size_seconds = fieldValue as kotlin.Double
      7 -> token_failure_retry_interval_seconds = fieldValue as kotlin.Double
      // Each chunk arrives as a sequence and is appended to the existing builder. Two separate
      // field-2 entries therefore end up as one list in arrival order.
      2 -> grant_types_to_proxy = (grant_types_to_proxy ?: pbandk.ListWithSize.Builder()).also {
        it += fieldValue as kotlin.sequences.Sequence<ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig>
      }
      3 -> credential_types_to_proxy = (credential_types_to_proxy ?: pbandk.ListWithSize.Builder()).also {
        it += fieldValue as kotlin.sequences.Sequence<ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig>
      }
      4 -> request_modes_to_proxy = (request_modes_to_proxy ?: pbandk.ListWithSize.Builder()).also {
        it += fieldValue as kotlin.sequences.Sequence<ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig>
      }
    }
  }
  // fixed turns each builder into the list stored on the message. A null builder, for a field that
  // never appeared, is passed to it as is.
  return ProxyTokenEndpointEnvironmentConfigProto(
    proxyRatio = soft_token_expiration_threshold_seconds,
    proxyPrimaryRatio = expired_token_expiration_threshold_seconds,
    signupProxyRatio = min_token_hole_size_seconds,
    signupProxyPrimaryRatio = token_failure_retry_interval_seconds,
    grantTypesToProxy = pbandk.ListWithSize.Builder.fixed(grant_types_to_proxy),
    credentialTypesToProxy = pbandk.ListWithSize.Builder.fixed(credential_types_to_proxy),
    requestModesToProxy = pbandk.ListWithSize.Builder.fixed(request_modes_to_proxy),
    unknownFields = unknownFields
  )
}

/**
 * Returns this when plus is null or foreign. Otherwise the result copies plus, so the four double
 * fields take plus's values, even 0.0. The three lists are concatenated with this's elements
 * first, so [A] merged with [B] gives [A, B].
 */
internal fun ProxyTokenEndpointEnvironmentConfigProto.protoMergeImpl(plus: pbandk.Message?):
    ProxyTokenEndpointEnvironmentConfigProto = (plus as? ProxyTokenEndpointEnvironmentConfigProto)?.let {
  it.copy(
    grantTypesToProxy = grantTypesToProxy + it.grantTypesToProxy,
    credentialTypesToProxy = credentialTypesToProxy + it.credentialTypesToProxy,
    requestModesToProxy = requestModesToProxy + it.requestModesToProxy,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Decodes a wrapper holding one grant type from field 1. The credential-type and request-mode
 * wrappers below decode the same way, each with its own enum.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig.Companion.decodeWithImpl(decoder:
    MessageDecoder): ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig {
  // fromValue(0) gives the enum's zero value, so an absent field 1 yields that value rather than
  // null.
  var grant_type: ProxyTokenEndpointEnvironmentConfigProto.GrantType = ProxyTokenEndpointEnvironmentConfigProto.GrantType.fromValue(0)
  val unknownFields = decoder.readMessage(
    this
  ) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> grant_type = fieldValue as ProxyTokenEndpointEnvironmentConfigProto.GrantType
    }
  }
  return ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig(
    grantType = grant_type,
    unknownFields = unknownFields
  )
}

/**
 * The merged wrapper keeps plus's grant type, because the copy starts from plus, and only the
 * unknown fields are joined. A null or foreign plus returns this.
 */
internal fun ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig.protoMergeImpl(plus: pbandk.Message?):
    ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig = (plus as?
    ProxyTokenEndpointEnvironmentConfigProto.GrantTypeProxyConfig)?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig.Companion.decodeWithImpl(decoder:
    MessageDecoder): ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig {
  // Field 1 holds an AuthenticationCredentialsTypeEnumProto.Value, starting at fromValue(0) when
  // absent.
  var credential_type: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0)
  val unknownFields = decoder.readMessage(
    this
  ) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> credential_type = fieldValue as AuthenticationCredentialsTypeEnumProto.Value
    }
  }
  return ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig(
    credentialType = credential_type,
    unknownFields = unknownFields
  )
}

/**
 * As with the grant-type wrapper, plus's credential type wins and the unknown fields are joined
 * with this's first.
 */
internal fun ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig.protoMergeImpl(plus: pbandk.Message?):
    ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig = (plus as?
    ProxyTokenEndpointEnvironmentConfigProto.CredentialTypeProxyConfig)?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig.Companion.decodeWithImpl(decoder:
    MessageDecoder): ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig {
  // Field 1 holds a RequestMode, which is fromValue(0) when the field is absent.
  var request_mode: ProxyTokenEndpointEnvironmentConfigProto.RequestMode = ProxyTokenEndpointEnvironmentConfigProto.RequestMode.fromValue(0)
  val unknownFields = decoder.readMessage(
    this
  ) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> request_mode = fieldValue as ProxyTokenEndpointEnvironmentConfigProto.RequestMode
    }
  }
  return ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig(
    requestMode = request_mode,
    unknownFields = unknownFields
  )
}

/**
 * plus's request mode wins, and the unknown fields are joined with this's first. A null or foreign
 * plus leaves the receiver as the result.
 */
internal fun ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig.protoMergeImpl(plus: pbandk.Message?):
    ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig = (plus as?
    ProxyTokenEndpointEnvironmentConfigProto.RequestModeProxyConfig)?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
