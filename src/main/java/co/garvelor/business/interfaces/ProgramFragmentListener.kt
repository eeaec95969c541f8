/*
 * Callback interface whose only method, next(), takes no arguments and returns nothing.
 */
package co.garvelor.business.interfaces

interface ProgramFragmentListener {
    fun next()
}
