package app.wallpaper;

import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import async.ResumeHandle;

import functions.Fn2;

import lambdas.SuspendBlock;

import lang.UnitValue;

import results.ResultChecks;

import suspension.SuspendState;

/**
 * Title updater for CategoryWallpaperFragment. Unlike WallpaperListTitleUpdater, it has no
 * filter-type title.
 */
public final class CategoryTitleUpdater extends SuspendBlock implements Fn2 {
    public Object L$0;
    public final CategoryWallpaperFragment this$0;

    public CategoryTitleUpdater(CategoryWallpaperFragment categoryWallpaperFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.this$0 = categoryWallpaperFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        SearchModel searchModel = (SearchModel) this.L$0;
        CategoryWallpaperFragment categoryWallpaperFragment = this.this$0;
        // listState is set before the binding check, so it is kept even after the view is gone.
        categoryWallpaperFragment.listState = searchModel;
        FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) categoryWallpaperFragment.binding;
        // The model's fields are read without a null check, so a null SearchModel throws
        // NullPointerException once a binding exists.
        if (binding != null) {
            Category category = searchModel.category;
            if (category != null) {
                binding.tvTitle.setText(category.getName());
            }
            // When both are set, the collection name overwrites the category name.
            Collection collection = searchModel.collection;
            if (collection != null) {
                binding.tvTitle.setText(collection.getName());
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        CategoryTitleUpdater categoryTitleUpdater = new CategoryTitleUpdater(this.this$0, continuation);
        categoryTitleUpdater.L$0 = obj;
        return categoryTitleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CategoryTitleUpdater categoryTitleUpdater = (CategoryTitleUpdater) create((SearchModel) obj, (ResumeHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        categoryTitleUpdater.invokeSuspend(unit);
        return unit;
    }
}
