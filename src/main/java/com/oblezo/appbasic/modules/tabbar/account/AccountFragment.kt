/*
 * Shows the account tab: the user's name, username and app version, a sectioned menu list, and a
 * logout button. The view model is created in onCreateView and stored on the binding.
 * onViewCreated then wires the click listeners, the LiveData observers, the adapter and the menu
 * sections, in that order. Profile data starts from AppState and is refreshed from the view model
 * on every resume, and the observer rewrites the header each time. Logout goes through a
 * confirmation dialog, the view model's logOut and the logoutResult observer, which clears the
 * local login state and moves to LoginActivity.
 */
package com.oblezo.appbasic.modules.tabbar.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.appbasic.R
import com.oblezo.appbasic.common.firebase.MyFirebaseMessagingService
import com.oblezo.appbasic.databinding.FragmentAccountBinding
import com.oblezo.appbasic.modules.common.menu.MenuListSectionAdapter
import com.oblezo.appbasic.modules.features.feedback.FeatureFeedbackActivity
import com.oblezo.appbasic.modules.login.LoginActivity
import com.oblezo.appbasic.modules.tabbar.account.business.BusinessActivity
import com.oblezo.appbasic.modules.tabbar.account.fence.FenceActivity
import com.oblezo.appbasic.modules.tabbar.account.general.SettingActivity
import com.oblezo.appbasic.modules.tabbar.account.landmark.LandmarkActivity
import com.oblezo.appbasic.modules.tabbar.account.profile.ProfileActivity
import com.oblezo.commons.AppState
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.menu.AppSection
import com.oblezo.commons.domain.models.menu.MenuType
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.BaseFragment
import com.oblezo.commons.modules.contactSupplier.ContactSupplierActivity
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.MenuHelper
import com.oblezo.commons.utils.OtherUtils
import com.oblezo.commons.utils.UserHelper

class AccountFragment : BaseFragment(), MenuListSectionAdapter.ItemMenuClickListener {

    private lateinit var binding: FragmentAccountBinding
    /**
     * Nullable and assigned twice, once inside onCreateView and again from the binding in
     * setupViewModel; every use goes through a safe call.
     */
    private var viewmodel: AccountViewModel? = null
    private lateinit var sectionAdapter: MenuListSectionAdapter
    /**
     * Kept as a field so setupMenus can rebuild the same list; its order fixes the sectionId
     * values reported in menu clicks.
     */
    private val menuSections = mutableListOf<AppSection>()
    /**
     * Starts from AppState in setupUI and is replaced by each value that the view model's profile
     * LiveData emits; it is passed as an extra to the profile, business, landmark and fence
     * screens.
     */
    var profile: UserProfile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so it survives configuration changes. The
        // binding's lifecycle owner is the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding = FragmentAccountBinding.inflate(inflater).apply {
            viewmodel = ViewModelProviders.of(this@AccountFragment).get(AccountViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupAdapter must run before setupMenus, which reads the lateinit sectionAdapter and
        // would otherwise throw UninitializedPropertyAccessException.
        setupUI()
        setupViewModel()
        setupClickListeners()
        setupObservers()
        setupAdapter()
        setupMenus()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the profile each time the fragment resumes, for example after returning from
        // ProfileActivity; the result reaches the header through the profile observer.
        viewmodel?.getProfile()
    }

    fun setupUI() {
        profile = AppState.profile
        updateUI()
    }

    private fun updateUI() {
        // A null profile shows an empty name and username, while the version label is filled
        // regardless.
        binding.tvName.text = profile?.name ?: ""
        binding.tvUsername.text = profile?.username ?: ""
        binding.tvVersionName.text = OtherUtils.getVersionName()
    }

    fun setupViewModel() {
        // Throws NullPointerException if the binding holds no view model, and only onCreateView
        // sets it.
        viewmodel = binding.viewmodel!!
    }

    fun setupClickListeners() {
        binding.tvLogout.setSafeOnClickListener {
            // The dialog cannot be cancelled by tapping outside, so the user must choose a button.
            // Only OK starts the server logout, and the screen changes later, when logoutResult
            // reports.
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.common_logout)
                .setMessage(R.string.common_are_you_sure)
                .setCancelable(false)
                .setNegativeButton(R.string.common_cancel) { dialog, id -> dialog.cancel() }
                .setPositiveButton(R.string.common_ok) { _, _ -> logout() }
                .show()
        }

        binding.llProfileSection.setSafeOnClickListener {
            val intent = Intent(activity, ProfileActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
    }

    private fun logout() {
        viewmodel?.logOut()
    }

    /**
     * Runs only after the server has confirmed logout. It calls unsubscribeToFCM for the current
     * username (empty if there is no profile), forgets the stored login, opens LoginActivity with
     * auto login turned off, and finishes the host activity so that back does not return here.
     */
    private fun handleLogout() {
        val username = profile?.username ?: ""
        MyFirebaseMessagingService.unsubscribeToFCM(username, true)

        LocalStorage.removeLastLogin()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("INTENT_LOGIN_ISAUTO", false)
        startActivity(intent)
        activity?.finish()
    }

    fun setupObservers() {
        viewmodel?.profile?.observe(viewLifecycleOwner, {
            profile = it
            updateUI()
        })
        viewmodel?.logoutResult?.observe(viewLifecycleOwner, {
            // logoutResult starts as null, so the observer does nothing until logOut has delivered
            // true or false.
            it?.let { result ->
                if (result) {
                    LogHelper.logDebug(javaClass,"logout successfully")

                    handleLogout()
                } else {
                    ToastHelper.showToastWithStringId(requireActivity(), R.string.common_failed)
                }
            }
        })
    }

    private fun setupAdapter() {
        sectionAdapter = MenuListSectionAdapter()
        val mLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvMenuList.layoutManager = mLayoutManager
        binding.rvMenuList.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                mLayoutManager.orientation
            )
        )
        binding.rvMenuList.adapter = sectionAdapter
        sectionAdapter.setClickListener(this)
    }

    /**
     * menuSections is cleared before the menus are appended, so running this again for a new view
     * does not duplicate any section.
     */
    private fun setupMenus() {
        // Sections and items are built fresh on each call; the order in which items are added is
        // the menuId index used by onItemMenuClick.
        val businessSection =  AppSection("", mutableListOf(), 40, 50)
        businessSection.menus.add(MenuHelper.getAccountBusiness())

        val mapSection =  AppSection("", mutableListOf(), 40, 50)
        mapSection.menus.add(MenuHelper.getAccountLandmark())
        mapSection.menus.add(MenuHelper.getAccountFence())

        val generalSection =  AppSection("", mutableListOf(), 40, 50)
        generalSection.menus.add(MenuHelper.getAccountGeneral())
        generalSection.menus.add(MenuHelper.getAccountFeedback())
        generalSection.menus.add(MenuHelper.getAccountRate())
        generalSection.menus.add(MenuHelper.getAccountShare())
        generalSection.menus.add(MenuHelper.getAccountContactSupplier())

        menuSections.clear()
        // The business section appears only for distributors, which shifts the indices: a
        // distributor sees map at sectionId 1 and general at 2, while everyone else sees map at 0
        // and general at 1.
        if (UserHelper.isDistributor()) menuSections.add(businessSection)
        menuSections.add(mapSection)
        menuSections.add(generalSection)

        sectionAdapter.updateList(menuSections)
    }

    override fun onItemMenuClick(view: View?, sectionId: Int, menuId: Int) {
        // Ignores a tap that isDoubleClick flags, so a quick second tap cannot open a screen
        // twice.
        if (isDoubleClick())
            return

        // sectionId and menuId are list positions, not ids: for a non-distributor, sectionId 1 and
        // menuId 1 select the second item of the general section, the one built by
        // getAccountFeedback.
        val menu = sectionAdapter.getItem(sectionId).menus[menuId]

        LogHelper.logDebug(javaClass,"on Menu click: $menu")

        // Dispatches on the item's type rather than its position; a type not listed here does
        // nothing.
        if (menu.type == MenuType.ACCOUNT_BUSINESS) {
            val intent = Intent(activity, BusinessActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
        else if (menu.type == MenuType.ACCOUNT_LANDMARK) {
            val intent = Intent(activity, LandmarkActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
        else if (menu.type == MenuType.ACCOUNT_FENCE) {
            val intent = Intent(activity, FenceActivity::class.java)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
        else if (menu.type == MenuType.ACCOUNT_GENERAL) {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        else if (menu.type == MenuType.ACCOUNT_RATE) {
            openAppInPlayStore()
        }
        else if (menu.type == MenuType.ACCOUNT_SHARE) {
            shareThisApp()
        }
        else if (menu.type == MenuType.ACCOUNT_FEEDBACK) {
            startActivity(Intent(activity, FeatureFeedbackActivity::class.java))
        }
        else if (menu.type == MenuType.ACCOUNT_CONTACT_SUPPLIER) {
            startActivity(Intent(activity, ContactSupplierActivity::class.java))
        }
    }

    /**
     * Section taps are only logged and trigger no navigation.
     */
    override fun onItemSectionClick(view: View?, position: Int) {
        val group = sectionAdapter.getItem(position)
        LogHelper.logDebug(javaClass,"on Section click : $group")
    }

    private fun openAppInPlayStore() {
        val appPackageName = ThemeHelper.getApplicationId()
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            // The store page opens without staying in history and in a separate task; API 21 and
            // later add NEW_DOCUMENT, and older versions use CLEAR_TASK.
            var flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            } else {
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.addFlags(flags)
            startActivity(intent, null)
        } catch (anfe: ActivityNotFoundException) {
            // No Play Store app installed, open the store web page instead
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                ), null
            )
        }
    }

    private fun shareThisApp() {
        val shareText = requireActivity().getString(R.string.common_share_app_tip)
        val appLink = "https://play.google.com/store/apps/details?id=" + ThemeHelper.getApplicationId()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Text and link are joined with no separator, so any space or line break before the link
        // has to come from the common_share_app_tip string.
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + appLink)
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }
}
