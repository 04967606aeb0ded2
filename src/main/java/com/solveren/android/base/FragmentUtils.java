/*
 * Static helpers for fragments hosted in support-library activities. They cover feature flags,
 * checking for direct children, detecting tablets, forwarding clicks and back presses to
 * listeners, moving saved state from a leftover fragment instance to a live one, and telling every
 * fragment in the tree that the activity is finishing. Click forwarding reads the id array that
 * FragmentBuilder stores under ARG_CLICK_LISTENER_RES_ID_ARRAY. The listener interfaces are
 * opt-in: each helper acts only when the activity or fragment implements the matching one.
 */
package com.solveren.android.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FragmentUtils {

   public static final String ARG_CLICK_LISTENER_RES_ID_ARRAY
         = "ARG_CLICK_LISTENER_RES_ID_ARRAY";

   public interface OnForwardedClickListener {
      void onClick(View v);
   }

   public interface OnActivityFinishListener {
      void onActivityFinish();
   }

   public interface OnActivityBackPressedListener {
      boolean onActivityBackPressed();
   }

   public interface FragmentFeatureAccess {
      Set<FragmentFeature> getFeatures();
   }

   public enum FragmentFeature {
      CHILD_FRAGMENT_SET_TITLE;
   }

   /**
    * A fragment that does not implement FragmentFeatureAccess has no features.
    */
   public static boolean hasFeature(Fragment fragment, FragmentFeature feature) {
      if (!(fragment instanceof FragmentFeatureAccess)) {
         return false;
      }

      return ((FragmentFeatureAccess) fragment)
            .getFeatures()
            .contains(feature);
   }

   /**
    * Only the fragment's direct children are checked; grandchildren are not searched. A null
    * parent gives false.
    */
   public static boolean isFragmentParentOf(Fragment fragment, Fragment childCandidate) {
      if (fragment == null) {
         return false;
      }

      List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();

      if (fragments == null || fragments.isEmpty()) {
         return false;
      }

      return fragments.contains(childCandidate);
   }

   /**
    * Masking out the size bits and comparing them with LARGE counts both large and xlarge screens
    * as tablets.
    */
   public static boolean isTablet(Context context) {
      return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
   }

   /**
    * Does nothing unless the hosting activity implements OnForwardedClickListener and the
    * fragment's arguments hold the id array. Ids that are not found under v are skipped, and every
    * view that is found shares a single listener that passes the clicked view to the activity.
    */
   public static void maybeAttachActivityForwardingOnClickListeners(@NonNull Fragment fragment, @NonNull View v) {
      final FragmentActivity activity = fragment.getActivity();

      if (!(activity instanceof OnForwardedClickListener)) {
         return;
      }

      Bundle arguments = fragment.getArguments();
      if (arguments == null || !arguments.containsKey(ARG_CLICK_LISTENER_RES_ID_ARRAY)) {
         return;
      }

      final OnForwardedClickListener targetListener = (OnForwardedClickListener) activity;
      final OnClickListener clickListener = new OnClickListener() {
         @Override
         public void onClick(View v) {
            targetListener.onClick(v);
         }
      };

      int[] resIdArray = arguments.getIntArray(ARG_CLICK_LISTENER_RES_ID_ARRAY);

      View viewToClick;
      for (int resId : resIdArray) {
         viewToClick = v.findViewById(resId);
         if (viewToClick != null) {
            viewToClick.setOnClickListener(clickListener);
         }
      }
   }

   /**
    * Returns false when the container holds no fragment or one that does not implement the
    * back-press interface, so the caller can fall back to the default handling. Otherwise it
    * returns the fragment's own answer.
    */
   public static boolean maybeForwardBackPressToFragment(FragmentActivity activity, int fragmentContainerResId) {
      Fragment fragment = activity
            .getSupportFragmentManager()
            .findFragmentById(fragmentContainerResId);

      if (fragment == null || !(fragment instanceof OnActivityBackPressedListener)) {
         return false;
      }

      return ((OnActivityBackPressedListener) fragment).onActivityBackPressed();
   }

   /**
    * Looks among the activity's fragments for another instance whose class is live's class or a
    * subclass of it. If there is exactly one, and it has saved state while live has none, that
    * state is applied to live through onViewStateRestored and the other instance is removed. For
    * example, two matching fragments, or a live fragment that already saves state, leave
    * everything unchanged.
    */
   public static void movedSavedInstanceStateFromDeadFragmentToLive(FragmentActivity activity, Fragment live) {
      if (live == null) {
         return;
      }

      Fragment savedFragment = null;

      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
         if (fragment != null
               && live.getClass().isAssignableFrom(fragment.getClass())
               && fragment != live) {
            if (savedFragment != null) {
               // Don't copy the savedInstanceState if there is more than one dead instance
               // of the same type as 'live'
               return;
            } else {
               savedFragment = fragment;
            }
         }
      }

      if (savedFragment == null) {
         return;
      }

      Bundle savedInstanceState = new Bundle();
      // State is captured by calling onSaveInstanceState into a fresh bundle; an empty result
      // means there is nothing to move.
      savedFragment.onSaveInstanceState(savedInstanceState);

      if (savedInstanceState.isEmpty()) {
         return;
      }

      Bundle liveSavedInstanceState = new Bundle();
      live.onSaveInstanceState(liveSavedInstanceState);

      if (!liveSavedInstanceState.isEmpty()) {
         return;
      }

      // Called directly with the captured bundle instead of going through the fragment manager's
      // restore path.
      live.onViewStateRestored(savedInstanceState);

      removeFragmentFromActivity(activity, savedFragment);
   }

   /**
    * Breadth-first walk over the activity's fragments and all their nested children, calling
    * onActivityFinish on each fragment that implements OnActivityFinishListener.
    */
   public static void notifyFragmentsOfActivityFinish(FragmentActivity activity) {
      LinkedList<Fragment> fragmentsToVisit = new LinkedList<>();
      List<Fragment> activityFragments = activity.getSupportFragmentManager().getFragments();
      if (activityFragments != null) {
         fragmentsToVisit.addAll(activityFragments);
      }

      Integer visited = Integer.getInteger("0");
      // An IdentityHashMap compares fragments by reference, so two fragments that are equal by
      // equals are still visited separately, while the same instance is notified only once.
      Map<Fragment, Integer> visitedFragments = new IdentityHashMap<>();

      while (!fragmentsToVisit.isEmpty()) {
         Fragment nextFragment = fragmentsToVisit.removeFirst();

         // Avoid visiting a fragment twice
         if (visitedFragments.containsKey(nextFragment)) {
            continue;
         }

         // Notify the fragment
         if (nextFragment instanceof OnActivityFinishListener) {
            ((OnActivityFinishListener) nextFragment).onActivityFinish();
         }

         // Enqueue the child fragments
         List<Fragment> nextFragmentChildFragments =
               nextFragment.getChildFragmentManager().getFragments();

         // Children are added to the back of the queue, so a fragment is notified before any of
         // its descendants.
         if (nextFragmentChildFragments != null && !nextFragmentChildFragments.isEmpty()) {
            fragmentsToVisit.addAll(nextFragmentChildFragments);
         }

         visitedFragments.put(nextFragment, visited);
      }

   }

   /**
    * Removes the fragment at once by running the pending transactions right after commit. commit
    * throws an IllegalStateException if the activity's state has already been saved.
    */
   public static void removeFragmentFromActivity(FragmentActivity activity, Fragment fragment) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();

      fragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit();

      fragmentManager.executePendingTransactions();
   }

}
