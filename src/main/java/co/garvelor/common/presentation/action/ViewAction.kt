/*
 * Base marker type for actions passed through emitters, flows and handlers.
 */
package co.garvelor.common.presentation.action

interface ViewAction
