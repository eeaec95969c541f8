/*
 * Lets the singleton component be queried for a LocalLoggerProvider through Hilt's entry point
 * lookup.
 */
package co.garvelor.common.di.hilt

import co.garvelor.common.logging.LocalLoggerProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface LocalLoggerEntryPoint : LocalLoggerProvider
