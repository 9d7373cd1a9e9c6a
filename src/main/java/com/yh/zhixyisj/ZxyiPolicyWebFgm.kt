/*
 * Shows a policy page inside the host container. It reads the address from its "url" argument and
 * has a back icon that leaves through Navigator.
 */
package com.yh.zhixyisj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.databinding.FragmentSecretsBinding

/**
 * The policy page as a screen of the host: shows its "url" argument, and back returns to the
 * screen that opened it.
 */
@Route(path = "/module_mine/index/secrets")
class ZxyiPolicyWebFgm : CMBaseFragment() {

    private lateinit var binding: FragmentSecretsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSecretsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Pops this screen, or closes the host when it was the first screen shown.
        binding.backIcon.setOnClickListener { navigator.back() }
        binding.webView.webViewClient = WebViewClient()
        // Read from the arguments, not from an injected field; a missing argument gives an empty
        // address.
        binding.webView.loadUrl(arguments?.getString("url").orEmpty())
    }
}
