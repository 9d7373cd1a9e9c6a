/*
 * Builds the personal-center screen and wires each row to a handler that navigates by route path,
 * shows a dialog or changes the login session. LoginManager's state drives the screen:
 * refreshLoginState sets the phone text and the logout and QQ rows, and it runs at setup, on
 * logout and whenever a "loginSuccess" event arrives on LiveEventBus. The information-collection
 * list is assembled on demand from login data, device data and the lazily loaded app name and
 * version, then passed as a route argument. Phone numbers pass through the maskPhoneNumber
 * extension before they are shown.
 */
package com.yh.zhixyisj.ui.usercenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.model.CMInformationCollectionDetailModel
import com.android.model.CMInformationCollectionModel
import com.android.utils.InformationCollectionHelper
import com.mm.pp.vv.ui.utils.CMApplication
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.DeviceInfo
import com.yh.zhixyisj.databinding.FragmentUserCenterBinding
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.service.ZxyiFloatBallService
import com.yh.zhixyisj.ui.ZxyiContactUsDialog
import com.yh.zhixyisj.ui.ZxyiLogoffDialog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.app.common.config.host.entity.ProductHost

import java.util.ArrayList

/**
 * 个人中心 Fragment
 *
 * 显示用户个人信息，支持登录/退出登录功能
 */
@Route(path = "/module_flavors/user_center")
class ZxyiUserCenterFragment : CMBaseFragment() {

    /** 当前应用名称 */
    val appName: String by lazy {
        // Any exception, including a missing package, yields "未知应用". Because the value is lazy,
        // the first result, fallback included, is kept for this fragment instance.
        try {
            val packageManager = CMApplication.app.packageManager
            val packageInfo =
                packageManager.getApplicationInfo(CMApplication.app.packageName, 0)

            return@lazy packageInfo.loadLabel(packageManager).toString()
                .trim()// 移除首尾空格
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return@lazy "未知应用"
        } catch (e: Exception) {
            e.printStackTrace()
            return@lazy "未知应用"
        }
    }
    /**
     * Reads this app's versionName on first access. Unlike appName, nothing is caught here, so a
     * failure surfaces at the first read, which is in openInformationCollection.
     */
    val VERSION :String by lazy {
        val packageInfo = CMApplication.app.packageManager
            .getPackageInfo(CMApplication.app.packageName, 0)
        packageInfo.versionName
    }


    /** 视图绑定 */
    private lateinit var binding: FragmentUserCenterBinding

    /**
     * 视图创建
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container. binding is lateinit, so every handler and refreshLoginState depend on this
        // having run.
        binding = FragmentUserCenterBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * 视图销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache once the view is gone, so no View from the destroyed hierarchy stays
        // referenced from this map.
        clearViewCache()
    }

    /**
     * 清理视图缓存
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 初始化数据
     */
    override fun initView() {
        // Base setup runs first, then the login state is rendered, then listeners are attached.
        super.initView()
        // 初始化UI状态
        initViews()

        // 绑定监听器
        bindListeners()
    }

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        binding.backButton.setOnClickListener{onBackClick(it)}
        binding.loginRequiredItem.setOnClickListener { onLoginRequiredClick(it) }
        binding.contactUsItem.setOnClickListener { onContactUsClick(it) }
        binding.privacyItem.setOnClickListener { onPrivacyClick(it) }
        binding.userAgreementItem.setOnClickListener { onUserAgreementClick(it) }
        binding.aboutItem.setOnClickListener { onAboutClick(it) }
        binding.qqItem.setOnClickListener { onCopyQqClick(it) }
        binding.feedbackItem.setOnClickListener { onFeedbackClick(it) }
        binding.infoCollectionItem.setOnClickListener { onInfoCollectionClick(it) }
        binding.thirdPartyShareItem.setOnClickListener { onThirdPartyShareClick(it) }
        binding.logoutItem.setOnClickListener { onLogoutClick(it) }
        // The login observer is registered here, together with the click listeners.
        observeLoginSuccess()
    }

    /** 注册事件总线 - 登录成功变更 */
    private fun observeLoginSuccess(){
        LiveEventBus.get<Any>(
            "loginSuccess"
        ).observe(viewLifecycleOwner){
            // The event payload is forwarded, but onLoginSuccess never reads it.
            onLoginSuccess(it)
        }
    }

    /**
     * 反馈点击
     */
    private fun onFeedbackClick(view: View) {
        // Without a session the user is sent to login and the method returns, so the feedback page
        // opens only for logged-in users.
        if (!LoginManager.isLoggedIn()) {
            navigator.navigate("/module_flavors/login")
            return
        }
        navigator.navigate("/module_flavors/feedback")
    }

    /**
     * 联系我们点击
     */
    private fun onContactUsClick(view: View) {
        // requireActivity throws if the fragment is not attached; let only scopes the activity for
        // the call.
        requireActivity().let {
            ZxyiContactUsDialog.show(it)
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 根据登录状态显示对应内容
        refreshLoginState()
    }

    /**
     * 登录成功后刷新状态并更新个人资料信息
     */
    private fun onLoginSuccess(arg: Any?) {
        // Refreshes the visible state first, then rebuilds the "个人资料" group for the shared helper.
        refreshLoginState()
        // The default is the empty group with a not-found message and flag true. It is kept when
        // LoginManager reports no login.
        var infoModel = CMInformationCollectionModel(
            "个人资料",
            list = arrayListOf(),
            notFindCusMsg = "未获取个人信息~",
            isHadClickMsg = true
        )
        if (LoginManager.isLoggedIn()){
            val userList = arrayListOf<CMInformationCollectionDetailModel>()
            // 手机号
            userList.add(
                CMInformationCollectionDetailModel(
                    "手机号",
                    "信息内容:${LoginManager.getUserInfo()?.phone.maskPhoneNumber()}\n使用目的:为你创建账号\n使用场景:你首次注册时"
                )
            )
            // Replaces the default with a one-entry phone list, built through the constructor
            // without the empty-state message and flag.
            infoModel = CMInformationCollectionModel("个人资料", ArrayList(userList))
        }
        // Whichever model was chosen is handed to InformationCollectionHelper.
        InformationCollectionHelper.updatePersonalInfo(infoModel)
    }

    /**
     * 刷新登录状态
     */
    private fun refreshLoginState() {
        // Example: logged in with phone "13812345678" shows "138****5678" and makes the logout and
        // QQ rows visible. If getUserInfo() is null, masking yields "", so the text is empty.
        // Logged out shows "请登录" and hides both rows.
        if (LoginManager.isLoggedIn()) {
            binding.phoneText.text = LoginManager.getUserInfo()?.phone.maskPhoneNumber()
            binding.logoutItem.visibility = View.VISIBLE
            // 显示QQ组
            binding.qqItem.visibility = View.VISIBLE
        } else {
            binding.phoneText.text = "请登录"
            binding.logoutItem.visibility = View.GONE
            // 隐藏QQ组
            binding.qqItem.visibility = View.GONE
        }
    }

    /**
     * 登录/注册点击
     */
    private fun onLoginRequiredClick(view: View) {
        // When already logged in, this click does nothing.
        if (!LoginManager.isLoggedIn()) {
            navigator.navigate("/module_flavors/login")
        }
    }

    /**
     * 退出登录点击
     */
    private fun onLogoutClick(view: View) {
        // 清除登录数据
        LoginManager.logout()

        // 刷新登录状态
        refreshLoginState()

        // 停止悬浮球服务
        val stopIntent = Intent(requireContext(), ZxyiFloatBallService::class.java)
        // LoginManager.logout() runs before refreshLoginState, so the refresh sees the logged-out
        // state. The float-ball service is then stopped.
        requireContext().stopService(stopIntent)

        // 通知服务已停止
        LiveEventBus.get<String>("floatBallStop").post("")

        // The redirect to login comes last, after the logout, the view refresh, the service stop
        // and the "floatBallStop" event with an empty payload.
        navigator.navigate("/module_flavors/login")
    }

    /**
     * 隐私政策点击
     */
    private fun onPrivacyClick(view: View) {
        // The privacy policy and the user agreement share one route and differ only in the "url"
        // argument taken from ProductHost.
        navigator.navigate(
            "/module_mine/index/secrets",
            mapOf("url" to ProductHost.privacyPolicyUrl())
        )
    }

    /**
     * 用户协议点击
     */
    private fun onUserAgreementClick(view: View) {
        // Same route as onPrivacyClick, with the user-agreement URL.
        navigator.navigate(
            "/module_mine/index/secrets",
            mapOf("url" to ProductHost.userAgreementUrl())
        )
    }

    /**
     * 关于我们点击
     */
    private fun onAboutClick(view: View) {
        navigator.navigate("/module_mine/index/about")
    }

    /**
     * 个人信息收集清单
     */
    private fun onInfoCollectionClick(view: View) {
        openInformationCollection()
    }

    /**
     * 打开信息收集清单
     */
    private fun openInformationCollection() {

        // Three groups are added in a fixed order: personal info, current device, app info. The
        // destination receives them in that order as one list.
        val list = arrayListOf<CMInformationCollectionModel>()

        //个人资料
        val userInfoList = arrayListOf<CMInformationCollectionDetailModel>()
        // Same choice as in onLoginSuccess: a one-entry phone list when logged in, otherwise an
        // empty list with "未获取个人信息~" and flag true.
        val userInfoModel: CMInformationCollectionModel = if (LoginManager.isLoggedIn()) {
            // 手机号
            userInfoList.add(
                CMInformationCollectionDetailModel(
                    "手机号",
                    "信息内容:${LoginManager.getUserInfo()?.phone.maskPhoneNumber()}\n使用目的:为你创建账号\n使用场景:你首次注册时"
                )
            )
            CMInformationCollectionModel("个人资料", ArrayList(userInfoList))
        } else {
            CMInformationCollectionModel(
                "个人资料",
                arrayListOf(),
                "未获取个人信息~",
                true
            )
        }
        list.add(userInfoModel)

        // 当前设备信息
        val deviceInfoList = arrayListOf<CMInformationCollectionDetailModel>()
        // 系统信息
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "系统ROM",
                "信息内容：${DeviceInfo.romName()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
                CMInformationCollectionDetailModel(
                "系统ROM版本号",
                "信息内容：${DeviceInfo.romVersion()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        // Shows the numeric API level from Build.VERSION.SDK_INT, for example 33, not a release
        // name.
        deviceInfoList.add(
                CMInformationCollectionDetailModel(
                "Android OS",
                "信息内容：${Build.VERSION.SDK_INT}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
                CMInformationCollectionDetailModel(
                "品牌",
                "信息内容：${DeviceInfo.brand()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
                CMInformationCollectionDetailModel(
                "机型",
                "信息内容：${DeviceInfo.model()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        // The MAC entry carries the fixed content "未知"; no device value is read for it.
        deviceInfoList.add(
                CMInformationCollectionDetailModel(
                "MAC",
                "信息内容:未知\n使用目的:用于识别设备，进行信息推送和安全保障等功能。\n使用场景:使用App过程中"
            )
        )
        list.add(CMInformationCollectionModel("当前设备信息",ArrayList(deviceInfoList)))
        // 应用信息
        val appMsgList =  arrayListOf<CMInformationCollectionDetailModel>()
        // The first read of appName here triggers its lazy package lookup.
        appMsgList.add(
                CMInformationCollectionDetailModel(
                "APP名称",
                "信息内容:$appName\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时"
            )
        )
        // The first read of VERSION here triggers getPackageInfo, and this call has no exception
        // handling.
        appMsgList.add(
                CMInformationCollectionDetailModel(
                "APP版本号",
                "信息内容:$VERSION\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时"
            )
        )
        // Each group wraps a new ArrayList built from its working list.
        list.add(CMInformationCollectionModel("应用信息",ArrayList(appMsgList)))
        // 打开信息收集页面
        navigator.navigate("/module_flavors/information_collection",
            mapOf(
                "informationCollectionList" to list
            ))
    }

    /**
     * 第三方共享清单点击
     */
    private fun onThirdPartyShareClick(view: View) {
        // Only a title and an empty-state text are passed, with no entry list.
        navigator.navigate("/module_flavors/information_detail",
            mapOf(
                "titleStr" to "第三方信息共享清单",
                "noDataStr" to "未与第三方共享个人信息~",
            ))
    }

    /**
     * 显示注销弹窗，回调时复制联系方式
     */
    private fun onCopyQqClick(view: View) {
        requireActivity().let {
            ZxyiLogoffDialog.show(it,object : (Int) -> Unit {

                // choice is ignored, so every value the dialog passes leads to a copy.
                override fun invoke(choice: Int) {
                    copyQq()
                }
            })
        }
    }

    private fun copyQq(){
        // The clipboard service is obtained through the fragment's current context and cast to
        // ClipboardManager.
        val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "qq_number" is only the clip's label; the copied content is the fixed text.
        cmb.setPrimaryClip(ClipData.newPlainText("qq_number", "support@mail.example"));
        Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        navigator.back()
    }



    /** View 缓存Map */
    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    /**
     * 隐藏手机号码，显示前3位和后4位
     * @param hideChar 掩码字符，默认为"****"
     * @param strictFormat 是否校验为中国大陆手机号段
     * @return 隐藏后的手机号码
     */
    fun String?.maskPhoneNumber(
        hideChar: String = "****",
        strictFormat: Boolean = false
    ): String {
        // Null becomes "", and a blank string is returned unchanged.
        if (this.isNullOrBlank()) return this ?: ""

        // 清理输入，只保留数字
        val cleaned = this.replace("[^0-9]".toRegex(), "")

        // Only the digits are counted. "138-1234-5678" cleans to 11 digits and is masked; any
        // other count returns the original input, separators included.
        if (cleaned.length != 11) return this

        if (strictFormat) {
            // 严格格式：检查是否为中国大陆手机号
            val phoneRegex = "^1[3456789]".toRegex()
            // With strictFormat, the digits must begin with 1 followed by a digit from 3 to 9, so
            // "12812345678" comes back unmasked. Every caller here uses the default false.
            if (!phoneRegex.containsMatchIn(cleaned)) return this
        }

        // Keeps digits 0–2 and 7–10: "13812345678" becomes "138" + "****" + "5678". Because the
        // result is built from the cleaned digits, "138-1234-5678" also becomes "138****5678",
        // without dashes.
        return cleaned.substring(0, 3) + hideChar + cleaned.substring(7)
    }
}
