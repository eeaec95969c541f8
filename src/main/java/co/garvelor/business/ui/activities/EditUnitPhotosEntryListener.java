/*
 * Handles the photo-section adapter's callbacks for EditUnitPhotosTabsActivity, and reaches that
 * activity's shared state only through its static accessors. The two add-photo callbacks work out
 * how many images may still be picked, clamp that to the range 0 to 50, store it as the activity's
 * limit and open the multi-image picker with it. sheetOfActions loads the tapped photo with Glide
 * and, once it is ready, opens one of two action sheets chosen from the entry's request and status
 * fields. A click-available flag on the activity is cleared before each load. It is restored once
 * the sheet is shown, when the load fails, or when the load cannot be started, so a second tap
 * cannot start a parallel load.
 */
package co.garvelor.business.ui.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.ui.adapters.PhotosSectionsEditUnitAdapter;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;
import co.garvelor.business.ui.dialog.ImageRequestEditUnitBu;
import co.garvelor.business.ui.dialog.LoadingDialogBU;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.net.URLDecoder;
import java.util.ArrayList;

class EditUnitPhotosEntryListener implements PhotosSectionsEditUnitAdapter.OnEntryClickListener {
    /**
     * The limit, click flag, globals, model and unit id are all read and written through static
     * accessors that take this activity.
     */
    final EditUnitPhotosTabsActivity activity;

    public EditUnitPhotosEntryListener(EditUnitPhotosTabsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View view, int sectionPosition) {
    }
    /**
     * This limit comes from the registration data's album guidance and subtracts only uploaded
     * images. needImagePressed also subtracts images under review, and it reads the activity's
     * model instead.
     */
    @Override
    public void addPhoto(int sectionPosition,int imageNum,int photoID,int under_review) {
        // For example, maxImages 80 and uploadedImages 10 give 70, which the next check cuts to
        // 50. If uploadedImages is above maxImages the result is negative and becomes 0.
        EditUnitPhotosTabsActivity.setLimit(activity, (EditUnitPhotosTabsActivity.getGlobals(activity).getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages - EditUnitPhotosTabsActivity.getGlobals(activity).getGetDataUserNewRegAsObject().albumGuidance.guid.uploadedImages)  );
        // The clamped value is written back into the activity rather than kept in a local, so the
        // picker and any other reader of getLimit see the bounded value.
        if(EditUnitPhotosTabsActivity.getLimit(activity) > 50){
            EditUnitPhotosTabsActivity.setLimit(activity, 50);
        }else if(EditUnitPhotosTabsActivity.getLimit(activity) < 0){
            EditUnitPhotosTabsActivity.setLimit(activity, 0);
        }
        // An exception from launching the picker is only logged and the user sees nothing. The
        // stored limit keeps its new value.
        try {
            // photoID goes to the picker as its second argument, where needImagePressed passes 1.
            activity.launchMultiImageForSection(imageNum,photoID,EditUnitPhotosTabsActivity.getLimit(activity));
        } catch (Exception ex) {
            GLog.INSTANCE.log(LogLevel.ERROR, ex);
        }
    }
    @Override
    public void arrowPressed(int sectionPosition) {

    }
    @Override
    public void photoTextPressed(int sectionPosition) {

    }

    /**
     * Shows a toast naming the tapped section, then works out the remaining slots from the
     * activity's model.
     */
    @Override
    public void needImagePressed(int sectionPosition,int imageNum) {
        // The toast text is "upload " followed by the section index, for example "upload 2".
        EditUnitPhotosTabsActivity.getGlobals(activity).myToast("upload " + sectionPosition, 3);
        // Images still under review also use up slots: maxImages 20, uploadedImages 12 and
        // under_review_images 5 leave 3. A total above maxImages goes negative and is clamped to 0
        // below.
        EditUnitPhotosTabsActivity.setLimit(activity, (EditUnitPhotosTabsActivity.getModelNew(activity).guid.maxImages - EditUnitPhotosTabsActivity.getModelNew(activity).guid.uploadedImages -  EditUnitPhotosTabsActivity.getModelNew(activity).guid.under_review_images)  );
        if(EditUnitPhotosTabsActivity.getLimit(activity) > 50){
            EditUnitPhotosTabsActivity.setLimit(activity, 50);
        }else if(EditUnitPhotosTabsActivity.getLimit(activity) < 0){
            EditUnitPhotosTabsActivity.setLimit(activity, 0);
        }
        try {
            // The picker always gets 1 as its second argument here, not a photo id.
            activity.launchMultiImageForSection(imageNum,1,EditUnitPhotosTabsActivity.getLimit(activity));
        } catch (Exception ex) {
            GLog.INSTANCE.log(LogLevel.ERROR, ex);
        }
    }

    /**
     * The entry is read from unitPhotosLists at sectionPosition, and imagePosition is only handed
     * on to the sheet. With no request and status 2, it opens ImageRequestEditUnitBu with the
     * entry's own status and reject reason. With no request and any other status, it opens
     * BuChoosingMainSheet with the model's edit categories. With a pending request, it opens
     * ImageRequestEditUnitBu with status 0 and an empty reason. An out-of-range sectionPosition
     * throws from get before any guard or catch.
     */
    @Override
    public void sheetOfActions(int sectionPosition,ArrayList<GetDataUser.Photo>unitPhotosLists,int imagePosition) {

        // With hasRequest 0 the choice depends on status; any non-zero value takes the final else
        // branch.
        if(unitPhotosLists.get(sectionPosition).hasRequest==0) {
            // Taps that arrive while the flag is false, that is while an earlier load is still
            // pending, are dropped with no feedback.
            if (EditUnitPhotosTabsActivity.isClickAvailable(activity)) {

                if(unitPhotosLists.get(sectionPosition).status==2){

                    // The flag is cleared before the load starts and set back once the sheet is
                    // shown or the load fails, so it blocks re-entry until then.
                    EditUnitPhotosTabsActivity.setClickAvailable(activity, false);
                    // Becomes true only once Glide has accepted the target. The check after the
                    // try blocks uses it to decide whether the callbacks or this method must
                    // restore the flag.
                    boolean loadQueued = false;
                    // Failures before the request is queued, including building the loading
                    // dialog, end in one of the two catches and leave loadQueued false.
                    try {
                        final LoadingDialogBU pd = new LoadingDialogBU(activity, "جاري التحميل");
                        try {

                            // imgSource is URL-decoded before loading. A malformed percent escape
                            // throws here, is logged, and no request is started.
                            String url = URLDecoder.decode(unitPhotosLists.get(sectionPosition).imgSource, "UTF-8");
                            // The sheet is built only after this load succeeds. It receives the
                            // original imgSource string, not the loaded drawable.
                            Glide.with(activity).load(url).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // runOnUiThread builds the sheet on the UI thread: immediately
                                    // if already on it, otherwise by posting it.
                                    activity.runOnUiThread(new Runnable() {


                                        @Override
                                        public void run() {
                                            try {
                                                ImageRequestEditUnitBu sheet;
                                                // isMain equal to 1 becomes true for the third
                                                // argument; any other value, including 0, passes
                                                // false.
                                                if (unitPhotosLists.get(sectionPosition).isMain == 1) {
                                                    // This branch passes on the entry's own status and
                                                    // reject_reason. The pending-request branch at the
                                                    // end passes 0 and an empty string instead.
                                                    sheet = new ImageRequestEditUnitBu(
                                                            activity,
                                                            unitPhotosLists.get(sectionPosition).imgSource,
                                                            true,
                                                            unitPhotosLists.get(sectionPosition).id,
                                                            EditUnitPhotosTabsActivity.getUnitId(activity),
                                                            imagePosition,
                                                            unitPhotosLists.get(sectionPosition).path,
                                                            unitPhotosLists.get(sectionPosition).request_type,
                                                            unitPhotosLists.get(sectionPosition).request_id,
                                                            unitPhotosLists.get(sectionPosition).status,
                                                            unitPhotosLists.get(sectionPosition).reject_reason
                                                    );
                                                }
                                                else {
                                                    sheet = new ImageRequestEditUnitBu(
                                                            activity,
                                                            unitPhotosLists.get(sectionPosition).imgSource,
                                                            false,
                                                            unitPhotosLists.get(sectionPosition).id,
                                                            EditUnitPhotosTabsActivity.getUnitId(activity),
                                                            imagePosition,
                                                            unitPhotosLists.get(sectionPosition).path,
                                                            unitPhotosLists.get(sectionPosition).request_type,
                                                            unitPhotosLists.get(sectionPosition).request_id,
                                                            unitPhotosLists.get(sectionPosition).status,
                                                            unitPhotosLists.get(sectionPosition).reject_reason
                                                    );
                                                }

                                                // The activity is registered to receive the sheet's
                                                // refresh callback.
                                                sheet.setRefreshPageListener(activity);
                                                // The container found by this id gets the
                                                // rounded-top background. If the window or the view
                                                // is missing, the exception is caught below and the
                                                // flag is still released.
                                                View rootView = sheet.getWindow().findViewById(R.id.design_bottom_sheet);
                                                rootView.setBackgroundResource(R.drawable.shape_radius_top_15);
                                                // Touches outside the sheet do not close it.
                                                sheet.setCanceledOnTouchOutside(false);

                                                sheet.show();
                                                // The flag is set again after show.
                                                EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                            }catch (Exception ex){
                                                // Any failure while building or showing the sheet
                                                // releases the flag, so later taps work again.
                                                GLog.INSTANCE.log(LogLevel.ERROR, ex);
                                                EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed load releases the flag without showing or logging
                                    // anything. onLoadCleared leaves the flag as it is.
                                    EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                }
                            });
                            // Reached only when into() returned normally, so from here the
                            // callbacks are responsible for releasing the flag.
                            loadQueued = true;
                        } catch (Exception ex) {
                            GLog.INSTANCE.log(LogLevel.ERROR, ex);
                        }
                    } catch (Exception ex) {
                        GLog.INSTANCE.log(LogLevel.ERROR, ex);
                    }
                    // This releases the flag only when decoding or starting the request failed;
                    // otherwise the load callbacks release it.
                    if (!loadQueued) {
                        EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                    }

                }
                else {

                    // Any status other than 2 opens BuChoosingMainSheet instead, with the same
                    // flag and load handling as the branch above.
                    EditUnitPhotosTabsActivity.setClickAvailable(activity, false);
                    boolean loadQueued = false;
                    try {
                        final LoadingDialogBU pd = new LoadingDialogBU(activity, "جاري التحميل");
                        try {

                            String url = URLDecoder.decode(unitPhotosLists.get(sectionPosition).imgSource, "UTF-8");
                            Glide.with(activity).load(url).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    activity.runOnUiThread(new Runnable() {


                                        @Override
                                        public void run() {
                                            try {
                                                BuChoosingMainSheet sheet;
                                                if (unitPhotosLists.get(sectionPosition).isMain == 1) {
                                                    // Categories are read from the activity's model when
                                                    // the load finishes, not when the tap happened.
                                                    sheet = new BuChoosingMainSheet(
                                                            activity,
                                                            unitPhotosLists.get(sectionPosition).imgSource,
                                                            true,
                                                            unitPhotosLists.get(sectionPosition).id,
                                                            EditUnitPhotosTabsActivity.getUnitId(activity),
                                                            imagePosition,
                                                            unitPhotosLists.get(sectionPosition).path,
                                                            EditUnitPhotosTabsActivity.getModelNew(activity).list.edit.categories
                                                    );
                                                }
                                                else {
                                                    sheet = new BuChoosingMainSheet(
                                                            activity,
                                                            unitPhotosLists.get(sectionPosition).imgSource,
                                                            false,
                                                            unitPhotosLists.get(sectionPosition).id,
                                                            EditUnitPhotosTabsActivity.getUnitId(activity),
                                                            imagePosition,
                                                            unitPhotosLists.get(sectionPosition).path,
                                                            EditUnitPhotosTabsActivity.getModelNew(activity).list.edit.categories
                                                    );
                                                }

                                                sheet.setRefreshPageListener(activity);
                                                View rootView = sheet.getWindow().findViewById(R.id.design_bottom_sheet);
                                                rootView.setBackgroundResource(R.drawable.shape_radius_top_15);
                                                sheet.setCanceledOnTouchOutside(false);

                                                sheet.show();
                                                EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                            }catch (Exception ex){
                                                GLog.INSTANCE.log(LogLevel.ERROR, ex);
                                                EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                }
                            });
                            loadQueued = true;
                        } catch (Exception ex) {
                            GLog.INSTANCE.log(LogLevel.ERROR, ex);
                        }
                    } catch (Exception ex) {
                        GLog.INSTANCE.log(LogLevel.ERROR, ex);
                    }
                    if (!loadQueued) {
                        EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                    }
                }

            }
        }
        else{
            // A pending request skips the status check, and both isMain cases open
            // ImageRequestEditUnitBu.
            if (EditUnitPhotosTabsActivity.isClickAvailable(activity)) {

                EditUnitPhotosTabsActivity.setClickAvailable(activity, false);
                boolean loadQueued = false;
                try {
                    final LoadingDialogBU pd = new LoadingDialogBU(activity, "جاري التحميل");
                    try {

                        String url = URLDecoder.decode(unitPhotosLists.get(sectionPosition).imgSource, "UTF-8");
                        // Same load-then-show order as the first branch. The entry is looked up
                        // again inside the callback, so the sheet reflects the list as it is when
                        // the load completes.
                        Glide.with(activity).load(url).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                activity.runOnUiThread(new Runnable() {


                                    @Override
                                    public void run() {

                                        try {
                                            ImageRequestEditUnitBu sheet;
                                            if (unitPhotosLists.get(sectionPosition).isMain == 1) {
                                                // Status 0 and an empty reject reason are passed
                                                // whatever the entry's own status and reject_reason
                                                // fields hold.
                                                sheet = new ImageRequestEditUnitBu(
                                                        activity,
                                                        unitPhotosLists.get(sectionPosition).imgSource,
                                                        true,
                                                        unitPhotosLists.get(sectionPosition).id,
                                                        EditUnitPhotosTabsActivity.getUnitId(activity),
                                                        imagePosition,
                                                        unitPhotosLists.get(sectionPosition).path,
                                                        unitPhotosLists.get(sectionPosition).request_type,
                                                        unitPhotosLists.get(sectionPosition).request_id,
                                                        0,
                                                        ""
                                                );
                                            }
                                            else {
                                                sheet = new ImageRequestEditUnitBu(
                                                        activity,
                                                        unitPhotosLists.get(sectionPosition).imgSource,
                                                        false,
                                                        unitPhotosLists.get(sectionPosition).id,
                                                        EditUnitPhotosTabsActivity.getUnitId(activity),
                                                        imagePosition,
                                                        unitPhotosLists.get(sectionPosition).path,
                                                        unitPhotosLists.get(sectionPosition).request_type,
                                                        unitPhotosLists.get(sectionPosition).request_id,
                                                        0,
                                                        ""
                                                );
                                            }

                                            sheet.setRefreshPageListener(activity);
                                            View rootView = sheet.getWindow().findViewById(R.id.design_bottom_sheet);
                                            rootView.setBackgroundResource(R.drawable.shape_radius_top_15);
                                            sheet.setCanceledOnTouchOutside(false);

                                            sheet.show();
                                            EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                        }
                                        catch (Exception ex){
                                            GLog.INSTANCE.log(LogLevel.ERROR, ex);
                                            EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // As in the other branches, a failed load only re-enables taps.
                                EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                            }
                        });
                        loadQueued = true;
                    } catch (Exception ex) {
                        GLog.INSTANCE.log(LogLevel.ERROR, ex);
                    }
                } catch (Exception ex) {
                    GLog.INSTANCE.log(LogLevel.ERROR, ex);
                }
                if (!loadQueued) {
                    EditUnitPhotosTabsActivity.setClickAvailable(activity, true);
                }

            }

        }
    }
}
