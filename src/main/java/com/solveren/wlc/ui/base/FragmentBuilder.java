package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Utility class for building fragments with the essential arguments in a single expression.
 */
public class FragmentBuilder {
    /**
     * getFragment hands over this Bundle itself. Fragments built from one builder share it, and
     * later add calls alter their arguments.
     */
    private Bundle bundle;

    public FragmentBuilder() {
        this.bundle = new Bundle();
    }

    /**
     * Convenience method that calls getFragment(fragCls) with activity.getIntent
     */
    public static <T extends Fragment> T getFragmentFromActivity(
            Class<T> fragCls,
            Activity activity)
    {
        // A null intent or missing extras yield a fragment with empty arguments.
        return new FragmentBuilder().addAll(activity.getIntent()).getFragment(fragCls);
    }

    /**
     * Request that click events be forwarded from this fragment.
     *
     * If ids were already requested, the new ones are appended after them.
     */
    public static void requestClickForwarding(Bundle fragmentBundle, int... viewIds) {
        // New ids are appended without de-duplication. For example, existing {1, 2} plus {2, 3}
        // gives {1, 2, 2, 3}.
        if (fragmentBundle.containsKey("ARG_CLICK_LISTENER_RES_ID_ARRAY")) {
            int[] existingViewIds = fragmentBundle.getIntArray("ARG_CLICK_LISTENER_RES_ID_ARRAY");
            // copyOf pads the tail with zeros, and the loop overwrites that tail with the new ids.
            int[] newViewIds = Arrays.copyOf(existingViewIds, viewIds.length + existingViewIds.length);
            for (int i = existingViewIds.length, j = 0; i < newViewIds.length; i++, j++) {
             newViewIds[i] = viewIds[j];
            }
            viewIds = newViewIds;
        }
        fragmentBundle.putIntArray("ARG_CLICK_LISTENER_RES_ID_ARRAY", viewIds);
    }

    public FragmentBuilder addAll(Intent fromIntent) {
        if( fromIntent != null ) {
            return addAll(fromIntent.getExtras());
        } else {
            return this;
        }
    }

    public FragmentBuilder addAll(Bundle bundleToCopyFrom) {
        // A null bundle is ignored. putAll overwrites keys that are already present.
        if( bundleToCopyFrom != null ) {
            this.bundle.putAll(bundleToCopyFrom);
        }
        return this;
    }

    public FragmentBuilder addBoolean(String KEY, boolean value) {
        bundle.putBoolean(KEY, value);
        return this;
    }

    public FragmentBuilder addInt(String KEY, int value) {
        bundle.putInt(KEY, value);
        return this;
    }

    public FragmentBuilder addLong(String KEY, long value) {
        bundle.putLong(KEY, value);
        return this;
    }

    public FragmentBuilder addSerializable(String KEY, Serializable value) {
        bundle.putSerializable(KEY, value);
        return this;
    }

    public FragmentBuilder addString(String KEY, String value) {
        bundle.putString(KEY, value);
        return this;
    }

    /**
     * The preferred way to remove the ReturnToTrainer flag.
     */
    public FragmentBuilder clearReturnToTrainerFlag() {
        // NoomCoachFlowUtils clears an Intent; the builder holds a Bundle, so the same extra
        // ("RETURN_DIRECTLY", as NoomLauncher spells it) is removed here.
        bundle.remove("RETURN_DIRECTLY");
        return this;
    }

    public <T extends Fragment> T getFragment(Class<T> fragCls) {
        try {
            // fragCls needs a public no-argument constructor. Any failure is rethrown unchecked,
            // and the cast cannot fail because the instance comes from fragCls.
            Fragment frag = fragCls.newInstance();
            frag.setArguments(bundle);
            return (T)frag;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public FragmentBuilder removeExtra(String key) {
        this.bundle.remove(key);
        return this;
    }

    public FragmentBuilder requestClickEventForwarding(int... viewIds) {
        requestClickForwarding(this.bundle, viewIds);
        return this;
    }
}
