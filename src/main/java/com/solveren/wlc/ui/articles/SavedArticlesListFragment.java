/*
 * Lists the user's saved articles and opens one when tapped. onViewCreated must run before the
 * other callbacks: it creates the FragmentContext, the adapter, both repositories and the footer,
 * and subscribes the toolbar icon to nav-bar badges. While resumed, the fragment observes the
 * saved-article repo and reloads the adapter on any insert, update or removal; onPause unregisters
 * it. A tap looks up the latest matching web task, logs analytics, and starts the intent built by
 * SavedArticleDecorator, adding a flag read from parameters.
 */
package com.solveren.wlc.ui.articles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.base.BaseListFragment;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.article.SavedArticleRepo;
import com.solveren.article.SavedArticlesObserver;
import com.solveren.parameters.BooleanParameterKey;
import com.solveren.program.navbar.NavBarItemRepoKt;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.shared.savedarticles.model.SavedArticle;
import com.solveren.ui.NavDrawerAware;
import com.solveren.ui.util.ToolbarExtensionsKt;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.RxExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.savedarticles.SavedArticlesListAdapter;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.decorator.SavedArticleDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskWrappingTaskDecorator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import javax.annotation.Nonnull;

public class SavedArticlesListFragment extends BaseListFragment
        implements AdapterView.OnItemClickListener, SavedArticlesObserver {

    /**
     * When the parameter has no value it defaults to true, so opened articles get
     * preventUrlLoading set unless the parameter says otherwise.
     */
    private static final BooleanParameterKey PREVENT_URL_LOADING_KEY =
            new BooleanParameterKey("preventUrlLoadingForSavedArticles", true);

    private SavedArticlesListAdapter adapter;
    private FragmentContext context;
    private SavedArticleRepo savedArticleRepo;
    private TaskRepo taskRepo;
    /**
     * Holds subscriptions tied to the view's lifetime. It is cleared rather than disposed in
     * onDestroyView, so it can accept new subscriptions if the view is created again.
     */
    private final CompositeDisposable viewBoundDisposableBag = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Open and close events are logged in onCreate and onDestroy, so they follow the
        // fragment's lifetime, not each recreation of its view.
        LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.SAVED_ARTICLE_LIST_OPENED.eventName)
                .track();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.saved_articles_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.SAVED_ARTICLE_LIST_CLOSED.eventName)
                .track();
    }

    @Override
    public void onDestroyView() {
        viewBoundDisposableBag.clear();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item ends the tap with no analytics event and no navigation.
        SavedArticle savedArticle = adapter.getItem(position);
        if (savedArticle == null) {
            return;
        }

        final LocalDate today = ContextExtensionsKt.serviceLocator(context).clock().getDate();
        // The lookup searches before tomorrow so that a task dated today still falls before the
        // bound.
        final LocalDate tomorrow = today.plus(1, ChronoUnit.DAYS);

        final double nothingCompletedOffset = 0.0d;
        // This call blocks. onItemClick runs on the main thread, so the UI waits until the
        // repository returns.
        TaskWrappingTaskDecorator taskDecoratorReceived =
                taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                        savedArticle.contentId,
                        tomorrow,
                        nothingCompletedOffset);

        // When no task matches, null is passed on to the decorator. A non-null result is cast to
        // WebTask, so any other wrapped task type would throw ClassCastException.
        WebTask webTaskForSavedArticle =
                taskDecoratorReceived != null ? (WebTask) taskDecoratorReceived.getTask() : null;
        LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.SAVED_ARTICLE_TAPPED.eventName)
                .property("contentId", savedArticle.contentId)
                .property("taskTitle", savedArticle.title)
                .track();

        final SavedArticleDecorator savedArticleDecorator =
                new SavedArticleDecorator(savedArticle, webTaskForSavedArticle, context);

        final Intent intent = savedArticleDecorator.getActionIntent();
        // The parameter is read on each tap, so a change in its value applies from the next tap
        // onward.
        intent.putExtra("preventUrlLoading", shouldPreventUrlLoading());
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so repo changes reload the list only while the
        // fragment is resumed.
        savedArticleRepo.removeSavedArticlesObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        context.setTitle(R.string.home_tab_saved_articles_title);
        context.showContent(true);

        // Reloads once on resume to pick up changes made while the observer was unregistered.
        adapter.reloadData();

        savedArticleRepo.addSavedArticlesObserver(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, not in onCreate. The adapter, repositories and click handling all use it,
        // so those fields stay null until the view exists.
        context = new FragmentContext(this);

        // The list layout in this fragment has a Material-style Toolbar, so hide the ActionBar.
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Inside a NavDrawerAware activity the navigation button opens the drawer; in any other
        // activity it finishes that activity.
        toolbar.setNavigationOnClickListener(clickedView -> {
            if (requireActivity() instanceof NavDrawerAware) {
                ((NavDrawerAware) requireActivity()).openNavDrawer();
            } else {
                requireActivity().finish();
            }
        });

        adapter = new SavedArticlesListAdapter(context);
        setListAdapter(adapter);

        savedArticleRepo = ContextExtensionsKt.serviceLocator(context).savedArticleRepo();
        taskRepo = ContextExtensionsKt.serviceLocator(context).taskRepo();

        ListView listView = getListView();
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View savedArticlesFooterLayout =
                inflater.inflate(R.layout.saved_articles_footer_layout, null);
        // The footer becomes an extra list row after the articles, and the click listener is
        // attached to the whole list.
        listView.addFooterView(savedArticlesFooterLayout);
        listView.setOnItemClickListener(this);

        // Badge changes update the toolbar's navigation icon on the main thread. Errors go to the
        // shared onErrorCrashlytics handler. The subscription sits in the view-bound bag, so it
        // ends in onDestroyView.
        viewBoundDisposableBag.add(NavBarItemRepoKt.hasAnyBadgesObservable(
                        ContextExtensionsKt.serviceLocator(context).menuItemRepo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasNewContent -> ToolbarExtensionsKt.setCompassNavigationIcon(toolbar, hasNewContent, getActivity()),
                        RxExtensionsKt.getOnErrorCrashlytics()::invoke));

        setHasOptionsMenu(false);
    }

    private Boolean shouldPreventUrlLoading() {
        return ContextExtensionsKt.serviceLocator(context).parameters().getWithDefault(PREVENT_URL_LOADING_KEY);
    }

    @Override
    public void onArticleInsertOrUpdate(@Nonnull SavedArticle savedArticle) {
        // Both change events reload the whole list instead of updating the single article passed
        // in.
        adapter.reloadData();
    }

    @Override
    public void onArticleRemove(@Nonnull SavedArticle savedArticle) {
        adapter.reloadData();
    }


}
