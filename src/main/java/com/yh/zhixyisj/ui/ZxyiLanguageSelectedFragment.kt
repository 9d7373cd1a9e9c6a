/*
 * Shows a searchable list of languages and records the one the user taps as the source or target
 * language for one of four screens. The list, the setter called and the event posted all depend on
 * `fromPage` and `isOrigin`, which routing injects. `initView` wires the views once. After that,
 * text changes in the search box re-filter `showList` into the adapter. A tap stores the choice in
 * `LanguageManager`, posts that screen's change event on `LiveEventBus` and navigates back.
 */
package com.yh.zhixyisj.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R
import com.yh.zhixyisj.databinding.FragmentLanguageSelectedBinding
import com.yh.zhixyisj.language.LanguageLists
import com.yh.zhixyisj.language.LanguageManager
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel

@Route(path = "/module_flavors/language_selected")
class ZxyiLanguageSelectedFragment : CMBaseFragment() {
    /**
     * Values 0 to 3 pick the home, take-photo, dialogue or text-translation branch in the click
     * handler. 2 and 3 also pick which language list is shown.
     */
    @Autowired
    @JvmField
    var fromPage: Int = 0

    @Autowired
    @JvmField
    var selectedLanguage: ZxyiLanguageCategoryModel? = null

    /**
     * True stores the tap as the origin (source) language; false stores it as the target language.
     */
    @Autowired
    @JvmField
    var isOrigin = false
    /**
     * This is the full, unfiltered list for the current `fromPage`. It is assigned in
     * `setupViews`, so the search filter must not run before that.
     */
    private lateinit var showList: List<ZxyiLanguageCategoryModel>
    private lateinit var binding: FragmentLanguageSelectedBinding

    /**
     * This one instance is cleared and refilled on every non-empty query rather than reallocated.
     */
    private var filteredList: MutableList<ZxyiLanguageCategoryModel> = arrayListOf()

    private val adapter by lazy { ZxyiLanguageSelectedAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageSelectedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * `prepareData` runs before `setupViews`, so any data it prepares is ready before the list and
     * listeners are built.
     */
    override fun initView() {
        super.initView()
        prepareData()
        setupViews()
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            navigator.back()
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ZxyiLanguageSelectedFragment.adapter

        }
        // The target list is the default. For example, `fromPage` 2 swaps in the voice languages
        // and 3 the source languages, while 0, 1 or any other value keeps the target list.
        showList = LanguageLists.getTargetLanguages()
        if (fromPage == 2) {
            showList = LanguageLists.getVoiceLanguages()
        } else if (fromPage == 3) {
            showList = LanguageLists.getSourceLanguages()
        }
        adapter.setList(showList)
        // The lambda's `adapter` parameter shadows the field. Reading `adapter.data[position]`
        // takes the item from the list currently shown, so a tap on a filtered result stores that
        // result.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isOrigin) {
                if (fromPage == 0) {
                    LanguageManager.setHomeOriginLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("homeLanguageChange").post("")
                } else if (fromPage == 1) {
                    LanguageManager.setTakePhotoOriginLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("takePhotoLanguageChange").post("")
                } else if (fromPage == 2) {
                    LanguageManager.setDialogueOriginLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("dialogueLanguageChange").post("")
                } else if (fromPage == 3) {
                    LanguageManager.setTextTranslationOriginLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("textTranslationLanguageChange").post("")
                }
            } else {
                if (fromPage == 0) {
                    LanguageManager.setHomeLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("homeLanguageChange").post("")
                } else if (fromPage == 1) {
                    LanguageManager.setTakePhotoLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("takePhotoLanguageChange").post("")
                } else if (fromPage == 2) {
                    LanguageManager.setDialogueLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("dialogueLanguageChange").post("")
                } else if (fromPage == 3) {
                    LanguageManager.setTextTranslationLanguage(adapter.data[position] as ZxyiLanguageCategoryModel)
                    LiveEventBus.get<Any>("textTranslationLanguageChange").post("")
                }
            }
            // Every tap navigates back, including for a `fromPage` outside 0 to 3, where nothing
            // is stored.
            navigator.back()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The filter is a case-sensitive substring test on `language`. For example, "Eng"
            // matches "English" but "eng" does not. An empty query restores the whole `showList`.
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                if (query != null) {
                    filteredList.clear()
                    val filteredModelList = if (query.isNotEmpty()) {
                        for (model in showList) {
                            if (model.language.contains(query)) {
                                filteredList.add(model)
                            }
                        }
                        filteredList
                    } else {
                        showList
                    }
                    adapter.setList(filteredModelList)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun prepareData() {

    }

    inner class ZxyiLanguageSelectedAdapter : BaseQuickAdapter<ZxyiLanguageCategoryModel, BaseViewHolder>(R.layout.item_language_category) {
        override fun convert(holder: BaseViewHolder, item: ZxyiLanguageCategoryModel) {
            // The check mark shows only on the row whose `tag` equals the injected
            // `selectedLanguage`'s tag. When nothing was passed in, every check mark is hidden.
            holder.getView<TextView>(R.id.tv_category).text = item.language
            holder.getView<ImageView>(R.id.iv_selected).visibility =
                if (selectedLanguage != null && selectedLanguage!!.tag == item.tag) View.VISIBLE else View.GONE
        }
    }
}
