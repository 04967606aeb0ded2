/*
 * Defines a protobuf message for a login event, carrying the credentials type used and whether the
 * login also created an account. The data class holds the field values plus any unrecognised wire
 * fields. The companion's descriptor lists each field's number, type, JSON name and property
 * getter. The pbandk decoding, merging and size helpers called here all work from that descriptor.
 */
package com.solveren.contracts.android.events.app.session

import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value, so a default-built instance has no set fields to write.
 */
@Export
public data class UserLoggedInProto(
  public val authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0),
  public val didCreateAccount: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override val descriptor: MessageDescriptor<UserLoggedInProto>
    get() = Companion.descriptor

  // Computed once per instance on first access
  public override val protoSize: Int by lazy { super.protoSize }

  public override operator fun plus(other: Message?): UserLoggedInProto = protoMergeImpl(other)

  public companion object : Message.Companion<UserLoggedInProto> {
    // Built lazily on first use, with every field left at its default.
    public val defaultInstance: UserLoggedInProto by lazy { UserLoggedInProto() }

    // Fields are matched by number against the descriptor, and unrecognised numbers end up in
    // unknownFields.
    public override fun decodeWith(u: MessageDecoder): UserLoggedInProto = decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<UserLoggedInProto> = MessageDescriptor(
      "noom_contracts.events.app.session.UserLoggedInProto",
      UserLoggedInProto::class,
      this,
      buildList(2) {
        // Field 1 is typed through the enum companion, so values travel as their integer numbers,
        // and 0 matches the property's default.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "authentication_credentials_type",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = AuthenticationCredentialsTypeEnumProto.Value.Companion),
            jsonName = "authenticationCredentialsType",
            value = UserLoggedInProto::authenticationCredentialsType
          )
        )
        // As a plain proto3 bool without presence, false cannot be told apart from an absent
        // field.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "did_create_account",
            number = 2,
            type = FieldDescriptor.Type.Primitive.Bool(),
            jsonName = "didCreateAccount",
            value = UserLoggedInProto::didCreateAccount
          )
        )
      }
    )
  }
}
