/*
 * Empty marker type letting text and file properties share one list.
 */
package co.garvelor.business.ui.activities.checkininstructions.domain.data

interface PropertyInterface {}
