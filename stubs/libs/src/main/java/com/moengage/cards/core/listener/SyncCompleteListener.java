// Stand-in for MoEngage cards' SyncCompleteListener (com.moengage.cards.core.listener, not served here).
package com.moengage.cards.core.listener;

import com.moengage.cards.core.model.SyncCompleteData;

public interface SyncCompleteListener {
    void onSyncComplete(SyncCompleteData data);
}
