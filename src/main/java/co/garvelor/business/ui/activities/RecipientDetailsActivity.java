/*
 * Shows one invoice and lets it be shared as a PDF. onCreate reads the request id and invoice
 * number from the intent and asks the server for the invoice; the response handler parses it into
 * InvoiceDetailsModel, sets the title from screen_name and loads url_bill into a WebView. The
 * loading indicator stays up until the WebView reports the page finished, which is also when the
 * share button appears. Sharing draws the printable layout onto a single PDF page, saves it under
 * the app's files directory and offers it through a send chooser.
 */
package co.garvelor.business.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import co.garvelor.business.R;
import co.garvelor.business.dataModel.InvoiceDetailsModel;
import co.garvelor.business.databinding.RecipientDetailsActivityBinding;
import co.garvelor.business.databinding.RecipientItemBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.RecipientAdapter;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class RecipientDetailsActivity extends BaseActivity {

    private RecipientDetailsActivityBinding binding;
    private Globals globals;
    private String invoice;
    private int requestId;
    private int READ_EXTERNAL_PERMISSION = 1;
    private int WRITE_EXTERNAL_PERMISSION = 1;
    private LinearLayout linear;
    private Bitmap bitmap;

    /**
     * Called from onPageFinished, so the share button becomes visible only once the invoice page
     * has loaded.
     */
    private void hideWebLoading() {
        binding.loading.setVisibility(View.GONE);
        binding.mainWebLayout.setVisibility(View.VISIBLE);
        binding.shareWebPdf.setVisibility(View.VISIBLE);
    }

    private void showWebLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.mainWebLayout.setVisibility(View.GONE);
        binding.shareWebPdf.setVisibility(View.GONE);
    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * The reply is handled asynchronously; the web loading state set here is cleared only when the
     * WebView finishes loading the bill, not when the JSON arrives.
     */
    private void initAllPage() {
        showWebLoading();
        // requestId is 0 when the intent lacked the extra, so the request then asks for id=0.
        String url = "payments/view-invoice?id=" + requestId;
        Connect.getInstance().Api(url).callJson(this, new GeneralActivityListener(this, 17));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String bill) {
        WebSettings webSettings = binding.invoiceWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        binding.invoiceWebView.loadUrl(bill);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideWebLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        };
        binding.invoiceWebView.setWebViewClient(webViewClient);
    }

    // Forwards the invoice response from the listener to this activity.
    public static void onInvoiceLoaded(RecipientDetailsActivity activity, JSONObject json, int reqCode) {
        activity.handleInvoiceResponse(json, reqCode);
    }

    /**
     * Gson maps the response onto InvoiceDetailsModel; only screen_name and url_bill are used
     * here, the title replacing any earlier text.
     */
    private void handleInvoiceResponse(JSONObject json, int reqCode) {
        Gson gson = Globals.getGson();
        InvoiceDetailsModel model = gson.fromJson(json.toString(), InvoiceDetailsModel.class);
        binding.invoice.setText(model.screen_name);
        initWebView(model.url_bill);
    }

    /**
     * Fills the date, total, VAT and invoice-number labels from the model's header and lists its
     * items with RecipientAdapter; the invoice number shown comes from the intent, not from the
     * JSON. Item clicks get an empty handler.
     */
    private void updateList(String stringJson) {
        Gson gson = Globals.getGson();
        InvoiceDetailsModel model = gson.fromJson(stringJson, InvoiceDetailsModel.class);

        binding.date.setText("التاريخ: " + model.getHeader().getDateHeader());
        binding.totalInReyal.setText(model.getHeader().getAmount());
        binding.addedValueTax.setText(model.getHeader().getVat());
        binding.invoiceAgain.setText("فاتورة رقم: #" + invoice);
        binding.invoice.setText("فاتورة " + invoice);

        ArrayList<InvoiceDetailsModel.Item> models = model.getItems();
        GeneralAdapter<InvoiceDetailsModel.Item, RecipientItemBinding> adapter = new RecipientAdapter(models);
        binding.receipientRV.setAdapter(adapter);
        adapter.setOnAdapterClick((view, position) -> {
        });


    }

    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.layout.setVisibility(View.GONE);
    }

    private void hideLoading() {
        binding.loading.setVisibility(View.GONE);
        binding.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecipientDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);
        // If the extras are missing, requestId falls back to 0 and invoice stays null, which later
        // makes the PDF file name null.pdf.
        if (getIntent() != null) {
            requestId = getIntent().getIntExtra("request_id", 0);
            invoice = getIntent().getStringExtra("invoice");
        }
        initAllPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void openMultiImage() {

        // If either permission is missing, both requests are made, each for one permission; the
        // calls return at once without waiting for the user's answer.
        if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL_PERMISSION);

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_PERMISSION);
        }


    }
    /**
     * Draws the view into a new ARGB_8888 bitmap, which takes 4 bytes per pixel; e.g. 1080 by 1920
     * needs 8,294,400 bytes. A zero width or height makes createBitmap throw.
     */
    private Bitmap LoadBitmap(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * PdfDocument exists only from API 19 (KITKAT), hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createWebPdf() {
        @SuppressLint("WrongConstant") WindowManager mWindowManager = (WindowManager) getSystemService("window");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        PdfDocument document = new PdfDocument();

        // The page is exactly the printable layout's current pixel size, so that view must already
        // be laid out with a non-zero size; only what it draws lands on this single page, numbered
        // 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(binding.printWebLayout.getWidth()
                , binding.printWebLayout.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        binding.printWebLayout.draw(canvas);

        // finishPage must come before writeTo, and close releases the document afterwards.
        document.finishPage(page);
        // The file sits in internal storage, named after the invoice number, so a later share of
        // the same invoice overwrites it.
        File file = new File(getFilesDir(), invoice + ".pdf");
        try {
            document.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            globals.myToast("حدث خطأ برجاء المحاوله لاحقا", 0);
        }
        document.close();
        openPdf(file);

    }

    private void openPdf(File filePdf) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            // FileProvider turns the private file into a content URI; it throws if the authority
            // or path is not configured, which the catch logs, and then no chooser opens.
            Uri uri = FileProvider.getUriForFile(this, "pps.max.gnProvider.provider", filePdf);
            share.setDataAndType(uri, "application/pdf");
            // The read grant lets the app picked in the chooser open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, getString(R.string.file_saved_message)));
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    public void shareWebPdf(View view) {
        openMultiImage();
        // The bitmap built here is only stored in a field; the PDF is drawn straight from
        // printWebLayout in createWebPdf.
        linear=(LinearLayout) findViewById(R.id.printWebLayout);
        Log.d("size",linear.getWidth()+" "+linear.getWidth());
        bitmap = LoadBitmap(linear, linear.getWidth(), linear.getHeight());
        createWebPdf();
    }
}
