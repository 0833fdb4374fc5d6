/*
 * Base for fragments in the SupportFragment stack that also receive network-status and bind-check
 * callbacks. Each subclass builds its title and content views when the view is created. It may
 * show one progress dialog, whose reference is kept until the view is destroyed. It can open a
 * notice screen by reflection when a manager object reports that it is bound.
 */
package com.garriro.common.base

import android.os.Bundle
import android.util.Log
import android.view.View
import com.garriro.common.callback.BindPCInt
import com.garriro.common.receiver.NetWorkStatusChangedListener
import com.garriro.common.widget.dialog.TbProgressDialogFragment
import java.lang.reflect.InvocationTargetException
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment : SupportFragment(), NetWorkStatusChangedListener, BindPCInt {
    protected var mArguments: Bundle? = null
    private var mProgressDialog: TbProgressDialogFragment? = null


    /**
     * initTitleView runs before initView. mArguments is only set in onActivityCreated, which the
     * lifecycle calls after onViewCreated, so it is still null during both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleView()
        initView()
    }

    /**
     * 通过反射在已绑定时跳转到消息通知页面
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Both classes are loaded and both methods are looked up before the bind check, so a missing
     * class or method throws even when not bound. Each class needs a no-argument constructor,
     * because a fresh instance is built on every call.
     */
    protected fun toNoticeView() {
        //reflect
        val clazz: Class<*> = Class.forName("com.garriro.tbleader.model.TBQuantMutualManager")
        val quantManagerClazz: Class<*> =
            Class.forName("com.garriro.tbleader.view.fragment.lmonitor.NoticeMessageFragment")

        val isBindSuccess = clazz.getDeclaredMethod("isBindSuccess")

        val createFragmentInstance = quantManagerClazz.getDeclaredMethod("createFragmentInstance")
        // The result is cast to Boolean, so a null or non-Boolean return throws a cast exception
        // here.
        if (isBindSuccess.invoke(clazz.newInstance()) as Boolean) {
            Log.d("test", "test reflect")

            val noticeMessageFragment =
                createFragmentInstance.invoke(quantManagerClazz.newInstance()) as SupportFragment

            start(noticeMessageFragment)

        } else {
            Log.d("test", "test reflect false")
        }
        // Runs after either branch. The base implementation is empty, so only subclasses give it
        // effect.
        checkBind()
    }

    override fun checkBind() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mArguments = arguments
    }

    protected abstract fun initView()
    protected abstract fun initTitleView()

    fun showProgressDialog(message: String, cancelable: Boolean) {
        // getSpinnerProgressDialog has already stored the dialog; any earlier dialog is dismissed
        // first so that its reference is not lost.
        dismissProgressDialogIfShowing()
        mProgressDialog = getSpinnerProgressDialog(message, cancelable)
        mProgressDialog!!.show(_mActivity.supportFragmentManager, "TbProgressDialogFragment")
    }


    /**
     * Only checks for a stored reference. The reference stays set after dismiss, so later calls
     * dismiss the same dialog again.
     */
    fun dismissProgressDialogIfShowing() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }


    private fun getSpinnerProgressDialog(msg: String, cancelable: Boolean) =
        TbProgressDialogFragment.newInstance(msg, cancelable).also {
            mProgressDialog = it
        }


    override fun onNetworkUsable(isUsable: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }


}
