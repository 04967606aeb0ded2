/*
 * Backs a list view with saved articles that an asynchronous loader task supplies. reloadData
 * shows the loading view and starts a new task, replacing any task still running. The task then
 * calls onSavedArticlesLoaded with the list, which stores it, refreshes the rows and hides the
 * loading view. Until the first load finishes, the adapter reports no rows, and each row shows an
 * article title with its uuid as the view tag.
 */
package com.lorbebex.noom.savedarticles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solveren.common.ui.R;
import com.solveren.shared.savedarticles.model.SavedArticle;
import com.solveren.wlc.ui.common.FragmentContext;

import java.util.List;

public class SavedArticlesListAdapter extends BaseAdapter implements
        SavedArticlesListAdapterLoaderTask.OnSavedArticlesListLoadedListener {
    private SavedArticlesListAdapterLoaderTask loaderTask;
    private FragmentContext context;
    private final LayoutInflater inflater;
    private List<? extends SavedArticle> savedArticles;
    private View loadingView;

    public SavedArticlesListAdapter(FragmentContext context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = context.getRootView().findViewById(R.id.loading_view_switcher);
        savedArticles = null;
    }

    @Override
    public int getCount() {
        // The list stays null until the first load arrives, so the list view sees zero rows before
        // then.
        return savedArticles == null ? 0 : savedArticles.size();
    }

    @Override
    public SavedArticle getItem(int position) {
        // A position outside the loaded list yields null instead of an exception.
        try {
            return savedArticles.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so a row is inflated only when there is none to reuse;
        // attachToRoot is false because the list view attaches the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(com.lorbebex.noom.R.layout.saved_articles_row_layout, parent, false);
        }

        SavedArticle savedArticle = getItem(position);
        // The uuid on the row lets anything holding only the row view find out which article it
        // shows.
        convertView.setTag(savedArticle.uuid);

        TextView articleTitle = convertView.findViewById(com.lorbebex.noom.R.id.saved_articles_row_title);
        articleTitle.setText(savedArticle.title);

        return convertView;
    }

    @Override
    public void onSavedArticlesLoaded(@NonNull List<? extends SavedArticle> savedArticles) {
        this.savedArticles = savedArticles;
        // The rows are refreshed before the loading view is hidden, so the list already shows the
        // data when it appears.
        SavedArticlesListAdapter.this.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
        // Clearing the finished task means the next reloadData has nothing to cancel.
        loaderTask = null;
    }

    public void reloadData() {
        // Disconnecting the old task's listener keeps a stale result from overwriting the list
        // that the new task will deliver.
        if (loaderTask != null) {
            loaderTask.disconnectOnLoadedListenerAndCancelTask();
        }
        loadingView.setVisibility(View.VISIBLE);
        loaderTask = new SavedArticlesListAdapterLoaderTask(context, this);
        loaderTask.load();
    }
}
