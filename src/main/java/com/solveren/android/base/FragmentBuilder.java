/*
 * Collects fragment arguments in a Bundle through chained calls, then creates a fragment of a
 * given class with that bundle as its arguments. Extras can be copied from a Bundle or an Intent,
 * single values can be put or removed, and click-forwarding ids are appended under the key
 * FragmentUtils reads back. A later put under the same key overwrites an earlier one.
 */
package com.solveren.android.base;

import static com.solveren.android.base.FragmentUtils.ARG_CLICK_LISTENER_RES_ID_ARRAY;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Arrays;

public class FragmentBuilder {

   /**
    * Extra key whose presence the return-to-trainer logic checks; clearReturnToTrainerFlag removes
    * it.
    */
   public static final String SHOULD_RETURN_TO_TRAINER_EXTRA = "RETURN_DIRECTLY";
   private Bundle bundle = new Bundle();

   /**
    * A null bundle is ignored. Otherwise every entry is copied, overwriting any existing keys with
    * the same name.
    */
   public FragmentBuilder addAll(Bundle bundle) {
      if (bundle != null) {
         this.bundle.putAll(bundle);
      }

      return this;
   }

   public FragmentBuilder addAll(Intent intent) {
      if (intent != null) {
         // An intent without extras gives a null bundle, which the overload above skips.
         return addAll(intent.getExtras());
      }

      return this;
   }

   /**
    * Shortcut that gives a new fragment all of the activity's intent extras as its arguments.
    */
   public static <T extends Fragment> T getFragmentFromActivity(final Class<T> clazz,
                                                               final Activity forActivity) {

      return new FragmentBuilder()
            .addAll(forActivity.getIntent())
            .getFragment(clazz);
   }

   public static void requestClickForwarding(@NonNull Bundle bundle,
                                             @IdRes int... clickListenerResIds) {
      final int[] finalResIds;
      // When ids are already stored, the new ids are appended after them. For example, existing
      // {10, 20} plus new {30} becomes {10, 20, 30}: copyOf pads the array to length 3, and the
      // loop fills index 2 from the new ids starting at 0.
      if (bundle.containsKey(ARG_CLICK_LISTENER_RES_ID_ARRAY)) {
         final int[] existingResIds = bundle.getIntArray(ARG_CLICK_LISTENER_RES_ID_ARRAY);

         finalResIds = Arrays.copyOf(existingResIds, clickListenerResIds.length + existingResIds.length);
         for (int i = existingResIds.length, j = 0; i < finalResIds.length; i++, j++) {
            finalResIds[i] = clickListenerResIds[j];
         }
      } else {
         // With no earlier entry, the varargs array is stored as it is.
         finalResIds = clickListenerResIds;
      }

      bundle.putIntArray(ARG_CLICK_LISTENER_RES_ID_ARRAY, finalResIds);
   }

   public FragmentBuilder addBoolean(String name, boolean value) {
      bundle.putBoolean(name, value);

      return this;
   }

   public FragmentBuilder addInt(String name, int value) {
      bundle.putInt(name, value);

      return this;
   }

   public FragmentBuilder addSerializable(String name, Serializable value) {
      bundle.putSerializable(name, value);

      return this;
   }

   public FragmentBuilder addString(String name, String value) {
      bundle.putString(name, value);

      return this;
   }

   public FragmentBuilder clearReturnToTrainerFlag() {
      this.bundle.remove(SHOULD_RETURN_TO_TRAINER_EXTRA);

      return this;
   }

   /**
    * Needs a public no-argument constructor on clazz. Any reflection failure is rethrown as an
    * unchecked RuntimeException that wraps the cause.
    */
   public <T extends Fragment> T getFragment(Class<T> clazz) {
      try {
         T fragment = clazz.newInstance();
         fragment.setArguments(bundle);

         return fragment;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public FragmentBuilder removeExtra(String name) {
      this.bundle.remove(name);

      return this;
   }

   /**
    * Uses the same append rule as requestClickForwarding, so repeated calls add to the list of
    * ids.
    */
   public FragmentBuilder requestClickEventForwarding(@IdRes int... clickListenerResIds) {
      requestClickForwarding(bundle, clickListenerResIds);

      return this;
   }

}
