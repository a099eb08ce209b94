/*
 * Reacts to each pair of filter type and empty flag by showing or clearing an empty-state view in
 * a WallpaperListFragment. When the flag is true, the MY_DOWNLOADS and MY_FAVORITE filters get a
 * no-data layout inflated into flNoData, and every other filter rebuilds the recycler view's
 * models instead. When the flag is false, flNoData is emptied. invoke creates a fresh instance
 * holding the pair in L$0 and runs it at once.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.databinding.LayoutNoDataMyFavoriteBinding;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import app.ui.epoxy.ActionLambda;

import kotlin.coroutines.Continuation;

import filter.FilterType;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.AppHelpers;
import kotlin.ResultKt;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final WallpaperListFragment this$0;

    public BannerLoadCoroutine(WallpaperListFragment wallpaperListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wallpaperListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair keyValuePair = (Pair) this.L$0;
        // Unboxing assumes the second element is a non-null Boolean; a null here would throw
        // NullPointerException.
        boolean isEmpty = (Boolean) keyValuePair.getSecond();
        WallpaperListFragment wallpaperListFragment = this.this$0;
        if (isEmpty) {
            FilterType filterType = (FilterType) keyValuePair.getFirst();
            // A true flag with a null filter type does nothing, so any no-data view already shown
            // stays in place.
            if (filterType != null) {
                AppHelpers filterConfig = WallpaperListFragment.FILTER_CONFIG;
                FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) wallpaperListFragment.getBinding();
                // Requiring flNoData to have no children keeps repeated true emissions from
                // inflating the layout again or rebuilding the models a second time; a null
                // binding skips everything.
                if (binding != null && binding.flNoData.getChildCount() <= 0) {
                    FilterType filterType2 = FilterType.MY_DOWNLOADS;
                    if (filterType != filterType2 && filterType != FilterType.MY_FAVORITE) {
                        EpoxyRecyclerView recyclerView = wallpaperListFragment.getRecyclerView();
                        if (recyclerView != null) {
                            recyclerView.withModels(new ActionLambda(24));
                        }
                    } else {
                        // attachToRoot is true, so the inflated layout is added to flNoData
                        // directly, and the child-count check above sees it on later emissions.
                        LayoutNoDataMyFavoriteBinding inflate = LayoutNoDataMyFavoriteBinding.inflate(LayoutInflater.from(wallpaperListFragment.getContext()), binding.flNoData, true);
                        // The image, the title and the description each pick their downloads
                        // variant only for MY_DOWNLOADS; MY_FAVORITE takes the other branch.
                        inflate.ivNoData.setImageResource(filterType == filterType2 ? R.drawable.drawable_no_favorite : R.drawable.drawable_no_data_my_favorite);
                        inflate.tvNoDataTitle.setText(wallpaperListFragment.getString(filterType == filterType2 ? R.string.no_downloads : R.string.no_favorites));
                        inflate.tvNoDataDescription.setText(wallpaperListFragment.getString(filterType == filterType2 ? R.string.no_downloads_description : R.string.no_favorites_description));
                    }
                }
            }
        } else {
            AppHelpers filterConfig = WallpaperListFragment.FILTER_CONFIG;
            FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) wallpaperListFragment.getBinding();
            if (binding != null) {
                ViewGroup flNoData = binding.flNoData;
                if (flNoData != null) {
                    // Clearing flNoData sets its child count back to zero, so a later empty result
                    // can show the view again.
                    flNoData.removeAllViews();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerLoadCoroutine bannerLoadCoroutine = new BannerLoadCoroutine(this.this$0, continuation);
        bannerLoadCoroutine.L$0 = obj;
        return bannerLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is discarded and Unit is returned, which holds because the
        // body never suspends.
        BannerLoadCoroutine bannerLoadCoroutine = (BannerLoadCoroutine) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bannerLoadCoroutine.invokeSuspend(unit);
        return unit;
    }
}
