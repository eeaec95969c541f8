/*
 * Binds the month_title_item layout, a ConstraintLayout root with one required monthTitle
 * TextView. inflate builds the layout and passes its root to bind, which throws a
 * NullPointerException naming the missing ID if monthTitle is absent.
 */
package com.jalviza.mycalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviza.mycalender.R;

public final class MonthTitleItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView monthTitle;

private MonthTitleItemBinding(@NonNull ConstraintLayout rootView,
@NonNull TextView monthTitle) {
this.rootView = rootView;
this.monthTitle = monthTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static MonthTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static MonthTitleItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent only supplies layout parameters here, and the root is added afterward only when
// asked, so a true attachToParent needs a non-null parent.
View root = inflater.inflate(R.layout.month_title_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static MonthTitleItemBinding bind(@NonNull View rootView) {
int id;
missingId: {
id = R.id.monthTitle;
TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
if (monthTitle == null) {
break missingId;
}

// The root is cast unchecked, so binding a view whose root is not a ConstraintLayout throws
// ClassCastException instead of the missing-view error.
return new MonthTitleItemBinding((ConstraintLayout) rootView, monthTitle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
