/*
 * Enum of user categories; declaration order fixes each ordinal.
 */
package co.garvelor.business.utils

enum class UserType {
    GUEST,

    USER,

    NEW_USER
}
