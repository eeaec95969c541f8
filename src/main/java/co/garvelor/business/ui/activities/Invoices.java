/*
 * Shows one invoice. onCreate reads the invoice id and tax rate from the intent extras, then
 * requests the bill with its meta, items and comments. When the response arrives through
 * handleDataLoaded, the loading view is hidden, the title texts are set, and updateList builds the
 * rows: a header, one body row per qualifying item, and a footer with totals. The rows go to
 * InvoiceAdapter, which styles each row by its type code; HEADER, BODY and FOOTER are shared by
 * the list builder and the adapter.
 */
package co.garvelor.business.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.databinding.InvoicesBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invoices extends BaseActivity {
    /**
     * Row type codes. BODY also matches the server's type_amount value that marks an item to be
     * listed.
     */
    private static final int BODY = 2;
    private static final int FOOTER = 3;
    private static final int HEADER = 1;
    /**
     * Rows shown by the adapter, which holds this same list. updateList appends to it without
     * clearing it first.
     */
    private ArrayList<InvoiceItem> arrayList = new ArrayList<>();
    private InvoicesBinding binding;
    private Globals globals;
    private String id = "";
    /**
     * Percentage taken from the extras and only inserted into tax labels. It stays 0 when the
     * extras are absent.
     */
    private int taxRate = 0;
    private String TAG = "Invoices123";

    /**
     * Binds InvoiceItem rows to the single adapter_invoices_body layout. Row kinds differ only in
     * how populateItemRows styles and shows the views.
     */
    public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<InvoiceItem> arrayList;

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private View bottomLineV;
            private MyTextView descriptionTv;
            private MyTextView descriptionValueTv;
            private View separateV;
            private MyTextView taxTv;
            private MyTextView taxValueTv;
            private View topLineV;

            public ItemViewHolder(View view) {
                super(view);
                this.topLineV = view.findViewById(R.id.top_view);
                this.bottomLineV = view.findViewById(R.id.bottom_view);
                this.separateV = view.findViewById(R.id.separate_view);
                this.descriptionTv = (MyTextView) view.findViewById(R.id.description_tv);
                this.taxTv = (MyTextView) view.findViewById(R.id.tax_tv);
                this.descriptionValueTv = (MyTextView) view.findViewById(R.id.description_value_tv);
                this.taxValueTv = (MyTextView) view.findViewById(R.id.tax_value_tv);
            }
        }

        public InvoiceAdapter(ArrayList<InvoiceItem> arrayList) {
            this.arrayList = arrayList;
        }

        /**
         * Sets texts, fonts, padding and visibility by row type. RecyclerView reuses holders, so
         * each handled branch sets the visibility of both tax views, the separator and both lines,
         * and a row never keeps another type's state. A type that is none of the three returns
         * without touching the holder.
         */
        private void populateItemRows(ItemViewHolder itemViewHolder, int i) {
            InvoiceItem invoiceItem = this.arrayList.get(i);
            // Both fonts are loaded on every bind: font for header and footer rows, font2 for body
            // rows.
            Typeface font = ResourcesCompat.getFont(Invoices.this, R.font.cairo_bold);
            Typeface font2 = ResourcesCompat.getFont(Invoices.this, R.font.cairo_regular);
            int type = invoiceItem.getType();
            if (type != Invoices.HEADER) {
                if (type != Invoices.BODY) {
                    // Footer: bold texts, tax label and total shown, and only the top line
                    // visible.
                    if (type == Invoices.FOOTER) {
                        itemViewHolder.descriptionValueTv.setTypeface(font);
                        itemViewHolder.descriptionTv.setTypeface(font);
                        itemViewHolder.descriptionTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        itemViewHolder.descriptionTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8));
                        itemViewHolder.taxTv.setTypeface(itemViewHolder.descriptionValueTv.getTypeface());
                        itemViewHolder.taxTv.setText(invoiceItem.getTax());
                        itemViewHolder.taxTv.setVisibility(View.VISIBLE);
                        itemViewHolder.taxValueTv.setTypeface(itemViewHolder.descriptionValueTv.getTypeface(), Typeface.BOLD);
                        itemViewHolder.taxValueTv.setVisibility(View.VISIBLE);
                        itemViewHolder.taxValueTv.setText(invoiceItem.getTaxValue());
                        itemViewHolder.descriptionTv.setText(invoiceItem.getDes());
                        itemViewHolder.descriptionValueTv.setText(invoiceItem.getDesValue());
                        itemViewHolder.descriptionValueTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8));
                        itemViewHolder.separateV.setVisibility(View.GONE);
                        itemViewHolder.bottomLineV.setVisibility(View.GONE);
                        itemViewHolder.topLineV.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // Body: tax views hidden even though their text is still set, regular font,
                // separator shown, and neither outer line.
                itemViewHolder.taxTv.setVisibility(View.GONE);
                itemViewHolder.taxTv.setText(invoiceItem.getTax());
                itemViewHolder.taxValueTv.setVisibility(View.GONE);
                itemViewHolder.descriptionTv.setText(invoiceItem.getDes());
                itemViewHolder.descriptionTv.setTypeface(font2);
                itemViewHolder.descriptionTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                itemViewHolder.descriptionTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8));
                itemViewHolder.descriptionValueTv.setText(invoiceItem.getDesValue());
                itemViewHolder.descriptionValueTv.setTypeface(font2);
                itemViewHolder.descriptionValueTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(8));
                itemViewHolder.taxValueTv.setText(invoiceItem.getTaxValue());
                itemViewHolder.separateV.setVisibility(View.VISIBLE);
                itemViewHolder.bottomLineV.setVisibility(View.GONE);
                itemViewHolder.topLineV.setVisibility(View.GONE);
                return;
            }
            // Header: centred bold text with taller vertical padding of 12, separator and bottom
            // line shown.
            itemViewHolder.taxTv.setVisibility(View.GONE);
            itemViewHolder.taxValueTv.setVisibility(View.GONE);
            itemViewHolder.descriptionTv.setText(invoiceItem.getDes());
            itemViewHolder.descriptionTv.setTypeface(font);
            itemViewHolder.descriptionTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(12), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(12));
            itemViewHolder.descriptionTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            itemViewHolder.descriptionValueTv.setText(invoiceItem.getDesValue());
            itemViewHolder.descriptionValueTv.setTypeface(font);
            itemViewHolder.descriptionValueTv.setPadding(Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(12), Invoices.this.globals.getScreenDpi(8), Invoices.this.globals.getScreenDpi(12));
            itemViewHolder.separateV.setVisibility(View.VISIBLE);
            itemViewHolder.bottomLineV.setVisibility(View.VISIBLE);
            itemViewHolder.topLineV.setVisibility(View.GONE);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.arrayList.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            populateItemRows((ItemViewHolder) viewHolder, i);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The viewType argument is ignored; every row inflates the same layout.
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_invoices_body, viewGroup, false));
        }
    }

    /**
     * One row. type is one of HEADER, BODY or FOOTER; des and desValue fill the description
     * columns, and tax and taxValue fill the tax columns.
     */
    public static class InvoiceItem {
        private String des;
        private String desValue;
        private String tax;
        private String taxValue;
        private int type;

        public InvoiceItem(int type, String des, String desValue, String tax, String taxValue) {
            this.type = type;
            this.des = des;
            this.desValue = desValue;
            this.tax = tax;
            this.taxValue = taxValue;
        }

        public String getDes() {
            return this.des;
        }

        public String getDesValue() {
            return this.desValue;
        }

        public String getTax() {
            return this.tax;
        }

        public String getTaxValue() {
            return this.taxValue;
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Shows the loading state until the reply comes in. With no extras, the id is the empty string
     * appended after id=.
     */
    private void getData() {
        showLoading();
        Connect.getInstance().Api("bills/view?expand=billMeta,items,comments&id=" + this.id).callJson(this, new GeneralActivityListener(this, 8));
    }

    private void getId() {
        Bundle extras = getIntent().getExtras();
        // Without extras, id stays empty and taxRate stays 0.
        if (extras != null) {
            this.id = extras.getString("id");
            this.taxRate = extras.getInt("taxRate");
        }
    }

    private void hideLoading() {
        this.binding.loading.setVisibility(View.GONE);
        this.binding.bodyLayout.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        // Called only after the list is fully built, so the adapter sees the final rows. It is
        // never called if parsing fails.
        InvoiceAdapter invoiceAdapter = new InvoiceAdapter(this.arrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.binding.invoiceRecycler.setAdapter(invoiceAdapter);
        this.binding.invoiceRecycler.setLayoutManager(layoutManager);
        this.binding.invoiceRecycler.setBackground(this.globals.shape(0, this.globals.getScreenDpi(5), 1, R.color.grey));
    }

    // Entry point for the invoice request callback.
    public static void handleDataLoaded(Invoices invoices, JSONObject response, int i) {
        invoices.onDataLoaded(response, i);
    }

    /**
     * The status argument is not used. The JSON object is turned into text and parsed again in
     * updateList.
     */
    private void onDataLoaded(JSONObject response, int i) {
        hideLoading();
        updateList(response.toString());
    }

    private void showLoading() {
        this.binding.loading.setVisibility(View.VISIBLE);
        this.binding.bodyLayout.setVisibility(View.GONE);
    }

    /**
     * The header row is added before parsing, so it is in the list even when parsing fails. Any
     * JSONException or NullPointerException, such as one from a missing billMeta or totalAmount
     * object, is logged and stops the build before initAdapter. That leaves the loading view
     * hidden and no adapter attached.
     */
    private void updateList(String json) {
        this.arrayList.add(new InvoiceItem(HEADER, "البيان", "السعر", "", ""));
        try {
            JSONObject invoice = new JSONObject(json);
            Log.v(this.TAG, "object.toString : " + invoice.toString(1));
            String invoiceId = invoice.optString("invoice_id");
            String dueDate = invoice.optString("due_date");
            String invoiceTitle = "فاتورة " + invoice.optString("title");
            // The page title uses the due date formatted by globals.getDisplayingDateForStatement,
            // while the date line shows the raw due_date text.
            String pageTitle = "فاتورة " + this.globals.getDisplayingDateForStatement(dueDate);
            this.binding.pageTitleTv.setText(pageTitle);
            this.binding.invoiceTitleTv.setText(invoiceTitle);
            this.binding.invoiceIdTv.setText("رقم الفاتورة " + invoiceId);
            this.binding.dateTv.setText("التاريخ " + dueDate);
            JSONArray items = invoice.optJSONArray("items");
            // A missing items array yields no body rows instead of an error.
            for (int i = 0; items != null && i < items.length(); i++) {
                // Only items whose type_amount is 2 become rows. For such an item, the
                // description, garvelor_amount and tax_amount fill the row, with both amounts
                // passed through globals.n2d.
                if (items.optJSONObject(i).optInt("type_amount") == BODY) {
                    String description = items.optJSONObject(i).optString("description");
                    String garvelorAmount = items.optJSONObject(i).optString("garvelor_amount");
                    String taxAmount = items.optJSONObject(i).optString("tax_amount");
                    // With a taxRate of 15, the label contains 15%. The rate only labels the row
                    // and is not applied to any amount.
                    String taxLabel = "ضريبة " + this.taxRate + "% على العموله";
                    ArrayList<InvoiceItem> arrayList = this.arrayList;
                    Globals globals = this.globals;
                    arrayList.add(new InvoiceItem(BODY, description, globals.n2d(garvelorAmount), taxLabel, globals.n2d(taxAmount)));
                }
            }
            JSONObject billMeta = invoice.optJSONObject("billMeta");
            // optJSONObject returns null for a missing key, so an absent billMeta or
            // totalCommission throws NullPointerException here or on the next call, which the
            // catch handles.
            JSONObject totalCommission = billMeta.optJSONObject("totalCommission");
            totalCommission.optString("label");
            String commissionValue = totalCommission.optString("value");
            String totalAmount = billMeta.optJSONObject("totalAmount").optString("value");
            String footerTaxLabel = "ضريبة " + this.taxRate + "% على العمولة";
            // Footer row: the commission total goes in the description-value column and the
            // overall total in the tax-value column.
            this.arrayList.add(new InvoiceItem(FOOTER, "إجمالي العمولة شاملة الضريبة", commissionValue, footerTaxLabel, totalAmount));
            initAdapter();
        } catch (JSONException | NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override // co.garvelor.business.ui.activities.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = InvoicesBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.globals = new Globals(this);
        getId();
        getData();
    }
}
