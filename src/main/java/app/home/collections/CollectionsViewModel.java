/*
 * Holds the collections list for the collections screen as a state flow. The flow starts empty and
 * is filled by a loader launched on the IO dispatcher when the view model is built.
 */
package app.home.collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.wp3.features.collections.CollectionDAO;
import com.wp3.features.collections.CollectionDAOImpl;


import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CollectionsViewModel extends ViewModel {
    public final CollectionDAO collectionDao;
    public final MutableStateFlow collectionsState;

    public CollectionsViewModel(CollectionDAOImpl collectionDAOImpl) {
        this.collectionDao = collectionDAOImpl;
        // Starting with an empty list gives collectors a valid value before loading finishes.
        this.collectionsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectionLoadLambda(this));
    }
}
