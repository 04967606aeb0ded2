/*
 * Models, for the pbandk protobuf runtime, a message whose single oneof field `value` holds one
 * predicate case: all users, a fixed percentage, an environment, a list of user ids, a segment id,
 * an experiment id, or an and/or/not case. The and/or/not cases wrap a SecondOrderPredicate whose
 * apply list holds more ConfigPersonalizationPredicateProto messages, so predicates nest into
 * trees of any depth. Each companion's decodeWith builds a message from wire data, and its
 * descriptor maps field numbers and JSON names onto the typed getters that serialization reads.
 * Those getters look at the one stored Value subclass by safe cast, so at most one of them returns
 * non-null for a given message.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.EnvironmentEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null `value` means no case is set, and that is what defaultInstance holds. unknownFields keeps
 * wire fields that the descriptor does not list, so they can survive a decode and re-encode.
 */
@Export
public data class ConfigPersonalizationPredicateProto(
  public val value: Value<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Each case getter uses `as?` on the stored Value, so it returns null whenever a different case,
   * or no case, is set.
   */
  public val allUsers: ConfigPersonalizationPredicateProto.AllUsers?
    get() = (value as? Value.AllUsers)?.value

  /**
   * and, or and not all carry a SecondOrderPredicate, so the Value subclass alone tells them
   * apart. For example, Value.Or(p) gives `or == p` while `and` and `not` stay null, even though
   * the payload type is the same.
   */
  public val and: ConfigPersonalizationPredicateProto.SecondOrderPredicate?
    get() = (value as? Value.And)?.value

  public val environment: EnvironmentEnumProto.Value?
    get() = (value as? Value.Environment)?.value

  public val experimentId: String?
    get() = (value as? Value.ExperimentId)?.value

  public val fixedPercentage: ConfigPersonalizationPredicateProto.FixedPercentage?
    get() = (value as? Value.FixedPercentage)?.value

  public val not: ConfigPersonalizationPredicateProto.SecondOrderPredicate?
    get() = (value as? Value.Not)?.value

  public val or: ConfigPersonalizationPredicateProto.SecondOrderPredicate?
    get() = (value as? Value.Or)?.value

  /**
   * segmentId returns "" rather than null when Value.SegmentId("") is stored, so an empty string
   * still counts as the set case.
   */
  public val segmentId: String?
    get() = (value as? Value.SegmentId)?.value

  public val specificUsers: ConfigPersonalizationPredicateProto.SpecificUsers?
    get() = (value as? Value.SpecificUsers)?.value

  /**
   * The getter returns the shared companion descriptor, so every instance reuses one field table
   * instead of building its own.
   */
  override val descriptor: MessageDescriptor<ConfigPersonalizationPredicateProto>
    get() = Companion.descriptor

  /**
   * The size is worked out on first read and then cached for this instance. copy() makes a new
   * instance that computes its own size.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Has no fields at all, so when this case is set the only information is which oneof case was
   * chosen.
   */
  public data class AllUsers(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps the concrete type AllUsers for
     * callers.
     */
    override fun plus(other: Message?): AllUsers = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AllUsers>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AllUsers> {
      /**
       * Built on first use and then shared, so every reader gets the same empty instance.
       */
      public val defaultInstance: AllUsers by lazy { AllUsers() }

      override fun decodeWith(u: MessageDecoder): AllUsers = AllUsers.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<AllUsers> = MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.ConfigPersonalizationPredicateProto.AllUsers",
        messageClass = AllUsers::class,
        messageCompanion = this,
        fields = buildList(0) {
        }
      )
    }
  }

  /**
   * Neither field is a oneof member or has a presence flag, so 0f and "" cannot be told apart from
   * unset values.
   */
  public data class FixedPercentage(
    public val `value`: Float = 0f,
    public val seed: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override fun plus(other: Message?): FixedPercentage = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FixedPercentage>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FixedPercentage> {
      public val defaultInstance: FixedPercentage by lazy { FixedPercentage() }

      override fun decodeWith(u: MessageDecoder): FixedPercentage = FixedPercentage.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<FixedPercentage> = MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.ConfigPersonalizationPredicateProto.FixedPercentage",
        messageClass = FixedPercentage::class,
        messageCompanion = this,
        fields = buildList(2) {
          // Field numbers define the wire format, so changing 1 or 2 would stop this code from
          // reading data that was encoded before the change.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "value",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Float(),
              jsonName = "value",
              value = FixedPercentage::value
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "seed",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "seed",
              value = FixedPercentage::seed
            )
          )
        }
      )
    }
  }

  /**
   * apply refers back to the outer message type, which is what lets predicates nest; an empty list
   * is the default.
   */
  public data class SecondOrderPredicate(
    public val apply: List<ConfigPersonalizationPredicateProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override fun plus(other: Message?): SecondOrderPredicate = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SecondOrderPredicate>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SecondOrderPredicate> {
      public val defaultInstance: SecondOrderPredicate by lazy { SecondOrderPredicate() }

      override fun decodeWith(u: MessageDecoder): SecondOrderPredicate = SecondOrderPredicate.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<SecondOrderPredicate> = MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.ConfigPersonalizationPredicateProto.SecondOrderPredicate",
        messageClass = SecondOrderPredicate::class,
        messageCompanion = this,
        fields = buildList(1) {
          // This field's type points at the outer message's Companion, so decoding each element
          // goes back through ConfigPersonalizationPredicateProto.decodeWith.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "apply",
              number = 1,
              type = FieldDescriptor.Type.Repeated<ConfigPersonalizationPredicateProto>(
                valueType = FieldDescriptor.Type.Message(
                  messageCompanion = ConfigPersonalizationPredicateProto.Companion
                )
              ),
              jsonName = "apply",
              value = SecondOrderPredicate::apply
            )
          )
        }
      )
    }
  }

  /**
   * ids keeps the order and any duplicates that appear on the wire; the default is an empty list.
   */
  public data class SpecificUsers(
    public val ids: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override fun plus(other: Message?): SpecificUsers = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SpecificUsers>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SpecificUsers> {
      public val defaultInstance: SpecificUsers by lazy { SpecificUsers() }

      override fun decodeWith(u: MessageDecoder): SpecificUsers = SpecificUsers.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<SpecificUsers> = MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.ConfigPersonalizationPredicateProto.SpecificUsers",
        messageClass = SpecificUsers::class,
        messageCompanion = this,
        fields = buildList(1) {
          // This is a repeated string field, so each encoded entry adds one element to ids.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "ids",
              number = 1,
              type = FieldDescriptor.Type.Repeated<String>(
                valueType = FieldDescriptor.Type.Primitive.String()
              ),
              jsonName = "ids",
              value = SpecificUsers::ids
            )
          )
        }
      )
    }
  }

  /**
   * Each subclass wraps exactly one case payload, and the typed getters on the outer class match
   * on these subclasses.
   */
  public sealed class Value<V>(`value`: V) : Message.OneOf<V>(value) {
    public class AllUsers(allUsers: ConfigPersonalizationPredicateProto.AllUsers) :
        Value<ConfigPersonalizationPredicateProto.AllUsers>(allUsers)

    public class FixedPercentage(fixedPercentage: ConfigPersonalizationPredicateProto.FixedPercentage) :
        Value<ConfigPersonalizationPredicateProto.FixedPercentage>(fixedPercentage)

    /**
     * When no argument is given, the payload is the enum entry for number 0, obtained through
     * fromValue.
     */
    public class Environment(environment: EnvironmentEnumProto.Value =
        EnvironmentEnumProto.Value.fromValue(0)) : Value<EnvironmentEnumProto.Value>(environment)

    public class SpecificUsers(specificUsers: ConfigPersonalizationPredicateProto.SpecificUsers) :
        Value<ConfigPersonalizationPredicateProto.SpecificUsers>(specificUsers)

    /**
     * SegmentId and ExperimentId both hold a String, so only the subclass shows which of the two
     * cases is set.
     */
    public class SegmentId(segmentId: String = "") : Value<String>(segmentId)

    public class ExperimentId(experimentId: String = "") : Value<String>(experimentId)

    /**
     * And, Or and Not share one payload type. Changing the subclass of a stored value changes the
     * case that is encoded, even if the payload stays the same.
     */
    public class And(and: ConfigPersonalizationPredicateProto.SecondOrderPredicate) :
        Value<ConfigPersonalizationPredicateProto.SecondOrderPredicate>(and)

    public class Or(or: ConfigPersonalizationPredicateProto.SecondOrderPredicate) :
        Value<ConfigPersonalizationPredicateProto.SecondOrderPredicate>(or)

    public class Not(not: ConfigPersonalizationPredicateProto.SecondOrderPredicate) :
        Value<ConfigPersonalizationPredicateProto.SecondOrderPredicate>(not)
  }

  /**
   * Top-level merging is delegated to protoMergeImpl, like the merge in each nested message.
   */
  override fun plus(other: Message?): ConfigPersonalizationPredicateProto = protoMergeImpl(other)

  public companion object : Message.Companion<ConfigPersonalizationPredicateProto> {
    // Lazy, so the empty message with no oneof case set is created only once and then reused.
    public val defaultInstance: ConfigPersonalizationPredicateProto by lazy {
      ConfigPersonalizationPredicateProto()
    }

    // decodeWith is the entry point that the nested SecondOrderPredicate field type also uses for
    // each of its elements.
    override fun decodeWith(u: MessageDecoder): ConfigPersonalizationPredicateProto =
        ConfigPersonalizationPredicateProto.decodeWithImpl(u)

    // All fields belong to the single "value" oneof.
    override val descriptor: MessageDescriptor<ConfigPersonalizationPredicateProto> = MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.ConfigPersonalizationPredicateProto",
      messageClass = ConfigPersonalizationPredicateProto::class,
      messageCompanion = this,
      fields = buildList(9) {
        // messageDescriptor is passed as a property reference, because the descriptor is still
        // being built at this point and can only be read later.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "all_users",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.AllUsers.Companion),
            oneofMember = true,
            jsonName = "allUsers",
            value = ConfigPersonalizationPredicateProto::allUsers
          )
        )
        // Fields of message type take the nested class's Companion, which supplies the decoder for
        // that payload.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "fixed_percentage",
            number = 2,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.FixedPercentage.Companion),
            oneofMember = true,
            jsonName = "fixedPercentage",
            value = ConfigPersonalizationPredicateProto::fixedPercentage
          )
        )
        // hasPresence lets a set environment holding the number-0 entry still be told apart from
        // "no case set".
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "environment",
            number = 3,
            type = FieldDescriptor.Type.Enum(enumCompanion = EnvironmentEnumProto.Value.Companion, hasPresence = true),
            oneofMember = true,
            jsonName = "environment",
            value = ConfigPersonalizationPredicateProto::environment
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "specific_users",
            number = 4,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.SpecificUsers.Companion),
            oneofMember = true,
            jsonName = "specificUsers",
            value = ConfigPersonalizationPredicateProto::specificUsers
          )
        )
        // With hasPresence, an empty segment_id is still encoded as the chosen case, which matches
        // the segmentId getter returning "" rather than null.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "segment_id",
            number = 5,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            oneofMember = true,
            jsonName = "segmentId",
            value = ConfigPersonalizationPredicateProto::segmentId
          )
        )
        // The proto name uses snake_case, while jsonName gives the camelCase key used for JSON.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "experiment_id",
            number = 6,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            oneofMember = true,
            jsonName = "experimentId",
            value = ConfigPersonalizationPredicateProto::experimentId
          )
        )
        // The and, or and not entries all decode into SecondOrderPredicate. Only the field number,
        // 7, 8 or 9 here, picks which Value subclass is stored.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "and",
            number = 7,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.SecondOrderPredicate.Companion),
            oneofMember = true,
            jsonName = "and",
            value = ConfigPersonalizationPredicateProto::and
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "or",
            number = 8,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.SecondOrderPredicate.Companion),
            oneofMember = true,
            jsonName = "or",
            value = ConfigPersonalizationPredicateProto::or
          )
        )
        // Field number 9 maps to not; each number in 1 to 9 maps to exactly one of the nine
        // getters listed above.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "not",
            number = 9,
            type = FieldDescriptor.Type.Message(messageCompanion = ConfigPersonalizationPredicateProto.SecondOrderPredicate.Companion),
            oneofMember = true,
            jsonName = "not",
            value = ConfigPersonalizationPredicateProto::not
          )
        )
      }
    )
  }
}
