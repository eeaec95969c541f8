/*
 * Lets the singleton component be queried for a FeatureFlagClientProvider through Hilt's entry
 * point lookup.
 */
package co.garvelor.common.di.hilt

import co.garvelor.common.featureflag.domain.FeatureFlagClientProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface FeatureFlagClientEntryPoint : FeatureFlagClientProvider
