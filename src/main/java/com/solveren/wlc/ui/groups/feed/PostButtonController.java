/*
 * Wires the fragment's add-post button so that a tap logs a click event and opens the post-writing
 * screen with a new-post title. The button is looked up in the constructor, so the fragment's view
 * must already exist when this is built.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class PostButtonController
{

    private FragmentContext context;
    private final Fragment fragment;
    private View button;

    public PostButtonController(Fragment fragmentParam)
    {
        context = new FragmentContext(fragmentParam);
        button = context.findViewById(R.id.groups_add_post_button);
        fragment = fragmentParam;
        button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                NoomGroupsUtilities.sendEventToServer("feed_share_button_clicked");
                Intent intent = new Intent(context, GroupWritePostActivity.class);
                // The title is passed as the "TITLE" extra, taken from the fragment's resources.
                intent.putExtra("TITLE", fragment.getResources().getString(R.string.groups_new_post_title));
                context.startActivity(intent);
            }
        });
    }
}
