/*
 * Shows the user's feedback records in a list and opens a detail route when a row is tapped.
 * initView wires the RecyclerView, back button and LiveData observers, then asks
 * CMFeedbackViewModel to load records. Results arrive through the record-list LiveData into
 * recordList and the adapter, and failures arrive through the error LiveData as a toast.
 */
package com.yh.zhixyisj.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.network.tools.CMApiException;
import com.android.network.user.model.CMFeedbackRecordListModel;
import com.android.network.user.model.CMFeedbackRecordModel;
import com.android.network.user.viewmodel.CMFeedbackViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.TimeUtils;
import com.yh.zhixyisj.R;
import com.yh.zhixyisj.databinding.FragmentFeedbackRecordBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_flavors/feedback_record")
public final class ZxyiFeedbackRecordFragment extends CMBaseFragment {
    /**
     * Set in onCreateView, then read by every setup method and by onRecordsLoaded, so those must
     * run only after the view is inflated.
     */
    private FragmentFeedbackRecordBinding binding;
    /**
     * Replaced by each loaded result, and onItemClick looks up tapped positions in it, so it must
     * hold the same items the adapter shows.
     */
    private ArrayList<CMFeedbackRecordModel> recordList = new ArrayList<>();
    private final Lazy viewModelLazy;
    private final Lazy adapterLazy;
    // Cache of looked-up views, cleared when the view is destroyed
    public Map<Integer, View> findViewCache;

    public ZxyiFeedbackRecordFragment() {
        super();
        // The adapter is built on the first getAdapter call and reused for the rest of this
        // fragment's life.
        this.adapterLazy = LazyKt.lazy(new Function0<ZxyiFeedbackRecordAdapter>() {
            @Override
            public final ZxyiFeedbackRecordAdapter invoke() {
                return new ZxyiFeedbackRecordAdapter();
            }
        });
        // The view model is created on the first getViewModel call. Its store comes from this
        // fragment through the two producer lambdas, so it is scoped to this fragment and not to
        // its view. The null factory means the default factory is used.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CMFeedbackViewModel.class), new ZxyiFeedbackRecordFragment$ViewModelStoreProducer(new ZxyiFeedbackRecordFragment$FragmentProducer(this)), null);
        this.findViewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedbackRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Setup runs before the load, so the adapter, click handler and observers exist when results
     * arrive.
     */
    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        setupListeners();
        observeViewModel();
        loadRecords();
    }

    private final void loadRecords() {
        getViewModel().loadFeedbackRecords();
    }

    /**
     * position is an index into recordList, and the item there is sent to the detail route under
     * the key recordModel. For example, tapping the third row sends recordList.get(2).
     */
    private static final void onItemClick(ZxyiFeedbackRecordFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        CMFeedbackRecordModel model = fragment.recordList.get(position);
        fragment.getNavigator().navigate("/module_flavors/feedback_record_detail", MapsKt.mapOf(TuplesKt.to("recordModel", model)));
    }

    private final ZxyiFeedbackRecordAdapter getAdapter() {
        return (ZxyiFeedbackRecordAdapter) adapterLazy.getValue();
    }

    /**
     * Uses the exception's message when it has one, otherwise a fixed fallback text, and shows it
     * as a short toast.
     */
    private static final void onError(ZxyiFeedbackRecordFragment fragment, CMApiException e) {
        String msg = e.getMsg();
        if (msg == null) {
            msg = "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5";
        }
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private static final void onBackClick(ZxyiFeedbackRecordFragment fragment, View view) {
        fragment.getNavigator().back();
    }

    private final CMFeedbackViewModel getViewModel() {
        return (CMFeedbackViewModel) viewModelLazy.getValue();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = binding.recordList;
        ZxyiFeedbackRecordAdapter adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(this, itemAdapter, view, position));
    }

    private final void setupListeners() {
        binding.backIcon.setOnClickListener(view -> onBackClick(this, view));
    }

    private final void observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop with the view and are added
        // again by the next initView rather than piling up.
        getViewModel().getRecordListLiveData().observe(getViewLifecycleOwner(), model -> onRecordsLoaded(this, model));
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), e -> onError(this, e));
    }

    /**
     * A list with one or more records hides the empty view and hands the list to the adapter. An
     * empty list still replaces recordList but leaves the empty view's visibility and the
     * adapter's contents as they were.
     */
    private static final void onRecordsLoaded(ZxyiFeedbackRecordFragment fragment, CMFeedbackRecordListModel model) {
        fragment.recordList = model.getList();
        if (fragment.recordList.size() > 0) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.getAdapter().setList(fragment.recordList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        findViewCache.clear();
    }

    /**
     * Inner adapter that binds each record into item_feedback_record. It starts with no data (the
     * null argument) and gets its items through setList.
     */
    public final class ZxyiFeedbackRecordAdapter extends BaseQuickAdapter<CMFeedbackRecordModel, BaseViewHolder> {
        public ZxyiFeedbackRecordAdapter() {
            super(R.layout.item_feedback_record, null);
        }

        /**
         * Shows the record's content_other text and its created_at_stamp, multiplied by 1000 and
         * formatted as yyyy-MM-dd HH:mm:ss. For example, a stamp of 5 is passed to formatTime as
         * 5000.
         */
        @Override
        protected void convert(BaseViewHolder holder, CMFeedbackRecordModel item) {
            ((TextView) holder.getView(R.id.tv_content)).setText(item.getContent_other());
            ((TextView) holder.getView(R.id.tv_time)).setText(TimeUtils.Companion.formatTime(item.getCreated_at_stamp() * 1000, "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
