/*
 * Builds a new MediaRecorder tied to the given Android Context through a static factory.
 */
package ai.dordevik.anurasdk.output.recorder;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class RecorderFactory {

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
