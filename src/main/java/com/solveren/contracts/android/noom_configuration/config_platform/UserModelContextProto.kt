/*
 * Holds an immutable protobuf message for the pbandk runtime, carrying an environment, a user id,
 * an optional nested user model and a list of experiment ids. The companion's descriptor maps each
 * property to its wire number, wire type and JSON key. pbandk drives encoding, decoding, merging
 * and size calculation from that table. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

    /**
     * Every field has a proto3-style default: the enum entry numbered 0, an empty string, a null
     * message and an empty list. So a call with no arguments builds a message with nothing set.
     * unknownFields holds fields met while decoding whose numbers are not 1 to 4.
     */
    @Export
    data class UserModelContextProto(
      val environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0),
      val userId: String = "",
      val userModel: UserModelProto? = null,
      val experimentIds: List<String> = emptyList(),
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
      /**
       * Merging yields a new instance rather than changing this one, since every property is a
       * val.
       */
      override operator fun plus(other: Message?): UserModelContextProto = protoMergeImpl(other)
      override val descriptor: MessageDescriptor<UserModelContextProto> get() = Companion.descriptor
      /**
       * The size is computed on first use and then cached; because every property is a val, the
       * cached number stays valid for this instance.
       */
      override val protoSize by lazy { super.protoSize }

      companion object : Message.Companion<UserModelContextProto> {
          /**
           * Built once on first access and shared, so callers needing an empty message do not
           * allocate a new one each time.
           */
          val defaultInstance by lazy { UserModelContextProto() }
          override fun decodeWith(u: MessageDecoder): UserModelContextProto = decodeWithImpl(u)

          /**
           * The numbers 1 to 4 are what goes on the wire, and changing one breaks reading data
           * already encoded. jsonName supplies the camelCase JSON keys. Each entry passes
           * this::descriptor as a reference because the property is not yet assigned while this
           * initializer runs.
           */
          override val descriptor: MessageDescriptor<UserModelContextProto> =
              MessageDescriptor(
                  fullName = "noom_contracts.noom_configuration.config_platform.UserModelContextProto",
                  messageClass = UserModelContextProto::class,
                  messageCompanion = this,
                  fields = listOf(
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "environment",
                          number = 1,
                          type = FieldDescriptor.Type.Enum(EnvironmentEnumProto.Value),
                          jsonName = "environment",
                          value = UserModelContextProto::environment
                      ),
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "user_id",
                          number = 2,
                          type = FieldDescriptor.Type.Primitive.String(),
                          jsonName = "userId",
                          value = UserModelContextProto::userId
                      ),
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "user_model",
                          number = 3,
                          type = FieldDescriptor.Type.Message(UserModelProto),
                          jsonName = "userModel",
                          value = UserModelContextProto::userModel
                      ),
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "experiment_ids",
                          number = 4,
                          type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                          jsonName = "experimentIds",
                          value = UserModelContextProto::experimentIds
                      )
                  )
              )
      }
  }
