/*
 * Wraps up to three captured objects and an integer selector in one Runnable, so a single class
 * can be posted to handlers, executors and views for many unrelated callbacks. run() reads kind
 * and casts first, second and third to the types the chosen branch expects. A value of the wrong
 * type therefore fails with ClassCastException only when the task runs, not when it is built. Most
 * branches pass the values straight to a static helper. Kinds 13, 19, 22, 24 to 26 and 28 do their
 * work inline, and kind 28 posts a kind 29 instance, which reaches the default branch, to place
 * the balloon arrow after the card has been laid out.
 */
package androidx.media3.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import app.function.j_2;

import c5.a0_2;
import c5.n_2;
import c5.u_2;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import media.transport.e0_2;

import e3.p_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import n8.g0_2;
import n8.i_2;
import n8.o_2;
import n8.w_2;
import n8.x_2;

import p1.b0_2;
import p1.e;
import p1.n0_2;

import mediasource.y_2;
import mediasource.z_2;

import q1.s_2;
import q1.t_2;

import r1.k_2;

import s1.f_2;

import v5.d0_2;

import collect.i2_2;
import collect.r0_2;
import collect.v0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that runs one of several actions on up to three captured values, chosen by {@code kind}.
 */
public final class c implements Runnable {
    /**
     * Selects the branch of run(). Any value without its own case goes to the default branch,
     * which casts its values to a balloon, an anchor View and an ImageView.
     */
    public final int kind;
    /**
     * The three captured values are untyped and are read only in run(), where each branch casts
     * them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values in the order given. The five-argument constructor below takes second
     * before first.
     */
    public c(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Stays null. Kind 28 uses it as the other arm of its conditional, so when the show check
        // returns false the result is null and the whole show path is skipped.
        Boolean noResult = null;
        // Zero is View.VISIBLE. The default branch uses it to show the arrow when options.j is
        // true.
        int visible = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Util.c((u_2) first, (a0_2) second, (n_2) third);
                return;
            case 1:
                // The helper takes second first, then the Runnable held in first, then third
                // unchanged.
                Util.a((a0_2) second, (Runnable) first, third);
                return;
            case 2:
                // The dispatcher is passed in explicitly because the helper it calls is static.
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) first,
                        (Format) second, (DecoderReuseEvaluation) third);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) first,
                        (DrmSessionEventListener) second, (Exception) third);
                return;
            case 4:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) first,
                        (MediaSourceEventListener) second, (MediaLoadData) third);
                return;
            case 5:
                // The Object[] form goes to h and the List form (kind 6) goes to e. Both receive
                // the same database and SQL string positions.
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 6:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 7:
                // Processor.c receives second before first, so callers must store the Processor in
                // second and the u_2 in first.
                Processor.c((Processor) second, (u_2) first, (WorkerWrapper) third);
                return;
            case 8:
                // Passes the future, the manager and the request to WorkerUpdater.b in that order.
                WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 9:
                // Kinds 9 to 12 forward to static helpers of nested a_2 classes, passing the
                // owning instance first.
                g_2.a_2.d((g_2.a_2) first, (v_2) second, (h_2) third);
                return;
            case 10:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) first,
                        (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
                return;
            case 11:
                q_2.a_2.d((q_2.a_2) first, (q_2) second, (m_2) third);
                return;
            case 12:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) first, (v_2) second,
                        (h_2) third);
                return;
            case 13:
                {
                    n0_2 listener = (n0_2) first;
                    r0_2 source = (r0_2) second;
                    p2.u_2 selected = (p2.u_2) third;
                    // getClass() calls here are used only as null checks: they throw
                    // NullPointerException when the listener, player, tracker or selected value is
                    // null.
                    listener.getClass();
                    i2_2 items = source.V();
                    t_2 state = listener.c;
                    e player = state.h;
                    player.getClass();
                    s_2 tracker = state.e;
                    tracker.getClass();
                    // b is replaced on every run with v0_2.q applied to the current items from
                    // source.V().
                    tracker.b = v0_2.q(items);
                    // Only a non-empty list updates e and f. e takes the first item and f takes
                    // selected. An empty list leaves both as the previous run set them.
                    if (!items.isEmpty()) {
                        tracker.e = (p2.u_2) items.get(0);
                        selected.getClass();
                        tracker.f = selected;
                    }
                    // d is built from player, b, e and a only while it is null. Later runs keep
                    // the first result even when b and e have changed.
                    if (tracker.d == null) {
                        tracker.d = s_2.b(player, tracker.b, tracker.e, tracker.a);
                    }
                    // The method d is called with player.f() on every run, whether or not the list
                    // was empty.
                    tracker.d(player.f());
                    return;
                }
            case 14:
                {
                    android.support.v4.media.m_2 holder = (android.support.v4.media.m_2) first;
                    b0_2 payload = (b0_2) second;
                    f_2 details = (f_2) third;
                    // The call goes to the object held in holder.e_3, cast to k_2, with payload
                    // and details in that order. Kind 18 does the same through p_2.
                    k_2 target = (k_2) holder.e_3;
                    int staticValue = d3.v_2.a;
                    target.f(payload, details);
                    return;
                }
            case 15:
                {
                    u1.m_2 source = (u1.m_2) first;
                    u1.n_2 listener = (u1.n_2) second;
                    Exception error = (Exception) third;
                    // The listener receives the source's a and b fields followed by the error, not
                    // the source object itself.
                    listener.b(source.a, source.b, error);
                    return;
                }
            case 16:
                {
                    y_2 source = (y_2) first;
                    z_2 listener = (z_2) second;
                    p2.q_2 data = (p2.q_2) third;
                    // Same shape as kind 15: the listener's r gets source.a, source.b and the
                    // data.
                    listener.r(source.a, source.b, data);
                    return;
                }
            case 18:
                {
                    e0_2 holder = (e0_2) first;
                    b0_2 payload = (b0_2) second;
                    f_2 details = (f_2) third;
                    p_2 target = (p_2) holder.e;
                    int staticValue = d3.v_2.a;
                    target.d(payload, details);
                    return;
                }
            case 19:
                {
                    Callable callable = (Callable) first;
                    Executor executor = (Executor) second;
                    TaskCompletionSource source = (TaskCompletionSource) third;
                    ExecutorService staticExecutor = v5.e0_2.a;
                    // call() runs on the current thread. Its Task then continues on executor with
                    // a d0_2 that holds source.
                    try {
                        ((Task) callable.call()).continueWith(executor, new d0_2(2, source));
                    } catch (Exception error) {
                        // An exception from call(), or a ClassCastException if the result is not a
                        // Task, fails source directly so its waiters still complete.
                        source.setException(error);
                    }
                    return;
                }
            case 22:
                {
                    z7.h_2 service = (z7.h_2) first;
                    Intent intent = (Intent) second;
                    TaskCompletionSource source = (TaskCompletionSource) third;
                    int staticValue = z7.h_2.h;
                    service.getClass();
                    try {
                        // The finally block sets a null result whether or not b throws, so the
                        // task always completes. An exception from b still propagates out of run
                        // after that.
                        service.b(intent);
                    } finally {
                        source.setResult(null);
                    }
                    return;
                }
            case 23:
                SessionManager.b((SessionManager) first, (Context) second, (j8.a_2) third);
                return;
            case 24:
                {
                    l8.f_2 manager = (l8.f_2) first;
                    o_2 metric = (o_2) second;
                    i_2 state = (i_2) third;
                    f8.a_2 logger = l8.f_2.t;
                    manager.getClass();
                    // Builds a fresh message: x_2.E() gives a builder, j() is called on it, and
                    // x_2.z stores metric into the message held in builder.d. manager.d then
                    // receives the builder and state.
                    w_2 builder = x_2.E();
                    builder.j();
                    x_2.z((x_2) builder.d, metric);
                    manager.d(builder, state);
                    return;
                }
            case 25:
                {
                    l8.f_2 manager = (l8.f_2) first;
                    g0_2 metric = (g0_2) second;
                    i_2 state = (i_2) third;
                    f8.a_2 logger = l8.f_2.t;
                    manager.getClass();
                    w_2 builder = x_2.E();
                    builder.j();
                    // Same steps as kind 24 except for the setter (A instead of z) and the metric
                    // type. Kind 26 uses B.
                    x_2.A((x_2) builder.d, metric);
                    manager.d(builder, state);
                    return;
                }
            case 26:
                {
                    l8.f_2 manager = (l8.f_2) first;
                    n8.v_2 metric = (n8.v_2) second;
                    i_2 state = (i_2) third;
                    f8.a_2 logger = l8.f_2.t;
                    manager.getClass();
                    w_2 builder = x_2.E();
                    builder.j();
                    x_2.B((x_2) builder.d, metric);
                    manager.d(builder, state);
                    return;
                }
            case 27:
                {
                    BiConsumer consumer = (BiConsumer) first;
                    String key = (String) second;
                    q8.e container = (q8.e) third;
                    Pattern pattern = q8.h_2.e;
                    // Passes key and container unchanged to the consumer.
                    consumer.accept(key, container);
                    return;
                }
            case 28:
                {
                    b9.o_2 balloon = (b9.o_2) first;
                    View view = (View) second;
                    b9.v_2 placement = (b9.v_2) third;
                    int staticValue = b9.o_2.l;
                    // Each check throws if its value is null, before any popup work starts.
                    Intrinsics.checkNotNullParameter(balloon, "this$0");
                    Intrinsics.checkNotNullParameter(view, "$mainAnchor");
                    Intrinsics.checkNotNullParameter(placement, "$placement");
                    // If c(view) returns false, the conditional below becomes null and nothing is
                    // shown.
                    boolean canShow = balloon.c(view);
                    Boolean canShowBoxed = canShow;
                    if ((canShow ? canShowBoxed : noResult) != null) {
                        b9.h_2 options = balloon.d;
                        options.getClass();
                        // h is set before the dismiss timer is posted and before showAsDropDown.
                        balloon.h = true;
                        long delay = options.J;
                        // -1 means no automatic timer. Any other value posts the k runnable on j's
                        // Handler after that many milliseconds.
                        if (delay != -1L) {
                            ((Handler) balloon.j.getValue()).postDelayed((b9.d_2) balloon.k.getValue(), delay);
                        }
                        options.getClass();
                        c9.a_2 binding = balloon.e;
                        VectorTextView textView = binding.f;
                        Intrinsics.checkNotNullExpressionValue(textView, "balloonText");
                        View card = binding.d;
                        Intrinsics.checkNotNullExpressionValue(card, "balloonCard");
                        balloon.o(textView, card);
                        // Measuring with 0, 0 uses UNSPECIFIED for both dimensions, so the content
                        // gets its own size before the popup width and height are taken from m()
                        // and l().
                        binding.a.measure(0, 0);
                        PopupWindow popupWindow = balloon.f;
                        popupWindow.setWidth(balloon.m());
                        popupWindow.setHeight(balloon.l());
                        // -1 is MATCH_PARENT in both directions, so the text fills its parent.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        binding.f.setLayoutParams(layoutParams);
                        int arrowSize;
                        // The arrow is a square whose side is options.l, in both dimensions.
                        FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(arrowSize = options.l,
                                arrowSize);
                        ImageView arrowView = binding.c;
                        arrowView.setLayoutParams(arrowParams);
                        arrowView.setAlpha(options.C);
                        arrowView.setPadding(0, 0, 0, 0);
                        int arrowColor = options.k;
                        // Integer.MIN_VALUE means no arrow color was set, and the tint then falls
                        // back to options.r.
                        if (arrowColor != Integer.MIN_VALUE) {
                            ImageViewCompat.setImageTintList(arrowView, ColorStateList.valueOf(arrowColor));
                        } else {
                            ImageViewCompat.setImageTintList(arrowView, ColorStateList.valueOf(options.r));
                        }
                        arrowView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                        // Arrow placement needs the card's laid-out position, so a kind 29 task
                        // holding the balloon, the show anchor and the arrow view is queued on the
                        // card.
                        card.post(new c(balloon, view, arrowView, 29));
                        balloon.n();
                        PopupWindow overlayWindow = balloon.g;
                        int animationStyle = options.L;
                        // When options.M is unset (MIN_VALUE), the overlay style follows
                        // options.O: mapped case 1 gives fade and any other value gives normal.
                        // Otherwise the overlay takes animationStyle, which is options.L.
                        if (options.M == Integer.MIN_VALUE) {
                            switch (j_2.$SwitchMap$b9$a_2[options.O.ordinal()]) {
                                case 1:
                                    overlayWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                    break;
                                default:
                                    overlayWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                    break;
                            }
                        } else {
                            overlayWindow.setAnimationStyle(animationStyle);
                        }
                        // When L is unset, the popup style follows N's ordinal: 0 none, 1 elastic,
                        // 2 fade, 3 normal-dispose and 4 overshoot. Any other ordinal leaves the
                        // style unchanged.
                        if (animationStyle == Integer.MIN_VALUE) {
                            int animationOrdinal = options.N.ordinal();
                            if (animationOrdinal != 0) {
                                if (animationOrdinal != 1) {
                                    if (animationOrdinal != 2) {
                                        if (animationOrdinal != 3) {
                                            if (animationOrdinal == 4) {
                                                popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                                            }
                                        } else {
                                            View contentView = popupWindow.getContentView();
                                            Intrinsics.checkNotNullExpressionValue(contentView, "getContentView(...)");
                                            // 4 is View.INVISIBLE. The content stays hidden until
                                            // the posted h_2 task, built with the content view and
                                            // options.P, runs on it.
                                            contentView.setVisibility(4);
                                            contentView.post(new androidx.media3.exoplayer.audio.h_2(contentView,
                                                    options.P, 4));
                                            popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                                        }
                                    } else {
                                        popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                    }
                                } else {
                                    popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                                }
                            } else {
                                popupWindow.setAnimationStyle(R.style.Balloon_None_Anim);
                            }
                        } else {
                            popupWindow.setAnimationStyle(animationStyle);
                        }
                        b9.g_2 layoutTask = new b9.g_2(balloon, 0);
                        // layoutTask is queued on binding.b rather than run now, so it runs after
                        // the tasks already on that view's queue.
                        binding.b.post(layoutTask);
                        // placement.f picks one of three offset schemes for showAsDropDown. Any
                        // ordinal outside 0 to 2 throws NoWhenBranchMatchedException. The sizes
                        // come from placement.a, but the offsets are applied to view.
                        int placementOrdinal = placement.f.ordinal();
                        int direction = options.T;
                        b9.p_2 align = placement.c;
                        View anchor = placement.a;
                        int yOffset = placement.e;
                        int xOffset = placement.d;
                        we.i_2 offset;
                        if (placementOrdinal != 0) {
                            if (placementOrdinal != 1) {
                                if (placementOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // This scheme uses g0 of half of each measured size, where ordinal
                                // 0 uses the full anchor edges. Each align case follows the same
                                // pattern as the ordinal 0 branch below.
                                int halfAnchorWidth = b5.a_2.g0(anchor.getMeasuredWidth() * 0.5F);
                                int halfAnchorHeight = b5.a_2.g0(anchor.getMeasuredHeight() * 0.5F);
                                int halfWidth = b5.a_2.g0(balloon.m() * 0.5F);
                                int halfHeight = b5.a_2.g0(balloon.l() * 0.5F);
                                int alignOrdinal = align.ordinal();
                                if (alignOrdinal != 0) {
                                    if (alignOrdinal != 1) {
                                        if (alignOrdinal != 2) {
                                            if (alignOrdinal != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            Integer x = (halfAnchorWidth - halfWidth + xOffset) * direction;
                                            Integer y = -halfAnchorHeight + yOffset;
                                            offset = new we.i_2(x, y);
                                        } else {
                                            Integer x = (halfAnchorWidth - halfWidth + xOffset) * direction;
                                            Integer y = -(balloon.l() + halfAnchorHeight) + yOffset;
                                            offset = new we.i_2(x, y);
                                        }
                                    } else {
                                        Integer x = (halfAnchorWidth + xOffset) * direction;
                                        Integer y = -halfHeight - halfAnchorHeight + yOffset;
                                        offset = new we.i_2(x, y);
                                    }
                                } else {
                                    // With align 0, x subtracts the full balloon width m() from
                                    // half the anchor width before adding xOffset and applying
                                    // direction.
                                    Integer x = (halfAnchorWidth - balloon.m() + xOffset) * direction;
                                    Integer y = -halfHeight - halfAnchorHeight + yOffset;
                                    offset = new we.i_2(x, y);
                                }
                            } else {
                                // This placement passes the caller's offsets through, with x
                                // mirrored by T.
                                Integer x = xOffset * direction;
                                Integer y = yOffset;
                                offset = new we.i_2(x, y);
                            }
                        } else {
                            // Offsets are relative to the bottom-left corner of view, as
                            // showAsDropDown defines them. Every x is multiplied by options.T.
                            int halfAnchorWidth = b5.a_2.g0(anchor.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = b5.a_2.g0(anchor.getMeasuredHeight() * 0.5F);
                            int halfWidth = b5.a_2.g0(balloon.m() * 0.5F);
                            int halfHeight = b5.a_2.g0(balloon.l() * 0.5F);
                            int alignOrdinal = align.ordinal();
                            if (alignOrdinal != 0) {
                                if (alignOrdinal != 1) {
                                    if (alignOrdinal != 2) {
                                        if (alignOrdinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        Integer x = (halfAnchorWidth - halfWidth + xOffset) * direction;
                                        Integer y = yOffset;
                                        offset = new we.i_2(x, y);
                                    } else {
                                        Integer x = (halfAnchorWidth - halfWidth + xOffset) * direction;
                                        int height = balloon.l();
                                        // Example: anchor height 100, l() 80 and yOffset 0 give y
                                        // = -180. The balloon's top is then 180 above the anchor's
                                        // bottom, so it ends exactly at the anchor's top.
                                        Integer y = -(anchor.getMeasuredHeight() + height) + yOffset;
                                        offset = new we.i_2(x, y);
                                    }
                                } else {
                                    // Example: anchor width 200, xOffset 10 and direction 1 give x
                                    // = 210. The balloon starts just past the anchor's right edge
                                    // plus the offset.
                                    Integer x = (anchor.getMeasuredWidth() + xOffset) * direction;
                                    Integer y = -(halfHeight + halfAnchorHeight) + yOffset;
                                    offset = new we.i_2(x, y);
                                }
                            } else {
                                // Example: m() 300, xOffset 10 and direction 1 give x = -290. The
                                // balloon's right edge then lies 10 past the anchor's left edge.
                                Integer x = (-balloon.m() + xOffset) * direction;
                                Integer y = -(halfHeight + halfAnchorHeight) + yOffset;
                                offset = new we.i_2(x, y);
                            }
                        }
                        // offset.c is used as x and offset.d as y.
                        popupWindow.showAsDropDown(view, ((Number) offset.c).intValue(),
                                ((Number) offset.d).intValue());
                    }
                    return;
                }
            default:
                {
                    b9.o_2 balloon = (b9.o_2) first;
                    View view = (View) second;
                    View shownView = (ImageView) third;
                    int staticValue = b9.o_2.l;
                    Intrinsics.checkNotNullParameter(balloon, "this$0");
                    Intrinsics.checkNotNullParameter(view, "$anchor");
                    Intrinsics.checkNotNullParameter(shownView, "$this_with");
                    b9.h_2 options = balloon.d;
                    // Unless alignment is ALIGN_FIXED, the orientation is corrected against where
                    // the popup actually landed, and the change is written back into the shared
                    // options.
                    if (options.o != b9.b.ALIGN_FIXED) {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        int[] location = {0, 0};
                        balloon.f.getContentView().getLocationOnScreen(location);
                        b9.a_2 orientation = options.p;
                        b9.a_2 top = b9.a_2.TOP;
                        // Example: orientation TOP, anchor rect bottom 500 and popup content at
                        // screen y 400. Since 400 < 500 the orientation becomes BOTTOM. The
                        // START/END check runs next, on the already updated value.
                        if (orientation == top && location[1] < rect.bottom) {
                            options.p = b9.a_2.BOTTOM;
                        } else if (orientation == b9.a_2.BOTTOM && location[1] > rect.top) {
                            options.p = top;
                        }
                        b9.a_2 sideOrientation = options.p;
                        b9.a_2 start = b9.a_2.START;
                        if (sideOrientation == start && location[0] < rect.right) {
                            options.p = b9.a_2.END;
                        } else if (sideOrientation == b9.a_2.END && location[0] > rect.left) {
                            options.p = start;
                        }
                        // n() runs again only when alignment is not fixed, so it sees any flipped
                        // orientation.
                        balloon.n();
                    }
                    c9.a_2 binding = balloon.e;
                    View arrowView = binding.c;
                    r6.c companion = b9.a_2.c;
                    b9.a_2 orientation = options.p;
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(orientation, "<this>");
                    // Swap start and end when the layout direction is mirrored.
                    if (options.S) {
                        int orientationOrdinal = orientation.ordinal();
                        if (orientationOrdinal != 2) {
                            if (orientationOrdinal == 3) {
                                orientation = b9.a_2.START;
                            }
                        } else {
                            orientation = b9.a_2.END;
                        }
                    }
                    // Each ordinal rotates the arrow and puts it against one card edge,
                    // overlapping the card by one pixel. Ordinals above 3 leave the arrow where it
                    // is.
                    int arrowOrdinal = orientation.ordinal();
                    View card = binding.d;
                    if (arrowOrdinal != 0) {
                        if (arrowOrdinal != 1) {
                            if (arrowOrdinal != 2) {
                                if (arrowOrdinal == 3) {
                                    arrowView.setRotation(90.0F);
                                    // Ordinal 3 puts the arrow at the card's right edge minus one
                                    // pixel, rotated 90 degrees, with y from k(view).
                                    arrowView.setX(card.getX() + card.getWidth() - 1);
                                    arrowView.setY(balloon.k(view));
                                    card.getWidth();
                                    arrowView.getY();
                                    options.getClass();
                                    arrowView.setForeground(null);
                                }
                            } else {
                                arrowView.setRotation(-90.0F);
                                // Example: card x 40 and arrow side l 12 give arrow x 29, so its
                                // right end overlaps the card's left edge by one pixel.
                                arrowView.setX(card.getX() - options.l + 1);
                                arrowView.setY(balloon.k(view));
                                arrowView.getY();
                                options.getClass();
                                arrowView.setForeground(null);
                            }
                        } else {
                            arrowView.setRotation(0.0F);
                            arrowView.setX(balloon.j(view));
                            // Example: card y 40 and l 12 give arrow y 29, just above the card's
                            // top edge.
                            arrowView.setY(card.getY() - options.l + 1);
                            arrowView.getX();
                            options.getClass();
                            arrowView.setForeground(null);
                        }
                    } else {
                        arrowView.setRotation(180.0F);
                        arrowView.setX(balloon.j(view));
                        // Example: card y 40 and height 100 give arrow y 139, one pixel inside the
                        // card's bottom edge. This ordinal also clears the arrow's elevation.
                        arrowView.setY(card.getY() + card.getHeight() - 1);
                        ViewCompat.setElevation(arrowView, 0.0F);
                        arrowView.getX();
                        card.getHeight();
                        options.getClass();
                        arrowView.setForeground(null);
                    }
                    // 8 is View.GONE. The arrow view is shown only when options.j is true.
                    shownView.setVisibility(!options.j ? 8 : visible);
                    return;
                }
        }
    }

    /**
     * marker is never stored; it only gives this constructor a separate signature. The values
     * arrive as second, first, third.
     */
    public c(Object second, Object first, Object third, int kind, int marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
