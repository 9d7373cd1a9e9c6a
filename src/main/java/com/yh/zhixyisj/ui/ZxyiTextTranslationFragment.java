/*
 * Screen where the user types text, picks origin and target languages and submits it for
 * translation. Language choices are read from and written back to LanguageManager, and are
 * reloaded whenever a textTranslationLanguageChange event is posted on the event bus. Submitting
 * shows a full-screen loading dialog and calls the fragment-scoped view model. The result observer
 * dismisses the dialog, posts translationSuccess and opens the result route. The error observer
 * dismisses the dialog and shows a toast. Every step reads binding, so onCreateView must inflate
 * it before initView runs.
 */
package com.yh.zhixyisj.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.yh.zhixyisj.databinding.FragmentTextTranslationBinding;
import com.yh.zhixyisj.language.LanguageManager;
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel;
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_flavors/text_translation")
public final class ZxyiTextTranslationFragment extends CMBaseFragment {

    private FragmentTextTranslationBinding binding;
    /**
     * Used by updateCharCount for the counter text and for the switch to red.
     */
    private final int maxLength = 1000;

    // 当前语言状态
    private ZxyiLanguageCategoryModel originLanguageModel;
    private ZxyiLanguageCategoryModel targetLanguageModel;
    /**
     * Holds the dialog from the latest submission so the observers can dismiss it. It stays null
     * until the first submit, which the observers check.
     */
    private FullScreenDialog loadingDialog;

    /**
     * Lazily creates ZxyiTranslationViewModel in this fragment's own ViewModelStore. The provider
     * returns this fragment and the store producer takes its store, and null selects the default
     * factory.
     */
    private final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(ZxyiTranslationViewModel.class),
                    new ZxyiTextTranslationFragment$OwnerStoreProducer(new ZxyiTextTranslationFragment$FragmentProvider(this)),
                    null
            );

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final ZxyiTranslationViewModel getViewModel() {
        return (ZxyiTranslationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextTranslationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void initView() {
        super.initView();
        // Languages are loaded and the labels are set before the listeners and observers that read
        // those fields are attached.
        initLanguages();
        setupClickListeners();
        observeViewModel();
    }

    private void initLanguages() {
        // updateLanguageLabels dereferences both models, so a null from LanguageManager would
        // throw NullPointerException there.
        originLanguageModel = LanguageManager.INSTANCE.getOriginLanguage();
        targetLanguageModel = LanguageManager.INSTANCE.getTargetLanguage();
        updateLanguageLabels();
        // Initialises the counter. For example, empty text shows 0/1000 and hides the clear
        // button.
        updateCharCount();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(v -> getNavigator().back());

        binding.tvOriginLanguage.setOnClickListener(v -> openOriginLanguageSelector());

        binding.tvTargetLanguage.setOnClickListener(v -> openTargetLanguageSelector());

        binding.ivExchange.setOnClickListener(v -> swapLanguages());

        // Only onTextChanged does work, so the counter and clear button follow every edit,
        // including the clear button's clear().
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCharCount();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.ivClear.setOnClickListener(v -> {
            binding.editContent.getText().clear();
            updateCharCount();
        });

        binding.tvTranslate.setOnClickListener(v -> submitTranslation());

        // Reloads both languages from LanguageManager whenever this event is posted, and the
        // posted value is ignored. The observer is tied to the view lifecycle.
        LiveEventBus.get("textTranslationLanguageChange").observe(getViewLifecycleOwner(), value -> {
            originLanguageModel = LanguageManager.INSTANCE.getOriginLanguage();
            targetLanguageModel = LanguageManager.INSTANCE.getTargetLanguage();
            updateLanguageLabels();
        });

    }

    private void updateLanguageLabels() {
        binding.tvOriginLanguage.setText(originLanguageModel.getLanguage());
        binding.tvTargetLanguage.setText(targetLanguageModel.getLanguage());
    }

    private void openOriginLanguageSelector() {
        // Passes the current origin model with isOrigin true. The target variant below differs
        // only in the model and isOrigin false.
        getNavigator().navigate("/module_flavors/language_selected", MapsKt.mapOf(
                TuplesKt.to("fromPage", 3),
                TuplesKt.to("selectedLanguage", originLanguageModel),
                TuplesKt.to("isOrigin", true)
        ));
    }

    private void openTargetLanguageSelector() {
        getNavigator().navigate("/module_flavors/language_selected", MapsKt.mapOf(
                TuplesKt.to("fromPage", 3),
                TuplesKt.to("selectedLanguage", targetLanguageModel),
                TuplesKt.to("isOrigin", false)
        ));
    }

    /**
     * Persists both sides to LanguageManager, so a later reload from the bus event keeps the
     * swapped order. For example, English→French becomes French→English.
     */
    private void swapLanguages() {
        ZxyiLanguageCategoryModel temp = originLanguageModel;
        originLanguageModel = targetLanguageModel;
        targetLanguageModel = temp;
        LanguageManager.INSTANCE.setOriginLanguage(originLanguageModel);
        LanguageManager.INSTANCE.setTargetLanguage(targetLanguageModel);
        updateLanguageLabels();
    }

    /**
     * Counts String.length. For example, 1000 characters gives 1000/1000 in red, and 12 gives
     * 12/1000 in #999999 with the clear button shown.
     */
    private void updateCharCount() {
        int count = binding.editContent.getText().toString().length();
        binding.tvCount.setText(count + "/" + maxLength);

        if (count >= maxLength) {
            binding.tvCount.setTextColor(Color.RED);
        } else {
            binding.tvCount.setTextColor(Color.parseColor("#999999"));
        }

        // 控制清除按钮显示
        binding.ivClear.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void submitTranslation() {
        String content = binding.editContent.getText().toString();
        // Only empty input is rejected, so whitespace-only text is still sent.
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), "请输入需要翻译的文本", Toast.LENGTH_SHORT).show();
            return;
        }

        // A new dialog is created on each submit and stored in the field for the observers to
        // dismiss.
        FullScreenDialog loadingDialog = new FullScreenDialog(requireActivity());
        loadingDialog.show();
        this.loadingDialog = loadingDialog;
        // The tags are read at click time, so a swap or bus update made before the click is used.
        getViewModel().translateText(
                binding.editContent.getText().toString(),
                originLanguageModel.getTag(),
                targetLanguageModel.getTag()
        );

    }

    private void observeViewModel() {
        // Observed with the view's lifecycle, so a rebuilt view does not add a second observer.
        getViewModel().getTextResult().observe(getViewLifecycleOwner(), result -> {
            // Posts the translationSuccess event, closes the dialog and pops this screen, then
            // opens the result route with the result as its argument.
            LiveEventBus.get("translationSuccess").post("");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            getNavigator().back();
            getNavigator().navigate("/module_flavors/text_translation_result" ,MapsKt.mapOf(
                    TuplesKt.to("textTranslationResultModel",result)
            ));
        });
        getViewModel().getTextError().observe(getViewLifecycleOwner(), resultErr -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Shows the error's own message when present, otherwise a fixed fallback message.
            Toast.makeText(requireContext(), resultErr.getMsg() == null ? "网络请求失败,稍后再试" : resultErr.getMsg(), Toast.LENGTH_SHORT).show();
        });
    }


}
