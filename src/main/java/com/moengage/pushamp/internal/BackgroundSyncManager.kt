/*
 * Runs the periodic background sync and schedules its next run through JobScheduler. A job
 * callback hands the work to the global executor, which syncs campaigns for every SDK instance,
 * schedules the next job and only then reports the job complete. The campaign sync submits one
 * task per instance to that instance's task handler and blocks on a latch until each task has
 * counted down. Scheduling is serialized by a private lock and happens only when push amp is
 * enabled for at least one instance.
 */
package com.moengage.pushamp.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.addRequiredNetworkTypeToJob
import com.moengage.core.internal.utils.hasPermission
import java.util.concurrent.CountDownLatch

internal object BackgroundSyncManager {
    private val tag: String =
        MODULE_TAG + BackgroundSyncManager::class.java.simpleName

    /**
     * Monitor for scheduleBackgroundSync, so concurrent callers build and submit the job one at a
     * time.
     */
    private val lock = Any()

    /**
     * Moves the work off the calling thread, since onBackgroundSyncTask blocks until every
     * instance has synced.
     */
    fun onBackgroundSync(context: Context, jobParameters: MoEJobParameters) {
        GlobalResources.executor.submit {
            onBackgroundSyncTask(
                context = context,
                jobParameters = jobParameters
            )
        }
    }

    private fun syncCampaignsTask(
        sdkInstance: SdkInstance,
        context: Context,
        countDownLatch: CountDownLatch
    ) {
        // Periodic sync is skipped while the app is in the foreground.
        if (!GlobalState.isForeground()) {
            PushAmpInstanceProvider.getControllerForInstance(sdkInstance)
                .onBackgroundSync(context = context)
        }
        // The latch reaches zero only after this runs once for each instance, and syncCampaigns
        // waits on it.
        countDownLatch.countDown()
    }

    /**
     * Order matters: sync finishes first, then the next job is scheduled, then completion is
     * reported with reschedule false, because the next run was already scheduled here.
     */
    private fun onBackgroundSyncTask(context: Context, jobParameters: MoEJobParameters) {
        syncCampaigns(context = context)
        scheduleBackgroundSync(context = context)
        jobParameters
            .jobCompleteListener
            .jobComplete(JobMeta(jobParameters = jobParameters.jobParameters, reschedule = false))
    }

    // Schedules the sync job if push amp is enabled for any sdk instance.
    fun scheduleBackgroundSync(context: Context) {
        synchronized(lock) {
            try {
                val allInstances = SdkInstanceManager.getAllInstances()
                if (!isFeatureEnabledForAnyInstance(context, allInstances)) {
                    return
                }
                // The delay comes from getBackgroundSyncInterval over all instances, so one job
                // serves every instance.
                scheduleSyncJob(
                    context = context,
                    minimumDelayDuration = getBackgroundSyncInterval(allInstances)
                )
            } catch (e: Exception) {
                // Failures are logged at level 1 and not rethrown, so the calling job still
                // reports completion.
                Logger.print(1, e) {
                    "$tag scheduleBackgroundSync() : "
                }
            }
        }
    }

    private fun syncCampaigns(context: Context) {
        val instances = SdkInstanceManager.getAllInstances()

        // The latch count equals the number of instances; with none, await returns at once.
        val latch = CountDownLatch(instances.size)
        instances.forEach {
            it.value.taskHandler.submit(
                Job(
                    tag = TAG_BACKGROUND_DATA_SYNC,
                    isDataTask = true,
                    task = {
                        syncCampaignsTask(
                            sdkInstance = it.value,
                            context = context,
                            countDownLatch = latch
                        )
                    }
                )
            )
        }
        // Blocks the executor thread until each submitted instance task has counted down.
        latch.await()
    }

    @SuppressLint("MissingPermission")
    private fun scheduleSyncJob(context: Context, minimumDelayDuration: Long) {
        Logger.print { "$tag scheduleSyncJob() : " }
        val componentName = ComponentName(context, PushAmpSyncJob::class.java)
        // A fixed job id means JobScheduler replaces any pending job with this id, so repeated
        // calls keep a single scheduled sync.
        val builder = JobInfo.Builder(92001, componentName)

        // Deadline value is the delay plus one hour (3,600,000 ms).
        builder.setOverrideDeadline(minimumDelayDuration + 1 * 60 * 60 * 1000)
        // With the deadline set above, a delay of 900,000 ms lets the job run between 15 and 75
        // minutes from now.
        builder.setMinimumLatency(minimumDelayDuration)

        // Setting the network type
        addRequiredNetworkTypeToJob(context, builder)

        // using persist flag to get the job rescheduled after reboot
        if (context.hasPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
            builder.setPersisted(true)
        }

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The schedule result is only logged; a failed schedule is not retried here.
        val jobResult = jobScheduler.schedule(builder.build())
        Logger.print { "$tag scheduleSyncJob() : Schedule Result $jobResult" }
    }
}
