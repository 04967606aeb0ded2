package com.lorbebex.CardioTrainer.memoryleaks;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MemoryLeakUtils {
    public static void disconnectContentView(Activity activity) {
        // Setting content view to a new FrameLayout causes old content view (and all views
        // connected to it) to be garbage-collected.
        try {
            activity.setContentView(new FrameLayout(activity));
        } catch (Exception e) {
            DebugUtils.debugLogException("MemoryLeakUtils", e);
        }
    }

    // If we set variable to null, the GC will be able to remove the object
    public static void setFieldToNull(Class<?> classWithField, Object object, String fieldName) {
        // Failures such as a missing field are logged and swallowed, never thrown. A null object
        // clears a static field, as done for PluginManager.
        try {
            Field field = classWithField.getDeclaredField(fieldName);
            AccessibleObject.setAccessible(new AccessibleObject[]{ field }, true);
            field.set(object, null);
        } catch (Exception e) {
            DebugUtils.debugLogException("MemoryLeakUtils", e);
        }
    }

    /**
     * Covers only fields declared by the object's runtime class, not inherited ones. Primitives
     * and statics are left alone. Any exception ends the loop, so later fields stay set.
     */
    public static void setAllNonStaticDeclaredFieldsToNull(Object object) {
        try {
            Field[] allFiedlds = object.getClass().getDeclaredFields();
            for (int i = 0; i < allFiedlds.length; i++) {
                Field field = allFiedlds[i];

                if (field.getType().isPrimitive()) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                AccessibleObject.setAccessible(new AccessibleObject[]{ field }, true);
                field.set(object, null);
            }
        } catch (Exception e) {
            DebugUtils.debugLogException("MemoryLeakUtils", e);
        }
    }

    public static void cleanupAndDestroyWebView(WebView webView) {
        if (webView != null) {
            // Clear the static PluginManager instance before destroying the WebView
            try {
                // setFieldToNull logs its own failures, so only the class lookup can reach the
                // handlers below.
                Class<?> pluginManagerClass = Class.forName("android.webkit.PluginManager");
                setFieldToNull(pluginManagerClass, null, "mInstance");
            } catch (ClassNotFoundException e) {
                // No PluginManager on this platform, nothing to clear
            } catch (Exception e) {
                DebugUtils.debugLogException("MemoryLeakUtils", e);
            }
            webView.destroy();
        }
    }

    /**
     * For an EditText that is no longer shown. Afterwards it has no listeners, no parent and no
     * context.
     */
    public static void fixLeakInEditText(EditText editText) {
        editText.setOnEditorActionListener(null);
        editText.setOnClickListener(null);
        editText.setOnKeyListener(null);
        editText.setOnTouchListener(null);
        editText.setOnLongClickListener(null);
        editText.setOnCreateContextMenuListener(null);
        editText.setOnFocusChangeListener(null);

        ViewUtils.disconnectViewFromParent(editText);

        // Also set context to null to prevent leaks.
        setFieldToNull(View.class, editText, "mContext");
    }

}
