/*
 * Wraps the registration of a media-button receiver with AudioManager behind a version check that
 * runs once, when the class is initialized. The public register and unregister methods return
 * without action below API level 8. The actual AudioManager calls sit in a nested class that is
 * only reached after the check passes.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * Registers and unregisters the media button receiver only on devices with
 * API level 8 or above; on older devices both calls do nothing.
 */
public class ApiCompatibleMediaButtonRegisterer {
    /**
     * Build.VERSION.SDK is a string, so it is parsed first. For example, "7" gives false, and both
     * public methods then return at once.
     */
    private static final boolean api8OrAbove = Integer.parseInt(Build.VERSION.SDK) >= 8;

    private static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private static ComponentName getComponentName(Context appContext, Class<?> cls) {
        return new ComponentName(appContext, cls);
    }

    private static class API8Methods {
        private static void register(Context appContext, Class<?> cls) {
            AudioManager audioManager = getAudioManager(appContext);
            // The receiver is identified by a ComponentName built from the context and class, so
            // unregister needs the same class in order to match the registration.
            audioManager.registerMediaButtonEventReceiver(getComponentName(appContext, cls));
        }

        private static void unregister(Context appContext, Class<?> cls) {
            AudioManager audioManager = getAudioManager(appContext);
            audioManager.unregisterMediaButtonEventReceiver(getComponentName(appContext, cls));
        }
    }

    public static void register(final Context appContext, Class<?> audioReceiverClass) {
        if (!api8OrAbove) {
            return;
        }
        API8Methods.register(appContext, audioReceiverClass);
    }
    
    public static void unregister(final Context appContext, Class<?> audioReceiverClass) {
        if (!api8OrAbove) {
            return;
        }
        
        API8Methods.unregister(appContext, audioReceiverClass);
    }
}
