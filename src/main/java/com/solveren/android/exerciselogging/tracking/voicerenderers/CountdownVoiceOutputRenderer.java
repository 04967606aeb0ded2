/*
 * Speaks the last steps of a countdown as single numbers, at most once per value in a row.
 * maybeSpeakCount ignores counts outside 1 to COUNDOWN_MAX, a repeat of the last spoken count, and
 * calls made while voice output is off. Each count it plays is remembered in lastSpoken.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.NumberToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.lorbebex.common.android.utils.DebugUtils;

public class CountdownVoiceOutputRenderer {
	private static final int COUNDOWN_MAX = 3;

	/**
	 * -1 means nothing spoken yet; it can never equal an accepted count.
	 */
	private int lastSpoken = -1;
	protected UserSettings settings;
	protected VoiceOutputRendererHelper rendererHelper;

	
	
	public CountdownVoiceOutputRenderer(Context context, MediaSequencePlayer mediaSequencePlayer) {
		settings = new UserSettings(context);
		rendererHelper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
		
	}
	
	public void maybeSpeakCount(int count) {
		DebugUtils.debugVLog(3, "CountdownVoiceOutputRenderer", "Called to speak countdown.");
		if (count > COUNDOWN_MAX || count <= 0) {
			return;
		}
		
		if(lastSpoken == count)
			return;
		
		if (!settings.isVoiceOutputEnabled()) {
			return;
		}

		TtsTokenList tokenList = new TtsTokenList();
		tokenList.append(new NumberToken(count));
		rendererHelper.convertToMediaSequenceAndPlay(tokenList);
		// Updated only after playback is requested, so a count skipped while voice was off can
		// still be spoken later. Example: calls with 3, 3, 2, 2, 1 speak "3", "2", "1".
		lastSpoken = count;
	}
	
	CountdownVoiceOutputRenderer(UserSettings settings, VoiceOutputRendererHelper rendererHelper) {
		this.settings = settings;
		this.rendererHelper = rendererHelper;
	}
}
