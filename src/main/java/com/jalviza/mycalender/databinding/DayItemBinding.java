/*
 * Binds the views of the day_item layout to typed fields. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one that is absent. The root FrameLayout is exposed both
 * through getRoot and as dayFrame.
 */
package com.jalviza.mycalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviza.mycalender.R;

public final class DayItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final View bcView;

@NonNull
public final TextView day;

@NonNull
public final FrameLayout dayFrame;

@NonNull
public final View disableLine;

private DayItemBinding(@NonNull FrameLayout rootView,
@NonNull View bcView, @NonNull TextView day,
@NonNull FrameLayout dayFrame, @NonNull View disableLine) {
this.rootView = rootView;
this.bcView = bcView;
this.day = day;
this.dayFrame = dayFrame;
this.disableLine = disableLine;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The layout is inflated with attach set to false and the root is added by hand, so parent only
// supplies layout parameters; attachToParent true with a null parent throws a NullPointerException
// at addView.
View root = inflater.inflate(R.layout.day_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static DayItemBinding bind(@NonNull View rootView) {
int id;
// Each lookup stores its ID in id first, so a failed lookup breaks out of this block with id
// naming the view that was not found, and the message below reports it.
missingId: {
id = R.id.bcView;
View bcView = ViewBindings.findChildViewById(rootView, id);
if (bcView == null) {
break missingId;
}

id = R.id.day;
TextView day = ViewBindings.findChildViewById(rootView, id);
if (day == null) {
break missingId;
}

// dayFrame is the root itself rather than a child lookup, so it can never be missing; a root of
// another type fails this cast with ClassCastException.
FrameLayout dayFrame = (FrameLayout) rootView;

id = R.id.disableLine;
View disableLine = ViewBindings.findChildViewById(rootView, id);
if (disableLine == null) {
break missingId;
}

return new DayItemBinding((FrameLayout) rootView, bcView, day, dayFrame, disableLine);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
