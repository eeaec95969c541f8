/*
 * Static one-line helpers shared across screens. They set text, colors and backgrounds on custom
 * views, inflate layouts, start Connect requests with a body map, add numbers and build log tags
 * from SDK handler tags. The class has no fields, so each helper works only on its arguments. A
 * few pair a side effect with a second action, such as putting into a map before reading a cursor
 * column.
 */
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


public abstract class ActivityUtils {
    /**
     * Writes number in decimal with suffix after it: 5 and " items" shows "5 items".
     */
    public static void setNumberPrefixedText(MyTextView myTextView, String suffix, int number) {
        myTextView.setText(number + suffix);
    }

    /**
     * The drawable id is resolved through the activity's resources, so it must name a drawable
     * there, or Resources throws NotFoundException.
     */
    public static void setFrameBackground(PeriodOFMoneyTransferActivity periodOFMoneyTransferActivity, int drawableId, FrameLayout frameLayout) {
        frameLayout.setBackground(periodOFMoneyTransferActivity.getResources().getDrawable(drawableId));
    }

    /**
     * The color id is looked up in the dashboard's resources, and the resolved color value is
     * applied, not the id.
     */
    public static void setDashBoardTextColor(DashBoard dashBoard, int colorId, MyTextView myTextView) {
        myTextView.setTextColor(dashBoard.getResources().getColor(colorId));
    }

    /**
     * Adds the varint byte count of value to three other sizes. For value = 300 the varint takes 2
     * bytes, so 300, 10, 0, 0 gives 12.
     */
    public static int addUInt32SizeNoTag(int value, int size1, int size2, int size3) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3;
    }

    /**
     * The view shows everything sb holds, not just text: with sb holding "a" and text "b" it shows
     * "ab", and sb keeps "ab" for the next call.
     */
    public static void appendAndShow(StringBuilder sb, String text, MyTextView myTextView) {
        sb.append(text);
        myTextView.setText(sb.toString());
    }

    /**
     * Plain int addition that wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
     */
    public static int addUInt(int a, int b) {
        return a + b;
    }

    /**
     * Counts the chars in the string form of the field's current text, so an empty field gives 0.
     */
    public static int textLength(MyEditText myEditText) {
        return String.valueOf(myEditText.getText()).length();
    }

    public static long addULong(long a, long b) {
        return a + b;
    }

    /**
     * Only the context comes from viewGroup. The layout is attached to root only when attachToRoot
     * is true, and in that case LayoutInflater returns root instead of the inflated view.
     */
    public static View inflate(ViewGroup viewGroup, int resource, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(resource, root, attachToRoot);
    }

    /**
     * Sets the path before the body map on the Connect from getInstance and returns whatever
     * BodyMap returns, so callers can keep chaining.
     */
    public static Connect apiWithBody(HashMap body, String path) {
        return Connect.getInstance().Api(path).BodyMap(body);
    }

    public static Connect putAndApiWithBody(HashMap hashMap, String key, String value, String path, HashMap body) {
        // The entry goes into hashMap, while body becomes the body. The entry is sent only when
        // both arguments are the same map.
        hashMap.put(key, value);
        return Connect.getInstance().Api(path).BodyMap(body);
    }

    /**
     * The binder is read before the parcel is recycled, so the parcel must not be used after this
     * call.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static FieldDescriptor buildTaggedDescriptor(int tag, FieldDescriptor.Builder builder) {
        // Attaches protobuf field number tag to the descriptor being built.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * The entry is put first, then the column is looked up; Cursor.getColumnIndex gives -1 when
     * the column is absent.
     */
    public static Integer putAndGetColumnIndex(HashMap hashMap, String key, Integer value, Cursor cursor, String columnName) {
        hashMap.put(key, value);
        return Integer.valueOf(cursor.getColumnIndex(columnName));
    }

    /**
     * The key is the instance id from the SDK instance's metadata; Map.get gives null when that id
     * has no entry.
     */
    public static Object getForInstance(SdkInstance sdkInstance, Map map) {
        return map.get(sdkInstance.getInstanceMeta().getInstanceId());
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String appendCoreControllerTag(CoreController coreController, StringBuilder sb, String suffix) {
        // sb keeps the appended tag and suffix after return, so reusing it without clearing repeats
        // them.
        sb.append(coreController.tag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAnalyticsTag(AnalyticsHandler analyticsHandler, StringBuilder sb, String suffix) {
        sb.append(analyticsHandler.tag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAuthorizationTag(AuthorizationHandler authorizationHandler, StringBuilder sb, String suffix) {
        sb.append(authorizationHandler.tag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendDeviceAddTag(DeviceAddHandler deviceAddHandler, StringBuilder sb, String suffix) {
        sb.append(deviceAddHandler.tag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendUserAttributeTag(UserAttributeHandler userAttributeHandler, StringBuilder sb, String suffix) {
        sb.append(userAttributeHandler.tag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLocalRepositoryTag(LocalRepositoryImpl localRepositoryImpl, StringBuilder sb, String suffix) {
        sb.append(localRepositoryImpl.tag);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The value is appended in its string form, so null becomes "null", while a null prefix throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static String concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void setIntText(int value, MyTextView myTextView) {
        myTextView.setText(value + "");
    }

    public static void setIntEditText(int value, CustomEditText customEditText) {
        customEditText.setText(value + "");
    }

    public static void addImageWithText(int photoInternalDrawable, String photoText, ArrayList arrayList) {
        arrayList.add(new ImageWithTextModel(photoInternalDrawable, photoText));
    }

    /**
     * Stores a String copy of the current text, so later edits to editable leave the map value
     * unchanged; a null editable is stored as "null".
     */
    public static void putEditableText(Editable editable, HashMap hashMap, String key) {
        hashMap.put(key, "" + editable);
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public static void setRecordTextColor(AccountSummaryModel.RecordWithColor record, MyTextView myTextView) {
        myTextView.setTextColor(Color.parseColor(record.getColor()));
    }

    /**
     * The color comes from the given context's resources, not from the view's own context.
     */
    public static void setTextColorRes(MyTextView myTextView, Context context, int colorId) {
        myTextView.setTextColor(context.getResources().getColor(colorId));
    }

    public static void setStringText(MyTextView myTextView, String text) {
        // A null text shows the text "null".
        myTextView.setText("" + text);
    }
}
