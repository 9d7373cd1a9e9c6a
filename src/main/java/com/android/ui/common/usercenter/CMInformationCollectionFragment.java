package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionModel;
import com.android.ui.R;
import com.yh.zhixyisj.network.login.LoginManager;
import com.android.utils.InformationCollectionEvent;
import com.android.utils.JumpLoginEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lists information categories passed in as a route argument. Each opens a detail screen, or first
 * asks for login when the item requires it.
 */
@Route(path = "/module_king/information_collection")
public final class CMInformationCollectionFragment extends CMBaseFragment {

    /**
     * Injected from the "informationCollectionList" argument, replacing the empty list set in the
     * initializer.
     */
    @Autowired
    public ArrayList<CMInformationCollectionModel> informationCollectionList;

    private final Lazy adapter;
    public Map<Integer, View> viewCache;

    {
        this.informationCollectionList = new ArrayList();
        final class AdapterInitializer extends Lambda<CMInformationCollectionAdapter>
                implements Function0<CMInformationCollectionAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final CMInformationCollectionAdapter invoke() {
                return new CMInformationCollectionAdapter();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());

        this.viewCache = (Map) (new LinkedHashMap());
    }

    private final void setupRecyclerView() {
        RecyclerView rv = (RecyclerView) this.findCachedViewById(R.id.rv_information_collection);
        rv.setAdapter((BaseQuickAdapter) this.getAdapter());
        rv.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.requireContext())));
        // The adapter is given the field's list. onItemClick indexes this same field and
        // mergeDetailList walks it.
        this.getAdapter().setList(this.informationCollectionList);
        CMInformationCollectionFragment viewLifecycleOwner = this;
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> CMInformationCollectionFragment.onItemClick(viewLifecycleOwner, adapter, view, position));
    }

    private final CMInformationCollectionAdapter getAdapter() {
        return (CMInformationCollectionAdapter) this.adapter.getValue();
    }

    private final void bindEvents() {
        CMInformationCollectionFragment fragment = this;
        ((ImageView) fragment.findCachedViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CMInformationCollectionFragment.onBackClick(fragment, it);
            }
        });
        // Detail updates posted on this event are merged into the entries with a matching title.
        InformationCollectionEvent.observe(getViewLifecycleOwner(), informationCollectionModel -> CMInformationCollectionFragment.mergeDetailList(fragment, informationCollectionModel));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_information_collection, container, false);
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

    /**
     * The adapter is attached before events are observed, so a merge always has an adapter to
     * refresh.
     */
    @Override
    public void initView() {
        super.initView();
        this.setupRecyclerView();
        this.bindEvents();
    }

    private static final void onItemClick(CMInformationCollectionFragment this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        CMInformationCollectionModel information = (CMInformationCollectionModel) this$0.informationCollectionList.get(position);
        // Items flagged checkLogin need a logged-in user. Otherwise a login request is posted and
        // no detail screen is opened.
        if (information.getCheckLogin() && !LoginManager.INSTANCE.isLoggedIn()) {
            JumpLoginEvent.postValue(0);
        } else {
            String path = "/module_king/information_detail";
            this$0.getNavigator().navigate(path, MapsKt.mapOf(TuplesKt.to("titleStr", information.getTitle()), TuplesKt.to("informationDetailList", information.getDetailList()), TuplesKt.to("noDataStr", information.getNoDataStr())));
        }

    }

    /**
     * Matches by title using null-safe equality. Every entry with that title is updated, so
     * duplicates all change. With no match the list stays as it was but is still re-bound.
     */
    private static final void mergeDetailList(CMInformationCollectionFragment this$0, CMInformationCollectionModel updatedModel) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator iterator = this$0.informationCollectionList.iterator();

        while(iterator.hasNext()) {
            CMInformationCollectionModel informationCollectionModel = (CMInformationCollectionModel)iterator.next();
            if (Intrinsics.areEqual(informationCollectionModel.getTitle(), updatedModel.getTitle())) {
                informationCollectionModel.setDetailList(updatedModel.getDetailList());
            }
        }

        this$0.getAdapter().setList(this$0.informationCollectionList);
        // Entries were changed in place, so the whole list is redrawn.
        this$0.getAdapter().notifyDataSetChanged();
    }

    private static final void onBackClick(CMInformationCollectionFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getNavigator().back();
    }

    public final class CMInformationCollectionAdapter extends BaseQuickAdapter<CMInformationCollectionModel, BaseViewHolder> {

        public CMInformationCollectionAdapter() {
            super(R.layout.item_information_collection, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, CMInformationCollectionModel item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView) holder.getView(R.id.tv_title)).setText((CharSequence) item.getTitle());
        }
    }


}
