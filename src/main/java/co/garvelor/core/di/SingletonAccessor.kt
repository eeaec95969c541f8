package co.garvelor.core.di

/**
 * Gives the app-wide instance of a provider type (a Hilt entry point on Android).
 */
interface SingletonAccessor {
    fun <T> typeProvider(typeProviderClass: Class<T>): T
}

/**
 * Static access to the SingletonAccessor that registered itself last, for code that has no
 * injection (GLog, GTracker, GFlags).
 */
object StaticSingletonAccessor {
    private lateinit var accessor: SingletonAccessor

    fun init(singletonAccessor: SingletonAccessor) {
        accessor = singletonAccessor
    }

    fun <T> typeProvider(typeProviderClass: Class<T>): T = accessor.typeProvider(typeProviderClass)
}
