package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;
import android.media.AudioManager;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * A helper class for converting TTS commands into sound
 * If the only thing needed is to play a word or two and not a sequence of sounds you can use stopAllOutputAndPlayWordToken()
 */
public class VoiceOutputRendererHelper
{
	private AudioManager audioManager;

	protected TextToSpeech tts = null;
	protected MediaSequencePlayer player = null;

	/**
	 * Build instances with create(), since init must run before any play call or the fields stay
	 * null.
	 */
	protected VoiceOutputRendererHelper()
	{

	}

	public static VoiceOutputRendererHelper create(Context context, MediaSequencePlayer player)
	{
		VoiceOutputRendererHelper helper = new VoiceOutputRendererHelper();
		helper.init(context, player);
		return helper;
	}

	/**
	 * In silent or vibrate mode the utterance is dropped, not queued for later.
	 */
	public void convertToMediaSequenceAndPlay(TtsTokenList tokenList)
	{
		// exit if ringer is muted
		if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
		{
			return;
		}

		// A null sequence means some token had no clip, and then nothing is played.
		MediaSequence seq = tts.convert(tokenList);
		DebugUtils.assertTrue(seq != null);
		if (seq != null)
		{
			tokenList.printDebugOutput();

			player.appendToPlaylist(seq);
			player.play();
		}
	}

	protected void init(Context context, MediaSequencePlayer player)
	{
		this.player = player;
		tts = new TextToSpeech(context);

		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}

	public void stopAllOutputAndPlayWordToken(String word)
	{
		// The playlist is cleared before the mute check, so queued speech stops even when muted.
		player.clearPlaylist();

		TtsTokenList tokenList = new TtsTokenList();
		tokenList.append(new WordToken(word));

		convertToMediaSequenceAndPlay(tokenList);
	}
}
