/*
 * Defines an immutable protobuf message, on the pbandk runtime, that describes one article
 * assignment: content identifiers and URLs, display texts, duration, an optional audio resource, a
 * user segment, trigger messages, a target-platform enum and a few boolean flags. Encoding,
 * decoding, merging and size calculation are all driven by the companion's MessageDescriptor,
 * which maps each Kotlin property to a wire field number and type. The nested AudioResource
 * message and the TargetPlatform enum follow the same pattern, and each class pairs its instances
 * with a companion that supplies the descriptor and the decoder.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.contracts.android.content.personalization.UserSegmentProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every scalar field is nullable because its descriptor declares presence, so null means absent on
 * the wire and differs from an empty string, zero or false; unknownFields keeps tags that the
 * descriptor does not list, so they can be compared and carried along.
 */
@Export
public data class ArticleAssignmentProto(
  public val audioResource: AudioResource? = null,
  public val userSegment: UserSegmentProto? = null,
  public val articleTriggers: List<ArticleTriggerProto> = emptyList(),
  public val contentId: String? = null,
  public val contentUrl: String? = null,
  public val title: String? = null,
  public val titleCompleted: String? = null,
  public val feedbackText: String? = null,
  public val articleDurationInSeconds: Int? = null,
  public val targetPlatform: TargetPlatform? = null,
  public val hideMenuButton: Boolean? = null,
  public val moduleId: String? = null,
  public val repeatable: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges through protoMergeImpl, which walks this class's descriptor, so a newly added property
   * only takes part in merging once it also has a FieldDescriptor entry.
   */
  override operator fun plus(other: Message?): ArticleAssignmentProto = protoMergeImpl(other)

  /**
   * Computed on the first access and then reused for the life of this instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Compares every property including unknownFields, so two messages with equal known fields but
   * different unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean = other is ArticleAssignmentProto &&
      audioResource == other.audioResource &&
      userSegment == other.userSegment &&
      articleTriggers == other.articleTriggers &&
      contentId == other.contentId &&
      contentUrl == other.contentUrl &&
      title == other.title &&
      titleCompleted == other.titleCompleted &&
      feedbackText == other.feedbackText &&
      articleDurationInSeconds == other.articleDurationInSeconds &&
      targetPlatform == other.targetPlatform &&
      hideMenuButton == other.hideMenuButton &&
      moduleId == other.moduleId &&
      repeatable == other.repeatable &&
      unknownFields == other.unknownFields

  /**
   * Folds each property's hash in declaration order as hash*31 + next, using 0 for null; an
   * all-null instance with no unknown fields therefore hashes to 0, since the hash of an empty map
   * is also 0.
   */
  public override fun hashCode(): Int = (((((((((((((audioResource?.hashCode() ?: 0) * 31 +
      (userSegment?.hashCode() ?: 0)) * 31 + articleTriggers.hashCode()) * 31 +
      (contentId?.hashCode() ?: 0)) * 31 + (contentUrl?.hashCode() ?: 0)) * 31 +
      (title?.hashCode() ?: 0)) * 31 + (titleCompleted?.hashCode() ?: 0)) * 31 +
      (feedbackText?.hashCode() ?: 0)) * 31 + (articleDurationInSeconds?.hashCode() ?: 0)) * 31 +
      (targetPlatform?.hashCode() ?: 0)) * 31 + (hideMenuButton?.hashCode() ?: 0)) * 31 +
      (moduleId?.hashCode() ?: 0)) * 31 + (repeatable?.hashCode() ?: 0)) * 31 + unknownFields.hashCode()

  public override fun toString(): String =
      "ArticleAssignmentProto(audioResource=$audioResource, userSegment=$userSegment, articleTriggers=$articleTriggers, contentId=$contentId, contentUrl=$contentUrl, title=$title, titleCompleted=$titleCompleted, feedbackText=$feedbackText, articleDurationInSeconds=$articleDurationInSeconds, targetPlatform=$targetPlatform, hideMenuButton=$hideMenuButton, moduleId=$moduleId, repeatable=$repeatable, unknownFields=$unknownFields)"

  /**
   * Returns the shared companion descriptor, so every instance uses the same field table.
   */
  public override val descriptor: MessageDescriptor<ArticleAssignmentProto>
    get() = Companion.descriptor

  /**
   * Nested message with a single optional url at field 1; its absence is distinguishable from an
   * empty string because of presence tracking.
   */
  public data class AudioResource(
    public val url: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): AudioResource = protoMergeImpl(other)

    public override val protoSize: Int by lazy { super.protoSize }

    public override fun equals(other: Any?): Boolean = other is AudioResource &&
        url == other.url &&
        unknownFields == other.unknownFields

    /**
     * For example, url = null with no unknown fields gives 0*31 + 0 = 0.
     */
    public override fun hashCode(): Int = (url?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

    public override fun toString(): String = "AudioResource(url=$url, unknownFields=$unknownFields)"

    public override val descriptor: MessageDescriptor<AudioResource>
      get() = Companion.descriptor

    public companion object : Message.Companion<AudioResource> {
      /**
       * Builds a new AudioResource from the decoder's stream, using the descriptor below to route
       * each tag to its property.
       */
      public override fun decodeWith(u: MessageDecoder): AudioResource = decodeWithImpl(u)

      public override val descriptor: MessageDescriptor<AudioResource> = MessageDescriptor(
        fullName = "noom_contracts.content.curriculum.ArticleAssignmentProto.AudioResource",
        messageClass = AudioResource::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<AudioResource, *>>(1) {
          add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "url", number = 1,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "url",
              value = AudioResource::url,
              options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
              listOf(UnknownField.Value(2, byteArrayOf())))))))
        }
      )

      /**
       * An all-null instance, created on first use.
       */
      public val defaultInstance: AudioResource by lazy { AudioResource() }
    }
  }

  /**
   * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals IOS, and a stored
   * value keeps its identity even when no name is attached.
   */
  public sealed class TargetPlatform(
    public override val `value`: Int,
    public override val name: String? = null
  ) : Message.Enum {
    public override fun equals(other: Any?): Boolean = other is TargetPlatform &&
        value == other.value

    public override fun hashCode(): Int = value.hashCode()

    /**
     * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(5) renders as
     * ArticleAssignmentProto.TargetPlatform.UNRECOGNIZED(value=5).
     */
    public override fun toString(): String =
        "ArticleAssignmentProto.TargetPlatform.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : TargetPlatform(value = 0, name = "UNKNOWN")

    public object IOS : TargetPlatform(value = 1, name = "IOS")

    public object ANDROID : TargetPlatform(value = 2, name = "ANDROID")

    /**
     * Carries numbers that the three named cases do not cover, so unknown wire values survive
     * decoding and re-encoding instead of being dropped.
     */
    public class UNRECOGNIZED(
      value: Int
    ) : TargetPlatform(value)

    public companion object : Message.Enum.Companion<TargetPlatform> {
      /**
       * Lists only the named cases; fromValue and fromName search this list, so any new case must
       * be added here to be found.
       */
      public val values: List<TargetPlatform> by lazy { listOf(UNKNOWN, IOS, ANDROID) }

      /**
       * Linear search by number: 2 yields ANDROID, while 9 yields a new UNRECOGNIZED(9), never an
       * exception.
       */
      public override fun fromValue(value: Int): TargetPlatform = values.firstOrNull { it.value ==
          value } ?: UNRECOGNIZED(value)

      /**
       * The match is exact and case-sensitive, so "IOS" succeeds but "ios" throws
       * IllegalArgumentException, unlike fromValue, which has a fallback.
       */
      public override fun fromName(name: String): TargetPlatform = values.firstOrNull { it.name ==
          name } ?: throw IllegalArgumentException("No TargetPlatform with name: $name")
    }
  }

  public companion object : Message.Companion<ArticleAssignmentProto> {
    /**
     * Decodes a full ArticleAssignmentProto from the stream; tags missing from the field list go
     * into unknownFields.
     */
    public override fun decodeWith(u: MessageDecoder): ArticleAssignmentProto = decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<ArticleAssignmentProto> = MessageDescriptor(
      fullName = "noom_contracts.content.curriculum.ArticleAssignmentProto",
      messageClass = ArticleAssignmentProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<ArticleAssignmentProto, *>>(13) {
        // The options map attached here appears on content_id, content_url, title, feedback_text
        // and hide_menu_button, but not on the other fields; it is passed through as raw
        // unknown-field data.
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "content_id", number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "contentId",
            value = ArticleAssignmentProto::contentId, options =
            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
            listOf(UnknownField.Value(2, byteArrayOf())))))))
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "content_url", number = 2, type =
            FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "contentUrl", value =
            ArticleAssignmentProto::contentUrl, options =
            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
            listOf(UnknownField.Value(2, byteArrayOf())))))))
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "title", number = 3, type =
            FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "title", value =
            ArticleAssignmentProto::title, options =
            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
            listOf(UnknownField.Value(2, byteArrayOf())))))))
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "title_completed", number = 4, type =
            FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "titleCompleted",
            value = ArticleAssignmentProto::titleCompleted))
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "feedback_text", number = 5, type =
            FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "feedbackText", value
            = ArticleAssignmentProto::feedbackText, options =
            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
            listOf(UnknownField.Value(2, byteArrayOf())))))))
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "article_duration_in_seconds", number = 6, type =
            FieldDescriptor.Type.Primitive.Int32(hasPresence = true), jsonName =
            "articleDurationInSeconds", value = ArticleAssignmentProto::articleDurationInSeconds))
        // With presence on, false is encoded and decoded as a set value, distinct from null.
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "hide_menu_button", number
            = 8, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName =
            "hideMenuButton", value = ArticleAssignmentProto::hideMenuButton, options =
            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
            listOf(UnknownField.Value(2, byteArrayOf())))))))
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "module_id", number = 9,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "moduleId",
            value = ArticleAssignmentProto::moduleId))
        // Message-typed fields resolve their nested type through the given companion, here the
        // nested AudioResource.
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "audio_resource", number = 10, type =
            FieldDescriptor.Type.Message(messageCompanion = ArticleAssignmentProto.AudioResource),
            jsonName = "audioResource", value = ArticleAssignmentProto::audioResource))
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "user_segment", number =
            11, type = FieldDescriptor.Type.Message(messageCompanion = UserSegmentProto.Companion),
            jsonName = "userSegment", value = ArticleAssignmentProto::userSegment))
        // A repeated field of messages; an empty list encodes nothing, and decoding appends each
        // occurrence of tag 12 in stream order.
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "article_triggers",
            number = 12, type =
            FieldDescriptor.Type.Repeated<ArticleTriggerProto>(valueType =
            FieldDescriptor.Type.Message(messageCompanion = ArticleTriggerProto.Companion)), jsonName =
            "articleTriggers", value = ArticleAssignmentProto::articleTriggers))
        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "repeatable", number =
            13, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName = "repeatable",
            value = ArticleAssignmentProto::repeatable))
        // Field 14 decodes through TargetPlatform.fromValue, so out-of-range numbers become
        // UNRECOGNIZED rather than failing.
        add(FieldDescriptor(messageDescriptor =
            Companion::descriptor, name = "target_platform", number = 14, type =
            FieldDescriptor.Type.Enum(enumCompanion = TargetPlatform.Companion, hasPresence = true),
            jsonName = "targetPlatform", value = ArticleAssignmentProto::targetPlatform))
      }
    )

    /**
     * The shared all-absent message, built on first access.
     */
    public val defaultInstance: ArticleAssignmentProto by lazy { ArticleAssignmentProto() }
  }
}
