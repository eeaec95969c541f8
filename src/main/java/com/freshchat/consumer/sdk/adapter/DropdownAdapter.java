/*
 * Shows a list of message fragments as dropdown rows in a RecyclerView and tracks which rows the
 * user selects. A row bound to a QuickReplyButtonFragment either reports a single choice at once
 * (single select) or toggles a checkbox whose listener adds the fragment to selectedButtons or
 * removes it. A row bound to a MultiSelectCheckedButtonFragment keeps its selection through
 * j_2.fA() instead and mirrors it in previousItems. Every change is reported through
 * SelectionCallback. The toggle-all and sort methods work on the same selection lists and read the
 * current fragments list. The textStyle field is shared by all binds and is reset at the start of
 * each one.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.b.j_2;
import com.freshchat.consumer.sdk.b.o;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.l.z;
import com.freshchat.consumer.sdk.util.ds;
import com.freshchat.consumer.sdk.util.w;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DropdownAdapter extends RecyclerView.Adapter<DropdownAdapter.DropdownViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Not final, because setFragments replaces it. Lookups, sort keys and toggle-all loops all
     * read whatever list is current.
     */
    private List<MessageFragment> fragments;
    private final QuickReplyCallback listener;
    private final long quickReplyId;
    public final QuickReplyOptions.DropdownType dropdownType;

    /**
     * Holds the full list after a select-all, or the multi-select fragments checked one at a time.
     * toggleAllQuickReplies reports it when only part of the list was selected.
     */
    private final List<MessageFragment> previousItems = new ArrayList<>();
    private final List<QuickReplyButtonFragment> selectedButtons = new ArrayList<>();
    private final SelectionCallback selectionCallback;
    private final SortCallback sortCallback;
    private final MultiSelectSortCallback multiSelectCallback;
    public final QuickReplyOptions.QuickReplyMessageType messageType;
    boolean allSelected;
    /**
     * The style chosen for the row being bound. onBindViewHolder resets it to the plain item
     * style, applyCheckState may overwrite it, and the final value is applied to the row text.
     */
    int textStyle = 0;

    public DropdownAdapter(@NonNull Context context, @NonNull List<MessageFragment> fragments, @NonNull QuickReplyCallback listener, long quickReplyId, @NonNull QuickReplyOptions.DropdownType dropdownType, @NonNull SelectionCallback selectionCallback, @NonNull SortCallback sortCallback, @NonNull MultiSelectSortCallback multiSelectCallback, @NonNull QuickReplyOptions.QuickReplyMessageType type) {
        this.fragments = fragments;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.quickReplyId = quickReplyId;
        this.context = context;
        this.dropdownType = dropdownType;
        this.selectionCallback = selectionCallback;
        this.sortCallback = sortCallback;
        this.multiSelectCallback = multiSelectCallback;
        this.messageType = type;

    }

    public static long getQuickReplyId(DropdownAdapter adapter) {
        return adapter.quickReplyId;
    }

    public static QuickReplyCallback getListener(DropdownAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers that change it change the live
     * selection.
     */
    public static List getSelectedButtons(DropdownAdapter adapter) {
        return adapter.selectedButtons;
    }

    public static List getPreviousItems(DropdownAdapter adapter) {
        return adapter.previousItems;
    }

    public static SelectionCallback getSelectionCallback(DropdownAdapter adapter) {
        return adapter.selectionCallback;
    }

    @Nullable
    private MessageFragment fragmentAt(int position) {
        // If w.e(fragments) returns true, null comes back and the row gets no fragment-specific
        // content. Otherwise a position outside the list throws IndexOutOfBoundsException.
        if(w.e(fragments)) {
            return null;
        }else {
            return fragments.get(position);
        }
    }

    /**
     * Sorts in place, then hands the same list to the sort callback. With fragments [A, B, C] and
     * selection [C, A], the keys are 2 and 0, giving [A, C]. A selected button that is missing
     * from fragments has key -1 and moves to the front.
     */
    public void sortSelectedButtons() {
        // keep the selection in the order the options are listed
        Collections.sort(selectedButtons, (l, r) -> Integer.compare(fragments.indexOf(l), fragments.indexOf(r)));
        sortCallback.onSort(selectedButtons, quickReplyId);
    }

    /**
     * With nothing selected, this works as select-all. Every fragment is cast to
     * QuickReplyButtonFragment, so all must be of that type, and the whole list is reported with
     * isAllSelected true. Otherwise it reports a deselection, of the full list if every row was
     * selected and of previousItems if not, then clears both lists. The fragments' own selected
     * flags are not changed here.
     */
    public void toggleAllQuickReplies() {
         if (selectedButtons.size() == 0) {
            previousItems.clear();
            for (MessageFragment fragment : fragments) {
                selectedButtons.add((QuickReplyButtonFragment) fragment);
            }
            previousItems.addAll(fragments);
            allSelected = true;
            selectionCallback.onSelectionChanged(fragments, null, true, false);
        } else {
            if (selectedButtons.size() == fragments.size()) {
                allSelected = true;
                selectionCallback.onSelectionChanged(fragments, null, false, false);
            } else {
                allSelected = false;
                selectionCallback.onSelectionChanged(previousItems, null, false, false);
            }
            selectedButtons.clear();
            previousItems.clear();
        }
    }

    /**
     * Uses the same ordering rule as sortSelectedButtons, but sorts the list fC() returns in place
     * and then passes fC()'s result to the multi-select callback.
     */
    public void sortMultiSelectButtons() {
        // keep the selection in the order the options are listed
        Collections.sort(j_2.fA().fC(), (l, r) -> Integer.compare(fragments.indexOf(l), fragments.indexOf(r)));
        multiSelectCallback.onMultiSelectSort(j_2.fA().fC(), quickReplyId);
    }

    /**
     * With an empty fC() list, adds every non-null fragment through j_2.fA().b, casting each to
     * MultiSelectCheckedButtonFragment, and reports the result with isAllSelected true. Otherwise
     * it reports the current fC() list with isQRClicked true and does not change that list.
     */
    public void toggleAllMultiSelect(){
        if(j_2.fA().fC().size() == 0){
            for (MessageFragment fragment : fragments) {
                if (fragment != null) {
                    j_2.fA().b(((MultiSelectCheckedButtonFragment) fragment));
                }
            }
            allSelected = true;
            selectionCallback.onSelectionChanged(j_2.fA().fC(), null, true, false,false);

        }else{
            allSelected = false;
            selectionCallback.onSelectionChanged(j_2.fA().fC(), null, false, true,false);

        }
    }

    @Override
    @NonNull
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.freshchat_listitem_dropdown, parent, false);
        return new DropdownViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return w.b(fragments);
    }

    public static void toggleCheckboxOf(DropdownAdapter adapter, DropdownViewHolder viewHolder, CheckBox checkBox) {
        adapter.toggleCheckbox(viewHolder, checkBox);
    }

    /**
     * Checks the box and selects the row only when both are off. Any other combination, including
     * a mismatched one, turns both off. setChecked fires the listener installed in
     * onBindViewHolder when the state changes, and that listener updates the selection.
     */
    private void toggleCheckbox(@NonNull DropdownViewHolder viewHolder, @NonNull CheckBox checkBox){
        if (!DropdownAdapter.DropdownViewHolder.layoutOf(viewHolder).isSelected() && !checkBox.isChecked()) {
            checkBox.setChecked(true);
            DropdownAdapter.DropdownViewHolder.layoutOf(viewHolder).setSelected(true);
        } else {
            checkBox.setChecked(false);
            DropdownAdapter.DropdownViewHolder.layoutOf(viewHolder).setSelected(false);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DropdownAdapter.DropdownViewHolder viewHolder, int position) {
        TextView dropdownText = DropdownAdapter.DropdownViewHolder.textViewOf(viewHolder);
        textStyle = R.attr.freshchatDropDownItemTextStyle;
        CheckBox checkBox = DropdownViewHolder.checkBoxOf(viewHolder);
        MessageFragment messageFragment = fragmentAt(position);

        // Cleared before any setChecked below. Otherwise restoring a reused holder's checkbox
        // state would fire the listener left over from the fragment it showed before.
        checkBox.setOnCheckedChangeListener(null);
        if (messageFragment instanceof QuickReplyButtonFragment) {
            QuickReplyButtonFragment buttonFragment = (QuickReplyButtonFragment) messageFragment;
            z replyTextBuilder = new z(context);
            replyTextBuilder.b(buttonFragment);
            // Newlines become spaces and the ends are trimmed, so a multi-line label fits on one
            // row.
            String text = ds.a(replyTextBuilder.mr()).toString().replace("\n", " ").trim();
            dropdownText.setText(text);
            if (dropdownType == QuickReplyOptions.DropdownType.SINGLE_SELECT) {
                o.d(checkBox);
                // In single select, a tap reports the choice at once, passing the row as a
                // one-element list with isAllSelected true.
                DropdownViewHolder.layoutOf(viewHolder).setOnClickListener(view -> {
                    listener.onQuickReplySelected(buttonFragment, quickReplyId);
                    selectionCallback.onSelectionChanged(Collections.singletonList(messageFragment), null, true, false);
                });
            } else {
                if (buttonFragment.isSelected()) {
                    applyCheckState(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
                } else if (checkBox.isChecked()) {
                    applyCheckState(checkBox, viewHolder, textStyle, false);
                }
                checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        // The isSelected guard means a repeated event with the same state neither
                        // adds the button twice nor reports it again.
                        if (!buttonFragment.isSelected()) {
                            selectedButtons.add(buttonFragment);
                            buttonFragment.setSelected(true);
                            selectionCallback.onSelectionChanged(Collections.singletonList(messageFragment), messageFragment, false, false);
                        }
                    } else {
                        if (buttonFragment.isSelected()) {
                            selectedButtons.remove(buttonFragment);
                            buttonFragment.setSelected(false);
                            selectionCallback.onSelectionChanged(Collections.singletonList(messageFragment), messageFragment, false, false);
                        }
                    }
                });
                DropdownViewHolder.layoutOf(viewHolder).setOnClickListener(v -> {
                    toggleCheckbox(viewHolder,checkBox);
                });
            }

        } else if (messageFragment instanceof MultiSelectCheckedButtonFragment) {
            MultiSelectCheckedButtonFragment checkedButtonFragment = (MultiSelectCheckedButtonFragment) messageFragment;
            List<MessageFragment> callbackFragmentList = checkedButtonFragment.getFragmentsForSection(SectionKey.BUTTON_CALLBACK);
            if (w.a(callbackFragmentList)) {
                // Each CallbackButtonFragment whose label passes the ds.c check overwrites the
                // text, so when there are several, the last one's label is shown.
                for (MessageFragment callbackFragment : callbackFragmentList) {
                    if (callbackFragment instanceof CallbackButtonFragment) {
                        String text = ((CallbackButtonFragment) callbackFragment).getLabel();
                        if (!ds.c(text)) {
                            text = ds.a(text).toString().replace("\n", " ").trim();
                            dropdownText.setText(text);
                        }
                    }
                }
            }
            if (checkedButtonFragment.isSelected()) {
                applyCheckState(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
            } else if (checkBox.isChecked()) {
                applyCheckState(checkBox, viewHolder, R.attr.freshchatDropDownItemTextStyle, false);
            }
            checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    if (!checkedButtonFragment.isSelected()) {
                        // These rows keep their selection in j_2.fA() and mirror it in
                        // previousItems. The five-argument callback receives the whole fC() list,
                        // not just this fragment.
                        j_2.fA().b(checkedButtonFragment);
                        previousItems.add(checkedButtonFragment);
                        checkedButtonFragment.setSelected(true);
                        selectionCallback.onSelectionChanged(j_2.fA().fC(), checkedButtonFragment, false, false, false);
                    }
                } else {
                    if (checkedButtonFragment.isSelected()) {
                        j_2.fA().fC().remove(checkedButtonFragment);
                        previousItems.remove(checkedButtonFragment);
                        checkedButtonFragment.setSelected(false);
                        selectionCallback.onSelectionChanged(j_2.fA().fC(), checkedButtonFragment, false, false, false);
                    }
                }
            });
            DropdownAdapter.DropdownViewHolder.layoutOf(viewHolder).setOnClickListener(v -> {
                toggleCheckbox(viewHolder,checkBox);
            });
        }
        // Applies whatever style the field holds now: the selected style if applyCheckState chose
        // it, otherwise the plain style set at the top.
        if (dropdownText != null) {
            o.a(context, dropdownText, textStyle);
        }
    }

    /**
     * Replaces the list and rebinds every row. selectedButtons, previousItems and the j_2.fA()
     * state are left as they were.
     */
    public void setFragments(@NonNull List<MessageFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Sets the checkbox and the row selection together and records the text style used at the end
     * of onBindViewHolder. Because the listener was cleared beforehand, this setChecked reports
     * nothing.
     */
    private void applyCheckState(@NonNull CheckBox checkBox, @NonNull DropdownViewHolder viewHolder, int style, boolean isSelect) {
        checkBox.setChecked(isSelect);
        DropdownViewHolder.itemLayoutOf(viewHolder).setSelected(isSelect);
        this.textStyle = style;
    }

    public interface QuickReplyCallback {
        void onQuickReplySelected(@NonNull QuickReplyButtonFragment quickReplyButtonFragment, long id);
    }

    public interface SortCallback {
        void onSort(@NonNull List<QuickReplyButtonFragment> selectedButtons, long id);
    }

    public interface MultiSelectSortCallback {
        void onMultiSelectSort(@NonNull List<MultiSelectCheckedButtonFragment> selectedButtons, long id);
    }

    /**
     * The four-argument overload serves quick-reply rows and their toggle. The five-argument one
     * serves multi-select rows and their toggle, and every call in this class passes false as its
     * last flag.
     */
    public interface SelectionCallback {
        void onSelectionChanged(List<MessageFragment> fragments, MessageFragment recentClickedFragment, boolean isAllSelected, boolean isQRClicked);
        void onSelectionChanged(List<MultiSelectCheckedButtonFragment> multiSelectCheckedButtonFragments, MessageFragment recentClickedFragment, boolean isAllSelected, boolean isQRClicked, boolean dummy);
    }

    public class DropdownViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final CheckBox checkBox;
        private final LinearLayoutCompat itemLayout;

        public DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.drop_down_list_item_text);
            checkBox = itemView.findViewById(R.id.freshchat_selection_checkbox);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }

        public static TextView textViewOf(DropdownViewHolder dropdownViewHolder) {
            return dropdownViewHolder.getTextView();
        }

        public static CheckBox checkBoxOf(DropdownViewHolder dropdownViewHolder) {
            return dropdownViewHolder.getCheckBox();
        }

        /**
         * layoutOf and itemLayoutOf both return the same item_layout view.
         */
        public static LinearLayoutCompat layoutOf(DropdownViewHolder dropdownViewHolder) {
            return dropdownViewHolder.getLayout();
        }

        public static LinearLayoutCompat itemLayoutOf(DropdownViewHolder dropdownViewHolder) {
            return dropdownViewHolder.itemLayout;
        }

        private TextView getTextView() {
            return textView;
        }

        private CheckBox getCheckBox() {
            return checkBox;
        }

        private LinearLayoutCompat getLayout() {
            return itemLayout;
        }
    }
}
