/*
 * Defines an immutable pbandk protobuf request message. It carries an access code, a program UUID
 * and an optional nested Body, which holds a list of tool-state patches and the client's civil
 * date. Each message class pairs its Kotlin properties with a companion descriptor listing field
 * names, numbers, wire types and JSON names. Decoding goes through the companion's decodeWith, and
 * Body travels inside the outer message as field 3.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.ToolStatePatchProto
import pbandk.Export

/**
 * Every property has a default (empty strings, null body, no unknown fields), so a message with no
 * fields set still constructs.
 */
@Export
data class PatchToolsStateRequestProto(
  val accessCode: kotlin.String = "",
  /**
   * UUID of the Program
   */
  val programUuid: kotlin.String = "",
  val body: Body? = null,
  /**
   * Holds unknown fields
   */
  override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /** Returns the cached size of the serialized message, computing it if required. */
  override val protoSize: kotlin.Int by lazy { super.protoSize }

  /**
   * Merging with another message is delegated to the protoMergeImpl helper and yields a new
   * PatchToolsStateRequestProto, because this class is immutable.
   */
  override operator fun plus(other: pbandk.Message?): PatchToolsStateRequestProto =
      protoMergeImpl(other)

  /**
   * Each instance returns the one descriptor held by the companion, so the field table is built
   * once and shared.
   */
  override val descriptor: pbandk.MessageDescriptor<PatchToolsStateRequestProto>
    get() = Companion.descriptor

  companion object : pbandk.Message.Companion<PatchToolsStateRequestProto> {
    /**
     * This is built lazily on first access and equals a message constructed with no arguments.
     */
    val defaultInstance: PatchToolsStateRequestProto by lazy { PatchToolsStateRequestProto() }

    /**
     * The decoder is handed to decodeWithImpl, which builds the message from the fields it reads.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): PatchToolsStateRequestProto =
        PatchToolsStateRequestProto.decodeWithImpl(u)

    /**
     * The field numbers 1, 2 and 3 are the keys used in the encoded data, so changing one breaks
     * compatibility with data already encoded. The string fields use hasPresence = false, so an
     * empty string cannot be told apart from an unset one. Each field's messageDescriptor is a
     * property reference back to this descriptor, which lets the fields point to it while it is
     * still being built.
     */
    override val descriptor: pbandk.MessageDescriptor<PatchToolsStateRequestProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.tools.api.PatchToolsStateRequestProto",
            messageClass = PatchToolsStateRequestProto::class,
            messageCompanion = this,
            fields = listOf(
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "access_code",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "accessCode",
                value = PatchToolsStateRequestProto::accessCode,
                options = pbandk.wkt.FieldOptions(
                    unknownFields = mapOf(
                        1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                    )
                )
            ),
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "program_uuid",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "programUuid",
                value = PatchToolsStateRequestProto::programUuid,
                options = pbandk.wkt.FieldOptions(
                    unknownFields = mapOf(
                        1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                    )
                )
            ),
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "body",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PatchToolsStateRequestProto.Body),
                jsonName = "body",
                value = PatchToolsStateRequestProto::body
            )
        )
        )
  }

  /**
   * This is the payload nested under field 3 of the outer request. An empty patch list and a null
   * civil date are its defaults.
   */
  data class Body(
    val patchToolStates: kotlin.collections.List<ToolStatePatchProto> = emptyList(),
    val clientCivilDate: CivilDateProto? = null,
    /**
     * Holds unknown fields
     */
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /** Returns the cached size of the serialized message, computing it if required. */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    /**
     * Like the outer plus, this delegates to protoMergeImpl and returns a new Body.
     */
    override operator fun plus(other: pbandk.Message?): Body =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<Body>
      get() = Companion.descriptor

    companion object : pbandk.Message.Companion<Body> {
      /**
       * This is built lazily and has an empty patch list, no civil date and no unknown fields.
       */
      val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * patch_tool_states is a repeated field whose elements each decode through
       * ToolStatePatchProto's companion. client_civil_date is a single nested message that stays
       * null when it is absent from the encoded data.
       */
      override val descriptor: pbandk.MessageDescriptor<Body> =
          pbandk.MessageDescriptor(
              fullName = "noom_contracts.tools.api.PatchToolsStateRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields = listOf(
              pbandk.FieldDescriptor(
                  messageDescriptor = this::descriptor,
                  name = "patch_tool_states",
                  number = 1,
                  type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolStatePatchProto.Companion)),
                  jsonName = "patchToolStates",
                  value = Body::patchToolStates
              ),
              pbandk.FieldDescriptor(
                  messageDescriptor = this::descriptor,
                  name = "client_civil_date",
                  number = 2,
                  type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                  jsonName = "clientCivilDate",
                  value = Body::clientCivilDate
              )
          )
          )
    }
  }
}
