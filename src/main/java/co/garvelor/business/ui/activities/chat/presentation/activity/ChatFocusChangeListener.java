/*
 * Forwards focus changes to one of three static handlers selected by kind, casting the stored
 * target to the type that handler expects.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import android.view.View;
import android.widget.EditText;

import com.moengage.inapp.internal.engine.HtmlViewEngine;

public final class ChatFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Untyped because the cases need different types: a ChatListActivity for kind 0, an EditText
     * array for kind 1, and an HtmlViewEngine otherwise. A wrong pairing fails only when focus
     * changes.
     */
    public final Object target;

    public ChatFocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                ChatListActivity.onSearchFocusChanged((ChatListActivity) this.target, view, z);
                return;
            case 1:
                com.google.android.material.datepicker.c.a((EditText[]) this.target, view, z);
                return;
            default:
                HtmlViewEngine.c((HtmlViewEngine) this.target, view, z);
                return;
        }
    }
}
