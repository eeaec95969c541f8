/*
 * Shows a photo-tips screen: four numbered headings styled with spans, then eight
 * image-and-caption entries in a list whose tapped item fills a larger preview image and caption.
 * onCreate sets the content view, reads the optional unitId from the intent extras, then runs
 * initiate, which builds the headings, fills photosList, attaches the adapter and selects the
 * first entry. photosList is shared by the adapter and the click handler, which looks up entries
 * by adapter position. Back returns to HowToTakePictureForUnitActivity with the same unitId, and
 * toEditPictures opens NewUnitDetailsNew with the id, or ChaletList when no id is present.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import co.garvelor.business.R
import co.garvelor.business.dataModel.ImageWithTextModel
import co.garvelor.business.databinding.ActivityHowToTakePicDetailsBinding
import co.garvelor.business.databinding.ImageRoundedCornersItemBinding
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.ImageWithTextAdapter
import co.garvelor.core.android.util.viewbinding.inflate

import com.bumptech.glide.Glide

class HowToTakePicDetailsActivity : BaseActivity() {
    /**
     * onCreate passes this binding's root to setContentView before initiate touches any of its
     * views.
     */
    private val binding: ActivityHowToTakePicDetailsBinding by inflate(ActivityHowToTakePicDetailsBinding::inflate)
    /**
     * Stays null when the activity is launched without extras or without a "unitId" key; it is
     * forwarded unchanged on back and decides the destination in toEditPictures.
     */
    private var unitId: String? = null
    /**
     * The click handler indexes this list by adapter position, so its order must match the order
     * the adapter displays.
     */
    private val photosList = ArrayList<ImageWithTextModel>()
    private fun getAndSetId() {
        // If either the intent or its extras are null, the chain yields null and unitId stays
        // null.
        unitId = intent?.extras?.getString("unitId")
    }

    /**
     * super is not called, so the default back handling never runs; the suppression silences the
     * lint check for that.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Finishing first and then starting the intro screen replaces this screen instead of
        // popping back to whatever launched it, and carries unitId back so the round trip keeps
        // it.
        finish()
        startActivity(
            Intent(
                this,
                HowToTakePictureForUnitActivity::class.java
            ).putExtra("unitId", unitId)
        )
    }

    private fun initiate() {
        // Each heading gets a 1.1x size and black colour over its whole text, then main colour and
        // bold over inner ranges; the start and end offsets are hard-coded, so any edit to the
        // text needs them recounted, and an end past the string length makes setSpan throw.
        val title1 = SpannableString("1- ابحث عن افضل ميزه للعقار وإستغلها بالتصوير مثال")
        title1.setSpan(RelativeSizeSpan(1.1f), 0, 50, 0)
        title1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, 50, 0
        )
        // Added after the full-length black span, so within 11..45 this colour is drawn over the
        // black.
        title1.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            ), 11, 45, 0
        )
        title1.setSpan(StyleSpan(Typeface.BOLD), 11, 45, 0)
        binding.title1.text = title1
        val title2 =
            SpannableString("2- صور فيديو قصير لا يتعدى دقيقة  لعقارك\nيمكن إضافة 2 فيديو لكل وحدة خاصة بك ")
        title2.setSpan(RelativeSizeSpan(1.1f), 0, 77, 0)
        title2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, 77, 0
        )
        title2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            ), 7, 32, 0
        )
        title2.setSpan(StyleSpan(Typeface.BOLD), 7, 32, 0)
        // Recolours 41..77 white on top of the earlier black span; whether that range stays
        // readable depends on the background behind title2.
        title2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            41, 77, 0
        )
        binding.title2.text = title2
        val title3 = SpannableString("3- اختر الإضاءة المناسبة لعقارك")
        title3.setSpan(RelativeSizeSpan(1.1f), 0, 31, 0)
        title3.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, 31, 0
        )
        title3.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            ), 8, 24, 0
        )
        title3.setSpan(StyleSpan(Typeface.BOLD), 8, 24, 0)
        binding.title3.text = title3
        val title4 =
            SpannableString("4- إختر زوايا مناسبه وجميله للتصوير ومراعاة تطابق دقه الالوان مع الواقع")
        title4.setSpan(RelativeSizeSpan(1.1f), 0, 71, 0)
        title4.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, 71, 0
        )
        title4.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            ), 8, 21, 0
        )
        title4.setSpan(StyleSpan(Typeface.BOLD), 8, 21, 0)
        // title4 has two separate highlighted ranges, 8..21 and 36..71, each with its own colour
        // and bold span.
        title4.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            ), 36, 71, 0
        )
        title4.setSpan(StyleSpan(Typeface.BOLD), 36, 71, 0)
        binding.title4.text = title4
        // Clearing first keeps entries from doubling if initiate runs again on the same instance.
        photosList.clear()
        // Entries are appended in display order; the position reported by the adapter maps
        // straight to this order.
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_1,
            "إستغلال لون الاثاث بإختيار وقت تصوير نهاري",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_2,
            "إختيار زاويه جميله لتصوير المكان من الخارج للداخل",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_3,
            "إستغلال الزاويه  بتصوير الجلسات الخارجيه مع الإطلاله الجبليه",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_4,
            "إستغلال تصوير الاسقف والجدران الخشبيه",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_5,
            "إستغلال الزاويه المسبح +الجبل +الاشجار",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_6,
            "إستغلال الاثاث المميز",
            photosList
        )
        ActivityUtils.addImageWithText(
            R.drawable.how_to_take_pic_7,
            "إستغلال الجلسه الغريبه والجميله مع الخلفيه الزجاجية",
            photosList
        )
        photosList.add(
            ImageWithTextModel(
                R.drawable.how_to_take_pic_8,
                "إستغلال الاثاث المميز + اللوحات الجميله + النوافذ الكبيره + إضاءه النهار"
            )
        )
        // Typed as GeneralAdapter so that setOnAdapterClick is available on it.
        val adapter: GeneralAdapter<ImageWithTextModel, ImageRoundedCornersItemBinding> = ImageWithTextAdapter(
            photosList
        )
        binding.photosRV.adapter = adapter
        // Preselects the first entry; index 0 exists because the add calls above always run,
        // including the direct add of the eighth item.
        binding.textUnderImage.text = photosList[0].photoText
        Glide.with(this).load(photosList[0].photoInternalDrawable)
            .into(binding.categoryIv)
        // Only position is used; it must stay within photosList, which holds as long as the
        // adapter shows this same list.
        adapter.setOnAdapterClick { view, position ->
            binding.textUnderImage.text = photosList[position].photoText
            Glide.with(this@HowToTakePicDetailsActivity)
                .load(photosList[position].photoInternalDrawable)
                .into(binding.categoryIv)
        }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Finishes before routing, for example a null or "" unitId opens ChaletList, while "42" opens
     * NewUnitDetailsNew with "unitId" set to "42".
     */
    fun toEditPictures(view: View?) {
        finish()
        if (unitId.isNullOrEmpty()) {
            startActivity(
                Intent(
                    this,
                    ChaletList::class.java
                )
            )
        } else {
            val intent = Intent(
                this,
                NewUnitDetailsNew::class.java
            )
            intent.putExtra("unitId", unitId)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The id must be read before initiate, and before any back or edit action, so they forward
        // the real value.
        getAndSetId()
        initiate()
    }

    companion object {
        // GeneralActivityListener's entry: the photo-tap step of the adapter click in this screen.
        @JvmStatic
        fun updatePreview(activity: HowToTakePicDetailsActivity, view: View, position: Int) {
            with(activity) {
                // Same preview update as the adapter click handler; position must be a valid index
                // into the given activity's photosList.
                binding.textUnderImage.text = photosList[position].photoText
                Glide.with(activity)
                    .load(photosList[position].photoInternalDrawable)
                    .into(binding.categoryIv)
            }
        }
    }
}
