/*
 * Exposes Hilt's application component to code that cannot be injected: once Hilt creates this
 * singleton, it registers itself statically and hands out entry points on request.
 */
package co.garvelor.common.di.hilt

import android.content.Context
import co.garvelor.core.di.SingletonAccessor
import co.garvelor.core.di.StaticSingletonAccessor
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class AndroidSingletonAccessor @Inject constructor(
    @ApplicationContext
    private val appContext: Context
) : SingletonAccessor {

    init {
        // Registration happens only when Hilt first constructs this object.
        StaticSingletonAccessor.init(this)
    }

    override fun <T> typeProvider(typeProviderClass: Class<T>): T {
        return EntryPointAccessors.fromApplication(appContext, typeProviderClass)
    }
}
