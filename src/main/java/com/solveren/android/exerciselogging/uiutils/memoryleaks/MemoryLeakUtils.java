/*
 * Releases references that can keep Android views, web views and activities alive after they are
 * no longer needed. The reflective clearing is done in setFieldToNull, which the web view and edit
 * text helpers build on. Each reflective or view step catches its exceptions and only logs them,
 * so callers never see a failure.
 */
package com.solveren.android.exerciselogging.uiutils.memoryleaks;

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

public class MemoryLeakUtils
{
    public static void cleanupAndDestroyWebView (WebView webView)
    {
        // A null web view is ignored, so callers may pass one that was never created.
        if (webView == null)
            return;

        try
        {
            // When the class exists, its static mInstance field is cleared by passing null as the
            // target object; a missing class is skipped silently, other errors are logged, and
            // destroy still runs.
            Class<?> class_PluginManager = Class.forName("android.webkit.PluginManager");
            setFieldToNull(class_PluginManager, null, "mInstance");
        }
        catch (ClassNotFoundException classNotFound)
        {
            // No PluginManager on this platform, so there is nothing to clear.
        }
        catch (Exception exception)
        {
            DebugUtils.debugLogException("MemoryLeakUtils", exception);
        }

        webView.destroy();
	}	
	
	public static void disconnectContentView (Activity activity)
	{
		FrameLayout blankFrameLayout;
		try
        {
            // Swapping in an empty FrameLayout detaches the previous view hierarchy from the
            // activity's window; on an exception the old content stays.
            blankFrameLayout = new FrameLayout(activity);
            activity.setContentView(blankFrameLayout);
        }
		catch (Exception exception)
        {
            DebugUtils.debugLogException("MemoryLeakUtils", exception);
        }
	}

    public static void fixLeakInEditText(EditText editText)
    {
        editText.setOnEditorActionListener(null);
        editText.setOnClickListener(null);
        editText.setOnKeyListener(null);
        editText.setOnTouchListener(null);
        editText.setOnLongClickListener(null);
        editText.setOnCreateContextMenuListener(null);
        editText.setOnFocusChangeListener(null);

        // Also detach the edittext from its parent and drop its context reference.
        ViewUtils.disconnectViewFromParent(editText);
        // mContext is declared on View, and getDeclaredField does not search superclasses, so
        // View.class must be passed rather than the EditText's class.
        MemoryLeakUtils.setFieldToNull(View.class, editText, "mContext");
    }
	
	public static void setAllNonStaticDeclaredFieldsToNull (Object object)
    {
        try
        {
            Class<?> objectClass = object.getClass();
            Field[] allDeclaredFields = objectClass.getDeclaredFields();
            for (int i = 0; i < allDeclaredFields.length; ++i)
            {
                // Set each non-static member variable to null
                Field currentField = allDeclaredFields[i];
                // Only fields declared on the runtime class are visited, not inherited ones. The
                // try surrounds the whole loop, so the first exception stops the remaining fields
                // from being cleared.
                if (!currentField.getType().isPrimitive() && !Modifier.isStatic(currentField.getModifiers()))
                {
                    AccessibleObject.setAccessible(new AccessibleObject[] { currentField }, true);
                    currentField.set(object, null);
                }
            }
        }
        catch (Exception exception)
        {
            DebugUtils.debugLogException("MemoryLeakUtils", exception);
        }
	}
	
	public static void setFieldToNull (Class<?> objectClass, Object object, String fieldName)
    {
        try
        {
            // Finds fieldName only among fields declared directly on objectClass; object may be
            // null for a static field.
            Field field = objectClass.getDeclaredField(fieldName);
            AccessibleObject.setAccessible(new AccessibleObject [] { field }, true);
            field.set(object, null);
        }
        catch (Exception exception)
        {
            DebugUtils.debugLogException("MemoryLeakUtils", exception);
        }
	}
}
