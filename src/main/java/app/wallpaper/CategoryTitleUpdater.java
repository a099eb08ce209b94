/*
 * Applies each SearchModel emission to a CategoryWallpaperFragment. It first stores the model with
 * setListState. Then, if the view binding still exists, it sets the title from the model's
 * category or collection name. invoke creates a fresh instance holding the model in L$0 and runs
 * it immediately.
 */
package app.wallpaper;

import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CategoryTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final CategoryWallpaperFragment this$0;

    public CategoryTitleUpdater(CategoryWallpaperFragment categoryWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = categoryWallpaperFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchModel searchModel = (SearchModel) this.L$0;
        CategoryWallpaperFragment categoryWallpaperFragment = this.this$0;
        // The list state is updated before the binding check, so it changes even when getBinding
        // returns null.
        categoryWallpaperFragment.setListState(searchModel);
        FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) categoryWallpaperFragment.getBinding();
        if (binding != null) {
            // The model's fields are read only when the binding exists; a model with neither a
            // category nor a collection leaves the title unchanged.
            Category category = searchModel.category;
            if (category != null) {
                binding.tvTitle.setText(category.getName());
            }
            Collection collection = searchModel.collection;
            // When both are set, the collection's name is written last and wins.
            if (collection != null) {
                binding.tvTitle.setText(collection.getName());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryTitleUpdater categoryTitleUpdater = new CategoryTitleUpdater(this.this$0, continuation);
        categoryTitleUpdater.L$0 = obj;
        return categoryTitleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CategoryTitleUpdater categoryTitleUpdater = (CategoryTitleUpdater) create((SearchModel) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        categoryTitleUpdater.invokeSuspend(unit);
        return unit;
    }
}
