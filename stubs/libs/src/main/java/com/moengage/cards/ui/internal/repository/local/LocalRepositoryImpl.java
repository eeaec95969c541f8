// Stand-in for MoEngage cards' internal LocalRepositoryImpl (com.moengage.cards.ui.internal.repository.local, not
// served here): a finished sync is posted to its refresh LiveData (false when there is no result).
package com.moengage.cards.ui.internal.repository.local;

import androidx.lifecycle.MutableLiveData;

import com.moengage.cards.core.model.SyncCompleteData;

public final class LocalRepositoryImpl {
    private final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    public static void a(LocalRepositoryImpl repository, SyncCompleteData data) {
        repository.refreshLiveData.setValue(data != null && data.getHasUpdates());
    }
}
