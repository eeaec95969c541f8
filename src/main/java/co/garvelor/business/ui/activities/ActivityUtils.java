package co.garvelor.business.ui.activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Parcel;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.garvelor.business.dataModel.AccountSummaryModel;
import co.garvelor.business.dataModel.ImageWithTextModel;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.protobuf.CodedOutputStream;
import com.moengage.core.internal.CoreController;
import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.authorization.AuthorizationHandler;
import com.moengage.core.internal.data.device.DeviceAddHandler;
import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.repository.local.LocalRepositoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


/**
 * Static helpers shared by several screens. Each wraps a short call chain so callers stay on one
 * line.
 */
public abstract class ActivityUtils {
    /**
     * The number comes first. For example, 3 and "km" show "3km".
     */
    public static void setNumberPrefixedText(MyTextView myTextView, String str, int i) {
        myTextView.setText(i + str);
    }

    public static void setFrameBackground(PeriodOFMoneyTransferActivity periodOFMoneyTransferActivity, int i, FrameLayout frameLayout) {
        frameLayout.setBackground(periodOFMoneyTransferActivity.getResources().getDrawable(i));
    }

    public static void setDashBoardTextColor(DashBoard dashBoard, int i, MyTextView myTextView) {
        myTextView.setTextColor(dashBoard.getResources().getColor(i));
    }

    /**
     * Adds the varint byte count of i to three other sizes. For i = 300 the varint takes 2 bytes,
     * so 300, 10, 0, 0 gives 12.
     */
    public static int addUInt32SizeNoTag(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static void appendAndShow(StringBuilder sb, String str, MyTextView myTextView) {
        sb.append(str);
        myTextView.setText(sb.toString());
    }

    public static int addUInt(int i, int i2) {
        // The int sum wraps like UInt addition and never throws. For example, -1 (UInt max) plus 1
        // gives 0.
        return i + i2;
    }

    public static int textLength(MyEditText myEditText) {
        // String.valueOf turns a null text into "null", which would count as 4.
        return String.valueOf(myEditText.getText()).length();
    }

    public static long addULong(long j, long j2) {
        // The long sum wraps like ULong addition and never throws on overflow.
        return j + j2;
    }

    public static View inflate(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    public static Connect apiWithBody(HashMap hashMap, String str) {
        // The map is attached to the request as the body, on the shared Connect instance.
        return Connect.getInstance().Api(str).BodyMap(hashMap);
    }

    public static Connect putAndApiWithBody(HashMap hashMap, String str, String str2, String str3, HashMap hashMap2) {
        // The entry goes into hashMap, while hashMap2 becomes the body. The entry is sent only
        // when both arguments are the same map.
        hashMap.put(str, str2);
        return Connect.getInstance().Api(str3).BodyMap(hashMap2);
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read it after this returns.
        parcel.recycle();
        return asInterface;
    }

    public static FieldDescriptor buildTaggedDescriptor(int i, FieldDescriptor.Builder builder) {
        // Attaches protobuf field number i to the descriptor being built.
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    public static Integer putAndGetColumnIndex(HashMap hashMap, String str, Integer num, Cursor cursor, String str2) {
        hashMap.put(str, num);
        // The put happens first. Cursor.getColumnIndex returns -1 when the column is absent.
        return Integer.valueOf(cursor.getColumnIndex(str2));
    }

    public static Object getForInstance(SdkInstance sdkInstance, Map map) {
        // Keyed by instance id. Map.get returns null when no entry exists for this instance.
        return map.get(sdkInstance.getInstanceMeta().getInstanceId());
    }

    public static String intToString(int i) {
        return String.valueOf(i);
    }

    public static String appendCoreControllerTag(CoreController coreController, StringBuilder sb, String str) {
        // sb keeps the appended tag and str after return, so reusing it without clearing repeats
        // them.
        sb.append(coreController.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String appendAnalyticsTag(AnalyticsHandler analyticsHandler, StringBuilder sb, String str) {
        sb.append(analyticsHandler.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String appendAuthorizationTag(AuthorizationHandler authorizationHandler, StringBuilder sb, String str) {
        sb.append(authorizationHandler.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String appendDeviceAddTag(DeviceAddHandler deviceAddHandler, StringBuilder sb, String str) {
        sb.append(deviceAddHandler.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String appendUserAttributeTag(UserAttributeHandler userAttributeHandler, StringBuilder sb, String str) {
        sb.append(userAttributeHandler.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLocalRepositoryTag(LocalRepositoryImpl localRepositoryImpl, StringBuilder sb, String str) {
        sb.append(localRepositoryImpl.tag);
        sb.append(str);
        return sb.toString();
    }

    public static String concat(String str, Object value) {
        // A null value is appended as "null".
        return new StringBuilder(str).append(value).toString();
    }

    public static void setIntText(int i, MyTextView myTextView) {
        myTextView.setText(i + "");
    }

    public static void setIntEditText(int i, CustomEditText customEditText) {
        customEditText.setText(i + "");
    }

    public static void addImageWithText(int i, String str, ArrayList arrayList) {
        arrayList.add(new ImageWithTextModel(i, str));
    }

    public static void putEditableText(Editable editable, HashMap hashMap, String str) {
        // A null editable is stored as the string "null", not as null.
        hashMap.put(str, "" + editable);
    }

    public static void setRecordTextColor(AccountSummaryModel.RecordWithColor record, MyTextView myTextView) {
        // Color.parseColor throws IllegalArgumentException for an unparsable color string.
        myTextView.setTextColor(Color.parseColor(record.getColor()));
    }

    public static void setTextColorRes(MyTextView myTextView, Context context, int i) {
        myTextView.setTextColor(context.getResources().getColor(i));
    }

    public static void setStringText(MyTextView myTextView, String str) {
        // A null str shows the text "null".
        myTextView.setText("" + str);
    }
}
