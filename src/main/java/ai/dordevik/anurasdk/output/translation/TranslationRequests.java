/*
 * Creates a platform ViewTranslationRequest.Builder for a given autofill id and virtual child id,
 * passing both through unchanged.
 */
package ai.dordevik.anurasdk.output.translation;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequests {

    public static ViewTranslationRequest.Builder newBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
