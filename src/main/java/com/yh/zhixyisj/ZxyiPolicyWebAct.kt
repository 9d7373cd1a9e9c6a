/*
 * Loads the agreement or policy page whose address arrives as the "url" extra, in its own
 * activity, with a back icon that closes it.
 */
package com.yh.zhixyisj

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.zhixyisj.databinding.FragmentSecretsBinding

/**
 * Shows the user agreement or the privacy policy, whichever page "url" names, with a back control.
 */
@Route(path = "/module_mine/index/secrets_hw")
class ZxyiPolicyWebAct : AppCompatActivity() {

    @Autowired
    @JvmField
    var url: String = ""

    private lateinit var binding: FragmentSecretsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the loadUrl below, because it fills url from the extras; without it,
        // url stays empty.
        ARouter.getInstance().inject(this)
        binding = FragmentSecretsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener { finish() }
        // Links inside the page open here rather than in another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }
}
