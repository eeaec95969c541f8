/*
 * Loads a price recommendation for one unit, shows it as price markers on a Google map, and saves
 * the day prices that were passed in with the launching intent. onCreate reads the unit id and
 * prices, hides the content, and posts the unit id to the recommendation endpoint.
 * handleDataResponse parses the reply into model, fills the footer, splits the map entries into
 * mainPin and pins, and only then calls init, which finds the views and starts the asynchronous
 * map load. onMapReady draws the markers and installs a camera-idle listener whose centre feeds
 * the address line through reverse geocoding. next posts the prices, and handleSaveResponse moves
 * on when the reply reports success.
 */
package co.garvelor.business.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.PriceRecommendationBuModel;
import co.garvelor.business.dataModel.PublishExperienceModel;
import co.garvelor.business.databinding.PeMapPricesActivityBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.GoogleSearchHelper;
import co.garvelor.business.helper.LocationHelper;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.newReg.RegAssureBuildingAddressActivity;
import co.garvelor.business.ui.customViews.CustomMapView;
import co.garvelor.business.ui.customViews.MyWebView;
import co.garvelor.business.ui.dialog.BuInfoSheetLottiText;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.business.ui.dialog.LoadingDialogBU;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeMapPricesActivity extends BaseActivity
        implements View.OnClickListener,
        OnMapReadyCallback,
        GoogleSearchHelper.SearchTextResult,
        MyWebView.LatLngListener,
        LocationHelper.OnLatLngUpdated
{

    /**
     * Stays null until onMapReady runs, so every drawing path that checks it does nothing before
     * then.
     */
    private GoogleMap mMap;
    private CustomMapView mapView;
    private MyTextView mapTypeTv, addressTv,saveBtnTv,satTypeTv;
    private ImageView closeTypeIv, openTypeIv, openMapSearch, closeMapSearchIv, getLocationIv,closeAllSheetIv;

    private MyEditText searchEt;
    private GoogleSearchHelper googleSearchHelper;
    private Globals globals;
    private MyWebView myWebView;

    /**
     * Set from the main pin, or from the fallback coordinates, in setDefaultLocation; onMapReady
     * draws only when one of the two is positive.
     */
    private double defaultLat = 0f;
    private double defaultLng = 0f;
    /**
     * Camera target recorded by onCameraIdle; next copies it into lat and lng.
     */
    private double newLat = 0f;
    private double newLng = 0f;

    /**
     * Zoom used by animateCamera whenever the camera re-centres on the main pin.
     */
    private final int DEFAULT_ZOOM_LEVEL = 14;
    private final String TAG = "RegMapActivity";

    /**
     * Price values are kept as the strings from the intent extras; which of them are filled
     * depends on is_commercial, and the rest stay null.
     */
    private String unitId,is_commercial,weekday_price,thursday_price,
            friday_price,saturday_price,weekend_price;
    private PeMapPricesActivityBinding binding;
    LoadingDialog loadingDialog;
    private PriceRecommendationBuModel model;
    private BottomSheetBehavior<View> behavior;
    private LoadingDialogBU loadingDialogBU;

    private double lat = 0f, lng = 0f;
    private String chaletId = "";
    private boolean isUseDefault = false;
    /**
     * The map entry whose isMain is 1; if more than one entry has that flag, the last one wins.
     */
    private PriceRecommendationBuModel.MapObject mainPin;
    /**
     * Every map entry that is not the main pin, each drawn with the secondary marker layout.
     */
    private ArrayList<PriceRecommendationBuModel.MapObject> pins;


    /**
     * Bundle.getBoolean gives false when the key is absent, so the flag stays false without an
     * explicit extra.
     */
    private void getBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isUseDefault = extras.getBoolean("isUseDefault");
            Log.v("RegMapActivity", "isUseDefault : " + isUseDefault);
        }
    }

    /**
     * is_commercial must be present in the extras, because a null value makes the equals call
     * throw; commercial units read four prices (weekday, thursday, friday, saturday) and others
     * read two (weekday, weekend).
     */
    private void getIds() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            unitId=extras.getString("unitId");
            is_commercial=extras.getString("is_commercial");
            if(is_commercial.equals("1")){
                weekday_price=extras.getString("weekday_price");
                thursday_price=extras.getString("thursday_price");
                friday_price=extras.getString("friday_price");
                saturday_price=extras.getString("saturday_price");
            }else{
                weekday_price=extras.getString("weekday_price");
                weekend_price=extras.getString("weekend_price");

            }


        }
    }


    /**
     * getIds must run before getDataFromBe because the request body carries unitId, and the
     * binding must be inflated before setUnderLineLater writes into it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = PeMapPricesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        globals = new Globals(this);
        getIds();
        setUnderLineLater();


        getDataFromBe();





    }

    /**
     * mapView is only assigned in initReference after the recommendation arrives, so until then
     * these lifecycle forwards do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Hides the content behind the loading statement, then posts the unit id; the reply goes to a
     * PeMapPricesListener built with code 1. "" + unitId turns a null id into the text "null".
     */
    private void getDataFromBe() {

        showLoadingMainPage();
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("unit_id", "" + unitId);

        Connect.getInstance().Api("price-recommendation/new-unit-recommendation")
                .BodyMap(postParam)
                .callJson(this,new PeMapPricesListener(this,1));


    }
    /**
     * The order matters: model must be parsed before the footer and pins are read, and
     * setDefaultLocation must pick mainPin before init starts the map, because onMapReady and
     * moveCameraToLocation read it.
     */
    public static void handleDataResponse(PeMapPricesActivity activity,JSONObject jsonObject,int method){


        activity.hideLoadingMainPage();
        activity.model = Globals.getGson().fromJson(jsonObject.toString(), PriceRecommendationBuModel.class);
        activity.setFooterDataAndSheet();
        activity.setDefaultLocation();

        activity.init(activity);
    }

    private void saveAndExit() {

    }

    /**
     * Every footer label comes from model.map.text, so a reply without those sections throws here,
     * inside handleDataResponse.
     */
    private void setFooterDataAndSheet() {
        binding.title1.setText(model.map.text.footer.unit);
        binding.title2.setText(model.map.text.footer.area);
        binding.later.setText(model.map.text.footer.analytics);
        binding.mapTitle.setText(model.map.text.map);
    }


    /**
     * initReference must run first because closeSearchLayout and closeTypeLayout use the views it
     * finds; a NullPointerException while starting the map is logged rather than crashing the
     * screen.
     */
    private void init(Context context) {
        globals = new Globals(context);
        initReference();
        closeSearchLayout();
        closeTypeLayout();


        googleSearchHelper = new GoogleSearchHelper((Activity) context);
        googleSearchHelper.setSearchTextResultListener(this);
        myWebView = new MyWebView((Activity) context);
        myWebView.setLatLngListener(this);

        try {
            initMap();
        } catch (NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }
    /**
     * The map view is created after the activity's own onCreate and onResume have already passed,
     * so both are replayed here by hand before getMapAsync, which later calls onMapReady.
     */
    private void initMap() {
        if (mapView != null) {
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(this);
            mapView.setEnableToChangeLocation(true);
            mapView.setZoomEnabled(true);
        }
    }


    /**
     * The normal map-type button starts out coloured as the active one, which matches the default
     * map type.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initReference() {

        mapView = findViewById(R.id.mapView);
        mapTypeTv = findViewById(R.id.mapTypeTv);
        if (mapTypeTv != null) {
            mapTypeTv.setBackgroundColor(getResources().getColor(R.color.melon_green));
            mapTypeTv.setTextColor(getResources().getColor(R.color.white_));
        }





        satTypeTv = findViewById(R.id.satTypeTv);
        closeTypeIv = findViewById(R.id.closeTypeIv);
        openTypeIv = findViewById(R.id.openTypeIv);
        openMapSearch = findViewById(R.id.openMapSearch);
        closeMapSearchIv = findViewById(R.id.closeMapSearchIv);
        searchEt = findViewById(R.id.searchEt);
        getLocationIv = findViewById(R.id.getLocationIv);
        saveBtnTv = findViewById(R.id.saveBtnTv);

        closeAllSheetIv = findViewById(R.id.closeAllSheetIv);
        addressTv = findViewById(R.id.addressTv);

        // All listener wiring shares one try, so a missing view stops the wiring of every view
        // after it and only a log entry remains.
        try {

            mapTypeTv.setOnClickListener(this);
            satTypeTv.setOnClickListener(this);
            closeTypeIv.setOnClickListener(this);
            openTypeIv.setOnClickListener(this);
            openMapSearch.setOnClickListener(this);
            closeMapSearchIv.setOnClickListener(this);
            getLocationIv.setOnClickListener(this);
            saveBtnTv.setOnClickListener(this);
            closeAllSheetIv.setOnClickListener(this);





            // Each edit starts a new lookup, so typing a word fires one request per character.
            searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A map link resolves directly; any other text goes to the web search
                    if (GoogleSearchHelper.isValidLink(s.toString()) != null) {
                        googleSearchHelper.getLatLngFromLink(s.toString());
                    } else {
                        myWebView.init(s.toString());
                    }
                }
            });

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }



    /**
     * The camera moves only when either coordinate is positive, so (0,0) or a fully negative
     * result is skipped, and then the click re-centres on the main pin instead.
     */
    @Override
    public void latLng(double lat, double lng) {
        this.defaultLat = lat;
        this.defaultLng = lng;
        if (defaultLng > 0 || defaultLat > 0) {
            moveCameraToLocation(defaultLat, defaultLng);
            googleSearchHelper.getCityFromLatLng(this.defaultLat, this.defaultLng, false);
        } else {
            binding.getLocationIv.performClick();
        }
    }

    /**
     * The found coordinates are handed on, but the camera and markers are still placed by mainPin.
     */
    @Override
    public void onLatLng(LatLng latLng) {
        moveCameraToLocation(latLng.latitude, latLng.longitude);

    }

    /**
     * Stores the camera centre in lat and lng, then builds the body to match the unit type; a
     * price missing from the intent is sent as the text "null", and saveDataOnBE adds the unit id.
     */
    public void next(View v) {

        setCurrentLocation(newLat,newLng);
        if(is_commercial.equals("1")){
            Map<String, String> postParam = new HashMap<String, String>();
            postParam.put("is_commercial", "1");
            postParam.put("weekday_price", ""+weekday_price);
            postParam.put("thursday_price", ""+thursday_price);
            postParam.put("friday_price", ""+friday_price);
            postParam.put("saturday_price", ""+saturday_price);
            saveDataOnBE(postParam);
        }else{
            Map<String, String> postParam = new HashMap<String, String>();
            postParam.put("is_commercial", "0");
            postParam.put("weekday_price", ""+weekday_price);
            postParam.put("weekend_price", ""+weekend_price);
            saveDataOnBE(postParam);
        }

    }

    public void back(View v) {
        onBackPressed();
    }

    /**
     * Builds the info sheet from model.analyticsText: the title comes from the model, and each
     * entry adds its title and description followed by a blank line, with only the title in bold.
     * Any exception, such as a missing analyticsText, is logged and no dialog is shown.
     */
    public void knowMore(View view) {
        try {
            PublishExperienceModel.Info info = new PublishExperienceModel.Info();
            info.body="تحليل السوق: يقوم النظام بتحليل السوق ودراسة الأسعار المحلية و الوجهات السياحية الحالية لتحديد متوسط الأسعار الشائعة للوحدات المحجوزة في منطقتك.\n" +
                    "\n" +
                    "تقديم التوصيات: بناءً على البيانات المحلية والوجهات، يقدم النظام توصيات حول السعر المثالي الذي يمكنك تعيينه لوحدتك. يتم تقديم هذه التوصيات بناءً على مستوى التنافسية والطلب في المنطقة.\n" +
                    "\n" +
                    "رصد الأداء: بعد تعيين الأسعار، يمكنك مراقبة أداء وحدتك وتحديث الأسعار بناءً على التغيرات في السوق";
            info.title = "تحليلات واحة للأسعار";
            info.title=""+model.analyticsText.title;
            info.lotti = "";



            String content = "تحليل السوق:يقوم النظام بتحليل السوق ودراسة الأسعار المحلية و الوجهات السياحية الحالية لتحديد متوسط الأسعار الشائعة للوحدات المحجوزة في منطقتك.";
            Spannable spanGetText = new SpannableString(content);
            spanGetText.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            info.body="content";








            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String sentence="";

            // sentence grows in step with ssb, so its length is always the builder's start offset.
            // Example: entries ("A:", "x") and ("BB:", "yy") give a first span from 0 to 2; the
            // builder then holds "A:x\n\n" with length 5, so the second span runs from 5 to 5 + 3
            // = 8 and covers exactly "BB:".
            for (int i=0; i<model.analyticsText.text.size();i++){
                String text=model.analyticsText.text.get(i).title+model.analyticsText.text.get(i).description;

                String text_2=model.analyticsText.text.get(i).title;

                appendON(ssb,text_2,text+"\n"+"\n",Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,sentence.length(),new StyleSpan(Typeface.BOLD));

                sentence=sentence+text+"\n"+"\n";

            }




            Dialog dialog = new BuInfoSheetLottiText(this,"123",info,true,0.61f,R.drawable.icon_strength_off,ssb);
            Window window = dialog.getWindow();
            // The sheet's image view is looked up through the dialog window, so the dialog must
            // already have set its content view when it was constructed.
            View view_ = window.findViewById(R.id.iv);
            view_.setBackgroundResource(R.drawable.ic_pricing_sub);
            dialog.show();

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);

        }
    }
    // Appends value and applies the spans from the current end over label's length, offset by valueStart
    private SpannableStringBuilder appendON(SpannableStringBuilder builder, CharSequence label,
                                            CharSequence value, int valueFlags, int valueStart,Object... tags) {
        // The span end is label.length() + valueStart. It lines up with the label only when
        // valueStart equals the builder length before the append, which knowMore keeps by passing
        // sentence.length().
        int start = builder.length();
        builder.append(value);
        if (tags != null) {
            for (Object tag: tags) {
                if (tag != null) {
                    builder.setSpan(tag, start , label.length()+valueStart, valueFlags);
                }
            }
        }
        return builder;
    }


    /**
     * Underlines the whole "know more" label, from the first character to the last.
     */
    private void setUnderLineLater(){
        String text = "اعرف المزيد";
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), 0);
        binding.knowMore.setText(spanText);
    }
    /**
     * Rebuilds pins from scratch on every call. When no entry is marked main, reading
     * mainPin.location throws, the catch block switches to fixed fallback coordinates, and the
     * camera is not moved because mainPin is null.
     */
    public void setDefaultLocation() {
        addressTv = findViewById(R.id.addressTv);

        try {
            this.pins=new ArrayList<>();
            for (PriceRecommendationBuModel.MapObject pin:
            model.map.map ) {
                if(pin.isMain==1){
                    mainPin=pin;
                }else{
                 pins.add(pin);
                }

            }


            lat = mainPin.location.lat;
            lng = mainPin.location.lng;
            addressTv.setText("الرياض, منطقة الرياض, السعودية");
            getLocationIv = findViewById(R.id.getLocationIv);
            getLocationIv.setOnClickListener(this);
        } catch (Exception e) {
            // Fixed fallback coordinates, used only when the reply has no usable main pin.
            lat = 24.65884441310487;
            lng = 46.676299162209034;
            addressTv.setText("الرياض, منطقة الرياض, السعودية");
            getLocationIv = findViewById(R.id.getLocationIv);
            getLocationIv.setOnClickListener(this);
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
        // onMapReady reads these to decide whether to draw, so they must be set before the map
        // finishes loading.
        defaultLat = lat;
        defaultLng = lng;
        if (mainPin != null) {
            moveCameraToLocation(mainPin.location.lat, mainPin.location.lng);
        }

    }

    /**
     * optString gives "" for a missing key. For example, with no street2, state "S", city "C",
     * postal code "1" and country "K", the line reads ",S,C,1" followed by "K" on a second line.
     */
    @Override
    public void onResult(double lat, double lng, JSONObject address, boolean isCities) {

        String country = address.optString("country");
        String city = address.optString("city");
        String state = address.optString("state");
        String postalCode = address.optString("postalCode");
        String street1 = address.optString("street1");
        String street2 = address.optString("street2");

        Log.v("RegMapActivity", "address : " + address.toString());


        if (addressTv != null) {

            String vAddress = street2 + "," + state + "," + city
                    + "," + postalCode
                    + "\n" + country;
            addressTv.setText(vAddress);
        }

    }

    /**
     * Request code 333 with an OK result and extras is forwarded to a new LocationHelper; every
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                && requestCode == 333) {
            new LocationHelper(this).onGpsEnabled(requestCode, resultCode);
        }
    }

    /**
     * Errors from the satellite switch are swallowed here, and the save button only calls the
     * empty saveAndExit; saving runs through next instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.openTypeIv:
                openTypeLayout();
                break;
            case R.id.closeTypeIv:
                closeTypeLayout();
                break;
            case R.id.openMapSearch:
                openSearchLayout();
                break;
            case R.id.closeMapSearchIv:
                closeSearchLayout();
                break;
            case R.id.getLocationIv:
                getLocation();
                break;
            case R.id.mapTypeTv:
                setMapType();
                break;
            case R.id.satTypeTv:
                try {
                    setSatType();
                } catch (Exception e) {
                }
                break;
            case R.id.saveBtnTv:
                saveAndExit();
                break;
        }
    }

    /**
     * Re-centres on the unit's main pin rather than reading the device location, and does nothing
     * when no main pin was found.
     */
    private void getLocation() {
        if (mainPin != null) {
            moveCameraToLocation(mainPin.location.lat, mainPin.location.lng);
        }
    }

    /**
     * Works only once the map is ready. The normal button takes the filled colours and the
     * satellite button the outlined ones; setSatType does the reverse.
     */
    private void setMapType() {
        if (mapView != null && mapTypeTv != null && satTypeTv != null && mMap != null) {
            int activeFill = getResources().getColor(R.color.melon_green);
            int activeStroke = getResources().getColor(R.color.white_);
            int unActiveStroke = getResources().getColor(R.color.bg_green_p2);
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            mapTypeTv.setBackgroundColor(activeFill);
            mapTypeTv.setTextColor(activeStroke);
            satTypeTv.setBackgroundColor(activeStroke);
            satTypeTv.setTextColor(unActiveStroke);
        }
    }



    /**
     * Unlike setMapType, this does not check mMap, so a tap before the map is ready throws, and
     * onClick catches it.
     */
    private void setSatType() {
        if (mapView != null && mapTypeTv != null && satTypeTv != null) {
            int activeFill = getResources().getColor(R.color.melon_green);
            int activeStroke = getResources().getColor(R.color.white_);
            int unActiveStroke = getResources().getColor(R.color.bg_green_p2);
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            mapTypeTv.setBackgroundColor(activeStroke);
            mapTypeTv.setTextColor(unActiveStroke);
            satTypeTv.setBackgroundColor(activeFill);
            satTypeTv.setTextColor(activeStroke);

        }
    }





    /**
     * The expanded and collapsed sizes are raw pixel values, not dp, so the on-screen size changes
     * with screen density.
     */
    private void openTypeLayout() {

        closeTypeIv.setVisibility(View.VISIBLE);
        mapTypeTv.setVisibility(View.VISIBLE);
        satTypeTv.setVisibility(View.VISIBLE);
        LinearLayout bgTypeBtn = findViewById(R.id.bgTypeBtn);
        ViewGroup.LayoutParams params = bgTypeBtn.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 110;
        bgTypeBtn.setLayoutParams(params);
    }

    /**
     * Shrinks the panel back to a small box and hides its buttons; init calls it so the panel
     * starts collapsed.
     */
    private void closeTypeLayout() {
        closeTypeIv.setVisibility(View.GONE);
        mapTypeTv.setVisibility(View.GONE);
        satTypeTv.setVisibility(View.GONE);
        LinearLayout bgTypeBtn = findViewById(R.id.bgTypeBtn);
        ViewGroup.LayoutParams params = bgTypeBtn.getLayoutParams();
        params.width = 110;
        params.height = 115;
        bgTypeBtn.setLayoutParams(params);
    }

    /**
     * Widens the search box to the full width and shows the input field together with its close
     * icon.
     */
    private void openSearchLayout() {
        closeMapSearchIv.setVisibility(View.VISIBLE);
        searchEt.setVisibility(View.VISIBLE);
        LinearLayout searchLayout = findViewById(R.id.searchLayout);
        ViewGroup.LayoutParams params = searchLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 115;
        searchLayout.setLayoutParams(params);
    }

    /**
     * Collapses the search box and hides the field; typed text stays in the field while it is
     * hidden.
     */
    private void closeSearchLayout() {
        closeMapSearchIv.setVisibility(View.GONE);
        searchEt.setVisibility(View.GONE);
        LinearLayout searchLayout = findViewById(R.id.searchLayout);
        ViewGroup.LayoutParams params = searchLayout.getLayoutParams();
        params.width = 115;
        params.height = 115;
        searchLayout.setLayoutParams(params);
    }

    /**
     * Request code 1 matches askUserForPermission, and a first result of 0 is
     * PackageManager.PERMISSION_GRANTED; only then is getLocation called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                int locationGrantResult = grantResults[0];
                if (locationGrantResult == 0) {
                    getLocation();
                }
            }
        }
    }

    /**
     * Asks for fine and coarse location only when no rationale should be shown; otherwise nothing
     * is requested.
     */
    private void askUserForPermission() {
        Log.v(TAG, "askUserForPermission");
        String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (!shouldShowRequestPermissionRationale(locationPermission)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest
                    .permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }



    /**
     * Lays the view out over the full screen size taken from the display metrics, then draws it
     * into a bitmap of its measured size.
     */
    private Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;

    }
    /**
     * Uses the view's current size, so it must already be laid out; a zero width or height makes
     * Bitmap.createBitmap throw. Without a background, white is painted first.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Measures the view with UNSPECIFIED specs so that it takes its natural size. The bitmap is
     * square, with both sides taken from the measured width.
     */
    private Bitmap createBitmapFromLayout(View view) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, widthSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());


        final Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredWidth(),
                Bitmap.Config.ARGB_8888);

        final Canvas c = new Canvas(b);

        // Shifts the canvas by the scroll offset so that the visible part of the view lands at the
        // origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);


        return b;
    }

    // Always centers on the main pin and draws price markers for it and the other pins
    @SuppressLint("InflateParams")
    private void moveCameraToLocation(double lat, double lng) {
        // mainPin is read before the mMap check, so this throws when there is no main pin, even
        // while the map is still loading.
        LatLng mainPinLatLng=new LatLng(mainPin.location.lat,mainPin.location.lng);

        if (mMap != null ) {
            LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mMarker = mInflater.inflate(R.layout.marker_price_primary, null);
            TextView mTextView = mMarker.findViewById(R.id.priceTV);
            mTextView.setText("327 ر.س");
            mTextView.setText(""+mainPin.weekdayPrice);


            // Each call adds a fresh set of markers without removing the earlier ones, so repeated
            // calls stack identical markers on the same spots.
            mMap.addMarker(new MarkerOptions().position(mainPinLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromLayout(mMarker))));

            mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(mainPinLatLng,
                            DEFAULT_ZOOM_LEVEL));

            // Secondary pins use their own marker layout but show the same weekday price field as
            // the main pin.
            for (PriceRecommendationBuModel.MapObject pin: pins) {
                LayoutInflater mInflater_2 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mMarker_2 = mInflater_2.inflate(R.layout.marker_city_price, null);
                TextView mTextView_2 = mMarker_2.findViewById(R.id.priceTV);

                mTextView_2.setText(""+pin.weekdayPrice);
                LatLng PinLatLng=new LatLng(pin.location.lat,pin.location.lng);

                mMap.addMarker(new MarkerOptions().position(PinLatLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromLayout(mMarker_2))));


            }

        }
    }

    /**
     * The camera-idle listener gets code 0 so that it can be told apart from the request listeners
     * built with codes 1 and 2.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        MapsInitializer.initialize(this);
        if (mMap != null) {
            mMap.getUiSettings().setZoomControlsEnabled(false);



            // Both coordinates at zero or below, such as when the reply has not arrived, skip the
            // drawing and the reverse geocoding.
            if (defaultLng > 0 || defaultLat > 0) {
                if (mainPin != null) {
                    moveCameraToLocation(mainPin.location.lat, mainPin.location.lng);
                }
                googleSearchHelper.getCityFromLatLng(defaultLat, defaultLng, false);
            }

        }
        googleMap.setOnCameraIdleListener(new PeMapPricesListener(this,0));
    }
    /**
     * Records the map centre after each pan or zoom, so next saves wherever the user left the
     * camera, and asks for the address of that point, which comes back through onResult.
     */
    public static void onCameraIdle(PeMapPricesActivity activity){
        activity.newLat = activity.mMap.getCameraPosition().target.latitude;
        activity.newLng = activity.mMap.getCameraPosition().target.longitude;

        Log.v("RegMapActivity", "" + activity.newLat);
        Log.v("RegMapActivity", "" + activity.newLng);



        activity.googleSearchHelper.getCityFromLatLng(activity.newLat, activity.newLng, false);



    }



    /**
     * Overwrites the lat and lng fields that setDefaultLocation filled, with the camera target.
     */
    private void setCurrentLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }


    /**
     * Closes this screen before starting the address screen, so back from there does not return
     * here.
     */
    private void save(){




        finish();
        Intent intent = new Intent(getBaseContext(), RegAssureBuildingAddressActivity.class);

        startActivity(intent);



    }
    /**
     * Static accessors that give a caller holding the activity its helpers.
     */
    public static GoogleSearchHelper getGoogleSearchHelper(PeMapPricesActivity activity){

        return activity.googleSearchHelper;
    }
    public static MyWebView getMyWebView(PeMapPricesActivity activity){

        return activity.myWebView;
    }

    /**
     * Shows only the loading statement until handleDataResponse calls hideLoadingMainPage.
     */
    private void showLoadingMainPage() {
        binding.loadingStatement.setVisibility(View.VISIBLE);
        binding.nextFrameLayout.setVisibility(View.GONE);
        binding.rootFrameLayout.setVisibility(View.GONE);



    }

    private void hideLoadingMainPage() {
        binding.loadingStatement.setVisibility(View.GONE);
        binding.nextFrameLayout.setVisibility(View.VISIBLE);
        binding.rootFrameLayout.setVisibility(View.VISIBLE);

    }
    /**
     * Each call creates a new dialog and replaces the reference, so hideLoadingNew dismisses only
     * the most recent one.
     */
    public  void showLoadingNew() {

        loadingDialog = new LoadingDialog(this, "جاري التحميل");

        loadingDialog.show();
    }

    public  void hideLoadingNew() {

        loadingDialog.dismiss();
    }
    /**
     * The saving dialog stays up until handleSaveResponse dismisses it; the reply goes to a
     * PeMapPricesListener built with code 2.
     */
    private void saveDataOnBE(Map<String, String> postParam){


        loadingDialogBU=new LoadingDialogBU(this,"جاري الحفظ");
        loadingDialogBU.show();
        postParam.put("unit_id", "" + unitId);

        Connect.getInstance().Api("price-recommendation/save-unit-prices")
                .BodyMap(postParam)
                .callJson(this,new PeMapPricesListener(this,2));


    }
    /**
     * optBoolean gives false when "success" is missing. On success this screen closes and the next
     * one opens with the unit id, clearing the activities above it. The toast shows the message,
     * long on success and short otherwise.
     */
    public static void handleSaveResponse(PeMapPricesActivity activity,JSONObject jsonObject,int method){
        activity.loadingDialogBU.dismiss();
        try {

            boolean success = jsonObject.optBoolean("success");


            if (success){
                activity.finish();
                Intent intentMain = new Intent(activity,BuIncreaseReservationsVacanciesActivity.class).putExtra("unitId",activity.unitId)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intentMain);

            }
            if (jsonObject.has("message")){

                String success_ = "" +jsonObject.optString("message");
                if (success)
                {
                    activity.globals.myToast("" + success_, Toast.LENGTH_LONG);

                }
                else
                {
                    activity.globals.myToast("" + success_, Toast.LENGTH_SHORT);
                }

            }else{

                // With no "message" key, optString gives "", so errors ["a", "b"] produce a toast
                // of a line break followed by "ab", because the errors are joined with no
                // separator.
                String message = "" + jsonObject.optString("message") ;
                JSONArray errors = jsonObject.optJSONArray("errors");
                StringBuilder error_message = new StringBuilder();
                for (int i = 0; errors != null && i < errors.length(); i++) {
                    error_message.append(errors.optString(i));
                }

                if (success)
                {
                    activity.globals.myToast(message + "\n" + error_message.toString(), Toast.LENGTH_LONG);

                }
                else
                {
                    activity.globals.myToast(message + "\n" + error_message.toString(), Toast.LENGTH_SHORT);
                }
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            // The dialog is dismissed again here because an exception after the first dismiss
            // still reaches this block.
            activity.loadingDialogBU.dismiss();
        }

    }

    private void fireBaseEvent() {
    }
}
