package com.solveren.foodlogging.ai.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system speech recognizer for a free-form description and answers the best match.
 * A cancelled or empty recognition answers an empty string, which appends nothing useful to the
 * description.
 */
class VoiceRecognitionContract : ActivityResultContract<Options, String>() {

    override fun createIntent(context: Context, input: Options): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, input.silenceDuration)

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (resultCode != Activity.RESULT_OK) return ""
        // Results are ordered by confidence, so the first one is the best match.
        return intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull().orEmpty()
    }
}
