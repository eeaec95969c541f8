// Stand-in for Freshchat's ConversationOptions (com.freshchat.consumer.sdk, not served here).
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The tags are only stored in this stub, while the real SDK filters the conversation list by them.
 */
public final class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags.addAll(tags);
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }
}
