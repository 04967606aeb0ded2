/*
 * Defines a pbandk protobuf message whose single one-of, from, either is empty or holds a nested
 * FromFutureMe message, which in turn carries an optional navigation status. Encoding and
 * reflection go through the companion descriptors: the outer one exposes the one-of case as field
 * 1 through the futureMe accessor, and the nested one exposes status as its own field 1. Decoding
 * and merging go through decodeWithImpl and protoMergeImpl. Equality and hashing compare only the
 * declared field and unknownFields.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NavigateFromProto(
  public val from: From<*>? = null,
  public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * FutureMe is the only case, so from is either null or a FutureMe wrapper.
   */
  public sealed class From<out V>(value: V) : Message.OneOf<V>(value) {
    public class FutureMe(futureMe: FromFutureMe) : From<FromFutureMe>(futureMe)
  }

  /**
   * This yields the wrapped message only when from holds the FutureMe case, and null when from is
   * null, so the descriptor reads field 1 only when that case is set.
   */
  public val futureMe: FromFutureMe?
    get() = (from as? From.FutureMe)?.value

  public override operator fun plus(other: Message?): NavigateFromProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<NavigateFromProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first read and then cached, which holds up because every property is a
   * val.
   */
  public override val protoSize: Int
      by lazy {
      super.protoSize
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateFromProto) return false
    if (from != other.from) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * With from null and no unknown fields, this is 0 * 31 + 0 = 0, since an empty map hashes to 0.
   */
  public override fun hashCode(): Int = (from?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

  public override fun toString(): String = "NavigateFromProto(from=$from, unknownFields=$unknownFields)"

  public companion object : Message.Companion<NavigateFromProto> {
    /**
     * This is built on first access and has every field at its default.
     */
    public val defaultInstance: NavigateFromProto by lazy {
      NavigateFromProto()
    }

    public override fun decodeWith(u: MessageDecoder): NavigateFromProto =
        NavigateFromProto.decodeWithImpl(u)

    /**
     * Field 1 is flagged as a one-of member and is read through futureMe rather than from, so it
     * maps to the wrapped message.
     */
    public override val descriptor: MessageDescriptor<NavigateFromProto> =
      MessageDescriptor(
        fullName =
            "noom_contracts.mobile.webview.NavigateFromProto", messageClass =
            NavigateFromProto::class, messageCompanion = this,
        fields =
            listOf(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name ="future_me", number =
                        1, type = FieldDescriptor.Type.Message(messageCompanion =
                          NavigateFromProto.FromFutureMe), jsonName = "futureMe", oneofMember =
                        true, value =
                        NavigateFromProto::futureMe)))
  }

  /**
   * An absent status stays null here instead of becoming a default instance.
   */
  public data class FromFutureMe(
    public val status: FeatureNavigationStatusProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    public override operator fun plus(other: Message?): FromFutureMe = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<FromFutureMe>
      get() = Companion.descriptor

    public override val protoSize: Int
        by lazy {
        super.protoSize
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FromFutureMe) return false
      if (status != other.status) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = (status?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

    public override fun toString(): String = "FromFutureMe(status=$status, unknownFields=$unknownFields)"

    public companion object : Message.Companion<FromFutureMe> {
      public val defaultInstance: FromFutureMe by lazy {
        FromFutureMe()
      }

      public override fun decodeWith(u: MessageDecoder): FromFutureMe =
          FromFutureMe.decodeWithImpl(u)

      /**
       * Unlike the outer field, status is not a one-of member and is read directly from the
       * property.
       */
      public override val descriptor: MessageDescriptor<FromFutureMe> =
        MessageDescriptor(
          fullName =
              "noom_contracts.mobile.webview.NavigateFromProto.FromFutureMe", messageClass =
              FromFutureMe::class, messageCompanion =
              this, fields =
              listOf(
                  FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name ="status", number =
                          1, type = FieldDescriptor.Type.Message(messageCompanion =
                            FeatureNavigationStatusProto), jsonName = "status", oneofMember =
                          false, value =
                          FromFutureMe::status)))
    }
  }
}
