/*
 * Two constants distinguishing a normal header set from a chat one.
 */
package co.garvelor.business.core.network.api.data

enum class HeadersType {
    NORMAL, CHAT
}
