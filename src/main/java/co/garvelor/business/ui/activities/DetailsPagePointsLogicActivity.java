/*
 * Shows the detail breakdown of one unit-points factor. It reads a case number plus unit and
 * chalet ids from the launching intent, maps the case to a factor name, and posts unit_id and
 * factor to the unit-points/points-factors endpoint. The reply is routed by the same case number
 * to one of five parsers, and each parser fills the shared title, the two headline points and a
 * list adapter on weeklyReportsRV. caseTo is read both when the request is built and in its
 * callback, so both rely on the value onCreate set. showLoading and hideLoading switch between the
 * spinner and the content, and the content appears only after a parser finishes without throwing.
 */
package co.garvelor.business.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.NightsPointsModel;
import co.garvelor.business.dataModel.ResponseRatePointsModel;
import co.garvelor.business.dataModel.ResponseSpeedPointsModel;
import co.garvelor.business.dataModel.ReviewsPointsModel;
import co.garvelor.business.dataModel.TicketsPointsModel;
import co.garvelor.business.databinding.ComplainPointsBinding;
import co.garvelor.business.databinding.DetailsPagePointsLogicActivityBinding;
import co.garvelor.business.databinding.NightCardPointsBinding;
import co.garvelor.business.databinding.RatingCardPointsBinding;
import co.garvelor.business.databinding.ResponseRatePointsBinding;
import co.garvelor.business.databinding.ResponseSpeedPointsBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.setup.BaseActivitySetupKt;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.PointsComplainsAdapter;
import co.garvelor.business.ui.adapters.PointsNightAdapter;
import co.garvelor.business.ui.adapters.PointsRatingsAdapter;
import co.garvelor.business.ui.adapters.PointsResponseRateAdapter;
import co.garvelor.business.ui.adapters.PointsResponseSpeedAdapter;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;

public class DetailsPagePointsLogicActivity extends AppCompatActivity {

    /**
     * Unit id from the "unit_id" extra; sent as the request's unit_id and forwarded as a string to
     * the photo-edit screen. It stays 0 when the intent has no extras.
     */
    private int unitId;
    /**
     * Chalet id from the "chalet_id" extra, passed on as a string to the photo-edit and chat
     * screens.
     */
    private int chaletId;
    /**
     * Case number from the "case" extra, expected in 0 to 4, which chooses both the factor name
     * and the parser; it is 0 (nights) when the extra is absent.
     */
    private int caseTo;
    /**
     * Factor name derived from caseTo in onCreate. It stays null for a case outside 0 to 4, and
     * the request then carries the text "null".
     */
    private String factor;
    private Globals globals;
    /**
     * View binding inflated in onCreate; every other method reaches the views through it, so none
     * of them can run before onCreate.
     */
    private DetailsPagePointsLogicActivityBinding binding;

    /**
     * Renders the tickets factor by parsing the JSON into TicketsPointsModel, filling the title
     * and two headline points, and listing ticketsData. points needs at least two entries and each
     * color must be a string Color.parseColor accepts; otherwise the exception propagates to the
     * catch in getData.
     */
    private void complainsLogic(String response) {
        TicketsPointsModel ticketsPointsModel = Globals.getGson().fromJson(response.toString(), TicketsPointsModel.class);

        ActivityUtils.appendAndShow(new StringBuilder(""), ticketsPointsModel.title, binding.pageTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ticketsPointsModel.points.get(0).key, binding.articleLayout.firstArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ticketsPointsModel.points.get(0).value, binding.articleLayout.firstArticleValue);

        // The "" prefix turns a null color into the text "null", which parseColor rejects with an
        // exception that getData's catch handles.
        binding.articleLayout.firstArticleValue.setTextColor(Color.parseColor("" + ticketsPointsModel.points.get(0).color));

        ActivityUtils.appendAndShow(new StringBuilder(""), ticketsPointsModel.points.get(1).key, binding.articleLayout.secondArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ticketsPointsModel.points.get(1).value, binding.articleLayout.secondArticleValue1);

        binding.articleLayout.secondArticleValue1.setTextColor(Color.parseColor("" + ticketsPointsModel.points.get(1).color));

        // The tickets view has no maximum, so the suffix beside the second value is cleared and
        // hidden.
        binding.articleLayout.secondArticleValue2.setText("");
        binding.articleLayout.secondArticleValue2.setVisibility(View.GONE);

        ArrayList<String> complains = new ArrayList<>();
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");
        complains.add("123");

        binding.weeklyReportsRV.setVisibility(View.VISIBLE);
        // The adapter receives the ticket rows, the description text and an empty second string.
        GeneralAdapter<TicketsPointsModel.TicketsDatum, ComplainPointsBinding> adapter = new PointsComplainsAdapter(this, ticketsPointsModel.ticketsData, "" + ticketsPointsModel.description.text, "");
        binding.weeklyReportsRV.setAdapter(adapter);

        // Only a tap on a row's close_button reacts; it opens the photo-edit screen for this unit
        // with both ids as strings and fromNotificationOrPush set to true.
        adapter.setOnAdapterClick((view, position) -> {
            if (view.getId() == R.id.close_button) {
                startActivity(new Intent(this, EditUnitPhotosTabsActivity.class).putExtra("unitId", "" + unitId)
                .putExtra("chaletId", "" + chaletId).putExtra("fromNotificationOrPush", true));
            }
        });
    }

    /**
     * Hides the content, then posts unit_id and factor; the callback picks the parser by caseTo,
     * so onCreate must set caseTo and factor before this runs.
     */
    private void getData() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("unit_id", "" + unitId);
        params.put("factor", "" + factor);

        Connect.getInstance()
                .Api("unit-points/points-factors")
                .BodyMap(params)
                .callJson(DetailsPagePointsLogicActivity.this, (output, code) -> {
                    try {
                        // A caseTo outside 0 to 4 matches no branch, so nothing is rendered, but
                        // the content is still revealed.
                        switch (caseTo) {
                            case 0:
                                nightsLogic(output.toString());
                                break;
                            case 1:
                                ratingLogic(output.toString());
                                break;
                            case 2:
                                responseRateLogic(output.toString());
                                break;
                            case 3:
                                responseSpeedLogic(output.toString());
                                break;
                            case 4:
                                complainsLogic(output.toString());
                                break;
                        }

                        // Reached only when the parser returned normally, so views left partly
                        // filled by a failure stay hidden.
                        hideLoading();
                    }catch (Exception e) {
                        // Any parse, index or color error is logged, and the spinner is shown in
                        // place of the content.
                        GLog.INSTANCE.log(LogLevel.ERROR, e);
                        showLoading();
                    }
                });
    }

    /**
     * Reads the three int extras. Bundle.getInt gives 0 for a missing key, and when there are no
     * extras at all the fields keep their default 0.
     */
    private void getId() {
        if(getIntent().getExtras() != null) {
            caseTo = getIntent().getExtras().getInt("case");
            unitId = getIntent().getExtras().getInt("unit_id");
            chaletId = getIntent().getExtras().getInt("chalet_id");
        }
    }

    /**
     * Reverse of showLoading: makes the content visible and removes the spinner.
     */
    private void hideLoading() {
        binding.layout.setVisibility(View.VISIBLE);
        binding.loadingMainPage.setVisibility(View.GONE);
    }

    /**
     * Renders the nights factor with the same steps as the other parsers, except that the adapter
     * also gets the description hint and color.
     */
    private void nightsLogic(String response) {
        NightsPointsModel nightsPointsModel = Globals.getGson().fromJson(response.toString(), NightsPointsModel.class);

        ActivityUtils.appendAndShow(new StringBuilder(""), nightsPointsModel.title, binding.pageTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), nightsPointsModel.points.get(0).key, binding.articleLayout.firstArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), nightsPointsModel.points.get(0).value, binding.articleLayout.firstArticleValue);

        binding.articleLayout.firstArticleValue.setTextColor(Color.parseColor("" + nightsPointsModel.points.get(0).color));

        ActivityUtils.appendAndShow(new StringBuilder(""), nightsPointsModel.points.get(1).key, binding.articleLayout.secondArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), nightsPointsModel.points.get(1).value, binding.articleLayout.secondArticleValue1);

        binding.articleLayout.secondArticleValue1.setTextColor(Color.parseColor("" + nightsPointsModel.points.get(1).color));

        // Shows the second point's max as a suffix; for example, max 30 gives "/30".
        binding.articleLayout.secondArticleValue2.setText("/" + nightsPointsModel.points.get(1).max);

        ArrayList<String> nights = new ArrayList<>();
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");
        nights.add("123");

        binding.weeklyReportsRV.setVisibility(View.VISIBLE);
        GeneralAdapter<NightsPointsModel.NightsDatum, NightCardPointsBinding> adapter = new PointsNightAdapter(this, nightsPointsModel.data, "" + nightsPointsModel.description.text, "" + nightsPointsModel.description.hint, "" + nightsPointsModel.description.color);
        binding.weeklyReportsRV.setAdapter(adapter);
        // The row position indexes nightsPointsModel.data, the same list the adapter was built
        // from, and that row's id is sent as the string reservationId.
        adapter.setOnAdapterClick((v, po) -> {
            Intent i = new Intent(getBaseContext(), ReservationDetails.class);
            i.putExtra("reservationId", "" + nightsPointsModel.data.get(po).id);
            startActivity(i);
        });
    }

    /**
     * Renders the reviews factor from ReviewsPointsModel into the same views the other factors
     * use.
     */
    private void ratingLogic(String response) {
        ReviewsPointsModel ratingPointsModel = Globals.getGson().fromJson(response.toString(), ReviewsPointsModel.class);

        ActivityUtils.appendAndShow(new StringBuilder(""), ratingPointsModel.title, binding.pageTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ratingPointsModel.points.get(0).key, binding.articleLayout.firstArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ratingPointsModel.points.get(0).value, binding.articleLayout.firstArticleValue);

        binding.articleLayout.firstArticleValue.setTextColor(Color.parseColor("" + ratingPointsModel.points.get(0).color));

        ActivityUtils.appendAndShow(new StringBuilder(""), ratingPointsModel.points.get(1).key, binding.articleLayout.secondArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), ratingPointsModel.points.get(1).value, binding.articleLayout.secondArticleValue1);

        binding.articleLayout.secondArticleValue1.setTextColor(Color.parseColor("" + ratingPointsModel.points.get(1).color));

        // This suffix has spaces, so max 5 shows " / 5" instead of the "/5" used for nights and
        // response rate.
        binding.articleLayout.secondArticleValue2.setText(" / " + ratingPointsModel.points.get(1).max);

        binding.weeklyReportsRV.setVisibility(View.VISIBLE);
        GeneralAdapter<ReviewsPointsModel.Datum, RatingCardPointsBinding> adapter = new PointsRatingsAdapter(this, ratingPointsModel.data, "" + ratingPointsModel.description.text, "");
        binding.weeklyReportsRV.setAdapter(adapter);

        // A tap on any row opens the rating screen without extras, whichever row was tapped.
        adapter.setOnAdapterClick((view, position) -> startActivity(new Intent(getBaseContext(), RatingActivity.class)));
    }

    /**
     * Renders the response-rate factor; a tap on a row opens the chat for that row's booking.
     */
    private void responseRateLogic(String response) {
        ResponseRatePointsModel responseRatePointsModel = Globals.getGson().fromJson(response.toString(), ResponseRatePointsModel.class);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseRatePointsModel.title, binding.pageTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseRatePointsModel.points.get(0).key, binding.articleLayout.firstArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseRatePointsModel.points.get(0).value, binding.articleLayout.firstArticleValue);

        binding.articleLayout.firstArticleValue.setTextColor(Color.parseColor("" + responseRatePointsModel.points.get(0).color));

        ActivityUtils.appendAndShow(new StringBuilder(""), responseRatePointsModel.points.get(1).key, binding.articleLayout.secondArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseRatePointsModel.points.get(1).value, binding.articleLayout.secondArticleValue1);

        binding.articleLayout.secondArticleValue1.setTextColor(Color.parseColor("" + responseRatePointsModel.points.get(1).color));

        binding.articleLayout.secondArticleValue2.setText("/" + responseRatePointsModel.points.get(1).max);

        ArrayList<String> responseRate = new ArrayList<>();
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");
        responseRate.add("123");

        binding.weeklyReportsRV.setVisibility(View.VISIBLE);
        GeneralAdapter<ResponseRatePointsModel.ResponseRateDatum, ResponseRatePointsBinding> adapter = new PointsResponseRateAdapter(this, responseRatePointsModel.data, "" + responseRatePointsModel.description.text, "");
        binding.weeklyReportsRV.setAdapter(adapter);

        // The element type of data selects the ResponseRateDatum overload of openChatRoomNew.
        adapter.setOnAdapterClick((v, po) -> openChatRoomNew(responseRatePointsModel.data.get(po)));
    }

    /**
     * Builds the chat intent from one booking row: numeric ids are sent as strings through the ""
     * prefix, while provider_id and client_id keep their own types. It reads bookingObject.unit,
     * so a row whose unit is null throws a NullPointerException on tap.
     */
    private void openChatRoomNew(ResponseRatePointsModel.ResponseRateDatum bookingObject) {
        Intent intent = new Intent(this, ChatRoomNewActivity.class);
        intent.putExtra("roomName", "" + bookingObject.clientName);
        intent.putExtra("user_id", "" + bookingObject.chatId);
        intent.putExtra("unitId", "" + bookingObject.unit.id);
        intent.putExtra("reservationId", "reservationId");
        intent.putExtra("verificationCycle", false);
        intent.putExtra("showSharedLocationMessage", false);
        intent.putExtra("chat_uid", "" + bookingObject.chatUid);
        intent.putExtra("provider_id", bookingObject.providerId);
        intent.putExtra("client_id", bookingObject.clientId);
        intent.putExtra("unit_title", bookingObject.unit.name);
        // The chalet id comes from this activity's intent, not from the row.
        intent.putExtra("chalet_id", "" + chaletId);
        intent.putExtra("check_in", "checkInDate");
        intent.putExtra("check_out", "checkOutDate");
        startActivity(intent);
    }

    /**
     * Renders the response-speed factor; the flow matches responseRateLogic, but it uses
     * ResponseSpeedPointsModel and the spaced " / " suffix.
     */
    private void responseSpeedLogic(String response) {
        ResponseSpeedPointsModel responseSpeedPointsModel = Globals.getGson().fromJson(response.toString(), ResponseSpeedPointsModel.class);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseSpeedPointsModel.title, binding.pageTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseSpeedPointsModel.points.get(0).key, binding.articleLayout.firstArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseSpeedPointsModel.points.get(0).value, binding.articleLayout.firstArticleValue);

        binding.articleLayout.firstArticleValue.setTextColor(Color.parseColor("" + responseSpeedPointsModel.points.get(0).color));

        ActivityUtils.appendAndShow(new StringBuilder(""), responseSpeedPointsModel.points.get(1).key, binding.articleLayout.secondArticleTitle);

        ActivityUtils.appendAndShow(new StringBuilder(""), responseSpeedPointsModel.points.get(1).value, binding.articleLayout.secondArticleValue1);

        binding.articleLayout.secondArticleValue1.setTextColor(Color.parseColor("" + responseSpeedPointsModel.points.get(1).color));

        binding.articleLayout.secondArticleValue2.setText(" / " + responseSpeedPointsModel.points.get(1).max);

        ArrayList<String> responseSpeeds = new ArrayList<>();
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");
        responseSpeeds.add("123");

        binding.weeklyReportsRV.setVisibility(View.VISIBLE);
        GeneralAdapter<ResponseSpeedPointsModel.ResponseSpeedDatum, ResponseSpeedPointsBinding> adapter = new PointsResponseSpeedAdapter(this, responseSpeedPointsModel.data, "" + responseSpeedPointsModel.description.text, "");
        binding.weeklyReportsRV.setAdapter(adapter);

        adapter.setOnAdapterClick((v, po) -> openChatRoomNew(responseSpeedPointsModel.data.get(po)));
    }

    /**
     * Sends the same keys as the response-rate overload, read from a ResponseSpeedDatum, so the
     * chat screen gets the same set of extras from either factor.
     */
    private void openChatRoomNew(ResponseSpeedPointsModel.ResponseSpeedDatum bookingObject) {
        Intent intent = new Intent(this, ChatRoomNewActivity.class);
        intent.putExtra("roomName", "" + bookingObject.clientName);
        intent.putExtra("user_id", "" + bookingObject.chatId);
        intent.putExtra("unitId", "" + bookingObject.unit.id);
        intent.putExtra("reservationId", "reservationId");
        intent.putExtra("verificationCycle", false);
        intent.putExtra("showSharedLocationMessage", false);
        intent.putExtra("chat_uid", "" + bookingObject.chatUid);
        intent.putExtra("provider_id", bookingObject.providerId);
        intent.putExtra("client_id", bookingObject.clientId);
        intent.putExtra("unit_title", bookingObject.unit.name);
        intent.putExtra("chalet_id", "" + chaletId);
        intent.putExtra("check_in", "checkInDate");
        intent.putExtra("check_out", "checkOutDate");
        startActivity(intent);
    }

    /**
     * Hides the content and shows the spinner; called before each request and again after a failed
     * parse.
     */
    private void showLoading() {
        binding.layout.setVisibility(View.GONE);
        binding.loadingMainPage.setVisibility(View.VISIBLE);
    }

    /**
     * Lets a view's click handler behave like the system back action.
     */
    public void back(View view){
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge handling is enabled before the layout is inflated and set.
        BaseActivitySetupKt.enableEdgeToEdgeHandling(DetailsPagePointsLogicActivity.this);
        binding = DetailsPagePointsLogicActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The page slides in with slide_left while the previous screen holds.
        overridePendingTransition(R.anim.slide_left, R.anim.hold);

        globals = new Globals(this);

        // Must run before the switch, because factor is derived from caseTo.
        getId();

        // Maps the case to the factor name sent in the request; for example, case 2 sends
        // "response_rate", and the reply is later parsed by responseRateLogic.
        switch (caseTo) {
            case 0:
                factor = "nights";
                break;
            case 1:
                factor = "reviews";
                break;
            case 2:
                factor = "response_rate";
                break;
            case 3:
                factor = "response_speed";
                break;
            case 4:
                factor = "tickets";
                break;
        }

        // Runs last so the request carries the factor just chosen.
        getData();
    }
}
