package com.solveren.android.exerciselogging.tracking.voiceoutput

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The workout's voice prompts as the renderers queue them: each utterance becomes a sequence on the
 * player's playlist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSequencePlayerTest {

    @Test
    fun aTimeWithNothingToSayDoesNotHoldUpThePromptsAfterIt() {
        val app = RuntimeEnvironment.getApplication()
        val player = MediaSequencePlayer(app)
        val helper = VoiceOutputRendererHelper.create(app, player)
        // Under a second of workout time has no hours, minutes or seconds to speak.
        val underASecond = TtsTokenList()
        TextToSpeechUtils.appendTokensForDuration(400, underASecond)

        helper.convertToMediaSequenceAndPlay(underASecond)
        assertEquals(MediaSequencePlayer.State.STOPPED, player.state)

        helper.convertToMediaSequenceAndPlay(underASecond)
        assertEquals(0, player.playlistLength)
        assertEquals(MediaSequencePlayer.State.STOPPED, player.state)
    }
}
