/*
 * Detail screen for one of the user's questions. It receives the question as a serialized
 * MyIssueBean.DataEntity in the data extra, fills the title, time, course name and picture from
 * it, and passes it to IssueDetailsAdapter for the list below. The delete button asks for
 * confirmation and then sends the question id to the server. On a success code it posts
 * RefreshIssueEvent so that subscribers can reload their question lists, then closes.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.IssueDetailsAdapter;
import com.bradarel.hqsm_android.mine.bean.MyIssueBean;
import com.bradarel.hqsm_android.mine.events.RefreshIssueEvent;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.widget.MLImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * class: 我的提问详情
 */
public class IssueDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_courseName)
    TextView tvCourseName;
    @BindView(R.id.img_picture)
    MLImageView imgPicture;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private IssueDetailsAdapter issueDetailsAdapter;
    /**
     * Set once in onCreate before initView runs; the header, the adapter and the delete request
     * all read it.
     */
    private MyIssueBean.DataEntity dataEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_details);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // The extras must hold a DataEntity under data, because initView reads its fields straight
        // away.
        dataEntity = (MyIssueBean.DataEntity) bundle.getSerializable("data");
        initView();
    }

    public void initView() {
        initTopBarForLeft("回答详情");
        tvTitle.setText(dataEntity.getGPutContent());
        tvTime.setText(TimeUtils.getAllDateDian(dataEntity.getGCreatetime()));
        tvCourseName.setText(dataEntity.getCourseName());
        Glide.with(this).load(dataEntity.getPicture()).into(imgPicture);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only from the dialog's commit callback, so dismissing the
                // dialog deletes nothing.
                DialogUtils.showSettingTipDialog(IssueDetailsActivity.this, "确认删除？", "确认", new DialogUtils.onCommitListener() {
                    @Override
                    public void onCommit() {
                        // Appending an empty string turns the numeric id into the text the request
                        // parameter needs.
                        deleteIssue(dataEntity.getGId() + "");
                    }
                });
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        issueDetailsAdapter = new IssueDetailsAdapter(this, new ArrayList<>());
        // The adapter receives the whole entity, not a list of rows, before it is attached to the
        // RecyclerView.
        issueDetailsAdapter.setDataEntity(dataEntity);
        listContent.setAdapter(issueDetailsAdapter);
    }

    /**
     * 删除提问
     */
    public void deleteIssue(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttpUtils.getInstance().get(Http.DELETEPROBLEM, params, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String model) {
                try {
                    JSONObject jsonObject = JSON.parseObject(model);
                    // getInteger returns a boxed value. If code is missing, unboxing null throws
                    // and the catch prints the error, so the screen stays open and shows no
                    // message.
                    if (AppConstants.SUCCESSCODE == jsonObject.getInteger("code")) {
                        RefreshIssueEvent refreshIssueEvent = new RefreshIssueEvent();
                        // The event is posted before finish, so subscribers learn of the deletion
                        // while this screen closes.
                        EventBus.getDefault().post(refreshIssueEvent);
                        finish();
                    } else {
                        // Any other code leaves the screen open and shows the server's msg text.
                        toast(jsonObject.getString("msg"));
                    }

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
