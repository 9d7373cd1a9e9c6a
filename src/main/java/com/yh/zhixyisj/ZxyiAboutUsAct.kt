/*
 * Shows the app's label and version on an about page opened as an activity route, and closes when
 * the back icon is tapped.
 */
package com.yh.zhixyisj

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.yh.zhixyisj.databinding.FragmentAboutUsBinding

/**
 * 关于我们：应用名称和版本号，返回关闭页面。
 */
@Route(path = "/module_mine/index/about")
class ZxyiAboutUsAct : AppCompatActivity() {

    private lateinit var binding: FragmentAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAboutUsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The label comes from the application's manifest entry, and the version from this
        // package's own PackageInfo, formatted by the about_version string.
        binding.appNameText.text = applicationInfo.loadLabel(packageManager)
        binding.versionText.text = getString(
            R.string.about_version,
            packageManager.getPackageInfo(packageName, 0).versionName
        )
        binding.backIcon.setOnClickListener { finish() }
    }
}
