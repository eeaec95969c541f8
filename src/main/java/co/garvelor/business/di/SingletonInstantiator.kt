package co.garvelor.business.di

import co.garvelor.common.di.hilt.AndroidSingletonAccessor

import javax.inject.Inject
import javax.inject.Singleton

// Requesting the accessor is enough to get it created by the injector.
@Singleton
class SingletonInstantiator @Inject constructor(
        singletonAccessor: AndroidSingletonAccessor
)
