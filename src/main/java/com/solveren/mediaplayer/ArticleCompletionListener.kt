/*
 * Watches player events and, when an item finishes playing and its metadata asks for completion,
 * marks the matching task complete through the interop in the injected coroutine scope. The
 * content id comes from the item's media id.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player

import com.solveren.util.coroutines.Default

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticleCompletionListener @Inject constructor(
  private val interop: MediaplayerModuleInterop,
  @Default private var scope: CoroutineScope
) : Player.Listener {

  override fun onEvents(player: Player, events: Player.Events) {
    // Only a batch that includes a playback state change is checked, so an item that stays ended
    // is not handled again on later events.
    if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) &&
      player.playbackState == Player.STATE_ENDED &&
      player.hasMedia()
    ) {
      // A player that has media can still report no current item, and in that case nothing is
      // done.
      val currentMediaItem = player.currentMediaItem ?: return
      if (currentMediaItem.shouldComplete()) {
        // The interop call runs in the injected scope instead of on the player's callback thread.
        scope.launch {
          interop.markTaskComplete(currentMediaItem.contentId().value)
        }
      }
    }
  }
}
