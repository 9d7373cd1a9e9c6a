/*
 * Lists three help questions and opens the detail route for the one tapped, passing its position
 * as the index argument; the back button leaves the list.
 */
package com.yh.zhixyisj.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.databinding.FragmentScreenTranslationQuestionBinding

/**
 * The screen translation help list. Each question opens its detail page with its index, which
 * the detail page uses to pick its title and hint.
 */
@Route(path = "/module_flavors/home_question")
class ZxyiScreenTranslationQuestionFragment : CMBaseFragment() {

    private lateinit var binding: FragmentScreenTranslationQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in a field because initView, which runs later, wires its buttons.
        binding = FragmentScreenTranslationQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.backButton.setOnClickListener { navigator.back() }
        // The list order defines the index: questionStart sends 0, questionFloatBall 1 and
        // questionUnrecognized 2. The detail screen's injector reads it under the key index.
        listOf(binding.questionStart, binding.questionFloatBall, binding.questionUnrecognized)
            .forEachIndexed { index, question ->
                question.setOnClickListener {
                    navigator.navigate("/module_flavors/home_question_detail", mapOf("index" to index))
                }
            }
    }
}
