/*
 * One class stands in for several unrelated callbacks. It stores up to three untyped values plus a
 * kind code, and whichever interface method is invoked casts those values to the types that
 * callback expects and forwards them to a static helper or another object. Only onComplete and
 * then branch on the kind; the other methods ignore it. The creator must fill first, second and
 * third to match the callback the instance will be handed to, otherwise the casts fail with
 * ClassCastException at call time.
 */
package dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import coil.compose.f;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.lanvora.headlines.v2.data.cache.room.dao.DaoActionFunction;
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdLayoutType;
import com.lanvora.headlines.v2.features.inappreview.ActivityFinisherAction;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.InAppReviewPositiveAction;
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.mockito.plugins.MemberAccessor;

import timber.log.Timber;

public final class CallbackDispatcher implements MemberAccessor.ConstructionDispatcher, ListenerSet.Event, Continuation, OnSuccessListener, NativeAd.OnNativeAdLoadedListener, OnCompleteListener, SynchronizationGuard.CriticalSection {
    /**
     * Chooses the branch: 6 in onComplete and 2 in then, while any other value falls to the
     * default branch in both.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Sets kind 1 and fills the slots in the order c reads them: event time, media load data, then
     * exception.
     */
    public CallbackDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.kind = 1;
        this.first = eventTime;
        this.second = mediaLoadData;
        this.third = iOException;
    }

    @Override
    public Object b() throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Forwards the constructor in second and the argument array in third to the accessor in
        // first; its checked exceptions propagate to the caller.
        return ((MemberAccessor) this.first).e((Constructor) this.second, (Object[]) this.third);
    }

    /**
     * Passes the stored event time, load data and exception to the given listener's o.
     */
    @Override
    public void c(Object obj) {
        ((AnalyticsListener) obj).o((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (IOException) this.third);
    }

    @Override
    public void d(zzbsh ad) {
        Timber.Forest forest = Timber.Forest;
        // Logs the layout type from first, the string from second and the ad, then passes the ad
        // on to the c method of the object in third.
        forest.o("GoogleNativeAd");
        forest.a("Ad callback - (" + ((GoogleAdLayoutType) this.first) + ") [" + ((String) this.second) + "]: " + ad);
        ((f) this.third).c(ad);
    }

    @Override
    public Object l() {
        // The helper's result is not used, so the section returns null.
        EventInternal eventInternal = (EventInternal) this.third;
        DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, eventInternal);
        return null;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 6 expects a positive action in second and a DAO function in third. Every other
            // kind expects a String in second and a finisher in third, and goes to
            // onReviewFlowLaunched.
            case 6:
                InAppReviewPositiveAction inAppReviewPositiveAction = (InAppReviewPositiveAction) this.second;
                InAppReviewLibManagerImpl.onReviewInfoRequested((InAppReviewLibManagerImpl) this.first, inAppReviewPositiveAction, (DaoActionFunction) this.third, task);
                return;
            default:
                InAppReviewLibManagerImpl.onReviewFlowLaunched((InAppReviewLibManagerImpl) this.first, (String) this.second, (ActivityFinisherAction) this.third, task);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.third;
        ConfigContainer configContainer = (ConfigContainer) obj;
        // Forwards the handler in first, the task in second and the subscriber in third to the
        // static helper a.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, rolloutsStateSubscriber);
    }

    @Override
    public Object then(Task task) {
        return switch (this.kind) {
            case 2 -> {
                // Three outcomes. When q() is true, m()'s value goes to the completion source's e;
                // otherwise a non-null l() goes to d; otherwise getAndSet decides. It returns the
                // old flag, so the first such call only sets it, and a later call finds true and
                // calls a() on the token source. Every branch returns Tasks.e(null).
                boolean successful = task.q();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                if (successful) {
                    taskCompletionSource.e(task.m());
                } else if (task.l() != null) {
                    taskCompletionSource.d(task.l());
                } else if (((AtomicBoolean) this.second).getAndSet(true)) {
                    ((CancellationTokenSource) this.third).a();
                }
                yield Tasks.e(null);
            }
            default -> {
                // The default kind forwards the instance in first and the tasks in second and
                // third to FirebaseRemoteConfig.d, and returns its result.
                Task task2 = (Task) this.third;
                yield FirebaseRemoteConfig.d((FirebaseRemoteConfig) this.first, (Task) this.second, task2);
            }
        };
    }
}
