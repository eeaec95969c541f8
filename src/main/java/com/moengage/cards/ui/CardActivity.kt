/*
 * Resolves an SDK instance from the launching intent's app id, then inflates the layout, installs
 * the toolbar with up navigation and puts a CardFragment for that instance's id into the feed
 * container. The other lifecycle overrides call super and log through the resolved instance's
 * logger.
 */
package com.moengage.cards.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

/**
 * Activity that hosts the [CardFragment] showing the cards feed.
 */
class CardActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any logging; the later callbacks depend on that.
     */
    private lateinit var sdkInstance: SdkInstance
    private val tag = "CardsUI_2.2.0_CardActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moe_activity_card)
        // A missing extras bundle, a missing key or an empty value all give an empty string, which
        // selects the default instance.
        val appId = intent.extras?.getString("moe_app_id", "") ?: ""
        // Fails with IllegalStateException instead of running without an instance, for example
        // when an app id is passed but no instance exists for it.
        sdkInstance = if (appId.isEmpty()) {
            SdkInstanceManager.getDefaultInstance()
                ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
        } else {
            SdkInstanceManager.getInstanceForAppId(appId)
                ?: throw IllegalStateException("SDK not initialised with given App-id")
        }
        sdkInstance.logger.log { "$tag onCreate() : " }
        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs on every onCreate, so after recreation replace swaps out whatever fragment the
        // container already holds.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.feedFragment,
                CardFragment.newInstance(sdkInstance.instanceMeta.instanceId)
            )
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log { "$tag onDestroy() : " }
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log { "$tag onPause() : " }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        sdkInstance.logger.log { "$tag onRestoreInstanceState() : " }
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log { "$tag onResume() : " }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sdkInstance.logger.log { "$tag onSaveInstanceState() : " }
    }

    override fun onStart() {
        super.onStart()
        sdkInstance.logger.log { "$tag onStart() : " }
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log { "$tag onStop() : " }
    }

    /**
     * Treats action bar up like back; returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
