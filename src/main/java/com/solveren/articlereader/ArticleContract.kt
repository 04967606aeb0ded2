/*
 * Launches an article URL through the injected intent factory and yields true only when the result
 * code is RESULT_OK.
 */
package com.solveren.articlereader

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import javax.inject.Inject

class ArticleContract
@Inject constructor(
    private val articleIntentFactory: ArticleIntentFactory
) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        // The !! throws when the factory has no intent for this URL.
        return articleIntentFactory.intent(context, input)!!
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
