/*
 * Shows an obituary story through data binding, on top of StoryFragment, which calls the hooks
 * overridden here. The binding exists from onCreateView until onDestroyView, and every later use
 * goes through a null-safe call, so a hook that runs without a view does nothing. In dark mode,
 * once the view exists, the header is recoloured and its decorative views are hidden.
 */
package com.gallaro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.gallaro.R
import com.gallaro.app.darkModeEnabled
import com.gallaro.databinding.FragmentObitBinding
import com.gallaro.model.Callout

class ObitStoryFragment : StoryFragment() {
    private var binding: FragmentObitBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_obit, container, false)
        // Setting the lifecycle owner lets LiveData values bound in the layout update the views.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity().darkModeEnabled) {
            requireView().findViewById<LinearLayout>(R.id.headerContainer)?.setBackgroundColor(
                    resources.getColor(R.color.nightStoryHeaderBackground))
            requireView().findViewById<LinearLayout>(R.id.headerTopView)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.headerTopCloudsView)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.headerContentContainer)?.background =
                    null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * isBodyLoading stays true from the start of the body page load until it finishes.
     */
    override fun onBodyPageStarted() {
        super.onBodyPageStarted()
        binding?.isBodyLoading = true
    }

    override fun onBodyPageFinished() {
        super.onBodyPageFinished()
        binding?.isBodyLoading = false
    }

    override fun bindViews() {
        super.bindViews()

        binding?.viewModel = storyViewModel
        binding?.commentsCallout = Callout.storyComments()
        // Tapping the image opens the photo gallery at the first photo.
        binding?.image?.setOnClickListener {
            openPhotoGallery(0)
        }
    }

    /**
     * These overrides replace the base implementations with empty ones.
     */
    override fun setupRelatedStories() { }

    override fun repositionAds() { }
}
