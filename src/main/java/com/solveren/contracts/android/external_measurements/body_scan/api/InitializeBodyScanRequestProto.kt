/*
 * Defines a pbandk protobuf request for starting a body scan: an outer message whose single field
 * wraps a nested Body that carries the request data. Each class pairs immutable data-class
 * properties with a companion exposing a MessageDescriptor. pbandk's generic encoding, decoding,
 * JSON mapping and merging read field numbers, types and getters from these descriptors, so the
 * descriptor lists decide the wire and JSON format. Decoding enters through a companion's
 * decodeWith, and the outer descriptor points field 1 at Body's companion, so nested bytes are
 * handed to Body's decoder.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means field 1 is absent; the outer message has no other data fields.
 */
@Export
data class InitializeBodyScanRequestProto(
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Computed from the descriptor on first read and then cached, which holds because every property
   * is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Non-null fields use proto3 implicit presence, so "", 0.0 and enum number 0 are treated as
   * unset and left off the wire. The nullable enums sex and mode use explicit presence, so null
   * means unset and can differ from an explicit zero.
   */
  data class Body(
    val accessCode: String = "",
    val clientCivilDatetime: CivilDateTimeProto? = null,
    val weightInKg: Double = 0.0,
    val scanDevice: PlatformEnumProto.Value =
        PlatformEnumProto.Value.fromValue(0),
    val sex: SexProto.Value? = null,
    val mode: BodyScanModeEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new Body built by protoMergeImpl from this and other; neither input is mutated.
     */
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
      get() = Companion.descriptor

    companion object : Message.Companion<Body> {
      /**
       * Built once on first use, with every field at its default.
       */
      val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Each entry ties a proto field name and tag number to a JSON key and the Kotlin getter used
       * to read the value. The capacity 6 matches the six add calls.
       */
      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.InitializeBodyScanRequestProto.Body",
            messageClass = Body::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<Body, *>>(6) {
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "access_code",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "accessCode",
                  value = Body::accessCode,
                  options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                      listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "client_civil_datetime",
                  number = 2,
                  type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                  jsonName = "clientCivilDatetime",
                  value = Body::clientCivilDatetime,
                  options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                      listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "weight_in_kg",
                  number = 3,
                  type = FieldDescriptor.Type.Primitive.Double(),
                  jsonName = "weightInKg",
                  value = Body::weightInKg,
                  options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                      listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "scan_device",
                  number = 4,
                  type = FieldDescriptor.Type.Enum(enumCompanion = PlatformEnumProto.Value.Companion),
                  jsonName = "scanDevice",
                  value = Body::scanDevice,
                  options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                      listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "sex",
                  number = 5,
                  type = FieldDescriptor.Type.Enum(enumCompanion = SexProto.Value.Companion, hasPresence = true),
                  jsonName = "sex",
                  value = Body::sex
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "mode",
                  number = 6,
                  type = FieldDescriptor.Type.Enum(enumCompanion = BodyScanModeEnumProto.Value.Companion, hasPresence = true),
                  jsonName = "mode",
                  value = Body::mode
                )
              )
            }
          )
    }
  }

  /**
   * Merges through protoMergeImpl into a new outer message; neither input is mutated.
   */
  override operator fun plus(other: Message?): InitializeBodyScanRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<InitializeBodyScanRequestProto>
    get() = Companion.descriptor

  companion object : Message.Companion<InitializeBodyScanRequestProto> {
    /**
     * Holds a null body.
     */
    val defaultInstance: InitializeBodyScanRequestProto by lazy { InitializeBodyScanRequestProto()
        }

    override fun decodeWith(u: MessageDecoder): InitializeBodyScanRequestProto = InitializeBodyScanRequestProto.decodeWithImpl(u)

    /**
     * fullName is the protobuf type name used to identify the message, separate from the Kotlin
     * package.
     */
    override val descriptor: MessageDescriptor<InitializeBodyScanRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.external_measurements.body_scan.api.InitializeBodyScanRequestProto",
      messageClass = InitializeBodyScanRequestProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<InitializeBodyScanRequestProto, *>>(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = Body),
            jsonName = "body",
            value = InitializeBodyScanRequestProto::body
          )
        )
      }
    )
  }
}
