package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.databinding.FragmentGurney7Binding

/** Page 7 of the welcome journey (RegGeneralInfoActivity); its picture and text are in the layout. */
class GurneyFragment7 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentGurney7Binding.inflate(inflater, container, false).root
    }
}
