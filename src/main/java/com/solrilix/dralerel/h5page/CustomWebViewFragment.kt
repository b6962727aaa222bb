/*
 * Shows a web page whose address newInstance stores in the fragment arguments under "url".
 * onCreateView inflates and binds the layout, reads the address and loads it. webViewBack lets the
 * host send back presses into the page history. onDestroyView destroys the web view and clears the
 * root.
 */
package com.solrilix.dralerel.h5page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.FragmentCommonWebviewBinding

class CustomWebViewFragment : Fragment() {

    companion object {
        fun newInstance(url: String?): CustomWebViewFragment {
            val customWebViewFragment = CustomWebViewFragment()
            val arguments = Bundle()
            arguments.putString("url", url)
            customWebViewFragment.arguments = arguments
            return customWebViewFragment
        }
    }

    private var url: String? = null

    lateinit var dataBinding: FragmentCommonWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the layout params of the XML root are not applied; the fragment
        // manager attaches the returned view.
        val rootView = inflater.inflate(R.layout.fragment_common_webview, null, false)
        dataBinding = FragmentCommonWebviewBinding.bind(rootView)
        url = arguments?.getString("url")
        loadUrl()
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.webView.destroy()
        dataBinding.root.removeAllViews()
    }

    private fun loadUrl() {
        url?.let { dataBinding.webView.loadUrl(it) }
    }

    /**
     * dataBinding is lateinit, so this throws if called before onCreateView. It returns false when
     * there is no history to go back to.
     */
    fun webViewBack():Boolean{
        return dataBinding.webView.back()
    }
}
