/*
 * Home screen registered under a router path: it inflates HomeBinding, wires icon taps to router
 * navigation or tab-switch events, and lists up to 20 recent translation records. initView
 * registers the history observer before setupRecyclerView calls loadHistory, and results land in
 * onHistoryLoaded, which trims the list and feeds the adapter. Translation-success and
 * login-success bus events reload history, and login can also open the guide once. Camera access
 * is asked through the fragment's own request, and after a result has arrived, later taps without
 * the permission only show a toast.
 */
package com.yh.zhixyisj.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;
import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter;
import com.yh.zhixyisj.databinding.HomeBinding;
import com.yh.zhixyisj.network.login.LoginManager;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryListModel;
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel;
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationHistoryViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_flavors/home")
public final class ZxyiHomeFragment extends CMBaseFragment {

    /**
     * Created in onCreateView; every handler reads widgets through it, so none may run before the
     * view exists.
     */
    private HomeBinding binding;
    /**
     * Null until the first onHistoryLoaded; it is also the list handed to the adapter, so click
     * positions index into it.
     */
    private ArrayList<ZxyiTranslationHistoryModel> historyList;
    private boolean showGuide = true; // 默认先显示 guide，登录回调里再决定
    /**
     * Built on the first getHistoryAdapter call and then reused for the fragment's lifetime,
     * across view recreation.
     */
    private final Lazy historyAdapterLazy = LazyKt.lazy(ZxyiHomeFragment$AdapterFactory.INSTANCE);

    private final Lazy viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ZxyiHomeFragment() {
        // The store supplier calls the fragment supplier, which returns this fragment, so the view
        // model lives in this fragment's own store; null leaves the default factory in use.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZxyiTranslationHistoryViewModel.class), new ZxyiHomeFragment$ViewModelStoreSupplier(new ZxyiHomeFragment$FragmentSupplier(this)), null);
    }

    /**
     * 设置历史记录列表
     */
    private void setupRecyclerView() {
        // —— 初始化 showGuide
        LoginManager session = LoginManager.INSTANCE;
        showGuide = !session.isLoggedIn(); // 未登录时 showGuide == true
        // When logged out this routes to login, and because showGuide is now true, the later
        // loginSuccess event opens the guide.
        if(!session.isLoggedIn()) {
            getNavigator().navigate("/module_flavors/login");
        }

        //历史记录列表：展示用户最近的翻译记录
        binding.historyList.setAdapter(getHistoryAdapter());
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The result arrives asynchronously through the observer that observeData registered.
        getViewModel().loadHistory();
        // 点击历史记录查看详情
        getHistoryAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onHistoryItemClick(ZxyiHomeFragment.this, baseQuickAdapter, view, position);
        });

        // 点击后切换到第二个标签页
        binding.historyTitle.setOnClickListener(v -> jumpToTabTwo(v));
    }

    private ZxyiTranslationHistoryAdapter getHistoryAdapter() {
        return (ZxyiTranslationHistoryAdapter) historyAdapterLazy.getValue();
    }

    @Override
    public void initView() {
        super.initView();
        // Registers the history observer before setupRecyclerView requests the first load.
        observeData();
        // 初始化历史记录列表
        setupRecyclerView();
        setupClickListeners();
    }

    private void setupClickListeners() {
//        1.用户中心图标：点击后跳转到用户中心界面
        binding.userCenterIcon.setOnClickListener(v -> openUserCenter(ZxyiHomeFragment.this, v));
//        2.屏幕同传图标：点击后切换到第一个标签页
        binding.screenTranslationIcon.setOnClickListener(v -> jumpToTabOne(v));
        binding.dialogueTranslationBtn.setOnClickListener(v -> openDialogueTranslation(ZxyiHomeFragment.this, v));
        // The text-translation card and its icon lead to the same route.
        binding.textTranslationLayout.setOnClickListener(v -> openTextTranslationCard(ZxyiHomeFragment.this, v));
        binding.textTranslationIcon.setOnClickListener(v -> openTextTranslation(ZxyiHomeFragment.this, v));
//        拍图翻译图标：有相机权限时进入拍图翻译界面
        binding.takePhotoIcon.setOnClickListener(v -> openTakePhoto(ZxyiHomeFragment.this, v));
        binding.feedbackIcon.setOnClickListener(v -> openFeedback(ZxyiHomeFragment.this, v));

        // 监听翻译成功和登录成功事件
        LiveEventBus.get("translationSuccess").observe(getViewLifecycleOwner(), o -> onTranslationSuccess(ZxyiHomeFragment.this, o));
        LiveEventBus.get("loginSuccess").observe(getViewLifecycleOwner(), o -> onLoginSuccess(ZxyiHomeFragment.this, o));
    }

    public final void requestCameraPermission(int requestCode) {
        // Shows an explanation dialog alongside the system prompt; onRequestPermissionsResult
        // dismisses it.
        this.permissionDialog = new CapturePermissionDialog(requireActivity(), 1);
        this.permissionDialog.show();
        // The fragment's own request sends the result to this fragment's
        // onRequestPermissionsResult; openTakePhoto passes 1003.
        requestPermissions(new String[]{ android.Manifest.permission.CAMERA }, requestCode);
    }

    private final void observeData() {
        getViewModel().getHistoryLiveData().observe(getViewLifecycleOwner(), m -> onHistoryLoaded(ZxyiHomeFragment.this, m));
    }

    /**
     * 切换到第一个标签页
     */
    private static final void jumpToTabOne(View v) {
        CMTabJumpEvent.postValue(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 打开拍摄图片翻译界面，没有相机权限时先申请
     */
    private static final void openTakePhoto(ZxyiHomeFragment fragment, View v) {
        // Three outcomes: granted opens photo translation; denied after an earlier result shows a
        // toast; denied and not yet asked requests with code 1003.
        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (fragment.cameraPermissionAsked) {
                Toast.makeText(fragment.requireActivity(), "\u4f7f\u7528\u6b64\u529f\u80fd\u524d\u9700\u8981\u60a8\u5148\u6388\u76f8\u673a\u6743\u9650\u3002", Toast.LENGTH_SHORT).show();
            } else {
                fragment.requestCameraPermission(1003);
            }
        } else {
            fragment.getNavigator().navigate("/module_flavors/take_photo_translation");
        }
    }

    /**
     * 切换到第二个标签页
     */
    private static final void jumpToTabTwo(View v) {
        CMTabJumpEvent.postValue(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only empties viewCache; binding still points at the old views until onCreateView runs
        // again.
        this.clearViewCache();
    }

    /**
     * 跳转到 用户中心界面
     */
    private static final void openUserCenter(ZxyiHomeFragment fragment, View v) {
        fragment.getNavigator().navigate("/module_flavors/user_center");
    }

    /**
     * 打开 DialogueTranslation
     */
    private static final void openDialogueTranslation(ZxyiHomeFragment fragment, View v) {
        fragment.getNavigator().navigate("/module_flavors/dialogue_translation");
    }

    /**
     * 打开 TextTranslation
     */
    private static final void openTextTranslation(ZxyiHomeFragment fragment, View v) {
        fragment.getNavigator().navigate("/module_flavors/text_translation");
    }

    /**
     * 打开 TextTranslation
     */
    private static final void openTextTranslationCard(ZxyiHomeFragment fragment, View v) {
        fragment.getNavigator().navigate("/module_flavors/text_translation");
    }

    /**
     * 打开意见反馈界面
     */
    private static final void openFeedback(ZxyiHomeFragment fragment, View v) {
        fragment.getNavigator().navigate("/module_flavors/feedback");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 关闭权限说明弹窗，出错时忽略
        try {
            // Reads the dialog created in requestCameraPermission; it is null if no request went
            // through that method.
            Dialog dialog = getPermissionDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
        // Set after any result, granted or not and whatever the request code, so a later tap
        // without the permission shows the toast instead of asking again.
        cameraPermissionAsked = true;
    }


    private static final void onHistoryItemClick(ZxyiHomeFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter, which was last given this same list in onHistoryLoaded.
        ZxyiTranslationHistoryModel historyModel = fragment.historyList.get(position);
        // Dispatch on translate_type: 1, 3 and 4 fall through to the photo result screen, 2 opens
        // dialogue translation, 5 the text result, any other value returns without navigating. For
        // example, type 3 passes the first check, fails the second and reaches the final navigate.
        if ((historyModel.getTranslate_type() != 1)) {
            if ((historyModel.getTranslate_type() != 3)) {
                if ((historyModel.getTranslate_type() != 4)) {
                    if ((historyModel.getTranslate_type() == 2)) {
                        fragment.getNavigator().navigate("/module_flavors/dialogue_translation", MapsKt.mapOf(TuplesKt.to("historyModel", historyModel)));
                    } else if ((historyModel.getTranslate_type() == 5)) {
                        fragment.getNavigator().navigate("/module_flavors/text_translation_result", MapsKt.mapOf(TuplesKt.to("historyModel", historyModel)));
                    }
                    return;
                }
            }
        }
        fragment.getNavigator().navigate("/module_flavors/take_photo_translation_result", MapsKt.mapOf(TuplesKt.to("historyModel", historyModel)));
    }

    private static final void onHistoryLoaded(ZxyiHomeFragment fragment, ZxyiTranslationHistoryListModel m) {
        fragment.historyList = m.getList();
        // 最多展示 20 条历史记录
        if (fragment.historyList.size() > 20) {
            fragment.historyList = new ArrayList<>(fragment.historyList.subList(0, 20));
        }
        fragment.getHistoryAdapter().setList(fragment.historyList);
        fragment.getHistoryAdapter().notifyDataSetChanged();
        // The no-data layout shows only when the trimmed list is empty.
        fragment.binding.noDataLayout.setVisibility(fragment.historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static final void onTranslationSuccess(ZxyiHomeFragment fragment, Object it) {
        fragment.getViewModel().loadHistory();
    }

    private static final void onLoginSuccess(ZxyiHomeFragment fragment, Object it) {
        // True only if the user was logged out when setupRecyclerView ran; cleared here so later
        // login events skip the guide until setupRecyclerView sets it again.
        if (fragment.showGuide) {
            fragment.showGuide = false;
            fragment.getNavigator().navigate("/module_flavors/guide");
        }
        fragment.getViewModel().loadHistory();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    private final ZxyiTranslationHistoryViewModel getViewModel() {
        return (ZxyiTranslationHistoryViewModel) viewModel.getValue();
    }

    /**
     * Replaced on each requestCameraPermission call, so only the latest dialog is dismissed.
     */
    private CapturePermissionDialog permissionDialog;

    /**
     * False until the first permission result arrives; only openTakePhoto reads it.
     */
    private boolean cameraPermissionAsked;


    public final CapturePermissionDialog getPermissionDialog() {
        return this.permissionDialog;
    }
}
