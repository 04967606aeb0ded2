/*
 * Hosts one child fragment at a time in a container view and lets a subclass choose which one. On
 * each resume the subclass names a fragment id, and the child is replaced only when that id
 * differs from the one last loaded or the container is empty. The chosen id survives recreation
 * through the saved state, and activity results are passed on to the child being shown. The
 * child-sets-title feature it declares is what FragmentUtils.hasFeature reports for it.
 */
package com.solveren.wlc.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.ui.base.FragmentUtils.FragmentFeature;
import com.solveren.wlc.ui.base.FragmentUtils.FragmentFeatureAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.R;

import java.util.EnumSet;
import java.util.Set;

public abstract class MultiModeFragment extends BaseFragment implements FragmentFeatureAccess {

	private static final String STATE_CURRENT_FRAGMENT_ID = "STATE_CURRENT_FRAGMENT_ID";

	protected FragmentContext fragmentContext;

	/**
	 * Id of the child last committed by onResume or read back from saved state; while it is null,
	 * onResume keeps whatever child the container already holds.
	 */
	private Integer currentFragmentId;

	/**
	 * A single set shared by every instance and returned as is by getFeatures.
	 */
	private static final Set<FragmentFeature> DEFAULT_FEATURES = EnumSet
			.of(FragmentFeature.CHILD_FRAGMENT_SET_TITLE);

	@Override
	public Set<FragmentFeature> getFeatures() {
		return DEFAULT_FEATURES;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only once a child id is known; the child in the container gets the
		// same request code, result code and data.
		if (currentFragmentId != null) {
			FragmentManager fm = getChildFragmentManager();
			Fragment fragment = fm.findFragmentById(R.id.multi_mode_fragment_container);
			if (fragment != null) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.multi_mode_fragment, container, false);
	}

	/** Returns the id of the fragment that should be displayed. */
	protected abstract int getFragmentIdToDisplay();

	/**
	 * Must return the fragment to show for an id produced by getFragmentIdToDisplay; onResume
	 * commits it into the container.
	 */
	protected abstract Fragment getFragmentForFragmentId(int fragmentId);

	@Override
	public void onResume() {
		super.onResume();

		FragmentManager fm = getChildFragmentManager();
		Fragment currentFragment = fm.findFragmentById(R.id.multi_mode_fragment_container);
		boolean hasFragment = (currentFragment != null);

		int fragmentIdToLoad = getFragmentIdToDisplay();
		// Keeps the current child when the container holds one and either no id is known yet or
		// the wanted id matches. For example, stored id 2 with wanted id 2 returns here, while
		// wanted id 3 replaces the child. An empty container always gets a fragment loaded.
		if (hasFragment && (currentFragmentId == null || fragmentIdToLoad == currentFragmentId)) {
			return;
		}

		Fragment fragmentToLoad = getFragmentForFragmentId(fragmentIdToLoad);

		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.multi_mode_fragment_container, fragmentToLoad);
		// commit only schedules the transaction, so the new child reaches the container later,
		// while currentFragmentId is updated at once.
		transaction.commit();

		currentFragmentId = fragmentIdToLoad;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// The id is written only once one is known, so a fragment that never loaded a child saves
		// no id.
		if (outState != null && currentFragmentId != null) {
			outState.putInt(STATE_CURRENT_FRAGMENT_ID, currentFragmentId);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		fragmentContext = new FragmentContext(this);
		fragmentContext.elevateActionBar();

		// Restoring the id here, before the next onResume, means a recreated fragment whose
		// container still holds the old child is replaced only when the wanted id has changed.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CURRENT_FRAGMENT_ID)) {
			currentFragmentId = savedInstanceState.getInt(STATE_CURRENT_FRAGMENT_ID);
		}
	}
}
