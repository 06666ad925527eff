/*
 * Home screen that lists templates and categories, starts the image-picking flows and checks the
 * app version at launch. onCreate binds the layout and wires the add-photo button and the top
 * action controller. It then either shows a force-update or optional-update dialog, or runs the
 * up-to-date task directly, and finally starts a startup job in the lifecycle scope. Shared URIs
 * and deep links reach the picker through handleIncomingIntent, which records the last deep-link
 * URI in pendingUri. selectedTemplate holds a template that needs a photo while the picker is
 * open.
 */
package ixvelio.app.valvotec.screen.home.main

import app.valvotec.reflect.LazyDescriptorTask as ActivityUriAction
import analytics.ScreenTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.AppContextProvider
import home.base.HomeBaseActivity as BaseHomeActivity
import base.TemplatesViewModel
import callbacks.ActionAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.appevents.j_2
import common.ActivityInitializer
import common.OpenUrlAction
import config.AppConfigStore
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import coroutines.CoroutineLauncher
import ixvelio.app.valvotec.databinding.ActivityHomeBinding
import di.ScopedInstanceProvider
import homeflow.HomeResultCallback
import homeflow.HomeScreenListener
import homeflow.HomeStartupJob
import homeflow.HomeStateObserver
import homeflow.HomeTask
import homeflow.TopActionCallback
import homeflow.UpdateDialogAction
import kotlin.jvm.internal.k_2
import ktx.LifecycleKtx
import logging.ErrorLogger
import navigation.Navigator
import protection.runtime.ActivityGuard
import app.templatecategory.TemplateCategoryFragment as CategorySheets
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.VersionConfig
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.home.view.BaseHomeEpoxyController
import ixvelio.app.valvotec.screen.home.view.HomeTopActionController
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.picker.PickerActionLauncher
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.setting.SettingActivity
import templates.TemplateOpener
import tracking.HomeTracker
import ui.ScreenSetup
import viewmodel.HomeViewModel
import widgets.BindingInitializer
import widgets.MessageDialog
import wrappers.FunctionAdapter

class HomeActivity : BaseHomeActivity(), HomeScreenListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this lazy and the binding lazy must only be read
     * from the main thread; the getter below casts the value to TemplatesViewModel.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 6))
    override val tracker: ScreenTracker = HomeTracker
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE, BindingInitializer(this, 3))
    private val topActionControllerLazy = lazy {
        HomeTopActionController()
    }
    private val homeViewModelLazy = lazy(HomeTask(this, 1))

    /**
     * All three launchers are registered in property initializers because
     * registerForActivityResult must be called before the activity reaches STARTED. Each result
     * goes to a HomeResultCallback built with a different int argument.
     */
    private val imagePickerLauncher =
        registerForActivityResult(StartForResultContract(), HomeResultCallback(this, 1))

    private val removeBackgroundLauncher =
        registerForActivityResult(StartForResultContract(), HomeResultCallback(this, 2))

    val pickerResultLauncher =
        registerForActivityResult(StartForResultContract(), HomeResultCallback(this, 0))

    /**
     * Set just before the picker opens for a template whose shouldPickImage check passes, so the
     * picked image can be paired with that template.
     */
    var selectedTemplate: Template? = null
    private val navigator = Navigator(this)
    /**
     * Last URI taken from the launch data's "uri" query parameter; handleIncomingIntent compares
     * against it so the same deep link is not handed to the picker twice.
     */
    var pendingUri: Uri? = null

    private val imagePicker = PickerActionLauncher(this)

    private val scopedInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedInstanceProvider(this, 4))

    val binding: ActivityHomeBinding
        get() = bindingLazy.value as ActivityHomeBinding

    override val templatesViewModel: TemplatesViewModel
        get() = viewModelLazy.value as TemplatesViewModel

    /**
     * Swaps the tutorial stub for the add-photo panel; onBackPressed uses the panel's visibility
     * to decide between this and finishing.
     */
    fun showAddPhotoPanel() {
        binding.stubTutorial.visibility = View.GONE
        binding.vAddPhoto.visibility = View.VISIBLE
    }

    override fun observeTemplateCategories() {
        super.observeTemplateCategories()
        k_2.x(homeViewModel, this, HomeStateObserver(this, 3))
    }

    override fun initAnalytics() {
        j_2.M(this)
    }

    val homeViewModel: HomeViewModel
        get() = homeViewModelLazy.value as HomeViewModel

    /**
     * Templates that need a photo open the picker first and are remembered in selectedTemplate;
     * all others open straight through TemplateOpener.
     */
    override fun onTemplateClick(item: Template) {
        if (j_2.I(item.shouldPickImage)) {
            selectedTemplate = item
            launchImagePicker(this)
        } else {
            TemplateOpener.open(this, item)
        }
    }

    override fun showCategories(categories: List<HomeTemplateCategory>) {
        topActionControllerLazy.value.setItems(categories)
    }

    override fun onCategoryClick(item: HomeTemplateCategory) {
        CategorySheets.newInstance(null, item).show(supportFragmentManager, null)
    }

    override val recyclerView: EpoxyRecyclerView
        get() = binding.rcvHomeService
    override val controller: BaseHomeEpoxyController
        get() = topActionControllerLazy.value
    override fun setPremium(isPremium: Boolean) {
        if (isPremium) {
            proBadge.setImageResource(R.drawable.im_home_premium_chip)
        } else {
            proBadge.setImageResource(R.drawable.im_home_not_premium_chip)
        }
    }

    override val proBadge: ImageView
        get() = binding.ivProBadgeSetting
    override val menuButton: ImageButton
        get() = binding.ibMenu

    /**
     * Back works in two steps: if the tutorial is showing, the first press switches to the
     * add-photo panel, and a press while that panel is visible finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.vAddPhoto.isVisible) {
            finish()
        } else {
            showAddPhotoPanel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it through bindingLazy, so the view tree exists before
        // ScreenSetup and the click listeners touch it.
        setContentView(binding.root)
        ScreenSetup.applyTo(this)
        j_2.t(this)

        binding.vAddPhoto.setOnClickListener {
            launchImagePicker(this)
        }
        topActionControllerLazy.value.setTopActionCallback(TopActionCallback(this, 0))
        LifecycleKtx.eventsFor(tracker).log()

        // Check update version
        val onUpToDate = HomeTask(this, 2)

        val versionConfig: VersionConfig? = AppConfigStore.versionConfig()
        // Failed to get version_config
        if (versionConfig == null) {
            onUpToDate()
        }
        // Get latest version success - Check force update version
        else if (j_2.I(AppConfigStore.versionConfig()?.isForceUpdate)) {
            val title = versionConfig.title ?: getString(R.string.popup_force_update_title)
            val message = versionConfig.message ?: getString(R.string.popup_force_update_body)
            val clickHandler = OpenUrlAction(this, versionConfig.url)

            val dialog = MessageDialog()
            dialog.title = title
            dialog.message = message
            dialog.positiveAction = clickHandler
            dialog.negativeAction = null
            dialog.isCancelable = false
            dialog.icon = null
            dialog.gravity = Gravity.BOTTOM
            dialog.onDismiss = null
            dialog.show(supportFragmentManager, null)
        }
        // check update optional version
        else if (j_2.I(AppConfigStore.versionConfig()?.isNewUpdate)) {
            val title = versionConfig.title ?: getString(R.string.popup_update_available_title)
            // Without a configured message, the body is an HTML string built with
            // latestAppVersion, or with an empty string when that value is null.
            val message: CharSequence = versionConfig.message
                ?: HtmlCompat.fromHtml(
                    getString(R.string.popup_update_available_body, AppConfigStore.appConfig().latestAppVersion ?: ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            val updateHandler = UpdateDialogAction(this, 0)
            val laterHandler = UpdateDialogAction(this, 1)
            // Dismissing the optional dialog, whichever way, continues with the same onUpToDate
            // task used when no dialog is needed.
            val dismissHandler = FunctionAdapter(10, onUpToDate)

            val dialog = MessageDialog()
            dialog.title = title
            dialog.message = message
            dialog.positiveAction = updateHandler
            dialog.negativeAction = laterHandler
            dialog.isCancelable = true
            dialog.icon = null
            dialog.gravity = Gravity.BOTTOM
            dialog.onDismiss = dismissHandler
            dialog.show(supportFragmentManager, null)
        } else {
            onUpToDate()
        }

        // Starts the startup job in the activity's lifecycle scope after the version check has
        // been set up.
        CoroutineLauncher.launchDefault(LifecycleKtx.lifecycleScopeOf(this), null, 0, HomeStartupJob(this, null), 3)
    }

    /**
     * apply writes the flag asynchronously, so later launches read first_launch as false once this
     * screen has been destroyed.
     */
    override fun onDestroy() {
        AppContextProvider.context().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch", false).apply()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A shared stream or deep link takes priority; the KEY_SHOULD_PICK_IMAGE extra is checked
        // only when handleIncomingIntent returns false.
        if (!handleIncomingIntent(intent)) {
            val shouldPickImage = j_2.I(intent?.getBooleanExtra("KEY_SHOULD_PICK_IMAGE", false))
            if (shouldPickImage) {
                imagePickerLauncher.launch(Intent(this, ImagePickerActivity::class.java))
            }
        }
    }

    fun handleIncomingIntent(intent: Intent?): Boolean {
        var uri: Uri? = null
        if (intent != null) {
            uri = try {
                intent.extras?.getParcelable<Uri>(Intent.EXTRA_STREAM)
            } catch (e: Exception) {
                ErrorLogger.shared.log(e)
                null
            }
            if (uri != null) {
                // Removing the extra keeps the same intent object from launching the picker again
                // when it is checked a second time.
                intent.removeExtra(Intent.EXTRA_STREAM)
            }
        }
        // Without a shared stream, fall back to the "uri" query parameter of the launch data
        if (uri == null) {
            uri = getIntent().data?.getQueryParameter("uri")?.let(Uri::parse) ?: return false
            if (pendingUri == uri) {
                return false
            }
            pendingUri = uri
        }
        imagePicker.launch(ActionAdapter(3, ActivityUriAction(16, this, uri)))
        return true
    }

    override fun onResume() {
        ActivityGuard.process(this)
        super.onResume()
        // Templates are reloaded only when the current list is empty, so returning to this screen
        // keeps an already loaded list.
        if (templatesViewModel.templates.value.isEmpty()) {
            templatesViewModel.loadTemplates()
        }
    }

    override fun openSettings() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun openRemoveBackground(activity: HomeActivity, uri: Uri?) {
            // The image URI travels as the intent's data, and the result comes back to the
            // callback registered for removeBackgroundLauncher.
            val intent = Intent(activity, RemovingBackgroundActivity::class.java)
            intent.data = uri
            activity.removeBackgroundLauncher.launch(intent)
        }

        @JvmStatic
        fun launchImagePicker(activity: HomeActivity) {
            activity.imagePicker.launch(ActionAdapter(3, HomeTask(activity, defaultIndex)))
        }
    }
}
