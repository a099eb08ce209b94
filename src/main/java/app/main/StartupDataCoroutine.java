/*
 * Starts the view model's startup work by launching four tasks on the IO dispatcher in the view
 * model's scope, then returns without waiting for them. The jobs belong to viewModelScope rather
 * than to the scope running this lambda. They therefore live as long as the view model and are
 * cancelled when it is cleared, not when this coroutine ends.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;

import com.wp3.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartupDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public StartupDataCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the activity carries over.
        return new StartupDataCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((StartupDataCoroutine) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.activity.getViewModel();
        // getClass throws NullPointerException when getViewModel returns null, before anything is
        // launched.
        viewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The four launches share one dispatcher, but nothing orders them. With DEFAULT start they
        // are scheduled at once and may run in parallel on IO threads, so a task that needs
        // another's result must wait for it itself.
        BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, new FirstStartupTask(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new SecondStartupTask(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new ThirdStartupTask(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new FourthStartupTask(viewModel, null));
        return Unit.INSTANCE;
    }
}
