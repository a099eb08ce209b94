package app.home.collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.wp3.features.collections.CollectionDAO;
import com.wp3.features.collections.CollectionDAOImpl;

import s4.t_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds the collections state and starts loading it as soon as the view model is created.
 */
public final class CollectionsViewModel extends ViewModel {
    public final CollectionDAO collectionDao;
    public final MutableStateFlow collectionsState;

    public CollectionsViewModel(CollectionDAOImpl collectionDAOImpl) {
        this.collectionDao = collectionDAOImpl;
        this.collectionsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        t_2.q0(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new CollectionLoadLambda(this), 2);
    }
}
