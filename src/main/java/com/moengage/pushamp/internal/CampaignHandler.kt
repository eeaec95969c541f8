package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushbase.internal.PushHelper

internal class CampaignHandler(private val sdkInstance: SdkInstance) {

    private val tag = MODULE_TAG + CampaignHandler::class.java.simpleName

    /**
     * Fetch and show campaigns. This function should be used when messages are to be shown
     * irrespective of the interval.
     *
     * @param context Context.
     * @param fromAppOpen [Boolean] to mark if the sync is triggered on app open or on periodic sync.
     * */
    fun fetchAndShowCampaigns(context: Context, fromAppOpen: Boolean) {
        try {
            sdkInstance.logger.log {
                "$tag fetchAndShowMessages() : "
            }
            val repository =
                PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // hasSyncedInSession is set only after fetch and display succeed; on an exception it
            // stays unchanged, so the next call fetches again.
            val campaignsMeta = repository.fetchCampaigns(fromAppOpen)
            showCampaigns(context = context, campaigns = campaignsMeta.campaigns)
            PushAmpInstanceProvider.getControllerForInstance(
                sdkInstance
            )
                .hasSyncedInSession = true
        } catch (exception: Exception) {
            // The account or SDK being disabled is expected, so it is logged without a stack
            // trace.
            if (exception is NetworkRequestDisabledException) {
                sdkInstance.logger.log(1) {
                    "$tag fetchAndShowCampaigns() : Account or SDK Disabled."
                }
            } else {
                sdkInstance.logger.log(1, exception) {
                    "$tag fetchAndShowCampaigns() "
                }
            }
        }
    }

    /**
     * Fetch and show campaigns if required. This function should be used when messages are to be
     * shown if the last sync was done before the fixed interval.
     *
     * @param context Context.
     * @param hasSyncedInSession [Boolean] set to true, when the controller has synced campaigns in session.
     * @param fromAppOpen [Boolean] to mark if the sync is triggered on app open or on periodic sync.
     * */
    fun fetchAndShowCampaignsIfRequired(
        context: Context,
        hasSyncedInSession: Boolean,
        fromAppOpen: Boolean
    ) {
        try {
            val repository =
                PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)

            // Interval in milliseconds; app open uses 900,000 (15 minutes).
            val delta = if (fromAppOpen) {
                // register app open should sync only if the last sync time is 15 mins before
                MINIMUM_SYNC_DELAY.toLong()
            } else {
                // periodic sync should update the campaigns in every `N` mins
                getBackgroundSyncInterval(instances = SdkInstanceManager.getAllInstances())
            }

            // Skips only when already synced in this session and still inside the interval, so the
            // first call in a session always fetches. Example: last sync at 10:00, app open at
            // 10:10 skips; app open at 10:16 fetches.
            if (hasSyncedInSession && repository.getLastSyncTime() + delta > currentMillis()) {
                // has synced in this action and the time duration between two syncs
                // has not yet been completed. Do nothing.
                return
            }

            // The fetch runs as a separate task on the instance's task handler, not on the
            // caller's thread.
            sdkInstance.taskHandler.execute(
                Job(
                    tag = TAG_PUSH_AMP_SERVER_SYNC,
                    isDataTask = true,
                    task = {
                        fetchAndShowCampaigns(context, fromAppOpen)
                    }
                )
            )
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, exception) {
                "$tag fetchAndShowCampaignsIfRequired() "
            }
        }
    }

    private fun showCampaigns(context: Context, campaigns: List<Map<String, String>>) {
        sdkInstance.logger.log {
            "$tag showCampaigns() : "
        }
        campaigns.forEach {
            sdkInstance.logger.log {
                "$tag showCampaigns(): $it"
            }
            // Each campaign goes through normal push payload handling, in the order the server
            // returned.
            PushHelper.getInstance().handlePushPayload(context, it)
        }
    }

}
