/*
 * Binds a CategoryFragment and an action code into a Runnable. With code 0, run calls
 * CategoryFragment$initViews$1$2.stopRefreshing; with any other code, it calls
 * CategoryFragment.showNewUpdates, passing the fragment each time.
 */
package com.moengage.cards.ui;

public final class CategoryFragmentRunnable implements Runnable {

    public final CategoryFragment fragment;
    public final int action;

    public CategoryFragmentRunnable(CategoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // action picks which fragment callback runs
        switch (action) {
            case 0:
                CategoryFragment$initViews$1$2.stopRefreshing(fragment);
                return;
            // Any code but 0, such as 1 or -1, lands here.
            default:
                CategoryFragment.showNewUpdates(fragment);
                return;
        }
    }
}
