/*
 * Keeps a registry from activity class names to fragment classes and builds a fresh fragment for a
 * given activity class, class name or intent. Entries are keyed by Class.getName(), so classes
 * registered through map() match the component class name read from an intent. Every lookup
 * creates a new instance, and an unregistered name yields null instead of throwing.
 */
package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ActivityFragmentMapper
{
    /**
     * Wrapped in synchronizedMap so single put and get calls may come from different threads.
     */
    private Map<String, Class<? extends Fragment>> activityFragmentMap =
            Collections.synchronizedMap(new HashMap<String, Class<? extends Fragment>>());

    public ActivityFragmentMapper map(Class<? extends  Activity> activityClass, Class<? extends Fragment> fragmentClass)
    {
        activityFragmentMap.put(activityClass.getName(), fragmentClass);
        // Returns this so several registrations can be chained in one expression.
        return this;
    }

    public Fragment getFragmentForActivity(Class<? extends Activity> activityClass)
    {
        return getFragmentForActivity(activityClass.getName());
    }

    public Fragment getFragmentForActivity(String activityClassName)
    {
        Class<? extends Fragment> fragmentClass = activityFragmentMap.get(activityClassName);

        Fragment fragment;

        if (fragmentClass != null)
        {
            try
            {
                // Requires an accessible no-argument constructor on the fragment class; any
                // failure to instantiate is rethrown unchecked.
                fragment = fragmentClass.newInstance();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        else
        {
            fragment = null;
        }

        return fragment;
    }

    public Fragment getFragmentForActivityFromIntent(Intent intent)
    {
        Fragment fragment;

        if (intent != null && intent.getComponent() != null)
        {
            fragment = getFragmentForActivity(intent.getComponent().getClassName());
            if (fragment != null)
            {
                // The intent's extras become the fragment's arguments; an intent without extras
                // gives the fragment null arguments.
                fragment.setArguments(intent.getExtras());
            }
        }
        else
        {
            fragment = null;
        }

        return fragment;
    }
}
