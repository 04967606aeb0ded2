/*
 * Casts any object to ViewTranslationCallback. Null passes through, and an object of any other
 * type throws ClassCastException.
 */
package ai.dordevik.anurasdk.output.translation2;

import android.view.translation.ViewTranslationCallback;

public abstract class TranslationCallbacks {

    public static ViewTranslationCallback cast(Object obj) {
        return (ViewTranslationCallback) obj;
    }
}
