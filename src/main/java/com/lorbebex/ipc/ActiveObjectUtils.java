/*
 * Puts an object into an Intent as an ActiveObjectBinder extra and reads it back. It can also tell
 * an absent extra apart from one whose object could not be recovered.
 */
package com.lorbebex.ipc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;

public class ActiveObjectUtils {
    public static void putActiveObjectExtra(Intent intent, String name, Object object) {
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra(name, (Parcelable) new ActiveObjectBinder(object));
    }

    public static Object getActiveObjectExtra(Intent intent, String name) {
        return getActiveObjectExtra(ActivityDataUtils.nullSafeGetExtrasFromIntent(intent), name);
    }

    public static boolean isActiveObjectExtraInvalid(Intent intent, String name) {
        return isActiveObjectExtraInvalid(ActivityDataUtils.nullSafeGetExtrasFromIntent(intent), name);
    }

    public static Object getActiveObjectExtra(Bundle bundle, String name) {
        // bundle must not be null here, unlike in isActiveObjectExtraInvalid. getParcelable
        // returns null when the key is absent.
        ActiveObjectBinder binder = bundle.getParcelable(name);
        return binder != null ? binder.getRealObject() : null;
    }

    public static boolean isActiveObjectExtraInvalid(Bundle bundle, String name) {
        // True only when the key exists but yields no object, such as a binder that arrived from
        // another process.
        return bundle != null && bundle.containsKey(name) && getActiveObjectExtra(bundle, name) == null;
    }



}
