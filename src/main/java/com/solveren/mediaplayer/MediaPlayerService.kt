/*
 * Hosts the app's media session: onCreate injects dependencies, builds an ExoPlayer wrapped in a
 * MediaSession, and installs a callback and a service listener. mediaSession is lateinit, so
 * onGetSession, onTaskRemoved and onDestroy depend on onCreate having run first. When a controller
 * asks to resume, the callback logs the request and then restores the stored item. Setting items
 * also repoints the session activity. Removing the task stores the current item and position on
 * the main supervisor scope, stops and clears the player, and stops the service. If a foreground
 * start is refused, the listener posts a plain media-style notification instead.
 */
package com.solveren.mediaplayer

import android.Manifest
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaStyleNotificationHelper.MediaStyle

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.solveren.legacylogger.Logger
import com.solveren.util.coroutines.MainSupervisor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

@OptIn(UnstableApi::class)
class MediaPlayerService : MediaSessionService() {

    /**
     * Scope for the resumption and store coroutines; work launched here is not awaited by the
     * service methods that start it.
     */
    @Inject
    @MainSupervisor
    lateinit var mainScope: CoroutineScope

    @Inject
    internal lateinit var storeMediaItem: StoreMediaItem

    @Inject
    internal lateinit var restoreMediaItem: RestoreMediaItem

    /**
     * Multibound set; every element is attached to the player before the session is built, so none
     * miss early events.
     */
    @Inject
    internal lateinit var listeners: Set<@JvmSuppressWildcards Player.Listener>

    @Inject
    lateinit var logger: Logger

    @Inject
    internal lateinit var appDependencies: MediaplayerModuleInterop

    private lateinit var mediaSession: MediaSession

    private fun initializeSessionAndPlayer() {
        // The true flag lets the player manage audio focus for the default attributes.
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()

        player.addAnalyticsListener(EventLogger())
        listeners.forEach(player::addListener)

        mediaSession = MediaSession.Builder(this, player)
            .setCallback(object : MediaSession.Callback {

                override fun onPlaybackResumption(
                    mediaSession: MediaSession,
                    controller: MediaSession.ControllerInfo,
                ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
                    // The future is returned unset and completes after the resumption log call has
                    // been awaited, or fails if logging or restoring throws.
                    val stored = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
                    mainScope.launch {
                        try {
                            // The log call returns an Rx2 source, and await suspends until it
                            // finishes. Only then is restoreMediaItem invoked, and its result
                            // completes the future.
                            logger.log("MediaPlayerResumption") { mapOf("controller" to controller.packageName) }.await()
                            stored.set(restoreMediaItem())
                        } catch (e: Exception) {
                            // Because CancellationException is an Exception, a cancelled await
                            // also fails the future instead of leaving the controller waiting.
                            stored.setException(e)
                        }
                    }
                    return stored
                }

                override fun onSetMediaItems(
                    mediaSession: MediaSession,
                    controller: MediaSession.ControllerInfo,
                    mediaItems: MutableList<MediaItem>,
                    startIndex: Int,
                    startPositionMs: Long,
                ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
                    // Prefers an intent derived from the items being set, which is a copy of their
                    // host intent with SINGLE_TOP. It falls back to the app's home intent when
                    // hostIntent yields null.
                    val intent = mediaItems.createIntent() ?: appDependencies.createHomeIntent(this@MediaPlayerService)

                    // Runs on every set call before delegating, so the session activity always
                    // reflects the most recently set items.
                    mediaSession.setSessionActivity(this@MediaPlayerService.createPendingIntent(intent))

                    return super.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
                }
            })
            .build()
    }

    override fun onCreate() {
        // Injection must precede everything else, because initializeSessionAndPlayer and the
        // service listener read the lateinit fields.
        mediaPlayerComponent().inject(this)
        super.onCreate()

        initializeSessionAndPlayer()

        // The listener captures mediaSession, so it can only be created after
        // initializeSessionAndPlayer has assigned it.
        setListener(MediaSessionServiceListener(this, mediaSession, appDependencies))
    }

    override fun onDestroy() {
        // Replaces any item-specific activity with the home intent before the session is released.
        mediaSession.setSessionActivity(createPendingIntent(appDependencies.createHomeIntent(this)))
        mediaSession.release()
        // The player is reached through the session and released after it, since the session does
        // not own the player's release.
        mediaSession.player.release()
        clearListener()
        super.onDestroy()
    }

    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo,
    ): MediaSession = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession.player
        // Persist the current item and its position so playback can be resumed later.
        if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            // The item and its position are both captured now, before the player is stopped.
            player.currentMediaItem?.let { currentMediaItem ->
                val position = player.contentPosition
                // position and currentMediaItem are captured synchronously; stop and
                // clearMediaItems below run immediately, possibly before this coroutine does.
                mainScope.launch {
                    storeMediaItem(currentMediaItem, position)
                }
            }
        }
        // Each player action is guarded by its command, so a player lacking a command skips that
        // step rather than throwing.
        if (player.isCommandAvailable(Player.COMMAND_STOP)) {
            player.stop()
        }
        if (player.isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
            player.clearMediaItems()
        }
        // Stops the service even when nothing was stored or cleared.
        stopSelf()
    }

    private class MediaSessionServiceListener(
        private val context: Context,
        private val session: MediaSession,
        private val mediaPlayerModuleInterop: MediaplayerModuleInterop,
    ) : MediaSessionService.Listener {

        override fun onForegroundServiceStartNotAllowedException() {
            // Below Android 13 no runtime permission is required; from Android 13 on, the
            // notification is posted only when POST_NOTIFICATIONS is granted, and otherwise
            // nothing happens.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                // On Android 8 and later a notification on a missing channel is not shown, so the
                // channel is ensured first.
                ensureNotificationChannel(notificationManagerCompat)
                val intent = context.createPendingIntent(mediaPlayerModuleInterop.createHomeIntent(context))
                // The large icon may be null when the app has no icon drawable; the tap target is
                // always the home intent.
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(com.solveren.common.ui.R.drawable.ic_play)
                    .setContentTitle(context.getResources().getString(R.string.notification_title))
                    .setStyle(MediaStyle(session))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setLargeIcon(mediaPlayerModuleInterop.largeIcon(context, NOTIFICATION_ICON_SIZE, NOTIFICATION_ICON_SIZE))
                    .setContentIntent(intent)
                // The fixed ID means repeated refusals replace one notification rather than
                // stacking new ones.
                notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
            }
        }

        /**
         * Creates the channel only when none with CHANNEL_ID exists, so an existing channel's
         * user-changed settings are kept.
         */
        private fun ensureNotificationChannel(
            notificationManagerCompat: NotificationManagerCompat,
        ): Unit = when (notificationManagerCompat.getNotificationChannel(CHANNEL_ID)) {
            null -> NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.noom_audio),
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
            ).run(notificationManagerCompat::createNotificationChannel)

            else -> Unit
        }

        companion object {
            /**
             * Bitmap width and height in pixels, passed to largeIcon.
             */
            private const val NOTIFICATION_ICON_SIZE = 200
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 100
        /**
         * Shared by channel creation and the notification builder, so both must use this same
         * value.
         */
        private const val CHANNEL_ID = "noom_audio"
    }
}

/**
 * Returns null when hostIntent yields null. setFlags overwrites any flags on the copied intent
 * with SINGLE_TOP alone, so an activity already on top is reused.
 */
internal fun List<MediaItem>.createIntent() : Intent? {
    return hostIntent()?.let {
        Intent(it).setFlags(FLAG_ACTIVITY_SINGLE_TOP)
    }
}

/**
 * With request code 0 and no update flag, an existing PendingIntent for a filter-equal intent is
 * returned as is. Extras from a later intent with the same action and target therefore do not
 * replace earlier ones.
 */
internal fun Context.createPendingIntent(intent: Intent): PendingIntent {
    return PendingIntent.getActivity(
        this,
        0,
        intent,
        FLAG_IMMUTABLE
    )
}

/**
 * Returns null when there is no icon drawable; otherwise the drawable is rendered at exactly width
 * by height.
 */
internal fun MediaplayerModuleInterop.largeIcon(context: Context, width: Int, height: Int): Bitmap? {
    return appIconDrawable(context)?.toBitmap(width, height)
}
