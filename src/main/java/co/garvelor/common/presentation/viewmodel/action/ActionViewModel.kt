/*
 * A Hilt-injected ViewModel that supplies its injected Actioner as the actioner that Actionable
 * requires; subclasses inherit this because the class is open.
 */
package co.garvelor.common.presentation.viewmodel.action

import androidx.lifecycle.ViewModel
import co.garvelor.common.presentation.action.Actionable
import co.garvelor.common.presentation.action.Actioner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ActionViewModel @Inject constructor(
    override val actioner: Actioner,
) : ViewModel(), Actionable
