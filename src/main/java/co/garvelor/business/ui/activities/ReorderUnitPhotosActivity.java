/*
 * Lets the user reorder and delete a unit's photos and sends the result to the server. Photos for
 * unitId are fetched into a two-column drag-and-drop grid; tapping one opens a dialog whose
 * positive button removes it, or a notice if it is the main photo. Removed photos go into
 * removedItems and leave the adapter, and a confirmed save posts the adapter's current order plus
 * the removed ids. Opening any dialog nulls the other two dialog fields, so the button callbacks
 * act on whichever is non-null. Leaving through onBackPressed reopens PhotosActivity with the
 * incoming ids and flags.
 */
package co.garvelor.business.ui.activities;

import helpers.StringFormatter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import co.garvelor.business.dataModel.UnitImagesCropedModel;
import co.garvelor.business.databinding.ReorderUnitPhotosActivityBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter;
import co.garvelor.business.ui.adapters.TestingAdapter;
import co.garvelor.business.ui.customViews.CustomProgramDialog;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReorderUnitPhotosActivity extends BaseActivity implements CustomProgramDialog.ButtonPressed {
    private ChooseMainImageAdapter adapterPhotos;
    private TestingAdapter adapter;
    private Globals mGlobals;
    /**
     * Both come from the intent; unitId is used in both request URLs, while chaletId is only
     * handed back to PhotosActivity.
     */
    private String unitId, chaletId;
    private ReorderUnitPhotosActivityBinding binding;
    private CustomProgramDialog cddDeleteImage, cddSaveEdits, cddCantDeleteMainImage;
    private final ArrayList<UnitImagesCropedModel.Image> arrayListPhotos = new ArrayList<>();
    /**
     * Adapter position of the last tapped photo, read when its deletion is confirmed.
     */
    private int currentPositionForDeletion;
    /**
     * Photos removed during this visit, in removal order; sent as deleteItems on save.
     */
    private ArrayList<UnitImagesCropedModel.Image> removedItems = new ArrayList<>();


    /**
     * Copied from the intent and passed back to PhotosActivity, each only when true.
     */
    private boolean fromPublishExperience = false, fromPublishExperiencePhotos = false,fromNotificationOrPush= false;
    private UnitImagesCropedModel model;
    private LoadingDialog loadingDialog;

    private void getId() {
        // Without extras the ids stay null, so the list URL ends in id=null, and every flag stays
        // false.
        if (getIntent().getExtras() != null) {
            unitId = getIntent().getExtras().getString("unitId");
            chaletId = getIntent().getExtras().getString("chaletId");
            fromPublishExperience = getIntent().getExtras().getBoolean("fromPublishExperience", false);
            fromPublishExperiencePhotos = getIntent().getExtras().getBoolean("fromPublishExperiencePhotos", false);
            fromNotificationOrPush = getIntent().getExtras().getBoolean("fromNotificationOrPush", false);
        }
    }

    private void getDataFromServer() {
        showLoadingMainPage();
        String url = "unit/list-photos?id=" + unitId;
        Connect.getInstance().Api(url).callJson(this, new ReorderPhotosJsonListener(this, 1));
    }

    public static void onDataFromServer(ReorderUnitPhotosActivity activity, JSONObject json, int reqCode) {
        activity.handleDataFromServer(json, reqCode);
    }

    /**
     * If the model or its images are null, the exception is logged, the server message is shown
     * and the screen is left.
     */
    private void handleDataFromServer( JSONObject json, int reqCode) {
        // Only NullPointerException is caught: a null json fails at toString, skips the toast and
        // leaves the screen, while a Gson parse error is not caught here.
        try {
            Gson gson = Globals.getGson();
            model = gson.fromJson(json.toString(), UnitImagesCropedModel.class);
            ArrayList<UnitImagesCropedModel.Image> photos = model.getImages();

            initAdapterPhotos(photos);
            // Reached only after the adapter is set, so on failure the loading view stays until
            // the screen is left.
            hideLoadingMainPage();
        } catch (NullPointerException nullPointerException) {
            GLog.INSTANCE.log(LogLevel.ERROR,
                    nullPointerException);
            if (json != null) {
                mGlobals.myToast(json.optString("message"), 0);
            }
            onBackPressed();
        }
    }

    private void initAdapterPhotos(ArrayList<UnitImagesCropedModel.Image> list) {
        adapter = new TestingAdapter(list,this);

        // Two columns are set on both the layout manager and the list itself, and the grid
        // orientation enables dragging; the order that save sends is read from
        // adapter.getDataSet() at save time.
        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.setAdapter(adapter);
        binding.list.setOrientation(DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING);
        binding.list.setNumOfColumnsPerRowInGridList(2);
        adapter.setmOnEntryClickListener(new TestingAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View view, int position) {
                currentPositionForDeletion = position;
                // The tapped position indexes the adapter's current data set and is kept for
                // positiveButtonPressed, which removes the item at that same index.
                UnitImagesCropedModel.Image currentImage = (UnitImagesCropedModel.Image) adapter.getDataSet().get(currentPositionForDeletion);
                // A main photo gets a one-button notice with an empty negative label instead of a
                // deletion dialog.
                if (!currentImage.isIsMain()) {
                    // Nulling the other dialogs first makes this one the only non-null field the
                    // button callbacks will find.
                    cddCantDeleteMainImage = null;
                    cddSaveEdits = null;
                    cddDeleteImage = new CustomProgramDialog(ReorderUnitPhotosActivity.this, "تنبيه", "عزيزي المضيف .. هل انت متأكد من حذف الصورة ؟", (("نعم" + "with") + "Close"), "لا");
                    StringFormatter.INSTANCE.setWindowBackgroundColor(cddDeleteImage.getWindow(), 0);
                    cddDeleteImage.setCancelable(true);
                    cddDeleteImage.setPositivePressed(ReorderUnitPhotosActivity.this);
                    cddDeleteImage.show();
                } else {
                    cddDeleteImage = null;
                    cddSaveEdits = null;
                    cddCantDeleteMainImage = new CustomProgramDialog(ReorderUnitPhotosActivity.this, "تنبيه", "لا يمكن حذف الصوره المختاره حيث انها صوره رئيسيه للوحده حاليا.. برجاء اختيار صوره رئيسيه اخري للوحده اولا لتتمكن من حذفها", (("موافق" + "with") + "Close"), "");
                    StringFormatter.INSTANCE.setWindowBackgroundColor(cddCantDeleteMainImage.getWindow(), 0);
                    cddCantDeleteMainImage.setCancelable(true);
                    cddCantDeleteMainImage.setPositivePressed(ReorderUnitPhotosActivity.this);
                    cddCantDeleteMainImage.show();

                }
            }
        });


    }

    private void hideLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.GONE);
        binding.title.setVisibility(View.VISIBLE);
        binding.bodyText.setVisibility(View.VISIBLE);
        binding.frameList.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.VISIBLE);

    }

    private void showLoadingMainPage() {
        binding.loadingMainPage.setVisibility(View.VISIBLE);
        binding.frameList.setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.bodyText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReorderUnitPhotosActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mGlobals = new Globals(this);
        getId();
        getDataFromServer();
    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * Nothing is sent here; the request is built only when this dialog's positive button is
     * pressed.
     */
    public void save(View view) {
        cddDeleteImage = null;
        cddCantDeleteMainImage = null;
        cddSaveEdits = new CustomProgramDialog(ReorderUnitPhotosActivity.this, "تنبيه", "عزيزي المضيف .. هل انت متأكد من حفظ التغييرات التي قمت بها ؟", (("نعم" + "with") + "Close"), "لا");
        StringFormatter.INSTANCE.setWindowBackgroundColor(cddSaveEdits.getWindow(), 0);
        cddSaveEdits.setCancelable(true);
        cddSaveEdits.setPositivePressed(ReorderUnitPhotosActivity.this);
        cddSaveEdits.show();


    }

    public void cancel(View view) {
        onBackPressed();

    }

    @Override
    public void positiveButtonPressed() {

        // Checked in the order delete, save, can't-delete; since each opener nulls the other two,
        // only one branch matches.
        if (cddDeleteImage != null) {
            cddDeleteImage.dismiss();
            cddDeleteImage = null;
            List lst = adapter.getDataSet();
            // The photo is recorded before removeItem so the object at that index is captured
            // while it is still there.
            removedItems.add((UnitImagesCropedModel.Image) lst.get(currentPositionForDeletion));
            adapter.removeItem(currentPositionForDeletion);

        } else if (cddSaveEdits != null) {
            cddSaveEdits.dismiss();
                    HashMap<String,String> hashMap = new HashMap<String,String>();

                    // If reading the data set throws, an empty list is used, so no sortItems are
                    // sent and only deletions go out.
                    try {
                        savingList = adapter.getDataSet();
                    } catch (Exception e) {
                        savingList = new ArrayList();
                    }
                    String sortString = "";
                    for (Object o : savingList) {
                        UnitImagesCropedModel.Image item = (UnitImagesCropedModel.Image) o;
                        sortString = sortString + "\nsortItems[" + savingList.indexOf(o) + "] , " + item.getId();
                        // Keys use indexOf, the first equal element; for [A, B, C] this gives
                        // sortItems[0]=A's id, sortItems[1]=B's id, sortItems[2]=C's id. Two equal
                        // entries would share one key, the later id replacing the earlier.
                        hashMap.put("sortItems["+savingList.indexOf(o)+"]" , item.getId()+"");
                    }

                    String deleteString = "";
                    for (Object o : removedItems) {
                        UnitImagesCropedModel.Image item = (UnitImagesCropedModel.Image) o;
                        deleteString = deleteString + "\ndeleteItems[" + removedItems.indexOf(o) + "] , " + item.getId();
                        // Removed photos are sent the same way, e.g. one removed photo X gives
                        // deleteItems[0]=X's id; removedItems is never cleared, so every removal
                        // since the screen opened is included.
                        hashMap.put("deleteItems["+removedItems.indexOf(o)+"]" , item.getId()+"");
                    }


                    saveLogic(hashMap);

        } else if (cddCantDeleteMainImage != null) {
            // The notice only needs dismissing; no data changes.
            cddCantDeleteMainImage.dismiss();
            cddCantDeleteMainImage = null;
        }
    }

    @Override
    public void negativeButtonPressed() {
        if (cddDeleteImage != null) {
            cddDeleteImage.dismiss();
            cddDeleteImage = null;
        } else if (cddSaveEdits != null) {
            cddSaveEdits.dismiss();
            cddSaveEdits = null;
        } else if (cddCantDeleteMainImage != null) {
            cddCantDeleteMainImage.dismiss();
            cddCantDeleteMainImage = null;
        }
    }

    /**
     * The loading dialog shown here is dismissed in handleSaveResult once the response arrives.
     */
    private void saveLogic(Map<String, String> hashMap) {
        showLoadingSave("جاري حفظ التعديلات");
        String url = "unit/delete-sort-photos?id=" + unitId;
        Connect.getInstance().Api(url).BodyMap(hashMap).callJson(this, new ReorderPhotosJsonListener(this, 0));
    }

    private void showLoadingSave(String loadingSms) {
        loadingDialog = new LoadingDialog(this, loadingSms);
        loadingDialog.show();
    }

    /**
     * Requires showLoadingSave to have run first; otherwise loadingDialog is null.
     */
    private void hideLoadingSave() {
        loadingDialog.dismiss();
    }

    private List savingList;

    public static void onSaveResult(ReorderUnitPhotosActivity activity, JSONObject json, int reqCode){
        activity.handleSaveResult(json, reqCode);;
    }
    private void handleSaveResult(JSONObject object, int ok) {

        // The dialog is hidden before parsing, so it closes even when the try block fails.
        hideLoadingSave();
        try {
            // optBoolean and optString fall back to false and an empty string, so a reply without
            // success counts as a failure; a null object throws here and is only logged, keeping
            // the screen open.
            boolean isSuccess = object.optBoolean("success");
            String msg = object.optString("message");
            if (isSuccess) {
                mGlobals.myToast(msg, 1);
            } else {
                mGlobals.myToast(msg, 0);
            }
            // Only success leaves the screen; on failure the edited list stays shown.
            if (isSuccess) {
                onBackPressed();
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR,
                    e);
        }

    }


    @Override
    public void onBackPressed() {
        // Instead of calling super, this finishes and opens PhotosActivity, so the back key, the
        // back and cancel buttons, a successful save and a load failure all land there.
        finish();
        Intent intent = new Intent(this, PhotosActivity.class);
        intent.putExtra("unitId", unitId);
        intent.putExtra("chaletId", chaletId);
        if (fromPublishExperience)
            intent.putExtra("fromPublishExperience", true);
        if (fromPublishExperiencePhotos)
            intent.putExtra("fromPublishExperiencePhotos", true);
        if (fromNotificationOrPush)
            intent.putExtra("fromNotificationOrPush", true);
        startActivity(intent);
    }
}
