/*
 * Chooses which screen opens next in the registration flow. getPageIntent maps a numbered
 * registration step to the activity for that step. mapRegNew chooses between the dashboard and
 * that step: when isNew is false it returns a dashboard intent, and otherwise it resumes at the
 * step.currentStep value read through Globals. Both methods only build and return an Intent and
 * never start it, so the calling code decides when to launch it.
 */
package co.garvelor.business.helper

import android.app.Activity
import android.content.Intent

import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity
import co.garvelor.business.ui.activities.newReg.RegAssureBuildingAddressActivity
import co.garvelor.business.ui.activities.newReg.RegBedRoomsActivity
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity
import co.garvelor.business.ui.activities.newReg.RegDescriptionActivity
import co.garvelor.business.ui.activities.newReg.RegEndingPageActivity
import co.garvelor.business.ui.activities.newReg.RegEnterEmailActivity
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity
import co.garvelor.business.ui.activities.newReg.RegMapActivity
import co.garvelor.business.ui.activities.newReg.RegPoolsActivity
import co.garvelor.business.ui.activities.newReg.RegSettingsActivity
import co.garvelor.business.ui.activities.newReg.RegToiletActivity
import co.garvelor.business.ui.activities.newReg.RegWelcomePageActivity

class RegNewRegisterHelper(private val activity: Activity, private val isNew: Boolean) {
    /**
     * Built from the same activity when the helper is constructed. mapRegNew reads the saved
     * registration step through it.
     */
    private val globals = Globals(activity)
    /**
     * Steps 0 to 18 each map to one activity. Step 0 and any number outside that range, negatives
     * included, open RegEntranceRedirectionActivity. An unexpected step value therefore sends the
     * user to the entry screen instead of throwing.
     */
    fun getPageIntent(stepNumber: Int): Intent {
        val intent = when (stepNumber) {
            0 -> Intent(activity, RegEntranceRedirectionActivity::class.java)
            1 -> Intent(activity, RegMobileNumberActivity::class.java)
            2 -> Intent(activity, RegEnterEmailActivity::class.java)
            3 -> Intent(activity, RegWelcomePageActivity::class.java)
            4 -> Intent(activity, RegBuildingInfoActivity::class.java)
            5 -> Intent(activity, RegMapActivity::class.java)
            6 -> Intent(activity, RegAssureBuildingAddressActivity::class.java)
            7 -> Intent(activity, RegBuildingDetailsEntranceActivity::class.java)
            8 -> Intent(activity, RegBedRoomsActivity::class.java)
            9 -> Intent(activity, RegSettingsActivity::class.java)
            10 -> Intent(activity, RegPoolsActivity::class.java)
            11 -> Intent(activity, RegKitchenActivity::class.java)
            12 -> Intent(activity, RegToiletActivity::class.java)
            13 -> Intent(activity, RegAdditionalPeriferilasActivity::class.java)
            14 -> Intent(activity, RegBuildingGoodThingsActivity::class.java)
            15 -> Intent(activity, RegDescriptionActivity::class.java)
            16 -> Intent(activity, RegBuildingPhotosNewActivity::class.java)
            17 -> Intent(activity, RegEndingPageActivity::class.java)
            // Steps 17 and 18 both lead to RegEndingPageActivity.
            18 -> Intent(activity, RegEndingPageActivity::class.java)
            else -> Intent(activity, RegEntranceRedirectionActivity::class.java)
        }
        return intent
    }
    fun mapRegNew(): Intent {
        val intent: Intent
        if (!isNew) {
            intent = Intent(activity, DashBoard::class.java)
            // Assigning flags replaces any earlier flags with CLEAR_TOP, and addFlags then ORs in
            // NEW_TASK, so the returned intent carries both.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            // Any exception while reading the saved step falls back to step 0, which is the entry
            // screen.
            intent = try {
                getPageIntent(globals.getDataUserNewRegAsObject.step.currentStep)
            } catch (ex: Exception) {
                getPageIntent(0)
            }
        }
        return intent
    }


}
