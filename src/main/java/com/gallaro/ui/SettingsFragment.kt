/*
 * Shows the app's settings list and turns each tapped row, action or toggle into navigation, a
 * preference change or a system intent. The fragment inflates a data-bound layout and builds its
 * own AppSettingsViewModel. It then wires three adapter listeners and feeds the adapter from the
 * view model's settingsItems stream. Preference writes go through AppPrefs, and the list is
 * refreshed afterwards so the rows show the new state. The binding and view model live only
 * between onViewCreated and onDestroyView, so the listeners and dialogs reach them through
 * null-safe calls.
 */
package com.gallaro.ui

import adapter.SettingItemsAdapter
import fb.ScreenView
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.args.NotificationToggleListener
import app.ui.args.SelectItemsFragmentArgs
import app.article.DeviceInfo
import app.article.SelectItem
import com.gallaro.android.R
import databinding.ListItemBindingBase
import java.util.Date
import app.links.AppUtils
import app.viewmodel.AppPrefs
import com.onesignal.OneSignal
import app.story.AppSettingsViewModel
import app.story.SectionsViewModel

class SettingsFragment : ScreenTrackingFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and see
     * the cache requests made here.
     */
    private val storyCacheViewModel: SectionsViewModel by activityViewModels()
    /**
     * Must be assigned before onViewCreated runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: ListItemBindingBase? = null
    private var settingsViewModel: AppSettingsViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackOnResume = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cleared with the view, so onResume's null-safe reload does nothing until onViewCreated
        // creates the view model again.
        settingsViewModel = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list whenever the screen comes back to the front, so changes made on screens
        // opened from here show up.
        settingsViewModel?.reload()
    }

    override fun configureScreenView(screenView: ScreenView) {
        super.configureScreenView(screenView)
        screenView.setContentType("page")
        screenView.setScreenTitle("Settings")
        screenView.setScreenId("//nativeapp/settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than the activity, so the settings state is not shared
        // with other screens.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(AppSettingsViewModel::class.java)

        val adapter = SettingItemsAdapter()
        adapter.setTextListener(object : SettingItemsAdapter.TextListener {
            override fun onTextSelected(name: String) {
                // Matches whole labels only; the prefix checks below run after it as well, for
                // rows whose label carries extra text after a fixed prefix.
                when(name){
                    "Copy Push Token" -> onCopyPushToken()
                    "Email Feedback" -> onEmailFeedback()
                    "View Test Story" -> onViewTestStory()
                    "Clear Story Cache" -> {
                        // Refresh is requested before reload on the shared model.
                        storyCacheViewModel.requestStoryRefresh()
                        storyCacheViewModel.requestStoryReload()
                        Toast.makeText(activity, "Story cache has been cleared", Toast.LENGTH_SHORT).show()
                    }
                    "Privacy Policy" -> {
                        try {
                            val uri: Uri = Uri.parse("https://www.newsapp.example/pages/privacy-notice/")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "No application found to open url", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "Alerts" -> {
                        findNavController().navigate(R.id.notificationSettingsFragment)
                    }
                }
                // The trailing colon and space mean only labels that carry a value after this
                // prefix match.
                if (name.startsWith("Default Home Screen: ")) {
                    AppPrefs.setHideDefaultQueueToggle(requireActivity(), true)
                    // The type is passed as an enum ordinal, so reordering SelectItem.Type
                    // constants changes which type the picker receives.
                    val selectItemsArgs = SelectItemsFragmentArgs(SelectItem.Type.HOME_DEFAULT.ordinal,
                            resources.getString(R.string.select_items_default_home_list_screen_id),
                            resources.getString(R.string.default_home_screen)).toBundle()
                    findNavController().navigate(R.id.selectItemsFragment, selectItemsArgs)
                } else if (name.startsWith(getString(R.string.light_dark_mode))) {
                    val selectItemsArgs = SelectItemsFragmentArgs(SelectItem.Type.THEME.ordinal,
                            resources.getString(R.string.select_items_theme_screen_id),
                            resources.getString(R.string.light_dark_mode)).toBundle()
                    findNavController().navigate(R.id.selectItemsFragment, selectItemsArgs)
                } else if (name.startsWith("Text Size")) {
                    onTextSize()
                }
            }
        })
        adapter.setActionListener(object : SettingItemsAdapter.ActionListener {
            override fun onAction() {

                // Toggles the hidden debug options on and off
                val showHiddenTopics = !AppPrefs.isShowHiddenTopics(activity!!)
                AppPrefs.setShowHiddenTopics(activity!!, showHiddenTopics)
                AppPrefs.setShowTestStory(activity!!, showHiddenTopics)
                Toast.makeText(activity!!, "Show debug options: "+showHiddenTopics, Toast.LENGTH_SHORT).show()

                // Rebuilds the list so the debug rows appear or disappear right away.
                settingsViewModel?.refresh()

            }

        })
        adapter.setToggleListener(object : NotificationToggleListener {
            override fun onNotificationToggled(name: String, isToggled: Boolean) {
                if (name == "Use Arc - Sandbox") {
                    // Acts only when the new state differs from the stored pref, so a toggle event
                    // that repeats the current state does not change the sandbox or refetch the
                    // config.
                    if (AppPrefs.isUserAcrSandbox(activity!!) != isToggled) {
                        settingsViewModel?.setSandboxEnabled(isToggled)
                        // The safe cast skips the remote config refresh when the host is not
                        // MainActivity.
                        val activity = this@SettingsFragment.activity as? MainActivity
                        activity?.refreshRemoteConfig(true)
                    }
                }
            }
        })

        binding?.recyclerView?.adapter = adapter

        // Tied to the view lifecycle, so the observer is removed in onDestroyView; a null list
        // value would throw at the non-null assertion.
        settingsViewModel!!.settingsItems.observe(viewLifecycleOwner) { settingItems ->
            adapter.updateAdapterList(settingItems!!)
        }
        // Gives the layout's binding expressions access to the view model.
        binding?.viewModel = settingsViewModel
        settingsViewModel!!.reload()
    }

    private fun onCopyPushToken() {
        val playerId = OneSignal.User.onesignalId
        // An empty id means none is available yet, and only a toast is shown.
        if (playerId.isEmpty()) {
            Toast.makeText(activity, "No push token exists", Toast.LENGTH_SHORT).show()
        } else {
            val clip = ClipData.newPlainText("Player ID", playerId)
            val manager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(clip)
            Toast.makeText(activity, "Player ID has been copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onEmailFeedback() {
        val message = DeviceInfo().info
        val subject = "Sample News Android App - Feedback - ${Date()}"
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the text is also put
        // under "body" for apps that read that key.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("web-support@mediagroup.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
            putExtra("body", message)
        }

        try {
            startActivity(intent)
        }
        catch (ex: ActivityNotFoundException) {
            // Falls back to the contact page in a browser when no email app is installed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://newsapp.example/pages/contact-us")))
        }
    }

    private fun onViewTestStory() {
        val url = "https://newsapp-sandbox.arc-cdn.example/2020/9/11/21433252/lorem-ipsum-dolor-sit-amet-consectetur-adipiscing-elit-test/"
        AppUtils.openUrl(requireActivity(), Uri.parse(url), true, false)
    }

    private fun onTextSize() {
        val types = AppPrefs.getTextSizeLabels()
        // Preselects the stored scale; an index of -1 leaves no option checked.
        val index = settingsViewModel!!.getFontScaleIndex()

        val builder = AppUtils.createDialogBuilder(requireActivity())
        builder.setTitle(R.string.story_text_size)
        // The tapped position is stored as the font scale index, so it must match the order of the
        // labels in types.
        builder.setSingleChoiceItems(types.toTypedArray(), index) { dialog, item ->
            settingsViewModel?.setFontScale(item)
            dialog.dismiss()
            // Refreshes after the dialog closes so the Text Size row shows the new choice.
            settingsViewModel?.refresh()
        }
        // Cancel only closes the dialog and leaves the stored scale unchanged.
        builder.setNegativeButton(android.R.string.cancel) { dialog, id -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }
}
