/*
 * Runs a settings and subscription screen for a hosted page. On start it loads the current state
 * from "garvelor-plus/index", copies the JSON into mutable fields and views, and then lets the
 * user edit the link slug, the colors, the logo, the review switches, the payment options and the
 * social links. Each edit sets isConfirmSaving, and while it is set, going back or switching to
 * the details tab first shows a save-or-discard popup. Saving posts a multipart form to
 * "garvelor-plus/request" built from those fields; on success the activity finishes and restarts
 * itself with the same intent, which loads fresh data. Network results and listener callbacks go
 * through companion functions that take the activity and write its private state.
 */
package co.garvelor.business.ui.activities

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityGarvelorPlusBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ExpandOrCollapse
import co.garvelor.business.shared.presentation.util.keyboard.hideKeyboard
import co.garvelor.business.ui.adapters.PackageAdapter
import co.garvelor.business.ui.dialog.ColorPickerDialog
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Listens for global layout so it can measure the five collapsible sections once they are laid
 * out. It also acts as the TextWatcher for the link and social fields, so any edit there marks
 * unsaved changes.
 */
class GarvelorPlusActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, TextWatcher {
    private val binding by inflate(ActivityGarvelorPlusBinding::inflate)
    /**
     * Each isExpandN starts true, meaning section N is open. The collapseExpand handlers flip it
     * after every toggle.
     */
    private var isExpand1: Boolean = true
    private var isExpand2: Boolean = true
    private var isExpand3: Boolean = true
    private var isExpand4: Boolean = true
    private var isExpand5: Boolean = true
    /**
     * Measured pixel heights of expandedLayout1 to 5, written by the posted setHeightN calls. Each
     * stays 0 until measured. Sections 2 to 5 pass their height to ExpandOrCollapse as the size to
     * animate from or to.
     */
    private var height1 = 0
    private var height2 = 0
    private var height3 = 0
    private var height4 = 0
    private var height5 = 0
    /**
     * -1 until an availability check returns. After that it is 1 or 0 from the last valid-slug
     * response, and saveLink reads it to decide whether it may lock or share the link.
     */
    private var isLinkValid: Int = -1
    /**
     * Slug as loaded from the server. checkAvailability compares the typed link against it
     * ignoring case and skips the request when they match.
     */
    private var originalSlug: String = ""

    //get
    private var title: String = ""
    /**
     * Payment page URL from the index response. openWeb opens it when the details tab's button is
     * pressed.
     */
    private var paymentPath: String = ""
    /**
     * Hex color strings sent as form fields. These defaults stay in place unless a response with
     * "id" or the color picker replaces them.
     */
    private var background: String = "#4F2396"
    private var color: String = "#ffffff"
    /**
     * PNG copy of a newly picked gallery image in cacheDir. When non-null, saveData attaches it as
     * the "logo" part.
     */
    private var logoFile: File? = null
    private var statusText: String = "غير مفعله"
    private var slug: String = ""
    private var logoPath: String = ""
    private var twitterUrl: String = ""
    private var instagramUrl: String = ""
    /**
     * Server status. 0 shows the details tab with a subscribe button. 1 and 2 show the
     * subscription summary and hide the save frame.
     */
    private var status: Int = 0
    /**
     * The enable* flags hold server ints and are sent back as strings. The UI treats any non-zero
     * value as on.
     */
    private var enableGarvelorReviews: Int = 0
    private var enableGoogleReviews: Int = 0
    private var enableWireTransfer: Int = 0
    private var enableCredit: Int = 0
    private var slugPath: String = ""
    /**
     * True while a logo is displayed, whether it came from the server's logo_path or from a picked
     * image. selectImage uses it to choose between removing and picking.
     */
    private var hasPhoto: Boolean = false
    /**
     * Set by clearSelectedImage and reset when a new image is picked. While true, saveData sends
     * the cached copy of the old logo along with remove_logo.
     */
    private var isDeleteLogo: Boolean = false
    private var tempLogoFileToDelete: File? = null // local copy of the current logo, sent when it is removed

    //flags
    private var isConfirmSaving: Boolean = false
    /**
     * True while the slug is shown as fixed link text instead of the editable field. It decides
     * the roles of the check and save-link buttons.
     */
    private var isEditTextHidden: Boolean = false
    /**
     * Derived from status in updateViews. details() uses it to choose between the details layout
     * and the subscription layout.
     */
    private var isSubscribed: Boolean = false
    /**
     * DETAILS or SETTING. It decides whether the shared bottom button opens the payment page or
     * submits the form.
     */
    private var currentTab = DETAILS
    private var adapter: PackageAdapter? = null
    /**
     * Entries are appended on each updateViews call that carries a packages array. The list is
     * handed to the adapter by reference.
     */
    private val packageItemList: MutableList<PackageAdapter.PackageItem> = ArrayList<PackageAdapter.PackageItem>()

    /**
     * The layout listener is registered first so that the section heights get measured.
     * details(null) passes the popup check because isConfirmSaving starts false. The text watchers
     * are attached after the request starts, so the setText calls in updateViews fire them;
     * updateViews clears the flag again at its end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this)

        details(null)
        initSwitchers()
        getDataFromServer()
        observeChanges()
    }

    /**
     * Called on every layout pass until initHeights removes the listener.
     */
    override fun onGlobalLayout() {
        initHeights()
    }

    /**
     * Each measurement is posted to its view's queue, so it runs after this method returns. The
     * check below therefore sees heights from earlier passes, and the listener is removed on the
     * first pass after all five were measured above 0. A section whose height stays 0 keeps the
     * listener attached.
     */
    private fun initHeights() {
        binding.expandedLayout1.post(Runnable {
            setHeight1(
                this@GarvelorPlusActivity
            )
        })
        binding.expandedLayout2.post(Runnable {
            setHeight2(
                this@GarvelorPlusActivity
            )
        })
        binding.expandedLayout3.post(Runnable {
            setHeight3(
                this@GarvelorPlusActivity
            )
        })
        binding.expandedLayout4.post(Runnable {
            setHeight4(
                this@GarvelorPlusActivity
            )
        })
        binding.expandedLayout5.post(Runnable {
            setHeight5(
                this@GarvelorPlusActivity
            )
        })

        if (height1 > 0 && height2 > 0 && height3 > 0 && height4 > 0 && height5 > 0) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Hides the content behind the loader. applyServerResult shows it again and hands the JSON to
     * updateViews.
     */
    private fun getDataFromServer() {
        showLoading()

        Connect.getInstance().Api("garvelor-plus/index").callJson(this) { jsonObject, code ->
            applyServerResult(this, jsonObject, code)
        }
    }

    /**
     * Receives the response as a string and parses it again. Fields are read with opt*, so a
     * missing key gives an empty string or 0 instead of throwing. A malformed string raises
     * JSONException, and a packages entry that is not an object raises NullPointerException;
     * either one stops the update part-way and is only logged.
     */
    private fun updateViews(result: String) {
        try {
            val `object` = JSONObject(result)
            Timber.v("GarvelorPlusOb = " + `object`.toString(1))

            // Read on every response, even one without "id".
            paymentPath = `object`.optString("payment_path")
            // Packages are appended rather than replaced. The adapter is rebuilt whenever the key
            // exists, even if its value is not an array.
            if (`object`.has("packages")) {
                val packages = `object`.optJSONArray("packages")
                if (packages != null) {
                    for (i in 0..<packages.length()) {
                        val head: String = packages.optJSONObject(i).optString("head")
                        val description: String =
                            packages.optJSONObject(i).optString("description")
                        val fullHead: String = packages.optJSONObject(i).optString("full_head")
                        packageItemList.add(PackageAdapter.PackageItem(head, description, fullHead))
                    }
                }
                initPackagesRv()

            }


            // Only a response that carries "id" overwrites the header fields. Without it, slug
            // stays empty and background stays #4F2396, so the editor opens and the default
            // swatches are drawn.
            if (`object`.has("id")) {
                //header
                slug = `object`.optString("slug")
                slugPath = `object`.optString("slug_path")
                title = `object`.optString("title")
                background = `object`.optString("background")
                color = `object`.optString("color")
                logoPath = `object`.optString("logo_path")
                // An empty logo_path means no logo, so switchPhotoMode keeps the capture
                // placeholder visible.
                hasPhoto = logoPath.isNotEmpty()
                val video = `object`.optString("video")
                val videoPath = `object`.optString("video_path")
                status = `object`.optInt("status")
                statusText = `object`.optString("status_text")

                enableGarvelorReviews = `object`.optInt("enable_garvelor_reviews")
                enableGoogleReviews = `object`.optInt("enable_google_reviews")
                enableWireTransfer = `object`.optInt("enable_wire_transfer")
                enableCredit = `object`.optInt("enable_credit")

                twitterUrl = `object`.optString("twitter_url")
                instagramUrl = `object`.optString("instagram_url")

                if (status != 0) {
                    binding.saveFrame.visibility = View.GONE
                }
            }

            switchPhotoMode()

            // A non-empty slug is locked into the read-only form and remembered as originalSlug.
            // An empty slug opens the editor instead.
            isEditTextHidden = slug.isNotEmpty()
            if (isEditTextHidden) {
                originalSlug = slug
                hideLinkEditText(slug)
            } else {
                showLinkEditText()
            }

            if (hasPhoto) {
                try {
                    // Glide displays the logo. The request below loads the same URL again as a
                    // bitmap to keep a local PNG copy for a later removal upload.
                    Glide.with(this).load(logoPath).into(binding.logoIv)

                    // Create local temporary file of the original image
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            // submit().get() blocks until the bitmap arrives, which is why this
                            // runs on Dispatchers.IO. If the load fails, tempLogoFileToDelete
                            // stays null and a later removal sends no logo part.
                            val future = Glide.with(this@GarvelorPlusActivity)
                                .asBitmap()
                                .load(logoPath)
                                .fitCenter()
                                .submit()
                            val resource = future.get() // blocking, so it runs on the IO dispatcher
                            // Fixed name in cacheDir, so every load overwrites the previous copy.
                            // It is kept apart from _logo.png, which holds new picks.
                            val file = File(cacheDir, "_deleted_logo.png")
                            tempLogoFileToDelete = file
                            FileOutputStream(file).apply {
                                resource.compress(Bitmap.CompressFormat.PNG, 100, this)
                                close()
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
            }

            // Fills the field after the read-only switch, so reopening the editor shows the
            // current slug. This setText also fires the watcher.
            binding.linkEt.setText(slug)

            // Redraws both swatches from the current hex strings, the same way the color picker
            // callbacks do.
            val backgroundShape = ShapeUtils.shapeColorString(background, getScreenDpi(5))
            binding.backGroundColoredView.setBackground(backgroundShape)
            val colorShape = ShapeUtils.shapeColorString(color, getScreenDpi(5))
            binding.fontColoredView.setBackground(colorShape)

            binding.instegram.setText(instagramUrl)
            binding.twitter.setText(twitterUrl)
            // Any non-zero flag counts as enabled, so a 2 from the server checks the switch.
            // selectImg also sets isConfirmSaving; that is reset at the end of this method.
            binding.switcherGarvelor.setChecked(enableGarvelorReviews != 0)
            binding.switcherGoogle.setChecked(enableGoogleReviews != 0)
            selectImg(binding.creditIv, enableCredit != 0)
            selectImg(binding.bankIv, enableWireTransfer != 0)
            binding.statusTv.setText(statusText)

            // A status other than 0, 1 or 2 changes no layout here. For any non-zero status the
            // save frame was already hidden above.
            when (status) {
                0 -> {
                    binding.subscriptionLayout.visibility = View.GONE
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.saveFrame.visibility = View.VISIBLE
                    binding.statusTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorRed
                        )
                    )
                    isSubscribed = false
                }

                1 -> {
                    isSubscribed = true
                    binding.subscriptionLayout.visibility = View.VISIBLE
                    binding.detailsLayout.visibility = View.GONE
                    binding.saveFrame.visibility = View.GONE
                    binding.subText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        )
                    )
                    binding.statusTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        )
                    )
                }

                2 -> {
                    isSubscribed = true
                    binding.subscriptionLayout.visibility = View.VISIBLE
                    binding.detailsLayout.visibility = View.GONE
                    binding.saveFrame.visibility = View.GONE
                    binding.statusTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorYallow
                        )
                    )
                    binding.subText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorYallow
                        )
                    )
                }
            }

            // This block only fills text; its visibility is set by the status branch above. Values
            // are shown as received, and the paid amount is followed by a currency label.
            val subscribe = `object`.optJSONObject("subscribe")
            if (subscribe != null) {
                val headPackage: String = subscribe.optString("head_package")
                val packages: String = subscribe.optString("package")
                val startDate: String = subscribe.optString("from_date")
                val endDate: String = subscribe.optString("to_date")
                val subStatus: String = subscribe.optString("status")
                val paymentMethod: String = subscribe.optString("payment_method")
                val paidAmount: String = subscribe.optString("paid_amount")

                binding.subText.setText(subStatus)
                binding.subPackage.setText(headPackage)
                binding.subStartDate.text = startDate
                binding.subEndDate.text = endDate
                binding.subCost.text = "$paidAmount ريال "
                binding.subPeriod.text = packages
            }
        } catch (e: JSONException) {
            Timber.e(e, " Failed on updateViews")
        } catch (e: NullPointerException) {
            Timber.e(e, " Failed on updateViews")
        }
        // Runs after the setText and selectImg calls above, all of which set the flag. Clearing it
        // here leaves a freshly loaded screen with no pending changes. It is also cleared when
        // parsing fails part-way.
        isConfirmSaving = false
    }

    /**
     * Builds a new adapter over the shared list on every call.
     */
    private fun initPackagesRv() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = PackageAdapter(packageItemList)
        binding.packageRv.adapter = adapter
        binding.packageRv.layoutManager = manager
    }

    /**
     * All three fields share this activity as their watcher. Only afterTextChanged acts.
     */
    private fun observeChanges() {
        binding.linkEt.addTextChangedListener(this)
        binding.instegram.addTextChangedListener(this)
        binding.twitter.addTextChangedListener(this)
    }

    /**
     * Uses click listeners rather than checked-change listeners, so only user taps store the flag.
     * The programmatic setChecked calls in updateViews do not trigger them.
     */
    private fun initSwitchers() {
        binding.switcherGarvelor.setOnClickListener { view ->
            onGarvelorSwitchChanged(this, view)
        }
        binding.switcherGoogle.setOnClickListener { view -> onGoogleSwitchChanged(this, view) }
    }

    /**
     * Click handler from the layout. It routes through onBackPressed so the unsaved-changes popup
     * applies.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Leaves only when nothing is unsaved. Otherwise the popup appears and the press is consumed;
     * after choosing discard, a second back press is needed to leave.
     */
    override fun onBackPressed() {
        if (showConfirmationPopup()) {
            super.onBackPressed()
        }
    }

    /**
     * Shared bottom button. On the details tab it opens the payment page; on the settings tab it
     * submits the form.
     */
    fun saveData(view: View?) {
        if (currentTab == DETAILS) {
            openWeb()
        } else {
            saveData()
        }
    }

    /**
     * Section 1 toggles its visibility directly with no height animation, so it does not use
     * height1. It also hides the keyboard when collapsing.
     */
    fun collapseExpand(view: View?) {
        if (isExpand1) {
            binding.expandIv1.animate().rotation(180f).setDuration(300).start()
            hideKeyboard(this)
            binding.expandedLayout1.visibility = View.GONE
        } else {
            binding.expandIv1.animate().rotation(0f).setDuration(300).start()
            binding.expandedLayout1.visibility = View.VISIBLE
        }

        isExpand1 = !isExpand1
    }

    /**
     * Passes the state before the toggle: true collapses the section and false expands it back to
     * height2. The same pattern applies to sections 3 to 5.
     */
    fun collapseExpand2(view: View?) {
        collapseExpandAll(
            binding.expandedLayout2,
            binding.expandIv2,
            height2,
            isExpand2
        )
        isExpand2 = !isExpand2
    }

    fun collapseExpand3(view: View?) {
        collapseExpandAll(
            binding.expandedLayout3,
            binding.expandIv3,
            height3,
            isExpand3
        )
        isExpand3 = !isExpand3
    }

    fun collapseExpand4(view: View?) {
        collapseExpandAll(
            binding.expandedLayout4,
            binding.expandIv4,
            height4,
            isExpand4
        )
        isExpand4 = !isExpand4
    }

    fun collapseExpand5(view: View?) {
        collapseExpandAll(
            binding.expandedLayout5,
            binding.expandIv5,
            height5,
            isExpand5
        )
        isExpand5 = !isExpand5
    }

    /**
     * expand is the section's current state, not the target state: true means the section is open
     * and will be collapsed. The arrow turns to 180 degrees when collapsing and back to 0 when
     * opening. The keyboard is hidden in both cases.
     */
    private fun collapseExpandAll(
        view: LinearLayout,
        imageView: ImageView,
        initHeight: Int,
        expand: Boolean
    ) {
        if (expand) {
            imageView.animate().rotation(180f).setDuration(300).start()
            ExpandOrCollapse.collapse(view, initHeight)
        } else {
            imageView.animate().rotation(0f).setDuration(300).start()
            ExpandOrCollapse.expand(view, initHeight)
        }
        hideKeyboard(this)
    }

    /**
     * Switches tabs without the unsaved-changes check. The save frame is always shown here and
     * labelled for saving, and the preview link is hidden.
     */
    fun setting(view: View?) {
        currentTab = SETTING

        binding.settingTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.settingTv.setBackgroundColor(ContextCompat.getColor(this, R.color.colorLightPurple))
        binding.detailsTv.setTextColor(ContextCompat.getColor(this, R.color.colorHeavyGray))
        binding.detailsTv.setBackgroundColor(ContextCompat.getColor(this, R.color.colortransparent))

        binding.settingLayout.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.GONE
        binding.subscriptionLayout.visibility = View.GONE
        binding.saveFrame.visibility = View.VISIBLE

        binding.saveBtnTv.setText("حفظ")
        binding.previewTv.visibility = View.GONE
    }

    /**
     * Blocked by the popup while changes are pending. The call from onCreate always gets through
     * because the flag starts false.
     */
    fun details(view: View?) {
        if (showConfirmationPopup()) {
            currentTab = DETAILS
            binding.detailsTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.detailsTv.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorLightPurple
                )
            )
            binding.settingTv.setTextColor(ContextCompat.getColor(this, R.color.colorHeavyGray))
            binding.settingTv.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colortransparent
                )
            )

            binding.settingLayout.visibility = View.GONE
            if (isSubscribed) {
                binding.detailsLayout.visibility = View.GONE
                binding.subscriptionLayout.visibility = View.VISIBLE
            } else {
                binding.detailsLayout.visibility = View.VISIBLE
                binding.subscriptionLayout.visibility = View.GONE
            }
            // With status 0 the button becomes the subscribe action, which saveData(view) sends to
            // openWeb, and the preview link appears. For any other status the frame is hidden.
            if (status == 0) {
                binding.saveBtnTv.setText("اشترك")
                binding.previewTv.visibility = View.VISIBLE
            } else {
                binding.saveFrame.visibility = View.GONE
            }
        }
    }

    /**
     * One button with two roles. While the link is read-only, it reopens the editor. While
     * editing, it asks the server about the typed text, unless the text matches originalSlug
     * ignoring case; for example, "Shop" against a stored "shop" shows the already-yours message
     * in the accent color and sends no request.
     */
    fun checkAvailability(view: View?) {
        if (!isEditTextHidden) {
            val link: String = binding.linkEt.getText().toString()

            if (link.lowercase(
                    Locale.getDefault()
                ) != originalSlug.lowercase(
                    Locale.getDefault()
                )
            ) {
                checkAvailability(link)
            } else {
                binding.errLinkTv.visibility = View.VISIBLE
                binding.errLinkTv.text = "هذا الرابط لديك بالفعل"
                binding.errLinkTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
            }
        } else {
            showLinkEditText()
        }
    }

    /**
     * Does nothing for an empty field, or while editing after a check returned invalid
     * (isLinkValid 0). In read-only mode it copies and shares slugPath. While editing in any other
     * case, it only locks the typed link into the read-only form; nothing reaches the server until
     * saveData.
     */
    fun saveLink(view: View?) {
        val link: String = binding.linkEt.getText().toString()
        if (!isEditTextHidden && isLinkValid == 0 || link.isEmpty()) {
            // nothing to save or share
        } else if (isEditTextHidden) { //share
            if (link.length > 0 && isLinkValid != 0) {
                // Shares slugPath from the server, not the slug text on screen, so a slug edited
                // locally is not reflected until the next load.
                copyText("تم نسخ الرابط", slugPath)
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, slugPath)
                sendIntent.setType("text/plain")
                startActivity(Intent.createChooser(sendIntent, "مشاركة علي "))
            }
        } else { // hide
            hideKeyboard(this)
            hideLinkEditText(link)
        }
    }

    /**
     * Empty text shows the required-link error without a request. Otherwise both link buttons are
     * disabled until applyAvailabilityResult re-enables them.
     */
    private fun checkAvailability(link: String) {
        if (link.length > 0) {
            showLoadingCheckBtn()
            val params: MutableMap<String, String> = HashMap<String, String>()
            params.put("slug", link)
            ActivityUtils.apiWithBody(HashMap(params), "garvelor-plus/valid-slug")
                .callJson(this@GarvelorPlusActivity) { jsonObject, code ->
                    applyAvailabilityResult(this, jsonObject, code)
                }
        } else {
            showEmptyLink()
        }
    }

    /**
     * Leaves errLinkTv and the field text as they are, so an earlier message stays visible until
     * the next check.
     */
    private fun showLinkEditText() {
        isEditTextHidden = false

        binding.verifiedLinkTv.visibility = View.GONE
        binding.verifiedLinkTv.text = ""
        binding.setLinkLayout.visibility = View.VISIBLE

        binding.checkAvailability.setText("التحقق من التوافر")
        binding.saveLink.setText("حفظ")
    }

    /**
     * Shows the slug after the GARVELOR prefix constant, switches both buttons to their edit and
     * share labels, and hides any link error.
     */
    private fun hideLinkEditText(slug: String?) {
        isEditTextHidden = true

        binding.verifiedLinkTv.visibility = View.VISIBLE
        binding.setLinkLayout.visibility = View.GONE
        binding.verifiedLinkTv.text = "$GARVELOR$slug"

        binding.checkAvailability.setText("تعديل الرابط")
        binding.saveLink.setText("نسخ ومشاركة")
        binding.errLinkTv.visibility = View.GONE
    }

    /**
     * Uses an empty clip label. The toast text is shown as a warning-styled snackbar once the clip
     * is set.
     */
    private fun copyText(toast: String, text: String?) {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", text)
            clipboard.setPrimaryClip(clip)

            showWarningMessage(
                toast
            )
        } catch (e: NullPointerException) {
            Timber.v(e, "Failed in checkAvailability")
        }
    }

    /////////////////////////////// TAKE A PICTURE & SELECT COLOR //////////////////////////////////////

    fun selectImage(imgView: View?) {
        // Marks changes before either branch, so the screen stays flagged even if the removal
        // popup or the picker is cancelled. With a photo shown, this action removes it after
        // confirmation. Without one, it opens the gallery, asking for storage permission first if
        // needed.
        isConfirmSaving = true
        if (hasPhoto) {
            val confirmationListener = Runnable { clearSelectedImage(this) }
            val popup = ConfirmationPopup(
                this,
                "هل انت متأكد من حذف الصورة ؟",
                null,
                confirmationListener,
                null,
                true,
                true,
                true,
                "نعم",
                "لا",
                "تنبيه"
            )
            popup.show()
        } else {
            if (isHavePermission) {
                openGallery()
            } else {
                askPermission()
            }
        }
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_FOR_MAIN_IMAGE, the same code
     * the permission request uses.
     */
    private fun openGallery() {
        val gallIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(gallIntent, REQUEST_CODE_FOR_MAIN_IMAGE)
    }

    /**
     * Decodes the whole picked image into memory, shows it, and writes it as PNG to
     * cacheDir/_logo.png for saveData to upload. The quality argument has no effect for PNG. A
     * pick cancels any pending removal. A missing intent or URI, or a stream that cannot be
     * opened, is caught and logged before any state changes.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_FOR_MAIN_IMAGE && resultCode == RESULT_OK) {
            try {
                val imageUri = data!!.getData()
                val contentResolver = this.getContentResolver()
                val b = contentResolver.openInputStream(imageUri!!).use { BitmapFactory.decodeStream(it) }

                hasPhoto = true
                isDeleteLogo = false
                switchPhotoMode()
                binding.logoIv.setImageBitmap(b)

                logoFile = File(cacheDir, "_logo.png")

                FileOutputStream(logoFile).apply {
                    b.compress(Bitmap.CompressFormat.PNG, 100, this)
                    close()
                }
            } catch (e: NullPointerException) {
                Timber.v(e, "Failed in onActivityResult")
            } catch (e: FileNotFoundException) {
                Timber.v(e, "Failed in onActivityResult")
            }
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE. The result decides between opening the gallery and asking
     * for permission.
     */
    private val isHavePermission: Boolean
        get() {
            val result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

            return result == PackageManager.PERMISSION_GRANTED
        }

    private fun askPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String?>(Manifest.permission.READ_EXTERNAL_STORAGE),
            REQUEST_CODE_FOR_MAIN_IMAGE
        )
    }

    /**
     * When granted, the gallery opens right away. A denial does nothing, and the next tap on the
     * image asks again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_FOR_MAIN_IMAGE -> run {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
                return
            }
        }
    }

    /**
     * Flags a change as soon as the picker opens, even if no color is chosen. The picker starts at
     * the current background, and applyBackgroundColorValue stores and previews the pick.
     */
    fun selectColor(view: View?) {
        isConfirmSaving = true
        val dialog = ColorPickerDialog(this)
        dialog.setDefaultColor(background)
        dialog.show()
        dialog.setOnColorListener { selectedColor ->
            applyBackgroundColorValue(this, selectedColor)
        }
    }

    /**
     * Same flow as selectColor, for the text color field and its swatch.
     */
    fun selectFontColor(view: View?) {
        isConfirmSaving = true
        val dialog = ColorPickerDialog(this)
        dialog.setDefaultColor(color)
        dialog.show()
        dialog.setOnColorListener { selectedColor -> applyFontColorValue(this, selectedColor) }
    }

    /**
     * Sends a "review" tracking event, then opens the review_url string resource in a viewer. A
     * failure to start that activity is caught and logged.
     */
    fun previewWebPage(view: View?) {
        trackEVent("review")
        try {
            val uri = Uri.parse(
                getString(R.string.review_url)
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(uri)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "Failed in previewWebPage")
        }
    }

    /**
     * Toggles between 0 and 1, so a server value such as 2 becomes 0 on the first tap.
     */
    fun selectCreditCard(view: View?) {
        enableCredit = if (enableCredit == 0) 1 else 0
        selectImg(binding.creditIv, enableCredit != 0)
    }

    /**
     * Same toggle for the wire-transfer option and its icon.
     */
    fun selectBank(view: View?) {
        enableWireTransfer = if (enableWireTransfer == 0) 1 else 0
        selectImg(binding.bankIv, enableWireTransfer != 0)
    }

    /**
     * Tints the icon and swaps its background to show whether the option is on. It always sets
     * isConfirmSaving, including when updateViews calls it during loading.
     */
    private fun selectImg(img: ImageView, isChecked: Boolean) {
        isConfirmSaving = true
        if (isChecked) {
            img.setColorFilter(
                ContextCompat.getColor(this, R.color.colorLightPurple),
                PorterDuff.Mode.SRC_IN
            )
            img.background = ShapeUtils.blueShape(this)
        } else {
            img.setColorFilter(
                ContextCompat.getColor(this, R.color.colorGray),
                PorterDuff.Mode.SRC_IN
            )
            img.background = ShapeUtils.grayShape2(this)
        }
    }

    /**
     * Returns true when the caller may proceed. With unsaved changes it shows a yes/no popup and
     * returns false, so the caller's action is dropped. Yes runs saveData and no clears the flag;
     * either way the user has to repeat the original action.
     */
    private fun showConfirmationPopup(): Boolean {
        if (isConfirmSaving) {
            val confirmationListener = Runnable { saveConfirmed(this) }
            val declineListener = Runnable { discardConfirmed(this) }

            val popup = ConfirmationPopup(
                this,
                "هل تريد حفظ التغيرات التي أجريتها؟",
                null,
                confirmationListener,
                declineListener,
                true,
                true,
                true,
                "نعم",
                "لا",
                "تنبيه"
            )
            popup.show()
            return false
        }
        return true
    }

    /**
     * Requires a non-empty slug field. The field text is sent whether or not it has been checked.
     * An empty title falls back to the slug, so slug "abc" with no title sends title "abc". The
     * social links are read straight from their fields; everything else comes from the stored
     * properties.
     */
    private fun saveData() {
        val slugStr: String = binding.linkEt.getText().toString()
        if (slugStr.length > 0) {
            showLoadingSaveBtn()
            val type = "multipart/form-data".toMediaTypeOrNull()

            val builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("slug", binding.linkEt.getText().toString())
                    .addFormDataPart(
                        "title",
                        (if (title.isEmpty()) slugStr else title)
                    )
                    .addFormDataPart("background", background)
                    .addFormDataPart("color", color)
                    .addFormDataPart(
                        "enable_garvelor_reviews",
                        enableGarvelorReviews.toString()
                    )
                    .addFormDataPart(
                        "enable_google_reviews",
                        enableGoogleReviews.toString()
                    )
                    .addFormDataPart(
                        "enable_wire_transfer",
                        enableWireTransfer.toString()
                    )
                    .addFormDataPart("enable_credit", enableCredit.toString())
                    .addFormDataPart(
                        "twitter_url",
                        binding.twitter.getText().toString()
                    )
                    .addFormDataPart(
                        "instagram_url",
                        binding.instegram.getText().toString()
                    )
            Timber.v("background = $background/color=$color")
            // A newly picked image is attached as the logo part.
            if (logoFile != null) {
                builder.addFormDataPart(
                    "logo",
                    logoFile!!.getName(),
                    logoFile!!.asRequestBody(type)
                )
            }
            // A removal sends the cached copy of the old logo under the same "logo" key, plus
            // remove_logo=true. If that copy was never written, nothing about the removal is sent.
            // A pick clears isDeleteLogo and a removal nulls logoFile, so at most one logo part is
            // added.
            if (isDeleteLogo) {
                tempLogoFileToDelete?.let {
                    builder
                        .addFormDataPart("logo", it.name, it.asRequestBody(type))
                        .addFormDataPart("remove_logo", "true")
                }
            }


            // applySaveResult handles the response and restores the button label.
            Connect.getInstance().Api("garvelor-plus/request").BodyPart(builder)
                .callJson(this) { jsonObject, code -> applySaveResult(this, jsonObject, code) }
        } else {
            // For an empty slug, reopens the editor, shows the required-link message and brings
            // section 1 into view.
            showLinkEditText()
            showEmptyLink()
            scrollToTop()
        }
    }

    /**
     * Opens section 1 and scrolls the settings view to the top, so the link error is on screen.
     */
    private fun scrollToTop() {
        binding.expandIv1.animate().rotation(0f).setDuration(300).start()
        binding.expandedLayout1.visibility = View.VISIBLE
        isExpand1 = false
        binding.settingScrollView.scrollTo(0, 0)
    }

    private fun showEmptyLink() {
        binding.errLinkTv.setVisibility(View.VISIBLE)
        binding.errLinkTv.setText("يجب كتابة الرابط")
        binding.errLinkTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorRed
            )
        )
    }

    ////////////////////// ON SAVE DATA //////////////////////////////
    private fun openWeb() {
        // Sends a "subscribe" tracking event without waiting for it, then opens paymentPath. A
        // failure to start the viewer is caught and logged.
        trackEVent("subscribe")
        Timber.v("payment_path = $paymentPath")
        try {
            val uri = Uri.parse(paymentPath)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(uri)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.v("Exception openWeb : $e")
        }
    }

    /**
     * Hides the content and the save frame while the index request runs.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.parentLayout.visibility = View.GONE
        binding.saveFrame.visibility = View.GONE
        binding.detailsLayout.visibility = View.GONE
    }

    /**
     * Shows the save frame and the details layout unconditionally. updateViews then hides or shows
     * them according to status.
     */
    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.parentLayout.visibility = View.VISIBLE
        binding.saveFrame.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.VISIBLE
    }

    /**
     * Blanks the check button's label while the spinner shows, and disables both link buttons so
     * neither can fire mid-request.
     */
    private fun showLoadingCheckBtn() {
        binding.errLinkTv.visibility = View.GONE
        binding.checkAvailability.isEnabled = false
        binding.checkAvailability.setText("")
        binding.saveLink.isEnabled = false
        binding.loadingRequest.visibility = View.VISIBLE
    }

    /**
     * Makes errLinkTv visible again so applyAvailabilityResult can write the response message into
     * it.
     */
    private fun hideLoadingCheckBtn() {
        binding.checkAvailability.isEnabled = true
        binding.saveLink.isEnabled = true
        binding.loadingRequest.visibility = View.GONE
        binding.errLinkTv.visibility = View.VISIBLE
        binding.checkAvailability.text = "التحقق من التوافر"
    }

    private fun showLoadingSaveBtn() {
        binding.loadingSaveBtn.visibility = View.VISIBLE
        binding.saveBtnTv.text = ""
    }

    /**
     * Resets the label to the save text and hides the preview link, whichever tab is active.
     */
    private fun hideLoadingSaveBtn() {
        binding.loadingSaveBtn.visibility = View.GONE
        binding.saveBtnTv.text = "حفظ"
        binding.previewTv.visibility = View.GONE
    }

    /**
     * Shows either the logo view or the capture placeholder, never both, based on hasPhoto.
     */
    private fun switchPhotoMode() {
        if (hasPhoto) {
            binding.captureIv.visibility = View.GONE
            binding.logoIv.visibility = View.VISIBLE
        } else {
            binding.captureIv.visibility = View.VISIBLE
            binding.logoIv.visibility = View.GONE
        }
    }

    /**
     * Posts the action name without waiting. The response is only logged.
     */
    private fun trackEVent(action: String) {
        val params: MutableMap<String, String> = HashMap<String, String>()
        params.put("action", action)

        ActivityUtils.apiWithBody(HashMap(params), "garvelor-plus/tracking")
            .callJson(this) { jsonObject, code -> logTrackingResult(jsonObject, code) }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Any change in the three watched fields, including a programmatic setText, marks unsaved
     * changes.
     */
    override fun afterTextChanged(editable: Editable) {
        isConfirmSaving = true
    }

    /**
     * Holds callbacks that take the activity as a parameter and write its private state. Instance
     * methods pass them to post, click, popup, color and network listeners.
     */
    companion object {
        /**
         * Used both for the gallery intent and for the storage permission request.
         */
        private const val REQUEST_CODE_FOR_MAIN_IMAGE = 2

        /**
         * Reads the laid-out height. A section that is gone reports 0, which keeps the layout
         * listener registered.
         */
        private fun setHeight1(activity: GarvelorPlusActivity) {
            activity.height1 = activity.binding.expandedLayout1.getHeight()
        }

        private fun setHeight2(activity: GarvelorPlusActivity) {
            activity.height2 = activity.binding.expandedLayout2.getHeight()
        }

        private fun setHeight3(activity: GarvelorPlusActivity) {
            activity.height3 = activity.binding.expandedLayout3.getHeight()
        }

        private fun setHeight4(activity: GarvelorPlusActivity) {
            activity.height4 = activity.binding.expandedLayout4.getHeight()
        }

        private fun setHeight5(activity: GarvelorPlusActivity) {
            activity.height5 = activity.binding.expandedLayout5.getHeight()
        }

        /**
         * By the time the click arrives, the switch has already changed, so isChecked holds the
         * new state. It is stored as 1 or 0 and the change is flagged.
         */
        private fun onGarvelorSwitchChanged(activity: GarvelorPlusActivity, view: View?) {
            activity.binding.switcherGarvelor.setChecked(activity.binding.switcherGarvelor.isChecked)
            activity.enableGarvelorReviews = if (activity.binding.switcherGarvelor.isChecked) 1 else 0
            activity.isConfirmSaving = true
        }

        /**
         * Same handling for the Google reviews switch and enableGoogleReviews.
         */
        private fun onGoogleSwitchChanged(activity: GarvelorPlusActivity, view: View?) {
            activity.binding.switcherGoogle.setChecked(activity.binding.switcherGoogle.isChecked)
            activity.enableGoogleReviews = if (activity.binding.switcherGoogle.isChecked) 1 else 0
            activity.isConfirmSaving = true
        }

        /**
         * Yes branch of the unsaved-changes popup: submits the form as it is now.
         */
        private fun saveConfirmed(activity: GarvelorPlusActivity) {
            activity.saveData()
        }

        /**
         * No branch of the popup: drops the flag without reloading, so the edited values stay on
         * screen.
         */
        private fun discardConfirmed(activity: GarvelorPlusActivity) {
            activity.isConfirmSaving = false
        }

        /**
         * On success it clears the flag before finish() and restarts the same intent, so the
         * screen reloads from the server; the message is shown from the finishing activity. On
         * failure each entry of "errors" is joined one per line, so ["a","b"] gives "a\nb\n". With
         * no errors, nothing is shown. The HTTP code is not read.
         */
        private fun applySaveResult(
            activity: GarvelorPlusActivity,
            jsonObject: JSONObject,
            code: Int
        ) {
            activity.hideLoadingSaveBtn()
            try {
                Timber.v(jsonObject.toString(1))
                val success = jsonObject.optBoolean("success")
                if (success) {
                    activity.isConfirmSaving = false
                    activity.finish()
                    activity.startActivity(activity.getIntent())
                    val msg = jsonObject.optString("message")
                    activity.showSuccessMessage(msg)
                } else {
                    val errors: JSONArray? = jsonObject.optJSONArray("errors")
                    val builder = StringBuilder()
                    if (errors != null) {
                        var i = 0
                        val n = errors.length()
                        while (i < n) {
                            builder.append(errors.getString(i))
                            builder.append("\n")
                            i++
                        }
                    }
                    if (builder.length > 0) activity.showErrorMessage(builder.toString())
                }
            } catch (e: JSONException) {
                Timber.e(e, "Failed on saveData")
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed on saveData")
            }
        }

        /**
         * "success" sets isLinkValid and the message color: red when the slug is refused, accent
         * when it is accepted. hideLoadingCheckBtn has already made errLinkTv visible, so the
         * success branch only sets text and color.
         */
        private fun applyAvailabilityResult(
            activity: GarvelorPlusActivity,
            jsonObject: JSONObject,
            code: Int
        ) {
            activity.hideLoadingCheckBtn()
            try {
                val isShown: Boolean = jsonObject.optBoolean("success")
                activity.isLinkValid = if (isShown) 1 else 0
                val msg = jsonObject.optString("message")
                if (!isShown) {
                    activity.binding.errLinkTv.setVisibility(View.VISIBLE)
                    activity.binding.errLinkTv.setText(msg)
                    activity.binding.errLinkTv
                        .setTextColor(ContextCompat.getColor(activity, R.color.colorRed))
                } else {
                    activity.binding.errLinkTv.setText(msg)
                    activity.binding.errLinkTv
                        .setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                }
            } catch (e: NullPointerException) {
                Timber.e(e, " Failed on checkAvailability")
            }
        }

        /**
         * Ignores code. It shows the content again, then passes the object to updateViews as text,
         * where it is parsed again.
         */
        private fun applyServerResult(
            activity: GarvelorPlusActivity,
            jsonObject: JSONObject,
            code: Int
        ) {
            activity.hideLoading()
            val toString = jsonObject.toString()
            activity.updateViews(toString)
        }

        /**
         * A null pick keeps the previous color but still redraws the swatch.
         */
        private fun applyBackgroundColorValue(activity: GarvelorPlusActivity, color: String?) {
            if (color != null) {
                activity.background = color
            }

            val backShape = ShapeUtils.shapeColorString(
                activity.background,
                activity.getScreenDpi(5)
            )
            activity.binding.backGroundColoredView.setBackground(backShape)
        }

        /**
         * Same as the background callback, for the text color and its swatch.
         */
        private fun applyFontColorValue(activity: GarvelorPlusActivity, color: String?) {
            if (color != null) {
                activity.color = color
            }
            val colorShape = ShapeUtils.shapeColorString(activity.color, activity.getScreenDpi(5))
            activity.binding.fontColoredView.setBackground(colorShape)
        }

        /**
         * Changes only local state. The removal reaches the server on the next saveData through
         * isDeleteLogo. The logo view is hidden but keeps its image.
         */
        private fun clearSelectedImage(activity: GarvelorPlusActivity) {
            activity.isDeleteLogo = true
            activity.logoFile = null
            activity.hasPhoto = false
            activity.switchPhotoMode()
        }

        /**
         * Only logs the tracking response.
         */
        private fun logTrackingResult(jsonObject: JSONObject, code: Int) {
            Timber.v("object : $jsonObject")
        }

        /**
         * Tab ids stored in currentTab.
         */
        private const val SETTING: Int = 2
        private const val DETAILS: Int = 1
        private const val SUBSCRIBE: String = "subscribe"
        private const val REVIEW: String = "review"
        /**
         * Prefix shown before the slug in the read-only link text.
         */
        private const val GARVELOR = "plus.garvelor.co/"
    }
}
