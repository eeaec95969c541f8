/*
 * Shows a bottom sheet with a three-column grid of the given photos, where the user picks one as
 * the main photo and confirms it with the server. Construction runs init, which inflates the
 * layout, wires the buttons and then binds the grid and fixes the sheet's behaviour. Taps in the
 * grid move the single isMain flag and track the chosen id against the id that was main when the
 * sheet opened. Confirming dismisses the sheet, sends the chosen id and reports the outcome
 * through the FinishPage listener.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.ChooseMainImageBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ChooseMainImageNewAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class ChooseMainImageBS(private val baseActivity: BaseActivity, var list: ArrayList<GetDataUser.Photo>) :
		BottomSheetDialog(baseActivity), View.OnClickListener,
		KeyboardHeightObserver {
	private lateinit var binding: ChooseMainImageBsBinding
	var baseUrl: String? = null
	/**
	 * Id of the photo the user has currently chosen; it stays 0 when no photo is flagged main, and
	 * save then sends no request.
	 */
	private var currentMainID = 0
	/**
	 * Id flagged main when the list was loaded; a tap on this photo disables the confirm button
	 * because nothing would change.
	 */
	private var currentMainIDFromServer = 0
	private var adapterPhotos: ChooseMainImageNewAdapter? = null
	private var arrayListPhotos = ArrayList<GetDataUser.Photo>()
	private var finishPage: FinishPage? = null
	private var keypadProvider: KeypadProvider? = null
	private var globals = Globals(baseActivity)
	
	fun setRefreshChaletPageListener(refreshChaletPage: FinishPage?) {
		finishPage = refreshChaletPage
	}
	
	
	private fun getDataFromServerDirect() {
		initAdapterPhotos(list)
		getTotalHeight()
		
	}
	
	
	interface FinishPage {
		fun finishPage(message: String?, justLoading: Boolean)
		fun makeImageMainPage(idImage: Int)
	}
	
	/**
	 * Runs during construction, so the list must already hold the photos; the grid is built from
	 * it before the sheet is shown.
	 */
	init {
		init(baseActivity)
	}
	
	/**
	 * The sheet opens fully expanded and cannot be dragged or cancelled, so only the close button
	 * or save dismisses it.
	 */
	private fun getTotalHeight() {
		getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
		getBehavior().peekHeight = 0
		getBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {}
			override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		})
		setCancelable(false)
		setDismissWithAnimation(true)
		getBehavior().isDraggable = false
	}
	
	private fun init(context: Context) {
		binding = ChooseMainImageBsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		globals = Globals(context)
		window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
		keypadProvider = KeypadProvider((context as Activity))
		binding.close.setOnClickListener(this)
		binding.toDeclarationProgram.setOnClickListener(this)
		initViews()
	}
	
	/**
	 * The last photo with isMain == 1 sets both ids; with an empty list the loop body never runs
	 * and no adapter or click listener is attached.
	 */
	private fun initAdapterPhotos(unitPhotos: java.util.ArrayList<GetDataUser.Photo>) {
		arrayListPhotos = unitPhotos
		for (photo in unitPhotos) {
			if (photo.isMain == 1) {
				currentMainID = photo.id
				currentMainIDFromServer = photo.id
			}
			adapterPhotos = ChooseMainImageNewAdapter(baseActivity, arrayListPhotos)
			val layoutManager = GridLayoutManager(baseActivity, 3)
			binding.recyclerViewPhotos.adapter = adapterPhotos
			binding.recyclerViewPhotos.layoutManager = layoutManager
			val itemAnimator = binding.recyclerViewPhotos.itemAnimator as SimpleItemAnimator?
			itemAnimator?.setSupportsChangeAnimations(false)
			// Example: if the server's main id is 5, tapping photo 5 greys out and disables
			// confirm, while tapping photo 7 enables it and makes 7 the current choice.
			adapterPhotos?.setmOnEntryClickListener { view, i ->
				
				val photo = arrayListPhotos[i]
				if (currentMainIDFromServer == photo.id) {
					binding.toDeclarationProgram.isEnabled = false
					binding!!.toDeclarationProgram.setTextColor(baseActivity.resources.getColor(R.color.color_grey_12))
				} else {
					binding.toDeclarationProgram.isEnabled = true
					binding.toDeclarationProgram.setTextColor(baseActivity.resources.getColor(R.color.color_grey_10))
				}
				// Only the first photo flagged main is cleared and refreshed, then the tapped one
				// is flagged, so one flag remains.
				for (phone in arrayListPhotos) {
					if (phone.isMain == 1) {
						phone.isMain = 0
						adapterPhotos?.notifyItemChanged(arrayListPhotos.indexOf(phone))
						break
					}
				}
				arrayListPhotos[i].isMain = 1
				currentMainID = arrayListPhotos[i].id
				adapterPhotos?.notifyItemChanged(i)
			}
		}
	}
	
	private fun initViews() {
		getDataFromServerDirect()
	}
	
	override fun onClick(v: View) {
		when (v.id) {
			
			
			R.id.close -> {
				dismiss()
			}
			
			R.id.to_declaration_program -> {
				// Disabled before save so a second tap cannot start another request.
				binding.toDeclarationProgram.isEnabled = false
				save(null)
			}
			
			
		}
	}
	
	/**
	 * Lifts the content by three fifths of the keyboard height using integer division, e.g. 500
	 * gives (500/5)*3 = 300 pixels; zero or less resets the scroll.
	 */
	override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
		
		if (height>0){
			
			binding.root.scrollY = (height/5)*3
		}
		else{
			
			binding.root.scrollY = 0
		}
	}
	
	/**
	 * Always dismisses first. Offline, the listener gets an empty message with justLoading true.
	 * Online with a non-zero id, the id is appended to the set-cover-photo path; success passes
	 * the server message with justLoading false, and otherwise the message is shown as an error.
	 */
	fun save(view: View?) {
		dismiss()
		if (baseActivity.checkInternetConnection()) {
			val add = "unit/set-cover-photo?id="
			if (currentMainID != 0) {
				Connect.getInstance().Api(add + currentMainID)
					.callJson(baseActivity) { response: JSONObject, code: Int ->
						try {
							val status = response.optBoolean("success")
							val message = response.optString("message")
							if (status) {
								dismiss()
								finishPage?.finishPage(message, false)
								
							} else {
								dismiss()
								if (status) baseActivity.showSuccessMessage(message) else baseActivity.showErrorMessage(message)
							}
						} catch (e: NullPointerException) {
							GLog.e(e)
						}
					}
				
				
			}
		} else {
			dismiss()
			finishPage?.finishPage("", true)
			baseActivity.checkInternetConnection()
		}
	}
	
	
}
