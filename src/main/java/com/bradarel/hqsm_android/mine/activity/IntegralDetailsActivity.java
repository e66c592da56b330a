/*
 * Points history screen: it sets up a vertical list with an empty MyIntegralAdapter, then requests
 * the history from the server and gives the parsed IntegralDetailsBean to the adapter. The request
 * starts at the end of initView, so the adapter already exists when a reply arrives.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.MyIntegralAdapter;
import com.bradarel.hqsm_android.mine.bean.IntegralDetailsBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.ArrayList;
import java.util.HashMap;

public class IntegralDetailsActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Created in initView before the request is sent, so onNewData can reach it.
     */
    private MyIntegralAdapter myIntegralAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        ButterKnife.bind(this);
        initView();
    }
    public void initView(){
        initTopBarForLeft("积分明细");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // The list starts empty; rows appear only after setIntegralDetailsBean receives the server
        // data.
        myIntegralAdapter = new MyIntegralAdapter(this,new ArrayList<>());
        listContent.setAdapter(myIntegralAdapter);
        getIntegralDetails();
    }
    public void getIntegralDetails() {
        HashMap<String, String> params = new HashMap<>();
        // The user id comes from the shared login data in MyApplication, so this screen needs
        // userInfoBean and its data to be set. Appending the id to an empty string turns it into
        // text.
        params.put("userId",""+ MyApplication.userInfoBean.getData().getGId());
        params.put("type","2");
        OkHttpUtils.getInstance().get(Http.GETINTEGRALLIST, params, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String model) {
                try {
                    // If fastjson cannot parse the reply, the exception is printed and the list
                    // stays empty with no message. Only request errors reach onError and are shown
                    // as a toast.
                    IntegralDetailsBean integralDetailsBean = JSON.parseObject(model, IntegralDetailsBean.class);
                    myIntegralAdapter.setIntegralDetailsBean(integralDetailsBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String error) {
                toast(error);
            }
        });
    }

}
