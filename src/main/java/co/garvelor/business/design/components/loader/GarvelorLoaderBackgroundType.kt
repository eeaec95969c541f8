/*
 * Backdrop modes for GarvelorLoader. getEnum indexes them by position, so their order must match
 * the XML attribute's integer values.
 */
package co.garvelor.business.design.components.loader

enum class GarvelorLoaderBackgroundType {NORMAL, BLURRED}
