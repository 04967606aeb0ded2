/*
 * Defines a protobuf message holding a list of library articles, each with an optional content id,
 * content URL and title, for use with the pbandk runtime. Each class gets its descriptor from its
 * companion, which maps field numbers, wire names and JSON names to Kotlin properties. Decoding
 * enters through the companion's decodeWith, and merging goes through plus. Field 1 of the outer
 * message names LibraryArticle's companion, so each list element is handled with the nested
 * descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LibraryArticlesResponseProto(
    val libraryArticles: List<LibraryArticle> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

  /**
   * Merging is handed to protoMergeImpl, which receives other exactly as given, null included.
   */
  override operator fun plus(other: Message?): LibraryArticlesResponseProto = protoMergeImpl(other)
  /**
   * The getter returns the companion's single descriptor, so all instances share one descriptor
   * rather than building one each.
   */
  override val descriptor: MessageDescriptor<LibraryArticlesResponseProto> get() = Companion.descriptor
  // Computed once from the interface's default size calculation
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * All three fields are nullable and declared with hasPresence = true, so null marks an unset
   * field, distinct from an empty string.
   */
  data class LibraryArticle(
      val contentId: String? = null,
      val contentUrl: String? = null,
      val title: String? = null,
      override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {

    override operator fun plus(other: Message?): LibraryArticle = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LibraryArticle> get() = Companion.descriptor
    // Computed once from the interface's default size calculation
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LibraryArticle> {
      /**
       * Decoding is handed to decodeWithImpl, which fills the fields from the decoder.
       */
      override fun decodeWith(u: MessageDecoder): LibraryArticle = LibraryArticle.decodeWithImpl(u)

      /**
       * The numbers 1 to 3 are the wire tags, so changing one breaks reading of already encoded
       * data. The this::descriptor reference defers access to this property while it is still
       * being initialized.
       */
      override val descriptor: MessageDescriptor<LibraryArticle> =
          MessageDescriptor(
              fullName = "noom_contracts.backend.curriculum.service.LibraryArticlesResponseProto.LibraryArticle",
              messageClass = LibraryArticle::class,
              messageCompanion = this,
              fields =
                  listOf(
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "content_id",
                          number = 1,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "contentId",
                          value = LibraryArticle::contentId,
                      ),
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "content_url",
                          number = 2,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "contentUrl",
                          value = LibraryArticle::contentUrl,
                      ),
                      FieldDescriptor(
                          messageDescriptor = this::descriptor,
                          name = "title",
                          number = 3,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "title",
                          value = LibraryArticle::title,
                      ),
                  ),
          )
      /**
       * Built on first access, with all three fields null.
       */
      val defaultInstance by lazy { LibraryArticle() }
    }
  }

  companion object : Message.Companion<LibraryArticlesResponseProto> {
    /**
     * Entry point that the outer descriptor's runtime uses to read this message from a decoder.
     */
    override fun decodeWith(u: MessageDecoder): LibraryArticlesResponseProto =
        LibraryArticlesResponseProto.decodeWithImpl(u)

    /**
     * library_articles is repeated, and each element is typed by the LibraryArticle companion,
     * which supplies that element's descriptor and decoder.
     */
    override val descriptor: MessageDescriptor<LibraryArticlesResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.LibraryArticlesResponseProto",
            messageClass = LibraryArticlesResponseProto::class,
            messageCompanion = this,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "library_articles",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = LibraryArticle)
                            ),
                        jsonName = "libraryArticles",
                        value = LibraryArticlesResponseProto::libraryArticles,
                    ),
                ),
        )
    /**
     * Built on first access, holding an empty article list.
     */
    val defaultInstance by lazy { LibraryArticlesResponseProto() }
  }
}
