/*
 * Enumerates three base URL kinds a caller can choose between.
 */
package co.garvelor.business.core.network.api.data

enum class BaseURLType {
    DEFAULT, CHAT, PROPERTIES
}
