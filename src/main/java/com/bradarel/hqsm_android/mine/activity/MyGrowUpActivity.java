/*
 * Shows the user's growth-value records. onCreate binds views and calls initView, which sets up a
 * vertical list backed by an empty MyGrowUpAdapter and then requests the integral list for the
 * current user with type 3. On a response, the parsed bean goes to the adapter and its total is
 * shown in the header. Network errors appear as a toast, and parse errors are only printed.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.MyGrowUpAdapter;
import com.bradarel.hqsm_android.mine.bean.IntegralDetailsBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的成长值
 */
public class MyGrowUpActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_growUp)
    TextView tvGrowUp;
    /**
     * Created in initView before the request is sent, because the response callback hands data to
     * it.
     */
    private MyGrowUpAdapter myGrowUpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_grow_up);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView(){
        initTopBarForLeft("我的成长值");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        myGrowUpAdapter = new MyGrowUpAdapter(this,new ArrayList<IntegralDetailsBean.DataEntity>());
        listContent.setAdapter(myGrowUpAdapter);
        // The request is sent last, once the list and its adapter exist.
        getIntegralDetails();
    }

    public void getIntegralDetails(){
        Map<String,String> options = new HashMap<>();
        // The user id comes from the application-wide user info, turned into a string.
        options.put("userId",""+MyApplication.userInfoBean.getData().getGId());
        // Every request from this screen carries the fixed type value 3.
        options.put("type","3");
        OkHttpUtils.getInstance().get(Http.GETINTEGRALLIST, options, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    IntegralDetailsBean integralDetailsBean=JSON.parseObject(data,IntegralDetailsBean.class);
                    // No response code is checked here; any body that parses is handed to the
                    // adapter.
                    myGrowUpAdapter.setIntegralDetailsBean(integralDetailsBean);
                    // The (int) cast drops any fractional part, so a total of 125.8 displays as
                    // "125"; appending "" makes it a string for setText.
                    tvGrowUp.setText((int) integralDetailsBean.getTotal()+"");
                }catch (Exception e){
                    // A parse failure or a null bean lands here and leaves the list and header
                    // unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }
}
