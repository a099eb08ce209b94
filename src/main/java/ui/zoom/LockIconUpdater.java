/*
 * A coroutine lambda that redraws the zoom screen's controls for each ZoomScreenState it receives.
 * invoke builds a fresh instance through create, which stores the state, and then runs
 * invokeSuspend directly. The body never suspends, so every state is applied synchronously. The
 * lock button is selected in the locked state, and views are shown or hidden by which state class
 * they belong to. In the locked state, the swipe-up hint and the lock-screen container also follow
 * the isInitial flag.
 */
package ui.zoom;

import android.view.View;

import com.wp3.databinding.FragmentZoomWallpaperBinding;

import java.util.List;
import java.util.Map;
import java.util.Set;

import collect.ActivityUtils;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;




import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;

// 锁图标更新协程，每次状态改变时回调
public final class LockIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every instance made through create, so all updates act on the same views.
     */
    public final FragmentZoomWallpaperBinding binding;
    /**
     * The state this instance applies. create sets it, and each call gets its own instance.
     */
    public Object lastState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockIconUpdater updater = (LockIconUpdater) create((ZoomScreenState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        ZoomScreenState state = (ZoomScreenState) this.lastState;
        // Maps each state class to the views that belong to it. NormalScreenState shows the icon
        // list, and LockedState shows the lock icon, time and day.
        Pair[] pairs = new Pair[2];
        FragmentZoomWallpaperBinding binding = this.binding;
        View ivGoToLock = binding.ivGoToLock;
        boolean isLocked = state instanceof LockedState;
        ivGoToLock.setSelected(isLocked);
        Class<NormalScreenState> normalClass = NormalScreenState.class;
        List normalViews = CollectionsKt.listOf(binding.ivIconList);
        pairs[0] = new Pair(normalClass, normalViews);
        Class<LockedState> lockedClass = LockedState.class;
        List lockedViews = ArraysKt.asList(new View[]{binding.ivLock, binding.tvTime, binding.tvDay});
        pairs[1] = new Pair(lockedClass, lockedViews);

        // Each view is shown only while the state is of the class it is grouped under
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(pairs).entrySet()) {
            Class key = (Class) entry.getKey();
            for (View view : (List<View>) entry.getValue()) {
                ActivityUtils.setVisible(view, key.isInstance(state));
            }
        }

        // The swipe hint and the lock-screen container are visible only for a LockedState with
        // isInitial true. In the normal state they are left as they were, because only the locked
        // branch touches them.
        if (isLocked) {
            for (View view : (List<View>) ArraysKt.asList(new View[]{binding.ivSwipeUp, binding.tvSwipeUp, binding.clLockScreen})) {
                ActivityUtils.setVisible(view, ((LockedState) state).isInitial);
            }
        } else if (!(state instanceof NormalScreenState)) {
            // Any subclass other than the two handled here is rejected with an exception.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }

    public LockIconUpdater(FragmentZoomWallpaperBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        LockIconUpdater updater = new LockIconUpdater(this.binding, completion);
        updater.lastState = state;
        return updater;
    }
}
