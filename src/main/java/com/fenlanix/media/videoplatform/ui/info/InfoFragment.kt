/*
 * Shows a fixed list of info entries and routes taps on them by item id. onCreateView inflates the
 * layout, then gives the RecyclerView a LinearLayoutManager and an InfoRecyclerViewAdapter built
 * over InfoContentItems.data and the listener below. The adapter calls that listener with the
 * tapped item. Ids 1 to 3 open a WebViewWrapperFragment for a fixed URL in mainActivityContainer
 * through ContentListActivity.Launcher, and id 0 goes to LauncherUtil. Any other id, or a null
 * item, shows a short coming-soon toast, and the pager lifecycle callbacks do nothing here.
 */
package com.fenlanix.media.videoplatform.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlanix.media.videoplatform.R
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity
import com.fenlanix.media.videoplatform.ui.info.adapter.InfoContentItem
import com.fenlanix.media.videoplatform.ui.info.adapter.InfoContentItems
import com.fenlanix.media.videoplatform.ui.info.adapter.InfoRecyclerViewAdapter
import com.fenlanix.media.videoplatform.ui.info.common.WebViewWrapperFragment
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil.LauncherUtil

class InfoFragment : Fragment(), FragmentPagerLifecycle {

    /**
     * Listener to react to list fragment interactions
     */
    private val listener = object : OnListFragmentInteractionListener {
        override fun onListFragmentInteraction(item: InfoContentItem?) {
            // A null item makes item?.id null, which matches no branch and falls through to else.
            when(item?.id) {
                0 -> {
                    LauncherUtil.launchAppInGooglePlay(context)
                }
                1 -> {
                    val url = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link"
                    val fragment = WebViewWrapperFragment.newInstance(url)

                    // requireFragmentManager throws IllegalStateException when the fragment has no
                    // fragment manager, so this branch only works while the fragment is attached.
                    ContentListActivity.Launcher.addFragmentToActivity(requireFragmentManager(), fragment, R.id.mainActivityContainer, "contribute_content")
                }
                2 -> {
                    val url = "https://www.facebook.com/sample.page"
                    val fragment = WebViewWrapperFragment.newInstance(url)

                    ContentListActivity.Launcher.addFragmentToActivity(requireFragmentManager(), fragment, R.id.mainActivityContainer, "friend_list")
                }
                3 -> {
                    val url = "https://static-pages.example/privacy_policy.html"
                    val fragment = WebViewWrapperFragment.newInstance(url)

                    ContentListActivity.Launcher.addFragmentToActivity(requireFragmentManager(), fragment, R.id.mainActivityContainer, "privacy_policy")
                }
                else -> {
                    // Reached for ids outside 0 to 3; for example, an item with id 4 added to
                    // InfoContentItems without a matching branch here would only show this toast.
                    Toast.makeText(context, R.string.coming_soon, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_info_list, container, false)

        // Set the adapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.information_list)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The adapter reads InfoContentItems.data, so the list rows and the ids handled in the
            // listener must stay in step.
            adapter =
                    InfoRecyclerViewAdapter(
                            InfoContentItems.data,
                            listener
                    )
        }
        return view
    }

    /**
     * Is called when the view associated with fragment is being destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentSelected() {
    }

    override fun onFragmentReselected() {
    }

    override fun onFragmentDeselected() {
    }

    /**
     * Receives clicks on the items of the info list
     */
    interface OnListFragmentInteractionListener {

        /**
         * The adapter calls this on each row click with the item bound to that row, which it casts
         * to a non-null InfoContentItem.
         */
        fun onListFragmentInteraction(item: InfoContentItem?)
    }

    companion object {

        /**
         * Start a new instance of this fragment
         */
        fun newInstance(): InfoFragment {

            // Takes no arguments, so no Bundle is set on the new fragment.
            return InfoFragment()
        }
    }
}
