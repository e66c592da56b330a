/*
 * Message centre that shows the newest message of each category. onCreate binds views and calls
 * initView, which sets the title and the list's layout manager and then calls getNewMessage. That
 * method fetches the grouped newest messages and passes the parsed bean to disposeData, which
 * routes each entry by its type code into one category's hint and time views. Tapping a category
 * row opens EverydaySigninActivity with the same type code under the key "type". getMessageData
 * builds a paged request of 15 items for the same user.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.MyMessageAdapter;
import com.bradarel.hqsm_android.mine.bean.MyMessageBean;
import com.bradarel.hqsm_android.mine.bean.MyNewMessageBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 我的消息
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * One-based page index sent as pageNumber by getMessageData.
     */
    private int pageNumber = 1;
    private MyMessageBean myMessageBean;
    private MyMessageAdapter myMessageAdapter;
    @BindView(R.id.img_integral_icon)
    ImageView imgIntegralIcon;
    @BindView(R.id.tv_integral_title)
    TextView tvIntegralTitle;
    @BindView(R.id.tv_integral_time)
    TextView tvIntegralTime;
    @BindView(R.id.tv_integral_hint)
    TextView tvIntegralHint;
    @BindView(R.id.img_system_icon)
    ImageView imgSystemIcon;
    @BindView(R.id.tv_system_title)
    TextView tvSystemTitle;
    @BindView(R.id.tv_system_time)
    TextView tvSystemTime;
    @BindView(R.id.tv_system_hint)
    TextView tvSystemHint;
    @BindView(R.id.img_job_icon)
    ImageView imgJobIcon;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_time)
    TextView tvJobTime;
    @BindView(R.id.tv_job_hint)
    TextView tvJobHint;
    @BindView(R.id.img_vip_icon)
    ImageView imgVipIcon;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_vip_hint)
    TextView tvVipHint;
    @BindView(R.id.ll_signIn)
    LinearLayout llSignIn;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_system)
    LinearLayout llSystem;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;


    /**
     * Last bean that passed disposeData's null checks; the callback's local of the same name
     * shadows it, so it is assigned only inside disposeData.
     */
    private MyNewMessageBean myNewMessageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        initTopBarForLeft("我的消息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);

        // The newest-message summary is the only data loaded when the screen opens.
        getNewMessage();
    }

    /**
     * 获取消息数据
     */
    public void getMessageData() {
        Map<String, String> options = new HashMap<>();
        // Page size is fixed at 15, so page n covers items 15*(n-1)+1 through 15*n.
        options.put("pageNumber", "" + pageNumber);
        options.put("pageSize", "15");
        options.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.MESSAGELIST, options, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    MyMessageBean bean = JSON.parseObject(data, MyMessageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * One handler for the five category rows; each sends the same type code that disposeData uses
     * to fill that row.
     */
    @OnClick({R.id.ll_signIn, R.id.ll_integral, R.id.ll_system, R.id.ll_job, R.id.ll_vip})
    public void onViewClicked(View view) {
        // A fresh Bundle is built in each case, so no extras carry over between taps.
        Bundle bundle;
        switch (view.getId()) {
            // The sign-in row corresponds to type 1, whose content fills the unprefixed tvHint and
            // tvTime views.
            case R.id.ll_signIn:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(EverydaySigninActivity.class, bundle);
                break;
            case R.id.ll_integral:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(EverydaySigninActivity.class, bundle);
                break;
            case R.id.ll_system:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                openActivity(EverydaySigninActivity.class, bundle);
                break;
            case R.id.ll_job:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                openActivity(EverydaySigninActivity.class, bundle);
                break;
            case R.id.ll_vip:
                bundle = new Bundle();
                // The VIP row uses code 6, not 5, matching case 6 in disposeData; no row uses 5.
                bundle.putInt("type", 6);
                openActivity(EverydaySigninActivity.class, bundle);
                break;
        }
    }

    public void getNewMessage() {
        Map<String, String> options = new HashMap<>();
        // The grouped request needs only the user id, taken from the application-wide user info as
        // a string.
        options.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.MESSAGEBYGROUP, options, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // This local shadows the field; disposeData is what stores it.
                    MyNewMessageBean myNewMessageBean = JSON.parseObject(data, MyNewMessageBean.class);
                    // disposeData runs inside the try, so an exception while filling views is also
                    // only printed.
                    disposeData(myNewMessageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 处理最新消息的数据
     */
    public void disposeData(MyNewMessageBean myNewMessageBean) {
        // A null bean or a null data list leaves every category view as it was.
        if (myNewMessageBean != null && myNewMessageBean.getData() != null) {
            this.myNewMessageBean = myNewMessageBean;
            // Every entry is applied in list order, so if two entries share a type the later one
            // wins; for example entries of type 2 then type 2 leave the second one's content and
            // time showing.
            for (int i = 0; i < myNewMessageBean.getData().size(); i++) {
                MyNewMessageBean.DataEntity dataEntity = myNewMessageBean.getData().get(i);
                // Type codes other than 1, 2, 3, 4 and 6 match no case and are skipped.
                switch (dataEntity.getGType()) {
                    case 1:
                        tvHint.setText(dataEntity.getGContent());
                        // The creation time is formatted with TimeUtils.getAllDate02 before
                        // display; all five categories use the same formatter.
                        tvTime.setText(TimeUtils.getAllDate02(dataEntity.getGCreatetime()));
                        break;
                    case 2:
                        tvIntegralHint.setText(dataEntity.getGContent());
                        tvIntegralTime.setText(TimeUtils.getAllDate02(dataEntity.getGCreatetime()));
                        break;
                    case 3:
                        tvSystemHint.setText(dataEntity.getGContent());
                        tvSystemTime.setText(TimeUtils.getAllDate02(dataEntity.getGCreatetime()));
                        break;
                    case 4:
                        tvJobHint.setText(dataEntity.getGContent());
                        tvJobTime.setText(TimeUtils.getAllDate02(dataEntity.getGCreatetime()));
                        break;
                    case 6:
                        tvVipHint.setText(dataEntity.getGContent());
                        tvVipTime.setText(TimeUtils.getAllDate02(dataEntity.getGCreatetime()));
                        break;
                }
            }
        }
    }

}
