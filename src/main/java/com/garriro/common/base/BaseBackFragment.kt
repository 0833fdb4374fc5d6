/*
 * Base fragment that binds a shared title bar's views and gives subclasses helpers to show, hide
 * and fill its parts. onViewCreated looks up every bar view by id, wires the back, search and
 * account clicks, and then calls the subclass's initView, so the view fields are filled before
 * subclass setup runs. All other helpers act on those fields, and most use safe calls, so views
 * missing from a subclass layout are skipped. The class also owns one reusable waiting dialog,
 * which it creates on first use and dismisses when the view is destroyed. Its open and interface
 * callbacks are empty here for subclasses to override.
 */
package com.garriro.common.base

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.garriro.common.R
import com.garriro.common.callback.ChangeAccount
import com.garriro.common.callback.ShowNoticeInt
import com.garriro.common.receiver.NetWorkStatusChangedListener
import com.garriro.common.widget.dialog.TbProgressDialogFragment

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Subclasses must supply initView and toSearchView, and their layout should contain the ids looked
 * up in onViewCreated.
 */
abstract class BaseBackFragment : SupportFragment(), NetWorkStatusChangedListener, ShowNoticeInt, ChangeAccount {

    /**
     * These view fields stay null until onViewCreated, and they also stay null for any id the
     * subclass layout lacks.
     */
    private var ivLeft: ImageView? = null
    var ivClose: ImageView? = null
    var llLeftTitle: LinearLayout? = null
    var tvLeftTitle: TextView? = null
    var progressBar: ProgressBar? = null

    var rlBack: RelativeLayout? = null
    var flBarContent: FrameLayout? = null
    var llBarTitle: LinearLayout? = null
    var tvTitle: TextView? = null
    var tvRightTitle: TextView? = null
    var tvRightSecondTitle: TextView? = null
    var tvRightThirdTitle: TextView? = null
    var tvSmallTitle: TextView? = null
    var imgRightThird: ImageView? = null
    var imgRightSecond: ImageView? = null

    var imgRightSearch: ImageView? = null

    var imgSetting: ImageView? = null

    var toolbar: Toolbar? = null

    var llAccount: LinearLayout? = null
    var titleAccount: TextView? = null
    var titleAccountType: TextView? = null
    var titleBrokerName: TextView? = null
    var accountStatus: TextView? = null
    var extendArrow: LinearLayout? = null

    /**
     * 接收到的数据
     */
    protected var mArguments: Bundle? = null

    /**
     * 等待框
     */
    private var mProgressDialog: TbProgressDialogFragment? = null

    /**
     * Keeps the fragment's arguments in mArguments so subclasses can read them from onCreate
     * onward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArguments = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivLeft = view.findViewById(R.id.iv_left)
        ivClose = view.findViewById(R.id.iv_close)
        llLeftTitle = view.findViewById(R.id.ll_left_title)
        tvLeftTitle = view.findViewById(R.id.tv_left_title)
        progressBar = view.findViewById(R.id.progressBar)
        rlBack = view.findViewById(R.id.rl_back)
        flBarContent = view.findViewById(R.id.fl_bar_content)
        llBarTitle = view.findViewById(R.id.ll_bar_title)
        tvTitle = view.findViewById(R.id.tv_title)
        tvRightTitle = view.findViewById(R.id.tv_right)
        tvRightSecondTitle = view.findViewById(R.id.tv_right_second)
        tvRightThirdTitle = view.findViewById(R.id.tv_right_third)
        tvSmallTitle = view.findViewById(R.id.tv_small_title)
        imgRightThird = view.findViewById(R.id.img_right_third)
        imgRightSecond = view.findViewById(R.id.img_right_second)
        imgRightSearch = view.findViewById(R.id.img_right_search)
        imgSetting = view.findViewById(R.id.img_setting)
        toolbar = view.findViewById(R.id.toolbar)
        llAccount = view.findViewById(R.id.ll_account)
        titleAccount = view.findViewById(R.id.title_account)
        titleAccountType = view.findViewById(R.id.title_account_type)
        titleBrokerName = view.findViewById(R.id.title_brokername)
        accountStatus = view.findViewById(R.id.title_status)
        extendArrow = view.findViewById(R.id.extend_arrow)

        // A click on the back area first runs the activity's back handling and then the
        // overridable onBackPressed hook, through doViewBack.
        rlBack?.setOnClickListener {
            doViewBack()
        }
        //点击搜索自选
        imgRightSearch?.setOnClickListener {
            toSearchView()
        }
        // initView runs after the lookups so subclasses can use the fields. Because the account
        // listeners below are set after it, they replace any click listener initView puts on
        // llAccount or extendArrow.
        initView()

        //点击切换账号
        llAccount?.setOnClickListener { toChangeAccount() }
        // Both the account block and its arrow lead to the same toChangeAccount hook.
        extendArrow?.setOnClickListener { toChangeAccount() }

    }

    /**
     * Subclasses that override this and skip super lose the activity back press and the
     * onBackPressed hook call.
     */
    protected open fun doViewBack() {
        _mActivity.onBackPressed()
        onBackPressed()
    }

    /**
     * Shows the close icon and routes its click to imgCloseView, which does nothing unless a
     * subclass overrides it.
     */
    protected open fun showImgClose() {
        ivClose?.visibility = View.VISIBLE
        ivClose?.setOnClickListener {
            imgCloseView()
        }
    }

    protected abstract fun initView()

    /**
     * 右上角搜索事件(子类实现)
     */
    protected abstract fun toSearchView()

    /**
     * image右上角关闭事件(子类可以重写)
     */
    open fun imgCloseView() {

    }

    /**
     * 点击提示切换账号
     */
    open fun toChangeAccount() {

    }
    /**
     * onBackPressed事件（子类可以重写）
     */
    open fun onBackPressed() {

    }

    /**
     * 网络状态变化时回调
     *
     * @param isUsable 是否有网络
     */
    override fun onNetworkUsable(isUsable: Boolean) {

    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    protected fun setTitle(title: String?) {
        // Unlike most helpers, this uses a non-null assertion. It throws if called before
        // onViewCreated or if the layout has no tv_title.
        tvTitle!!.text = title
    }

    /**
     * 设置副标题
     *
     * @param title 副标题
     */
    protected fun setSmallTitle(title: String?) {
        // The subtitle becomes visible even for a null title, which leaves it empty but still
        // taking space.
        tvSmallTitle?.visibility = View.VISIBLE
        tvSmallTitle?.text = title
    }

    /**
     * 隐藏返回按钮
     */
    protected fun setHideBack() {
        // INVISIBLE keeps the back area's space in the bar, so the title does not shift when the
        // back button is hidden.
        rlBack?.visibility = View.INVISIBLE

    }
    /**
     * 隐藏标题
     */
    fun hideTitle() {
        toolbar?.visibility = View.GONE
    }

    /**
     * 隐藏标题文本
     */
    fun hideTitleText() {
        llBarTitle?.visibility = View.GONE
    }

    /**
     * 隐藏查询
     */
    fun hideSearchView() {
        imgRightSearch?.visibility = View.GONE
    }

    /**
     * 显示账号
     */
    fun showAccount() {
        llAccount?.visibility = View.VISIBLE
    }

    /**
     * 设置右上角标题1
     *
     * @param text 标题
     */
    fun setRightTitle(text: String?) {
        // Throws if tv_right is missing, because of the non-null assertion.
        tvRightTitle!!.text = text
        tvRightTitle!!.visibility = View.VISIBLE
        // The right text and the search icon do not show together: setting the text hides the
        // search icon.
        hideSearchView()

    }

    /**
     * 设置右上角标题2
     *
     * @param text 标题
     */
    fun setRightSecondTitle(text: String?) {
        tvRightSecondTitle!!.text = text
        tvRightSecondTitle!!.visibility = View.VISIBLE
    }

    /**
     * 设置右上角标题3
     *
     * @param text 标题
     */
    fun setRightThirdTitle(text: String?) {
        tvRightThirdTitle!!.text = text
        tvRightThirdTitle!!.visibility = View.VISIBLE
    }

    /**
     * 修改查询图片
     */
    fun setRightSearchResource(drawable: Drawable?) {
        // A null drawable leaves the current search image unchanged and does not clear it.
        if (drawable != null) {
            imgRightSearch?.setImageDrawable(drawable)
        }
    }

    /**
     * 设置标题账号
     *
     *
     * @param value      账号
     * @param type       账号类型
     * @param brokerName 账号简称
     */

    fun setAccount(value: String, type: String, brokerName: String) {
        titleAccount?.text = value

        titleAccountType?.text = type
        titleBrokerName?.text = brokerName
        extendArrow?.visibility = View.VISIBLE
        // Only the exact literal "实盘" gets the real-account background. Any other type, including
        // an empty string, gets the mock background.
        if ("实盘" == type) {
            titleAccountType?.background = resources.getDrawable(R.drawable.trade_icon_back_real)
        } else {
            titleAccountType?.background = resources.getDrawable(R.drawable.trade_icon_back_mock)
        }
    }


    /**
     * 设置标题账号状态
     *
     * @param status 账号状态
     */
    fun setAccountStatus(status: String) {
        accountStatus?.text = status
    }

    /**
     * 显示内容页面
     *
     * @param toFragment 显示的Fragment
     */

    fun showContentFragment(toFragment: ISupportFragment) {
        flBarContent?.visibility = View.VISIBLE
        // Loads toFragment as a child inside fl_bar_content, after the container is made visible.
        loadRootFragment(R.id.fl_bar_content, toFragment, false, false)
    }

    /**
     * 显示滚动条
     */
    fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * 隐藏滚动条
     */
    fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * 显示等待框
     *
     * @param cancel 点击是否消失
     */
    fun showProgressDialog(message: String, cancel: Boolean = true) {
        // The message is used only when the dialog is first created. Later calls reuse the same
        // instance, so a new message is not applied.
        if (mProgressDialog == null) {

            mProgressDialog = TbProgressDialogFragment.newInstance(message, true)
        }
        // Cancelability is applied on every call, so each call can change it even when the dialog
        // already exists.
        mProgressDialog?.isCancelable = cancel

        // The isAdded check stops the same dialog fragment from being shown twice while it is
        // already showing. showNow adds it at once through the activity's fragment manager.
        if (mProgressDialog == null || !mProgressDialog!!.isAdded) {
            mProgressDialog?.showNow(_mActivity.supportFragmentManager,
                    "TbProgressDialogFragment")

        }
    }

    /**
     * 隐藏等待框
     */
    fun dismissProgressDialogIfShowing() {
        // The dialog instance is kept after dismissal, so the next showProgressDialog reuses it.
        mProgressDialog?.dismiss()

    }

    private fun getSpinnerProgressDialog(context: Context, msg: String): ProgressDialog {

        val dialog = ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT) // 实例化

        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) // 设置风格为圆形进度条

        val ss = SpannableString(msg)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#026AB8")), 0, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.setMessage(ss)

        dialog.setCancelable(true) // 设置是否可以通过点击Back键取消

        return dialog

    }

    /**
     * 右一搜索设置是否可见
     */
    fun setRightSearchVisible(visible: Boolean,
                              drawable: Drawable?, onClick: View.OnClickListener?) {
        // When visible is true, a null drawable or a null listener keeps the existing image or
        // click listener.
        if (visible) {
            imgRightSearch?.visibility = View.VISIBLE
            if (drawable != null) {
                imgRightSearch?.setImageDrawable(drawable)
            }
            if (onClick != null) {
                imgRightSearch?.setOnClickListener(onClick)
            }
        } else {
            imgRightSearch?.visibility = View.GONE
        }
    }

    fun showOrHideRightText(isShow: Boolean) {
        tvRightTitle?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 右二是否可见
     */
    fun setRightSecondVisible(visible: Boolean,
                              drawable: Drawable?, onClick: View.OnClickListener?) {
        if (visible) {
            imgRightSecond?.visibility = View.VISIBLE
            if (drawable != null) {
                imgRightSecond?.setImageDrawable(drawable)
            }
            if (onClick != null) {
                imgRightSecond?.setOnClickListener(onClick)
            }
        } else {
            imgRightSecond?.visibility = View.GONE
        }
    }

    /**
     * 设置右三图片
     */
    fun setRightThirdVisible(visible: Boolean,
                             drawable: Drawable?, onClick: View.OnClickListener?) {
        if (visible) {
            imgRightThird?.visibility = View.VISIBLE
            if (drawable != null) {
                imgRightThird?.setImageDrawable(drawable)
            }
            // Unlike the second icon, a null onClick is passed straight through here, so it
            // replaces any earlier listener on the third icon.
            imgRightThird?.setOnClickListener(onClick)
        } else {
            imgRightThird?.visibility = View.GONE
        }
    }

    /**
     * 隐藏右二图片
     */
    fun hideRightSecondView() {
        imgRightSecond?.visibility = View.GONE
    }

    /**
     * Sets the text, visibility and listener of the right text all at once. A null click removes
     * its listener, and unlike setRightTitle this leaves the search icon alone.
     */
    fun setRight(tv: String?, click: View.OnClickListener?) {
        tvRightTitle?.text = tv
        tvRightTitle?.visibility = View.VISIBLE
        tvRightTitle?.setOnClickListener(click)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw when
        // the view is torn down after the state has been saved.
        mProgressDialog?.dismissAllowingStateLoss()
    }

    /**
     * 显示公告回调
     */
    override fun showNotice() {

    }

    /**
     * 切换账号
     */
    override fun changeAccount() {

    }

}
