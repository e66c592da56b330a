/*
 * Shows the membership purchase screen: a two-column grid whose first row is a header with three
 * plan slots, followed by recommended courses. onCreate binds views and builds the grid and
 * header, then requests the plan list and the course list; the plan callback fills the header and
 * preselects the plan at index 2. Tapping a slot copies that plan's price and id into mNeedMoney
 * and mVipId. The confirm button reads these to open a payment-method dialog and place the order
 * through appVipPay. EventBus registration lasts from onCreate to onDestroy, so PayEvent results
 * reach onEventMainThread in between.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.bean.RecommendClassBean;
import com.bradarel.hqsm_android.home.bean.VipListBean;
import com.bradarel.hqsm_android.mine.activity.PayPasswordActivity;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.mine.events.UpVIPInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;
import com.bradarel.hqsm_android.other.widget.InputPayPasswordDialog;
import com.bradarel.hqsm_android.pay.ServiceHttpPay;
import com.bradarel.hqsm_android.pay.alipay.PayEvent;
import com.bradarel.hqsm_android.studycenter.adapter.BuySkipAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类:购买会员
 */

public class BuyVipActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_confirmPay)
    TextView tvConfirmPay;

    /**
     * Gets the plan header through setViewHolderHear in initView; the grid treats position 0 as
     * that header.
     */
    private BuySkipAdapter buySkipAdapter;
    private ViewHolderHead viewHolderHead;
    /**
     * Price of the selected plan as a string, built from the plan's money value. It is null until
     * a plan is preselected or tapped, and the confirm button refuses to go on while it is empty.
     */
    private String mNeedMoney;
    /**
     * Plans in server order. Index 2 fills the first header slot, index 1 the second and index 0
     * the third.
     */
    private List<VipListBean> mVipList = new ArrayList<>();
    private List<RecommendClassBean> mList = new ArrayList<>();
    /**
     * Id of the selected plan, sent as vipid; it is 0 until a plan is selected.
     */
    private int mVipId;
    /**
     * RSA key read from assets in onCreate and used only to encrypt the pay password. It stays
     * null if reading or parsing fails.
     */
    private PublicKey publicKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);
        // Binding has to come before initView, which uses listContent.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // initView runs first because the callbacks started by initData use buySkipAdapter and
        // viewHolderHead.
        initView();
        initData();

        if (publicKey == null) {
            try {
                // Any failure is only logged and leaves publicKey null; only the password route in
                // appVipPay uses the key.
                InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
                publicKey = RSAUtils02.loadPublicKey(inPublic);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initData() {
        // The spinner follows only the plan request. The course request runs alongside it and does
        // not touch the spinner.
        setLoading(true);

        //会员充值列表
        ApiManager.selectVipList(BuyVipActivity.this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<VipListBean> list = JSON.parseArray(response, VipListBean.class);
                // Appended, then the header is refreshed from the whole list; initData runs once
                // per onCreate.
                mVipList.addAll(list);
                initViewHead();

                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });

        //推荐课程
        ApiManager.selectRecommendCourseList(MyApplication.userInfoBean.getData().getGId(), mContext,
                new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, HttpBaseBean bean) {
                        List<RecommendClassBean> list = JSONArray.parseArray(response,
                                RecommendClassBean.class);
                        mList.addAll(list);
                        // Refreshes the grid so it shows the courses that were just added.
                        buySkipAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Position 0 is the plan header and spans both columns; every course item takes one
        // column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第一项(头部)占满两列
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        listContent.setLayoutManager(manager);
        //初始化数据
        buySkipAdapter = new BuySkipAdapter(this, mList, 1);
        // Inflated against listContent with attachToRoot false, so the header gets the
        // RecyclerView's layout params without being added to it here.
        View view = LayoutInflater.from(this).inflate(R.layout.item_buy_vip_head, listContent, false);
        viewHolderHead = new ViewHolderHead(view);
        // mVipList is still empty at this point, so this call only attaches the three click
        // listeners; the plan callback calls it again to fill in prices.
        initViewHead();
        buySkipAdapter.setViewHolderHear(viewHolderHead);
        listContent.setAdapter(buySkipAdapter);
    }


    /**
     * Writes plan data into the header and attaches the slot click listeners again. With three
     * plans, the first slot shows the plan at index 2 and becomes the default selection, setting
     * mNeedMoney and mVipId; the second slot shows index 1 and the third shows index 0. Indices
     * above 2 are ignored, and with fewer than three plans nothing is preselected.
     */
    public void initViewHead() {
        for (int i = 0; i < mVipList.size(); i++) {
            VipListBean bean = mVipList.get(i);
            if (i == 2) {
                viewHolderHead.mTvPrice.setText(bean.getGVipMoney() + "元");
                viewHolderHead.mTvSinglePrice.setText(bean.getGVipPresent());
                viewHolderHead.mIvSelect.setVisibility(View.VISIBLE);
                viewHolderHead.tv_vip_detail.setText("会员特权：" + bean.getGVipPriviege1() + "," + bean.getGVipPriviege2() + "," + bean.getGVipPriviege3());
                viewHolderHead.mTvNeedMoney.setText("￥" + bean.getGVipMoney());
                mNeedMoney = bean.getGVipMoney() + "";
                mVipId = bean.getGId();
            } else if (i == 1) {
                viewHolderHead.mTvPrice02.setText(bean.getGVipMoney() + "元");
                viewHolderHead.mTvSinglePrice02.setText(bean.getGVipPresent());
            } else if (i == 0) {
                viewHolderHead.mTvPrice03.setText(bean.getGVipMoney() + "元");
                viewHolderHead.mTvSinglePrice03.setText(bean.getGVipPresent());
            }
        }

        viewHolderHead.mRlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the slot that is already selected does nothing; the check icon's
                // visibility is the selection state.
                if (viewHolderHead.mIvSelect.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Guards the get(2) below while the plans have not loaded, or when there are fewer
                // than three.
                if (mVipList.size() < 3) {
                    return;
                }

                if (mVipList.get(2) != null) {
                    // Shows only this slot's check mark, then copies this plan's privileges, price
                    // and id into the shared selection state.
                    viewHolderHead.mIvSelect.setVisibility(View.VISIBLE);
                    viewHolderHead.mIvSelect02.setVisibility(View.GONE);
                    viewHolderHead.mIvSelect03.setVisibility(View.GONE);
                    VipListBean bean = mVipList.get(2);
                    viewHolderHead.tv_vip_detail.setText("会员特权：" + bean.getGVipPriviege1() + "," + bean.getGVipPriviege2() + "," + bean.getGVipPriviege3());
                    viewHolderHead.mTvNeedMoney.setText("￥" + bean.getGVipMoney());
                    mNeedMoney = bean.getGVipMoney() + "";
                    mVipId = bean.getGId();
                }
            }
        });


        viewHolderHead.mRlVip02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first slot, for index 1.
                if (viewHolderHead.mIvSelect02.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (mVipList.size() < 2) {
                    return;
                }
                if (mVipList.get(1) != null) {
                viewHolderHead.mIvSelect02.setVisibility(View.VISIBLE);
                viewHolderHead.mIvSelect.setVisibility(View.GONE);
                viewHolderHead.mIvSelect03.setVisibility(View.GONE);
                VipListBean bean = mVipList.get(1);
                viewHolderHead.tv_vip_detail.setText("会员特权：" + bean.getGVipPriviege1() + "," + bean.getGVipPriviege2() + "," + bean.getGVipPriviege3());
                viewHolderHead.mTvNeedMoney.setText("￥" + bean.getGVipMoney());
                mNeedMoney = bean.getGVipMoney() + "";
                mVipId = bean.getGId();
                }
            }
        });

        viewHolderHead.mRlVip03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for index 0; the size check stops taps made before any plan has
                // loaded.
                if (viewHolderHead.mIvSelect03.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (mVipList.size() < 1) {
                    return;
                }
                if (mVipList.get(0) != null) {
                    viewHolderHead.mIvSelect03.setVisibility(View.VISIBLE);
                    viewHolderHead.mIvSelect02.setVisibility(View.GONE);
                    viewHolderHead.mIvSelect.setVisibility(View.GONE);
                    VipListBean bean = mVipList.get(0);
                    viewHolderHead.tv_vip_detail.setText("会员特权：" + bean.getGVipPriviege1() + "," + bean.getGVipPriviege2() + "," + bean.getGVipPriviege3());
                    viewHolderHead.mTvNeedMoney.setText("￥" + bean.getGVipMoney());
                    mNeedMoney = bean.getGVipMoney() + "";
                    mVipId = bean.getGId();
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_confirmPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_confirmPay:
                // 开通会员
                if (TextUtils.isEmpty(mNeedMoney)) {
                    showToask("请选择会员类型");
                    return;
                }

                // The chosen row picks the route. Row 0 asks for the pay password first; rows 1
                // and 2 order at once with payMethod 1 or 2, no password and no dialog.
                DialogUtils.selectPayment(this, Double.valueOf(mNeedMoney), 0, new DialogUtils.onReasonListener() {
                    @Override
                    public void onReason(int position) {
                        if (position == 0) {
                            isSetPayPwd();
                        } else if (position == 1) {
                            appVipPay("1", null, null);
                        } else if (position == 2) {
                            appVipPay("2", null, null);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 判断是否设置了支付密码
     */
    private void isSetPayPwd() {
        setLoading(true);
        // Success leads to the password dialog, while onError opens PayPasswordActivity instead.
        ApiManager.isSetPayPwd(MyApplication.userInfoBean.getData().getGId(), this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                final InputPayPasswordDialog dialog = new InputPayPasswordDialog(BuyVipActivity.this);
                dialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
                    @Override
                    public void OnClickConfirm() {

                    }

                    @Override
                    public void setPsw(String psw) {
                        // An empty entry only shows a toast. A non-empty one places the order with
                        // payMethod 3 and passes the dialog along so success can be shown in it.
                        if (TextUtils.isEmpty(psw)) {
                            showToask("请输入支付密码！");
                        } else {
                            appVipPay("3", psw, dialog);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                openActivity(PayPasswordActivity.class);
            }
        });
    }

    /**
     * Posts the order for the selected plan. type is the payMethod code. psw must be non-null when
     * type is 3 because it gets encrypted. dialog is non-null only on that route, which is how the
     * success handler tells the routes apart.
     */
    private void appVipPay(final String type, String psw, final InputPayPasswordDialog dialog) {
        Map<String, String> params = new ArrayMap<>();
        params.put("vipid", mVipId + "");
        params.put("userid", AppState.getInstance().getUserId());
        params.put("payMoney", mNeedMoney);
        params.put("payMethod", type); // 1 微信支付，　2 支付宝支付，  ３　支付密码支付
        if (type.equals("3")) {
            // The password bytes are RSA-encrypted with the key loaded in onCreate and sent
            // Base64-encoded. Base64.DEFAULT wraps its output lines, so the value sent can contain
            // newlines.
            byte[] encryptedData = RSAUtils02.encryptData(psw.getBytes(), publicKey);
            String safePassword = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            params.put("password", safePassword);
        }
        params.put("body", "购买会员");
        params.put("subject", "购买会员");

        setLoading(true);
        ApiManager.AppInsertVip(params, BuyVipActivity.this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                // A null dialog means route 1 or 2: after the order is created, a payment is
                // started through ServiceHttpPay with the amount held in mNeedMoney.
                if (dialog == null) {
                    mNeedMoney = "0.01";
                    if (type.equals("1")) {
                        //微信
                        ServiceHttpPay.sendPay(BuyVipActivity.this, 1, mNeedMoney);
                    } else if (type.equals("2")) {
                        //支付宝
                        ServiceHttpPay.sendPay(BuyVipActivity.this, 1, mNeedMoney);
                    }
                } else {
                    // Password route: the success view is shown in the same dialog that collected
                    // the password.
                    dialog.setSuccessView(mNeedMoney, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    /**
     * Holds the plan header's views. The constructor binds them through the generated
     * BuyVipActivity$ViewHolderHead_ViewBinding, so every bound id must exist in the inflated
     * header layout.
     */
    static class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_vip)
        RecyclerView mRvVip;
        @BindView(R.id.tv_vip_detail)
        TextView tv_vip_detail;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_single_price)
        TextView mTvSinglePrice;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;
        @BindView(R.id.rl_vip)
        RelativeLayout mRlVip;
        @BindView(R.id.tv_price02)
        TextView mTvPrice02;
        @BindView(R.id.tv_single_price02)
        TextView mTvSinglePrice02;
        @BindView(R.id.iv_select02)
        ImageView mIvSelect02;
        @BindView(R.id.rl_vip02)
        RelativeLayout mRlVip02;
        @BindView(R.id.tv_price03)
        TextView mTvPrice03;
        @BindView(R.id.tv_single_price03)
        TextView mTvSinglePrice03;
        @BindView(R.id.iv_select03)
        ImageView mIvSelect03;
        @BindView(R.id.rl_vip03)
        RelativeLayout mRlVip03;
        @BindView(R.id.tv_need_money)
        TextView mTvNeedMoney;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Subscribe
    public void onEventMainThread(PayEvent payEvent) {
        // Status 1 is handled as success; any other status only shows a failure toast.
        if (payEvent.getPayStatus() == 1) {
            UpUserInfoEvent upUserInfoEvent = new UpUserInfoEvent();
            UpVIPInfoEvent upVIPInfoEvent = new UpVIPInfoEvent();
            // Posts the user-info and VIP-info events for other subscribers to act on.
            EventBus.getDefault().post(upUserInfoEvent);
            EventBus.getDefault().post(upVIPInfoEvent);

            // A new password dialog is used here only to show the success view with mNeedMoney.
            InputPayPasswordDialog inputPayPasswordDialog = new InputPayPasswordDialog(this);
            inputPayPasswordDialog.setSuccessView(mNeedMoney, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            toast("支付失败");
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens PlayDirectoryActivity in place of the default
        // handling.
        openActivity(PlayDirectoryActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
