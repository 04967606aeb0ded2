/*
 * Wraps the platform MediaSession constructor in a static factory that takes a context, a tag and
 * an extras bundle.
 */
package ai.dordevik.anurasdk.output.media;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public abstract class MediaSessions {
    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}
