/*
 * Coroutine body that shows a short toast saying the wallpaper has been downloaded, using the view
 * model's application context. invoke creates a fresh instance through create and runs it at once
 * with Unit. create carries over only the view model, so every run starts from the same state.
 */
package app.preview.tasks;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import com.wallpapers.wallpaper4k.livewallpaper.R;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DownloadedToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final WallpaperViewModel $model;

        public DownloadedToastJob(WallpaperViewModel wallpaperViewModel, Continuation continuation) {
            super(2, continuation);
            this.$model = wallpaperViewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DownloadedToastJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new DownloadedToastJob(this.$model, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the resume value carries a failure, it is rethrown here, before any toast is
            // shown.
            ResultKt.throwOnFailure(obj);
            // A duration of 0 is Toast.LENGTH_SHORT. The message text is read from string
            // resources through the same application context.
            Toast.makeText(this.$model.appContext, this.$model.appContext.getString(R.string.wallpaper_has_been_downloaded), 0).show();
            return Unit.INSTANCE;
        }
}
