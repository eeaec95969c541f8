/*
 * Message categories: error, success, warning and info.
 */
package co.garvelor.common.presentation.action

enum class MessageType {
    ERROR,
    SUCCESS,
    WARNING,
    INFO,
}
