/*
 * Guide screen registered under an ARouter route that plays an animated image and ends the guide
 * from either button. initView starts the animation and then binds the clicks. Both buttons call
 * navigator.finishGuide(), so skip and start behave the same. onDestroyView clears cachedViews.
 */
package com.yh.zhixyisj.ui

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R
import com.yh.zhixyisj.databinding.FragmentGuideBinding

@Route(path = "/module_flavors/guide")
class ZxyiGuideFragment : CMBaseFragment() {

    private lateinit var binding: FragmentGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Both helpers read the lateinit binding, so this must run after onCreateView has inflated it.
     */
    override fun initView() {
        super.initView()
        startGuideAnimation()
        bindClickListeners()
    }

    private fun startGuideAnimation() {
        // AnimatedImageDrawable exists only from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Starts playback only when the image view's current drawable is an
            // AnimatedImageDrawable; any other drawable is left as is.
            if (binding.imageView.drawable is AnimatedImageDrawable) {
                (binding.imageView.drawable as AnimatedImageDrawable).start()
            }
        } else {
            // Older platforms cannot play AnimatedImageDrawable, so let Glide load the animation
            Glide.with(requireContext())
                .load(R.drawable.guide_animation).into(binding.imageView)
        }
    }

    private fun bindClickListeners() {
        binding.skipButton.setOnClickListener {
            navigator.finishGuide()
        }
        binding.startButton.setOnClickListener {
            navigator.finishGuide()
        }
    }

    val cachedViews = mutableMapOf<Int, View>()
    /**
     * Overrides the base fragment's hook and empties the map when the view is destroyed.
     */
    override fun clearViewCache() {
        cachedViews.clear()
    }
}
