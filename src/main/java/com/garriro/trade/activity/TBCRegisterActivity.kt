/*
 * Runs an account registration screen. It reads the selected channel and a server value from the
 * launching intent, requests a mobile verification code with a 60-second resend countdown, then
 * validates the form and submits it through RegisterViewModel. Two LiveData observers handle the
 * replies. The code reply stores a value in codeV that the later submit sends. The register reply
 * either saves the new account through TradeAccountManager and closes, or, for error numbers 402
 * and 55, parses phone and account from the message and shows a dialog. Confirming that dialog
 * asks for a web token, and a WebTokenResult arriving over RxBus becomes a purchase page event on
 * EventBus.
 */
package com.garriro.trade.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.garriro.bean.ChannelBean
import com.garriro.common.base.BaseTitleActivity
import com.garriro.common.msgctrl.RxBus
import com.garriro.common.util.JsonUtil
import com.garriro.common.util.ResourceUtils
import com.garriro.common.util.TBToast
import com.garriro.common.util.Utils
import com.garriro.common.widget.dialog.AlertMessageDialogFragment
import com.garriro.event.ToWebActivityEvent
import com.garriro.trade.R
import com.garriro.trade.databinding.ActivityTbcRegisterBinding
import com.garriro.trade.inter.RegisterClickCallBack
import com.garriro.trade.manager.TradeAccountManager
import com.garriro.trade.model.bean.VerificationCodeBean
import com.garriro.trade.result.RegisterResultBean
import com.garriro.trade.result.WebTokenResult
import com.garriro.trade.service.TBTradeHttpManager
import com.garriro.trade.viewmodel.RegisterCodeViewModel
import com.garriro.trade.viewmodel.RegisterViewModel
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import rx.Subscription

/**
 * binding.callback is set to this in initView, so the layout can call the get-code, submit and
 * broker click methods declared by RegisterClickCallBack.
 */
class TBCRegisterActivity : BaseTitleActivity(), RegisterClickCallBack {

    var TAG = this.toString()
    lateinit var binding: ActivityTbcRegisterBinding

    lateinit var registerCodeViewModel: RegisterCodeViewModel

    lateinit var registerViewModel: RegisterViewModel
    var channelBean: ChannelBean? = null

    lateinit var dialog: AlertMessageDialogFragment

    var timer: Timer? = null
    var timerTask: TimerTask? = null

    /**
     * Seconds left in the resend countdown; initTimer resets it to 60 and each timer tick
     * decrements it on the timer's own thread.
     */
    var startNum: Int = 60

    /**
     * phoneNum and account are filled only by the 402/55 reply branch; account then goes into the
     * purchase URL built in handlerResult.
     */
    var phoneNum: String = ""
    var account: String = ""
    var pwd: String = ""
    var urlServer: String = ""
    /**
     * Set from the verification-code reply and passed as the last argument of openAccount, so it
     * stays empty if submit happens before that reply arrives.
     */
    var codeV: String = ""

    lateinit var listener: AlertMessageDialogFragment.ISubmitInterface
    /**
     * Released in onDestroy through RxBus.UnSubscribe.
     */
    var mRefreshWebTokenSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTbcRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setTitle("模拟账号注册")
        hideProgressBar()
        hideRightSearchImag()

    }

    override fun initView() {
        // The channel arrives as a Parcelable inside a bundle, both under the key "object";
        // onActivityResult reads the same layout.
        channelBean =
            intent.getBundleExtra("object")?.getParcelable<ChannelBean>("object")!!
        channelBean?.let {
            binding.rgBrokerName.text = channelBean?.channel_name ?: ""
        }
        // toString() on a missing extra gives the text "null" instead of failing.
        urlServer = intent.getStringExtra("INTENT_KEYflag").toString()
        //获取验证码
        registerCodeViewModel = RegisterCodeViewModel(application)
        subscribeToModel(registerCodeViewModel)

        registerViewModel = RegisterViewModel(application)
        subscribeToModel(registerViewModel)

        binding.callback = this
        // Every WebTokenResult posted to RxBus while this screen is alive is handed to
        // handlerResult.
        val observable = RxBus.getInstance().toObservable(WebTokenResult::class.java)
        mRefreshWebTokenSubscription = observable.subscribe {
            handlerResult(it)
        }
        // cancel can only run after dialog has been assigned, because the dialog is created in the
        // 402/55 branch before it is shown with this listener.
        listener = object : AlertMessageDialogFragment.ISubmitInterface {
            override fun submit() {
                TBTradeHttpManager.getInstance().updateWebToken(null)
            }

            override fun cancel() {
                dialog.dismiss()
            }

        }
    }

    /**
     * Builds the purchase URL from account, the access token in result and the channel's broker
     * fields, posts it as a ToWebActivityEvent and closes this screen; a null result or token is
     * concatenated as the text "null".
     */
    private fun handlerResult(result: WebTokenResult?) {
        val bought_url =
            "https://www.vendor.example/api/website/jumper/redirect/shop2buy?category=sim&account=$account" +
                    "&access_token=" + result?.result?.accessToken + "&trade_broker_id=" + channelBean?.broker_id + "&comdid=" + channelBean?.broker_comdid +
                    "&rightid=178&rightdes=模拟交易及笔数"
        EventBus.getDefault()
            .post(ToWebActivityEvent(bought_url, "充值", false))
        finish()
    }

    /**
     * Creates a fresh Timer and task but does not schedule them, so clickGetCode must call this
     * before timer!!.schedule. With no delay and a one-second period, the first tick shows 59 at
     * once, and the 60th tick, about 59 seconds later, reaches 0, restores the label, re-enables
     * the button and cancels both.
     */
    protected fun initTimer() {
        startNum = 60
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                startNum--
                if (startNum > 0) {
                    // The label is changed on the main thread because TimerTask.run executes on
                    // the timer's background thread.
                    runOnUiThread {
                        binding.rgGetCode.text = "重新发送($startNum)"
                    }
                } else {
                    runOnUiThread {
                        binding.rgGetCode.text = "获取验证码"
                        binding.rgGetCode.isEnabled = true

                    }
                    // Nulling the fields after cancelling makes the timer?.cancel() in onDestroy a
                    // no-op for a finished countdown.
                    startNum = 0
                    timer?.cancel()
                    timer = null
                    timerTask!!.cancel()
                    timerTask = null
                }

            }
        }
    }

    /**
     * Empty or badly formatted numbers get a toast and stop here. Otherwise the button is disabled
     * so a second countdown cannot start while one runs, then the countdown starts and the code is
     * requested with urlServer.
     */
    override fun clickGetCode() {
        val phone_num = binding.rgPhone.text.toString()
        if (TextUtils.isEmpty(phone_num) || !Utils.matchPhoneNumFormat(
                phone_num
            )
        ) {
            TBToast.show(
                ResourceUtils.getString(
                    R.string.alter_phone_number_is_null
                )
            )
            return
        }
        binding.rgGetCode.isEnabled = false
        //控制码分钟
        initTimer()
        timer!!.schedule(timerTask, 0, 1000)
        registerCodeViewModel.getMobileVerification(
            phone_num,
            urlServer
        )
    }

    override fun clickSubmit() {
        val phone_num = binding.rgPhone.text.toString()
        val verify_code = binding.rgVerifyCode.text.toString()
        val authCode: String? = if (channelBean?.auth_code != null) {
            channelBean!!.auth_code?.substring(0, channelBean!!.auth_code!!.indexOf(":"))
        } else {
            null
        }
        val trade_broker = channelBean?.broker_id.toString()

        val password = binding.rgPassword.text.toString()
        val password_rep = binding.rgUserName.text.toString()

        // Checks run in order: username, phone, code, password length, confirmation present,
        // confirmation match; the first failure shows a toast and returns before openAccount.
        if (TextUtils.isEmpty(binding.rgUserName.text)) {
            TBToast.show("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(binding.rgPhone.text)) {
            TBToast.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(binding.rgVerifyCode.text)) {
            TBToast.show("请输入验证码")
            return
        }
        // Length is measured after trimming, so "abc12" (5) fails, "abc123" (6) passes and any
        // 15-character password fails.
        val pwd = binding.rgPassword.text.toString().trim()
        if (pwd.length < 6 || pwd.length > 14) {
            TBToast.show("密码限制6-14位字母或数字")
            return
        }
        if (TextUtils.isEmpty(binding.rgPasswordAgain.text)) {
            TBToast.show("请再次输入新密码")
            return
        }
        if (!TextUtils.equals(binding.rgPasswordAgain.text.toString().trim(), pwd)) {
            TBToast.show("两次密码输入不一致")
            return
        }
        registerViewModel.openAccount(
            phone_num,
            verify_code,
            null,
            trade_broker,
            password,
            password_rep,
            urlServer,
            codeV
        )
    }

    override fun clickBroker() {

    }

    override fun refreshData() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the channel with the one returned under the same nested "object" keys and
        // refreshes the broker name; other request codes are ignored.
        if (requestCode == 459) {
            if (data?.getBundleExtra("object") != null && data.getBundleExtra(
                    "object"
                )!!.get("object") != null
            ) {
                channelBean = data.getBundleExtra("object")
                    ?.getParcelable("object")
                binding.rgBrokerName.text = channelBean?.channel_name ?: ""
            }
        }
    }

    /**
     * Each non-null reply is forwarded to setUiObservableData, and its data JSON is parsed as
     * VerificationCodeBean, whose `2021` field is kept in codeV for the submit.
     */
    private fun subscribeToModel(model: RegisterCodeViewModel) {
        model.liveObservableData?.observe(this, {
            if (it != null) {
                model.setUiObservableData(it)
                val vb = JsonUtil.json2Object(it.data, VerificationCodeBean::class.java)
                codeV = vb.`2021`
            }
        })
    }

    private fun subscribeToModel(model: RegisterViewModel) {
        model.liveObservableData?.observe(this, {
            // A failed request or a non-2xx answer posts null.
            if (it == null) {
                TBToast.show("注册失败，请稍后重试")
                return@observe
            }
            // On success the channel JSON and the `5000` and `5003` fields of the parsed result
            // are saved under "TBC" before the screen finishes.
            if (it.error_no == 0) {
                TBToast.show("注册成功")
                val registerResult = JsonUtil.json2Object(it.data, RegisterResultBean::class.java)
                TradeAccountManager.getInstance()
                    .saveCTPAccount(
                        JsonUtil.object2JsonString(channelBean),
                        registerResult.`5000`,
                        registerResult.`5003`,
                        "TBC"
                    )
                finish()
                if (it?.data != null) {
                    model.setUiObservableData(it)
                    Log.d("登录成功", it.toString())
                }

            } else if ((it != null && it.error_no == 402) || (it != null && it.error_no == 55)) {
                //手机号已有闲置账户，提示前往支付页面
                phoneNum = getPhoneFromMsg(it.error_msg)
                // Both values are cut out of error_msg at fixed offsets after their markers; a
                // message without a marker gives an empty string.
                account = getAccountFromMsg(it.error_msg)
                dialog = AlertMessageDialogFragment()
                dialog.setContent("手机号" + phoneNum + "有闲置账户" + account + ",请前往支付页面支付")
                dialog.setSubmitListener(listener)
                dialog.show(supportFragmentManager, "bought")

                // The parsed account is saved with an empty second value, so the channel and
                // account are stored even if payment is never completed.
                TradeAccountManager.getInstance()
                    .saveCTPAccount(
                        JsonUtil.object2JsonString(channelBean),
                        account,
                        "",
                        "TBC"
                    )
            } else {
                // Any other error number shows the server's error_msg as a toast.
                TBToast.show(it?.error_msg.toString() + "")
            }
        })
    }

    /**
     * Takes the 11 characters that follow the four-character marker "手机号[", so a message with that
     * marker and then an 11-digit number yields the number; the result is logged under "test".
     */
    fun getPhoneFromMsg(message: String): String {
        return if (message.indexOf("手机号[") > -1) {
            message.substring(
                message.indexOf("手机号[") + 4,
                message.indexOf("手机号[") + 15
            )
        } else {
            ""
        }.apply {
            Log.d("test", this)
        }
    }

    /**
     * The marker "账户[" is three characters long, so the 8 characters after it are returned;
     * without the marker the result is an empty string, logged under "test1".
     */
    fun getAccountFromMsg(message: String): String {
        return if (message.indexOf("账户[") > -1) {
            message.substring(message.indexOf("账户[") + 3, message.indexOf("账户[") + 11)
        } else {
            ""
        }.apply {
            Log.d("test1", this)
        }
    }

    /**
     * Unsubscribing stops handlerResult from running after destruction, and cancelling the timer
     * stops further ticks from touching the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().UnSubscribe(mRefreshWebTokenSubscription)
        timer?.cancel()

    }


}
