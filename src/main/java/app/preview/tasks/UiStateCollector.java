/*
 * Coroutine body run for each DownloadState emission. A StartState shows a DownloadDialog or
 * DownloadDialog2 and stores the dialog's simple class name in the fragment's text field. Later,
 * LoadingState looks the dialog up by that tag to update its progress, and SuccessState or
 * ErrorState dismiss it by the same tag. A StartState must therefore arrive first, or the dialog
 * steps only log. A success also runs bindApplyAction and can show a downloaded message.
 */
package app.preview.tasks;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.FragmentUtilsKt;

import app.wp3.ui.DownloadDialog;
import app.wp3.ui.DownloadDialog2;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each emitted DownloadState to a dialog or message action. Any exception is printed and not
 * propagated, so one failed update does not end collection.
 */
public final class UiStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies the dialog tag in its text field and the host activity used for dialogs and
     * messages.
     */
    public final PreviewWallpaperListFragment fragment;

    /**
     * Current DownloadState, set by create before invokeSuspend reads it.
     */
    public Object uiState;

    public UiStateCollector(PreviewWallpaperListFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Fresh instance per emission, holding only that emission's state.
        UiStateCollector stateCollector = new UiStateCollector(this.fragment, completion);
        stateCollector.uiState = value;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiStateCollector stateCollector = (UiStateCollector) create((DownloadState) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        DownloadState previewState = (DownloadState) this.uiState;
        try {
            // A state that matches none of the four classes, including null, falls through to the
            // idle log.
            if (previewState instanceof LoadingState) {
                PreviewWallpaperListFragment fragment = this.fragment;
                String str = fragment.text;
                DownloadDialog downloadDialog = null;
                // The tag stays null until a StartState has run; until then no dialog is looked
                // up.
                if (str != null) {
                    FragmentActivity hostActivity = fragment.getHostActivity();
                    Fragment findFragmentByTag = hostActivity != null ? hostActivity.getSupportFragmentManager().findFragmentByTag(str) : null;
                    DialogFragment dialogFragment = findFragmentByTag instanceof DialogFragment ? (DialogFragment) findFragmentByTag : null;
                    // Both dialog kinds pass this check: StartState stores either one in a
                    // DownloadDialog variable, so DownloadDialog2 is a subtype.
                    if (dialogFragment instanceof DownloadDialog) {
                        downloadDialog = (DownloadDialog) dialogFragment;
                    }
                }
                if (downloadDialog != null) {
                    // If the dialog has not been found yet, for example because it has not been
                    // added, this progress value is dropped but still logged.
                    downloadDialog.updateProgress(((LoadingState) previewState).progress);
                }
                Timber.Forest.e("Loading " + ((LoadingState) previewState).progress, new Object[0]);
            } else if (previewState instanceof SuccessState) {
                PreviewWallpaperListFragment fragment2 = this.fragment;
                String str2 = fragment2.text;
                if (str2 != null) {
                    FragmentActivity hostActivity2 = fragment2.getHostActivity();
                    if (hostActivity2 != null) {
                        FragmentManager supportFragmentManager = hostActivity2.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // The tag is not cleared after the dismissal, so it keeps naming the last
                        // dialog kind until the next StartState overwrites it.
                        FragmentUtilsKt.dismissDialogByTag(supportFragmentManager, str2);
                    }
                }
                Timber.Forest.e("Success " + ((SuccessState) previewState).state.describe(), new Object[0]);
                // Receives the result state, the wallpaper and the interstitial flag carried by
                // the success state.
                PreviewWallpaperListFragment.bindApplyAction(this.fragment, ((SuccessState) previewState).state, ((SuccessState) previewState).wallpaper, ((SuccessState) previewState).shouldShowInterstitial);
                // The downloaded message appears only when the result state's type is null.
                if (((SuccessState) previewState).state.type == null) {
                    PreviewWallpaperListFragment fragment3 = this.fragment;
                    MainActivity hostActivity3 = fragment3.getHostActivity();
                    if (hostActivity3 != null) {
                        MainActivity.showMessage(hostActivity3, R.string.downloaded, 2);
                    }
                }
            } else if (previewState instanceof ErrorState) {
                PreviewWallpaperListFragment fragment4 = this.fragment;
                String str3 = fragment4.text;
                if (str3 != null) {
                    FragmentActivity hostActivity4 = fragment4.getHostActivity();
                    if (hostActivity4 != null) {
                        FragmentManager supportFragmentManager2 = hostActivity4.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                        FragmentUtilsKt.dismissDialogByTag(supportFragmentManager2, str3);
                    }
                }
                // An error only dismisses the dialog and logs; no message is shown here.
                Timber.Forest.e("Error " + ((ErrorState) previewState).message, new Object[0]);
            } else if (previewState instanceof StartState) {
                // downloading true picks DownloadDialog, and false picks DownloadDialog2.
                DownloadDialog downloadDialog2 = ((StartState) previewState).downloading ? new DownloadDialog() : new DownloadDialog2();
                PreviewWallpaperListFragment fragment5 = this.fragment;
                MainActivity hostActivity5 = fragment5.getHostActivity();
                if (hostActivity5 != null) {
                    hostActivity5.showFragment(downloadDialog2);
                }
                // Later lookups and dismissals search by this name, so they find the dialog only
                // if showFragment adds it under its simple class name. The name is stored even
                // when there is no host activity and nothing was shown.
                fragment5.text = downloadDialog2.getClass().getSimpleName();
                Timber.Forest.e("Start", new Object[0]);
            } else {
                Timber.Forest.e("Idle", new Object[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
