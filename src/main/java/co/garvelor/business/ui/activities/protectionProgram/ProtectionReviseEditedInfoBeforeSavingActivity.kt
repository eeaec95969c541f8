/*
 * Builds a read-only review screen from an intent id and fixed entries, then opens the protection
 * list screen on save. onCreate sets the content view, reads the id, and builds three sections in
 * turn: loss photos, invoice photos and links. Each section gets its own adapter, and its edit
 * control is hidden because setInsuranceData passes canEdit false every time. Both photo sections
 * share the photosList and labelAdapter fields, so each section rebinds them before use.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import co.garvelor.business.dataModel.ImageWithTextModel
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.databinding.ActivityProtectionReviseEditedInfoBeforeSavingBinding
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ImageWithTextAdapter
import co.garvelor.business.ui.adapters.LinksWithDeleteAdapter
import co.garvelor.core.android.util.viewbinding.inflate

class ProtectionReviseEditedInfoBeforeSavingActivity : BaseActivity() {
    private val binding by inflate(ActivityProtectionReviseEditedInfoBeforeSavingBinding::inflate)
    private lateinit var labelAdapter: ImageWithTextAdapter
    private lateinit var linksAdapter: LinksWithDeleteAdapter
    /**
     * Shared by both photo sections; handleInvoicesPictures swaps in a new list, so each photo
     * adapter is given a different list object.
     */
    private var photosList: ArrayList<ImageWithTextModel> = ArrayList()
    private var linksList: ArrayList<LinkWithDeleteOrNotModel> = ArrayList()
    /**
     * Holds the string form of the insuranceId extra; stays empty when the intent has no extras.
     */
    private var insuranceId = ""

    private fun getAndSetIds() {
        if (intent.extras != null) {
            with(intent.extras) {
                this?.let {
                    // getString returns null when the key is missing, and Kotlin's toString() on
                    // null gives the text "null", so insuranceId becomes "null" instead of staying
                    // empty.
                    insuranceId = it.getString("insuranceId").toString()
                }
            }
        }
    }

    private fun setInsuranceData() {
        // Order matters: handleLossPictures appends to the current photosList, while
        // handleInvoicesPictures replaces it before filling it.
        handleLossPictures(canEdit = false)
        handleInvoicesPictures(canEdit = false)
        handleLinks(canEdit = false)
    }

    private fun handleLossPictures(canEdit: Boolean) {
        // Appends to photosList without clearing it, so a second call would add the same entries
        // again.
        ActivityUtils.addImageWithText(2131231804, "إستغلال لون الاثاث بإختيار وقت تصوير نهاري", photosList)
        ActivityUtils.addImageWithText(2131231805, "إختيار زاويه جميله لتصوير المكان من الخارج للداخل", photosList)
        ActivityUtils.addImageWithText(2131231806, "إستغلال الزاويه  بتصوير الجلسات الخارجيه مع الإطلاله الجبليه", photosList)
        ActivityUtils.addImageWithText(2131231807, "إستغلال تصوير الاسقف والجدران الخشبيه", photosList)
        ActivityUtils.addImageWithText(2131231808, "إستغلال الزاويه المسبح +الجبل +الاشجار", photosList)
        ActivityUtils.addImageWithText(2131231809, "إستغلال الاثاث المميز", photosList)
        ActivityUtils.addImageWithText(2131231810, "إستغلال الجلسه الغريبه والجميله مع الخلفيه الزجاجية", photosList)
        // The last entry is added directly as an ImageWithTextModel rather than through
        // ActivityUtils.addImageWithText.
        photosList.add(ImageWithTextModel(2131231811, "إستغلال الاثاث المميز + اللوحات الجميله + النوافذ الكبيره + إضاءه النهار"))
        labelAdapter = ImageWithTextAdapter(photosList)
        binding.lossPhotosRV.adapter = labelAdapter
        if (canEdit) {
            // The underline is applied only when editing is allowed; GONE makes the hidden control
            // take no layout space.
            binding.editLossPhotos.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editLossPhotos.visibility = View.VISIBLE
        } else {
            binding.editLossPhotos.visibility = View.GONE
        }
        // Each click passes the tapped view and its adapter position to onLossPhotoClick.
        labelAdapter.setOnAdapterClick { view, position -> onLossPhotoClick(view, position) }
    }

    private fun handleInvoicesPictures(canEdit: Boolean) {
        // A new list instance keeps the invoice entries out of the loss-photos list created
        // earlier.
        photosList = ArrayList()
        ActivityUtils.addImageWithText(2131231804, "إستغلال لون الاثاث بإختيار وقت تصوير نهاري", photosList)
        ActivityUtils.addImageWithText(2131231805, "إختيار زاويه جميله لتصوير المكان من الخارج للداخل", photosList)
        ActivityUtils.addImageWithText(2131231806, "إستغلال الزاويه  بتصوير الجلسات الخارجيه مع الإطلاله الجبليه", photosList)
        ActivityUtils.addImageWithText(2131231807, "إستغلال تصوير الاسقف والجدران الخشبيه", photosList)
        ActivityUtils.addImageWithText(2131231808, "إستغلال الزاويه المسبح +الجبل +الاشجار", photosList)
        ActivityUtils.addImageWithText(2131231809, "إستغلال الاثاث المميز", photosList)
        ActivityUtils.addImageWithText(2131231810, "إستغلال الجلسه الغريبه والجميله مع الخلفيه الزجاجية", photosList)
        photosList.add(ImageWithTextModel(2131231811, "إستغلال الاثاث المميز + اللوحات الجميله + النوافذ الكبيره + إضاءه النهار"))
        // This overwrites labelAdapter, so the field now refers to the invoice adapter rather than
        // the loss one.
        labelAdapter = ImageWithTextAdapter(photosList)
        binding.invoicesPhotosRV.adapter = labelAdapter
        if (canEdit) {
            binding.editInvoicePhotos.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editInvoicePhotos.visibility = View.VISIBLE
        } else {
            binding.editInvoicePhotos.visibility = View.GONE
        }
        labelAdapter.setOnAdapterClick { view, position -> onInvoicePhotoClick(view, position) }
    }

    private fun handleLinks(canEdit: Boolean) {
        // A fresh list on each call means rebuilding the links section does not stack duplicate
        // entries.
        linksList = ArrayList()
        linksList.add(LinkWithDeleteOrNotModel("https://www.amazon.sa/-/en/dp/B068fdf468475", false, false))
        linksList.add(LinkWithDeleteOrNotModel("https://www.amazon.sa/-/en/dp/B068786fdf975", false, false))
        linksList.add(LinkWithDeleteOrNotModel("https://www.amazon.sa/-/en/dp/B077dfd744575", false, false))
        linksList.add(LinkWithDeleteOrNotModel("https://www.amazon.sa/-/en/dp/B07G9fdd58475", false, false))
        linksAdapter = LinksWithDeleteAdapter(linksList)
        binding.linksRV.adapter = linksAdapter
        if (canEdit) {
            binding.editLinks.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editLinks.visibility = View.VISIBLE
        } else {
            binding.editLinks.visibility = View.GONE
        }
        linksAdapter.setOnAdapterClick { view, position -> onLinkClick(view, position) }
    }

    private fun onLinkClick(view: View?, position: Int) {
    }

    private fun onInvoicePhotoClick(view: View?, position: Int) {
    }

    private fun onLossPhotoClick(view: View?, position: Int) {
    }

    /**
     * Takes a View so it can act as a click handler; it only delegates to onBackPressed.
     */
    fun back(view: View?) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must come from the binding before the helpers below touch its views.
        setContentView(binding.root)
        getAndSetIds()
        setInsuranceData()
    }

    fun saveEditInsurance(view: View?) {
        // Sets InsuranceEditedUploaded to true; this activity is not finished here, so it remains
        // on the back stack.
        startActivity(Intent(this, ProtectionListCenterActivity::class.java).putExtra("InsuranceEditedUploaded", true))
    }
}
