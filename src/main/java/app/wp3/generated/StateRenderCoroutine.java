/*
 * Coroutine body that redraws the home screen's Epoxy list for one HomeUiState. It captures the
 * fragment, its view binding and the state, and when it runs it hands the binding's
 * EpoxyRecyclerView a DispatchLambda in mode 0, built from the view, fragment and state, through
 * withModels. create copies the three captured values into a new instance, and invoke returns that
 * instance's invokeSuspend result.
 */
package app.wp3.generated;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wp3.databinding.FragmentHomeWallpaperBinding;
import com.wp3.screens.home.HomeWallpaperFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentHomeWallpaperBinding binding;
    public final HomeWallpaperFragment fragment;
    public final HomeUiState state;

    public StateRenderCoroutine(HomeWallpaperFragment homeWallpaperFragment, FragmentHomeWallpaperBinding fragmentHomeWallpaperBinding, HomeUiState homeUiState, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
        this.binding = fragmentHomeWallpaperBinding;
        this.state = homeUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateRenderCoroutine(this.fragment, this.binding, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateRenderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpoxyRecyclerView epoxyRecyclerView = this.binding.epoxyRecyclerView;
        // The view and the state are null-checked before use, so a missing one fails here with a
        // named message rather than later inside the model builder.
        Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "epoxyRecyclerView");
        HomeWallpaperFragment fragment = this.fragment;
        fragment.getClass();
        HomeUiState homeUiState = this.state;
        Intrinsics.checkNotNullParameter(homeUiState, "state");
        // withModels gives the lambda to Epoxy, which builds the list's models from it; the state
        // used is the one captured at construction, not any later one.
        epoxyRecyclerView.withModels(new DispatchLambda(epoxyRecyclerView, fragment, homeUiState, 0));
        return Unit.INSTANCE;
    }
}
