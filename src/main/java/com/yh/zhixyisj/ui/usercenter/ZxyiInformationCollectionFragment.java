/*
 * Lists information categories received as a routed argument and opens a detail route for the one
 * that is tapped. informationCollectionList is filled by the router injection, and
 * setupRecyclerView hands it to the adapter. A tap either posts a login jump or navigates with the
 * entry's title, detail list and no-data text. InformationCollectionEvent updates change detail
 * lists while the screen is shown.
 */
package com.yh.zhixyisj.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionModel;
import com.android.utils.InformationCollectionEvent;
import com.android.utils.JumpLoginEvent;
import com.yh.zhixyisj.network.login.LoginManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.yh.zhixyisj.R;
import com.yh.zhixyisj.databinding.InformationBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/module_flavors/information_collection")
public final class ZxyiInformationCollectionFragment extends CMBaseFragment {
    private InformationBinding binding;
    /**
     * Filled from the arguments bundle by the injector, so the initial empty list stays only if
     * injection is not run. The adapter and the click handler share this same list.
     */
    @Autowired
    public ArrayList<CMInformationCollectionModel> informationCollectionList = new ArrayList<>();
    private final Lazy adapterLazy;
    // Cache of looked-up views, cleared when the view is destroyed
    public Map<Integer, View> findViewCache;

    public ZxyiInformationCollectionFragment() {
        super();
        this.adapterLazy = LazyKt.lazy(new Function0<ZxyiInformationCollectionAdapter>() {
            @Override
            public final ZxyiInformationCollectionAdapter invoke() {
                return new ZxyiInformationCollectionAdapter();
            }
        });
        this.findViewCache = new LinkedHashMap<>();
    }

    private final ZxyiInformationCollectionAdapter getAdapter() {
        return (ZxyiInformationCollectionAdapter) adapterLazy.getValue();
    }

    private static final void onBackClick(ZxyiInformationCollectionFragment fragment, View view) {
        fragment.getNavigator().back();
    }

    /**
     * position indexes informationCollectionList, the same list the adapter was given, so each row
     * matches its entry.
     */
    private static final void onItemClick(ZxyiInformationCollectionFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        CMInformationCollectionModel model = fragment.informationCollectionList.get(position);
        // Entries that need a login send the user to the login page first
        if (model.getCheckLogin() && !LoginManager.INSTANCE.isLoggedIn()) {
            JumpLoginEvent.postValue(0);
        } else {
            fragment.getNavigator().navigate("/module_flavors/information_detail", MapsKt.mapOf(TuplesKt.to("titleStr", model.getTitle()), TuplesKt.to("informationDetailList", model.getDetailList()), TuplesKt.to("noDataStr", model.getNoDataStr())));
        }
    }

    /**
     * Copies the event's detail list into every entry whose title equals the event's title.
     * Objects.equals is used, so two null titles also match. It then sets the list again and
     * redraws all rows. For example, an event titled A updates each entry titled A and leaves the
     * others alone. If no title matches, only the redraw happens.
     */
    private static final void onDataUpdated(ZxyiInformationCollectionFragment fragment, CMInformationCollectionModel informationCollectionModel) {
        Iterator<CMInformationCollectionModel> it = fragment.informationCollectionList.iterator();
        while (it.hasNext()) {
            CMInformationCollectionModel next = it.next();
            if (Objects.equals(next.getTitle(), informationCollectionModel.getTitle())) {
                next.setDetailList(informationCollectionModel.getDetailList());
            }
        }
        fragment.getAdapter().setList(fragment.informationCollectionList);
        fragment.getAdapter().notifyDataSetChanged();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = binding.informationList;
        ZxyiInformationCollectionAdapter adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the fragment's own list, so the in-place changes made in onDataUpdated
        // show up in it.
        adapter.setList(informationCollectionList);
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(this, itemAdapter, view, position));
    }

    private final void setupListeners() {
        binding.backIcon.setOnClickListener(view -> onBackClick(this, view));
        // Observed with the view lifecycle, so updates stop when the view is destroyed and are
        // observed again on the next initView.
        InformationCollectionEvent.observe(getViewLifecycleOwner(), model -> onDataUpdated(this, model));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InformationBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
     * Both setup steps read binding, which onCreateView fills.
     */
    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        setupListeners();
    }

    /**
     * Binds only each entry's title into item_information_collection. It starts with no data and
     * gets its items from setupRecyclerView.
     */
    public final class ZxyiInformationCollectionAdapter extends BaseQuickAdapter<CMInformationCollectionModel, BaseViewHolder> {
        public ZxyiInformationCollectionAdapter() {
            super(R.layout.item_information_collection, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, CMInformationCollectionModel item) {
            ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        }
    }
}
