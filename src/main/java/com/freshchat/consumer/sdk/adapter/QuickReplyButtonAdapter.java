/*
 * Turns a list of message fragments into a row of buttons, one per fragment, and reports the label
 * of a tapped quick-reply button through QuickReplyListener. Fragments of other types still get a
 * button, but it is blank and has no click handler.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.util.w;

import java.util.List;

public class QuickReplyButtonAdapter extends RecyclerView.Adapter<QuickReplyButtonAdapter.ButtonViewHolder> {
    private final Context context;
    private final List<MessageFragment> messages;
    private final QuickReplyListener listener;

    public QuickReplyButtonAdapter(@NonNull Context context, @NonNull List<MessageFragment> messages, @NonNull QuickReplyListener listener) {
        this.messages = messages;
        this.listener = listener;
        this.context = context;
    }

    public static QuickReplyListener getListener(QuickReplyButtonAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.freshchat_quick_actions_button, parent, false));
    }

    @Override
    public int getItemCount() {
        // Counts the messages only when w.a(messages) returns true. onBindViewHolder applies the
        // same check before it reads the list.
        return w.a(messages) ? messages.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder holder, int i) {
        Button replyButton = ButtonViewHolder.buttonOf(holder);
        if (w.a(messages)) {
            MessageFragment fragment = messages.get(i);
            if (fragment instanceof QuickReplyButtonFragment) {
                String label = ((QuickReplyButtonFragment) fragment).getLabel();
                // Labels longer than 30 characters are cut to their first 30, with "..." appended,
                // so a 42-character label shows as 33 characters. A tap still sends the full
                // label.
                if (label.length() > 30) {
                    replyButton.setText(label.substring(0, 30) + "...");
                } else {
                    replyButton.setText(label);
                }
                // Taps are caught on the frame around the button rather than on the button itself.
                // The listener is fetched through getListener when the tap happens.
                ButtonViewHolder.parentViewOf(holder).setOnClickListener(v -> {
                    getListener(QuickReplyButtonAdapter.this).onLabelSelected(label);
                });
            } else {
                // A reused holder may still carry text and a click handler from a quick-reply
                // fragment, so both are cleared here.
                replyButton.setText("");
                ButtonViewHolder.parentViewOf(holder).setOnClickListener(null);
            }
        }
    }

    /**
     * Keeps the button and the frame around it. Taps are handled on the frame.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        private final Button button;
        private final FrameLayout parentView;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.freshchat_quick_action_button_parent_view);
            button = itemView.findViewById(R.id.freshchat_quick_action_button);
        }

        public static Button buttonOf(ButtonViewHolder ButtonViewHolder) {
            return ButtonViewHolder.getButton();
        }

        public static FrameLayout parentViewOf(ButtonViewHolder ButtonViewHolder) {
            return ButtonViewHolder.getParentView();
        }

        private Button getButton() {
            return button;
        }

        private FrameLayout getParentView() {
            return parentView;
        }
    }

    public interface QuickReplyListener {
        void onLabelSelected(@NonNull String quickReplyLabel);
    }
}
