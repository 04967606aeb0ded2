/*
 * Lists the purchasable programs under a header row. The host activity supplies the prices and is
 * told which one was tapped.
 */
package com.solveren.wlc.upsell.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solveren.android.base.BaseListFragment;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

import java.util.List;

public class PurchaseListFragment extends BaseListFragment {
    public interface PurchaseListFragmentListener {
        List<Price> getCurrentPrices();
        void onProgramSelected(int index);
    }

    private FragmentContext context;
    private PurchaseListFragmentListener purchaseListFragmentListener;
    private PurchaseListProgramAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new FragmentContext(this);
        return inflater.inflate(R.layout.purchase_list_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Precondition: the host activity implements PurchaseListFragmentListener, or this cast
        // throws ClassCastException.
        purchaseListFragmentListener = (PurchaseListFragmentListener) getActivity();

        adapter = new PurchaseListProgramAdapter(context, purchaseListFragmentListener.getCurrentPrices());

        View headerView = context.getLayoutInflater().inflate(R.layout.purchase_list_header, null);
        // The header is added before setAdapter, the order that older ListView releases require.
        getListView().addHeaderView(headerView);
        getListView().setAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The header occupies list position 0, so taps on it are ignored and other positions shift
        // down by one; position 2 becomes price index 1.
        if (position == 0) return;

        purchaseListFragmentListener.onProgramSelected(position - 1);
    }
}
