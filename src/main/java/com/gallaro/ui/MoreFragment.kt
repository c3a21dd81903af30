/*
 * Builds the account menu screen, a list whose row actions open in-app screens, the obituaries
 * view on the host activity, or external web pages. On view creation a SettingItemsAdapter gets
 * listeners for row text, sign-in, register and sign-out, and MoreMenuViewModel's menuItems
 * LiveData feeds its rows. The menu reloads through refresh() on view creation, on every onStart
 * and on each emission of pianoIdManager.signInState. The binding and view model references live
 * only between onCreateView and onDestroyView.
 */
package com.gallaro.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMoreBinding
import app.story.MoreMenuViewModel
import adapter.SettingItemsAdapter
import com.gallaro.android.R
import fb.ScreenView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen tracking comes from ScreenTrackingFragment, using the values set in configureScreenView.
 */
class MoreFragment : ScreenTrackingFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated relies on
     * onCreateView having set it first.
     */
    private var binding: FragmentMoreBinding? = null
    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so the safe calls elsewhere skip
     * refresh while no view exists.
     */
    private var viewModel: MoreMenuViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the flag is in place before the first onResume.
        setTrackOnResume(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentMoreBinding>(inflater, R.layout.fragment_more, container, false).also {
            binding = it
            // Ties LiveData bound in the layout to the view's lifecycle, so updates stop once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        // On the first start this repeats the refresh from onViewCreated; on later starts, such as
        // returning from another screen, it reloads the menu.
        viewModel?.refresh()
    }

    /**
     * Fixed type, title and id reported for this screen.
     */
    override fun configureScreenView(screenView: ScreenView) {
        super.configureScreenView(screenView)
        screenView.contentType = "other"
        screenView.screenTitle = "Account"
        screenView.screenId = "//nativeapp/account"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SettingItemsAdapter().apply {
            setTextListener(object : SettingItemsAdapter.TextListener {

                override fun onTextSelected(text: String) {
                    // Actions are chosen by exact label text, so a label not listed here, or one
                    // whose text changes, does nothing when tapped.
                    when (text) {
                        "Profile" -> findNavController().navigate(ProfileNavigation.profileFragment())
                        "Church News" -> openUrl("https://www.sister-site.example")
                        "Videos" -> openUrl("https://www.youtube.com/@examplechannel")
                        "Podcasts" -> openUrl("https://www.publisher-media.example/podcasts")
                        "Newsletter" -> openUrl("https://pages.publisher.example/newsletters")
                        "Obituaries" -> (activity as? MainActivity)?.openObituaries()
                        "Settings" -> findNavController().navigate(R.id.settingsFragment)
                        "Search" -> findNavController().navigate(R.id.searchFragment)
                        "Request Account Deletion" -> openUrl("https://www.publisher.example/pages/legal-donotsell/")
                    }
                }
            })
            // The host activity must be a BaseNewsActivity, or this cast throws.
            setSignInListener { (requireActivity() as BaseNewsActivity).launchLogin() }
            setRegisterListener { (requireActivity() as BaseNewsActivity).launchRegister() }
            setSignOutListener {
                // Launched in the view's lifecycle scope, so sign-out is cancelled if the view is
                // destroyed mid-call.
                viewLifecycleOwner.lifecycleScope.launch {
                    pianoIdManager.signOut()
                }
            }
        }
        binding?.recyclerView?.adapter = adapter

        // The provider is scoped to the fragment, so a recreated view gets the same view model
        // instance back.
        viewModel = ViewModelProvider(this, viewModelFactory)[MoreMenuViewModel::class.java]
        // Each emitted list replaces the adapter's rows.
        viewModel!!.menuItems.observe(viewLifecycleOwner) { list -> adapter.submitItems(list) }
        binding!!.item = viewModel

        viewModel!!.refresh()

        // Reload the menu whenever the sign-in state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view exists and refreshes the menu on every sign-in
            // state emission.
            pianoIdManager.signInState.collect {
                viewModel?.refresh()
            }
        }
    }

    private fun openUrl(url: String) {
        try {
            // Throws ActivityNotFoundException when no installed app handles the URL; that is
            // caught below and shown as a toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No application found to open url", Toast.LENGTH_SHORT).show()
        }
    }
}
