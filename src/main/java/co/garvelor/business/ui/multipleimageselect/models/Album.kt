package co.garvelor.business.ui.multipleimageselect.models

/** A folder of pictures on the device, shown with its newest picture. */
class Album(val name: String, val cover: String)
