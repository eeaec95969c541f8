package co.garvelor.business.design.components.custombottomnavigation

/**
 * One tab of [SSCustomBottomNavigation]: its icon (drawable), its id (also its position), its
 * title and the text of its counter badge (string resources).
 */
class Model(val icon: Int, val id: Int, val title: Int, val count: Int)
