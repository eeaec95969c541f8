package co.garvelor.common.presentation.navcomponent

/**
 * Resolves navigation details based on the given navigation action.
 *
 * This interface provides a method to determine the appropriate [NavDetails]
 * for a given [NavGraphAction]. It enables flexible navigation handling by
 * allowing customization of how graph actions are mapped to navigation details.
 *
 * ## Accessible Methods:
 * - [resolve]: Transforms a [NavGraphAction] into a [NavDetails] instance.
 *
 * ## Companion Object Methods:
 * - [default]: Provides a default implementation where the [NavGraphAction] is passed
 *   directly as the route via [NavDetails.default].
 */
interface NavDetailsResolver {
    /**
     * Must return a NavDetails for every action; there is no null result for an unhandled action.
     */
    fun resolve(action: NavGraphAction): NavDetails

    companion object {
        /**
         * The action object itself becomes the route, with no options or extras.
         */
        val default = object : NavDetailsResolver {
            override fun resolve(action: NavGraphAction): NavDetails = NavDetails.default(action)
        }
    }
}
