/*
 * Binds the month_view layout, a LinearLayout root holding the required baseView FrameLayout and
 * bcView. The root is exposed both through getRoot and as rootFrame. inflate creates the layout
 * and hands it to bind, which checks the children in order and reports the first missing one by
 * its resource name.
 */
package com.jalviza.mycalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviza.mycalender.R;

public final class MonthViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout baseView;

@NonNull
public final View bcView;

@NonNull
public final LinearLayout rootFrame;

private MonthViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseView,
@NonNull View bcView, @NonNull LinearLayout rootFrame) {
this.rootView = rootView;
this.baseView = baseView;
this.bcView = bcView;
this.rootFrame = rootFrame;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.month_view, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static MonthViewBinding bind(@NonNull View rootView) {
int id;
// A null lookup breaks out here with id still holding the ID that failed, so the message below
// names it; because baseView is checked first, it is the one reported when both are absent.
missingId: {
id = R.id.baseView;
FrameLayout baseView = ViewBindings.findChildViewById(rootView, id);
if (baseView == null) {
break missingId;
}

id = R.id.bcView;
View bcView = ViewBindings.findChildViewById(rootView, id);
if (bcView == null) {
break missingId;
}

// rootFrame is the root itself and not a child lookup, so it is never reported missing; a root of
// another type fails this cast.
LinearLayout rootFrame = (LinearLayout) rootView;

return new MonthViewBinding((LinearLayout) rootView, baseView, bcView, rootFrame);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
