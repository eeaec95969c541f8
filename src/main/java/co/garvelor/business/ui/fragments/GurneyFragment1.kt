package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garvelor.business.databinding.FragmentGerney1Binding
import com.alphamovie.lib.AlphaMovieView

/** Page 1 of the welcome journey (RegGeneralInfoActivity): its clip, set in the layout, plays over and over. */
class GurneyFragment1 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGerney1Binding.inflate(inflater, container, false)
        binding.videoPlayer.setOnVideoEndedListener(GurneyVideoEndedListener(binding.videoPlayer, 0))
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
