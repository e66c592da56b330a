/*
 * Builds a checkout screen for the package chosen by the fragment arguments: a header with prices,
 * discounts and points sits above a two-column grid of ClassBean items, and the screen then places
 * the order and takes payment. onViewCreated builds the list in initView, then initData fetches
 * the order summary into mPayBean and the item list into mList as two separate requests. Pressing
 * confirm asks the server whether a pay password is set, then confirmPay creates the order,
 * selectPayType lets the user pick a method and appCoursePay submits the payment. Success comes
 * either from the pay call itself or, for external payment, as a PayEvent on EventBus, and both
 * paths open BuySuccessActivity, whose OK result finishes the host activity. When privilege is 1
 * the payable amounts are forced to 0.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.BuySuccessActivity;
import com.bradarel.hqsm_android.home.adapter.HasBuyClassAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.SystemSurePayBean;
import com.bradarel.hqsm_android.mine.activity.MyNoneVipActivity;
import com.bradarel.hqsm_android.mine.activity.PayPasswordActivity;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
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
import java.math.BigDecimal;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuySystemFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    Unbinder unbinder;
    private List<ClassBean> mList = new ArrayList<>();
    private BuySkipAdapter buySkipAdapter;
    private ViewHolderHead viewHolderHead;
    /**
     * The "professionid" argument; sent as three_stair_id when listing items, passed to the
     * order-summary request, and handed to BuySuccessActivity as "id".
     */
    private int professionid;
    /**
     * The "type" argument; sent to the order-summary request and as system_type when the order is
     * created.
     */
    private int mType;
    /**
     * Order summary from the server; null until the first summary response arrives, and the
     * displayed and submitted prices are read from it.
     */
    private SystemSurePayBean mPayBean;
    /**
     * The "gGoodsId" argument, sent unchanged as gGoodsId when the order is created.
     */
    private String mLessid;
    /**
     * The "privilege" argument; the value 1 zeroes the payable amounts shown and submitted and
     * hides both discount rows and the VIP badge.
     */
    private int privilege;
    /**
     * Loaded once from the rsa_public_key.pem asset and used only to encrypt the password for
     * payment type "4"; it stays null if loading fails, because both exceptions are only printed.
     */
    private PublicKey publicKey;

    /**
     * Loads the key if needed, then fires two independent requests; their responses can arrive in
     * either order because the header and the grid are filled separately.
     */
    private void initData() {
        if (publicKey == null) {
            try {
                InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
                publicKey = RSAUtils02.loadPublicKey(inPublic);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the summary request clears this loading state; the item-list request neither sets
        // nor clears it.
        setLoading(true);
        ApiManager.systemSureOrder(mType, MyApplication.userInfoBean.getData().getGId(), professionid, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                // Replaces mPayBean and redraws the header, which is also how prices refresh when
                // initData runs again after the VIP screen.
                mPayBean = JSON.parseObject(response, SystemSurePayBean.class);
                initViewHead();
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
        Map<String, String> map = new ArrayMap<>();
        map.put("three_stair_id", professionid + "");
        ApiManager.selectCourseSortList(map, mContext, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {

                // mList is cleared and refilled in place rather than replaced, because that
                // instance was handed to the adapter in initView; an error leaves the previous
                // list as it is.
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                mList.clear();
                mList.addAll(list);
                buySkipAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }

        });
    }

    /**
     * Must run before initData, since it creates buySkipAdapter and viewHolderHead, which the
     * initData callbacks use. Missing arguments leave type, id and privilege at 0 and mLessid
     * null.
     */
    public void initView() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            professionid = getArguments().getInt("professionid");
            mLessid=getArguments().getString("gGoodsId");
            privilege=getArguments().getInt("privilege");
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Position 0 spans both columns of the two-column grid; every other position takes one
        // column, so items sit two per row below the first.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        mListContent.setLayoutManager(manager);
        buySkipAdapter = new BuySkipAdapter(getActivity(), mList, 0);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_buy_skip_vip_head, mListContent, false);
        viewHolderHead = new ViewHolderHead(view);
        // At this point mPayBean is still null, so only the close and buy-VIP click listeners are
        // set; the data part runs once the summary arrives.
        initViewHead();
        buySkipAdapter.setViewHolderHear(viewHolderHead);
        mListContent.setAdapter(buySkipAdapter);
    }


    /**
     * Can be called repeatedly: the listeners are reassigned each time and the data section runs
     * only when mPayBean is set.
     */
    public void initViewHead() {
        viewHolderHead.mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens MyNoneVipActivity with type 2 under request code 2; an OK result re-runs initData
        // through onActivityResult.
        viewHolderHead.mLinBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type", 2);
                openActivityForResult(MyNoneVipActivity.class, 2,bundle);
            }
        });
        if (mPayBean != null) {
            viewHolderHead.mTvTitle.setText(mPayBean.getG_TITLE());
            viewHolderHead.mTvClassPrice.setText("￥" + mPayBean.getOriginalPrice());
            // A non-empty list of already-bought items shows that section with its own vertical
            // list and the deducted amount; otherwise the section and the deduction row are both
            // hidden.
            if (mPayBean.getLists() != null && mPayBean.getLists().size() >= 1) {
                viewHolderHead.mLinAlreadyBuy.setVisibility(View.VISIBLE);
                viewHolderHead.mTvAlreadyBuyPrice.setText("-￥" + mPayBean.getPurchase());
                viewHolderHead.mRvAlreadyBuy.setLayoutManager(new LinearLayoutManager(getActivity()));
                viewHolderHead.mRvAlreadyBuy.setAdapter(new HasBuyClassAdapter(getActivity(), mPayBean.getLists()));
            } else {
                viewHolderHead.mLinAlreadyBuy.setVisibility(View.GONE);
                viewHolderHead.mLinAlreadyBuyPrice.setVisibility(View.GONE);
            }
            //折扣
            if (mPayBean.getDiscount() == 0 || privilege==1||mPayBean.getDiscount() == 100) {
                viewHolderHead.mLinHuoqongZekou.setVisibility(View.GONE);
            } else {
                // The discount is a whole number out of 100 shown in tenths: 85 gives "8" plus
                // ".5", that is "8.5折", while 80 gives "8折" because the remainder is 0. The values
                // 0 and 100, or privilege 1, hide the row.
                viewHolderHead.mTvHuodongZekou.setText((mPayBean.getDiscount() / 10) + (mPayBean.getDiscount() % 10 > 0 ? "." + mPayBean.getDiscount() % 10 : "") + "折");
            }
            //VIP折扣
            if (mPayBean.getIsvip() <= 0 || mPayBean.getVipDiscount() == 0 || mPayBean.getVipDiscount() == 100||privilege==1) {
                viewHolderHead.mLinVipZekou.setVisibility(View.GONE);
            } else {
                // Same tenths formatting for the VIP rate; the row is shown only when isvip is
                // above 0, the rate is neither 0 nor 100, and privilege is not 1.
                viewHolderHead.mTvVipZekou.setText((mPayBean.getVipDiscount() / 10) + (mPayBean.getVipDiscount() % 10 > 0 ? "." + mPayBean.getVipDiscount() % 10 : "") + "折");
            }
            //实付
            viewHolderHead.mTvNeedMoney.setText("￥" +(privilege==1?0:mPayBean.getCurrentPrice()));
            // VIP users don't see the buy-VIP row; others see the current price minus vipMoney
            // rounded to two places, for example 199.0 minus 20.5 shows "￥178.5", or "￥0" under
            // privilege 1.
            if (mPayBean.getIsvip()>0){
                viewHolderHead.mLinBuyVip.setVisibility(View.GONE);
            }else {
                if (privilege==1){
                    viewHolderHead.mTvVipPrice.setText("￥0");
                }else {
                    viewHolderHead.mTvVipPrice.setText("￥" + formotNum(mPayBean.getCurrentPrice() - mPayBean.getVipMoney()));
                }
            }
            // The VIP badge is hidden when the VIP rate is 0 or privilege is 1, while the discount
            // badge is always made visible.
            viewHolderHead.mIvVip.setVisibility((mPayBean.getVipDiscount() == 0||privilege==1) ? View.GONE : View.VISIBLE);
            viewHolderHead.mIvZekou.setVisibility(View.VISIBLE);
            viewHolderHead.mTvNowJifen.setText(mPayBean.getIntegral() + "");
            viewHolderHead.mTvCanGetJifen.setText(mPayBean.getConvertIntegral() + "");
            // The title is padded with two full-width spaces per visible badge: four when both
            // badges show, two when one does.
            if (viewHolderHead.mIvVip.getVisibility() == View.VISIBLE && viewHolderHead.mIvZekou.getVisibility() == View.VISIBLE) {
                viewHolderHead.mTvTitle.setText("　　　　" + mPayBean.getG_TITLE());
            } else if (viewHolderHead.mIvVip.getVisibility() == View.VISIBLE||viewHolderHead.mIvZekou.getVisibility() == View.VISIBLE) {
                viewHolderHead.mTvTitle.setText("　　" + mPayBean.getG_TITLE());
            } else {
                viewHolderHead.mTvTitle.setText(mPayBean.getG_TITLE());
            }
        }
    }

    /**
     * 四舍五入保留2位小数
     */
    public String formotNum(double d) {
        // new BigDecimal(double) takes the exact binary value, so a halfway case such as 2.675,
        // stored slightly below, becomes 2.67. The result goes back through double, so trailing
        // zeros drop: 178.50 prints as "178.5".
        BigDecimal b = new BigDecimal(d);
        //保留2个小数
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.valueOf(f1);
    }

    /**
     * Confirm starts the chain isSetPayPwd, confirmPay, selectPayType, appCoursePay.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        isSetPayPwd();
    }

    /**
     * Does nothing while mPayBean is null, so a tap before the summary loads creates no order. The
     * response body of the create call is used as the order id.
     */
    private void confirmPay() {
        if (mPayBean != null) {
            setLoading(true);
            Map<String, String> map = new ArrayMap<>();
            map.put("gGoodsName", mPayBean.getG_TITLE());
            // The total is the original price and the pay amount is the current price; both are
            // sent as 0 when privilege is 1.
            map.put("gOrderTotalMoney", (privilege==1?0:mPayBean.getOriginalPrice()) + "");
            map.put("gOrderPayMoney", (privilege!=1?mPayBean.getCurrentPrice():0) + "");
            map.put("gGoodsId",mLessid);
            // Reads getArguments() directly, so the fragment must have been given arguments.
            map.put("gGoodsImg", getArguments().getString("img"));
            map.put("gUserId", AppState.getInstance().getUserId());
            map.put("system_type", mType + "");
            ApiManager.systemSurePay(map, getActivity(), new HttpUtils.OnCallBack() {
                @Override
                public void success(String response, HttpBaseBean bean) {
                    setLoading(false);
                    selectPayType(response);
                }

                @Override
                public void onError(String msg) {
                    setLoading(false);
                    showToask(msg);
                }
            });
        }
    }

    private void selectPayType(final String orderId) {
        // Shows the amount to pay, 0 under privilege 1. Position 0 maps to type "3" and position 4
        // to type "4", both asking for a password first; position 1 maps to "2" and position 2 to
        // "1", paid without one; any other position does nothing.
        DialogUtils.selectPayment(getActivity(), privilege==1?0: mPayBean.getCurrentPrice(), 0, new DialogUtils.onReasonListener() {
            @Override
            public void onReason(int position) {
                if (position == 0) {
                    showInputPwd(orderId, "3");
                } else if (position == 1) {
                    appCoursePay(orderId, "2",null,null);
                } else if (position == 2) {
                    appCoursePay(orderId, "1",null,null);
                } else if (position == 4) {
                    showInputPwd(orderId, "4");
                }
            }
        });
    }

    /**
     * A response of "1" means no pay password is set: the server message is shown and
     * PayPasswordActivity opens instead of continuing. Any other response goes on to confirmPay,
     * and an error only clears the loading state.
     */
    private void isSetPayPwd() {
        setLoading(true);
        ApiManager.isSetPayPwd(MyApplication.userInfoBean.getData().getGId(), getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                if (response.equals("1")) {
                    showToask(bean.getMsg());
                    openActivity(PayPasswordActivity.class);
                } else {
                    confirmPay();
                }

            }

            @Override
            public void onError(String msg) {
                setLoading(false);
            }
        });
    }

    /**
     * Checks password status, then prepares an InputPayPasswordDialog whose non-empty entry calls
     * appCoursePay with that dialog; an error opens PayPasswordActivity.
     */
    private void isSetPayPwd(final String orderId, final String type) {
        setLoading(true);
        ApiManager.isSetPayPwd(MyApplication.userInfoBean.getData().getGId(), getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                final InputPayPasswordDialog dialog = new InputPayPasswordDialog(getActivity());
                dialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
                    @Override
                    public void OnClickConfirm() {
                    }

                    @Override
                    public void setPsw(String psw) {
                        if (TextUtils.isEmpty(psw)) {
                            showToask("请输入支付密码！");
                        } else {
                            appCoursePay(orderId, type, psw,dialog);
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
     * An empty entry only shows a toast and keeps the dialog open; a non-empty one dismisses it
     * and pays. The dialog is still passed on as non-null, which sends a successful payment
     * straight to BuySuccessActivity.
     */
    private void showInputPwd(final String orderId, final String type) {
        final InputPayPasswordDialog dialog = new InputPayPasswordDialog(getActivity());
        dialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
            @Override
            public void OnClickConfirm() {
            }

            @Override
            public void setPsw(String psw) {
                if (TextUtils.isEmpty(psw)) {
                    showToask("请输入支付密码！");
                } else {
                    dialog.dismiss();
                    appCoursePay(orderId, type, psw,dialog);
                }
            }
        });
    }

    /**
     * A null dialog marks an external payment (types "1" and "2"), whose success hands the amount
     * to ServiceHttpPay and then waits for a PayEvent; a non-null dialog marks a password payment,
     * which is complete once this call succeeds.
     */
    private void appCoursePay(String orderId, String type, String pwd,final InputPayPasswordDialog dialog) {
        final Map<String, String> map = new ArrayMap<>();
        map.put("orderid", orderId);
        map.put("userid", AppState.getInstance().getUserId());
        map.put("money", (privilege==1?0:mPayBean.getCurrentPrice()) + "");
        map.put("type", type);
        // Type "3" sends the password as typed; type "4" RSA-encrypts its bytes with publicKey and
        // Base64-encodes the result. Other types send no password, and pwd is null for them.
        if (type.equals("3")) {
            map.put("password", pwd);
        }else if (type.equals("4")) {
            String encryptPwd = Base64.encodeToString(RSAUtils02.encryptData(pwd.getBytes(), publicKey), Base64.DEFAULT);
            map.put("password", encryptPwd);
        }
        map.put("body", mPayBean.getG_TITLE());
        map.put("subject", "购买" + mPayBean.getG_TITLE());
        setLoading(true);
        ApiManager.appCoursePay(map, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                if (dialog == null) {
                    if (type.equals("1")) {
                        ServiceHttpPay.sendPay(getActivity(), 1, map.get("money"));
                    } else if (type.equals("2")) {
                        ServiceHttpPay.sendPay(getActivity(), 1, map.get("money"));
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("money", (privilege==1?0:mPayBean.getCurrentPrice()) + "");
                    bundle.putInt("type", 1);
                    bundle.putInt("id", professionid);
                    openActivityForResult(BuySuccessActivity.class, 1, bundle);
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
     * Delivered by EventBus after an external payment. Status 1 opens BuySuccessActivity just as a
     * password payment does; any other status shows a failure toast.
     */
    @Subscribe
    public void onEventMainThread(PayEvent event) {
        if (event.getPayStatus() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("money", (privilege==1?0:mPayBean.getCurrentPrice()) + "");
            bundle.putInt("type", 1);
            bundle.putInt("id", professionid);
            openActivityForResult(BuySuccessActivity.class, 1, bundle);
        } else {
            toast("支付失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is BuySuccessActivity, and its OK result is passed to the host, which then
        // closes. Request 2 is the buy-VIP screen, and its OK result reloads the summary so the
        // header reflects the new VIP state. All other results go on to the base class.
        if (requestCode == 1 && resultCode==Activity.RESULT_OK){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            if (requestCode==2&&resultCode==Activity.RESULT_OK){
                initData();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_skip_vip, container, false);
        // Keeps the Unbinder so onDestroyView can release mListContent and mTvConfirm.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before initData so a PayEvent can reach onEventMainThread while this view
        // exists; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are unbound, so no PayEvent is handled after that point.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Holder for the header view inflated in initView; its constructor binds all twenty fields at
     * once, so every id must exist in item_buy_skip_vip_head.
     */
    static class ViewHolderHead extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_vip)
        ImageView mIvVip;
        @BindView(R.id.iv_zekou)
        ImageView mIvZekou;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.img_close)
        ImageView mImgClose;
        @BindView(R.id.rv_already_buy)
        RecyclerView mRvAlreadyBuy;
        @BindView(R.id.lin_already_buy)
        LinearLayout mLinAlreadyBuy;
        @BindView(R.id.tv_class_price)
        TextView mTvClassPrice;
        @BindView(R.id.lin_class_price)
        LinearLayout mLinClassPrice;
        @BindView(R.id.tv_already_buy_price)
        TextView mTvAlreadyBuyPrice;
        @BindView(R.id.lin_already_buy_price)
        LinearLayout mLinAlreadyBuyPrice;
        @BindView(R.id.tv_huodong_zekou)
        TextView mTvHuodongZekou;
        @BindView(R.id.lin_huoqong_zekou)
        LinearLayout mLinHuoqongZekou;
        @BindView(R.id.tv_vip_zekou)
        TextView mTvVipZekou;
        @BindView(R.id.lin_vip_zekou)
        LinearLayout mLinVipZekou;
        @BindView(R.id.tv_need_money)
        TextView mTvNeedMoney;
        @BindView(R.id.tv_now_jifen)
        TextView mTvNowJifen;
        @BindView(R.id.tv_can_get_jifen)
        TextView mTvCanGetJifen;
        @BindView(R.id.ll_buyVip)
        LinearLayout mLlBuyVip;
        @BindView(R.id.tv_vip_price)
        TextView mTvVipPrice;
        @BindView(R.id.lin_buy_vip)
        LinearLayout mLinBuyVip;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
