/*
 * Shows an account statement for one bill. It reads the bill id from the launch intent, requests
 * the bill with its meta, items and comments, and turns the reply into rows in a RecyclerView.
 * Rows are built in a fixed order: one header, one body row per recognised item, then one footer
 * holding totals. The adapter styles each row by its position in that order, not by its type
 * field, and it shares the same ArrayList the activity fills.
 */
package co.garvelor.business.ui.activities;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.databinding.StatementBinding;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Statement extends BaseActivity {
    /**
     * Log tag used for the verbose dump of the statement JSON.
     */
    private String TAG = "Statement123";
    /**
     * Filled only by updateList and handed by reference to the adapter, so both see the same rows.
     */
    private ArrayList<StatementItem> arrayList = new ArrayList<>();
    private StatementBinding binding;
    /**
     * Placeholder written into the credit and tax columns of down-payment rows; commission and tax
     * rows use empty strings there instead.
     */
    private static String BLANK = "\u0640\u0640";

    /**
     * Row types stored in each StatementItem. The adapter never reads them; it picks header, body
     * or footer styling from the row position.
     */
    private static final int HEADER = 1;
    private static final int BODY = 2;
    private static final int FOOTER = 3;
    /**
     * Bill id from the intent extras. It stays empty when the activity starts with no extras, and
     * becomes null when the extras lack an "id" key.
     */
    private String id = "";
    /**
     * Markers stored as a body row's processType; the adapter switches on them to choose the sign
     * and colour of the amount.
     */
    private final String DOWN_PAYMENT = "DOWN_PAYMENT";
    private final String COMMISSION = "COMMISSION";
    private final String TAX = "TAX";

    /**
     * One statement row. Header and footer rows reuse the same fields for labels and totals, so a
     * field's meaning depends on the row. For example, the footer keeps the down-payment total in
     * process and the provider total in balance.
     */
    public static class StatementItem {
        private int type;
        private String invoiceNo, invoiceDes, credit, process, tax, balance, processType;

        public StatementItem(int type, String invoiceNo, String invoiceDes, String credit, String process, String tax, String balance, String processType) {
            this.type = type;
            this.invoiceNo = invoiceNo;
            this.invoiceDes = invoiceDes;
            this.credit = credit;
            this.process = process;
            this.tax = tax;
            this.balance = balance;
            this.processType = processType;
        }

        public int getType() {
            return type;
        }

        public String getInvoiceDes() {
            return invoiceDes;
        }

        /**
         * Parses the tax text as a double. Text that is not a number, such as an empty string or
         * BLANK, is logged and gives 0; "15.75" gives 15.75.
         */
        public double getTaxNumber() {
            double double_tax = 0;
            try {
                double_tax = Double.parseDouble(tax);
            } catch (NumberFormatException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
            return double_tax;
        }

        /**
         * Follows the same rule as getTaxNumber for the credit text: "200" gives 200.0, and any
         * non-numeric text is logged and gives 0.
         */
        public double getCreditNumber() {

            double double_credit = 0;
            try {
                double_credit = Double.parseDouble(credit);
            } catch (NumberFormatException e) {
                GLog.INSTANCE.log(LogLevel.ERROR, e);
            }
            return double_credit;
        }

        public String getProcess() {
            return process;
        }

        public String getProcessType() {
            return processType;
        }

        public String getBalance() {
            return balance;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The binding must exist before setContentView, globals must be set
        // before a reply reaches updateList, and the id must be read before getData puts it into
        // the URL.
        super.onCreate(savedInstanceState);
        binding = StatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        globals = new Globals(this);
        getId();
        getData();
    }

    private Globals globals;

    /**
     * Static accessor for the Globals helper; it returns null until onCreate has set the field.
     */
    public static Globals getGlobals(Statement activity) {
        return activity.globals;
    }

    public void back(View view) {
        super.onBackPressed();
    }

    private void getData() {
        // Covers the list with the loading view until the reply arrives.
        showLoading();
        // For an id of 42 this gives "bills/view?expand=billMeta,items,comments&id=42"; with no
        // extras the URL ends in "id=" with no value.
        String urlParameters = "bills/view?expand=billMeta,items,comments&id=" + id;
        Connect.getInstance().Api(urlParameters).callJson(this, new GeneralActivityListener(this, 18));
    }

    private void getId() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }
    }

    /**
     * Static entry point for the network reply, forwarding to the instance handler.
     */
    public static void onStatementLoaded(Statement activity, JSONObject response, int responseCode) {
        activity.handleStatementResponse(response, responseCode);
    }

    private void handleStatementResponse(JSONObject response, int responseCode) {
        // The response code is not consulted. Loading is hidden before parsing, so the scroll area
        // becomes visible even if updateList fails and never sets an adapter.
        hideLoading();
        updateList(response.toString());
    }

    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.nestedScroll.setVisibility(View.GONE);
    }

    private void hideLoading() {
        binding.loading.setVisibility(View.GONE);
        binding.nestedScroll.setVisibility(View.VISIBLE);
    }

    private void updateList(String response) {

        // The header is added before parsing, so it is in the list even when parsing fails. Rows
        // are appended without clearing, so each call adds another header and another set of rows.
        arrayList.add(new StatementItem(HEADER, "", "البيـــان", "", "", "", "الرصيد", ""));
        try {
            JSONObject jsonResponse = new JSONObject(response);
            Log.v(TAG, "statementObject123=" + jsonResponse.toString(1));

            // A missing date gives an empty string, which is passed as it is to
            // getDisplayingDateForStatement.
            String fromDate = jsonResponse.optString("from_date");
            String toDate = jsonResponse.optString("to_date");
            String titleMonth = "كشف حساب الفترة من " + getGlobals(this).getDisplayingDateForStatement(fromDate) + " إلى " + getGlobals(this).getDisplayingDateForStatement(toDate);
            binding.subTitleTv.setText(titleMonth);

            JSONArray statementList = jsonResponse.optJSONArray("items");
            // billMeta and each of its four total objects must exist. If one is missing,
            // optJSONObject returns null and the chained call throws NullPointerException. The
            // catch below absorbs it, and the screen is left without an adapter.
            JSONObject meta = jsonResponse.optJSONObject("billMeta");
            String totalAmount = meta.optJSONObject("totalAmount").optString("value");
            String totalDownPayment = meta.optJSONObject("totalDownPayment").optString("value");
            String totalCommission = meta.optJSONObject("totalCommissionWithoutTax").optString("value");
            String totalProvider = meta.optJSONObject("totalProviderAmount").optString("value");

            // A missing items array skips the loop, which leaves a list holding only the header
            // and the footer.
            for (int i = 0; statementList != null && i < statementList.length(); i++) {

                // A non-object entry makes optJSONObject return null and throws
                // NullPointerException, which ends the whole parse. A missing type_amount reads as
                // 0.
                String invoiceDes = statementList.optJSONObject(i).optString("description");
                // This local id shadows the activity field, so each row keeps the bill_id of its
                // own item.
                String id = statementList.optJSONObject(i).optString("bill_id");
                int type = statementList.optJSONObject(i).optInt("type_amount");
                String total = statementList.optJSONObject(i).optString("provider_amount");
                String commission = statementList.optJSONObject(i).optString("garvelor_amount");
                String tax = statementList.optJSONObject(i).optString("tax_amount");
                String balance = statementList.optJSONObject(i).optString("balance");
                // type_amount chooses the amount shown: 1 uses provider_amount, 2 garvelor_amount,
                // 3 tax_amount. Any other type adds no row.
                if (type == 1)//down payment
                    arrayList.add(new StatementItem(BODY, id, getGlobals(this).checkNull(invoiceDes), BLANK, getGlobals(this).n2d(total), BLANK, balance, DOWN_PAYMENT));
                else if (type == 2)//commission
                    arrayList.add(new StatementItem(BODY, id, getGlobals(this).checkNull(invoiceDes), "", getGlobals(this).n2d(commission), "", balance, COMMISSION));
                else if (type == 3)//tax
                    arrayList.add(new StatementItem(BODY, id, getGlobals(this).checkNull(invoiceDes), "", getGlobals(this).n2d(tax), "", balance, TAX));
            }
            // The footer holds the totals. For example, a down-payment total of 500 and a provider
            // total of 450 land in process and balance, but the adapter shows only balance, next
            // to a fixed label.
            arrayList.add(new StatementItem(FOOTER, "المجموع", "", totalCommission, totalDownPayment, totalAmount, totalProvider, ""));
            // The adapter is set only after the footer is appended, so whenever the list is shown
            // its last position is a footer.
            initAdapter();
        } catch (
                JSONException | NullPointerException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }
    }

    private void initAdapter() {
        StatementAdapter statementAdapter = new StatementAdapter(arrayList);
        // A vertical, non-reversed LinearLayoutManager lays rows out top to bottom in list order,
        // which puts the header first and the footer last.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        binding.recyclerView.setAdapter(statementAdapter);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        GradientDrawable buttonShape = globals.shape(0, globals.getScreenDpi(5), 1, 2131099975);
        binding.recyclerView.setBackground(buttonShape);
    }

    /**
     * Binds the shared rows using a single layout for every row. Header, body and footer rows
     * differ only in how populateItemRows styles them by position.
     */
    public class StatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<StatementItem> arrayList;

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private View separateV1, separateV2, topLineV, bottomLineV;
            private MyTextView invoiceDesTv, processTv, balanceTv;
            private LinearLayout parentLayout;

            /**
             * Looks up the three text views, the four divider views and the parent layout once per
             * holder, so binding does not search the view tree again.
             */
            public ItemViewHolder(View view) {
                super(view);
                separateV1 = view.findViewById(R.id.separate_v1);
                separateV2 = view.findViewById(R.id.separate_v2);
                topLineV = view.findViewById(R.id.top_line_v);
                bottomLineV = view.findViewById(R.id.bottom_line_v);
                parentLayout = view.findViewById(R.id.parent_layout);
                invoiceDesTv = view.findViewById(R.id.invoice_des_tv);
                processTv = view.findViewById(R.id.process_tv);
                balanceTv = view.findViewById(R.id.balance_tv);
            }
        }

        public StatementAdapter(ArrayList<StatementItem> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // onCreateViewHolder only returns ItemViewHolder instances, so this cast holds.
            populateItemRows((ItemViewHolder) holder, position);
        }

        @Override
        public @NonNull
        RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is not read, so every row inflates item_statement.
            View itemView = ActivityUtils.inflate(parent, R.layout.item_statement, parent, false);
            return new ItemViewHolder(itemView);
        }

        private void populateItemRows(Statement.StatementAdapter.ItemViewHolder holder, final int position) {
            final StatementItem listItem = arrayList.get(position);

            // Both fonts are loaded again on every bind.
            Typeface tajawalBold = ResourcesCompat.getFont(Statement.this, R.font.app_font_semibold);
            Typeface tajawalMedium = ResourcesCompat.getFont(Statement.this, R.font.app_font_medium);

            // Holders are recycled between positions, so each branch sets the visibility of all
            // four divider views itself instead of relying on what an earlier bind left there.
            if (position == 0) {
                // Header row: shows the two column labels stored in invoiceDes and balance, with a
                // bottom divider, larger vertical padding, bold text, and the description centred.
                holder.bottomLineV.setVisibility(View.VISIBLE);
                holder.invoiceDesTv.setText(listItem.getInvoiceDes());
                holder.processTv.setText(listItem.getProcess());
                holder.balanceTv.setText(listItem.getBalance());
                holder.topLineV.setVisibility(View.GONE);
                holder.separateV1.setVisibility(View.VISIBLE);
                holder.separateV2.setVisibility(View.VISIBLE);
                holder.invoiceDesTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(12), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(12));
                holder.balanceTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(12), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(12));
                holder.invoiceDesTv.setTypeface(tajawalBold);
                holder.balanceTv.setTypeface(tajawalBold);
                holder.processTv.setTypeface(tajawalBold);
                holder.invoiceDesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.balanceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.invoiceDesTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else if (position == arrayList.size() - 1) {
                // Footer row: a fixed label replaces invoiceDes and the amount column is cleared.
                // Only balance, which holds the provider total, shows a value.
                holder.bottomLineV.setVisibility(View.GONE);
                holder.topLineV.setVisibility(View.VISIBLE);
                holder.separateV1.setVisibility(View.GONE);
                holder.separateV2.setVisibility(View.GONE);
                holder.invoiceDesTv.setText("الرصيد المستحق تحويله");
                holder.processTv.setText("");
                holder.balanceTv.setText(listItem.getBalance());
                holder.invoiceDesTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8));
                holder.balanceTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8));
                holder.invoiceDesTv.setTypeface(tajawalBold);
                holder.balanceTv.setTypeface(tajawalBold);
                holder.invoiceDesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.balanceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.invoiceDesTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            } else {
                // Body row: the amount gets a trailing sign and a colour from processType. For
                // example, a down-payment amount of 150 shows as "150+" in dark green, and a
                // commission of 20 shows as "20-" in the primary colour.
                holder.bottomLineV.setVisibility(View.GONE);
                holder.topLineV.setVisibility(View.GONE);
                holder.separateV1.setVisibility(View.VISIBLE);
                holder.separateV2.setVisibility(View.VISIBLE);
                holder.invoiceDesTv.setText(listItem.getInvoiceDes());
                // updateList gives each body row one of the three markers, so one of these cases
                // matches.
                switch (listItem.getProcessType()) {
                    case DOWN_PAYMENT:
                        holder.processTv.setText(listItem.getProcess() + "+");
                        holder.processTv.setTextColor(getResources().getColor(R.color.dark_green));
                        break;
                    case COMMISSION:
                    case TAX:
                        holder.processTv.setText(listItem.getProcess() + "-");
                        holder.processTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        break;
                }
                holder.balanceTv.setText(listItem.getBalance());
                holder.invoiceDesTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8));
                holder.balanceTv.setPadding(getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8), getGlobals(Statement.this).getScreenDpi(8));
                holder.invoiceDesTv.setTypeface(tajawalMedium);
                holder.balanceTv.setTypeface(tajawalMedium);
                holder.processTv.setTypeface(tajawalMedium);
                // Body text uses the medium font and a 12sp balance, smaller than the 14sp used in
                // the header and footer.
                holder.balanceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.invoiceDesTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }
        }
    }
}
