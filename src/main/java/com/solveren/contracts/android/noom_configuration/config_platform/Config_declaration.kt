/*
 * Holds the decode, merge and null-default helpers that both message classes call from their
 * companions and plus operators. Decoding stores each known field number in a local variable
 * inside the readMessage callback. It builds the message only after the whole input is read, and
 * any unrecognised fields go into unknownFields. When file declarations are merged, set scalars in
 * the incoming message win over the receiver's. When top-level declarations are merged, the lists
 * are joined.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each scalar starts as null, so an absent field stays null instead of taking a default. If a
 * number appears twice, the later value overwrites the earlier one: name "a" then "b" yields "b".
 */
internal fun ConfigFileDeclarationProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigFileDeclarationProto {
  var name: String? = null
  var filePath: String? = null
  var configProject: String? = null
  var contractName: String? = null
  var mobileAccessible: Boolean? = null
  var accessibleToAnonymousClients: Boolean? = null
  var owner: String? = null
  var description: String? = null

  // Numbers not handled in the when are left to readMessage, whose result becomes unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    @Suppress("UNCHECKED_CAST")
    when (fieldNumber) {
      1 -> name = fieldValue as String
      2 -> filePath = fieldValue as String
      3 -> configProject = fieldValue as String
      4 -> contractName = fieldValue as String
      5 -> mobileAccessible = fieldValue as Boolean
      // Field 6 is stored under isAccessibleToAnonymousClients in the constructed message.
      6 -> accessibleToAnonymousClients = fieldValue as Boolean
      7 -> owner = fieldValue as String
      8 -> description = fieldValue as String
    }
  }

  return ConfigFileDeclarationProto(
    name = name,
    filePath = filePath,
    configProject = configProject,
    contractName = contractName,
    mobileAccessible = mobileAccessible,
    isAccessibleToAnonymousClients = accessibleToAnonymousClients,
    owner = owner,
    description = description,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultConfigFileDeclarationProto")
public fun ConfigFileDeclarationProto?.orDefault(): ConfigFileDeclarationProto = this ?: ConfigFileDeclarationProto.defaultInstance

/**
 * A non-null incoming field replaces the receiver's, and a null one keeps it: receiver owner "x"
 * with incoming owner null gives "x". The unknown-field maps are joined, and other's entries win
 * on equal keys.
 */
internal fun ConfigFileDeclarationProto.protoMergeImpl(plus: Message?): ConfigFileDeclarationProto = (plus as?
    ConfigFileDeclarationProto)?.let {
  it.copy(
    name = it.name ?: name,
    filePath = it.filePath ?: filePath,
    configProject = it.configProject ?: configProject,
    contractName = it.contractName ?: contractName,
    mobileAccessible = it.mobileAccessible ?: mobileAccessible,
    isAccessibleToAnonymousClients = it.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
    owner = it.owner ?: owner,
    description = it.description ?: description,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Lets callers treat a missing declaration as an empty one without null checks.
 */
@Export
@JsName("orDefaultConfigDeclarationProto")
public fun ConfigDeclarationProto?.orDefault(): ConfigDeclarationProto = this ?: ConfigDeclarationProto.defaultInstance

// Repeated fields are concatenated, receiver's entries first.
internal fun ConfigDeclarationProto.protoMergeImpl(plus: Message?): ConfigDeclarationProto = (plus as?
    ConfigDeclarationProto)?.let {
  // For example, configProjects [a] merged with [b] gives [a, b]; duplicates are kept.
  it.copy(
    configProjects = configProjects + it.configProjects,
    configFiles = configFiles + it.configFiles,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun ConfigDeclarationProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigDeclarationProto {
  // Builders stay null until their field is first seen, so absent lists allocate nothing during
  // decoding.
  var configProjects: ListWithSize.Builder<String>? = null
  var configFiles: ListWithSize.Builder<ConfigFileDeclarationProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    @Suppress("UNCHECKED_CAST")
    when (fieldNumber) {
      // Appending each occurrence's Sequence to one builder keeps entries from separate
      // occurrences in their wire order.
      1 -> configProjects = (configProjects ?: ListWithSize.Builder()).apply { this += fieldValue as
          Sequence<String> }
      2 -> configFiles = (configFiles ?: ListWithSize.Builder()).apply { this += fieldValue as
          Sequence<ConfigFileDeclarationProto> }
    }
  }

  // fixed converts each builder into the list stored on the message, including a null builder when
  // the field never appeared.
  return ConfigDeclarationProto(
    configProjects = ListWithSize.Builder.fixed(configProjects),
    configFiles = ListWithSize.Builder.fixed(configFiles),
    unknownFields = unknownFields
  )
}
