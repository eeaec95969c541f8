/*
 * Dagger factory with no dependencies that asks LoggingModule for a LocalLogger. get() forwards to
 * the static localLogger method, which fails with NullPointerException when the module returns
 * null. Each call reaches the module again.
 */
package co.garvelor.common.di.hilt;

import co.garvelor.common.logging.LocalLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_LocalLoggerFactory implements Factory<LocalLogger> {
  private final LoggingModule module;

  public LoggingModule_LocalLoggerFactory(LoggingModule module) {
    this.module = module;
  }

  @Override
  public LocalLogger get() {
    // There are no providers to resolve, so the only input is the module passed at creation.
    return localLogger(module);
  }

  public static LoggingModule_LocalLoggerFactory create(LoggingModule module) {
    return new LoggingModule_LocalLoggerFactory(module);
  }

  public static LocalLogger localLogger(LoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localLogger());
  }
}
