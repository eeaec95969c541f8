/*
 * Caps how many images the preview sheet can hold at once.
 */
package co.garvelor.business.features.chat.preview

const val MAX_IMAGES_SIZE = 4
