/*
 * Hosts a three-page ViewPager2 and keeps it in step with the bottom navigation in both
 * directions. A page change selects the matching menu item and sets the action bar title, and a
 * menu tap moves the pager. The host must be a GameManagementActivity, which onAttach enforces by
 * throwing; the reference is kept until onDetach. The title starts as the home string and is
 * replaced whenever a page is selected.
 */
package net.weltanex.belotescore.ui.fragment.gamemanagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import net.weltanex.belotescore.adapter.GameManagementPagerAdapter
import net.weltanex.belotescore.base.ABaseFragment
import net.weltanex.belotescore.base.Presenter
import net.weltanex.belotescore.binding.FragmentGameManagementBinding
import net.weltanex.belotescore.extensions.ActivityExtensionsKt
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity
import net.weltanex.universalscoretracker.R

/**
 * Fragment housing a [ViewPager2] for the three main fragments of the app.
 *
 * @constructor Create an empty constructor
 */
class GameManagementFragment : ABaseFragment<FragmentGameManagementBinding, GameManagementView>(),
    GameManagementView {
    @Inject
    lateinit var presenter: GameManagementPresenter

    /**
     * Primary tab enabled property.
     */
    private var eventBusEnabled = false

    /**
     * Adapter binding the primary fragments to the pager.
     */
    private var pagerAdapter: GameManagementPagerAdapter? = null

    /**
     * GameManagementActivity that is the host Activity.
     */
    private var activity: GameManagementActivity? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGameManagementBinding {
        return FragmentGameManagementBinding.inflate(inflater, container, false)
    }

    /**
     * Runs after onAttach, so the host activity reference is already set when the action bar is
     * read.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.supportActionBar?.apply {
            setTitle(resources.getString(R.string.home))
            setDisplayShowTitleEnabled(true)
        }

        // Pages are created through the child fragment manager and tied to this fragment's
        // lifecycle.
        pagerAdapter = GameManagementPagerAdapter(resources, childFragmentManager, lifecycle)

        binding?.also { b ->
            b.pager.adapter = pagerAdapter
            // A limit of 8 exceeds the three pages, so every page stays created once loaded
            // instead of being rebuilt on swipe.
            b.pager.offscreenPageLimit = 8
            b.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Position 0 maps to new game, 1 to history and any other position to players, for
                // both the menu item and the title.
                override fun onPageSelected(position: Int) {
                    val currentBinding = binding
                    currentBinding?.bottomNavigation?.setSelectedItemId(
                        when (position) {
                            0 -> R.id.menu_new_game
                            1 -> R.id.menu_history
                            else -> R.id.menu_players
                        }
                    )
                    // The host is null after onDetach, and then only the menu item is updated.
                    val hostActivity = activity
                    if (hostActivity != null) ActivityExtensionsKt.setActionBarTitle(hostActivity,
                        when (position) {
                            0 -> R.string.new_game
                            1 -> R.string.history
                            else -> R.string.players
                        }
                    )
                }
            })
            b.bottomNavigation.setOnNavigationItemSelectedListener { item: MenuItem ->
                onMenuItemSelected(
                    item
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host fails at attach time with a RuntimeException.
        if (context is GameManagementActivity) {
            activity = context
        } else {
            throw RuntimeException("$context must implement GameManagementActivity")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it has left.
        activity = null
    }

    override fun getPresenter(): Presenter<GameManagementView> {
        return presenter
    }

    /**
     * The flag starts false and is not changed in this class.
     */
    override fun usesEventBus(): Boolean {
        return eventBusEnabled
    }

    /**
     * Shows the new game tab.
     */
    fun showNewGameTab() {
        // Jumps to the first page without animation, and the page change callback still updates
        // the menu and title.
        binding?.pager?.setCurrentItem(0,  false)
    }

    override fun getViewContract(): GameManagementView {
        return this
    }

    /**
     * Bottom navigation listener switching the pager page; hides the keyboard outside the new game tab.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // An unlisted id leaves the pager where it is, yet the method still returns true.
        when (item.itemId) {
            R.id.menu_new_game -> binding?.pager?.setCurrentItem(0,  true)
            R.id.menu_history -> binding?.pager?.setCurrentItem(1,  true)
            R.id.menu_players -> binding?.pager?.setCurrentItem(2,  true)
        }
        // Leaving the new game tab hides the soft keyboard when a view has focus; HIDE_NOT_ALWAYS
        // keeps a keyboard that was shown forced.
        if (item.itemId != R.id.menu_new_game) {
            val imm = getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val focus = getActivity()?.currentFocus
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // Returning true keeps the tapped item marked as selected.
        return true
    }

    companion object {
        /**
         * Create a new instance of the [GameManagementFragment].
         */
        fun newInstance(): GameManagementFragment {
            return GameManagementFragment()
        }
    }
}
