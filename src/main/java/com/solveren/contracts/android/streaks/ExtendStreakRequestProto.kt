/*
 * Defines the message for a streak-extension request: an access code plus an optional nested Body
 * that names the qualifying action and the civil date it should count for. Each class pairs
 * immutable constructor properties with a companion descriptor that lists each field's name,
 * number, type, property getter and JSON name. Merging and decoding both delegate to pbandk
 * implementations driven by that descriptor, so each descriptor entry must stay in step with its
 * constructor property.
 */
package com.solveren.contracts.android.streaks

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The defaults match proto3 defaults (empty string, absent body), so a request with nothing set
 * equals the default instance.
 */
@Export
public data class ExtendStreakRequestProto(
  public val accessCode: String = "",
  public val body: ExtendStreakRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * The class is immutable, so merging another message always returns a new instance rather than
   * changing this one.
   */
  override operator fun plus(other: Message?): ExtendStreakRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<ExtendStreakRequestProto> get() = Companion.descriptor


  /**
   * Computing the encoded size once is only valid because no field can change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * A missing action field decodes to the enum entry for wire value 0, because that is the
   * constructor default.
   */
  public data class Body(
    public val action: QualifyingActionProto.Value = QualifyingActionProto.Value.fromValue(0),
    public val forDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor


    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      /**
       * Field numbers 1 and 2 here are what goes on the wire; renaming a Kotlin property is
       * harmless, but changing a number breaks compatibility with existing encoded data.
       */
      public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.streaks.ExtendStreakRequestProto.Body", 
        messageClass = Body::class, 
        messageCompanion = this, 
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor, 
            name = "action", 
            number = 1, 
            type = FieldDescriptor.Type.Enum(enumCompanion = QualifyingActionProto.Value),
            value = Body::action,
            oneofMember = false, 
            jsonName = "action", options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))) 
          ), 
          FieldDescriptor(
            messageDescriptor = this::descriptor, 
            name = "for_date", 
            number = 2, 
            type = FieldDescriptor.Type.Message<CivilDateProto>(messageCompanion = CivilDateProto),
            value = Body::forDate,
            oneofMember = false, 
            jsonName = "forDate", options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))) 
          )
        )
      )

      /**
       * Fields are read by number from the decoder, and any field numbers not in the descriptor
       * are kept in unknownFields.
       */
      public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Built lazily, the first time it is read, and then reused.
       */
      public val defaultInstance: Body by lazy { Body() }
    }
  }

  public companion object : Message.Companion<ExtendStreakRequestProto> {
    /**
     * A body left null is omitted from the encoded output, so the receiver sees no body rather
     * than an empty one.
     */
    public override val descriptor: MessageDescriptor<ExtendStreakRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.streaks.ExtendStreakRequestProto", 
      messageClass = ExtendStreakRequestProto::class, 
      messageCompanion = this, 
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor, 
          name = "access_code", 
          number = 1, 
          type = FieldDescriptor.Type.Primitive.String(), 
          value = ExtendStreakRequestProto::accessCode,
          oneofMember = false, 
          jsonName = "accessCode"
        ), 
        FieldDescriptor(
          messageDescriptor = this::descriptor, 
          name = "body", 
          number = 2, 
          type = FieldDescriptor.Type.Message<ExtendStreakRequestProto.Body>(messageCompanion = ExtendStreakRequestProto.Body),
          value = ExtendStreakRequestProto::body,
          oneofMember = false, 
          jsonName = "body"
        )
      )
    )

    /**
     * This entry point is reached through the companion, for example when Body is nested inside
     * another message.
     */
    public override fun decodeWith(u: MessageDecoder): ExtendStreakRequestProto = ExtendStreakRequestProto.decodeWithImpl(u)

    public val defaultInstance: ExtendStreakRequestProto by lazy { ExtendStreakRequestProto() }
  }
}
