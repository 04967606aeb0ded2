/*
 * Builds intents that open this modal activity around a fragment chosen by class, and rebuilds
 * that fragment from the intent's extras. Each overload funnels into the four-argument builder,
 * which merges the fragment arguments, a close-button visibility and the fragment class name into
 * one set of extras. getFragment reads the name back and creates the class reflectively.
 */
package com.solveren.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solveren.util.StringUtilsKt;

/**
 * A simple {@link ModalCardActivity} implementation for a fragment with a bundle of arguments
 */
public class SimpleModalCardActivity extends ModalCardActivity
{
    public static final String EXTRA_FRAGMENT_CLASS_NAME = "EXTRA_FRAGMENT_CLASS_NAME";

    public static Intent getIntentToStartActivity( Context context, Class<? extends Fragment> fragmentClass )
    {
        return getIntentToStartActivity( context, fragmentClass, null );
    }

    public static void startActivity( Context context, Class<? extends Fragment> fragmentClass )
    {
        startActivity( context, fragmentClass, null );
    }

    public static Intent getIntentToStartActivity( Context context, Class<? extends Fragment> fragmentClass, Bundle fragmentArguments )
    {
        boolean isCloseButtonVisible = true;
        // Overloads without the flag always show the close button.
        return getIntentToStartActivity( context, fragmentClass, fragmentArguments, isCloseButtonVisible );
    }

    public static void startActivity( Context context, Class<? extends Fragment> fragmentClass, Bundle fragmentArguments )
    {
        context.startActivity( getIntentToStartActivity( context, fragmentClass, fragmentArguments ) );
    }

    public static Intent getIntentToStartActivity( Context context, Class<? extends Fragment> fragmentClass,
                                                   Bundle fragmentArguments,
                                                   boolean isCloseButtonVisible )
    {
        Intent intent = new Intent( context, SimpleModalCardActivity.class );

        // Null or empty argument bundles are skipped, so the intent then carries only the
        // close-button and class-name extras.
        if ( fragmentArguments != null && fragmentArguments.isEmpty() == false )
        {
            intent.putExtras( fragmentArguments );
        }

        // These extras are written after the arguments, so they replace any argument that uses the
        // same keys.
        int visibility = isCloseButtonVisible ? View.VISIBLE : View.GONE;
        // Stored as a View visibility constant (VISIBLE or GONE), not as a boolean.
        intent.putExtra( "EXTRA_CLOSE_BUTTON", visibility );
        intent.putExtras( createExtras( fragmentClass ) );

        return intent;
    }

    public static Bundle createExtras( Class<? extends Fragment> fragmentClass )
    {
        Bundle bundle = new Bundle();
        bundle.putString( EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.getName() );
        return bundle;
    }


    @Override
    public Fragment getFragment( Bundle extras )
    {
        String fragmentClassName = extras.getString( EXTRA_FRAGMENT_CLASS_NAME );
        // A name that StringUtilsKt.isEmpty rejects fails here, before any reflection is tried.
        if ( StringUtilsKt.isEmpty( fragmentClassName ) )
        {
            throw new IllegalStateException( "Simple modal activity launched without a fragment class name" );
        }

        try
        {
            // The class needs an accessible no-argument constructor; a class that is not a
            // Fragment fails the cast.
            return (Fragment) Class.forName( fragmentClassName ).newInstance();
        }
        catch ( Exception e )
        {
            // Every reflective or cast failure ends up here, with the class name in the message.
            throw new RuntimeException( "Failed to load fragment class: " + fragmentClassName );
        }
    }
}
