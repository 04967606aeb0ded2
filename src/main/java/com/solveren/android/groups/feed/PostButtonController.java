/*
 * Wires the add-post button in the given fragment's view so that a tap starts
 * GroupWritePostActivity. The constructor looks up the button and attaches the click listener in
 * one step.
 */
package com.solveren.android.groups.feed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class PostButtonController {

    private View button;
    private FragmentContext context;

	public PostButtonController(Fragment fragment) {
        context = new FragmentContext(fragment);
        button = context.findViewById(R.id.groups_add_post_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GroupWritePostActivity.class));
            }
        });
	}

}
