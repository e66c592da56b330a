/*
 * Shows the logged-in user's profile summary (avatar, name, balance, points and VIP badges) and
 * sends taps on its menu entries to the matching screens. User data comes from the shared
 * MyApplication.userInfoBean when the view is built, or from a UserInfoBean handed to setData. VIP
 * status is fetched separately over HTTP and kept in isVip, which decides which VIP screen a tap
 * opens. An UpVIPInfoEvent on the EventBus triggers a fresh VIP fetch. The views must be bound
 * before any data is shown, and the EventBus registration lasts from onCreateView until
 * onDestroyView.
 */
package com.bradarel.hqsm_android.mine.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.AccountSafetyActivity;
import com.bradarel.hqsm_android.mine.activity.CompleteInfofmationActivity;
import com.bradarel.hqsm_android.mine.activity.MyCollectActivity;
import com.bradarel.hqsm_android.mine.activity.MyGrowUpActivity;
import com.bradarel.hqsm_android.mine.activity.MyIntegralActivity;
import com.bradarel.hqsm_android.mine.activity.MyIssueActivity;
import com.bradarel.hqsm_android.mine.activity.MyMessageActivity;
import com.bradarel.hqsm_android.mine.activity.MyNoneVipActivity;
import com.bradarel.hqsm_android.mine.activity.MyOrderActivity;
import com.bradarel.hqsm_android.mine.activity.MyVIPActivity;
import com.bradarel.hqsm_android.mine.activity.MyWalletActivity;
import com.bradarel.hqsm_android.mine.activity.SettingActivity;
import com.bradarel.hqsm_android.mine.activity.ShareActivity;
import com.bradarel.hqsm_android.mine.activity.SignInActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.mine.events.UpVIPInfoEvent;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.widget.CircleImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class：我的Fragment<br>
 */

public class MineFragment extends BaseFragment{


    @BindView(R.id.fl_userPicture)
    FrameLayout flUserPicture;
    @BindView(R.id.img_picture)
    CircleImageView imgPicture;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.img_crown)
    ImageView imgCrown;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_distribution)
    LinearLayout llDistribution;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.ll_myOrder)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_myVip)
    LinearLayout llMyVip;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_issue)
    LinearLayout llIssue;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ll_growUp)
    LinearLayout llGrowUp;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_safety)
    LinearLayout llSafety;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    Unbinder unbinder;
    /**
     * Set only by the VIP response in getVipInfo. It starts false, so a tap on the VIP entry
     * before the first response arrives opens the non-VIP screen.
     */
    private boolean isVip;


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initViewData and the VIP callback write into
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each created view registers once for
        // UpVIPInfoEvent.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * Fills the view from cached user data if a user is logged in, then asks for VIP status.
     * getVipInfo itself returns at once when there is no user data, so a logged-out user sends no
     * request.
     */
    public void initView() {
        if (MyApplication.userInfoBean != null && MyApplication.userInfoBean.getData() != null) {
            initViewData(MyApplication.userInfoBean);
        }
        getVipInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife-bound view fields. Unregistering stops UpVIPInfoEvent
        // from reaching this fragment once its view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_integral, R.id.fl_userPicture, R.id.ll_safety, R.id.img_message, R.id.img_sign,
            R.id.ll_myVip, R.id.ll_wallet, R.id.ll_distribution, R.id.ll_collect, R.id.ll_issue, R.id.ll_myOrder,
            R.id.ll_study, R.id.ll_growUp, R.id.ll_share, R.id.ll_setting})
    public void onViewClicked(View view) {
        // Every tap is ignored unless user data is cached, so none of these screens opens while no
        // user is logged in.
        if (MyApplication.userInfoBean != null) {
            if (MyApplication.userInfoBean.getData() != null) {
                // ll_distribution is listed in the click binding but has no case here, so a tap on
                // it does nothing.
                switch (view.getId()) {
                    case R.id.ll_integral:
                        openActivity(MyIntegralActivity.class);
                        break;
                    case R.id.fl_userPicture:
                        openActivity(CompleteInfofmationActivity.class);
                        break;
                    case R.id.ll_safety:
                        openActivity(AccountSafetyActivity.class);
                        break;
                    case R.id.img_message:
                        openActivity(MyMessageActivity.class);
                        break;
                    case R.id.img_sign:
                        openActivity(SignInActivity.class);
                        break;
                    // Picks one of two screens from the last fetched VIP status.
                    case R.id.ll_myVip:
                        if (!isVip) {
                            openActivity(MyNoneVipActivity.class);
                        } else {
                            openActivity(MyVIPActivity.class);
                        }
                        break;
                    case R.id.ll_wallet:
                        openActivity(MyWalletActivity.class);
                        break;
                    case R.id.ll_collect:
                        openActivity(MyCollectActivity.class);
                        break;
                    case R.id.ll_issue:
                        openActivity(MyIssueActivity.class);
                        break;
                    case R.id.ll_myOrder:
                        openActivity(MyOrderActivity.class);
                        break;
                    // Instead of opening an activity, this sets the host's selected position to 2.
                    // It casts the host to MainActivity, so this fragment must be shown inside
                    // one.
                    case R.id.ll_study:
                        ((MainActivity) getActivity()).setSelectPosition(2);
                        break;
                    case R.id.ll_growUp:
                        openActivity(MyGrowUpActivity.class);
                        break;
                    case R.id.ll_share:
                        openActivity(ShareActivity.class);
                        break;
                    case R.id.ll_setting:
                        openActivity(SettingActivity.class);
                        break;
                }
            }
        }

    }

    @Override
    public void setData(Object data) {
        // Only a UserInfoBean payload updates the view; any other object, or null, is ignored.
        if (data instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) data;
            initViewData(userInfoBean);
        }
    }

    /**
     * A null bean or null data leaves the view unchanged. The avatar is loaded only when a URL is
     * present, so an empty one keeps the current image.
     */
    public void initViewData(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            UserInfoBean.DataEntity dataBean = userInfoBean.getData();
            if (dataBean != null) {
                if (!TextUtils.isEmpty(dataBean.getGUserAvatar())) {
                    Glide.with(this).load(dataBean.getGUserAvatar()).into(imgPicture);
                }
                tvUserName.setText(dataBean.getGUserName());
                // A zero or negative balance shows as "0"; a positive balance shows as its string
                // form.
                if (dataBean.getGUserMoney() > 0) {
                    tvCount.setText(dataBean.getGUserMoney() + "");
                } else {
                    tvCount.setText("0");
                }
                // Points likewise show "0" unless positive. Positive values are cast to int first,
                // so the text carries no fractional part.
                if (dataBean.getGUserIntegral() > 0) {
                    tvIntegral.setText((int) dataBean.getGUserIntegral() + "");
                } else {
                    tvIntegral.setText("0");
                }
            }
        }
    }

    public void getVipInfo() {
        // With no user data there is no user id to send.
        if (MyApplication.userInfoBean == null || MyApplication.userInfoBean.getData() == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
        OkHttpUtils.getInstance().get(Http.GETVIP, params, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code 200 counts as success. Any other code shows the server's msg as a
                    // toast and leaves the badges and isVip unchanged.
                    if (jsonObject.getInt("code") == 200) {
                        System.out.println("==============="+jsonObject.getString(AppConstants.DATA));
                        // The user counts as non-VIP when data is empty or the literal "null",
                        // which is what org.json's getString returns for a JSON null. Any other
                        // content shows both badges and sets isVip.
                        if(TextUtils.isEmpty(jsonObject.getString(AppConstants.DATA)) || "null".equals(jsonObject.getString(AppConstants.DATA))){
                            imgVip.setVisibility(View.GONE);
                            imgCrown.setVisibility(View.GONE);
                            isVip = false;
                            System.out.println("======02=========");
                        }else {
                            imgVip.setVisibility(View.VISIBLE);
                            imgCrown.setVisibility(View.VISIBLE);
                            isVip = true;
                            System.out.println("======01=========");
                        }

                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body, or a missing code or data key, ends here and leaves the
                    // current VIP state untouched.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Network or server errors only show a toast; isVip keeps its last value.
                toast(msg);
            }
        });
    }

    /**
     * Runs for each UpVIPInfoEvent posted on the default EventBus while this fragment is
     * registered. It repeats the VIP request so the badges and isVip follow membership changes
     * made elsewhere.
     */
    @Subscribe
    public void onEventMainThread(UpVIPInfoEvent upVIPInfoEvent) {
        getVipInfo();
    }
}
