/*
 * Shows a recipe chat message as an image and opens a recipe details screen when it is tapped.
 * bind parses the message's data string into RecipeData and loads the image URL with Glide. It
 * then sets a click listener that starts the details activity by its class name, passing the
 * recipe id as a UUID extra. The reaction and clickable-view hooks are left empty.
 */
package com.solveren.messaging.sendbird.channel.items

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.solveren.messaging.databinding.MessageRecipeBinding
import com.solveren.moshi.toMoshiType
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import com.squareup.moshi.Moshi
import java.util.UUID
import kotlin.reflect.typeOf

internal class RecipeMessageViewHolder(

  private val binding: MessageRecipeBinding,

  ) : GroupChannelMessageViewHolder(binding.root) {

  override fun bind(
    channel: BaseChannel,
    message: BaseMessage,
    params: MessageListUIParams
  ) {
    val moshi = Moshi.Builder().build()
    // A null data string, a malformed one, or one missing a field throws here, because the result
    // is force-unwrapped.
    val recipe = moshi.adapter<RecipeData>(typeOf<RecipeData>().toMoshiType()).fromJson(message.data)!!
    Glide.with(binding.recipeImage).load(recipe.imageUrl)
      .into(binding.recipeImage)
    binding.root.setOnClickListener {
      binding.root.context.startActivity(Intent().apply {
        component = ComponentName(
          binding.root.context,
          "com.solveren.recipe.details.ui.RecipeDetailsActivity"
        )
        // The id is converted only when the item is tapped, so a malformed id throws at click
        // time.
        putExtra("EXTRA_RECIPE_UUID", fromTrimmed(recipe.id))
      })
    }
  }

  private fun fromTrimmed(input: String): UUID {
    return if (input.contains("-")) {
      // Already contains the hyphens.
      UUID.fromString(input)
    } else {
      // For example, "0123456789ab4def8123456789abcdef" becomes
      // "01234567-89ab-4def-8123-456789abcdef". Input that doesn't match the pattern is left
      // unchanged and then fails to parse.
      UUID.fromString(
        input.replace(ADD_UUID_HYPHENS_REGEX.toRegex(), "$1-$2-$3-$4-$5")
      )
    }
  }

  override fun getClickableViewMap(): Map<String, View> {
    return mutableMapOf()
  }

  override fun setEmojiReaction(
    reactionList: MutableList<Reaction>,
    emojiReactionClickListener: OnItemClickListener<String>?,
    emojiReactionLongClickListener: OnItemLongClickListener<String>?,
    moreButtonClickListener: View.OnClickListener?
  ) {
    // Emoji reactions are not shown for recipe messages.
  }

}
