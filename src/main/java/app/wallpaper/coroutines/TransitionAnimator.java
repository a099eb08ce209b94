/*
 * Default method that builds the first stage of a two-view swap and chains the second. After 500
 * ms, the returned set raises firstView over secondView, then slides it up by 40% of the screen
 * height while fading it out, both over 1000 ms. When the set ends, firstView is reset but placed
 * below secondView, and SwapAnimationAction runs. The caller must start the returned set.
 */
package app.wallpaper.coroutines;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import com.wp3.MainApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface TransitionAnimator {
    default AnimatorSet buildTransition(View firstView, View secondView, Function0 firstViewOnEnd, Function0 secondViewOnEnd) {
        Intrinsics.checkNotNullParameter(firstViewOnEnd, "firstViewOnEnd");
        Intrinsics.checkNotNullParameter(secondViewOnEnd, "secondViewOnEnd");
        // Built up front and run by the AnimationEndListener below once both animations in the set
        // finish.
        Function0 runAfterFadeOut = new SwapAnimationAction(firstViewOnEnd, this, secondView, firstView, secondViewOnEnd);
        AnimatorSet set0 = new AnimatorSet();
        set0.setStartDelay(500);
        // Mode 1 behaves like mode 0: at set start, firstView is shown at elevation 10 and
        // secondView drops to 0.
        set0.addListener(new StartVisibilityListener(firstView, secondView, 1));
        Context context = MainApplication.appContext;
        // MainApplication.appContext must be set before building, or this check throws.
        Intrinsics.checkNotNull(context);
        // Slide the first view up by 40% of the screen height while fading it out.
        ObjectAnimator slideAnimation = ObjectAnimator.ofFloat(firstView, "translationY", 0.0f, -context.getResources().getDisplayMetrics().heightPixels * 0.4f);
        slideAnimation.setDuration(1000);
        // At slide end, firstView's translation returns to 0, so it is back in place for reuse.
        slideAnimation.addListener(new FadeListener(firstView, 1));
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(firstView, "alpha", 1.0f, 0.0f);
        fadeAnimation.setDuration(1000);
        // At fade end, firstView is opaque again, and elevation rather than alpha now keeps it
        // behind secondView.
        fadeAnimation.addListener(new FadeListener(firstView, 0));
        set0.playTogether(slideAnimation, fadeAnimation);
        // The set-level end listener fires after both animations finish: it raises secondView,
        // lowers firstView, and runs runAfterFadeOut.
        set0.addListener(new AnimationEndListener(secondView, firstView, runAfterFadeOut, 1));
        return set0;
    }
}
