/*
 * Reports this module to the core SDK as cards-ui version 2.2.0 through its moduleInfo list.
 */
package com.moengage.cards.ui.internal

import androidx.annotation.Keep

import com.moengage.core.internal.cards.ui.CardUIHandler
import com.moengage.core.internal.model.ModuleInfo

@Keep
class CardUIHandlerImpl : CardUIHandler {

    override val moduleInfo: List<ModuleInfo>
        get() = listOf(ModuleInfo("cards-ui", "2.2.0"))
}
