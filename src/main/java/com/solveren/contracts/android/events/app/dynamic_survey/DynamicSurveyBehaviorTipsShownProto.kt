/*
 * Defines an immutable protobuf message, built on pbandk, that carries a list of behavior tips,
 * each a title and description pair, for a dynamic survey event. The companion descriptors are
 * what pbandk uses to map wire field numbers and JSON names to the property getters, and merging
 * and decoding go through protoMergeImpl and decodeWithImpl. Fields not listed in a descriptor are
 * kept in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyBehaviorTipsShownProto(
    public val behaviorTips: List<BehaviorTip> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging returns a new message and leaves this instance unchanged, because the class is an
   * immutable data class.
   */
  public override operator fun plus(other: Message?): DynamicSurveyBehaviorTipsShownProto =
      protoMergeImpl(other)

  /**
   * The getter returns the companion's descriptor, so every instance shares one descriptor object.
   */
  public override val descriptor: MessageDescriptor<DynamicSurveyBehaviorTipsShownProto>
    get() = Companion.descriptor

  // Computed once, since the message is immutable
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Both strings default to empty, so a tip that lacks a field on the wire gets "" rather than
   * null.
   */
  public data class BehaviorTip(
    public val title: String = "",
    public val description: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    public override operator fun plus(other: Message?): BehaviorTip =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<BehaviorTip>
      get() = Companion.descriptor

    // Computed once, since the message is immutable
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BehaviorTip> {
      /**
       * The all-default tip is created on first access and then reused.
       */
      public val defaultInstance: BehaviorTip by lazy { BehaviorTip() }

      public override fun decodeWith(u: MessageDecoder): BehaviorTip =
          BehaviorTip.decodeWithImpl(u)

      public override val descriptor: MessageDescriptor<BehaviorTip> = MessageDescriptor(
          fullName = "noom_contracts.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto.BehaviorTip",
          messageClass = BehaviorTip::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "title",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = BehaviorTip::title
                )
            )
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "description",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "description",
                    value = BehaviorTip::description
                )
            )
          }
      )
    }
  }

  public companion object : Message.Companion<DynamicSurveyBehaviorTipsShownProto> {
    public val defaultInstance: DynamicSurveyBehaviorTipsShownProto by lazy {
        DynamicSurveyBehaviorTipsShownProto() }

    public override fun decodeWith(u: MessageDecoder): DynamicSurveyBehaviorTipsShownProto =
        DynamicSurveyBehaviorTipsShownProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<DynamicSurveyBehaviorTipsShownProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto",
            messageClass = DynamicSurveyBehaviorTipsShownProto::class,
            messageCompanion = this,
            fields = buildList(1) {
              // Each list element is a nested message that is decoded through
              // BehaviorTip.Companion, and the JSON name is the camelCase form of the snake_case
              // proto name.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "behavior_tips",
                      number = 1,
                      type = FieldDescriptor.Type.Repeated<BehaviorTip>(
                          valueType = FieldDescriptor.Type.Message(
                              messageCompanion = BehaviorTip.Companion)),
                      jsonName = "behaviorTips",
                      value = DynamicSurveyBehaviorTipsShownProto::behaviorTips
                  )
              )
            }
        )
  }
}
