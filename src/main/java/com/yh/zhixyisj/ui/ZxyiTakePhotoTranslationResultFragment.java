/*
 * Shows the result of a photo translation, either by sending a fresh picture file through
 * ZxyiTranslationViewModel or by replaying a stored history entry, and lets the user switch
 * between the original and translated images. initView registers the LiveData observers, loads the
 * data for the current mode and then attaches the click and event-bus handlers. A translation
 * result reaches showTranslationResult and a failure reaches showError. binding is set in
 * onCreateView, and every handler uses it. A language change from the event bus repeats the
 * request only when a local picture file exists.
 */
package com.yh.zhixyisj.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.yh.zhixyisj.databinding.PictureTranslationBinding;
import com.yh.zhixyisj.language.ImageLoader;
import com.yh.zhixyisj.language.LanguageLists;
import com.yh.zhixyisj.language.LanguageManager;
import com.yh.zhixyisj.network.utils.ZxyiApiException;
import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationPicResultModel;
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationViewModel;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Navigating to this path opens the fragment, and the arguments picFilePath, historyModel and
 * translate_type are injected from the route.
 */
@Route(path = "/module_flavors/take_photo_translation_result")
public final class ZxyiTakePhotoTranslationResultFragment extends CMBaseFragment {

    private PictureTranslationBinding binding;

    /**
     * The injected value replaces this default and is null when the argument is absent, so
     * loadInitialData checks for both null and empty.
     */
    @Autowired
    public String picFilePath = "";
    /**
     * Passed unchanged as the last argument of every translatePhoto call.
     */
    @Autowired
    public String translateType = "1";

    /**
     * A non-null value switches the fragment into history mode: no request is sent, the language
     * picker is disabled and images come from the history entry's URLs.
     */
    @Autowired()
    public ZxyiTranslationHistoryModel historyModel;
    /**
     * Set only by showTranslationResult; onResultTabClick prefers it over the history image.
     */
    private ZxyiTranslationPicResultModel picResult;
    private ZxyiLanguageCategoryModel targetLanguageModel;
    /**
     * Non-null only in fresh mode with a non-empty path, and it gates the retranslation in
     * onLanguageChanged.
     */
    private File picFile;

    /**
     * The view model is scoped to this fragment's own ViewModelStore through the producer chain,
     * not to the activity, and is created on first getValue.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt
            .createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(ZxyiTranslationViewModel.class),
                    new ZxyiTakePhotoTranslationResultFragment$ViewModelStoreProducer(
                            new ZxyiTakePhotoTranslationResultFragment$FragmentProducer(this)),
                    null
            );

    @Override 
    public void initView() {
        super.initView();
        observeViewModel();
        loadInitialData();
        bindClickListeners();
    }

    private void observeViewModel() {
        // Both observers follow the view lifecycle, so they stop delivering once the view is
        // destroyed.
        getViewModel().getPhotoResult().observe(getViewLifecycleOwner(), result -> showTranslationResult(this, result));
        getViewModel().getPhotoError().observe(getViewLifecycleOwner(), error -> showError(this, error));
    }

    private ZxyiTranslationViewModel getViewModel() {
        return (ZxyiTranslationViewModel) viewModel.getValue();
    }

    private void loadInitialData() {
        // Fresh mode starts from the app's current language, while history mode looks up the
        // language that was stored with the entry.
        if( this.historyModel == null ) {
            this.targetLanguageModel = LanguageManager.INSTANCE.getCurrentLanguage();
            if( picFilePath != null && picFilePath.length() > 0 ) {
                this.picFile = new File(picFilePath);
                if( picFile !=null ) {
                    // The original tab stays selected while the request runs, and
                    // showTranslationResult switches it to the result tab.
                    binding.originText.setSelected(true);
                    binding.ivPic.setImageURI(Uri.fromFile(picFile));
                    // The source language is always "auto"; only the target tag comes from the
                    // chosen language model.
                    getViewModel().translatePhoto(picFile, "auto", targetLanguageModel.getTag(), translateType);
                }
            }
        } else {
            // 查询目标语言
            for( ZxyiLanguageCategoryModel model: LanguageLists.INSTANCE.getTargetLanguages() ) {
                String tgtLanguage = model.getTag();
                // The loop never breaks, so when several target languages share the stored tag,
                // the last one wins; targetLanguageModel must end up non-null for
                // updateTargetLanguageText.
                if ( Objects.equals(tgtLanguage, historyModel.getPicResponse().getTo())) {
                    this.targetLanguageModel = model;
                }
            }

            // Retake is hidden and the loading overlay dismissed at once, because history mode
            // sends no request that would later hide it.
            binding.againText.setVisibility(View.GONE);
            binding.resultText.setSelected(true);
            ImageLoader.load(binding.ivPic, historyModel.getPicResponse().getPasteImg());
            binding.loadingLayout.setVisibility(View.GONE);
        }
        updateTargetLanguageText();
    }

    private void updateTargetLanguageText() {
        // Dereferences targetLanguageModel with no null check, so both branches of loadInitialData
        // must have assigned it.
        this.binding.targetLanguageText.setText(this.targetLanguageModel.getLanguage());
    }

    private void bindClickListeners() {
        this.binding.backIcon.setOnClickListener( (v) -> onBackClick(this, v) );
        this.binding.originText.setOnClickListener( (v) -> onSourceTabClick(this, v) );
        this.binding.resultText.setOnClickListener( (v) -> onResultTabClick(this, v) );
        this.binding.againText.setOnClickListener( (v) -> onRetakeClick(this, v) );
        this.binding.targetLanguageText.setOnClickListener( (v) -> onLanguageClick(this, v) );

        // The posted payload is ignored; the handler re-reads the language from LanguageManager.
        LiveEventBus.get("takePhotoLanguageChange").observe(getViewLifecycleOwner(), (o) -> onLanguageChanged(this, o));
    }

    private static final void onBackClick( ZxyiTakePhotoTranslationResultFragment fragment, View v ) {
        fragment.getNavigator().back();
    }

    private static final void onLanguageChanged( ZxyiTakePhotoTranslationResultFragment fragment, Object o ) {
        fragment.targetLanguageModel = LanguageManager.INSTANCE.getCurrentLanguage();
        fragment.updateTargetLanguageText();
        // The loading overlay shown here is hidden again by showTranslationResult or showError.
        fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
        if( fragment.picFile != null ) {
            fragment.getViewModel().translatePhoto(fragment.picFile, "auto", fragment.targetLanguageModel.getTag(), fragment.translateType);
        }
    }

    private static final void onSourceTabClick( ZxyiTakePhotoTranslationResultFragment fragment, View v ) {
        // Clicking an already selected tab does nothing, so the same image isn't reloaded.
        if (!v.isSelected()) {
            v.setSelected(true);
            fragment.binding.resultText.setSelected(false);
            if( fragment.historyModel != null ) {
                ImageLoader.load(fragment.binding.ivPic, fragment.historyModel.getPicReq().getImage());
            } else {
                if( fragment.picFile != null ) {
                    fragment.binding.ivPic.setImageURI(Uri.fromFile(fragment.picFile));
                }
            }
        }
    }

    private static final void onResultTabClick( ZxyiTakePhotoTranslationResultFragment fragment, View v ) {
        if (!v.isSelected()) {
            v.setSelected(true);
            fragment.binding.originText.setSelected(false);
            // A fresh result is preferred; otherwise the history image is used, and in fresh mode
            // before a result arrives the tab flips but the image stays.
            if( fragment.picResult != null ) {
                ImageLoader.load(fragment.binding.ivPic, fragment.picResult.getPasteImg());
            } else {
                if( fragment.historyModel == null ) {
                    return;
                }
                ImageLoader.load(fragment.binding.ivPic, fragment.historyModel.getPicResponse().getPasteImg());
            }
        }
    }

    private static final void onRetakeClick( ZxyiTakePhotoTranslationResultFragment fragment, View v ) {
        // Going back first and then navigating to the capture route replaces this screen instead
        // of stacking a new capture page on top of it.
        fragment.getNavigator().back();
        fragment.getNavigator().navigate("/module_flavors/take_photo_translation");
    }

    private static final void onLanguageClick( ZxyiTakePhotoTranslationResultFragment fragment, View v ) {
        // 如果是历史数据，不执行点击
        if( fragment.historyModel != null ) return;
        // Sends fromPage 1, the current target language and isOrigin false, which marks the target
        // side.
        fragment.getNavigator().navigate("/module_flavors/language_selected",
                MapsKt.mapOf(TuplesKt.to("fromPage", 1),
                           TuplesKt.to("selectedLanguage", fragment.targetLanguageModel),
                           TuplesKt.to("isOrigin", false)));
    }

    private static final void showTranslationResult( ZxyiTakePhotoTranslationResultFragment fragment, ZxyiTranslationPicResultModel result ) {
        fragment.binding.loadingLayout.setVisibility(View.GONE);
        fragment.picResult = result;
        ImageLoader.load(fragment.binding.ivPic, result.getPasteImg());
        fragment.binding.originText.setSelected(false);
        fragment.binding.resultText.setSelected(true);
        // Posts an empty string on "translationSuccess" so that other observers learn a
        // translation finished.
        LiveEventBus.get("translationSuccess").post("");
    }

    private static final void showError( ZxyiTakePhotoTranslationResultFragment fragment, ZxyiApiException error ) {
        fragment.binding.loadingLayout.setVisibility(View.GONE);
        // A fixed network-error message is shown when the exception carries no message.
        Toast.makeText(
                fragment.getContext(),
                error.getMsg() == null ? "网络错误，请稍后重试" : error.getMsg(),
                Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.binding = PictureTranslationBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps no View references from the old
        // view hierarchy.
        this.clearViewCache();
    }

    @Override 
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Maps integer keys to views for this fragment and is emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
