/*
 * Lets the user go through a list of images passed in as JSON in the launching intent, crop and
 * rotate each one, and send the crop offset, size and angle to a server endpoint. Images are
 * fetched with Glide on background threads and shown in the crop view on the UI thread. allData
 * holds the pending images, currentPosition points to the one on screen and angle holds its
 * rotation. A successful save moves the image from allData to successCroppedList and shows the new
 * first image. When allData is empty, the saved list goes back to the caller as JSON together with
 * the flag it passed in.
 */
package co.garvelor.business.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import co.garvelor.business.dataModel.ImageItem;
import co.garvelor.business.databinding.ActivityCropImagesBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.adapters.CropImagesAdapter;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.dialog.ConfirmationPopup;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CropImagesActivity extends BaseActivity implements CropImagesAdapter.IMethodCaller {

    private ActivityCropImagesBinding binding;
    private Globals helper;
    private LoadingDialog loadingDialog;
    private LoadingDialog loadingDialogRotation;
    private CropImagesAdapter adapter;
    /**
     * Read from the intent extras and returned to the caller unchanged.
     */
    private int flag = 0;
    /**
     * Pending images. getData replaces this list with the parsed one, and the adapter is then
     * built on that same list reference.
     */
    private ArrayList<ImageItem> allData = new ArrayList<>();
    /**
     * Saved images in the order they were saved. Only these are returned; images removed through
     * the adapter are left out.
     */
    private final ArrayList<ImageItem> successCroppedList = new ArrayList<>();
    /**
     * Index into allData of the image on screen. After any removal it goes back to 0, because
     * later items shift down.
     */
    private int currentPosition = 0;
    private final String TAG = "CropImagesTag";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityCropImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this,"جاري حفظ الصوره");
        loadingDialogRotation = new LoadingDialog(this,"جاري تدوير الصوره");
        helper = new Globals(this);

        // getData must run before initiateAdapter. It replaces allData, and the adapter holds
        // whatever list allData refers to when it is built.
        getData();
        initiateAdapter();
    }

    private void returnToParent()
    {
        String holderImageItem = new Gson().toJson(this.successCroppedList);

        Intent data = new Intent();
        data.putExtra("IMAGE_LIST_FOR_CROP", holderImageItem);
        data.putExtra("FLAG", flag);
        setResult(RESULT_OK, data);
        finish();
    }

    private void getData()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String imageList = extras.getString("IMAGE_LIST_FOR_CROP");
            // getInt gives 0 when the key is missing.
            flag = extras.getInt("FLAG");
            allData = new Gson().fromJson(imageList,new TypeToken<ArrayList<ImageItem>>(){}.getType());
            setImageInCrop();
        }
    }
    private void initCropScale(int maxWidth, int maxHeight)
    {
        // Limits the crop output to the size of the bitmap being shown.
        binding.cropImageView.setMaxCropResultSize(maxWidth, maxHeight);
    }

    private void setImageInCrop()
    {
        // An empty list or an index past the end starts no load thread.
        if (this.currentPosition < this.allData.size()){

          Runnable r = new CropImagesRunnable(this, 1);
          new Thread(r).start();

        }
    }


    private void saveCroppedImage() {
        Bitmap croppedImage = binding.cropImageView.getCroppedImage();

        // Without a cropped bitmap nothing is sent and no dialog is shown.
        if (croppedImage == null) return;

        loadingDialog.show();
        int imageWidth = croppedImage.getWidth();
        int imageHeight = croppedImage.getHeight();
        // x and y come from the top-left corner of the crop rectangle; width and height come from
        // the cropped bitmap.
        int top = binding.cropImageView.getCropRect().top;
        int left = binding.cropImageView.getCropRect().left;

        Map<String,String> map = new HashMap<>();
        map.put("path",this.allData.get(this.currentPosition).getPath());
        map.put("width", String.valueOf(imageWidth));
        map.put("height", String.valueOf(imageHeight));
        map.put("x", String.valueOf(left));
        map.put("y", String.valueOf(top));
        // The rotation in 90-degree steps (0, 90, 180 or 270) is sent so the server can rotate the
        // stored image to match.
        map.put("angle", String.valueOf(angle));

        // loadingDialog stays open until handleSaveResponse dismisses it.
        Connect.getInstance()

                .Api("unit/apply-crop")
                .BodyMap(map)
                .callJson(this, new GeneralActivityListener(this, 6));

    }

    private void initiateAdapter()
    {
        this.adapter = new CropImagesAdapter(this.allData,this);
        binding.cropImagesRecycler.setAdapter(this.adapter);

        this.adapter.setOnAdapterClick(new GeneralAdapter.OnAdapterClick() {
            @Override
            public void onAdapterClicked(View v, int position) {

                    // Picking another thumbnail resets the rotation, so the new image loads
                    // unrotated.
                    currentPosition = position;
                    angle = 0;
                    setImageInCrop();
            }
        });
    }


    public void back(View view)
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {


        // With nothing pending the screen just closes. Otherwise successTask only runs through the
        // confirmation popup.
        if(this.allData.isEmpty()){
            finish();
        }else{

        Runnable successTask = new CropImagesRunnable(this, 2);
            new ConfirmationPopup(
                    this,
                    "لديك صور لم يتم حفظها , هل انت متأكد من الخروج وحذف الصور ؟",
                    null,
                    successTask,
                    null,
                    true,
                    true,
                    true,
                    "خروج وحذف الصور",
                    "البقاء في الصفحة",
                    "تنبيه"
            ).show();
        }
    }

    /**
     * Absolute rotation in degrees relative to the original image.
     */
    private int angle ;
{ angle = 0; }
    public void rotate(View view)
    {

            angle+= 90;
            // Steps go 0, 90, 180, 270; the step after 270 reaches 360 and wraps to 0.
            if(angle == 360){
                angle = 0;
            }

        // The dialog is dismissed either in applyRotatedBitmap or in the error path of
        // callRotateLoad.
        loadingDialogRotation.show();
        Runnable r = new CropImagesRunnable(this, 0);
        new Thread(r).start();
    }

    public void save(View view) {

        if (this.allData.isEmpty())
            return;
        // Guards against an index left past the end after items were removed.
        if (this.currentPosition > (this.allData.size() -1))
            return;;

        saveCroppedImage();
    }

    /**
     * The maximum crop result size is set to the bitmap's own dimensions.
     */
    private void applyLoadedBitmap(Bitmap bitmap)
    {
        initCropScale(bitmap.getWidth(), bitmap.getHeight());
        binding.cropImageView.setImageBitmap(bitmap);
    }

    private void applyRotatedBitmap(Bitmap bitmap)
    {
            Matrix matrix = new Matrix();
            // A negative angle rotates counter-clockwise, so angle 90 calls postRotate(-90). The
            // source bitmap is always the freshly loaded original, so the full angle is applied at
            // once, not added to an earlier rotation.
            matrix.postRotate(angle * -1);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // At 90 or 270 degrees the width and height swap (800x600 becomes 600x800), so the crop
        // limit must come from newBitmap.
        initCropScale(newBitmap.getWidth(), newBitmap.getHeight());
        binding.cropImageView.setImageBitmap(newBitmap);
        loadingDialogRotation.dismiss();
    }



    private void callSetImageLoad()
    {
      try{
          final String imageUrl = this.allData.get(this.currentPosition).getImageUrl();
          // submit().get() blocks until the image is loaded, which is why loading runs on its own
          // thread and not on the UI thread.
          Bitmap bitmap = Glide.with(this)
                  .asBitmap()
                  .load(imageUrl).submit().get();

          final Runnable show = new CropImageBitmapRunnable(this, bitmap, 0);
          this.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  // Checked again on the UI thread: while the image was loading, the user may have
                  // picked another image or the list may have shrunk. Showing the old bitmap would
                  // then replace the image now selected.
                  if (currentPosition < allData.size()
                          && TextUtils.equals(imageUrl, allData.get(currentPosition).getImageUrl())) {
                      show.run();
                  }
              }
          });
      }catch (Exception ex){
          // A failed load is only logged, and the crop view keeps the image it already shows.
          GLog.INSTANCE.log(LogLevel.ERROR,ex);
      }
    }

    private void callRotateLoad()
    {
      try{
          // The original is fetched again each time, so the rotation is applied to an unrotated
          // source.
          Bitmap bitmap = Glide.with(this)
                  .asBitmap()
                  .load(this.allData.get(this.currentPosition).getImageUrl()).submit().get();
          this.runOnUiThread(new CropImageBitmapRunnable(this, bitmap, 1));
      }catch (Exception ex){
          GLog.INSTANCE.log(LogLevel.ERROR,ex);
          // On failure the rotation dialog is closed here; otherwise it would stay on screen.
          this.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  loadingDialogRotation.dismiss();
              }
          });
      }
    }


    private void handleSaveResponse(JSONObject jsonObject, int id)
    {
        // Dismissed before anything else, whether the save succeeded or failed.
        loadingDialog.dismiss();

        // optBoolean gives false when the key is missing, so a response without "success" counts
        // as a failure.
        boolean success = jsonObject.optBoolean("success");
        String message = jsonObject.optString("message");
        String cropedImage = jsonObject.optString("small");
        if(success){

            ImageItem currentImage = this.allData.get(this.currentPosition);
            // If the response has no "small" value, the image keeps its existing URL.
            if(cropedImage != null && !cropedImage.isEmpty())
            {
                currentImage.imageUrl = cropedImage;
            }
            this.successCroppedList.add(currentImage);

            // After the removal, position 0 is loaded next.
            this.allData.remove(this.currentPosition);
            this.adapter.notifyDataSetChanged();
            if(!this.allData.isEmpty()){
                this.currentPosition = 0;
                setImageInCrop();
            }else{
                helper.myToast("تم حفظ جميع الصور",1);
                returnToParent();
            }

            // Reset so the next image starts unrotated. The load started above does not read
            // angle.
            this.angle = 0;

        }else{
            // On failure the image stays in allData and on screen, so the user can try again.
            helper.myToast(message,0);
        }


    }

    // Entry points used by the runnables and the save listener of this screen
    public static void finishWithResult(CropImagesActivity activity)
    {
        activity.returnToParent();
    }

    public static void loadRotatedImage(CropImagesActivity activity)
    {
        activity.callRotateLoad();
    }

    public static void loadImage(CropImagesActivity activity)
    {
        activity.callSetImageLoad();
    }

    public static void deliverSaveResponse(CropImagesActivity activity, JSONObject jsonObject, int id)
    {
        activity.handleSaveResponse(jsonObject, id);
    }

    public static void showRotatedBitmap(CropImagesActivity activity, Bitmap bitmap)
    {
        activity.applyRotatedBitmap(bitmap);
    }

    public static void showLoadedBitmap(CropImagesActivity activity, Bitmap bitmap)
    {
        activity.applyLoadedBitmap(bitmap);
    }

    public static void setCurrentPosition(CropImagesActivity activity, int currentPosition)
    {
        // There is no bounds check here; setImageInCrop ignores an index that is out of range.
        activity.currentPosition = currentPosition;
    }

    public static void reloadImage(CropImagesActivity activity)
    {
        activity.setImageInCrop();
    }

    @Override
    public void yourDesiredMethod(int position)
    {
        // A removed image is not added to successCroppedList. If every image is removed, an empty
        // or partial list is returned.
        this.allData.remove(position);
        this.adapter.notifyDataSetChanged();
       if(!this.allData.isEmpty()){
            this.currentPosition = 0;
           setImageInCrop();
        }else {
           helper.myToast("تم حذف جميع الصور",2);
           returnToParent();
        }

    }
}
