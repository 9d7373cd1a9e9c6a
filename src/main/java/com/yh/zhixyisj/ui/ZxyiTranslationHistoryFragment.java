/*
 * Lists past translations beneath a horizontal strip of six titles that filter the list by type.
 * initView registers the view-model observers, sets up both lists, which also requests the first
 * load, and hooks the back button and two event-bus events that reload. Each load replaces
 * historyList, and updateHistoryList filters it by the index of selectedTitle before handing the
 * rows to the history adapter. The title adapter reads the same selectedTitle to mark the chosen
 * tab. Tapping a row opens a screen chosen by the row's translate_type.
 */
package com.yh.zhixyisj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.yh.zhixyisj.R;
import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter;
import com.yh.zhixyisj.databinding.FragmentTranslationHistoryBinding;
import com.yh.zhixyisj.network.utils.ZxyiApiException;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryListModel;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel;
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationHistoryViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_flavors/translation_history")
public final class ZxyiTranslationHistoryFragment extends CMBaseFragment {
    private FragmentTranslationHistoryBinding binding;
    /**
     * Order matters: index 0 shows everything, and every other index equals the translate_type it
     * filters on, so index 2 keeps rows of type 2.
     */
    private final List<String> titles = CollectionsKt.listOf("全部", "拍照翻译", "对话翻译", "图片翻译", "截屏翻译", "文本翻译");
    private final Lazy titleAdapter = LazyKt.lazy(new TitleAdapterProducer());
    private final Lazy adapter = LazyKt.lazy(ZxyiTranslationHistoryFragment$AdapterFactory.INSTANCE);
    /**
     * Must equal one of the titles; starting at index 0 shows the full list.
     */
    private String selectedTitle = "全部";
    /**
     * The producers return this fragment's own ViewModelStore, so the view model lives as long as
     * this fragment; a null factory producer means the fragment's default factory is used.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZxyiTranslationHistoryViewModel.class), new ZxyiTranslationHistoryFragment$ViewModelStoreProducer(new ZxyiTranslationHistoryFragment$FragmentOwnerProducer(this)), null);
    /**
     * Starts empty and is replaced whole on each load.
     */
    private ArrayList<ZxyiTranslationHistoryModel> historyList = new ArrayList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentTranslationHistoryBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    private final ZxyiTranslationHistoryTitleAdapter getTitleAdapter() {
        return (ZxyiTranslationHistoryTitleAdapter) this.titleAdapter.getValue();
    }

    private final ZxyiTranslationHistoryAdapter getAdapter() {
        return (ZxyiTranslationHistoryAdapter) this.adapter.getValue();
    }

    private final ZxyiTranslationHistoryViewModel getViewModel() {
        return (ZxyiTranslationHistoryViewModel) this.viewModel.getValue();
    }

    private final void setupRecyclerViews() {
        binding.rvTitle.setAdapter(getTitleAdapter());
        // The titles scroll sideways as a tab strip.
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getTitleAdapter().setList(this.titles);
        getTitleAdapter().setOnItemClickListener((adapter, view, position) -> onTitleClick(this, adapter, view, position));
        binding.rvHistory.setAdapter(getAdapter());
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The first load is requested here; initView has already registered the observers that
        // receive its result.
        getViewModel().loadHistoryList();
        getAdapter().setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(this, adapter, view, position));
    }

    private static final void onTitleClick(ZxyiTranslationHistoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected title does nothing; otherwise notifyDataSetChanged rebinds
        // every title so convert moves the selected state.
        if (!Objects.equals(fragment.selectedTitle, fragment.titles.get(position))) {
            fragment.selectedTitle = fragment.titles.get(position);
            adapter.notifyDataSetChanged();
            fragment.updateHistoryList();
        }
    }

    private static final void onHistoryItemClick(ZxyiTranslationHistoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        List list = adapter.getData();
        // position indexes the adapter's current filtered rows, not historyList.
        if (!list.isEmpty()) {
            ZxyiTranslationHistoryModel model = (ZxyiTranslationHistoryModel) list.get(position);
            // Types 1, 3 and 4 share the photo result screen, 2 opens the dialogue screen, 5 the
            // text result screen, and any other value, including 0, opens nothing.
            if (model.getTranslate_type() == 1 || model.getTranslate_type() == 3 || model.getTranslate_type() == 4) {
                fragment.getNavigator().navigate("/module_flavors/take_photo_translation_result", MapsKt.mapOf(TuplesKt.to("historyModel", model)));
            } else if (model.getTranslate_type() == 2) {
                fragment.getNavigator().navigate("/module_flavors/dialogue_translation", MapsKt.mapOf(TuplesKt.to("historyModel", model)));
            } else if (model.getTranslate_type() == 5) {
                fragment.getNavigator().navigate("/module_flavors/text_translation_result", MapsKt.mapOf(TuplesKt.to("historyModel", model)));
            }
        }
    }

    private final void observeViewModel() {
        // Both observers follow the view's lifecycle, so each rebuilt view has one of each and they
        // deliver only while it is at least started.
        getViewModel().getHistoryList().observe(getViewLifecycleOwner(), model -> onHistoryLoaded(this, model));
        getViewModel().getError().observe(getViewLifecycleOwner(), e -> showError(this, e));
    }

    private static final void onHistoryLoaded(ZxyiTranslationHistoryFragment fragment, ZxyiTranslationHistoryListModel model) {
        // Reapplying the filter keeps the selected tab in effect across reloads.
        fragment.historyList = model.getList();
        fragment.updateHistoryList();
    }

    private static final void showError(ZxyiTranslationHistoryFragment fragment, ZxyiApiException e) {
        String msg = e.getMsg();
        // A null message falls back to the fixed network-error text.
        Toast.makeText(fragment.getContext(), msg == null ? "网络错误，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
    }

    private final void updateHistoryList() {
        List arrayList = new ArrayList();
        // For example, with the title at index 3 selected, only rows whose translate_type is 3 are
        // kept; at index 0 the loaded list itself is passed, not a copy.
        if (this.titles.indexOf(this.selectedTitle) == 0) {
            arrayList = this.historyList;
        } else {
            for (ZxyiTranslationHistoryModel model : this.historyList) {
                if (model.getTranslate_type() == this.titles.indexOf(this.selectedTitle)) {
                    arrayList.add(model);
                }
            }
        }
        getAdapter().setList(arrayList);
        getAdapter().notifyDataSetChanged();
        // The empty view shows only when the filtered list has no rows.
        binding.emptyView.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Observers come first, then the list setup that starts the first load, then the
        // listeners.
        observeViewModel();
        setupRecyclerViews();
        setupListeners();
    }

    private final void setupListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZxyiTranslationHistoryFragment.onBackClick(ZxyiTranslationHistoryFragment.this, view);
            }
        });
        // Both events reload the whole list, and these observers are tied to the view's lifecycle
        // like the view-model ones.
        LiveEventBus.get("translationSuccess").observe(getViewLifecycleOwner(), obj -> onTranslationSuccess(this, obj));
        LiveEventBus.get("loginSuccess").observe(getViewLifecycleOwner(), obj -> onLoginSuccess(this, obj));
    }

    private static final void onBackClick(ZxyiTranslationHistoryFragment fragment, View view) {
        fragment.getNavigator().back();
    }

    private static final void onTranslationSuccess(ZxyiTranslationHistoryFragment fragment, Object obj) {
        fragment.getViewModel().loadHistoryList();
    }

    private static final void onLoginSuccess(ZxyiTranslationHistoryFragment fragment, Object obj) {
        fragment.getViewModel().loadHistoryList();
    }

    // Lazily creates the title adapter, which needs the enclosing fragment.
    private final class TitleAdapterProducer extends Lambda<ZxyiTranslationHistoryTitleAdapter>
            implements Function0<ZxyiTranslationHistoryTitleAdapter> {
        TitleAdapterProducer() {
            super(0);
        }

        @Override
        public final ZxyiTranslationHistoryTitleAdapter invoke() {
            return new ZxyiTranslationHistoryTitleAdapter();
        }
    }

    /**
     * An inner class, so convert can read the enclosing fragment's selectedTitle.
     */
    public final class ZxyiTranslationHistoryTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ZxyiTranslationHistoryTitleAdapter() {
            // Passing null data starts it empty; the titles arrive later through setList.
            super(R.layout.item_translation_history_title, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            TextView textView = holder.getView(R.id.tv_title);
            textView.setText(item);
            // Only the item equal to selectedTitle is marked selected; every other item is cleared
            // when rebound.
            textView.setSelected(Objects.equals(ZxyiTranslationHistoryFragment.this.selectedTitle, item));
        }
    }
}
