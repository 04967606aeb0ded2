package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for fragment features, forwarded clicks and back presses, activity-finish
 * notification, and moving saved state between fragments.
 */
public class FragmentUtils {

	public interface OnActivityFinishListener {
		void onActivityFinish();
	}

	public interface OnActivityBackPressedListener {
		/**
		 * @return true if activity back press was consumed
		 */
		boolean onActivityBackPressed();
	}

	public interface FragmentFeatureAccess {
		Set<FragmentFeature> getFeatures();
	}

	/**
	 * Features a fragment can declare through {@link FragmentFeatureAccess#getFeatures()}.
	 */
	public enum FragmentFeature {
		/**
		 * The child fragment knows how to set the title.
		 */
		CHILD_FRAGMENT_SET_TITLE
	}

	/**
	 * This argument indicates that a fragment wants forwarded click
	 * events from its parent activity.
	 * <br/>
	 * <br/>
	 * To use this, a parent activity should implement {@link com.solveren.wlc.ui.base.FragmentUtils.OnForwardedClickListener}
	 * and the fragment should call
	 * {@link #maybeAttachActivityForwardingOnClickListeners(Fragment, View)} with its root view.
	 *
	 * Then, in the fragment, adding an arguments bundle like so:
	 * <br/>
	 * <br/>
	 * <pre>
	 * {@code
	 * FragmentBuilder builder = ...;
	 * int clickBackButtonId = R.id.back_button;
	 *
	 * Bundle args = new Bundle();
	 * args.putIntArray(ARG_CLICK_LISTENER_RES_ID_ARRAY, new int[] { clickBackButtonId });
	 * builder.setArguments(args);
	 * }
	 * </pre>
	 *
	 * <strong>Note:</strong> If the view id is defined by an {@code <included />} element
	 * then ensure that <strong>both</strong> ids match in the {@code <included />} element.
	 *
	 */
	public static final String ARG_CLICK_LISTENER_RES_ID_ARRAY = "ARG_CLICK_LISTENER_RES_ID_ARRAY";

	/**
	 * A null fragment or one that does not implement FragmentFeatureAccess counts as having no
	 * features, so the result is false.
	 */
	public static boolean hasFeature(Fragment fragment, FragmentFeature feature) {
		if (!(fragment instanceof FragmentFeatureAccess)) {
			return false;
		}

		FragmentFeatureAccess fragmentWithFeature = (FragmentFeatureAccess) fragment;
		return fragmentWithFeature.getFeatures().contains(feature);
	}

	/**
	 * Returns true if otherFragment is a child of fragment.
	 */
	public static boolean isFragmentParentOf(Fragment fragment, Fragment otherFragment) {
		if (fragment == null) {
			return false;
		}

		FragmentManager fragmentManager = fragment.getChildFragmentManager();
		List<Fragment> childFragments = fragmentManager.getFragments();
		// A null or empty child list both mean no children, so the result is false.
		if (childFragments == null || childFragments.isEmpty()) {
			return false;
		}

		return (childFragments.contains(otherFragment));
	}

	/**
	 * Hands a menu click to the activity's added fragments in turn, as the framework does for
	 * fragments with an options menu; true when one of them handled it.
	 */
	public static boolean forwardMenuItemClickToFragments(FragmentActivity activity, MenuItem item) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isAdded() && fragment.onOptionsItemSelected(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * On a tablet, starts the tablet screen with this activity's extras in place of the phone
	 * screen, finishes the phone one and answers true; elsewhere answers false.
	 */
	public static boolean maybeStartActivityOnTablet(Activity activity, Class<? extends Activity> tabletActivity) {
		if (!isTablet(activity)) {
			return false;
		}
		Intent intent = new Intent(activity, tabletActivity);
		if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
			intent.putExtras(activity.getIntent().getExtras());
		}
		activity.startActivity(intent);
		activity.finish();
		return true;
	}

	public static boolean isTablet(Context context) {
		// Masks out the screen size bits. Large and xlarge layouts count as a tablet; small and
		// normal layouts do not.
		return ((context.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	public interface OnForwardedClickListener {
		void onClick(View view);
	}

	/**
	 * Does nothing unless the host activity implements OnForwardedClickListener and the arguments
	 * hold ARG_CLICK_LISTENER_RES_ID_ARRAY. Ids not found under rootView are skipped. One listener
	 * instance is shared by all matched views.
	 */
	public static void maybeAttachActivityForwardingOnClickListeners(
			Fragment fragment, View rootView) {
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof OnForwardedClickListener)) {
			return;
		}

		Bundle args = fragment.getArguments();
		if (args == null || !args.containsKey(ARG_CLICK_LISTENER_RES_ID_ARRAY)) {
			return;
		}

		final OnForwardedClickListener activityClickListener =
				(OnForwardedClickListener) activity;

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activityClickListener.onClick(v);
			}
		};

		int[] idArray = args.getIntArray(ARG_CLICK_LISTENER_RES_ID_ARRAY);
		for (int id : idArray) {
			View view = rootView.findViewById(id);
			if (view != null) {
				view.setOnClickListener(listener);
			}
		}
	}

	/**
	 * Returns false when no fragment sits at viewId or it does not listen for back presses, so the
	 * caller should apply its own back handling.
	 */
	public static boolean maybeForwardBackPressToFragment(
			FragmentActivity activity, int viewId) {
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment fragment = manager.findFragmentById(viewId);
		if (fragment == null || !(fragment instanceof OnActivityBackPressedListener)) {
			return false;
		}

		OnActivityBackPressedListener listener = (OnActivityBackPressedListener) fragment;
		return listener.onActivityBackPressed();
	}

	/**
	 * Copies state from exactly one other fragment of the same class (or a subclass) into
	 * restoredFragment. This only happens when that other fragment saves non-empty state and
	 * restoredFragment saves none. The source fragment is then removed.
	 */
	public static void movedSavedInstanceStateFromDeadFragmentToLive(FragmentActivity activity,
			Fragment restoredFragment) {
		if (restoredFragment == null) {
			return;
		}

		Fragment fragmentWithData = null;
		FragmentManager fragmentManager = activity.getSupportFragmentManager();

		// Find the single other fragment that is an instance of the same class.
		// If there are multiple ones, bail as we can't be sure which one
		// to choose from.
		List<Fragment> fragments = fragmentManager.getFragments();
		for (Fragment fragment : fragments) {
			if (fragment == null) {
				continue;
			}

			// isAssignableFrom also matches subclasses. The identity check keeps restoredFragment
			// from matching itself.
			if ((restoredFragment.getClass().isAssignableFrom(fragment.getClass()) &&
					fragment != restoredFragment)) {
				if (fragmentWithData != null) {
					// Multiple dead fragments, move on.
					return;
				}

				fragmentWithData = fragment;
			}
		}

		if (fragmentWithData == null) {
			// Nothing to move out
			return;
		}

		Bundle bundleWithData = new Bundle();
		fragmentWithData.onSaveInstanceState(bundleWithData);

		if (bundleWithData.isEmpty()) {
			// The fragment we found had no data, bail.
			return;
		}

		Bundle restoredFragmentBundle = new Bundle();
		restoredFragment.onSaveInstanceState(restoredFragmentBundle);
		if (!restoredFragmentBundle.isEmpty()) {
			// The real fragment was restored properly, no use for these shenanigans
			return;
		}

		// The state is handed over before the source fragment is removed, because removal would
		// end its lifecycle.
		restoredFragment.onViewStateRestored(bundleWithData);
		removeFragmentFromActivity(activity, fragmentWithData);
	}

	public static void notifyFragmentsOfActivityFinish(FragmentActivity activity) {
		// Breadth-first walk over the whole fragment tree, including nested child fragments.
		Deque<Fragment> dequeue = new LinkedList<Fragment>();
		FragmentManager manager = activity.getSupportFragmentManager();
		List<Fragment> initialFrags = manager.getFragments();
		if (initialFrags != null) {
			dequeue.addAll(initialFrags);
		}

		// Visited fragments are tracked by identity rather than equals(), so each instance is
		// notified at most once even if listed twice. The map value is unused.
		Map<Fragment, Integer> visitedMap = new IdentityHashMap<Fragment, Integer>();

		while (!dequeue.isEmpty()) {
			Fragment fragment = dequeue.removeFirst();
			if (visitedMap.containsKey(fragment)) {
				continue;
			}

			if (fragment instanceof OnActivityFinishListener) {
				OnActivityFinishListener listener = (OnActivityFinishListener) fragment;
				listener.onActivityFinish();
			}

			manager = fragment.getChildFragmentManager();
			List<Fragment> childFrags = manager.getFragments();
			if (childFrags != null && !childFrags.isEmpty()) {
				dequeue.addAll(childFrags);
			}

			visitedMap.put(fragment, 0);
		}
	}

	public static void removeFragmentFromActivity(FragmentActivity activity, Fragment fragment) {
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.remove(fragment);
		transaction.commit();
		// Runs the removal right away, so the fragment is gone from the manager when this method
		// returns.
		fragmentManager.executePendingTransactions();
	}
}
