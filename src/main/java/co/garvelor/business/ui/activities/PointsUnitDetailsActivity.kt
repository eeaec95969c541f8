/*
 * Shows a points breakdown for one unit. onCreate reads the unit id from the launching intent, and
 * getData posts it to the points-details endpoint. The JSON reply is parsed with baseGson into
 * model, and onPointsDetailsLoaded then fills the header, performance, excellence, ticket,
 * new-unit and special-points cards, keeping up to three special-point sheets with their tags in
 * the sheetN fields. Tapping a card opens a GeneralSheetPointsSystem or PointsUnitSheet dialog
 * built from model or those stored sheets, with this activity as its listener. The dialog calls
 * back actionButton or checkTicketAction, which route by sheet tag to another activity.
 */
package co.garvelor.business.ui.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityPointsUnitDetailsBinding
import co.garvelor.business.features.calendar.CalendarTabActivity
import co.garvelor.business.features.mot.MotLicensesActivity
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.dialog.GeneralSheetPointsSystem
import co.garvelor.business.ui.dialog.PointsUnitSheet
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding

import com.mikhaellopez.circularprogressbar.CircularProgressBar

import timber.log.Timber

/**
 * Implementing ActionPage lets the dialogs opened here call back actionButton and
 * checkTicketAction; the same instance is also handed to PointsUnitSheet.setRefreshPageListener.
 */
class PointsUnitDetailsActivity : BaseActivity(), GeneralSheetPointsSystem.ActionPage {

	/**
	 * Every view access in the class goes through this binding, whose root becomes the content
	 * view in onCreate.
	 */
	private val binding by inflate(ActivityPointsUnitDetailsBinding::inflate)

	/**
	 * Stays 0 when the intent carries no unitId. Otherwise it holds the extra, which is sent in
	 * the request body and forwarded in the extras of the activities started from actionButton and
	 * checkTicketAction.
	 */
	private var unitId: Int = 0

	/**
	 * Null until a reply is parsed; it is written inside the companion handler through
	 * with(activity). Most click handlers read it with !!, so they depend on the data having
	 * loaded.
	 */
	private var model: co.garvelor.business.dataModel.NewPointingSystemModel? = null
	/**
	 * Filled in the order of instructionsList, not by kind: if the reply has only a discount item,
	 * sheet1 holds the discount sheet and the arrival-instruction card shows the discount's title.
	 */
	private var sheet1: co.garvelor.business.dataModel.NewPointingSystemModel.Sheet? = null
	private var sheet2: co.garvelor.business.dataModel.NewPointingSystemModel.Sheet? = null
	private var sheet3: co.garvelor.business.dataModel.NewPointingSystemModel.Sheet? = null
	/**
	 * Each tag is "instruction", "discount" or "price", matching the sheet in the same slot. It is
	 * given to the dialog as the sheet name and comes back to actionButton.
	 */
	private var sheet1Tag = ""
	private var sheet2Tag = ""
	private var sheet3Tag = ""


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(
			binding.root
		)

		// Must run before getData, otherwise the request would carry the default id 0.
		getAndSetIds()

		// If building or sending the request throws, the loading view is kept up and the content
		// layout stays hidden.
		try {
			getData(unitId)
		} catch (E: Exception) {
			showLoading()
		}
	}

	private fun getAndSetIds() {
		// getInt returns 0 for a missing key; with null extras the block is skipped, and unitId
		// keeps 0 either way.
		intent.extras?.apply {
			unitId = this.getInt("unitId")
		}
	}

	private fun getData(unitId: Int) {
		// The content stays hidden from here until onPointsDetailsLoaded finishes filling every
		// card and calls hideLoading.
		showLoading()
		val map = HashMap<String, String>()
		// The map takes strings only, so the id is concatenated to text, e.g. 42 becomes "42".
		map.put("unit_id", "" + unitId)
		// The reply callback hands this activity, the JSON and caseNum to the companion handler;
		// caseNum is not read there.
		Connect.getInstance().Api("unit-points/points-details").BodyMap(map)
			.callJson(this) { response, caseNum -> onPointsDetailsLoaded(this, response, caseNum) }
	}

	/**
	 * Placing the handler in a companion makes it callable as a static with an explicit activity,
	 * and with(activity) lets its body use that activity's private members and binding directly.
	 */
	companion object {
		// GeneralActivityListener's entry: the same steps as this screen's points-details reply.
		@JvmStatic
		fun onPointsDetailsLoaded(activity: PointsUnitDetailsActivity, response: org.json.JSONObject, caseNum: Int): Unit = with(activity) {
				// Any exception while parsing or filling, such as a missing nested section or a
				// color string that Color.parseColor rejects, jumps to the catch below. Cards
				// filled before the failure keep their values, but the loading view stays up.
				try {
					model = baseGson.fromJson(response.toString(), co.garvelor.business.dataModel.NewPointingSystemModel::class.java)

					// The setters run in sequence and mostly dereference nested fields without
					// checks, so a failure in one stops every later card from being filled.
					setMainCard(model!!)
					//new unit
					setNewUnitCard(model!!)
					//complains cards
					setTicketsCards(model!!)

					//first : performance card
					//performance title
					setPerformanceTitle(model!!)
					//nights card
					setNightsCard(model!!)
					//rating card
					setRatingCard(model!!)
					//conversion rare card
					setConversionRareCard(model!!)
					//speed rare card
					setSpeedRateResponseCard(model!!)

					//second : Excellence card
					setExcellenceTitle(model!!)
					//images card
					setUpdateImagesCard(model!!)
					//video card
					setUpdateVideoesCard(model!!)
					//mot card
					try {
						// A present MOT licence is filled and shown. A null one, or a failure
						// inside setMotCard, makes the block INVISIBLE, which keeps its space,
						// unlike GONE. A broken MOT section therefore does not abort the rest of
						// the screen.
						model?.performancePoints?.list?.mOTLicence?.let {
							setMotCard(model!!)
							binding.motBlockLayout.visibility = View.VISIBLE
						} ?: kotlin.run {
							binding.motBlockLayout.visibility = View.INVISIBLE
						}
					} catch (e: Exception) {
						binding.motBlockLayout.visibility = View.INVISIBLE
					}

					//unit availability card
					setUnitAvailabilityCard(model!!)

					//third : instruction and discounts section
					val instructionsList = arrayListOf<co.garvelor.business.dataModel.NewPointingSystemModel.Instructions>()
					// Collects the special items that exist, in the fixed order instructions,
					// discount, price. Each one is tagged on the model object itself, so the tag
					// survives into the sheet fields and the dialog name.
					model?.let { pModel ->

						pModel.specialPoints?.list?.instructions?.let {
							it.tag = "instruction"
							instructionsList.add(it)
						}
						pModel.specialPoints?.list?.discount?.let {
							it.tag = "discount"
							instructionsList.add(it)
						}
						pModel.specialPoints?.list?.priceRecommendation?.let {
							it.tag = "price"
							instructionsList.add(it)
						}
					}
					// The count picks the layout. 0 hides both blocks. 1 fills the first card from
					// the single item, makes the discount card INVISIBLE and hides the second
					// block. 2 fills the first two cards and hides the second block. 3 fills all
					// three.
					if (instructionsList.size == 0) {
						//hide third part
						binding.blocks1.visibility = View.GONE
						binding.blocks2.visibility = View.GONE
					} else if (instructionsList.size == 1) {
						// Concatenation turns the Int points into text, e.g. 15 becomes "15", so
						// the String overload can be used for whichever item landed in this slot.
						setArrivalInstructionsCard(
							"" + instructionsList[0].title,
							"" + instructionsList[0].points
						)
						binding.discountLayout.visibility = View.INVISIBLE
						binding.blocks2.visibility = View.GONE
						sheet1 = instructionsList[0].sheet
						sheet1Tag = instructionsList[0].tag
					} else if (instructionsList.size == 2) {
						setArrivalInstructionsCard(
							"" + instructionsList[0].title,
							"" + instructionsList[0].points
						)
						setDiscountCard(
							"" + instructionsList[1].title,
							"" + instructionsList[1].points
						)
						binding.blocks2.visibility = View.GONE
						sheet1 = instructionsList[0].sheet
						sheet2 = instructionsList[1].sheet
						sheet1Tag = instructionsList[0].tag
						sheet2Tag = instructionsList[1].tag
					} else {
						// Reached only with exactly three items, so all three special sections
						// exist, and the model overloads that read instructions, discount and
						// priceRecommendation directly match slots 0, 1 and 2.
						model?.apply {
							setArrivalInstructionsCard(this)
							setDiscountCard(this)
							setPriceRecommendationCard(this)
							sheet1 = instructionsList[0].sheet
							sheet2 = instructionsList[1].sheet
							sheet3 = instructionsList[2].sheet
							sheet1Tag = instructionsList[0].tag
							sheet2Tag = instructionsList[1].tag
							sheet3Tag = instructionsList[2].tag
						}
					}
					// Reached only when every step above succeeded; this is the one place the
					// content is revealed.
					hideLoading()
				} catch (e: Exception) {
					Timber.e(e, "Failed in getData")
					showLoading()
				}
			}
	}


	//members

	private fun showLoading() {
		// showLoading and hideLoading always flip layout and loadingMainPage to opposite
		// visibilities.
		binding.layout.visibility = View.GONE
		binding.loadingMainPage.visibility = View.VISIBLE
	}

	private fun hideLoading() {
		binding.layout.visibility = View.VISIBLE
		binding.loadingMainPage.visibility = View.GONE
	}

	/**
	 * Draws a circular bar for one section, then starts a short animator that refreshes the
	 * header. It is called by setMainCard, setPerformanceTitle and setExcellenceTitle.
	 */
	private fun rankTesting(
		progressBar: CircularProgressBar,
		model: co.garvelor.business.dataModel.NewPointingSystemModel,
		current: Float,
		max: Float
	) {
		// goal and the factor 100 cancel, so progressToSet equals current; 37 points animate to
		// 37.
		val goal = 100f
		val progressToSet = (current / goal) * 100f
		progressBar.setProgressWithAnimation(progressToSet, 1000L)
		progressBar.apply {
			// progressMax sets the scale, so a value of 37 against a max of 50 corresponds to 74%
			// of the ring.
			progressMax = max
			progressBarColor = Color.parseColor("#4F2396")
			backgroundProgressBarColor = ContextCompat.getColor(this@PointsUnitDetailsActivity, R.color.white_fixed)
			progressBarWidth = 5f
			backgroundProgressBarWidth = 5f
			roundBorder = true
			startAngle = 0f
			progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT
			onIndeterminateModeChangeListener = { }
			onProgressChangeListener = { }
		}

		// The animated value from 0 to 75 is not read. On each frame during the 1000 ms run, the
		// listener rewrites the header number from model.totalPoints.points and sets black text.
		// That happens whichever of the three bars started it.
		val valueAnimator = ValueAnimator.ofInt(0, 75)
		valueAnimator.duration = 1000
		valueAnimator.addUpdateListener { animation ->
			wrapBinding { binding }?.apply {
				// Show the total points in the header
				ActivityUtils.setIntText(model.totalPoints.points, number)
				number.setTextColor(Color.parseColor("#000000"))
				text.setText("نقطة")
				text.setTextColor(Color.parseColor("#000000"))
			}
		}
		valueAnimator.start()
	}

	/**
	 * Used when all three special items exist; it reads the instructions section straight from the
	 * model.
	 */
	private fun setArrivalInstructionsCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.arrivalInstructionTitle, model.specialPoints.list.instructions.title)
		ActivityUtils.setIntText(model.specialPoints.list.instructions.points, binding.arrivalInstructionCurrentValue)
	}

	/**
	 * Used when one or two special items exist; the caller passes the title and points of
	 * whichever item is in the first slot.
	 */
	private fun setArrivalInstructionsCard(
		title: String?,
		value: String?
	) {
		ActivityUtils.setStringText(binding.arrivalInstructionTitle, title)
		ActivityUtils.setStringText(binding.arrivalInstructionCurrentValue, value)
	}

	/**
	 * Fills the response-rate row: title, points, " /max" total, change indicator and progress
	 * strip.
	 */
	private fun setConversionRareCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.responseRateTitle, model.performancePoints.list.responseRate.title)
		ActivityUtils.setIntText(model.performancePoints.list.responseRate.points, binding.responseRateCurrentValue)

		binding.responseRateTotalValue.setText(" /" + model.performancePoints.list.responseRate.max)

		val responseRateItem = model.performancePoints.list.responseRate

		// change_type 0 hides both indicators. 1 shows the green one tinted with changeColor.
		// Every other value shows the red one, with the sign stripped from changeInPoints, so -3
		// is displayed as "3".
		when (responseRateItem.change_type) {
			0 -> {
				binding.responseRateGreen.visibility = View.GONE
				binding.responseRateRed.visibility = View.GONE
			}
			1 -> {
				binding.responseRateGreenValue.setTextColor(Color.parseColor(responseRateItem.changeColor))
				binding.responseRateUpArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(responseRateItem.changeColor)
					)
				)
				binding.responseRateGreen.visibility = View.VISIBLE
				binding.responseRateRed.visibility = View.GONE
			}
			else -> {
				ActivityUtils.setStringText(binding.responseRateRedValue,
					responseRateItem.changeInPoints.toString().replace("-", "")
				)
				binding.responseRateRedValue.setTextColor(Color.parseColor(responseRateItem.changeColor))
				binding.responseRateRedArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(responseRateItem.changeColor)
					)
				)
				binding.responseRateGreen.visibility = View.GONE
				binding.responseRateRed.visibility = View.VISIBLE
			}
		}

		// 350 is the strip width used for the margin in setProgressTesting, shared by the four
		// performance rows.
		setProgressTesting(
			binding.progressResponseRate, responseRateItem.points.toFloat(), responseRateItem.max.toFloat(), 350
		)
	}

	/**
	 * With tickets null, both ticket layouts are hidden. When hasTickets is 0, the no-complaints
	 * texts are filled and the other layout hidden. Any other value fills the complaints layout
	 * with title, text and points and hides the no-complaints one.
	 */
	private fun setTicketsCards(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		model.cards.tickets?.apply {
			if (hasTickets == 0) {
				binding.noComplainsText.text = title
				binding.noComplainsBodyText.text = text
				binding.complainsExistLayout.visibility = View.GONE
			} else {
				binding.complainsExistTitle.text = title
				binding.complainsExistBodyText.text = text

				ActivityUtils.setIntText(points, binding.complainsExistRedCurrentValue)
				binding.complainsExistTextBesideValue.text = "نقطة"

				binding.noComplainsLayout.visibility = View.GONE
			}
		} ?: kotlin.run {
			binding.noComplainsLayout.visibility = View.GONE
			binding.complainsExistLayout.visibility = View.GONE
		}
	}

	/**
	 * Three-item case; reads the discount section directly from the model.
	 */
	private fun setDiscountCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.discountTitle, model.specialPoints.list.discount.title)
		ActivityUtils.setIntText(model.specialPoints.list.discount.points, binding.discountCurrentValue)
	}

	/**
	 * One- or two-item case; fills the second card from whichever item is in slot 2.
	 */
	private fun setDiscountCard(
		title: String,
		value: String
	) {
		ActivityUtils.setStringText(binding.discountTitle, title)
		ActivityUtils.setStringText(binding.discountCurrentValue, value)
	}

	/**
	 * Fills the excellence header from specialPoints, and its ring via rankTesting with
	 * specialPoints points and max.
	 */
	private fun setExcellenceTitle(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.excellenceTitle, model.specialPoints.title)
		ActivityUtils.setIntText(model.specialPoints.points, binding.excellenceCurrentValue)
		binding.excellenceTotalValue.setText("/" + model.specialPoints.max)

		rankTesting(
			binding.excellenceProgressBar,
			model,
			model.specialPoints.points.toFloat(),
			model.specialPoints.max.toFloat()
		)
	}

	/**
	 * Fills the top card. Its ring uses totalPoints, the unit title is set, and the change line
	 * depends on change_type.
	 */
	private fun setMainCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		rankTesting(
			binding.circularProgressBar,
			model,
			model.totalPoints.points.toFloat(),
			model.totalPoints.max.toFloat()
		)
		ActivityUtils.setStringText(binding.unitName, model.unitTitle)

		model.totalPoints.apply {
			when (change_type) {
				0 -> {
					binding.updateUpOrDownArrow.visibility = View.GONE
					ActivityUtils.setStringText(binding.updateText, changeHintText)
					// The color is applied only when non-empty here, because Color.parseColor
					// throws on empty text. The other two branches parse changeHintColor
					// unguarded, and a failure there ends in the loader's catch.
					if (this.changeHintColor != null && this.changeHintColor.isNotEmpty()) {
						binding.updateText.setTextColor(Color.parseColor(this.changeHintColor))
					}
				}
				// Up case: the green up icon is tinted with the hint color and the text reads
				// "changeValue changeHintText", e.g. "4 text".
				1 -> {
					binding.updateUpOrDownArrow.visibility = View.VISIBLE
					binding.updateUpOrDownArrow.setImageDrawable(
						ContextCompat.getDrawable(
							this@PointsUnitDetailsActivity,
							R.drawable.green_up_icon
						)
					)
					binding.updateUpOrDownArrow.imageTintList =
						ColorStateList.valueOf(Color.parseColor(model.totalPoints.changeHintColor))
					binding.updateText.text =
						"${changeValue} ${changeHintText}"
					binding.updateText.setTextColor(Color.parseColor(this.changeHintColor))
				}
				else -> {
					// Down case, for any change_type other than 0 or 1: red down icon, with the
					// sign removed, so a changeValue of -5 displays as "5" followed by the hint
					// text.
					binding.updateUpOrDownArrow.visibility = View.VISIBLE
					binding.updateUpOrDownArrow.setImageDrawable(
						ContextCompat.getDrawable(
							this@PointsUnitDetailsActivity,
							R.drawable.red_down_icon
						)
					)
					binding.updateUpOrDownArrow.imageTintList =
						ColorStateList.valueOf(Color.parseColor(model.totalPoints.changeHintColor))
					binding.updateText.setText(
						"${changeValue.toString().replace("-", "")} ${changeHintText}"
					)
					binding.updateText.setTextColor(Color.parseColor(this.changeHintColor))
				}
			}
		}
	}

	/**
	 * Called only when the MOT licence is non-null; its failures are caught at the call site.
	 */
	private fun setMotCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.motTitle, model.performancePoints.list.mOTLicence.title)
		ActivityUtils.setIntText(model.performancePoints.list.mOTLicence.points, binding.motCurrentValue)
	}

	/**
	 * A null newUnit hides the whole layout. Otherwise title, body, points and "/max" are set, and
	 * the progress strip uses the wider 850 width.
	 */
	private fun setNewUnitCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		model.cards.newUnit?.apply {
			binding.newUnitTitle.setText(this.title)
			binding.newUnitBodyText.setText(this.text)
			ActivityUtils.setIntText(this.points, binding.newUnitCurrentValue)
			binding.newUnitTotalValue.setText("/${this.max}")

			setProgressTesting(binding.newUnitProgress, this.points.toFloat(), this.max.toFloat(), 850)

		} ?: kotlin.run {
			binding.newUnitLayout.visibility = View.GONE
		}
	}

	private fun setNightsCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.nightsNameText, model.performancePoints.list.nights.title)
		ActivityUtils.setIntText(model.performancePoints.list.nights.points, binding.nightsCurrentValue)

		binding.nightsTotalValue.setText(" /" + model.performancePoints.list.nights.max)

		when (model.performancePoints.list.nights.change_type) {
			0 -> {
				binding.nightsGreen.visibility = View.GONE
				binding.nightsRed.visibility = View.GONE
			}
			1 -> {
				binding.nightsGreenValue.setTextColor(Color.parseColor(model.performancePoints.list.nights.changeColor))
				binding.nightsUpArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.nights.changeColor)
					)
				)
				binding.nightsGreen.visibility = View.VISIBLE
				binding.nightsRed.visibility = View.GONE
			}
			else -> {
				ActivityUtils.setStringText(binding.nightsRedValue,
					model.performancePoints.list.nights.changeInPoints.toString().replace("-", "")
				)
				binding.nightsRedValue.setTextColor(Color.parseColor(model.performancePoints.list.nights.changeColor))
				binding.nightsRedArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.nights.changeColor)
					)
				)
				binding.nightsGreen.visibility = View.GONE
				binding.nightsRed.visibility = View.VISIBLE
			}
		}

		setProgressTesting(
			binding.progressNights, model.performancePoints.list.nights.points.toFloat(), model.performancePoints.list.nights.max.toFloat(), 350
		)
	}

	private fun setPerformanceTitle(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.performanceTitle, model.performancePoints.title)
		ActivityUtils.setIntText(model.performancePoints.points, binding.performanceCurrentValue)
		binding.performanceTotalValue.setText(" /" + model.performancePoints.max)

		rankTesting(
			binding.performanceProgressBar,
			model,
			model.performancePoints.points.toFloat(),
			model.performancePoints.max.toFloat()
		)
	}

	private fun setPriceRecommendationCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.priceRecommendationTitle, model.specialPoints.list.priceRecommendation.title)
		ActivityUtils.setIntText(model.specialPoints.list.priceRecommendation.points, binding.priceRecommendationCurrentValue)
	}

	/**
	 * Positions a bar view by giving it a left margin in pixels. The new MATCH_PARENT
	 * FrameLayout.LayoutParams replaces the view's existing params.
	 */
	private fun setProgressTesting(progress: View, current: Float, max: Float, width: Int) {
		// Shift the progress view by a left margin proportional to the missing part
		val params = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)

		// Only 0 < current < max moves the bar; current equal to or above max leaves the layout
		// untouched, and current 0 hides the bar. Example: current 30, max 50, width 350 gives (50
		// − 30) / 50 = 0.4 and a margin of 140.
		if (current != max) {
			if (current < max) {
				if (current == 0f) {
					progress.visibility = View.GONE
				} else {
					val completionPercentage = ((max - current) / max)

					val margin = (completionPercentage * width).toInt()

					params.setMargins(margin, 0, 0, 0)

					progress.layoutParams = params

				}
			}
		}
	}

	/**
	 * Fills the rating row from the reviews section, with the same change_type rules as the
	 * response-rate row.
	 */
	private fun setRatingCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.ratingTitle, model.performancePoints.list.reviews.title)
		ActivityUtils.setIntText(model.performancePoints.list.reviews.points, binding.ratingCurrentValue)

		binding.ratingTotalValue.setText(" /" + model.performancePoints.list.reviews.max)

		when (model.performancePoints.list.reviews.change_type) {
			0 -> {
				binding.ratingGreen.visibility = View.GONE
				binding.ratingRed.visibility = View.GONE
			}
			1 -> {
				binding.ratingGreenValue.setTextColor(Color.parseColor(model.performancePoints.list.reviews.changeColor))
				binding.ratingUpArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.reviews.changeColor)
					)
				)
				binding.ratingGreen.visibility = View.VISIBLE
				binding.ratingRed.visibility = View.GONE
			}
			else -> {
				ActivityUtils.setStringText(binding.ratingRedValue,
					model.performancePoints.list.reviews.changeInPoints.toString().replace("-", "")
				)
				binding.ratingRedValue.setTextColor(Color.parseColor(model.performancePoints.list.reviews.changeColor))
				binding.ratingRedArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.reviews.changeColor)
					)
				)
				binding.ratingGreen.visibility = View.GONE
				binding.ratingRed.visibility = View.VISIBLE
			}
		}

		setProgressTesting(
			binding.progressRating, model.performancePoints.list.reviews.points.toFloat(), model.performancePoints.list.reviews.max.toFloat(), 350
		)
	}

	/**
	 * Fills the response-speed row, with the same change_type rules and 350 width as the other
	 * performance rows.
	 */
	private fun setSpeedRateResponseCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.responseSpeedTitle, model.performancePoints.list.responseSpeed.title)
		ActivityUtils.setIntText(model.performancePoints.list.responseSpeed.points, binding.responseSpeedCurrentValue)

		binding.responseSpeedTotalValue.setText(" /" + model.performancePoints.list.responseSpeed.max)

		when (model.performancePoints.list.responseSpeed.change_type) {
			0 -> {
				binding.responseSpeedGreen.visibility = View.GONE
				binding.responseSpeedRed.visibility = View.GONE
			}
			1 -> {
				binding.responseSpeedGreenValue.setTextColor(Color.parseColor(model.performancePoints.list.responseSpeed.changeColor))
				binding.responseSpeedUpArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.responseSpeed.changeColor)
					)
				)
				binding.responseSpeedGreen.visibility = View.VISIBLE
				binding.responseSpeedRed.visibility = View.GONE
			}
			else -> {
				ActivityUtils.setStringText(binding.responseSpeedRedValue,
					model.performancePoints.list.responseSpeed.changeInPoints.toString().replace("-", "")
				)
				binding.responseSpeedRedValue.setTextColor(Color.parseColor(model.performancePoints.list.responseSpeed.changeColor))
				binding.responseSpeedRedArrow.setImageTintList(
					ColorStateList.valueOf(
						Color.parseColor(model.performancePoints.list.responseSpeed.changeColor)
					)
				)
				binding.responseSpeedGreen.visibility = View.GONE
				binding.responseSpeedRed.visibility = View.VISIBLE
			}
		}

		setProgressTesting(
			binding.progressResponseSpeed,
			model.performancePoints.list.responseSpeed.points.toFloat(),
			model.performancePoints.list.responseSpeed.max.toFloat(),
			350
		)
	}

	/**
	 * Title and points only; this card has no change indicator or progress strip.
	 */
	private fun setUnitAvailabilityCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.unitAvailabilityTitle, model.performancePoints.list.availability.title)
		ActivityUtils.setIntText(model.performancePoints.list.availability.points, binding.unitAvailabilityCurrentValue)
	}

	/**
	 * Title and points of the photos section.
	 */
	private fun setUpdateImagesCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.updatePhotoTitle, model.performancePoints.list.photos.title)
		ActivityUtils.setIntText(model.performancePoints.list.photos.points, binding.updatePhotoCurrentValue)
	}

	/**
	 * Title and points of the videos section.
	 */
	private fun setUpdateVideoesCard(model: co.garvelor.business.dataModel.NewPointingSystemModel) {
		ActivityUtils.setStringText(binding.videoUpdateTitle, model.performancePoints.list.videos.title)
		ActivityUtils.setIntText(model.performancePoints.list.videos.points, binding.videoUpdateCurrentValue)
	}


	//clicks

	fun arrivalInstructionCard(view: View?) {
		// Opens whatever sheet is in slot 1. Before loading, or when no special item exists,
		// sheet1 is null; the !! throws, and the catch just logs, so the tap does nothing.
		try {
			GeneralSheetPointsSystem(
				this,
				sheet1!!,
				sheet1Tag
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				// The dialog's content view gets the inset background before show.
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in arrivalInstructionCard")
		}
	}

	/**
	 * The view parameter lets this be bound as a click handler; it simply delegates to
	 * onBackPressed.
	 */
	fun back(view: View?) {
		onBackPressed()
	}

	/**
	 * Called back by the dialogs. A one-button callback or a null name does nothing. Otherwise the
	 * sheet tag picks the screen to open. A tag with no branch, such as "price", and the empty
	 * "newUnitCard" branch start nothing.
	 */
	override fun actionButton(oneButton: Boolean, sheetName: String?) {
		if (oneButton) {
			//we ignore this case
		} else {
			when (sheetName ?: return) {
				"instruction" -> {
					startActivity(Intent(this, InstructionsListActivity::class.java))
				}

				"discount" -> {
					//open calendar
					val intent = Intent(this, CalendarTabActivity::class.java).apply {
						// The calendar screen is told its starting mode through its own key
						// constant.
						putExtra(CalendarTabActivity.CALENDAR_STARTER_TYPE_KEY, "UNITS_CHALETS")
					}
					startActivity(intent)
				}

				"complainsExistCard" -> {

					//open unit details logic activity
					val intent = Intent(this, DetailsPagePointsLogicActivity::class.java).apply {
						// DetailsPagePointsLogicActivity receives a case number per tag: 0 nights,
						// 1 rating, 2 response rate, 3 response speed, 4 tickets. It also gets the
						// Int unit_id and the model's chaletId.
						this.putExtra("case", 4)
						this.putExtra("unit_id", unitId)
						this.putExtra("chalet_id", model!!.chaletId)
					}
					startActivity(intent)

				}

				"motCard" -> {

					//open mot licenses activity
					val intent = Intent(this, MotLicensesActivity::class.java).apply {
						this.putExtra("mot_starter_type_key", "VERIFY")
						this.putExtra("mot_unit_id_key", unitId)
					}
					startActivity(intent)

				}

				"updatePhotoCard", "videoUpdateCard" -> {

					//open edit unit photos vids activity
					val intent = Intent(this, EditUnitPhotosTabsActivity::class.java).apply {
						// The photo and video editor receives both ids as strings, unlike the
						// logic activity, which gets unitId as an Int.
						this.putExtra("unitId", ("$unitId"))
						this.putExtra("chaletId", ("${model!!.chaletId}"))
						this.putExtra("fromNotificationOrPush", true)
					}
					startActivity(intent)

				}

				"unitAvailabilityCard" -> {

					//open month calender
					val intent = Intent(this, MonthlyCalenderActivity::class.java).apply {
						// The monthly calendar receives the unit title from the model and the id
						// as a string.
						this.putExtra("unitName", model!!.unitTitle)
						this.putExtra("unitId", ("$unitId"))
					}
					startActivity(intent)

				}

				"nightsCard" -> {

					//open unit details logic activity
					val intent =
						Intent(this, DetailsPagePointsLogicActivity::class.java).putExtra("case", 0)
							.putExtra("unit_id", unitId).putExtra("chalet_id", model!!.chaletId)
					startActivity(intent)

				}

				"ratingCard" -> {

					//open unit details logic activity
					val intent =
						Intent(this, DetailsPagePointsLogicActivity::class.java).putExtra("case", 1)
							.putExtra("unit_id", unitId).putExtra("chalet_id", model!!.chaletId)
					startActivity(intent)

				}

				"responseRateCard" -> {

					//open unit details logic activity
					val intent =
						Intent(this, DetailsPagePointsLogicActivity::class.java).putExtra("case", 2)
							.putExtra("unit_id", unitId).putExtra("chalet_id", model!!.chaletId)
					startActivity(intent)

				}

				"responseSpeedCard" -> {

					//open unit details logic activity
					val intent =
						Intent(this, DetailsPagePointsLogicActivity::class.java).putExtra("case", 3)
							.putExtra("unit_id", unitId).putExtra("chalet_id", model!!.chaletId)
					startActivity(intent)

				}

				"newUnitCard" -> {

				}

			}
		}
	}

	/**
	 * Opens the same screen with the same extras as the "complainsExistCard" branch of
	 * actionButton.
	 */
	override fun checkTicketAction() {
		val intent = Intent(this, DetailsPagePointsLogicActivity::class.java).apply {
			this.putExtra("case", 4)
			this.putExtra("unit_id", unitId)
			this.putExtra("chalet_id", model!!.chaletId)
		}
		startActivity(intent)
	}

	/**
	 * return@apply leaves only the apply block. The sheet opens only when hasTickets is exactly 1
	 * and a sheet exists, while setTicketsCards shows the complaints layout for any non-zero
	 * value.
	 */
	fun complainsExistCard(view: View?) {
		model!!.cards.tickets.apply {
			if (hasTickets != 1) return@apply
			this.sheet ?: return@apply
			try {


				GeneralSheetPointsSystem(
					this@PointsUnitDetailsActivity,
					this.sheet!!,
					"complainsExistCard"
				)
					.apply {
						setRefreshPageListener(this@PointsUnitDetailsActivity)
						window!!.findViewById<View>(R.id.content)
							.setBackgroundResource(R.drawable.inset)
						show()
					}
			} catch (e: Exception) {
				Timber.e(e, "Failed in complainsExistCard")
			}
		}
	}

	/**
	 * Slot 2 holds the second item collected, which is the price item when instructions are absent
	 * and the other two exist.
	 */
	fun discountCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				sheet2!!,
				sheet2Tag
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in discountCard")
		}
	}

	/**
	 * Same title, performance and special data as performanceInformationInfoClick, but the last
	 * argument is 1 instead of 0.
	 */
	fun excellenceInformationInfoClick(view: View?) {
		try {
			PointsUnitSheet(
				this,
				model!!.pointsSheet.title,
				model!!.pointsSheet.performance,
				model!!.pointsSheet.special,
				1
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in excellenceInformationInfoClick")
		}
	}

	/**
	 * The tag passed here is the same string actionButton matches to open MotLicensesActivity.
	 */
	fun motCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.mOTLicence.sheet,
				"motCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in motCard")
		}
	}

	/**
	 * Nothing opens when the new-unit sheet is null; the !! on model still requires the data to
	 * have loaded.
	 */
	fun newUnitCard(view: View?) {
		model!!.cards.newUnit.sheet?.apply {
			try {
				GeneralSheetPointsSystem(
					this@PointsUnitDetailsActivity,
					this,
					"newUnitCard"
				).apply {
					setRefreshPageListener(this@PointsUnitDetailsActivity)
					window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
					show()
				}
			} catch (e: Exception) {
				Timber.e(e, "Failed in newUnitCard")
			}
		}
	}

	/**
	 * These single-card handlers pass a fixed tag equal to the actionButton branch for that card,
	 * so the dialog's callback leads to the matching screen.
	 */
	fun nightsCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.nights.sheet,
				"nightsCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in nightsCard")
		}
	}

	/**
	 * Passes 0 as the last argument, while the excellence handler passes 1.
	 */
	fun performanceInformationInfoClick(view: View?) {
		try {
			PointsUnitSheet(
				this,
				model!!.pointsSheet.title,
				model!!.pointsSheet.performance,
				model!!.pointsSheet.special,
				0
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in performanceInformationInfoClick")
		}
	}

	/**
	 * sheet3 is set only when all three special items exist; otherwise the !! throws, and the tap
	 * just logs.
	 */
	fun priceRecommendationCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				sheet3!!,
				sheet3Tag
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in priceRecommendationCard")
		}
	}

	/**
	 * Opens the reviews sheet under the "ratingCard" tag, which actionButton maps to case 1.
	 */
	fun ratingCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.reviews.sheet,
				"ratingCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in ratingCard")
		}
	}

	/**
	 * Tag "responseRateCard" maps to case 2 in actionButton.
	 */
	fun responseRateCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.responseRate.sheet,
				"responseRateCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in responseRateCard")
		}
	}

	/**
	 * Tag "responseSpeedCard" maps to case 3 in actionButton.
	 */
	fun responseSpeedCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.responseSpeed.sheet,
				"responseSpeedCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in responseSpeedCard")
		}
	}

	/**
	 * Tag "unitAvailabilityCard" leads actionButton to the monthly calendar.
	 */
	fun unitAvailabilityCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.availability.sheet,
				"unitAvailabilityCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in unitAvailabilityCard")
		}
	}

	/**
	 * Shares its actionButton branch with the video card; both open the photo and video editor.
	 */
	fun updatePhotoCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.photos.sheet,
				"updatePhotoCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in updatePhotoCard")
		}
	}

	/**
	 * Opens the videos sheet under "videoUpdateCard", which actionButton handles in the same
	 * branch as "updatePhotoCard".
	 */
	fun videoUpdateCard(view: View?) {
		try {
			GeneralSheetPointsSystem(
				this,
				model!!.performancePoints.list.videos.sheet,
				"videoUpdateCard"
			).apply {
				setRefreshPageListener(this@PointsUnitDetailsActivity)
				window!!.findViewById<View>(R.id.content).setBackgroundResource(R.drawable.inset)
				show()
			}
		} catch (e: Exception) {
			Timber.e(e, "Failed in newUnitCard")
		}

	}

}
