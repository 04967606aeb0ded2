/*
 * Shows a fragment supplied by a subclass inside a card laid over a full-screen content view.
 * onCreate inflates the layout and looks up the two views. It then sizes and positions the card,
 * inserts the fragment with the intent extras as its arguments, and finally lets a click on the
 * outer view close the screen through onCloseClicked. Subclasses provide getFragment and may
 * override getFloatingCardGravity and onCloseClicked.
 */
package com.solveren.wlc.ui.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.resources.R;

/**
 * An activity whose UI looks like a fragment floating above the previous activity. It exposes getFragment()
 * to provide the floating fragment, in the same way as a normal BaseFragmentActivity.
 */
public abstract class FloatingCardActivity extends BaseFragmentActivity
{
    private View contentView;
    private View floatingView;

    /**
     * May return null, in which case no fragment is added and the card stays empty.
     */
    protected abstract Fragment getFragment();

    protected void onCloseClicked()
    {
        finish(); // Default behavior of "click to close" is to end the activity
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floating_card_activity);

        // Both views must be found before the adjust methods run, because those methods rewrite
        // floatingView's layout parameters.
        contentView = findViewById(R.id.floating_card_main);
        floatingView = findViewById(R.id.floating_card_inner);
        adjustContentWidthForTablets();
        adjustFloatingCardGravity();

        Fragment fragment = getFragment();
        if (fragment != null)
        {
            addFragmentToContentView(fragment);
        }

        addCloseListener();
    }

    private void adjustContentWidthForTablets()
    {
        if (FragmentUtils.isTablet(this))
        {
            ViewGroup.LayoutParams existingLayoutParams = floatingView.getLayoutParams();
            // getDimension returns pixels as a float; the cast drops any fraction, so 480.7
            // becomes 480.
            int widthAllowedForTablets = (int)getResources().getDimension(R.dimen.content_width);
            existingLayoutParams.width = widthAllowedForTablets;
            floatingView.setLayoutParams(existingLayoutParams);
        }
    }

    private void addFragmentToContentView(Fragment fragment)
    {
        // An empty Bundle stands in for missing extras, so the fragment never gets null arguments
        // from here.
        Bundle extras = getIntent().getExtras();
        if (extras == null)
        {
            extras = new Bundle();
        }

        fragment.setArguments(extras);
        // replace swaps out any fragment already in the container, including one the fragment
        // manager restored when the activity was recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.floating_card_fragment_container, fragment).commit();
    }

    private void addCloseListener()
    {
        // The close listener sits on the outer content view, not on the card view.
        contentView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCloseClicked();
            }
        });
    }

    protected int getFloatingCardGravity()
    {
        // Subclasses may return TOP or CENTER; any other value is turned into BOTTOM by
        // adjustFloatingCardGravity.
        return Gravity.BOTTOM;
    }

    private void adjustFloatingCardGravity()
    {
        int gravity = getFloatingCardGravity();
        switch (gravity)
        {
            case Gravity.BOTTOM:
            case Gravity.TOP:
            case Gravity.CENTER:
                break;
            // any other value defaults to BOTTOM
            default:
                gravity = Gravity.BOTTOM;
                break;
        }

        // The cast requires the card's parent to be a FrameLayout in floating_card_activity.
        FrameLayout.LayoutParams existingLayoutParams = (FrameLayout.LayoutParams)floatingView.getLayoutParams();
        // CENTER_HORIZONTAL is OR-ed in, so BOTTOM becomes bottom-centre and TOP becomes
        // top-centre. For CENTER it changes nothing, since CENTER already includes horizontal
        // centring.
        existingLayoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        floatingView.setLayoutParams(existingLayoutParams);
    }
}
