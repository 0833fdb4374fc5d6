/*
 * Lists brokers for opening a futures account and passes the chosen one on to CfmmcMainActivity.
 * initView builds the list and subscribes to BrokerResult on RxBus. Only when a user session is
 * stored does it then ask TBMainHttpManager for all brokers, and the reply comes back through the
 * bus, not as a return value. Clicking a broker that has a margin code calls connect5, which asks
 * ManagerUtil for an access URL. If the reply map has sysStatus "0" and flag "5", it starts
 * CfmmcMainActivity with the broker and URL as extras. The bus subscription is kept in a field so
 * onDestroy can release it.
 */
package com.garriro.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cfmmc.app.cfmmckh.activity.CfmmcMainActivity;
import com.cfmmc.app.cfmmckh.common.HttpCallback;
import com.cfmmc.app.cfmmckh.common.ManagerUtil;
import com.cfmmc.app.cfmmckh.common.MyCallback;
import com.hundsun.khylib.utils.NetworkUtils;
import com.garriro.common.R;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.model.bean.BrokerBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.SideBar;
import com.garriro.main.adapter.OpenBrokerAdapter;
import com.garriro.main.databinding.ActivityCreateFutureAccountBinding;
import com.garriro.main.service.TBMainHttpManager;
import com.garriro.result.BrokerResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Subscription;

public class CreateFutureAccountActivity extends BaseTitleActivity  implements SideBar.OnTouchingLetterChangedListener {

    private OpenBrokerAdapter brokerAdapter;
    /**
     * The list given to the adapter at construction; handlerBrokerResult clears and refills it,
     * then hands it to setBrokerData again.
     */
    private List<BrokerBean> brokerBeans;
    private ActivityCreateFutureAccountBinding mBinding;
    private Subscription mBrokerListSubscription;

    /**
     * Fetched once in initView and sent with each launch intent as the cfmmcCallback extra.
     */
    private MyCallback callback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreateFutureAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("期货开户");
        hideProgressBar();
        hideRightSearchImag();
        setRightVisible(true, ResourceUtils.getDrawable(R.drawable.icon_doubt), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebActivity(CreateFutureAccountActivity.this, "开户指导", String.format("%s/mobile/helper/open-account",
                        SharedPreferenceHelper.getH5Host()));
            }
        });
        callback = MyCallback.getInstance(this);
        brokerBeans = new ArrayList<>();
        mBinding.sideBar.setOnTouchingLetterChangedListener(this);
        brokerAdapter = new OpenBrokerAdapter(brokerBeans, new OpenBrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean brokerBean) {
                if (brokerBean != null) {
                    // connect5 sends the margin code as the merchant name, so a broker without one
                    // is refused here, before any request.
                    if (TextUtils.isEmpty(brokerBean.getMargin_code())) {
                        TBToast.show("不支持的经济商");
                        return;
                    }
                    connect5("https://app5bus.cfmmc.com", brokerBean);
                } else {
                    TBToast.show("未选择经济商");
                }
            }
        });
        mBinding.rvBroker.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBroker.setAdapter(brokerAdapter);

        // Broker lists reach this screen only through this bus subscription, which is why it is
        // set up before the request further down is made.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class)
                .subscribe(brokerResult -> {
                    handlerBrokerResult(brokerResult);
                });

        // With no stored session no request is sent and the list stays empty.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession"))) {//是否登录
            TBMainHttpManager.getInstance().getAllBroker("t", false);
        }
        // WebView timers are shared by all WebViews in the process, so this resumes JavaScript
        // timers that were paused anywhere in the app.
        mBinding.webView.resumeTimers();
    }

    @Override
    public void onTouchingLetterChanged(String s) {

    }

    /**
     * When there is no error and the result is non-null, rebuilds brokerBeans from the returned
     * brokers, skips any whose name is exactly "Simnow" (case-sensitive), and gives the list to
     * the adapter. For example, [A, Simnow, B] becomes [A, B]. A null result leaves the list as it
     * was. On error, code 1008 is posted on the bus as a session-expired ErrorMessageBean, and any
     * other code shows its message.
     */
    private void handlerBrokerResult(BrokerResult brokerResult) {
        if (brokerResult.getError() == null) {
            if (brokerResult.getResult() != null) {
                brokerBeans.clear();
                // requireNonNull throws NullPointerException if the result has no broker list.
                for (int i = 0; i < Objects.requireNonNull(brokerResult.getResult().getBrokers()).size(); i++) {
                    if (!brokerResult.getResult().getBrokers().get(i).getBroker_name().equals("Simnow")) {
                        brokerBeans.add(brokerResult.getResult().getBrokers().get(i));
                    }
                }
                brokerAdapter.setBrokerData(brokerBeans);
            }
        } else {
            // The empty-message check runs first, so even a 1008 error that has no message is
            // dropped without posting anything.
            if (TextUtils.isEmpty(brokerResult.getError().getMessage())) return;
            if(brokerResult.getError().getCode() == 1008) {
                ErrorMessageBean errorMessageBean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                RxBus.getInstance().post(errorMessageBean);
            }else
                TBToast.show(brokerResult.getError().getMessage());
        }
    }

    /**
     * Sends the broker's margin code and the string from NetworkUtils.getAllLocalIp to
     * ManagerUtil.getCfmmcUrl with the given base address; the reply comes back through
     * HttpCallback.
     */
    private void connect5(String locUrl, BrokerBean brokerBean) {
        String IP = NetworkUtils.getAllLocalIp();
        String merName = brokerBean.getMargin_code();
        ManagerUtil.getCfmmcUrl(locUrl, merName, IP, new HttpCallback() {
            @Override
            public void fail(String s) {
                // The answer comes on the SDK's thread, so the toast is shown on the main thread.
                runOnUiThread(() -> TBToast.show("获取访问地址失败"));
            }

            @Override
            public void success(Map<String, Object> map) {
                if (map == null) {
                    runOnUiThread(() -> TBToast.show("获取访问地址为空"));
                    return;
                }
                //判断对应状态值，并给出相应提示
                String url = "";
                Intent intent = null;
                String flag = (String) map.get("flag");
                url = (String) map.get("url");
                // Missing keys get defaults: isIPV6 becomes "false", sysStatus becomes "-1" and
                // sysInfo becomes a generic error text.
                String isIPV6 = map.get("isIPV6") == null ? "false" : map.get("isIPV6").toString();
                String sysStatus = map.get("sysStatus") == null ? "-1" : map.get("sysStatus").toString();
                String sysInfo = map.get("sysInfo") == null ? "系统服务异常" : map.get("sysInfo").toString();
                // Any status other than "0" shows sysInfo and stops; for example, a map without
                // sysStatus gets "-1" and shows the default text.
                if(!"0".equals(sysStatus)){
                    runOnUiThread(() -> TBToast.show(sysInfo));
                    return;
                }
                // Only flag "5" builds an intent. Any other flag, "4" included, shows "响应值无效"
                // and stops.
                if ("4".equals(flag)) {
                    runOnUiThread(() -> Toast.makeText(CreateFutureAccountActivity.this, "响应值无效", Toast.LENGTH_LONG).show());
                    return;
                } else if ("5".equals(flag)) {
                    intent = new Intent(CreateFutureAccountActivity.this, CfmmcMainActivity.class);
                } else {
                    runOnUiThread(() -> Toast.makeText(CreateFutureAccountActivity.this, "响应值无效", Toast.LENGTH_LONG).show());
                    return;
                }
                intent.putExtra("brokerId", brokerBean.getMargin_code());//经济商标志
                intent.putExtra("cfmmcUrl", url);
                intent.putExtra("isIPV6", isIPV6);//是否支持ipv6
                intent.putExtra("cfmmcCallback", callback);
                // The channel extra is added only when an office number exists, built as "@" +
                // office + "$" + outlet, so office 12 and outlet 3 give "@12$3". Java string
                // joining turns a null outlet into the text "null".
                if (!TextUtils.isEmpty(brokerBean.getBrokerage_office_no()))
                    intent.putExtra("channel", "@" + brokerBean.getBrokerage_office_no() + "$" + brokerBean.getOutlet_no());
                startActivity(intent);
            }

        });
    }

    @Override
    public void refreshData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription so that broker results posted after the screen closes are
        // not delivered to this activity.
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription);
    }


}
