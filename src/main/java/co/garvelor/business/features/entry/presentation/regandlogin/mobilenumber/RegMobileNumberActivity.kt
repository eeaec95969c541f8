/*
 * Shows the mobile number entry screen and enables its continue button only when more than 8
 * characters are typed. Button taps and back presses go to the view model. Its action flow is
 * collected into handleAction, which turns those actions into calls on the injected navigator. The
 * view model's state flow also drives the button: InProgress hides the keyboard and shows a
 * spinner, and Idle restores the button.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import co.garvelor.business.features.entry.presentation.databinding.RegEnterMobileNumberActivityBinding
import co.garvelor.business.shared.presentation.R
import co.garvelor.business.shared.presentation.action.CommonActivityActionHandler
import co.garvelor.business.shared.presentation.action.ConnectivityHolder
import co.garvelor.business.shared.presentation.network.connectivity.setupInternetConnectionChangeNotify
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.shared.presentation.setup.overrideActivityTransitionOpen
import co.garvelor.business.shared.presentation.setup.setupTransitionFontAndArabicLanguage
import co.garvelor.common.presentation.action.ActionEmitable
import co.garvelor.common.presentation.action.ActionMonitorable
import co.garvelor.common.presentation.action.CommonNavigationAction
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.viewmodel.ViewModelLazy
import co.garvelor.common.presentation.viewmodel.action.navigate
import co.garvelor.core.android.util.viewbinding.inflate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RegMobileNumberActivity : Hilt_RegMobileNumberActivity(), CommonActivityActionHandler {

    // Once created, the view model's actions are forwarded to handleAction and
    // connectivity changes are reported when the view model supports it
    private val viewModel: RegMobileNumberViewModel by ViewModelLazy(
        RegMobileNumberViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
        { createdViewModel ->
            (createdViewModel as ActionMonitorable).actions
                .onEach(::handleAction)
                .flowOn(EmptyCoroutineContext)
                .launchIn(lifecycleScope)
            // Connectivity change notices are set up only when the view model is both a
            // ConnectivityHolder and an ActionEmitable; otherwise this step is skipped.
            if (createdViewModel is ConnectivityHolder && createdViewModel is ActionEmitable) {
                createdViewModel.setupInternetConnectionChangeNotify(createdViewModel.connectivity)
            }
        }
    )
    /**
     * Hilt injects this field during super.onCreate, and handleAction is its only user here.
     */
    @Inject
    lateinit var navigator: RegMobileNumberNavigator

    private val binding by inflate(RegEnterMobileNumberActivityBinding::inflate)


    /**
     * Enabled from the start, so every system back press goes to the view model as a Back action
     * instead of closing the activity directly; handleAction later maps that Back to
     * navigator.navigateBack.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.navigate(CommonNavigationAction.Back())
        }
    }

    /**
     * Back actions and this screen's navigation actions go to navigator; anything else falls
     * through to the shared CommonActivityActionHandler handling.
     */
    override fun handleAction(action: ViewAction) {
        when (action) {
            is CommonNavigationAction.Back -> navigator.navigateBack(this)
            is RegMobileNumberNavAction -> navigator.navigate(this, action)
            else -> super.handleAction(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        setupTransitionFontAndArabicLanguage()
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, alongside the
        // edge-to-edge setup above.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // The two branches pass mirrored enter and exit animation pairs, chosen by the boolean
        // fromProgram extra, which defaults to false when it is absent.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overrideActivityTransitionOpen(
                R.anim.from_x_100_to_x_0,
                R.anim.from_x_0_to_x_min100
            )
        } else {
            overrideActivityTransitionOpen(
                R.anim.from_x_min100_to_x_0,
                R.anim.from_x_0_to_x_100
            )
        }

        setContentView(binding.root)


        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Goes through the dispatcher rather than calling the view model, so the on-screen button
        // and system back share backPressCallback.
        binding.backButton.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        binding.login.setOnClickListener {
            this.next()
        }

        binding.userMobileActivity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val text: String = binding.userMobileActivity.text.toString()
                // More than 8 characters enables the button: 9 typed characters turn it on with
                // the purple tint, while 8 leave it disabled with the disabled tint. The length
                // counts every character, not only digits.
                if (text.length > 8) {
                    val color = ContextCompat.getColor(
                        binding.root.context,
                        R.color.purple_into_label
                    )
                    binding.login.backgroundTintList = ColorStateList.valueOf(color)
                    binding.login.isEnabled = true
                } else {

                    val color = ContextCompat.getColor(
                        binding.root.context,
                        R.color.reg_disabled_next_button
                    )
                    binding.login.backgroundTintList = ColorStateList.valueOf(color)
                    binding.login.isEnabled = false
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.userMobileActivity.requestFocus()
        val imm: InputMethodManager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.userMobileActivity, InputMethodManager.SHOW_IMPLICIT)

        // Prefills the number from the mobile extra whenever any extras exist; setText fires the
        // watcher above, so the button state matches the prefilled length.
        if (intent.getExtras() != null) {
            binding.userMobileActivity.setText(intent.extras?.getString("mobile"))
        }

        // Each emitted state toggles the button through handleStateChanges for as long as
        // lifecycleScope lives.
        viewModel.state.onEach(::handleStateChanges).launchIn(lifecycleScope)
    }

    /**
     * Puts the button into its loading look: it hides the keyboard from whichever view has focus,
     * ignoring any exception, then shows the spinner and clears the label.
     */
    private fun disableBtn() {
        try {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            var view = currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (_: Exception) {
        }
        binding.loading.visibility = View.VISIBLE
        binding.login.text = ""
        binding.login.isEnabled = false
    }

    private fun enableBtn() {
        binding.loading.visibility = View.GONE
        binding.login.text = "المتابعة"
        // Uses the same more-than-8 rule as the text watcher, so finishing a request does not
        // enable the button for a short number.
        binding.login.isEnabled = binding.userMobileActivity.text.toString().length > 8
    }


    /**
     * The when covers both states of the sealed class, so adding a state needs a new branch here.
     */
    private fun handleStateChanges(state: RegMobileNumberState) {
        when (state) {
            is RegMobileNumberState.Idle ->
                enableBtn()

            is RegMobileNumberState.InProgress ->
                disableBtn()
        }
    }

    /**
     * Reads the field and passes its text as both arguments of viewModel.next; the result comes
     * back through the state and action flows.
     */
    private fun next() {
        val mobile = binding.userMobileActivity.text.toString()
        viewModel.next(
            binding.userMobileActivity.text.toString(),
            mobile
        )
    }
}
