/*
 * GTracker looks up this interface to get the Tracker it delegates to.
 */
package co.garvelor.common.tracking.domain.di

import co.garvelor.common.tracking.domain.Tracker

interface TrackerProvider {
  fun tracker(): Tracker
}
