package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.databinding.FragmentGurney4Binding
import com.alphamovie.lib.AlphaMovieView

/** Page 4 of the welcome journey (RegGeneralInfoActivity): its clip, set in the layout, plays over and over. */
class GurneyFragment4 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGurney4Binding.inflate(inflater, container, false)
        binding.videoPlayer.setOnVideoEndedListener(GurneyVideoEndedListener(binding.videoPlayer, 2))
        return binding.root
    }

    companion object {
        /** Starts the clip again when it ends. */
        @JvmStatic
        fun handleVideoEnded(player: AlphaMovieView) {
            player.start()
        }
    }
}
