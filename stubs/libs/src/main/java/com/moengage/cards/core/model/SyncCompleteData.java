// Stand-in for MoEngage cards' SyncCompleteData (com.moengage.cards.core.model, not served here): whether a card
// sync brought updates.
package com.moengage.cards.core.model;

public final class SyncCompleteData {
    private final boolean hasUpdates;

    public SyncCompleteData(boolean hasUpdates) {
        this.hasUpdates = hasUpdates;
    }

    public boolean getHasUpdates() {
        return hasUpdates;
    }
}
