/*
 * Builds the provider's coupon and referral screen: it lists referral links, lists existing
 * coupons, and offers a form to create a new coupon. On create it requests the referral list, and
 * that callback requests the coupon list, so the main loading view is hidden only when the coupon
 * response arrives. The chalet and discount spinners, two text fields, the unit list and the
 * calendar result fill string fields and boolean flags; validate() reads the flags before
 * createCoupon() posts the strings. Coupons live in arrayListCoupons, with a header entry at index
 * 0, and the inner Adapter shows them; a row can be copied, or toggled through a confirmation
 * popup that calls the activate or deactivate endpoint and redraws that row. A successful create,
 * or a set isUpdated flag seen on restart, relaunches the activity by finishing it and starting
 * its own intent.
 */
package co.garvelor.business.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChaletUnitsItem;
import co.garvelor.business.dataModel.KeyValue;
import co.garvelor.business.databinding.ReferralBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.adapters.AdapterChaletUnits;
import co.garvelor.business.ui.adapters.ReferralChaletAdapter;
import co.garvelor.business.ui.customViews.MySwitcher;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the TextWatcher for both the discount field and the usage-limit field, so
 * afterTextChanged tells them apart by which view has focus.
 */
public class Referral extends BaseActivity implements TextWatcher {
    private ReferralBinding binding;
    private Globals globals;
    /**
     * discountType holds the spinner value: "1" for a percentage, "2" for an amount, "0" for the
     * hint entry. discountValue is the raw text typed in the discount field. Both are posted as
     * they are.
     */
    private String discountType = "", discountValue = "";
    /**
     * Created only in initCouponRv after the coupon list response arrives and null before that,
     * which is why activate and disActive check it before notifying.
     */
    private Adapter couponAdapter;
    // When set, the screen reloads itself on restart
    static boolean isUpdated;
    /**
     * Unit choices for the selected chalet. Index 0 is a select-all entry with an empty id, which
     * getChecked skips when building unitIds.
     */
    private ArrayList<ChaletUnitsItem> arrayList = new ArrayList<>();
    private AdapterChaletUnits adapter;
    private ArrayList<ReferralChaletAdapter.ReferralItem> referralList = new ArrayList<>();
    /**
     * unitIds is the comma-joined list of checked unit ids kept current by getChecked. usageLimit
     * is the raw text of the limit field.
     */
    private String chaletId = "", unitIds = "", usageLimit = "";
    /**
     * One flag per form field, set by the spinner callbacks, the text watcher, getChecked and the
     * calendar result, and read together by validate().
     */
    private boolean isUnit, isChalet, isDate, isDiscountType, isDiscountValue, isLimit;
    private final String TAG = "ReferralActivity";
    /**
     * Request code passed to startActivityForResult in selectDate and matched again in
     * onActivityResult.
     */
    private final int OPEN_CALENDER = 22;
    private ArrayList<KeyValue> chaletList = new ArrayList<>();
    /**
     * Backing list for the coupon adapter. addCoupon puts a HEADER entry first, so real coupons
     * start at index 1 and adapter positions equal list indexes.
     */
    private ArrayList<CouponItem> arrayListCoupons = new ArrayList<>();
    /**
     * startDate and endDate come from the calendar result extras "from" and "to" and are posted as
     * date_start and date_end.
     */
    private String startDate = "", endDate = "", url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);

        // chaletId is still empty at this point, so the referral request carries an empty
        // chalet_id value. Its callback goes on to load the coupon list.
        getReferralLink();
        initChaletSpinner();
        initDiscountSpinner();
        // Both fields report to this activity's afterTextChanged, which routes each change by the
        // focused view.
        binding.discountEt.addTextChangedListener(this);
        binding.usageLimitEt.addTextChangedListener(this);
    }

    /**
     * Calls the activate endpoint for one coupon. On success it sets that row's isActive and
     * redraws only that row. The response message is toasted with style 1 on success and style 0
     * otherwise. position must still point at the same coupon in arrayListCoupons when the
     * response arrives.
     */
    private void activate(String id, int position) {
        String activate = "coupon-provider/active?coupon_provider_id=" + id;
        Connect.getInstance(). Api(activate)
                .callJson(Referral.this, (jsonObject, responseCode) -> {
                    boolean success = false;
                    // A null jsonObject makes optBoolean throw. The catch below only logs it, so
                    // neither the row nor a toast changes.
                    try {
                        success = jsonObject.optBoolean("success");
                        if (success) {
                            arrayListCoupons.get(position).isActive = true;
                            if (couponAdapter != null)
                                couponAdapter.notifyItemChanged(position);
                        }
                        String msg = jsonObject.optString("message");
                        if (success) {
                            globals.myToast(msg, 1);
                        } else
                            globals.myToast(msg, 0);

                    } catch (NullPointerException e) {
                        GLog.INSTANCE.log(LogLevel.ERROR, e);
                    }
                });
    }

    /**
     * Same flow as activate, but calls the deactivate endpoint and clears isActive on success.
     */
    private void disActive(String id, int position) {
        String activate = "coupon-provider/deactivate?coupon_provider_id=" + id;
        Connect.getInstance().Api(activate).callJson(Referral.this, (jsonObject, responseCode) -> {
            boolean success = false;
            try {
                success = jsonObject.optBoolean("success");
                if (success) {
                    arrayListCoupons.get(position).isActive = false;
                    if (couponAdapter != null)
                        couponAdapter.notifyItemChanged(position);
                }
                String msg = jsonObject.optString("message");
                if (success) {
                    globals.myToast(msg, 1);
                } else
                    globals.myToast(msg, 0);

            } catch (NullPointerException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
        });
    }

    /**
     * Fills the chalet spinner from the cached app data at data.chalets, after a placeholder entry
     * whose value "0" means no chalet is chosen.
     */
    private void initChaletSpinner() {
        chaletList.add(new KeyValue("اختر العقار", "0"));
        String data = globals.getAppData();
        try {
            JSONArray chaletListJson = new JSONObject(data).optJSONObject("data").optJSONArray("chalets");
            // A missing chalets array skips the loop, leaving only the placeholder. Malformed JSON
            // is logged with the same result.
            if (chaletListJson != null)
                for (int i = 0; i < chaletListJson.length(); i++) {
                    String id = chaletListJson.getJSONObject(i).optString("id");
                    String title = chaletListJson.getJSONObject(i).optString("title");
                    chaletList.add(new KeyValue(title, id));
                }
        } catch (JSONException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        binding.chaletSpinner.enableHint(true);
        binding.chaletSpinner.setList(chaletList);
        // Choosing a real chalet stores its id, shows the unit section and rebuilds the unit list
        // for that chalet. Choosing the placeholder clears isChalet and does not hide the unit
        // section.
        binding.chaletSpinner.setOnSelect((String key, String value) -> {
            chaletId = value;
            isChalet = !value.equals("0");
            binding.errChalet.setVisibility(View.GONE);
            if (isChalet) {
                binding.unitLayout.setVisibility(View.VISIBLE);
                setUnitList();
            }
        });

    }

    /**
     * Hint entry "0" leaves isDiscountType false. Value "1" shows a percent sign beside the field;
     * "2" shows the currency label.
     */
    private void initDiscountSpinner() {
        ArrayList<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("نسبة ام مبلغ", "0"));
        list.add(new KeyValue("نسبة", "1"));
        list.add(new KeyValue("مبلغ", "2"));
        binding.downPaymentSpinner.enableHint(true);
        binding.downPaymentSpinner.setList(list);
        binding.downPaymentSpinner.setOnSelect((k, value) -> {
            discountType = value;
            isDiscountType = !value.equals("0");
            binding.errDiscount.setVisibility(View.GONE);
            if (isDiscountType) {
                if ("1".equals(discountType))
                    binding.downPaymentTypeTv.setText("%");
                else
                    binding.downPaymentTypeTv.setText("ريال");
            }
        });
    }

    /**
     * Rebuilds arrayList for the current chaletId. It adds a select-all entry, then every unit of
     * the matching chalet in data.chalets, all unchecked. A missing chalets or units array throws
     * NullPointerException, which is logged; entries added before that point are kept.
     */
    private void setUnitList() {
        arrayList.clear();
        arrayList.add(new ChaletUnitsItem("تحديد الكل", "", false));
        String data = globals.getAppData();
        try {
            JSONArray chaletListJson = new JSONObject(data).optJSONObject("data").optJSONArray("chalets");
            for (int i = 0; i < chaletListJson.length(); i++) {
                if (chaletListJson.optJSONObject(i).optString("id").equals(chaletId)) {
                    JSONArray unitListJson = chaletListJson.optJSONObject(i).optJSONArray("units");

                    for (int j = 0; j < unitListJson.length(); j++) {
                        String id = unitListJson.optJSONObject(j).optString("id");
                        String title = unitListJson.optJSONObject(j).optString("title");
                        arrayList.add(new ChaletUnitsItem(title, id, false));
                    }
                }
            }
        } catch (JSONException | NullPointerException jsonException) {
            GLog.INSTANCE.log(LogLevel.ERROR, jsonException);
        }
        // initAdapter calls getChecked, and every entry is unchecked here, so unitIds becomes ""
        // and isUnit false. Units picked for a previous chalet are therefore dropped.
        initAdapter(true);
    }

    /**
     * Posts the form as CouponProvider[...] fields, using the strings captured by the listeners
     * rather than re-reading the views. The button shows its spinner until the response callback
     * runs.
     */
    private void createCoupon() {
        showLoadingBtn();
        HashMap<String, Object> map = new HashMap<>();
        map.put("CouponProvider[type]", discountType);
        map.put("CouponProvider[usage_limit]", usageLimit);
        map.put("CouponProvider[chalet_id]", chaletId);
        map.put("CouponProvider[amount]", discountValue);
        map.put("CouponProvider[date_start]", startDate);
        map.put("CouponProvider[date_end]", endDate);
        // All selected units travel in a single entry at index 0 as the comma-joined string, for
        // example "12,15".
        map.put("CouponProvider[units_ids][0]", unitIds);

        @NonNull String createCoupon = "coupon-provider/create";
        Connect.getInstance().Api(createCoupon, map)
                .callJson(Referral.this, (jsonObject, responseCode) -> {
                    hideLoadingBtn();
                    boolean success = false;
                    try {
                        success = jsonObject.optBoolean("success");
                        if (success) {
                            // On success the activity relaunches so both lists are fetched afresh.
                            // The toast below still runs after finish().
                            finish();
                            startActivity(getIntent());
                        }
                        String msg = jsonObject.optString("message");
                        if (success) {
                            globals.myToast(msg, 1);
                        } else
                            globals.myToast(msg, 0);

                    } catch (NullPointerException e) {
                        GLog.INSTANCE.log(LogLevel.ERROR, e);
                    }
                });
    }

    /**
     * Recreates the unit adapter over arrayList in a one-column grid. The click listener is
     * attached only when multiSelect is true, which is the only value passed here.
     */
    private void initAdapter(boolean multiSelect) {
        adapter = new AdapterChaletUnits(arrayList, this, multiSelect);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.unitsRv.setAdapter(adapter);
        binding.unitsRv.setLayoutManager(gridLayoutManager);
        getChecked();
        if (multiSelect)
            adapter.setmOnEntryClickListener((v, position) -> {
                binding.errUnit.setVisibility(View.GONE);
                ChaletUnitsItem item = arrayList.get(position);

                // The first entry selects or clears all units
                if (position == 0)
                    if (arrayList.get(0).isChecked()) {
                        arrayList.get(0).setChecked(false);
                        // The loop starts at 0, so the select-all entry is set again along with
                        // every unit.
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setChecked(false);
                        }
                    } else {
                        arrayList.get(0).setChecked(true);
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setChecked(true);
                        }
                    }
                else if (item.isChecked()) {
                    item.setChecked(false);
                    arrayList.get(0).setChecked(false);
                } else
                    item.setChecked(true);

                // The whole list is redrawn because a select-all click can change every row.
                // getChecked then recomputes unitIds and isUnit.
                adapter.notifyDataSetChanged();
                getChecked();
            });
    }

    /**
     * Collects the ids of checked entries with a non-empty id, which skips the select-all entry,
     * and joins them with commas. Checked units 12 and 15 give "12,15"; none gives "" and sets
     * isUnit false. It stores the result in unitIds and also returns it.
     */
    private String getChecked() {
        StringBuilder unitCheckedStringBuilder = new StringBuilder();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isChecked() && !(arrayList.get(i).getId().equals(""))) {
                list.add(arrayList.get(i).getId());
            }
        }
        for (int i = 0; i < list.size(); i++) {
            unitCheckedStringBuilder.append(list.get(i));
            if (i != list.size() - 1)
                unitCheckedStringBuilder.append(",");
        }
        unitIds = unitCheckedStringBuilder.toString();
        isUnit = unitIds.length() > 0;
        Log.v(TAG, "unitCheckedStringBuilder : " + unitIds);

        return unitIds;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because the watcher is shared, the field is identified by the current focus. A change
        // made while neither field has focus is ignored.
        if (getCurrentFocus() != null)
            if (getCurrentFocus().getId() == R.id.discountEt) {
                discountValue = s.toString();
                // Clearing the field resets the flag but shows no error. Errors appear only when
                // validate runs; here they are only hidden.
                isDiscountValue = s.toString().length() > 0;
                if (isDiscountValue && isDiscountType)
                    binding.errDiscount.setVisibility(View.GONE);
            } else if (getCurrentFocus().getId() == R.id.usageLimitEt) {
                usageLimit = s.toString();
                isLimit = s.toString().length() > 0;
                if (isLimit) binding.errLimit.setVisibility(View.GONE);
            }
    }

    public void back(View view) {
        finish();
    }

    /**
     * validate shows the error for the first failing field. showHideRv runs right after the
     * request is sent, before the response, and reflects the coupons already loaded.
     */
    public void createCode(View view) {
        if (validate()) {
            createCoupon();
            showHideRv();
        }

    }

    /**
     * Shows the full-page loader and requests referral links. Whenever the callback runs, it
     * requests the coupon list first, then parses the referral result and binds the referral list,
     * even if parsing failed.
     */
    private void getReferralLink() {
        showLoadingMainPage();
        String link = "referral/list?chalet_id=" + chaletId;
        Connect.getInstance().Api(link).callJson(Referral.this, (jsonObject, responseCode) -> {
            boolean success;
            getCouponList();
            try {
                success = jsonObject.optBoolean("success");

                if (success) {
                    JSONArray jsonArray = jsonObject.optJSONArray("result");
                    // The null check sits in the loop condition, so a missing result array simply
                    // ends the loop.
                    for (int i = 0; (jsonArray != null) && i < jsonArray.length(); i++) {
                        String title = jsonArray.optJSONObject(i).optString("title");
                        String _url = jsonArray.optJSONObject(i).optString("url");
                        String _chaletId = jsonArray.optJSONObject(i).optString("chalet_id");
                        String code = jsonArray.optJSONObject(i).optString("code");
                        String baseUrl = jsonArray.optJSONObject(i).optString("baseUrl");
                        referralList.add(new ReferralChaletAdapter.ReferralItem(title, _url, _chaletId, code, baseUrl));
                    }
                }
            } catch (NullPointerException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
            initReferralAdapter();
        });

    }

    /**
     * The response is a bare JSON array, so it is read as a string with callString and parsed
     * here. The loader is hidden before parsing, so the page shows even if parsing fails.
     */
    private void getCouponList() {
        @NonNull String route = "coupon-provider/list";
        Connect.getInstance().Api(route).callString(Referral.this, (data, responseCode) -> {
            hideLoadingMainPage();

            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    int id = object.optInt("id");
                    String code = object.optString("code");
                    // Status 1 means active; any other value, including a missing one, means
                    // inactive.
                    boolean status = object.optInt("status") == 1;
                    String dateEnd = object.optString("date_end");
                    String dateStart = object.optString("date_start");
                    // Type 1 is shown as a percent sign; any other value is shown as the currency
                    // label.
                    String type = object.optInt("type") == 1 ? "%" : "ريال";
                    String amountText = object.optString("amountText");
                    int usageLimit = object.optInt("usage_limit");
                    String couponUses = object.optString("coupon_uses");
                    addCoupon(code, status, dateEnd, dateStart, type, amountText, usageLimit, couponUses, String.valueOf(id));
                    Log.v(TAG, "jsonArray.getJSONObject : " + object.toString(id));
                }
            } catch (JSONException | NullPointerException jsonException) {
                GLog.INSTANCE.log(LogLevel.ERROR, jsonException);
            }
            // The adapter is built even after a parse error, using whatever rows were added before
            // the failure.
            initCouponRv();
        });

    }

    /**
     * Appends one coupon row and inserts the header first when the list is empty. Three coupons
     * give a list of size 4: the header at 0 and rows at 1 to 3.
     */
    private void addCoupon(String code, boolean isActive, String dateEnd, String dateStart, String type, String amountText, int usageLimit, String couponUses, String id) {
        Log.v(TAG, "addCoupon id : " + id);
        if (arrayListCoupons.size() == 0)
            arrayListCoupons.add(new CouponItem(CouponItem.HEADER));
        arrayListCoupons.add(new CouponItem(CouponItem.ROW, code, isActive, dateEnd, dateStart, type, amountText, usageLimit, couponUses, id));
    }

    /**
     * When no coupon was added, the list also has no header, so showHideRv shows the empty-state
     * text instead of the list.
     */
    private void initCouponRv() {
        showHideRv();
        couponAdapter = new Adapter(arrayListCoupons);
        binding.couponRv.setAdapter(couponAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Referral.this, RecyclerView.VERTICAL, false);
        binding.couponRv.setLayoutManager(layoutManager);

    }

    private void initReferralAdapter() {
        // Built with referralList after the callback has filled it.
        ReferralChaletAdapter adapter = new ReferralChaletAdapter(referralList, this, null);
        binding.referralRv.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Referral.this, RecyclerView.VERTICAL, false);
        binding.referralRv.setLayoutManager(layoutManager);

    }

    /**
     * Puts the text in url, here a coupon code, on the clipboard as plain text with an empty
     * label, then toasts msg with style 2. A null clipboard service throws and is only logged.
     */
    private void copyText(String msg, String url) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", url);
            clipboard.setPrimaryClip(clip);
            globals.myToast(msg, 2);
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Empties the button label so that only the progress view shows while the request is running.
     */
    private void showLoadingBtn() {
        binding.createCodeTv.setText("");
        binding.loadingRequest.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the button label after the create response arrives.
     */
    private void hideLoadingBtn() {
        binding.createCodeTv.setText("أنشئ الكود");
        binding.loadingRequest.setVisibility(View.GONE);
    }

    private void showLoadingMainPage() {
        binding.mainScroll.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    private void hideLoadingMainPage() {
        binding.mainScroll.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }


    /**
     * Checks the fields in form order and shows only the first missing field's error. For example,
     * with no chalet chosen only errChalet appears, even if the dates are also missing. The return
     * expression also ANDs every flag, so any false flag gives false.
     */
    private boolean validate() {
        boolean res = true;
        if (!isChalet) {
            binding.errChalet.setVisibility(View.VISIBLE);
            res = false;
        } else if (!isUnit) {
            binding.errUnit.setVisibility(View.VISIBLE);
            res = false;
        } else if (!isDate) {
            binding.errDate.setVisibility(View.VISIBLE);
            res = false;
        } else if (!(isDiscountType && isDiscountValue)) {
            binding.errDiscount.setVisibility(View.VISIBLE);
            res = false;
        } else if (!isLimit) {
            binding.errLimit.setVisibility(View.VISIBLE);
            res = false;
        }
        return res && isChalet && isUnit && isDate && isDiscountType && isDiscountValue && isLimit;
    }

    /**
     * Opens the calendar in forced range mode. The chosen range comes back to onActivityResult
     * under OPEN_CALENDER.
     */
    public void selectDate(View view) {
        Intent newCalendar = new Intent(this, NewCalendar.class);// call Calendar class
        newCalendar.putExtra("enableRange", true);//Enable select date range
        newCalendar.putExtra("FORCE_RANGE", true);//Force user to select date range
        newCalendar.putExtra("hint", "الرجاء تحديد تاريخ بداية و نهاية الخصم");
        startActivityForResult(newCalendar, OPEN_CALENDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick that carries extras updates the range. A cancel leaves the earlier
        // dates and isDate as they were.
        if ((resultCode == RESULT_OK) && (data != null))
            if (requestCode == OPEN_CALENDER) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    startDate = extras.getString("from");
                    endDate = extras.getString("to");
                    binding.couponDateTv.setText("من " + startDate + " الى " + endDate);
                    isDate = true;
                    binding.errDate.setVisibility(View.GONE);
                }
            }

    }

    /**
     * isUpdated is static, so a set flag makes the next restart of this screen relaunch it. The
     * flag is cleared first, so later restarts do not relaunch again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isUpdated) {
            isUpdated = false;
            finish();
            startActivity(getIntent());
        }
    }

    private void showCouponRv() {
        binding.couponRv.setVisibility(View.VISIBLE);
        binding.couponTitleTv.setVisibility(View.VISIBLE);
        binding.noCouponTv.setVisibility(View.GONE);
    }

    private void hideCouponRv() {
        binding.couponRv.setVisibility(View.GONE);
        binding.couponTitleTv.setVisibility(View.GONE);
        binding.noCouponTv.setVisibility(View.VISIBLE);
    }

    /**
     * The list counts as empty only when it has size 0, because any coupon brings a header with
     * it.
     */
    private void showHideRv() {
        if (arrayListCoupons.size() == 0) hideCouponRv();
        else showCouponRv();
    }

    /**
     * One entry of the coupon list. Entries built with the one-argument constructor carry only a
     * view type; addCoupon creates HEADER entries that way and ROW entries with the full
     * constructor.
     */
    public static class CouponItem {
        public static final int HEADER = 0, ROW = 1, FOOTER = 2;
        public int viewType;
        public boolean isActive;
        public String text, endDate, startDate, usedTimes, type, value, id;
        public int max;

        public CouponItem(int viewType) {
            this.viewType = viewType;

        }

        /**
         * Maps response fields to display fields: code to text, amountText to value, usageLimit to
         * max and couponUses to usedTimes.
         */
        public CouponItem(int viewType, String code, boolean isActive, String dateEnd, String dateStart, String type, String amountText, int usageLimit, String couponUses, String id) {
            this.viewType = viewType;
            this.isActive = isActive;
            text = code;
            endDate = dateEnd;
            startDate = dateStart;
            this.type = type;
            value = amountText;
            max = usageLimit;
            usedTimes = couponUses;
            this.id = id;
        }


    }

    /**
     * Shows a capped preview of arrayListCoupons. The view type comes from the position, not from
     * each item's viewType field.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_HEADER = 0, TYPE_List = 1, TYPE_FOOTER = 2;
        private ArrayList<CouponItem> arrayList;


        public Adapter(ArrayList<CouponItem> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header, positions 1 to 5 are coupon rows, and position 6 is the
            // footer.
            if (position == 0) return TYPE_HEADER;
            if (position < 6) return TYPE_List;
            return TYPE_FOOTER;

        }

        // Header, at most five coupon rows and a footer
        @Override
        public int getItemCount() {
            // With a header and eight coupons (size 9), seven positions show: the header, coupons
            // 1 to 5 and a footer in the slot of the sixth coupon. With three coupons (size 4)
            // there is no footer.
            return Math.min(arrayList.size(), 7);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every view type is created as ItemViewHolder, so this cast holds at every position.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                populateItemRows(itemViewHolder, position);
        }

        private void populateItemRows(ItemViewHolder holder, int position) {
            // Only row positions are bound. The header and footer keep the content of their
            // inflated layouts.
            if (position > 0 && position < 6)
                try {
                    CouponItem item = arrayList.get(position);
                    ItemViewHolder.getCouponTextTv(holder).setText(item.text);
                    String typeAndValue = item.value;
                    ItemViewHolder.getTypeAndValueTv(holder).setText(typeAndValue);
                    ItemViewHolder.getEndDateTv(holder).setText(item.endDate);
                    String usedTimes = item.usedTimes + "/" + item.max;
                    ItemViewHolder.getUsedTimesTv(holder).setText(usedTimes);
                    ItemViewHolder.getSwitcherCoupon(holder).setChecked(item.isActive);
                } catch (@NonNull NullPointerException nullPointerException) {
                    GLog.INSTANCE.log(LogLevel.ERROR, nullPointerException);
                }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All three layouts share ItemViewHolder. findViewById returns null for views a layout
            // lacks, and the holder allows for that.
            RecyclerView.ViewHolder vh;
            switch (viewType) {
                case TYPE_HEADER:

                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_header_layout, parent, false);
                    vh = new ItemViewHolder(v);
                    break;
                case TYPE_List:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_layout, parent, false);
                    vh = new ItemViewHolder(v);
                    break;
                default:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_footer_layout, parent, false);
                    vh = new ItemViewHolder(v);
                    break;
            }
            return vh;
        }

        /**
         * Looks up every possible child view whatever the layout. It attaches the click listener
         * to the more link and the switch frame only when they exist, and always to the whole item
         * view.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private MyTextView couponTextTv, moreTv, typeAndValueTv, endDateTv, usedTimesTv;
            private MySwitcher switcherCoupon;
            private FrameLayout frameSwitcher;

            public ItemViewHolder(View itemView) {

                super(itemView);
                moreTv = itemView.findViewById(R.id.more_tv);
                if (moreTv != null)
                    moreTv.setOnClickListener(this);
                couponTextTv = itemView.findViewById(R.id.coupon_value_tv);
                typeAndValueTv = itemView.findViewById(R.id.offer_type_and_value_tv);
                endDateTv = itemView.findViewById(R.id.end_date_tv);
                usedTimesTv = itemView.findViewById(R.id.used_times_tv);
                switcherCoupon = itemView.findViewById(R.id.switcher_coupon);
                frameSwitcher = itemView.findViewById(R.id.frame_switcher);
                if (frameSwitcher != null)
                    frameSwitcher.setOnClickListener(this);
                itemView.setOnClickListener(this);

            }

            public static MyTextView getCouponTextTv(ItemViewHolder itemViewHolder) {
                return itemViewHolder.couponTextTv;
            }

            public static MyTextView getTypeAndValueTv(ItemViewHolder itemViewHolder) {
                return itemViewHolder.typeAndValueTv;
            }

            public static MyTextView getEndDateTv(ItemViewHolder itemViewHolder) {
                return itemViewHolder.endDateTv;
            }

            public static MyTextView getUsedTimesTv(ItemViewHolder itemViewHolder) {
                return itemViewHolder.usedTimesTv;
            }

            public static MySwitcher getSwitcherCoupon(ItemViewHolder itemViewHolder) {
                return itemViewHolder.switcherCoupon;
            }

            @Override
            public void onClick(View v) {
                // The item is fetched before the click is identified. At position 0 it is the
                // HEADER entry, whose fields are all defaults.
                int position = ItemViewHolder.this.getLayoutPosition();
                CouponItem item = Adapter.this.arrayList.get(position);
                // The more link opens CouponsActivity. The switch frame asks to deactivate an
                // active coupon or to activate an inactive one, passing the row position so the
                // response can redraw that row.
                if (v.getId() == R.id.more_tv) {
                    Intent intent = new Intent(Referral.this, CouponsActivity.class);
                    startActivity(intent);
                } else if (v.getId() == R.id.frame_switcher) {
                    if (item.isActive)
                        Referral.showConfirmDisActivate(Referral.this, item, ItemViewHolder.this.getLayoutPosition());
                    else
                        Referral.showConfirmActivate(Referral.this, item, ItemViewHolder.this.getLayoutPosition());

                } else if (position > 0 && position < 6) {
                    Referral.copyCodeToClipboard(Referral.this, item.text);
                }
            }
        }


    }

    /**
     * Static bridges that let the inner holder reach this activity's private helpers on the given
     * instance.
     */
    public static void copyCodeToClipboard(Referral referral, String code) {
        referral.copyText("تم نسخ الكود بنجاح", code);
    }

    public static void showConfirmActivate(Referral referral, CouponItem couponItem, int couponPosition) {
        referral.confirmActivate(couponItem, couponPosition);
    }

    public static void showConfirmDisActivate(Referral referral, CouponItem item, int adapterPosition) {
        referral.confirmDisActivate(item, adapterPosition);
    }

    /**
     * Shows a confirmation popup whose action callback runs activate with the coupon's id and row
     * position.
     */
    private void confirmActivate(CouponItem item, int adapterPosition) {
        new ConfirmationPopup(this, "هل أنت متأكد من تفعيل الكوبون ؟", null, null,
                () -> activate(item.id, adapterPosition), true, true, true,
                "تراجع", "تفعيل", "تنبيه").show();
    }

    /**
     * Same as confirmActivate, but the popup's callback runs disActive.
     */
    private void confirmDisActivate(CouponItem item, int adapterPosition) {
        new ConfirmationPopup(this, "هل أنت متأكد من تعطيل الكوبون ؟", null, null,
                () -> disActive(item.id, adapterPosition), true, true, true,
                "تراجع", "تعطيل", "تنبيه").show();
    }

}
