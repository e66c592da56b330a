/*
 * Lets the user view a current VIP membership, or buy or renew one, and pay for it. onCreate binds
 * the views, registers on EventBus and calls initView. initView loads the price list, fills in the
 * avatar and name, and then either loads the current membership (extra type 0 or absent) or starts
 * a new term from now. Taps on the plan and payment rows update the end-date preview and
 * payMethod. The renew button runs insertVip, which finds the plan whose name matches the shown
 * label and passes it to gotoInsertVip to place the order. The PayEvent handler ends the flow once
 * payment succeeds.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.BuySuccessActivity;
import com.bradarel.hqsm_android.mine.bean.VipListBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.mine.events.UpVIPInfoEvent;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.widget.CircleImageView;
import com.bradarel.hqsm_android.pay.alipay.PayEvent;
import com.bradarel.hqsm_android.pay.wxpay.PayBean;
import com.bradarel.hqsm_android.pay.wxpay.WXPay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;

/**
 * 会员详情
 */

public class MyVIPActivity extends BaseActivity {
    @BindView(R.id.fl_userPicture)
    FrameLayout flUserPicture;
    @BindView(R.id.img_crown)
    ImageView imgCrown;
    @BindView(R.id.img_picture)
    CircleImageView imgPicture;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_vipeType)
    TextView tvVipeType;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_nowRenew)
    TextView tvNowRenew;
    @BindView(R.id.img_select_wechat)
    ImageView imgSelectWechat;
    @BindView(R.id.ll_select_wechat)
    LinearLayout llSelectWechat;
    @BindView(R.id.img_select_alibaba)
    ImageView imgSelectAlibaba;
    @BindView(R.id.ll_select_albaba)
    LinearLayout llSelectAlbaba;
    @BindView(R.id.img_select_month)
    ImageView imgSelectMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.img_select_quarter)
    ImageView imgSelectQuarter;
    @BindView(R.id.ll_select_quarter)
    LinearLayout llSelectQuarter;
    @BindView(R.id.img_select_year)
    ImageView imgSelectYear;
    @BindView(R.id.ll_select_year)
    LinearLayout llSelectYear;
    @BindView(R.id.tv_vip_price_01)
    TextView tvVipPrice01;
    @BindView(R.id.tv_vip_price_02)
    TextView tvVipPrice02;
    @BindView(R.id.tv_vip_price_03)
    TextView tvVipPrice03;
    /**
     * Last parsed price list, overwritten by both getVipList and insertVip.
     */
    private VipListBean vipListBean;
    private String vipName = "月度会员";
    /**
     * 1 means WeChat and 2 means Alipay, as set by the two payment rows; it starts at the Alipay
     * value and is sent in the order request.
     */
    private int payMethod = 2;
    /**
     * Plan price stored by gotoInsertVip so the success screen can show it once the PayEvent
     * arrives.
     */
    private String payMoney;
    /**
     * Base time for the end-date preview: the current expiry for an existing member, or now for a
     * new buyer; the plan rows add 1, 3 or 12 months to it.
     */
    private long endTime;
    private int type;//0是有会员，1是无会员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_none_vip);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without it
        // onEventMainThread never receives a PayEvent.
        EventBus.getDefault().register(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("我的VIP");
        // The price request runs on its own, apart from the membership lookup below; each request
        // turns the loading state on and clears it when it finishes.
        getVipList();
        // The avatar is loaded only when its URL is non-empty; otherwise imgPicture keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(MyApplication.userInfoBean.getData().getGUserAvatar()))
            Glide.with(MyVIPActivity.this).load(MyApplication.userInfoBean.getData().getGUserAvatar()).into(imgPicture);
        tvUserName.setText(MyApplication.userInfoBean.getData().getGUserName());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }

        // type stays 0 when the extras are missing, so only an explicit non-zero type takes the
        // else branch, and bundle is therefore never null inside it.
        if (type == 0) {
            getMyVipInfo();
        } else {
            endTime = System.currentTimeMillis();
            tvStartTime.setText(TimeUtils.getAllDate2(endTime));
            tvEndTime.setText(TimeUtils.getfutureMonth2(endTime, 1));
            tvNowRenew.setText("立即开通");

            // VipType 1, 2 or 3 preselects the month, quarter or year plan by calling the click
            // handler as a tap would; any other value leaves no plan marked.
            switch (bundle.getInt("VipType")) {
                case 1:
                    onViewClicked(llSelectMonth);
                    break;
                case 2:
                    onViewClicked(llSelectQuarter);
                    break;
                case 3:
                    onViewClicked(llSelectYear);
                    break;
            }
        }

    }

    //查询会员价格列表
    public void getVipList() {
        setLoading(true);
        OkHttpUtils.getInstance().postFormData(Http.SELECTVIPLIST, null,
                new OnBaseDataListener<String>() {

                    @Override
                    public void onNewData(String data) {
                        try {
                            vipListBean = JSON.parseObject(data, VipListBean.class);
                            // Each entry is matched to its price label by gId, and entries with an
                            // unknown id are skipped. The int cast drops the fraction, so 30.0
                            // shows as ￥30/月 and 29.9 as ￥29/月.
                            if (vipListBean.getCode() == 200) {
                                if (vipListBean.getData() != null) {
                                    for (int i = 0; i < vipListBean.getData().size(); i++) {
                                        VipListBean.DataEntity dataEntity = vipListBean.getData().get(i);
                                        switch (dataEntity.getGId()) {
                                            case 1:
                                                tvVipPrice01.setText("￥" + (int) dataEntity.getGVipMoney() + "/月");
                                                break;
                                            case 2:
                                                tvVipPrice02.setText("￥" + (int) dataEntity.getGVipMoney() + "/季");
                                                break;
                                            case 3:
                                                tvVipPrice03.setText("￥" + (int) dataEntity.getGVipMoney() + "/年");
                                                break;
                                        }
                                    }
                                }

                            } else {
                                toast(vipListBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Parse errors are only logged; this finally block still clears the
                            // loading state in every case.
                            setLoading(false);
                        }
                    }


                    @Override
                    public void onError(String code) {
                        toast(code);
                        setLoading(false);
                    }
                }, this);
    }

    /**
     * A plan row moves the checkmark and previews the end date as endTime plus the plan length;
     * with endTime at the current expiry, the quarter row shows that moment three months later.
     * The label written to tvVipeType is what insertVip later matches against the plan names.
     */
    @OnClick({R.id.ll_select_month, R.id.ll_select_quarter, R.id.ll_select_year, R.id.ll_select_albaba, R.id.ll_select_wechat, R.id.tv_nowRenew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_month:
                imgSelectMonth.setVisibility(View.VISIBLE);
                imgSelectQuarter.setVisibility(View.GONE);
                imgSelectYear.setVisibility(View.GONE);
                tvEndTime.setText(TimeUtils.getfutureMonth2(endTime, 1));
                tvVipeType.setText("月度会员");
                break;
            case R.id.ll_select_quarter:
                imgSelectQuarter.setVisibility(View.VISIBLE);
                imgSelectMonth.setVisibility(View.GONE);
                imgSelectYear.setVisibility(View.GONE);
                tvEndTime.setText(TimeUtils.getfutureMonth2(endTime, 3));
                tvVipeType.setText("季度会员");
                break;
            case R.id.ll_select_year:
                imgSelectYear.setVisibility(View.VISIBLE);
                imgSelectMonth.setVisibility(View.GONE);
                imgSelectQuarter.setVisibility(View.GONE);
                tvEndTime.setText(TimeUtils.getfutureMonth2(endTime, 12));
                tvVipeType.setText("年度会员");
                break;
            // The payment rows only toggle the two checkmarks and payMethod; nothing is sent until
            // the renew button is tapped.
            case R.id.ll_select_albaba:
                imgSelectAlibaba.setVisibility(View.VISIBLE);
                imgSelectWechat.setVisibility(View.GONE);
                payMethod = 2;
                break;
            case R.id.ll_select_wechat:
                imgSelectAlibaba.setVisibility(View.GONE);
                imgSelectWechat.setVisibility(View.VISIBLE);
                payMethod = 1;
                break;
            case R.id.tv_nowRenew:
                insertVip();
                break;

        }

    }


    public void getMyVipInfo() {
        setLoading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id comes from the cached login data, so MyApplication.userInfoBean must already
        // be filled before this screen opens.
        hashMap.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.GETVIP, hashMap, MyVIPActivity.this,
                new OnBaseDataListener<String>() {

                    @Override
                    public void onNewData(String data) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(data);
                            // getInteger returns a boxed value, and comparing it with 200 unboxes
                            // it, so a response without a code throws and ends up in the catch.
                            if (jsonObject.getInteger("code") == 200) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject(AppConstants.DATA);
                                tvVipeType.setText(jsonObjectData.getString("gVipName"));

                                tvStartTime.setText(TimeUtils.getAllDate2(jsonObjectData.getLong("buyTime")));
                                tvEndTime.setText(TimeUtils.getAllDate2(jsonObjectData.getLong("validityTime")));
                                // endTime becomes the current expiry so that plan choices extend
                                // from it; the end label is then shown one month past it, which
                                // matches the month plan preview.
                                endTime = jsonObjectData.getLong("validityTime");
                                tvEndTime.setText(TimeUtils.getfutureMonth2(endTime, 1));

                            } else {
                                toast(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            setLoading(false);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        setLoading(false);
                        toast(code);
                    }
                });
    }

    public void insertVip() {
        // The list is fetched again instead of reusing vipListBean. The plan is chosen by
        // comparing each gVipName with the label on screen, so the labels must equal the server
        // names exactly; if none matches, no order is placed.
        OkHttpUtils.getInstance().postFormData(Http.SELECTVIPLIST, null,
                new OnBaseDataListener<String>() {

                    @Override
                    public void onNewData(String data) {
                        try {
                            vipListBean = JSON.parseObject(data, VipListBean.class);
                            if (vipListBean.getCode() == 200) {
                                if (vipListBean.getData() != null) {
                                    for (int i = 0; i < vipListBean.getData().size(); i++) {
                                        VipListBean.DataEntity dataEntity = vipListBean.getData().get(i);
                                        // The first match wins, and the return stops the loop, so
                                        // each tap creates at most one order.
                                        if (dataEntity.getGVipName().equals(tvVipeType.getText().toString())) {
                                            gotoInsertVip(dataEntity.getGId(), "" + dataEntity.getGVipMoney());
                                            return;
                                        }
                                    }
                                }

                            } else {
                                toast(vipListBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            setLoading(false);
                        }
                    }

                    @Override
                    public void onError(String code) {

                    }
                }, this);
    }

    /**
     * Builds the order request from the cached user id, the plan id, the current payMethod and
     * fixed body and subject texts. The payMoney argument is stored in the field for the success
     * screen shown after payment.
     */
    public void gotoInsertVip(int vipID, String payMoney) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + MyApplication.userInfoBean.getData().getGId());
        hashMap.put("vipid", "" + vipID);
        hashMap.put("payMethod", "" + payMethod);
        hashMap.put("body", "VIP购买");
        hashMap.put("subject", "VIP");
        hashMap.put("payMoney", "0.01");
        this.payMoney = payMoney;

        OkHttpUtils.getInstance().postFormData(Http.APPINSERTVIP, hashMap,
                new OnBaseDataListener<String>() {

                    @Override
                    public void onNewData(String data) {
                        try {
                            JSONObject jsonObject1 = JSON.parseObject(data);

                            // On code 200 with payMethod 1, the data object is parsed into a
                            // PayBean and handed to WXPay.sendPay together with this activity; any
                            // other code shows a payment-failed toast.
                            if (jsonObject1.getInteger("code") == 200) {
                                switch (payMethod) {
                                    case 1:
                                        WXPay wxPay = new WXPay();
                                        PayBean payBean = JSON.parseObject(jsonObject1.getString(AppConstants.DATA), PayBean.class);
                                        wxPay.sendPay(MyVIPActivity.this, payBean);

                                        break;

                                }
                            } else {
                                Toast.makeText(MyVIPActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String code) {

                    }
                }, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(PayEvent payEvent) {
        // Only status 1 is acted on; any other status is ignored.
        if (payEvent.getPayStatus() == 1) {
            toast("支付成功");
            UpUserInfoEvent upUserInfoEvent = new UpUserInfoEvent();
            UpVIPInfoEvent upVIPInfoEvent = new UpVIPInfoEvent();
            // Both events let other subscribers refresh their user profile and VIP data after the
            // purchase.
            EventBus.getDefault().post(upUserInfoEvent);
            EventBus.getDefault().post(upVIPInfoEvent);
            // Any open MyNoneVipActivity is closed as well, so it is not left behind this screen.
            if (AppManager.isActivity(MyNoneVipActivity.class)) {
                AppManager.finishActivity(MyNoneVipActivity.class);

            }
            Bundle extras = getIntent().getExtras();
            // With no extras, or with classType 0, this screen opens BuySuccessActivity with the
            // stored price and type 3; any other classType returns RESULT_OK to the caller
            // instead. Both paths then finish this screen.
            if (extras == null || extras.getInt("classType") == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("money", payMoney);
                bundle.putInt("type",3);
                openActivity(BuySuccessActivity.class, bundle);
                finish();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
