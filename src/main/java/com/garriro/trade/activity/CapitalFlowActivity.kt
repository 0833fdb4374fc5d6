/*
 * Screen for moving funds into or out of a trading account. It reads the LoginField from the
 * "object" extra and subscribes to capital updates from the registered ITradeService. It keeps the
 * latest CapitalField to check withdrawals and to fill the balance, deposit and withdrawal views.
 * Submitting scales the amount and passes it to TbcCapitalFlowVIewModel.putCapitalFlow, and the
 * model's LiveData result refreshes the view. The capital subscription is dropped in onDestroy.
 */
package com.garriro.trade.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.garriro.common.base.BaseTitleActivity
import com.garriro.common.manager.InstanceManager
import com.garriro.common.util.TBTextUtils
import com.garriro.common.util.TBToast
import com.garriro.common.util.Utils
import com.garriro.field.CapitalField
import com.garriro.field.LoginField
import com.garriro.inf.ITradeService
import com.garriro.subscribe.ATradeServiceSpi
import com.garriro.trade.R
import com.garriro.trade.databinding.ActivityCapitalFlowBinding
import com.garriro.trade.viewmodel.TbcCapitalFlowVIewModel

class CapitalFlowActivity : BaseTitleActivity(){
    lateinit var binding:ActivityCapitalFlowBinding
    private var mTradeService: ITradeService? = null
    var mLoginField : LoginField?=null
    var TAG:String =this.toString()
    /**
     * Balance text: it starts at "0" and is set from preBalance on each capital update, then
     * updateView overwrites it with the settled amount (last).
     */
    var balance:String="0"
    lateinit var tbcCapitalFlowVIewModel:TbcCapitalFlowVIewModel
    /**
     * Only the capital callback sets this. Until then it is uninitialised, so withdrawals are
     * refused and model results skip the refresh.
     */
    lateinit var mCapitalField:CapitalField
    var flowType="r"
    lateinit var handler:Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding= ActivityCapitalFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle("出入金")
        hideProgressBar()
        hideRightSearchImag()
        // ModuleTrade registers the trade service in InstanceManager. If none is found, the ?.
        // call below makes no capital subscription.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService::class.java)
        mLoginField = intent.getParcelableExtra("object")
        binding.account.setText(mLoginField?.investorId)
        tbcCapitalFlowVIewModel= TbcCapitalFlowVIewModel(application)
        subscribeToModel(tbcCapitalFlowVIewModel)
        // 选择转入或转出
        binding.tradeType.setOnCheckedChangeListener { _, checkedId ->
            flowType =
                if (checkedId == R.id.flow_in) "r"
                else "c"
        }
        binding.btnCapitalFlow?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (TBTextUtils.isNotEmpty(binding.inputCapital.text.toString())) {
                    val mCapital: Double
                    // 转出金额（可用资金-输入金额>0，说明可以转出）
                    if ("c" == flowType) {
                        if (!::mCapitalField.isInitialized) {
                            TBToast.show("可转出资金不足")
                            return
                        }
                        val available = mCapitalField.available
                        // Example: with available 500.0, typing 600 shows the insufficient-funds
                        // toast, while 500 goes through.
                        if (binding.inputCapital.text.toString().toDouble() > available) {
                            TBToast.show("可转出资金不足")
                            return
                        } else {
                            mCapital =
                                binding.inputCapital.text.toString().toDouble()
                        }
                    } else {
                        mCapital =
                            binding.inputCapital.text.toString().toDouble()
                    }
                    // The typed amount is multiplied by 10000 before sending, so 1.5 becomes
                    // 15000.0.
                    val mFlow = mCapital * 10000
                    // Nothing is sent, and no message is shown, when the login, its brokerId or
                    // its token is null.
                    if (mLoginField!=null){
                        mLoginField?.brokerId?.let {
                            if (mLoginField?.token != null) {
                                tbcCapitalFlowVIewModel.putCapitalFlow(
                                    binding.account.text.toString(),
                                    it,
                                    flowType,
                                    mFlow,
                                    binding.intputMark.text.toString(),
                                    mLoginField!!.token
                                    , mLoginField!!.getAddress()
                                )
                            }
                        }

                    }



                } else {
                    TBToast.show("请输转入金额")
                }
            }

        })
        //订阅资金
        mTradeService?.subscribeCapital(mLoginField!!.getInvestorId(),ITradeSpiClass)
    }

    override fun refreshData() {

    }
    /**
     * A null capital keeps the previous CapitalField. The balance is then taken from preBalance
     * with one decimal before updateView redraws.
     */
    private val ITradeSpiClass: ATradeServiceSpi = object : ATradeServiceSpi() {
        override fun updateCapital(capital: CapitalField?) {
            if (capital != null) {
                mCapitalField = capital
            }
            balance = Utils.getDecimalValueString(mCapitalField.preBalance + 0.0, 1)
            updateView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the same listener object given to subscribeCapital, so the service stops calling
        // back into this activity.
        mTradeService!!.unsubscribeCapital(ITradeSpiClass)
    }


    /**
     * Each non-null result is stored in the model's UI data and logged. The view refreshes only
     * once capital has arrived, because updateView reads mCapitalField.
     */
    private fun subscribeToModel(model: TbcCapitalFlowVIewModel) {
        model.liveObservableData?.observe(this
        ) { tbcBaseResult ->
            if (tbcBaseResult != null) {
                model.setUiObservableData(tbcBaseResult)
                Log.d("出入金提交成功", tbcBaseResult.toString())
                if (::mCapitalField.isInitialized) {
                    updateView()
                }
            }
        }
    }

    /**
     * Runs on the UI thread so that both the capital callback and the observer can call it. The
     * balance view is written twice and ends showing the settled amount, not the preBalance
     * figure.
     */
    fun updateView(){
        runOnUiThread {
            binding.accountBalance.text=balance.toString()
            // 入金金额
            binding.flowInAmount.text=Utils.getDecimalValueString(mCapitalField.deposit,1)
            // 出金金额
            binding.flowOutAmount.text=Utils.getDecimalValueString(mCapitalField.withdraw,1)
            // 结算金额
            balance=Utils.getDecimalValueString(mCapitalField.last,1)
            // 账户余额
            binding.accountBalance.text=balance
            Log.d("test", "test");
        }
    }

}
