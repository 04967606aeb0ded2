/*
 * Defines a request message for a weekly report model, made of a model version string and a nested
 * Body that carries user context, user model, per-day records, delivery date, report type,
 * weight-loss goal and chat history. Each message class pairs immutable fields with a companion
 * whose descriptor maps protobuf field numbers and JSON names to Kotlin properties. pbandk reads
 * that descriptor to encode, decode, size and merge instances. Decoding starts at the outer
 * companion's decodeWith, and the Body companion is reached through the body field's descriptor.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty modelVersion and a null body are the protobuf defaults, so a bare constructor call
 * yields the same value as defaultInstance.
 */
@Export
public data class WinYourWeekV1RequestProto(
  public val modelVersion: String = "",
  public val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging delegates to protoMergeImpl, so `a + b` combines two messages of this type, and a null
   * other is accepted by the signature.
   */
  override operator fun plus(other: Message?): WinYourWeekV1RequestProto = protoMergeImpl(other)

  /**
   * Size is computed on first access and then cached per instance, which stays correct only
   * because every field is a val.
   */
  override val protoSize: Int by lazy { super<Message>.protoSize }

  /**
   * The reportType default comes from enum number 0, the proto3 zero value, rather than a null.
   */
  public data class Body(
    public val userContext: UserContextProto? = null,
    public val userModel: UserModelProto? = null,
    public val userDays: List<UserDayProto> = emptyList(),
    public val reportDeliveryDate: CivilDateProto? = null,
    public val reportType: WYWReportTypeEnumProto.Value =
        WYWReportTypeEnumProto.Value.fromValue(0),
    public val weightLossGoal: WeightLossGoalProto? = null,
    public val chatMessageHistory: List<ChatMessageProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<Body> {
      /**
       * Decoding fills Body from the field table in descriptor, so a field number that is not
       * listed there cannot reach a named property.
       */
      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * Built lazily and shared, so callers comparing against the empty Body reuse one instance.
       */
      public val defaultInstance: Body by lazy { Body() }

      /**
       * The initial capacity of 7 matches the seven add calls below.
       */
      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
          fullName = "noom_contracts.data_eng.ml_platform.WinYourWeekV1RequestProto.Body",
          messageClass = Body::class,
          messageCompanion = this,
          fields = buildList(7) {
          // The property reference this@Companion::descriptor defers reading descriptor, which is
          // still being built while this list runs.
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "user_context",
              number = 1,
              type = FieldDescriptor.Type.Message(
              messageCompanion = UserContextProto,
              )
            ,
              jsonName = "userContext",
              value = Body::userContext
          ))
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "user_model",
              number = 2,
              type = FieldDescriptor.Type.Message(
              messageCompanion = UserModelProto,
              )
            ,
              jsonName = "userModel",
              value = Body::userModel
          ))
          // A repeated message field maps to a List that defaults to empty, never null.
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "user_days",
              number = 3,
              type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Message(
                messageCompanion = UserDayProto,
                )
          ),
              jsonName = "userDays",
              value = Body::userDays
          ))
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "report_delivery_date",
              number = 4,
              type = FieldDescriptor.Type.Message(
              messageCompanion = CivilDateProto,
              )
            ,
              jsonName = "reportDeliveryDate",
              value = Body::reportDeliveryDate
          ))
          // Enum fields use the Value companion to turn wire integers into Value instances.
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "report_type",
              number = 5,
              type = FieldDescriptor.Type.Enum(
              enumCompanion = WYWReportTypeEnumProto.Value
              )
            ,
              jsonName = "reportType",
              value = Body::reportType
          ))
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "weight_loss_goal",
              number = 6,
              type = FieldDescriptor.Type.Message(
              messageCompanion = WeightLossGoalProto,
              )
            ,
              jsonName = "weightLossGoal",
              value = Body::weightLossGoal
          ))
          // Numbering jumps from 6 to 8, so number 8 is what binds chat history on the wire, and
          // changing it breaks compatibility with existing encoded data.
          add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "chat_message_history",
              number = 8,
              type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Message(
                messageCompanion = ChatMessageProto,
                )
          ),
              jsonName = "chatMessageHistory",
              value = Body::chatMessageHistory
          ))
          }
          )
    }
  }

  public companion object : Message.Companion<WinYourWeekV1RequestProto> {
    /**
     * Entry point for decoding a full request, and the nested Body is decoded through the body
     * field's companion.
     */
    override fun decodeWith(u: MessageDecoder): WinYourWeekV1RequestProto = decodeWithImpl(u)

    public val defaultInstance: WinYourWeekV1RequestProto by lazy { WinYourWeekV1RequestProto() }

    /**
     * fullName is the qualified protobuf type name, and it must stay equal to the schema's name.
     */
    override val descriptor: MessageDescriptor<WinYourWeekV1RequestProto> = MessageDescriptor(
        fullName = "noom_contracts.data_eng.ml_platform.WinYourWeekV1RequestProto",
        messageClass = WinYourWeekV1RequestProto::class,
        messageCompanion = this,
        fields = buildList(2) {
        add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "model_version",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(
            )
          ,
            jsonName = "modelVersion",
            value = WinYourWeekV1RequestProto::modelVersion
        ))
        // The body field points at Body's companion, which links the outer descriptor to the
        // nested field table.
        add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 2,
            type = FieldDescriptor.Type.Message(
            messageCompanion = WinYourWeekV1RequestProto.Body,
            )
          ,
            jsonName = "body",
            value = WinYourWeekV1RequestProto::body
        ))
        }
        )
  }
}
