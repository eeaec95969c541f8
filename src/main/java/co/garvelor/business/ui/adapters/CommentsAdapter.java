/*
 * Shows guest reviews in a RecyclerView with three row kinds: a full review row with a reply box,
 * a rate-only row where the host must rate the guest before the review is shown, and a loading row
 * for null entries. The row at position 0, of either kind, also shows a summary header read from
 * that item's JSON object and review list. Taps in the view holders change the shared CommentsItem
 * list and rebind the row with notifyItemChanged. Send taps post through Connect: a successful
 * reply updates the item in place, and a successful rating restarts the activity. The globals
 * field is rebuilt on every bind and is used by the send callbacks and the shape helpers.
 */
package co.garvelor.business.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.ChatMessage;
import co.garvelor.business.dataModel.CommentsItem;
import co.garvelor.business.dataModel.WeekReportDetailed;
import co.garvelor.business.databinding.LabelItemViewBinding;
import co.garvelor.business.databinding.RatingRowInsideCommentsBinding;
import co.garvelor.business.databinding.ReplaysRowBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.LoadingViewHolder;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The list is kept by reference, not copied, so the caller and this adapter share the same items
 * and any outside change needs a matching notify call.
 */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the tag for the verbose log of the summary JSON.
     */
    private String TAG = "CommentsAdapter";
    /**
     * May be null, which gives an empty list; null entries are shown as loading rows, and click
     * handlers and server callbacks edit the entries in place.
     */
    private final List<CommentsItem> arrayList;
    /**
     * The three view-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_RATE_ONLY = 2;
    /**
     * Used for resources, colors, the Globals helper, the Connect callbacks and the restart after
     * a rating is sent.
     */
    private final Activity activity;
    /**
     * Optional; receives only taps that reach the default branch of ItemViewHolder.onClick.
     */
    private OnEntryClickListener mOnEntryClickListener;
    /**
     * Rebuilt on every bind, and a bind always comes before any tap on that row, so the send and
     * callback paths find it set.
     */
    private Globals globals;
    private boolean shownBefore = false;

    public CommentsAdapter(List<CommentsItem> arrayList, Activity activity) {
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // VIEW_TYPE_LOADING, and any code this switch does not list, ends in the default branch.
        switch (viewType) {

            case VIEW_TYPE_ITEM:
                ReplaysRowBinding replaysRowBinding = ReplaysRowBinding.inflate(inflater, parent, false);
                viewHolder = new ItemViewHolder(replaysRowBinding);
                break;
            case VIEW_TYPE_RATE_ONLY:
                RatingRowInsideCommentsBinding ratingRowInsideCommentsBinding = RatingRowInsideCommentsBinding.inflate(inflater, parent, false);
                viewHolder = new RatingViewHolder(ratingRowInsideCommentsBinding);
                break;


            // This case has no body and falls through to default, so a loading row gets a
            // LoadingViewHolder.
            case VIEW_TYPE_LOADING:

            default:

                viewHolder = new LoadingViewHolder(parent);
                break;


        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Loading holders match neither branch and are never bound with data.
        if (viewHolder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RatingViewHolder) {
            initRatingRow((RatingViewHolder) viewHolder, position);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never asks for a position in it.
        return arrayList == null ? 0 : arrayList.size();
    }


    @SuppressLint("SetTextI18n")
    private void populateItemRows(ItemViewHolder viewHolder, int position) {
        // A new Globals is made for each bind so the score and total shapes below have a helper
        // tied to this activity.
        globals = new Globals(activity);
        // Runs first, so position 0 fills or shows its summary header and every other position
        // hides it, which matters because holders are recycled.
        generalRatingCheckOtherItem(viewHolder, position);
        CommentsItem child = arrayList.get(position);

        // The expand check further down sets expandedLayout's final visibility, so only
        // replayLayout keeps what this block sets.
        if (child.isIs_plus()) {
            viewHolder.binding.replayLayout.setVisibility(View.GONE);
            viewHolder.binding.expandedLayout.setVisibility(View.GONE);
        } else {
            viewHolder.binding.replayLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.expandedLayout.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.userName.setText(child.getUserName());
        viewHolder.binding.date.setText(child.getDate());
        viewHolder.binding.comment.setText(child.getComment());

        /**
         * style score number show
         *ex:8  (bold)
         */
        SpannableString spannableString = new SpannableString(child.getScore());
        // Bolds the characters from index 0 up to the length of the printed score number. For
        // example, a score number that prints as "8.5" bolds the first three characters of
        // getScore(). If the score text is shorter than that, setSpan throws.
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), // bold
                0, // start index
                String.valueOf(child.getScoreNumber()).length(), // end index
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.binding.scoreBox.setText(spannableString);

        // The reservation id comes after a fixed Arabic prefix and is shown next to the unit name.
        String reservationText = " - حجز رقم  " + child.reservationId;
        viewHolder.binding.reservationIdTv.setText(reservationText);
        viewHolder.binding.unitName.setText(child.unitName);
        // A score of 8.5 or more gets the green shape, 7.5 up to just under 8.5 gets yellow, and
        // anything lower gets red. For example, 8.0 fails the first test, passes the second and is
        // shown yellow.
        if (child.getScoreNumber() >= 8.5) {// from 8.5 to 10
            viewHolder.binding.scoreBox.setBackground(globals.greenShape());

        } else if (child.getScoreNumber() >= 7.5) {
            viewHolder.binding.scoreBox.setBackground(globals.yellowShape());

        } else {//from 0 to 7.49
            viewHolder.binding.scoreBox.setBackground(globals.redShape());

        }
        // Each sub-score is turned into text with String.valueOf before it is shown.
        viewHolder.binding.cleanTv.setText(String.valueOf(child.getCount_clean2()));
        viewHolder.binding.stuffTv.setText(String.valueOf(child.getCount_staff2()));
        viewHolder.binding.chaletStatusTv.setText(String.valueOf(child.getCount_value2()));
        viewHolder.binding.accuracyTv.setText(String.valueOf(child.getCount_reality()));
        viewHolder.binding.replayTv.setText(child.getReplay());
        // The edit box is filled with the saved reply, so a rebind keeps the current reply text
        // and does not clear the box.
        viewHolder.binding.providerCommentEt.setText(child.getReplay());


        // The arrow is rotated 0 degrees when the row is open and 180 when it is closed, in step
        // with expandedLayout.
        if (child.isExpand()) {
            viewHolder.binding.expandedLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.img.setRotation(0);

        } else {
            viewHolder.binding.expandedLayout.setVisibility(View.GONE);
            viewHolder.binding.img.setRotation(180);

        }
        // A row that has been replied to shows the check mark and the reply text and hides the
        // input. Otherwise it shows the input and a prompt to write a reply.
        if (child.isReplayed()) {
            viewHolder.binding.checkedIv.setVisibility(View.VISIBLE);
            viewHolder.binding.clickToReplayTv.setText("تم الرد على هذا الضيف");
            viewHolder.binding.replayTv.setVisibility(View.VISIBLE);
            viewHolder.binding.addNewReplayLayout.setVisibility(View.GONE);
        } else {
            viewHolder.binding.clickToReplayTv.setText("اكتب رداً على تعليق الضيف");
            viewHolder.binding.checkedIv.setVisibility(View.GONE);
            viewHolder.binding.replayTv.setVisibility(View.GONE);
            viewHolder.binding.addNewReplayLayout.setVisibility(View.VISIBLE);

        }

    }

    @SuppressLint("DefaultLocale")
    private void initRatingRow(RatingViewHolder viewHolder, int position) {
        // Rate-only rows also rebuild Globals on bind, because sendRatingAndRefreshToViewComment
        // uses it for its validation toasts.
        globals = new Globals(activity);
        generalRatingCheck(viewHolder, position);
        CommentsItem child = arrayList.get(position);

        // Both radio adapters are made again on each bind. Their selections are written straight
        // into the item, which is where the send handler reads them back.
        RadioCheckAdapter clean = new RadioCheckAdapter(activity, 0);
        viewHolder.binding.cleanRv.setAdapter(clean);
        clean.setOnSelectedValue(value ->
                setRateClean(child, value));
        RadioCheckAdapter terms = new RadioCheckAdapter(activity, 0);
        viewHolder.binding.termsRv.setAdapter(terms);
        terms.setOnSelectedValue(value ->
                setRateTerms(child, value));

        // The item's flag, toggled in RatingViewHolder.onClick, keeps the row open or closed
        // across rebinds.
        viewHolder.binding.expandedLayout.setVisibility(child.isRatingExpanded ? View.VISIBLE : View.GONE);

        viewHolder.binding.userNameTv.setText(child.userName);
        String checkDate = "";
        // Only the first ten characters of the reservation date are kept. For example, a
        // 19-character value shows its first ten, and a 9-character value shows an empty string.
        if (child.reservation_date != null) {
            checkDate = child.reservation_date.length() >= 10 ? child.reservation_date.substring(0, 10) : "";
        }
        viewHolder.binding.checkInTv.setText(checkDate);
        viewHolder.binding.reservationIdTv.setText(child.reservationId);
        viewHolder.binding.unitNameTv.setText(child.unitName);

        // A value of zero is written back to the item as 1, so the day count never shows zero.
        // Negative values pass through unchanged.
        if (child.remaining_days == 0) {
            child.remaining_days = 1;
        }
        // The message is built from three parts around the remaining-day count and set on
        // rateLimitTV, which is then hidden below, so only remainingDaysTv shows the count.
        String s0 = "هذا الضيف قام بإضافة تقييم على عقارك قيمه أولاً حتى يظهر لك تقييمه ";
        String s1 = " أيام مهلة متبقيه للتقيم)";
        String s2 = "سيظهر تقييم الضيف بعد إنتهاء المهلة و لن تتمكن من تقييمه بعدها";

        s0 += "( ";
        s0 = s0 + child.remaining_days + s1;
        s0 += "\n";
        s0 += s2;

        viewHolder.binding.rateLimitTV.setText(s0);
        // The reply area is hidden only when the item is read-only and not fresh. Rows of this
        // type are chosen when isFreshComment was true at type lookup.
        viewHolder.binding.replayLayout.setVisibility(child.isReadOnly && !child.isFreshComment ? View.GONE : View.VISIBLE);
        viewHolder.binding.rateLimitTV.setVisibility(View.GONE);
        viewHolder.binding.remainingDaysTv.setText("مهلة التقييم " + child.remaining_days + " أيام");
    }

    /**
     * Called from the cleanliness radio adapter's selection callback, so the chosen value sits on
     * the item until it is sent.
     */
    private static void setRateClean(CommentsItem child, int value) {
        child.rateClean = value;
    }

    /**
     * Called from the booking-terms radio adapter's selection callback, in the same way as
     * setRateClean.
     */
    private static void setRateTerms(CommentsItem child, int value) {
        child.rateTerms = value;
    }

    /**
     * A negative rate means nothing has been chosen yet, and the method stops with a toast before
     * any request is made. Otherwise it posts the reservation id and both rates as strings to the
     * add-user-reviews endpoint, and onRatingSent handles the response.
     */
    private void sendRatingAndRefreshToViewComment(String reservationId,
                                                   int rateClean,
                                                   int rateTerms,
                                                   int valCheckIn,
                                                   MyTextView sendTv,
                                                   LoadingRequest loadingRequest) {
        if (rateClean < 0) {
            globals.myToast("يجب تقييم النظافة", 2);
            return;
        }
        if (rateTerms < 0) {
            globals.myToast("يجب تقييم اتباع شروط الحجز", 2);
            return;
        }

        // The loading state starts only after both checks pass, so a failed check leaves the send
        // button enabled.
        showLoadingSend(sendTv, loadingRequest);
        HashMap<String, String> sendMap = new HashMap<>();
        sendMap.put("reservation_id", reservationId);
        sendMap.put("count_clean", String.valueOf(rateClean));
        sendMap.put("count_condition", String.valueOf(rateTerms));

        Connect.getInstance().Api("reviews/add-user-reviews")
                .BodyMap(sendMap)
                .callJson(activity, (jsonObject, code) -> onRatingSent(sendTv, loadingRequest, jsonObject, code));
    }


    /**
     * The review id goes in the query string and the comment goes in the body. The adapter
     * position is captured so that onReplySent can update the right item.
     */
    private void sendReplayToServer(String reviewId,
                                    String comment,
                                    int position,
                                    MyTextView sendTv,
                                    LoadingRequest loadingRequest) {

        showLoadingSend(sendTv, loadingRequest);
        String relativeUrl = "reviews/add-comment-on-review?id=" + reviewId;
        HashMap<String, String> map = new HashMap<>();
        map.put("comment", comment);

        Connect.getInstance().Api(relativeUrl)
                .BodyMap(map)
                .callJson(activity, (jsonObject, code) -> onReplySent(sendTv, loadingRequest, position, comment, jsonObject, code));

    }

    // Background is the same color with a light alpha prefix, text uses the full color
    private void setPercentageData(String color, String text, TextView textView) {
        // Adds an alpha byte of 0x1a (26 of 255, about 10%) after the hash. For example, "#FF0000"
        // becomes "#1aFF0000".
        String backgroundColor = color.replace("#", "#1a");
        textView.setBackground(globals.shape6RightAllCorners(backgroundColor));
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Clears the label and disables the button so it cannot send again while a request is running.
     */
    private void showLoadingSend(MyTextView sendTv, LoadingRequest loadingRequest) {
        sendTv.setText("");
        sendTv.setEnabled(false);
        loadingRequest.setVisibility(View.VISIBLE);
    }

    private void hideLoadingSend(MyTextView sendTv, LoadingRequest loadingRequest) {
        // Restores the send label and enables the button again. Both callbacks call this first,
        // whatever the response.
        sendTv.setText("أرسل");
        sendTv.setEnabled(true);
        loadingRequest.setVisibility(View.GONE);
    }

    /**
     * Success is read from the "status" key. On success the item at the captured position takes
     * the comment, is marked as replied and is collapsed, then rebound. A "message" value is
     * toasted with level 1 on success and 0 on failure; if there is none, the first entry of an
     * "error" array is toasted. A null response throws inside the try and is only logged.
     */
    private void onReplySent(MyTextView sendTv, LoadingRequest loadingRequest, int position, String comment, JSONObject jsonObject, int code) {
        hideLoadingSend(sendTv, loadingRequest);
        try {
            boolean success = jsonObject.optBoolean("status");
            if (success) {

                arrayList.get(position).setReplay(comment);
                arrayList.get(position).setReplayed(true);
                arrayList.get(position).setExpand(false);
                notifyItemChanged(position);

            }
            String message = jsonObject.optString("message");
            if (message.length() > 0) {
                if (success) {
                    globals.myToast(message, 1);

                } else {
                    globals.myToast(message, 0);

                }
            } else if (jsonObject.has("error")) {
                JSONArray array = jsonObject.optJSONArray("error");
                if (array != null && array.length() > 0) {
                    globals.myToast(array.getString(0), 0);
                }
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }

    /**
     * Unlike the reply callback, this one reads success from "success" and falls back to an
     * "errors" array. The last parameter receives the response code from the Connect callback.
     */
    private void onRatingSent(MyTextView sendTv, LoadingRequest loadingRequest, JSONObject jsonObject, int rate) {
        hideLoadingSend(sendTv, loadingRequest);
        try {
            boolean success = jsonObject.optBoolean("success");
            if (success) {
                // Finishing the activity and starting it again with the same intent reloads the
                // list, so the rated guest's review can be shown. The message toast after this
                // still runs.
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
            String message = jsonObject.optString("message");
            if (message.length() > 0) {
                if (success) {
                    globals.myToast(message, 1);
                } else {
                    globals.myToast(message, 0);
                }
            } else if (jsonObject.has("errors"))  {
                JSONArray array = jsonObject.optJSONArray("errors");
                if (array != null && array.length() > 0) {
                    globals.myToast(array.getString(0), 0);
                }
            }

        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

    }

    /**
     * Replaces any earlier listener; passing null stops root-row taps from being forwarded.
     */
    public void setmOnEntryClickListener(OnEntryClickListener mOnEntryClickListener) {
        this.mOnEntryClickListener = mOnEntryClickListener;
    }

    /**
     * Implemented by the host to receive taps on a review row's root view together with its layout
     * position.
     */
    public interface OnEntryClickListener {

        void onEntryClick(View view, int position);
    }

    /**
     * Only position 0 shows the header. It is built from item 0's review list and its JSON object,
     * and the other positions hide it so recycled holders do not keep it. A missing "rate" or
     * "_meta" object makes optJSONObject return null, and the NullPointerException that follows is
     * caught and logged, leaving the header only partly filled.
     */
    private void generalRatingCheck(RatingViewHolder viewHolder, int position) {

        if (position == 0) {
            ArrayList<WeekReportDetailed.ValueWithColor> list = arrayList.get(0).getReviews();
            // The statistics adapter gets the application context, not the activity.
            GeneralStatisticsAdapter generalStatisticsAdapter = new GeneralStatisticsAdapter(list, activity.getApplicationContext());
            viewHolder.binding.statisticsRV.setAdapter(generalStatisticsAdapter);
            viewHolder.binding.generalStatisticsLayout.setVisibility(View.VISIBLE);
            try {
                JSONObject objectRating = arrayList.get(position).object;
                // toString(1) pretty-prints the JSON with one space of indent; this runs before
                // any field is read.
                Log.v(TAG, "objectRating=" + objectRating.toString(1));
                JSONArray items = objectRating.optJSONArray("items");
                JSONObject links = objectRating.optJSONObject("_links");
                JSONObject rate = objectRating.optJSONObject("rate");
                JSONObject meta = objectRating.optJSONObject("_meta");
                int totalReview = meta.optInt("totalCount");
                viewHolder.binding.totalReview.setText(totalReview + " تقييم");

                // Without a fallback, optDouble gives NaN when "count" is missing. NaN fails both
                // threshold tests, so it takes the red branch and totalNumber shows "NaN".
                double ratingTotal = rate.optDouble("count");
                String ratingText = rate.optString("text");
                viewHolder.binding.totalText.setText(ratingText);
                viewHolder.binding.totalNumber.setText(String.valueOf(ratingTotal));


                // These counts are read with optDouble, so a value of 8.6 shows as "8.6".
                // rate_count_info holds count_clean, and rate_reality
                // holds count_info.
                double rate_count_info = rate.optDouble("count_clean", 0);
                String rate_text_clean = rate.optString("text_clean");
                double rate_count_staff = rate.optDouble("count_staff", 0);
                String rate_text_staff = rate.optString("text_staff");
                double rate_count_value = rate.optDouble("count_value", 0);
                String rate_text_value = rate.optString("text_value");
                double rate_reality = rate.optDouble("count_info", 0);
                String rate_text_reality = rate.optString("text_info");


                // Every branch passes the same arguments; setColredImageOtherItem makes the color
                // choice itself from ratingTotal.
                if (ratingTotal >= 8.5) {// from 8.5 to 10
                    setColredImageOtherItem(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);

                } else if (ratingTotal >= 7.5) {
                    setColredImageOtherItem(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);

                } else {//from 0 to 7.49
                    setColredImageOtherItem(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);


                }

                // Values read as doubles print with a decimal part, so a count of 9 shows as
                // "9.0".
                viewHolder.binding.clean.setText(String.valueOf(rate_count_info));
                viewHolder.binding.stuff.setText(String.valueOf(rate_count_staff));
                viewHolder.binding.chaletStatus.setText(String.valueOf(rate_count_value));
                viewHolder.binding.generalAccuracyTv.setText(String.valueOf(rate_reality));


            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
            // Shown even when parsing threw, so a partly filled header can still appear.
            viewHolder.binding.generalRating.setVisibility(View.VISIBLE);

        } else {
            // Both header parts are hidden for positions after the first, because this holder may
            // have shown the header before it was recycled.
            viewHolder.binding.generalStatisticsLayout.setVisibility(View.GONE);
            viewHolder.binding.generalRating.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same as generalRatingCheck for the full review row layout, and colors the header
     * with setColredImage.
     */
    private void generalRatingCheckOtherItem(ItemViewHolder viewHolder, int position) {

        if (position == 0) {
            ArrayList<WeekReportDetailed.ValueWithColor> list = arrayList.get(0).getReviews();
            GeneralStatisticsAdapter generalStatisticsAdapter = new GeneralStatisticsAdapter(list, activity.getApplicationContext());
            viewHolder.binding.statisticsRV.setAdapter(generalStatisticsAdapter);
            viewHolder.binding.generalStatisticsLayout.setVisibility(View.VISIBLE);
            try {
                JSONObject objectRating = arrayList.get(position).object;
                Log.v(TAG, "objectRating=" + objectRating.toString(1));
                JSONArray items = objectRating.optJSONArray("items");
                JSONObject links = objectRating.optJSONObject("_links");
                JSONObject rate = objectRating.optJSONObject("rate");
                JSONObject meta = objectRating.optJSONObject("_meta");
                int totalReview = meta.optInt("totalCount");
                viewHolder.binding.totalReview.setText(totalReview + " تقييم");

                // A missing "count" gives NaN here as well, which leads to the red branch and a
                // "NaN" total.
                double ratingTotal = rate.optDouble("count");
                String ratingText = rate.optString("text");
                viewHolder.binding.totalText.setText(ratingText);
                viewHolder.binding.totalNumber.setText(String.valueOf(ratingTotal));


                double rate_count_info = rate.optDouble("count_clean", 0);
                String rate_text_clean = rate.optString("text_clean");
                double rate_count_staff = rate.optDouble("count_staff", 0);
                String rate_text_staff = rate.optString("text_staff");
                double rate_count_value = rate.optDouble("count_value", 0);
                String rate_text_value = rate.optString("text_value");
                double rate_reality = rate.optDouble("count_info", 0);
                String rate_text_reality = rate.optString("text_info");


                if (ratingTotal >= 8.5) {// from 8.5 to 10
                    setColredImage(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);

                } else if (ratingTotal >= 7.5) {
                    setColredImage(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);

                } else {//from 0 to 7.49
                    setColredImage(viewHolder.binding, ratingTotal, viewHolder.binding.excellentImg, viewHolder.binding.veryGoodImg, viewHolder.binding.badImg);


                }


                viewHolder.binding.clean.setText(String.valueOf(rate_count_info));
                viewHolder.binding.stuff.setText(String.valueOf(rate_count_staff));
                viewHolder.binding.chaletStatus.setText(String.valueOf(rate_count_value));
                viewHolder.binding.generalAccuracyTv.setText(String.valueOf(rate_reality));


            } catch (Exception e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);

            }
            // As in the rating row, the header is shown even after a caught parse error.
            viewHolder.binding.generalRating.setVisibility(View.VISIBLE);

        } else {
            viewHolder.binding.generalStatisticsLayout.setVisibility(View.GONE);
            viewHolder.binding.generalRating.setVisibility(View.GONE);
        }
    }

    /**
     * Tints img1 green when the total is 8.5 or more, img2 orange from 7.5 up to just under 8.5,
     * and img3 red below that; the other two icons are set to gray. It also sets the total's
     * background shape and colors one label. For example, 7.9 tints only img2 orange and uses the
     * yellow shape.
     */
    public void setColredImage(ReplaysRowBinding binding, double ratingTotal, ImageView img1, ImageView img2, ImageView img3) {
        if (ratingTotal >= 8.5) {// from 8.5 to 10
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.green_low), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.greenShape());
            // Only the excellent label is colored in this branch; the other two branches both
            // color ratingValuesGood.
            binding.ratingValuesExcellent.setTextColor(activity.getResources().getColor(R.color.green_low));

        } else if (ratingTotal >= 7.5) {
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.yellowShape());
            binding.ratingValuesGood.setTextColor(activity.getResources().getColor(R.color.orange));


        } else {//from 0 to 7.49
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.bright_red), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.redShape());
            binding.ratingValuesGood.setTextColor(activity.getResources().getColor(R.color.bright_red));


        }
    }

    /**
     * Same thresholds and tints as setColredImage, applied to the rate-only row's binding.
     */
    public void setColredImageOtherItem(RatingRowInsideCommentsBinding binding, double ratingTotal, ImageView img1, ImageView img2, ImageView img3) {
        if (ratingTotal >= 8.5) {// from 8.5 to 10
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.green_low), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.greenShape());
            binding.ratingValuesExcellent.setTextColor(activity.getResources().getColor(R.color.green_low));

        } else if (ratingTotal >= 7.5) {
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.yellowShape());
            binding.ratingValuesGood.setTextColor(activity.getResources().getColor(R.color.orange));


        } else {//from 0 to 7.49
            img1.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img2.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray_silver), PorterDuff.Mode.SRC_IN);
            img3.setColorFilter(ContextCompat.getColor(activity, R.color.bright_red), PorterDuff.Mode.SRC_IN);
            binding.totalNumber.setBackground(globals.redShape());
            binding.ratingValuesGood.setTextColor(activity.getResources().getColor(R.color.bright_red));


        }
    }

    /**
     * A null item gives the loading type. A fresh comment gives the rate-only type, and any other
     * item gives the full review row. For example, an item with isFreshComment true is drawn as a
     * RatingViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        CommentsItem post = arrayList.get(position);
        if (post != null) {
            if (post.isFreshComment) {
                return VIEW_TYPE_RATE_ONLY;
            } else {
                return VIEW_TYPE_ITEM;
            }

        }

        return VIEW_TYPE_LOADING;
    }



    /**
     * Listens on two views: the header area toggles whether the rating form is expanded, and the
     * send button submits the chosen rates.
     */
    public class RatingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RatingRowInsideCommentsBinding binding;
        public RatingViewHolder(@NonNull RatingRowInsideCommentsBinding ratingRowInsideCommentsBinding) {
            super(ratingRowInsideCommentsBinding.getRoot());
            binding = ratingRowInsideCommentsBinding;
            binding.replayLayout.setOnClickListener(this);
            binding.sendTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position picks the item that is currently shown in this holder.
            int position = getLayoutPosition();
            CommentsItem child = arrayList.get(position);
            if (view == binding.replayLayout) {
                // The flag is flipped on the item, not the view, so the rebind in initRatingRow
                // applies it and keeps it if the holder is recycled.
                child.isRatingExpanded = !child.isRatingExpanded;
                notifyItemChanged(position);
            }
            MyTextView sendTv = binding.sendTv;
            if (view == sendTv) {
                String reservationId = child.reservationId;
                // The rates stored by the radio callbacks are passed in, and the sender rejects
                // them if they are negative.
                sendRatingAndRefreshToViewComment(reservationId, child.rateClean, child.rateTerms, position, sendTv, binding.loadingRequest);
            }
        }


    }

    /**
     * Listens on the send button, the header area and the row root. The quick-reply labels are
     * built once when the holder is created, not on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ReplaysRowBinding binding;

        public ItemViewHolder(ReplaysRowBinding replaysRowBinding) {
            super(replaysRowBinding.getRoot());
            binding = replaysRowBinding;

            binding.sendTv.setOnClickListener(this);
            binding.replayLayout.setOnClickListener(this);
            binding.getRoot().setOnClickListener(this);

            initLabelAdapter();
        }

        /**
         * Choosing a label replaces any text already in the reply box with that template's
         * message.
         */
        // AdapterClickRouter's entry for a label tap.
        public static void onLabelSelected(ItemViewHolder holder, ArrayList<ChatMessage> list, View view, int pos) {
            holder.onLabelSelected(list, view, pos);
        }

        /**
         * The full message of the tapped label replaces the reply box text, and the user can still
         * edit it before sending.
         */
        private void onLabelSelected(ArrayList<ChatMessage> list, View view, int pos) {
            String messages = list.get(pos).getMessages();
            binding.providerCommentEt.setText(messages);

        }

        /**
         * Builds nine reply templates, each with a short title and a full message. The click
         * lambda captures the same list, so pos indexes the list the adapter shows.
         */
        public void initLabelAdapter() {
            ArrayList<ChatMessage> labels = new ArrayList<>();
            labels.add(new ChatMessage("تشرفت باستضافتك", "تشرفت باستضافتك في بيتك الثاني\nنتمنى أن نراك مرة أخرى"));
            labels.add(new ChatMessage("زرت المكان", "زرت المكان و تركته افضل من ما كان\nشكرا لك على حسن إقامتك"));
            labels.add(new ChatMessage("ملاحظاتك محل", "ملاحظاتك محل اهتمامنا وسيتم التأكد منها ومعالجتها بشكل عاجل و فوري\nونعدك بتقديم خدمة افضل في المرة القادمة"));
            labels.add(new ChatMessage("سُعدنا بإستضافتك", "سُعدنا بإستضافتك\nجعل الله أيامك حافلة بالمسرات والأفراح وأعاننا أن نكون سبباً في رسم أجمل ذكرياتكم"));
            labels.add(new ChatMessage("كلماتك الرائعة", "نشكرك على كلماتك الرائعة\nما زاد المكان جمالاً هو تواجدك فيه، والمكان مكانك و نرحب فيك في أي وقت"));
            labels.add(new ChatMessage("تحري الدقة", "نشكرك على زيارتك\nو نتمنى منك تحري الدقة و الأمانة في تقيميك"));
            labels.add(new ChatMessage("مرورك الجميل", "مرورك الجميل أبهجنا وزاد فينا الحماس لتقديم الأفضل\nإقتراحك اللطيف محل اهتمامنا وتشكر عليه\nحياك الله مرات عديده"));
            labels.add(new ChatMessage("فرصة سعيدة", "فرصة سعيدة للإلتقاء بك\nوأشكرك على تقييمك الرائع\nنتطلع لزيارتكم قريباً"));
            labels.add(new ChatMessage("Thank you", "It was our pleasure to have you as our guest, and we look forward to the opportunity to do so again"));

            GeneralAdapter<ChatMessage, LabelItemViewBinding> generalAdapterChat = new RateChatMessagesAdapter(labels);
            binding.labelRv.setAdapter(generalAdapterChat);

            generalAdapterChat.setOnAdapterClick((view, pos) -> onLabelSelected(labels, view, pos));
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            // Read before the switch so that each branch works on the item shown in this holder.
            CommentsItem child = arrayList.get(getLayoutPosition());
            // Besides the two ids below, only the root view is registered, so the default branch
            // handles root taps.
            switch (view.getId()) {
                //expand and collapse
                case R.id.replay_layout:

                    // Flips the expand state on the item and rebinds, which also rotates the
                    // arrow.
                    child.setExpand(!child.isExpand());
                    notifyItemChanged(getLayoutPosition());
                    break;

                //send response
                case R.id.send_tv:
                    String comment = binding.providerCommentEt.getText().toString();
                    // An empty box collapses the row and sends nothing. Whitespace-only text
                    // counts as non-empty and is sent.
                    if (comment.length() > 0) {
                        String reviewId = child.getId();
                        sendReplayToServer(reviewId, comment, getLayoutPosition(), binding.sendTv, binding.loadingRequest);
                    } else {
                        child.setExpand(false);
                        notifyItemChanged(getLayoutPosition());
                    }

                    break;
                //other clicks go to the entry listener
                default:
                    // With no listener set, root taps are ignored.
                    if (mOnEntryClickListener != null) {
                        mOnEntryClickListener.onEntryClick(view, getLayoutPosition());
                    }
            }

        }
    }
}
