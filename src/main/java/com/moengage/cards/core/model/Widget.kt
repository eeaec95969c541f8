/*
 * Describes one widget with its type, raw content string, optional style and action list.
 */
package com.moengage.cards.core.model

import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.core.model.styles.WidgetStyle

class Widget(
  val id: Int,
  val widgetType: WidgetType,
  val content: String,
  val style: WidgetStyle?,
  val actionList: List<Action>,
) {
  /**
   * Only content is quoted, and a null style prints as null.
   */
  override fun toString(): String {
    return "Widget(id=$id, widgetType=$widgetType, content='$content', style=$style, actionList=$actionList)"
  }
}
