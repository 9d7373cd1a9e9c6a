/*
 * Lists information-collection entries and opens a detail screen for the tapped entry, or asks for
 * login first when the entry requires it. informationCollectionList starts empty and can be
 * replaced from the fragment's arguments by the routing injector. setupRecyclerView hands that
 * list to the adapter, and bindEvents subscribes to InformationCollectionEvent, whose updated
 * models are merged into the list by title and redisplayed. Item clicks and merges both work on
 * informationCollectionList, so adapter positions match it only while the adapter shows that list
 * in the same order. Views come from an id cache that onDestroyView empties.
 */
package com.android.ui.common.usercenter;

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
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/module_king/information_collection")
public final class CMInformationCollectionFragment extends CMBaseFragment {

    /**
     * Filled from the route's arguments under the same key. The empty list set in the instance
     * initializer remains if no injection takes place.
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

        this.viewCache = new LinkedHashMap<>();
    }

    private final void setupRecyclerView() {
        RecyclerView rv = (RecyclerView) this.findCachedViewById(R.id.rv_information_collection);
        rv.setAdapter(this.getAdapter());
        rv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Adapter positions are later looked up in informationCollectionList, which relies on the
        // adapter showing this list in the same order.
        this.getAdapter().setList(this.informationCollectionList);
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> CMInformationCollectionFragment.onItemClick(this, adapter, view, position));
    }

    private final CMInformationCollectionAdapter getAdapter() {
        return (CMInformationCollectionAdapter) this.adapter.getValue();
    }

    private final void bindEvents() {
        this.findCachedViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CMInformationCollectionFragment.onBackClick(CMInformationCollectionFragment.this, it);
            }
        });
        // Each posted model is passed to mergeDetailList. The subscription is tied to the view's
        // lifecycle owner rather than to the fragment's.
        InformationCollectionEvent.observe(getViewLifecycleOwner(), informationCollectionModel -> CMInformationCollectionFragment.mergeDetailList(this, informationCollectionModel));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    /**
     * Checks viewCache first and falls back to searching the root view. Only views that are found
     * get cached, and the result is null when there is no root view.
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
        this.bindEvents();
    }

    private static final void onItemClick(CMInformationCollectionFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        CMInformationCollectionModel information = fragment.informationCollectionList.get(position);
        // Entries flagged checkLogin require a signed-in user. Otherwise a login jump event with
        // value 0 is posted and no navigation happens.
        if (information.getCheckLogin() && !LoginManager.INSTANCE.isLoggedIn()) {
            JumpLoginEvent.postValue(0);
        } else {
            String path = "/module_king/information_detail";
            // Passes the title, the detail list and the empty-state text to the detail route under
            // the keys titleStr, informationDetailList and noDataStr.
            fragment.getNavigator().navigate(path, MapsKt.mapOf(TuplesKt.to("titleStr", information.getTitle()), TuplesKt.to("informationDetailList", information.getDetailList()), TuplesKt.to("noDataStr", information.getNoDataStr())));
        }

    }

    private static final void mergeDetailList(CMInformationCollectionFragment fragment, CMInformationCollectionModel updatedModel) {
        Iterator<CMInformationCollectionModel> iterator = fragment.informationCollectionList.iterator();

        while(iterator.hasNext()) {
            CMInformationCollectionModel informationCollectionModel = iterator.next();
            // Every entry whose title equals the update's title takes the update's detail list,
            // and Objects.equals treats two null titles as equal. For example, an update titled A
            // replaces the detail lists of all entries titled A; when nothing matches, the list
            // stays unchanged but is still set again.
            if (Objects.equals(informationCollectionModel.getTitle(), updatedModel.getTitle())) {
                informationCollectionModel.setDetailList(updatedModel.getDetailList());
            }
        }

        // Sets the list again and signals a full data change. Rows render only titles, so a
        // changed detail list shows up in what later clicks pass to the detail screen, not in the
        // rows.
        fragment.getAdapter().setList(fragment.informationCollectionList);
        fragment.getAdapter().notifyDataSetChanged();
    }

    private static final void onBackClick(CMInformationCollectionFragment fragment, View it) {
        fragment.getNavigator().back();
    }

    /**
     * Each row of item_information_collection shows only the entry's title.
     */
    public final class CMInformationCollectionAdapter extends BaseQuickAdapter<CMInformationCollectionModel, BaseViewHolder> {

        public CMInformationCollectionAdapter() {
            super(R.layout.item_information_collection, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, CMInformationCollectionModel item) {
            ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        }
    }


}
