/*
 * Shows the VIP purchase screen: a monthly, a quarterly and a yearly tier, each with a price, a
 * gift text and three privilege texts, plus an image banner. initView starts two form posts. One
 * loads the tier list into vipListBean and fills the prices. The other loads banner image URLs.
 * Tapping a tier row sets vipType and shows that tier's privileges. Tapping renew passes the list,
 * the tier and the caller type to MyVIPActivity for request 1. onActivityResult acts on a
 * successful purchase only when mType says which kind of screen opened this one.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.bean.VipListBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.widget.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyNoneVipActivity extends BaseActivity {

    /**
     * These are the only values onActivityResult compares mType against; any other value,
     * including the default 0, makes a purchase result do nothing here.
     */
    public static final int CLASSDETAIL = 1;//课程详情
    public static final int SANDATIXI = 2;//三大体系

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_vip01)
    TextView tvVip01;
    @BindView(R.id.tv_vip02)
    TextView tvVip02;
    @BindView(R.id.tv_vip03)
    TextView tvVip03;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.tv_nowRenew)
    TextView tvNowRenew;
    @BindView(R.id.ll_vip1)
    LinearLayout llVip1;
    @BindView(R.id.ll_vip2)
    LinearLayout llVip2;
    @BindView(R.id.ll_vip3)
    LinearLayout llVip3;
    @BindView(R.id.tv_vipPrice01)
    TextView tvVipPrice01;
    @BindView(R.id.tv_vipPrice02)
    TextView tvVipPrice02;
    @BindView(R.id.tv_vipPrice03)
    TextView tvVipPrice03;
    @BindView(R.id.tv_msg01)
    TextView tvMsg01;
    @BindView(R.id.tv_msg02)
    TextView tvMsg02;
    @BindView(R.id.tv_msg03)
    TextView tvMsg03;
    @BindView(R.id.tv_vip_content01)
    TextView tvVipContent01;
    @BindView(R.id.tv_vip_content02)
    TextView tvVipContent02;
    @BindView(R.id.tv_vip_content03)
    TextView tvVipContent03;
    @BindView(R.id.fb_banner)
    FlyBanner fbBanner;
    /**
     * Starts at 1 so the tier selection matches the gId 1 privileges that getVipList shows before
     * any tap; the click handler only ever assigns 1, 2 or 3.
     */
    private int vipType = 1;//vip类型 1：月，2：季，3：年

    private VipListBean vipListBean;

    /**
     * Read from the "type" extra; Bundle.getInt gives 0 when the key is absent, which
     * onActivityResult treats as no special caller.
     */
    private int mType;//跳转过来的类型 1：课程详情，2：三大体系，0：其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("我的VIP");

        // Both requests start before the extras are read; their results arrive later through the
        // listeners and fill the views then.
        getVipList();

        getImage();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                mType = getIntent().getExtras().getInt("type");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_nowRenew)
    public void onViewClicked() {
        // vipListBean stays null until the first list reply is parsed, so tapping renew before
        // then only shows a toast.
        if (vipListBean != null) {
            Bundle bundle = new Bundle();
            // Request code 1 here is the one onActivityResult waits for; the chosen tier, the
            // whole list and this screen's caller type go on to MyVIPActivity.
            bundle.putInt("type", 1);
            bundle.putInt("VipType", vipType);
            bundle.putSerializable("data", vipListBean);
            bundle.putInt("classType", mType);
            openActivityForResult(MyVIPActivity.class, 1, bundle);
        } else {
            toast("正在获取VIP信息");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only if this screen was opened with type 1 or 2 and the purchase screen returned
        // RESULT_OK for request 1. Type 1 opens PlayDirectoryActivity. Type 2 passes RESULT_OK
        // back to its own caller and closes.
        if (mType == CLASSDETAIL || mType == SANDATIXI) {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                //VIP购买成功
                if (mType == CLASSDETAIL) {
                    openActivity(PlayDirectoryActivity.class);
                } else if (mType == SANDATIXI) {
                    setResult(RESULT_OK);
                    finish();
                }

            }
        }

    }

    @OnClick({R.id.ll_vip1, R.id.ll_vip2, R.id.ll_vip3})
    public void onViewClicked(View view) {
        // Choosing a tier disables its own label and enables the other two, so exactly one label
        // is disabled at a time; for example, tapping ll_vip2 sets vipType to 2 and disables only
        // tvVip02.
        switch (view.getId()) {
            case R.id.ll_vip1:
                vipType = 1;
                tvVip01.setEnabled(false);
                tvVip02.setEnabled(true);
                tvVip03.setEnabled(true);
                break;
            case R.id.ll_vip2:
                vipType = 2;
                tvVip01.setEnabled(true);
                tvVip02.setEnabled(false);
                tvVip03.setEnabled(true);
                break;
            case R.id.ll_vip3:
                vipType = 3;
                tvVip01.setEnabled(true);
                tvVip02.setEnabled(true);
                tvVip03.setEnabled(false);
                break;
        }

        // VIP list not loaded yet
        if (vipListBean == null || vipListBean.getData() == null) {
            return;
        }

        // Shows the privilege texts of the first entry whose gId equals vipType and stops there;
        // if no entry matches, the earlier texts stay. The three cases do the same work, so any
        // match from 1 to 3 is handled alike.
        for (int i = 0; i < vipListBean.getData().size(); i++) {
            VipListBean.DataEntity dataEntity = vipListBean.getData().get(i);
            if (dataEntity.getGId() == vipType) {
                switch (dataEntity.getGId()) {
                    case 1:
                        tvVipContent01.setText(dataEntity.getGVipPriviege1());
                        tvVipContent02.setText(dataEntity.getGVipPriviege2());
                        tvVipContent03.setText(dataEntity.getGVipPriviege3());
                        break;
                    case 2:
                        tvVipContent01.setText(dataEntity.getGVipPriviege1());
                        tvVipContent02.setText(dataEntity.getGVipPriviege2());
                        tvVipContent03.setText(dataEntity.getGVipPriviege3());
                        break;
                    case 3:
                        tvVipContent01.setText(dataEntity.getGVipPriviege1());
                        tvVipContent02.setText(dataEntity.getGVipPriviege2());
                        tvVipContent03.setText(dataEntity.getGVipPriviege3());
                        break;
                }
                break;
            } else {
                continue;
            }
        }
    }

    public void showViewBg() {
    }


    /**
     * 获取vip信息
     */
    public void getVipList() {
        // Loading is switched off in the finally block below or in onError, so every reply path
        // clears it.
        setLoading(true);

        OkHttpUtils.getInstance().postFormData(Http.SELECTVIPLIST, null, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // The bean is stored before the code is checked, so after a non-200 reply
                    // onViewClicked still treats the list as loaded.
                    vipListBean = JSON.parseObject(data, VipListBean.class);
                    if (vipListBean.getCode() == 200) {
                        if (vipListBean.getData() != null) {
                            for (int i = 0; i < vipListBean.getData().size(); i++) {
                                VipListBean.DataEntity dataEntity = vipListBean.getData().get(i);
                                switch (dataEntity.getGId()) {
                                    case 1:
                                        // The price is cast to int, which drops any fraction: a
                                        // gVipMoney of 29.9 shows as ￥29/月. Only the gId 1 entry
                                        // fills the privilege texts here, matching the default
                                        // vipType of 1.
                                        tvVipPrice01.setText("￥" + (int) dataEntity.getGVipMoney() + "/月");
                                        tvMsg01.setText(dataEntity.getGVipPresent());
                                        tvVipContent01.setText(dataEntity.getGVipPriviege1());
                                        tvVipContent02.setText(dataEntity.getGVipPriviege2());
                                        tvVipContent03.setText(dataEntity.getGVipPriviege3());
                                        break;
                                    case 2:
                                        tvVipPrice02.setText("￥" + (int) dataEntity.getGVipMoney() + "/季");
                                        tvMsg02.setText(dataEntity.getGVipPresent());
                                        break;
                                    case 3:
                                        tvVipPrice03.setText("￥" + (int) dataEntity.getGVipMoney() + "/年");
                                        tvMsg03.setText(dataEntity.getGVipPresent());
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

    public void getImage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "6");
        map.put("version", "2");
        OkHttpUtils.getInstance().postFormData(Http.SELECTINDEXIMAGE, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    // getInteger returns an Integer that is unboxed for this comparison, so a
                    // reply without "code" throws and ends in the catch below.
                    if (jsonObject.getInteger("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray(AppConstants.DATA);
                        // Each element's G_IMG string goes into the banner in array order; an
                        // empty array or a non-200 code leaves the banner as it was, and a missing
                        // array throws into the catch.
                        if (jsonArray.size() > 0) {
                            List<String> banners = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String url = object.getString("G_IMG");
                                banners.add(url);
                            }
                            fbBanner.setImagesUrl(banners);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so a failed image request leaves the banner unchanged and shows
            // no message.
            @Override
            public void onError(String code) {

            }
        }, this);
    }
}
