/*
 * Applies each SearchModel emission to a WallpaperListFragment. It stores the model with
 * setSearchModel. Then, if the view binding exists and the model is non-null, it sets the title
 * from the category name, the collection name and the filter type, in that order. Each later step
 * overwrites the earlier one, so the filter type's label wins whenever it is present. invoke
 * creates a fresh instance with the model in L$0 and runs it immediately.
 */
package app.wallpaper;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import filter.FilterType;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class WallpaperListTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final WallpaperListFragment this$0;

    public WallpaperListTitleUpdater(WallpaperListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchModel searchModel = (SearchModel) this.L$0;
        WallpaperListFragment fragment = this.this$0;
        // The model is stored before any null check, so a null emission still reaches
        // setSearchModel.
        fragment.setSearchModel(searchModel);
        FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) fragment.getBinding();
        if (binding != null && searchModel != null) {
            Category category = searchModel.category;
            if (category != null) {
                binding.tvTitle.setText(category.getName());
            }
            Collection collection = searchModel.collection;
            // With both a category and a collection set, the collection's name replaces the
            // category's.
            if (collection != null) {
                binding.tvTitle.setText(collection.getName());
            }
            FilterType filterType = searchModel.filterType;
            if (filterType != null) {
                int i;
                // Labels are picked by enum position, so reordering FilterType's constants changes
                // which label each filter shows; ordinal 5 gives my_downloads.
                switch (filterType.ordinal()) {
                    case 0:
                        i = R.string.newest;
                        break;
                    case 1:
                        i = R.string.random;
                        break;
                    case 2:
                        i = R.string.most_favorite;
                        break;
                    case 3:
                        i = R.string.vip;
                        break;
                    case 4:
                        i = R.string.my_favorites;
                        break;
                    case 5:
                        i = R.string.my_downloads;
                        break;
                    case 6:
                        i = R.string.live;
                        break;
                    case 7:
                        i = R.string.trending;
                        break;
                    default:
                        // Any ordinal above 7, such as one from a constant added to FilterType,
                        // throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                // For a model with a category and a filter type of ordinal 1, the category name is
                // set first and then replaced by the random label.
                binding.tvTitle.setText(fragment.getString(i));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WallpaperListTitleUpdater wallpaperListTitleUpdater = new WallpaperListTitleUpdater(this.this$0, continuation);
        wallpaperListTitleUpdater.L$0 = obj;
        return wallpaperListTitleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WallpaperListTitleUpdater wallpaperListTitleUpdater = (WallpaperListTitleUpdater) create((SearchModel) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        wallpaperListTitleUpdater.invokeSuspend(unit);
        return unit;
    }
}
