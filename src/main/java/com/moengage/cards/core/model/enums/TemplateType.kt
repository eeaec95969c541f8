/*
 * Enumerates the two card template kinds, basic and illustration.
 */
package com.moengage.cards.core.model.enums

enum class TemplateType {
    BASIC
    , ILLUSTRATION
}
