package app.wp3.generated;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wp3.databinding.FragmentHomeWallpaperBinding;
import com.wp3.screens.home.HomeWallpaperFragment;

import callback.Action2;
import checks.Checks;
import concurrency.TaskScope;
import continuation.ResumeHandle;
import failure.ResultChecks;
import suspendlambda.SuspendBlock;
import suspension.SuspendMarker;
import value.EmptyResult;

/**
 * Renders one HomeUiState into the home list. The binding and state are captured at creation, so
 * each run renders exactly that snapshot.
 */
public final class StateRenderCoroutine extends SuspendBlock implements Action2 {
    public final FragmentHomeWallpaperBinding binding;
    public final HomeWallpaperFragment fragment;
    public final HomeUiState state;

    public StateRenderCoroutine(HomeWallpaperFragment homeWallpaperFragment, FragmentHomeWallpaperBinding fragmentHomeWallpaperBinding, HomeUiState homeUiState, ResumeHandle continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
        this.binding = fragmentHomeWallpaperBinding;
        this.state = homeUiState;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // A fresh instance keeps the same fragment, binding and state, so restarting it renders
        // the same snapshot again.
        return new StateRenderCoroutine(this.fragment, this.binding, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateRenderCoroutine) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        EpoxyRecyclerView epoxyRecyclerView = this.binding.epoxyRecyclerView;
        // The recycler view must be present in the binding before any rendering is queued.
        Checks.requireValue(epoxyRecyclerView, "epoxyRecyclerView");
        HomeWallpaperFragment fragment = this.fragment;
        fragment.getClass();
        HomeUiState homeUiState = this.state;
        Checks.requireParam(homeUiState, "state");
        // Passes the view, fragment and state to HomeRenderTask in mode 0.
        epoxyRecyclerView.e(new HomeRenderTask(epoxyRecyclerView, fragment, homeUiState, 0));
        return EmptyResult.INSTANCE;
    }
}
