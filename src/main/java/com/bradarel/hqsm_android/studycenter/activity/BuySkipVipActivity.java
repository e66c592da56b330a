/*
 * Fragment that shows a purchase-confirmation screen for a course, or for a chapter or album, and
 * drives payment for it. onViewCreated registers for EventBus and then calls initView and
 * initData. initView builds a two-column grid whose first row is a header holder; initData sends
 * up to three requests: it loads order details into mOrderBean or mSingleOrderBean and list items
 * into mList. Each order-details response re-runs initViewHead to fill the header. The confirm
 * button checks the pay password, creates an order, lets the user pick a payment method, and then
 * calls appCoursePay. Completion is shown directly, or through a PayEvent for third-party payment.
 */
package com.bradarel.hqsm_android.studycenter.activity;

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
import com.bradarel.hqsm_android.home.bean.SingleSureOrderBean;
import com.bradarel.hqsm_android.home.bean.SureOrderBean;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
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

public class BuySkipVipActivity extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateRootView; its click is routed to onViewClicked.
     */
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView mListContent;

    /**
     * The same list object is handed to BuySkipAdapter, so appending to it and calling
     * notifyDataSetChanged is how the course list appears.
     */
    private List<ClassBean> mList = new ArrayList<>();
    private BuySkipAdapter buySkipAdapter;
    /**
     * Header row shown at grid position 0. It is created in initView and must exist before
     * initViewHead runs.
     */
    private ViewHolderHead viewHolderHead;
    private int mCourseid;
    private String mLessid;//章节id或专辑id
    /**
     * Empty or null selects the whole-course order path; a value selects the single chapter or
     * album path, both in initData and across the later pay methods.
     */
    private String mMoney;
    private String mCourseName;
    /**
     * Points value first read from the arguments, then replaced by the course integral when the
     * whole-course order loads. It is offered and sent with the payment only for non-VIP users and
     * only when non-zero.
     */
    private int mJifen;
    /**
     * Loaded once from the rsa_public_key.pem asset. It stays null if loading failed, and it is
     * used only for payment type "4".
     */
    private PublicKey publicKey;
    /**
     * At most one of these two beans is filled, depending on mMoney, and every later price, VIP
     * and points decision checks mOrderBean first.
     */
    private SureOrderBean mOrderBean;
    private SingleSureOrderBean mSingleOrderBean;

    /**
     * Sends the order-detail request and the course list request without waiting for either; their
     * callbacks may arrive in any order.
     */
    private void initData() {
        // Key loading failures are only printed, so the screen still opens and later encryption
        // receives a null key.
        if (publicKey == null) {
            try {
                InputStream inPublic = getResources().getAssets()
                        .open("rsa_public_key.pem");
                publicKey = RSAUtils02.loadPublicKey(inPublic);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Loading is cleared by whichever order callback returns. The course list request does not
        // touch the indicator.
        setLoading(true);
        if (TextUtils.isEmpty(mMoney)) {//购买课程（可能含专辑）
            Map<String, String> map = new ArrayMap<>();
            map.put("userid", AppState.getInstance().getUserId());
            map.put("courseid", mCourseid + "");
            map.put("lessid", mLessid);
            ApiManager.sureOrder(map, getActivity(), new HttpUtils.OnCallBack() {
                @Override
                public void success(String response, HttpBaseBean bean) {
                    // Storing the bean before calling initViewHead is what makes the header switch
                    // from the empty state to whole-course prices.
                    mOrderBean = JSON.parseObject(response, SureOrderBean.class);
                    mJifen = mOrderBean.getCourseDetails().getCourseIntegral();
                    initViewHead();
                    setLoading(false);
                }

                @Override
                public void onError(String msg) {
                    setLoading(false);
                    showToask(msg);
                }
            });
        } else {//购买章节或专辑
            Map<String, String> map = new ArrayMap<>();
            map.put("userid", AppState.getInstance().getUserId());
            map.put("money", mMoney);
            map.put("lessonid", mLessid);
            ApiManager.singleSureOrder(map, getActivity(), new HttpUtils.OnCallBack() {
                @Override
                public void success(String response, HttpBaseBean bean) {
                    mSingleOrderBean = JSON.parseObject(response, SingleSureOrderBean.class);
                    initViewHead();
                    setLoading(false);
                }

                @Override
                public void onError(String msg) {
                    setLoading(false);
                    showToask(msg);
                }
            });
        }
        Map<String, String> map = new ArrayMap<>();
        // Reads the static PlayDetailParentFragment.detailBean, so that bean must already be set
        // when this fragment opens. Errors from this request are ignored and leave the grid with
        // only its header.
        map.put("three_stair_id", PlayDetailParentFragment.detailBean.getG_COUSER_SORT_ID() + "");
        ApiManager.selectCourseSortList(map, mContext, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                // Appends rather than replaces, so each call to initData adds another copy of the
                // results.
                mList.addAll(list);
                buySkipAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Reads the arguments and builds the grid. The arguments must be present for the course id,
     * lesson id and price to be known; if they are absent, the fields keep their defaults.
     */
    public void initView() {
        if (getArguments() != null) {
            mCourseid = getArguments().getInt("courseid");
            mLessid = getArguments().getString("lessid");
            mMoney = getArguments().getString("money");
            mCourseName = getArguments().getString("courseName");
            mJifen = getArguments().getInt("jifen");
        }

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and takes both spans; every other item takes one of the
                // two columns, giving a two-per-row grid under a full-width header.
                return position == 0 ? 2 : 1;
            }
        });
        mListContent.setLayoutManager(manager);
        buySkipAdapter = new BuySkipAdapter(getActivity(), mList, 0);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_buy_skip_vip_head, mListContent, false);
        viewHolderHead = new ViewHolderHead(view);
        // Called here before any order data exists, so only the click listeners and the title are
        // applied; it runs again when order data arrives.
        initViewHead();
        buySkipAdapter.setViewHolderHear(viewHolderHead);
        mListContent.setAdapter(buySkipAdapter);
    }

    /**
     * Fills the header from whichever order bean is loaded. Calling it again is harmless because
     * it only sets listeners, texts and visibility.
     */
    public void initViewHead() {
        viewHolderHead.mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen by removing this fragment from the host activity's fragment
                // manager, without starting a new screen.
                getActivity().getSupportFragmentManager().beginTransaction().remove(BuySkipVipActivity.this).commit();
            }
        });
        viewHolderHead.mLinBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(MyNoneVipActivity.class, bundle);
            }
        });
        if (mOrderBean != null) {
            viewHolderHead.mTvClassPrice.setText("￥" + mOrderBean.getCourseDetails().getG_COURSE_MONEY());
            // A null or empty purchased list hides both the purchased section and its deduction
            // line; otherwise only the section's visibility is set and the deduction line keeps
            // its layout visibility.
            if (mOrderBean.getLists() == null || mOrderBean.getLists().size() < 1) {
                viewHolderHead.mLinAlreadyBuy.setVisibility(View.GONE);
                viewHolderHead.mLinAlreadyBuyPrice.setVisibility(View.GONE);
            } else {
                viewHolderHead.mLinAlreadyBuy.setVisibility(View.VISIBLE);
                viewHolderHead.mTvAlreadyBuyPrice.setText("-￥" + mOrderBean.getCourseDetails().getPurchase());
                viewHolderHead.mRvAlreadyBuy.setLayoutManager(new LinearLayoutManager(getActivity()));
                viewHolderHead.mRvAlreadyBuy.setAdapter(new HasBuyClassAdapter(getActivity(), mOrderBean.getLists()));
            }
            // The discount is an integer percentage of the price: 0 and 100 mean no discount and
            // hide the row. For example, 85 gives shi 8 and ge 5, shown as 8.5折, and 80 gives 8折
            // because a zero last digit adds no decimal part.
            if (mOrderBean.getCourseDetails().getG_DISCOUNT() == 0 || mOrderBean.getCourseDetails().getG_DISCOUNT() == 100) {
                viewHolderHead.mLinHuoqongZekou.setVisibility(View.GONE);
            } else {
                int shi = mOrderBean.getCourseDetails().getG_DISCOUNT() / 10;
                int ge = mOrderBean.getCourseDetails().getG_DISCOUNT() % 10;
                viewHolderHead.mTvHuodongZekou.setText(shi + "" + (ge > 0 ? "." + mOrderBean.getCourseDetails().getG_DISCOUNT() % 10 : "") + "折");
            }
            // The VIP discount row appears only for VIP users with a label value other than 0 or
            // 100, and it is formatted the same way as the event discount.
            if (mOrderBean.getCourseDetails().getIsvip() > 0
                    && mOrderBean.getCourseDetails().getG_COURSE_LABEL() != 0
                    && mOrderBean.getCourseDetails().getG_COURSE_LABEL() != 100) {
                int shi = mOrderBean.getCourseDetails().getG_COURSE_LABEL() / 10;
                int ge = mOrderBean.getCourseDetails().getG_COURSE_LABEL() % 10;
                viewHolderHead.mTvVipZekou.setText(shi + "" + (ge > 0 ? "." + mOrderBean.getCourseDetails().getG_COURSE_LABEL() % 10 : "") + "折");

            } else {
                viewHolderHead.mLinVipZekou.setVisibility(View.GONE);
            }
            viewHolderHead.mTvNeedMoney.setText("￥" + mOrderBean.getCourseDetails().getMoney());
            if (mOrderBean.getCourseDetails().getIsvip() > 0) {
                viewHolderHead.mLinBuyVip.setVisibility(View.GONE);
            } else {
                // The amount shown for buying VIP is the payable money minus the VIP price,
                // rounded by formotNum.
                viewHolderHead.mTvVipPrice.setText("￥" + formotNum(mOrderBean.getCourseDetails().getMoney() -
                        mOrderBean.getCourseDetails().getVipMoney()));
            }
            viewHolderHead.mTvNowJifen.setText(mOrderBean.getCourseDetails().getIntegral() + "");
            viewHolderHead.mTvCanGetJifen.setText(mOrderBean.getCourseDetails().getConvertIntegral() + "");
            // The VIP badge depends on the label alone, not on whether the user is VIP, while the
            // discount badge is always shown on the whole-course path.
            viewHolderHead.mIvVip.setVisibility(mOrderBean.getCourseDetails().getG_COURSE_LABEL()==0?View.GONE:View.VISIBLE);
            viewHolderHead.mIvZekou.setVisibility(View.VISIBLE);
        } else if (mSingleOrderBean != null) {
            viewHolderHead.mLinAlreadyBuyPrice.setVisibility(View.GONE);
            viewHolderHead.mLinAlreadyBuy.setVisibility(View.GONE);

            viewHolderHead.mTvClassPrice.setText("￥" + mSingleOrderBean.getMoney());
            viewHolderHead.mLinHuoqongZekou.setVisibility(View.GONE);
            // The single-item path has no event discount and no purchased list, so only the VIP
            // discount may show, using the same tens-and-units formatting.
            if (mSingleOrderBean.getIsvip() <= 0 || mSingleOrderBean.getVipDiscount() == 0) {
                //非VIP会员，或会员无折扣
                viewHolderHead.mLinVipZekou.setVisibility(View.GONE);
            } else {
                int shi = mSingleOrderBean.getVipDiscount() / 10;
                int ge = mSingleOrderBean.getVipDiscount() % 10;
                viewHolderHead.mTvVipZekou.setText(shi + "" + (ge > 0 ? "." + mSingleOrderBean.getVipDiscount() % 10 : "") + "折");

            }
            viewHolderHead.mTvNeedMoney.setText("￥" + mSingleOrderBean.getActuallyMoney());
            if (mSingleOrderBean.getIsvip() > 0) {
                viewHolderHead.mLinBuyVip.setVisibility(View.GONE);
            } else {
                viewHolderHead.mTvVipPrice.setText("￥" + formotNum(mSingleOrderBean.getActuallyMoney() -
                        mSingleOrderBean.getVipMoney()));
            }
            viewHolderHead.mTvNowJifen.setText(mSingleOrderBean.getIntegral() + "");
            viewHolderHead.mTvCanGetJifen.setText(mSingleOrderBean.getConvertIntegral() + "");
            viewHolderHead.mIvVip.setVisibility(mSingleOrderBean.getVipDiscount()==0?View.GONE:View.VISIBLE);
            viewHolderHead.mIvZekou.setVisibility(View.GONE);
        }

        // The title is indented with full-width spaces according to how many header badges are
        // visible: four for both badges, two for one, none for neither.
        if(viewHolderHead.mIvVip.getVisibility()==View.VISIBLE&&viewHolderHead.mIvZekou.getVisibility()==View.VISIBLE){
            viewHolderHead.mTvTitle.setText("　　　　"+mCourseName);
        }else if(viewHolderHead.mIvVip.getVisibility()!=View.VISIBLE&&viewHolderHead.mIvZekou.getVisibility()!=View.VISIBLE){
            viewHolderHead.mTvTitle.setText(mCourseName);
        }else {
            viewHolderHead.mTvTitle.setText("　　"+mCourseName);
        }

    }

    /**
     * Rounds to two decimals with BigDecimal rounding mode 4, which is ROUND_HALF_UP, and returns
     * the double as text. For example, 10.375 becomes "10.38" and 10 becomes "10.0", so whole
     * amounts keep one decimal place.
     */
    public String formotNum(double num) {
        BigDecimal bg = new BigDecimal(num);
        double f1 = bg.setScale(2, 4).doubleValue();
        return String.valueOf(f1);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {//确认支付
        isSetPayPwd();
    }

    /**
     * Does nothing until one of the order beans has loaded. Otherwise it posts the order with both
     * total and payable amounts, and passes the server response to selectPayType as the order id.
     */
    private void confirmPay() {
        if (mOrderBean == null && mSingleOrderBean == null) {
            return;
        }
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        map.put("gGoodsName", PlayDetailParentFragment.detailBean.getG_COURSE_NAME());
        map.put("gOrderType", "1");
        map.put("gGoodsId", mLessid);
        map.put("gGoodsImg", PlayDetailParentFragment.detailBean.getG_COURSE_IMG());
        map.put("gUserId", AppState.getInstance().getUserId());
        map.put("gCourseId", mCourseid + "");
        // On the single path, the total is the item price and the payable amount is the actual
        // money; on the whole-course path, these come from G_COURSE_MONEY and money respectively.
        if (mOrderBean == null) {
            map.put("gOrderTotalMoney", mSingleOrderBean.getMoney() + "");
            map.put("gOrderPayMoney", mSingleOrderBean.getActuallyMoney() + "");
        } else {
            map.put("gOrderPayMoney", mOrderBean.getCourseDetails().getMoney() + "");
            map.put("gOrderTotalMoney", mOrderBean.getCourseDetails().getG_COURSE_MONEY() + "");
        }

        ApiManager.surePay(map, getActivity(), new HttpUtils.OnCallBack() {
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

    private void selectPayType(String orderId) {

        // The dialog gets the payable amount, plus mJifen only for non-VIP users; VIP users are
        // offered 0 points.
        DialogUtils.selectPayment(getActivity(), mOrderBean == null ? mSingleOrderBean.getActuallyMoney() :
                        mOrderBean.getCourseDetails().getMoney(),
                mOrderBean == null ? (mSingleOrderBean.getIsvip() <= 0 ? mJifen : 0) :
                        (mOrderBean.getCourseDetails().getIsvip() <= 0 ? mJifen : 0),
                new DialogUtils.onReasonListener() {
                    @Override
                    public void onReason(int position) {
                        // Position 3 is not handled, so choosing it does nothing. Positions 0 and
                        // 4 need a password; 1 and 2 go straight to a third-party payment with no
                        // dialog, which later tells appCoursePay which result path to take.
                        if (position == 0) {//支付密码
                            showInputPwd(orderId, "3");
                        } else if (position == 1) {//支付宝
                            appCoursePay(orderId, "2", null, null);
                        } else if (position == 2) {//微信
                            appCoursePay(orderId, "1", null, null);
                        } else if (position == 4) {//宝物箱
                            showInputPwd(orderId, "4");
                        }
                    }
                });
    }

    /**
     * Entry point of the confirm flow. A response of "1" shows the server message and opens
     * PayPasswordActivity instead of paying; any other response continues to confirmPay.
     */
    private void isSetPayPwd() {
        setLoading(true);
        // Reads the user id from MyApplication.userInfoBean, so a logged-in user's info must be
        // loaded before the confirm button is pressed.
        ApiManager.isSetPayPwd(MyApplication.userInfoBean.getData().getGId(),
                getActivity(), new HttpUtils.OnCallBack() {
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
     * Checks the password state and then attaches a password listener that submits payment without
     * dismissing the dialog. A request error sends the user to PayPasswordActivity.
     */
    private void isSetPayPwd(String orderId, String type) {
        setLoading(true);
        ApiManager.isSetPayPwd(MyApplication.userInfoBean.getData().getGId(),
                getActivity(), new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, HttpBaseBean bean) {
                        setLoading(false);
                        InputPayPasswordDialog dialog = new InputPayPasswordDialog(getActivity());
                        dialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
                            @Override
                            public void setPsw(String psw) {
                                if (TextUtils.isEmpty(psw)) {
                                    showToask("请输入支付密码！");
                                } else {
                                    appCoursePay(orderId, type, psw, dialog);
                                }
                            }

                            @Override
                            public void OnClickConfirm() {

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
     * Creates the password dialog and attaches a listener. An empty entry shows a toast and keeps
     * waiting; otherwise the dialog is dismissed and payment is sent with the entered password.
     */
    private void showInputPwd(String orderId, String type) {

        InputPayPasswordDialog dialog = new InputPayPasswordDialog(getActivity());
        dialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
            @Override
            public void setPsw(String psw) {
                if (TextUtils.isEmpty(psw)) {
                    showToask("请输入支付密码！");
                } else {
                    dialog.dismiss();
                    appCoursePay(orderId, type, psw, dialog);
                }
            }

            @Override
            public void OnClickConfirm() {

            }
        });
    }

    /**
     * A null dialog marks a third-party payment whose result arrives as a PayEvent. A non-null
     * dialog marks a password payment whose success opens BuySuccessActivity here.
     */
    private void appCoursePay(final String orderId, final String type, String psw, final InputPayPasswordDialog dialog) {
        final Map<String, String> map1 = new ArrayMap<>();
        map1.put("orderid", orderId);
        map1.put("userid", AppState.getInstance().getUserId());
        if (mOrderBean == null) {
            map1.put("money", mSingleOrderBean.getActuallyMoney() + "");
            // Points are sent as an empty string when mJifen is 0, and as the number otherwise.
            map1.put("integral", mJifen == 0 ? "" : (mJifen + ""));
        } else {
            map1.put("money", mOrderBean.getCourseDetails().getMoney() + "");
            map1.put("integral", mJifen == 0 ? "" : (mJifen + ""));
        }
        map1.put("type", type);
        // Type "3" sends the password as entered, while type "4" sends it RSA-encrypted with
        // publicKey and Base64-encoded; other types send no password.
        if (type.equals("3")) {
            map1.put("password", psw);
        } else if (type.equals("4")) {
            map1.put("password", Base64.encodeToString(RSAUtils02.encryptData(psw.getBytes(),
                    publicKey), Base64.DEFAULT));
        }
        map1.put("body", PlayDetailParentFragment.detailBean.getG_COURSE_NAME());
        map1.put("subject", PlayDetailParentFragment.detailBean.getG_COUESR_CONTENT());
        setLoading(true);
        ApiManager.appCoursePay(map1, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                if (dialog == null) {//微信支付宝
                    if (type.equals("1")) {//微信

                        // The amount passed on is the money already placed in map1, so it matches
                        // what was sent to appCoursePay.
                        ServiceHttpPay.sendPay(getActivity(), 1, map1.get("money"));
                    } else if (type.equals("2")) {//支付宝
                        ServiceHttpPay.sendPay(getActivity(), 1, map1.get("money"));
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // Unlike the other pay methods, this picks the single-item amount first
                    // whenever mSingleOrderBean is set.
                    bundle.putString("money", mSingleOrderBean == null ? (mOrderBean.getCourseDetails().getMoney() + "")
                            : (mSingleOrderBean.getActuallyMoney() + ""));
                    bundle.putInt("type", 2);
                    bundle.putInt("id", PlayDetailParentFragment.detailBean.getG_COUSER_SORT_ID());
                    openActivity(BuySuccessActivity.class, bundle);
                }
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    //eventbus
    @Subscribe
    public void onEventMainThread(PayEvent payEvent) {
        // Delivered only while registered, that is between onViewCreated and onDestroyView. Status
        // 1 opens the success screen with the same amount rule as appCoursePay; any other status
        // shows a failure toast.
        if (payEvent.getPayStatus() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("money", mSingleOrderBean == null ? (mOrderBean.getCourseDetails().getMoney() + "")
                    : (mSingleOrderBean.getActuallyMoney() + ""));
            bundle.putInt("type", 2);
            bundle.putInt("id", PlayDetailParentFragment.detailBean.getG_COUSER_SORT_ID());
            openActivity(BuySuccessActivity.class, bundle);
        } else {
            toast("支付失败");
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.activity_buy_skip_vip, container, false);
        // Binds the @BindView fields and the @OnClick handler of this fragment to the root view.
        // Header fields are bound separately by ViewHolderHead.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the requests start, so a PayEvent is never delivered to a
        // fragment whose views are not yet set up.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are unbound stops a late PayEvent from reaching cleared
        // fields. unbind throws if it is called twice for one binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Header holder for the grid. Its constructor binds all annotated fields to the given view,
     * and the binding class throws if any id is missing from item_buy_skip_vip_head.
     */
    static class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.img_close)
        ImageView mImgClose;
        @BindView(R.id.lin_buy_vip)
        LinearLayout mLinBuyVip;
        @BindView(R.id.rv_already_buy)
        RecyclerView mRvAlreadyBuy;
        @BindView(R.id.lin_already_buy)
        LinearLayout mLinAlreadyBuy;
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
        @BindView(R.id.tv_class_price)
        TextView mTvClassPrice;
        @BindView(R.id.lin_class_price)
        LinearLayout mLinClassPrice;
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
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_vip)
        ImageView mIvVip;
        @BindView(R.id.iv_zekou)
        ImageView mIvZekou;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
