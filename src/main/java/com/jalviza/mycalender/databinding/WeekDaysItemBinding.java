/*
 * Binds the week_days_item layout to public fields: a ConstraintLayout root, seven weekday
 * TextViews and the weekDays1 LinearLayout. inflate builds the layout, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up all eight children in the order fri, mon,
 * sat, sun, thu, tu, wed, weekDays1 and stops at the first one that is missing.
 */
package com.jalviza.mycalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviza.mycalender.R;

public final class WeekDaysItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView fri;

@NonNull
public final TextView mon;

@NonNull
public final TextView sat;

@NonNull
public final TextView sun;

@NonNull
public final TextView thu;

@NonNull
public final TextView tu;

@NonNull
public final TextView wed;

@NonNull
public final LinearLayout weekDays1;

private WeekDaysItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fri,
@NonNull TextView mon, @NonNull TextView sat, @NonNull TextView sun,
@NonNull TextView thu, @NonNull TextView tu, @NonNull TextView wed,
@NonNull LinearLayout weekDays1) {
this.rootView = rootView;
this.fri = fri;
this.mon = mon;
this.sat = sat;
this.sun = sun;
this.thu = thu;
this.tu = tu;
this.wed = wed;
this.weekDays1 = weekDays1;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static WeekDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static WeekDaysItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflation never attaches directly; the root is added by hand only when attachToParent is true,
// which then requires a non-null parent.
View root = inflater.inflate(R.layout.week_days_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static WeekDaysItemBinding bind(@NonNull View rootView) {
int id;
// Every lookup stores its ID in id before searching, so a break leaves id at the first missing
// view; for example, if sat is absent, fri and mon succeed and the error names sat.
missingId: {
id = R.id.fri;
TextView fri = ViewBindings.findChildViewById(rootView, id);
if (fri == null) {
break missingId;
}

id = R.id.mon;
TextView mon = ViewBindings.findChildViewById(rootView, id);
if (mon == null) {
break missingId;
}

id = R.id.sat;
TextView sat = ViewBindings.findChildViewById(rootView, id);
if (sat == null) {
break missingId;
}

id = R.id.sun;
TextView sun = ViewBindings.findChildViewById(rootView, id);
if (sun == null) {
break missingId;
}

id = R.id.thu;
TextView thu = ViewBindings.findChildViewById(rootView, id);
if (thu == null) {
break missingId;
}

id = R.id.tu;
TextView tu = ViewBindings.findChildViewById(rootView, id);
if (tu == null) {
break missingId;
}

id = R.id.wed;
TextView wed = ViewBindings.findChildViewById(rootView, id);
if (wed == null) {
break missingId;
}

id = R.id.weekDays1;
LinearLayout weekDays1 = ViewBindings.findChildViewById(rootView, id);
if (weekDays1 == null) {
break missingId;
}

// The root cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
// instead of the missing-view error.
return new WeekDaysItemBinding((ConstraintLayout) rootView, fri, mon, sat, sun, thu, tu,
wed, weekDays1);
}
// getResourceName turns the numeric ID back into its package:type/name form for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
