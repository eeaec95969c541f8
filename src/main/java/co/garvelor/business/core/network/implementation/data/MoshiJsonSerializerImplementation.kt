package co.garvelor.business.core.network.implementation.data

import co.garvelor.business.core.network.api.di.MoshiJsonSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

class MoshiJsonSerializerImplementation @Inject constructor() : MoshiJsonSerializer {

    override fun moshi(
        customMoshiAdapters: List<Any>,
    ): Moshi {
        // Builds a new Moshi on every call. With an empty list only the Kotlin reflection factory
        // is registered. Moshi tries the custom adapters first and the reflection factory last.
        return Moshi.Builder().apply {
            addLast(KotlinJsonAdapterFactory())
            if (customMoshiAdapters.isNotEmpty())
                for (customMoshiAdapter in customMoshiAdapters)
                    add(customMoshiAdapter)
        }.build()
    }

}
