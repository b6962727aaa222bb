package app.group.callback;

import com.solrilix.dralerel.ghost.ui.InvitationChatActivity;

import im.callback.RecentChatListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToListSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the invite candidate list from recent chats.
 */
public final class InviteListCallback implements RecentChatListener {
    public final InvitationChatActivity activity;

    public InviteListCallback(InvitationChatActivity invitationChatActivity) {
        this.activity = invitationChatActivity;
    }

    // Keeps the P2P chats, maps them to MemberBean items, collects them into a list
    // and hands that list to InviteListConsumer on the main thread.
    @Override
    public final void onInviteListLoaded(List list) {
        InvitationChatActivity invitationChatActivity = this.activity;
        int unsetState = InvitationChatActivity.UNSET_STATE;
        Intrinsics.checkNotNullParameter(invitationChatActivity, "this$0");
        // The source list is iterated on the scheduler given to h. The result is delivered on the
        // main thread through SingleObserveOn.
        Observable source = new ObservableFromIterable<>(list).h(Schedulers.a_4);
        P2PChatFilter filter = P2PChatFilter.INSTANCE;
        RecentChatToItemMapper mapper = RecentChatToItemMapper.INSTANCE;
        // 16 is only the starting capacity of the result ArrayList, not a limit. Lists larger than
        // 16 still grow as needed.
        ObjectHelper.verifyPositive(16, "capacityHint");
        Scheduler mainThread = AndroidSchedulers.mainThread();
        InviteListConsumer onSuccess = new InviteListConsumer(invitationChatActivity);
        Consumer onError = Functions.ON_ERROR_MISSING;
        // With ON_ERROR_MISSING, a failure in the chain is not sent to InviteListConsumer, so the
        // screen keeps its old list.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        try {
            SingleObserveOn.ObserveOnSingleObserver observeOnObserver = new SingleObserveOn.ObserveOnSingleObserver<>(observer, mainThread);
            try {
                ArrayList collection;
                try {
                    collection = new ArrayList<>(16);
                    Throwable terminated = ExceptionHelper.TERMINATED;
                } catch (Throwable e) {
                    f.b.a.a.d_2.l(e);
                    EmptyDisposable.error(e, observeOnObserver);
                    return;
                }
                // The chain is wired by hand from the inside out: filter, then map, then collect
                // to list, then observe on the main thread, then the consumer.
                ObservableToListSingle.ToListObserver toListObserver = new ObservableToListSingle.ToListObserver<>(observeOnObserver, collection);
                try {
                    ObservableMap.MapObserver mapObserver = new ObservableMap.MapObserver<>(toListObserver, mapper);
                    try {
                        // The filter runs before the mapper, so system accounts and non-P2P chats
                        // never become MemberBean items.
                        source.subscribe(new ObservableFilter.FilterObserver<>(mapObserver, filter));
                    } catch (NullPointerException e) {
                        // A NullPointerException is rethrown as is. Any other Throwable goes to
                        // RxJavaPlugins and is wrapped in an NPE, because this subscribe path may
                        // only throw NPE.
                        throw e;
                    } catch (Throwable e) {
                        f.b.a.a.d_2.l(e);
                        RxJavaPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    f.b.a.a.d_2.l(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                f.b.a.a.d_2.l(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f.b.a.a.d_2.l(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
