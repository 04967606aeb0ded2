/*
 * Fragment that shows the portion guide. onCreateView inflates the layout and creates the
 * FragmentContext. onViewCreated then asks PortionSizes for the list that matches the current
 * language and appends one PortionSizeListItem per entry to the container, in list order. The call
 * order matters because the rows are built with the context that onCreateView stored.
 */
package com.solveren.android.foodlogging.portionguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.foodlogging.R;

public class PortionSizeGuideFragment extends BaseFragment
{
    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new FragmentContext(PortionSizeGuideFragment.this);
        return inflater.inflate(R.layout.portion_size_guide_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout portionSizeListContainer = (LinearLayout) view.findViewById(R.id.portion_size_list_container);
        // Languages without their own list get the English list, so this loop never receives a
        // missing entry for an unknown language.
        for (PortionSize portionSize : PortionSizes.get(LocaleUtils.getCurrentLanguage())) {
            PortionSizeListItem listItem = new PortionSizeListItem(context, portionSize);
            portionSizeListContainer.addView(listItem);
        }
    }
}
