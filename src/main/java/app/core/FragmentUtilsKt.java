/*
 * Two small helpers: one dismisses a dialog fragment found by tag, and the other trims a list to a
 * maximum length.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;


import crash.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public abstract class FragmentUtilsKt {
    public static final void dismissDialogByTag(FragmentManager fragmentManager, String str) {
        try {
            // Only a DialogFragment under this tag that is currently added gets dismissed. A
            // missing tag, another fragment type or a detached dialog leaves the call a no-op.
            // dismissAllowingStateLoss lets this run even after the host's state has been saved.
            if (fragmentManager.findFragmentByTag(str) != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(str);
                if (fragment != null) {
                    DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                    if (dialogFragment != null) {
                        if (!dialogFragment.isAdded()) {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null)
                            dialogFragment.dismissAllowingStateLoss();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and sent to the crash reporter instead of reaching the
            // caller.
            e.printStackTrace();
            CrashReporter.instance.recordException(e);
        }
    }

    public static final List takeAtMost(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        int size = list.size();
        // Clamps the count to the list size before take. For example, i = 5 on a 3-item list takes
        // 3. A negative count is not clamped, and Kotlin's take rejects it.
        if (i > size) {
            i = size;
        }
        return CollectionsKt.take(iterable, i);
    }
}
