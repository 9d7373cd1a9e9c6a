/*
 * Shows the user's past feedback records in a list and opens a record's detail screen when a row
 * is tapped. initView wires the list and the back button, attaches the view-model observers, then
 * asks the view model to load records. Loaded records reach onRecordsLoaded, which stores them in
 * recordList and hands them to the adapter; errors arrive through a second live data and appear as
 * a toast. recordList is shared by loading and click handling, so a tapped position is looked up
 * there. Views are found through a per-view id cache that onDestroyView empties.
 */
package com.android.ui.common.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.android.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_king/feedback_record")
public final class CMFeedbackRecordFragment extends CMBaseFragment {

    private final Lazy adapter;
    private final Lazy viewModel;
    /**
     * Holds the last loaded records. Item clicks index into it by adapter position, so it must
     * hold the same records, in the same order, that the adapter shows.
     */
    private ArrayList<CMFeedbackRecordModel> recordList;
    /**
     * Maps view ids to views of the current view hierarchy; onDestroyView clears it so a rebuilt
     * view is searched afresh instead of returning views from the old hierarchy.
     */
    public Map<Integer, View> viewCache;

    {
        this.recordList = new ArrayList();
        final class AdapterInitializer extends Lambda<CMFeedbackRecordAdapter>
                implements Function0<CMFeedbackRecordAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final CMFeedbackRecordAdapter invoke() {
                return new CMFeedbackRecordAdapter();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());

        // Scopes the view model to this fragment's own store: the store producer asks the fragment
        // producer for this fragment and reads its store. The null factory argument selects the
        // default factory, and the view model is created on the first getViewModel call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CMFeedbackViewModel.class), new CMFeedbackRecordFragment$ViewModelStoreProducer(new CMFeedbackRecordFragment$FragmentProducer(this)), null);
        this.viewCache = new LinkedHashMap<>();
    }

    private final void setupRecyclerView() {
        // Needs the view to exist, because findCachedViewById returns null when there is no root
        // view.
        RecyclerView rv = (RecyclerView) this.findCachedViewById(R.id.rv_feedback_record);
        rv.setAdapter(this.getAdapter());
        rv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Clicks go to openRecordDetail, which reads the record from recordList rather than from
        // the adapter's data.
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> this.openRecordDetail(adapter, view, position));
    }

    private final CMFeedbackViewModel getViewModel() {
        return (CMFeedbackViewModel) this.viewModel.getValue();
    }

    private final CMFeedbackRecordAdapter getAdapter() {
        return (CMFeedbackRecordAdapter) this.adapter.getValue();
    }

    private final void observeViewModel() {
        // Observers are bound to the view's lifecycle, so each rebuilt view has one of each and
        // results are delivered only while the view is at least started.
        this.getViewModel().getRecordListLiveData().observe(getViewLifecycleOwner(), model -> this.onRecordsLoaded(model));
        this.getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), e -> this.showError(e));
    }

    private final void bindClickListeners() {
        this.findCachedViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CMFeedbackRecordFragment.this.onBackClick(it);
            }
        });
    }

    private final void loadRecords() {
        this.getViewModel().loadFeedbackRecords();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_record, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache first and searches the root view only on a miss. Only non-null results are
     * cached, so an id that is not found is searched again on every call; with no root view the
     * result is null.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
        }
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        this.setupRecyclerView();
        this.bindClickListeners();
        this.observeViewModel();
        // Loading is requested last, after the adapter and observers are in place to receive its
        // results.
        this.loadRecords();
    }

    /**
     * 显示接口错误信息，没有信息时显示默认提示
     */
    private void showError(CMApiException e) {
        Context context = requireContext();
        String errorMessage = e.getMsg();
        if (errorMessage == null) {
            errorMessage = "网络错误，请返回重试";
        }

        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void onRecordsLoaded(CMFeedbackRecordListModel it) {
        // Replaces recordList with the loaded list. When the loaded list is empty, the empty-state
        // layout keeps its current visibility and the adapter is not updated, so rows shown
        // earlier remain.
        this.recordList = (ArrayList) it.getList();
        if (!this.recordList.isEmpty()) {
            ((LinearLayout) this.findCachedViewById(R.id.ll_empty)).setVisibility(View.GONE);
            this.getAdapter().setList(this.recordList);
        }
    }

    private void onBackClick(View it) {
        this.getNavigator().back();
    }

    private void openRecordDetail(BaseQuickAdapter adapter, View view, int position) {
        // The record is passed to the detail route under the key recordModel.
        CMFeedbackRecordModel model = this.recordList.get(position);
        String path = "/module_king/feedback_record_detail";
        this.getNavigator().navigate(path, MapsKt.mapOf(TuplesKt.to("recordModel", model)));
    }

    /**
     * Binds one feedback record per row of item_feedback_record: the content text, and the
     * creation time formatted as year-month-day hours:minutes:seconds.
     */
    public final class CMFeedbackRecordAdapter extends BaseQuickAdapter<CMFeedbackRecordModel, BaseViewHolder> {

        public CMFeedbackRecordAdapter() {
            super(R.layout.item_feedback_record, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, CMFeedbackRecordModel item) {
            ((TextView) holder.getView(R.id.tv_content)).setText(item.getContent_other());
            // The stamp is multiplied by 1000 before formatting, so it is read as seconds and
            // passed on as milliseconds; for example, 90 becomes 90000.
            String content = TimeUtils.Companion.formatTime((long) (item.getCreated_at_stamp() * 1000), "yyyy-MM-dd HH:mm:ss");
            ((TextView) holder.getView(R.id.tv_time)).setText(content);
        }
    }


}
