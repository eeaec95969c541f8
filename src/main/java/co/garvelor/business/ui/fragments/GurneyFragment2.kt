package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.databinding.FragmentGurney2Binding

/** Page 2 of the welcome journey (RegGeneralInfoActivity); its picture and text are in the layout. */
class GurneyFragment2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentGurney2Binding.inflate(inflater, container, false).root
    }
}
