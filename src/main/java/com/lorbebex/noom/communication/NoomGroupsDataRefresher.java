/*
 * Fetches the member list of the user's current group from the groups API and stores it in the
 * group settings. The Completable form lets callers compose or await the refresh. The listener
 * form subscribes, observes on the Android main thread and calls the listener on both success and
 * error. Callers learn that the refresh ended but not whether it worked. A group id of zero or
 * below completes at once without a request.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.solveren.android.groups.GroupsApi;
import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.model.group.GroupMemberList;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.annotation.Nullable;

public class NoomGroupsDataRefresher {

    private final NoomGroupsSettings settings;
    private final Context context;

    public NoomGroupsDataRefresher(Context context) {
        this.context = context;
        this.settings = new NoomGroupsSettings(context);
    }

    public void refreshMemberList(@Nullable final GroupsDataRefreshListener listener) {
        refreshMemberList(NoomGroupsUtilities.getGroupId(this.context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGroupsDataRefreshComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (listener != null) {
                            listener.onGroupsDataRefreshComplete();
                        }
                    }
                });
    }

    public Completable refreshMemberList() {
        return refreshMemberList(NoomGroupsUtilities.getGroupId(this.context));
    }

    /**
     * Called on the main thread once per refresh started through the listener form.
     */
    public interface GroupsDataRefreshListener {
        void onGroupsDataRefreshComplete();
    }

    private Completable refreshMemberList(int groupId) {
        // A non-positive id is treated as no group: the result is an immediately completing
        // Completable, and the listener form still reports completion.
        if (groupId <= 0) {
            return Completable.complete();
        } else {
            return CoachBaseApi.groups().memberList(groupId, GroupsApi.DUMMY_BODY)
                    .flatMapCompletable(new Function<GroupMemberList, CompletableSource>() {
                        @Override
                        public CompletableSource apply(final GroupMemberList groupMemberList) {
                            // fromAction defers the write until the inner Completable is
                            // subscribed, which happens once the member list is emitted.
                            return Completable.fromAction(new Action() {
                                @Override
                                public void run() {
                                    settings.setGroupMemberList(groupMemberList);
                                }
                            });
                        }
                    });
        }
    }
}
