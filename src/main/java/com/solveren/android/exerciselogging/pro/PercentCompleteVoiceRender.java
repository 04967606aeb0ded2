/*
 * Speaks training progress at each new multiple of 10 percent, and says "training complete" at 100
 * instead of a number. The last spoken value makes each milestone sound once and ignores lower
 * values that arrive after a higher one.
 */
package com.solveren.android.exerciselogging.pro;

import android.content.Context;

import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.NumberToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;

public class PercentCompleteVoiceRender {

    private int lastSpokenPercentComplete = 0;
    private VoiceOutputRendererHelper helper;

    public PercentCompleteVoiceRender(Context context, MediaSequencePlayer player) {
        helper = VoiceOutputRendererHelper.create(context, player);
    }

    public void maybeRenderPercentComplete(int percentComplete) {
        // After 10 is spoken, 20 is spoken, while 25, a repeated 20 and anything over 100 are
        // ignored; 0 is never spoken because the last value starts at 0.
        if ((percentComplete%10 == 0) && (percentComplete > lastSpokenPercentComplete) && (percentComplete <= 100)) {
            // The value is recorded before playback, so repeated calls with the same percentage
            // stay silent.
            lastSpokenPercentComplete = percentComplete;
            TtsTokenList tokens = new TtsTokenList();
            if (percentComplete == 100) {
                tokens.append(new WordToken("training complete"));
            } else {
                tokens.append(new NumberToken(percentComplete));
                tokens.append(new WordToken("percent complete"));
            }
            helper.convertToMediaSequenceAndPlay(tokens);
        }
    }
}
