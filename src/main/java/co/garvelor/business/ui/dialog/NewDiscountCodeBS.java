/*
 * Runs a two-step bottom sheet that creates a discount code. Step one picks a chalet from the app
 * data held by Globals, then toggles its units in a two-column grid. Step two collects a name that
 * gets a leading underscore, a percentage from a fixed list of 5 to 50, a date range that arrives
 * through getDate, and a usage limit. Listeners and text watchers set validity flags, and
 * validate1 and validate2 check those flags when the next button is pressed; the button's label
 * decides which step is active. On submit the fields are posted to "coupon-provider/create". A
 * successful response closes the sheet and tells the owning row to refresh.
 */
package co.garvelor.business.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import co.garvelor.business.App;
import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChaletUnitsItem;
import co.garvelor.business.dataModel.KeyValue;
import co.garvelor.business.databinding.NewDiscountCodeBsBinding;
import co.garvelor.business.databinding.NewEditunitRowBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.activities.ActivityUtils;
import co.garvelor.business.ui.activities.NewCalendar;
import co.garvelor.business.ui.adapters.AdapterChaletUnits;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.ReferralChaletAdapter;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.fragments.DiscountPromosFragment;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own buttons, to text changes in the two CustomEditText fields, and to date ranges
 * forwarded by the DiscountPromosFragment row passed to the constructor.
 */
public class NewDiscountCodeBS extends BottomSheetDialog implements View.OnClickListener, CustomEditText.CustomWatcher, DiscountPromosFragment.GetDate {

    static boolean isUpdated;
    private NewDiscountCodeBsBinding binding;
    private boolean available=false,linkNotEmpty=false;
    private Context context;
    private Globals globals;

    private String chaletName;
    private AdapterChaletUnits adapter;
    private ArrayList<KeyValue> chaletList = new ArrayList<>();
    private ArrayList<ChaletUnitsItem> arrayList = new ArrayList<>();
    private CustomProgramDialog programDialog;
    private LoadingDialog loadingDialog;
    /**
     * Sent as CouponProvider[type]; nothing in this class changes it from "1".
     */
    private String discountType = "1";
    /**
     * Set by the step-two listeners and read by validate2; each flag turns true only once its
     * field has a non-empty value.
     */
    private boolean isDiscountValue = false, isLimit = false, isDiscountName = false;
    /**
     * Key of the chosen percentage, for example "15", without the percent sign shown in the field.
     */
    private String discountValue = "";
    /**
     * isChalet is set when a chalet is chosen, isUnit is recomputed by getCheckedItems, and isDate
     * is set by getDate; validate1 checks the first two.
     */
    private boolean isChalet = false, isUnit = false, isDate = false;
    private ArrayList<ReferralChaletAdapter.ReferralItem> referralList = new ArrayList<>();
    private String chaletId = "";
    /**
     * Comma-joined ids of the checked units; cleared whenever another chalet is chosen.
     */
    private String unitIds = "";
    private String usageLimit="";
    private String discountName="";
    private final String TAG = "ReferralActivity";
    /**
     * Request code for the calendar activity; the chosen range reaches this sheet through getDate,
     * which is registered on the row in init.
     */
    private final int OPEN_CALENDER = 22;
    /**
     * Filled from the "from" and "to" bundle keys in getDate and sent to the server as they are.
     */
    private String startDate="",endDate="";
    private String url = "";
    /**
     * Row that takes this sheet as its date listener and is asked to refresh after a successful
     * create.
     */
    DiscountPromosFragment.Adapter.ItemViewHolder fragment;


    /**
     * The context must be an Activity, because the popups and the calendar launch cast it to one.
     */
    public NewDiscountCodeBS(@NonNull Context context, DiscountPromosFragment.Adapter.ItemViewHolder fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;

        init(context);
    }

    private void init(Context context) {
        // Bind this.
        binding = NewDiscountCodeBsBinding.inflate(getLayoutInflater());
        // The root has to be attached first, because its layout params are read further down and
        // only exist once it has a parent.
        setContentView(binding.getRoot());

        globals = new Globals(context);

        binding.discountNameET.setCustomWatcher(this);
        binding.usageLimitEt.setCustomWatcher(this);
        // The sheet opens on step one.
        convertToNextUI();

        binding.close.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);

        initChaletSpinner();
        // Registers this sheet so that date ranges picked in the calendar are delivered to
        // getDate.
        fragment.setDateListener(this);

        setCancelable(true);
        setDismissWithAnimation(true);


        //set default state expanded
        double height = (App.SCREEN_HEIGHT * 0.90);
        // Fixes the sheet at 90% of App.SCREEN_HEIGHT; for example, 2000 px gives 1800 px.
        binding.getRoot().getLayoutParams().height = (int) height;

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = getBehavior();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With a peek height of 0, a collapsed sheet is out of sight, which is why a zero slide
        // offset below is treated as closing.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {

                // An offset of 0 is the collapsed position, so dragging the sheet down dismisses
                // it instead of leaving it collapsed.
                if (slideOffset == 0) {
                    dismiss();
                }
            }
        });
    }


    /**
     * Shows step one. next() treats any button label other than the one set in
     * convertToSaveUiChanges as step one.
     */
    private void convertToNextUI() {

        binding.backArrow.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.scrollView2.setVisibility(View.GONE);
        binding.next.setText("التالي");
    }

    /**
     * Shows step two. Each time it runs it builds a new percentage popup and attaches new click
     * listeners, replacing the earlier ones.
     */
    private void convertToSaveUiChanges() {

        binding.backArrow.setVisibility(View.VISIBLE);
        binding.next.setText("أنشئ كود الخصم");
        binding.scrollView.setVisibility(View.GONE);
        binding.scrollView2.setVisibility(View.VISIBLE);

        // Each key is a plain number and each display value adds a percent sign; for example, key
        // "25" is shown as "25%".
        String[] percentages = {"5", "10", "15", "20", "25", "30", "35", "40", "45", "50"};
        ArrayList<KeyValue> percentage = new ArrayList<>();
        KeyValue keyValue = new KeyValue(percentages[0], percentages[0] + "%");

        KeyValue keyValue1 = new KeyValue(percentages[1], percentages[1] + "%");

        KeyValue keyValue2 = new KeyValue(percentages[2], percentages[2] + "%");

        KeyValue keyValue3 = new KeyValue(percentages[3], percentages[3] + "%");

        KeyValue keyValue4 = new KeyValue(percentages[4], percentages[4] + "%");

        KeyValue keyValue5 = new KeyValue(percentages[5], percentages[5] + "%");

        KeyValue keyValue6 = new KeyValue(percentages[6], percentages[6] + "%");

        KeyValue keyValue7 = new KeyValue(percentages[7], percentages[7] + "%");


        KeyValue keyValue8 = new KeyValue(percentages[8], percentages[8] + "%");

        KeyValue keyValue9 = new KeyValue(percentages[9], percentages[9] + "%");

        percentage.add(keyValue);
        percentage.add(keyValue1);
        percentage.add(keyValue2);
        percentage.add(keyValue3);
        percentage.add(keyValue4);
        percentage.add(keyValue5);
        percentage.add(keyValue6);
        percentage.add(keyValue7);
        percentage.add(keyValue8);
        percentage.add(keyValue9);

        // The popup is given the context cast to Activity, so a non-Activity context fails here.
        MyPopupDialog dialog = new MyPopupDialog((Activity) context, percentage, "spinnerPercentage");

        binding.couponPercentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touching another control adds the underscore if it is missing, so "SUMMER"
                // becomes "_SUMMER"; createCoupon applies the same rule before sending.
                if (!binding.discountNameET.getText().toString().isEmpty()) {//check to put "_" front of discount name
                    if (!binding.discountNameET.getText().toString().substring(0, 1).equals("_")) {
                        binding.discountNameET.setText("_" + binding.discountNameET.getText().toString());
                    }
                }
                // Hides the soft keyboard so it does not cover the dropdown.
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }

                // The percentage popup takes the width of spinnerUnits and drops below it.
                dialog.setWidth(binding.spinnerUnits.getWidth());
                dialog.showAsDropDown(binding.spinnerUnits, 0, 0, Gravity.BOTTOM);
            }
        });

        dialog.setOnAdapterClick(new MyPopupDialog.OnAdapterClick() {
            @Override
            public void onAdapterClicked(View v, int position, String item) {
                // The field shows the value with its percent sign, while only the bare key is
                // stored for the request.
                binding.couponPercentageET.setText(percentage.get(position).value);
                discountValue = percentage.get(position).key;
                isDiscountValue = true;
                binding.errDiscount.setVisibility(View.GONE);
            }
        });


        binding.couponDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.discountNameET.getText().toString().isEmpty()) {
                    if (!binding.discountNameET.getText().toString().substring(0, 1).equals("_")) {
                        binding.discountNameET.setText("_" + binding.discountNameET.getText().toString());
                    }
                }
                // Opens NewCalendar with range selection enabled and forced, plus a hint shown to
                // the user.
                Intent intent = new Intent(context, NewCalendar.class);
                intent.putExtra("enableRange", true);
                intent.putExtra("FORCE_RANGE", true);
                intent.putExtra("hint", "الرجاء تحديد تاريخ بداية و نهاية الخصم");
                ((Activity) context).startActivityForResult(intent, OPEN_CALENDER);

            }
        });
    }

    //builds the units grid; clicking a unit toggles its checked state
    private void initAdapter(){
        // Each row shows the unit name, hides its description, and switches the icon tint and
        // background between purple and gray according to the checked state.
        GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding> adapter = new GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(arrayList) {
            @Override
            public void onBind(CustomViewHolder holder, int pos, ChaletUnitsItem item) {
                holder.binding.txt.setText(item.getName());
                holder.binding.descriptionTv.setVisibility(View.GONE);
                boolean isCheck = item.isChecked();
                holder.binding.img.setColorFilter(ContextCompat.getColor(context, isCheck ? R.color.lightPurple : R.color.iconGray2), PorterDuff.Mode.SRC_IN);
                holder.binding.img.setBackground(isCheck ? globals.purpleShape() : globals.grayShape2());
            }

            @NonNull
            @Override
            public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                NewEditunitRowBinding binding = NewEditunitRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ArrayList<View> listClickable = new ArrayList<>();
                listClickable.add(binding.getRoot());
                return new CustomViewHolder(binding, listClickable);
            }
        };

        // A click toggles the unit, redraws the grid, and rebuilds unitIds, which also updates
        // isUnit and the unit error.
        adapter.setOnAdapterClick((v, p) -> {
            ChaletUnitsItem activity = arrayList.get(p);
            activity.setChecked(!activity.isChecked());
            adapter.notifyDataSetChanged();
            binding.errUnit.setVisibility(View.GONE);
            unitIds = getCheckedItems(arrayList);
        });

        binding.unitsRv.setAdapter(adapter);

        //two columns
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        // Two units per row.
        binding.unitsRv.setLayoutManager(manager);
    }

    /**
     * Joins the ids of checked units that have a non-empty id; for example, checked ids 7 and 9
     * give "7,9". As a side effect it sets isUnit and shows or hides errUnit.
     */
    private String getCheckedItems(ArrayList<ChaletUnitsItem> arrayList){

        ArrayList<String> checkedItems = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isChecked() && !arrayList.get(i).getId().equals(""))
                checkedItems.add(arrayList.get(i).getId());
        }

        StringBuilder result = new StringBuilder();
        // Append each item in ArrayList with a comma separator
        for (int i = 0; i < checkedItems.size(); i++) {
            result.append(checkedItems.get(i));
            // Add a comma if it's not the last item
            if (i != checkedItems.size() - 1) {
                result.append(",");
            }
        }
        String finalResult = result.toString();
        // An empty result means no usable unit is checked, so step one cannot be left.
        if (finalResult.isEmpty()){
            binding.errUnit.setVisibility(View.VISIBLE);
            isUnit=false;
        }
        else{
            binding.errUnit.setVisibility(View.GONE);
            isUnit=true;
        }

        return finalResult;
    }

    /**
     * Fills chaletList with an id and title pair for each entry under data.chalets in the app data
     * JSON, then wires the chalet popup.
     */
    private void initChaletSpinner() {
        String myJson = globals.getAppData();
        try {
            JSONObject jsonObject = new JSONObject(myJson);
            JSONArray array = jsonObject.optJSONObject("data").optJSONArray("chalets");
            // A missing chalets array leaves the list empty, so the popup has nothing to offer.
            if (array != null) {
                for (int j = 0; j < array.length(); j++) {

                    String id = array.getJSONObject(j).optString("id");
                    String nameC = array.getJSONObject(j).optString("title");
                    KeyValue keyValue = new KeyValue(id, nameC);
                    chaletList.add(keyValue);

                }
            }
        } catch (JSONException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }




        MyPopupDialog dialog = new MyPopupDialog((Activity) context, chaletList, "spinnerChalets");

        binding.spinnerUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setWidth(binding.spinnerUnits.getWidth());
                dialog.showAsDropDown(binding.spinnerUnits, 0, 0, Gravity.BOTTOM);
            }
        });


        dialog.setOnAdapterClick(new MyPopupDialog.OnAdapterClick() {
            @Override
            public void onAdapterClicked(View v, int position, String item) {
                // Units belong to a single chalet, so choosing one clears any earlier unit
                // selection before the grid is reloaded.
                chaletId = chaletList.get(position).key;
                isChalet = true;
                unitIds = "";
                isUnit = false;
                binding.errChalet.setVisibility(View.GONE);
                binding.spinnerUnits.setText(chaletList.get(position).value); //chalet name
                binding.unitLayout.setVisibility(View.VISIBLE);
                setUnitList();
            }
        });
    }

    /**
     * Rebuilds the unit list from the same app data, reading only the chalet whose id matches
     * chaletId; every unit starts unchecked.
     */
    private void setUnitList(){
        arrayList.clear();

        String myJson = globals.getAppData();
        try {
            JSONObject jsonObject = new JSONObject(myJson);
            JSONArray array = jsonObject.optJSONObject("data").optJSONArray("chalets");
            for (int j = 0; j < array.length(); j++) {

                if (array.optJSONObject(j).optString("id").equals(chaletId)) {
                    JSONArray unitsArray = array.optJSONObject(j).optJSONArray("units");
                    for (int i = 0; i < unitsArray.length(); i++) {
                        String uid = unitsArray.optJSONObject(i).optString("id");
                        String unitName = unitsArray.optJSONObject(i).optString("title");
                        arrayList.add(new ChaletUnitsItem(unitName, uid,false));
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        // Creates a new adapter each time, so the grid always reflects the current arrayList.
        initAdapter();
    }

    private void saveCoupon(){
        createCoupon();
    }

    private void showLoadingSave(String txt) {
        loadingDialog = new LoadingDialog(context, txt);
        loadingDialog.show();
    }

    private void hideLoadingSave() {
        loadingDialog.dismiss();
    }

    /**
     * validate2 requires a non-empty name before this is reached, so reading the first character
     * has a character to read.
     */
    private void createCoupon() {
        showLoadingSave("جاري الحفظ");
        if (!discountName.substring(0, 1).equals("_")) {
            discountName = "_" + discountName;
        }
        HashMap<String, String> map = new HashMap<>();

        map.put("CouponProvider[name]", discountName); //name sent
        map.put("CouponProvider[type]", discountType); //1 (constant)
        map.put("CouponProvider[usage_limit]", usageLimit); //number sent user input
        map.put("CouponProvider[chalet_id]", chaletId); //chalet id sent
        map.put("CouponProvider[amount]", discountValue); //percentage sent
        map.put("CouponProvider[date_start]", startDate); //start date sent
        map.put("CouponProvider[date_end]", endDate); //end date sent

        // The comma-joined unit ids go under their own key next to the map; the response is
        // handled in onCouponResponse.
        ActivityUtils.putAndApiWithBody(map,"CouponProvider[units_ids][0]",unitIds, "coupon-provider/create", map)
                .callJson(context, (response, callBackCode) -> onCouponResponse(response, callBackCode));
    }

    /**
     * Hides the loading dialog first. On success it dismisses the sheet and refreshes the row. The
     * server message is shown in either case, as a long toast on success and a short one on
     * failure.
     */
    private void onCouponResponse(JSONObject response, int CallBackCode ) {
        hideLoadingSave();
        try {
            boolean success = response.optBoolean("success");
            if (success){
               dismiss();
               fragment.refreshFragment();
            }
            String errorMessage = response.optString("message");
            if (success) globals.myToast(errorMessage, Toast.LENGTH_LONG);
            else globals.myToast(errorMessage, Toast.LENGTH_SHORT);

        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Both watched fields share this method, so the focused view decides which field changed. If
     * nothing has focus, the change is ignored.
     */
    @Override
    public void afterTextChanged(String text) {
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getId() == R.id.usageLimitEt) {//usage limit field
                // Typing the limit also adds the underscore to the name, as the other step-two
                // controls do.
                if (!binding.discountNameET.getText().toString().isEmpty()) {
                    if (!binding.discountNameET.getText().toString().substring(0, 1).equals("_")) {
                        binding.discountNameET.setText("_" + binding.discountNameET.getText().toString());
                    }
                }

                usageLimit = text.toString();
                // Any non-empty text sets isLimit; the digits are not checked here.
                isLimit = text.toString().length() > 0;
                if (isLimit) binding.errLimit.setVisibility(View.GONE);
            } else if (getCurrentFocus().getId() == R.id.discountNameET) {//discount name field
                String discountNameT = text.toString();
                if (!discountNameT.isEmpty()) {//check to put "_" front of discount name
                    try {
                        if (!discountNameT.substring(0, 1).equals("_")) {
                            discountNameT = "_" + discountNameT;
                            // setText fires this watcher again with the prefixed text, which then
                            // passes the check; moving the selection keeps the cursor at the end.
                            binding.discountNameET.setText(discountNameT);
                            binding.discountNameET.setSelection(discountNameT.length());
                        }
                    } catch (Exception ignored) {
                    }

                }

                discountName = discountNameT;
                isDiscountName = discountName.length() > 0;
                if (isDiscountName)binding.errDiscountName.setVisibility(View.GONE);

            }

        }
    }

    /**
     * A null bundle is ignored. Otherwise the label is built as the opening word, the start date,
     * the separator word, and then the end date appended by appendAndShow.
     */
    @Override
    public void getDate(Bundle bundle) {
        if (bundle != null) {
            startDate = bundle.getString("from"); //date start
            endDate = bundle.getString("to"); //date end
            ActivityUtils.appendAndShow(new StringBuilder().append("من ").append(startDate).append(" الى "), endDate, binding.couponDateTv);
            isDate = true;
            binding.errDate.setVisibility(View.GONE);
        }
    }

    public void next() {
        // A match with the label set by convertToSaveUiChanges means step two is showing, so this
        // click submits; any other label means step one.
        if (binding.next.getText().toString().equals("أنشئ كود الخصم")){//save data to api
            if (validate2()) {
                saveCoupon();
            }

        }else {//convert UI to details
            if (validate1()) convertToSaveUiChanges();
        }
    }

    @Override
    public void onClick(View v) {
        // Back returns to step one without clearing the entered data, close dismisses the sheet,
        // and next advances or submits.
        int id = v.getId();
        if (id == R.id.backArrow) {
            convertToNextUI();
        } else if (id == R.id.close) {
            this.dismiss();
        } else if (id == R.id.next) {
            next();
        }
    }

    /**
     * Shows at most one error, the chalet error first, and passes only when both a chalet and at
     * least one unit are chosen.
     */
    private boolean validate1(){
        if (!isChalet) {
            binding.errChalet.setVisibility(View.VISIBLE);
        } else if (!isUnit) {
            binding.errUnit.setVisibility(View.VISIBLE);
        }

        return isChalet && isUnit;
    }

    /**
     * Shows the error for every missing step-two field at once, then passes only if all four flags
     * are true.
     */
    private boolean validate2(){

        if (!isDiscountName) {
            binding.errDiscountName.setVisibility(View.VISIBLE);
        }
        if (!isDiscountValue){
            binding.errDiscount.setVisibility(View.VISIBLE);
        }

        if (!isDate) {
            binding.errDate.setVisibility(View.VISIBLE);
        }
        if (!isLimit) {
            binding.errLimit.setVisibility(View.VISIBLE);
        }

        return isDiscountName && isDate && isDiscountValue && isLimit;
    }


    private void setData(){//not used
    }



}
