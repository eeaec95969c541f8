/*
 * Enumerates two fixed starter modes as constants: LIST and VERIFY.
 */
package co.garvelor.business.features.mot.starter

enum class MotActivityStarterType {
    LIST,
    VERIFY
}
