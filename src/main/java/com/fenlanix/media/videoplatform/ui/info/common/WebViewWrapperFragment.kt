package com.fenlanix.media.videoplatform.ui.info.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.fenlanix.media.videoplatform.R
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle

class WebViewWrapperFragment : Fragment(), FragmentPagerLifecycle {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_webview_wrapper, container, false)
        // Null when the fragment was built without newInstance, since no "url" argument exists
        // then.
        val url = arguments?.getString("url")

        mWebView = view.findViewById(R.id.webview)
        mWebView.loadUrl(url)
        // Navigate back inside the WebView history when the back key is pressed
        mWebView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // The cast holds because this listener is only set on mWebView.
                val webView = v as WebView
                when (keyCode) {
                    // Back is consumed only when the WebView has history. Otherwise false is
                    // returned, so the key reaches the activity as usual.
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        // Enable Javascript
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true

        // Force links and redirects to open in the WebView instead of in a browser
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                //Show a progress bar when the page is loading
                activity?.findViewById<View>(R.id.webview_progress)?.visibility =
                        View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Hide progress layout element when loading is done
                activity?.findViewById<View>(R.id.webview_progress)?.visibility = View.GONE
            }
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

    companion object {
        /**
         * The url travels in the arguments Bundle so it survives fragment recreation. The "url"
         * key must match the one read in onCreateView.
         */
        fun newInstance(url: String): WebViewWrapperFragment {
            val webViewWrapperFragment = WebViewWrapperFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            webViewWrapperFragment.arguments = bundle
            return webViewWrapperFragment
        }
    }

}
