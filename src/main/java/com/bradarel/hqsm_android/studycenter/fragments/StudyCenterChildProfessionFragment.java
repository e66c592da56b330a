/*
 * Fills a study-center screen with three server-driven sections: a horizontal career list, the
 * selected career's course system (cover, system image and up to four courses keyed by difficulty)
 * and up to four recommended courses. A pull to refresh, also started by autoRefresh, runs
 * getCareerList and getRecommendCourse in parallel. A successful career list is kept in
 * careerListBean, and entry 0's course system is then loaded through setImagePicture,
 * getCourseSystem and setCourseData; a tap on another career repeats that chain for its index.
 * Filled containers get their course id as a view tag, which the shared click listener reads to
 * open PlayDirectoryActivity.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.widget.MLImageView;
import com.bradarel.hqsm_android.other.widget.RatingBar;
import com.bradarel.hqsm_android.studycenter.adapter.StudyCenterChildTopAdapter;
import com.bradarel.hqsm_android.studycenter.bean.CareerListBean;
import com.bradarel.hqsm_android.studycenter.bean.RecommendCourseBean;
import com.bradarel.hqsm_android.studycenter.bean.StudyCenterChildBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Besides the bound views it keeps only the adapter and the last career list. The view fields are
 * usable only between the bind in onCreateView and the unbind in onDestroyView.
 */
public class StudyCenterChildProfessionFragment extends BaseFragment {

    /**
     * Refresh container whose onRefresh starts both top-level requests; each of those requests
     * ends the refresh itself by calling finishRefresh in its callbacks.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release every
     * bound view field.
     */
    Unbinder unbinder;
    /**
     * Horizontal list of careers backed by studyCenterChildTopAdapter; a tap on an item is
     * reported through the adapter's click callback.
     */
    @BindView(R.id.list_top)
    RecyclerView listTop;
    /**
     * Cover and course-system images of the selected career; both start GONE and are shown only
     * when setCourseData gets a non-empty address for them.
     */
    @BindView(R.id.img_cover)
    MLImageView imgCover;
    @BindView(R.id.img_system)
    MLImageView imgSystem;
    /**
     * The views from tvTitle01 to llPice01 render the difficulty-1 course slot. The groups
     * starting at tvTitle02, tvTitle03 and tvTitle04 do the same for difficulties 2, 3 and 4.
     */
    @BindView(R.id.tv_title01)
    TextView tvTitle01;
    @BindView(R.id.ll_course01)
    LinearLayout llCourse01;
    @BindView(R.id.img_01)
    MLImageView img01;
    @BindView(R.id.tv_courseType01)
    TextView tvCourseType01;
    @BindView(R.id.tv_courseName01)
    TextView tvCourseName01;
    @BindView(R.id.tv_integral01)
    TextView tvIntegral01;
    @BindView(R.id.tv_price01)
    TextView tvPrice01;
    @BindView(R.id.tv_freeOfCharge01)
    TextView tvFreeOfCharge01;
    @BindView(R.id.tv_courseNum01)
    TextView tvCourseNum01;
    @BindView(R.id.tv_courseContent01)
    TextView tvCourseContent01;
    @BindView(R.id.tv_courseStar01)
    TextView tvCourseStar01;
    @BindView(R.id.rating_car)
    RatingBar ratingCar;
    @BindView(R.id.tv_vip01)
    TextView tvVip01;
    @BindView(R.id.img_integral01)
    ImageView imgIntegral01;
    @BindView(R.id.ll_pice01)
    LinearLayout llPice01;
    /**
     * Difficulty-2 slot, filled by case 2 of setCourseData and shown only when the course-system
     * list holds an entry of that level.
     */
    @BindView(R.id.tv_title02)
    TextView tvTitle02;
    @BindView(R.id.ll_course02)
    LinearLayout llCourse02;
    @BindView(R.id.img_02)
    MLImageView img02;
    @BindView(R.id.tv_courseType02)
    TextView tvCourseType02;
    @BindView(R.id.tv_courseName02)
    TextView tvCourseName02;
    @BindView(R.id.tv_integral02)
    TextView tvIntegral02;
    @BindView(R.id.tv_price02)
    TextView tvPrice02;
    @BindView(R.id.tv_freeOfCharge02)
    TextView tvFreeOfCharge02;
    @BindView(R.id.tv_courseNum02)
    TextView tvCourseNum02;
    @BindView(R.id.tv_courseContent02)
    TextView tvCourseContent02;
    @BindView(R.id.tv_courseStar02)
    TextView tvCourseStar02;
    @BindView(R.id.rating_car02)
    RatingBar ratingCar02;
    @BindView(R.id.tv_vip02)
    TextView tvVip02;
    @BindView(R.id.img_integral02)
    ImageView imgIntegral02;
    @BindView(R.id.ll_price02)
    LinearLayout llPrice02;
    /**
     * Difficulty-3 slot, filled by case 3 of setCourseData.
     */
    @BindView(R.id.tv_title03)
    TextView tvTitle03;
    @BindView(R.id.ll_course03)
    LinearLayout llCourse03;
    @BindView(R.id.img_03)
    MLImageView img03;
    @BindView(R.id.tv_courseType03)
    TextView tvCourseType03;
    @BindView(R.id.tv_courseName03)
    TextView tvCourseName03;
    @BindView(R.id.tv_integral03)
    TextView tvIntegral03;
    @BindView(R.id.tv_price03)
    TextView tvPrice03;
    @BindView(R.id.tv_freeOfCharge03)
    TextView tvFreeOfCharge03;
    @BindView(R.id.tv_courseNum03)
    TextView tvCourseNum03;
    @BindView(R.id.tv_courseContent03)
    TextView tvCourseContent03;
    @BindView(R.id.tv_courseStar03)
    TextView tvCourseStar03;
    @BindView(R.id.rating_car03)
    RatingBar ratingCar03;
    @BindView(R.id.tv_vip03)
    TextView tvVip03;
    @BindView(R.id.img_integral03)
    ImageView imgIntegral03;
    @BindView(R.id.ll_price03)
    LinearLayout llPrice03;
    /**
     * Difficulty-4 slot, filled by case 4 of setCourseData.
     */
    @BindView(R.id.tv_title04)
    TextView tvTitle04;
    @BindView(R.id.ll_course04)
    LinearLayout llCourse04;
    @BindView(R.id.img_04)
    MLImageView img04;
    @BindView(R.id.tv_courseType04)
    TextView tvCourseType04;
    @BindView(R.id.tv_courseName04)
    TextView tvCourseName04;
    @BindView(R.id.tv_integral04)
    TextView tvIntegral04;
    @BindView(R.id.tv_price04)
    TextView tvPrice04;
    @BindView(R.id.tv_freeOfCharge04)
    TextView tvFreeOfCharge04;
    @BindView(R.id.tv_courseNum04)
    TextView tvCourseNum04;
    @BindView(R.id.tv_courseContent04)
    TextView tvCourseContent04;
    @BindView(R.id.tv_courseStar04)
    TextView tvCourseStar04;
    @BindView(R.id.rating_car04)
    RatingBar ratingCar04;
    @BindView(R.id.tv_vip04)
    TextView tvVip04;
    @BindView(R.id.img_integral04)
    ImageView imgIntegral04;
    @BindView(R.id.ll_price04)
    LinearLayout llPrice04;
    /**
     * Shown when the career request returns a non-success code or an empty list, and hidden when
     * the list has at least one entry; only getCareerList changes it.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Containers of the four recommendation slots. Their visibility follows the number of
     * recommended courses, and setRecommendData fills them by index 0 to 3.
     */
    @BindView(R.id.ll_recommend01)
    LinearLayout llRecommend01;
    @BindView(R.id.ll_recommend02)
    LinearLayout llRecommend02;
    @BindView(R.id.ll_recommend04)
    LinearLayout llRecommend04;
    @BindView(R.id.ll_recommend03)
    LinearLayout llRecommend03;
    /**
     * The views from tvRecommendNumber to llRecommendPrice01 render recommendation slot 0.
     */
    @BindView(R.id.tv_recommendNumber)
    TextView tvRecommendNumber;
    @BindView(R.id.tv_recommendType)
    TextView tvRecommendType;
    @BindView(R.id.img_picture)
    MLImageView imgPicture;
    @BindView(R.id.tv_recommendName)
    TextView tvRecommendName;
    @BindView(R.id.tv_recommendVip01)
    TextView tvRecommendVip01;
    @BindView(R.id.img_recommend_integral01)
    ImageView imgRecommendIntegral01;
    @BindView(R.id.tv_recommendInteager01)
    TextView tvRecommendInteager01;
    @BindView(R.id.tv_recommendPrice01)
    TextView tvRecommendPrice01;
    @BindView(R.id.ll_recommendPrice01)
    LinearLayout llRecommendPrice01;
    /**
     * Views for recommendation slot 1, filled by case 1 of setRecommendData.
     */
    @BindView(R.id.tv_recommendNumber02)
    TextView tvRecommendNumber02;
    @BindView(R.id.tv_recommendType02)
    TextView tvRecommendType02;
    @BindView(R.id.img_picture02)
    MLImageView imgPicture02;
    @BindView(R.id.tv_recommendName02)
    TextView tvRecommendName02;
    @BindView(R.id.tv_recommendVip02)
    TextView tvRecommendVip02;
    @BindView(R.id.img_recommend_integral02)
    ImageView imgRecommendIntegral02;
    @BindView(R.id.tv_recommendInteager02)
    TextView tvRecommendInteager02;
    @BindView(R.id.tv_recommendPrice02)
    TextView tvRecommendPrice02;
    @BindView(R.id.ll_recommendPrice02)
    LinearLayout llRecommendPrice02;
    /**
     * Views for recommendation slot 2, filled by case 2 of setRecommendData.
     */
    @BindView(R.id.tv_recommendNumber03)
    TextView tvRecommendNumber03;
    @BindView(R.id.tv_recommendType03)
    TextView tvRecommendType03;
    @BindView(R.id.img_picture03)
    MLImageView imgPicture03;
    @BindView(R.id.tv_recommendName03)
    TextView tvRecommendName03;
    @BindView(R.id.tv_recommendVip03)
    TextView tvRecommendVip03;
    @BindView(R.id.img_recommend_integral03)
    ImageView imgRecommendIntegral03;
    @BindView(R.id.tv_recommendInteager03)
    TextView tvRecommendInteager03;
    @BindView(R.id.tv_recommendPrice03)
    TextView tvRecommendPrice03;
    @BindView(R.id.ll_recommendPrice03)
    LinearLayout llRecommendPrice03;
    /**
     * Views for recommendation slot 3, filled by case 3 of setRecommendData.
     */
    @BindView(R.id.tv_recommendNumber04)
    TextView tvRecommendNumber04;
    @BindView(R.id.tv_recommendType04)
    TextView tvRecommendType04;
    @BindView(R.id.img_picture04)
    MLImageView imgPicture04;
    @BindView(R.id.tv_recommendName04)
    TextView tvRecommendName04;
    @BindView(R.id.tv_recommendVip04)
    TextView tvRecommendVip04;
    @BindView(R.id.img_recommend_integral04)
    ImageView imgRecommendIntegral04;
    @BindView(R.id.tv_recommendInteager04)
    TextView tvRecommendInteager04;
    @BindView(R.id.tv_recommendPrice04)
    TextView tvRecommendPrice04;
    @BindView(R.id.ll_recommendPrice04)
    LinearLayout llRecommendPrice04;
    @BindView(R.id.tv_recommendNo01)
    TextView tvRecommendNo01;
    @BindView(R.id.tv_recommendNo02)
    TextView tvRecommendNo02;
    @BindView(R.id.tv_recommendNo03)
    TextView tvRecommendNo03;
    @BindView(R.id.tv_recommendNo04)
    TextView tvRecommendNo04;

    /**
     * Created once in initView with an empty list. getCareerList gives it each successful career
     * list, and its click callback reports the tapped index.
     */
    private StudyCenterChildTopAdapter studyCenterChildTopAdapter;

    /**
     * Null until the first career reply parses. It is assigned before the success check, so after
     * a failed reply it may hold a bean with no data, and setImagePicture then does nothing.
     */
    private CareerListBean careerListBean;//职业列表

    /**
     * Inflates the fragment layout without attaching it to container, so the parent adds the
     * returned view itself.
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_study_center_child, container, false);
    }

    /**
     * The binding must come before initView, because initView touches every bound view and starts
     * the first refresh. The EventBus registration made here is undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        initView();
        EventBus.getDefault().register(this);
        return root;
    }

    /**
     * Sets up the career list, hides every data section and wires the eight clickable containers,
     * and only then starts the first load with autoRefresh. This order keeps the sections hidden
     * until a reply shows them.
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listTop.setLayoutManager(linearLayoutManager);
        initViewGone();
        initClick();

        // The adapter starts with no careers and is filled later by getCareerList through
        // setCareerListBean.
        studyCenterChildTopAdapter = new StudyCenterChildTopAdapter(getContext(), new ArrayList<>());
        studyCenterChildTopAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only type 1 is handled, and other types are ignored. The selection highlight
                // moves first, then that index's course system is requested. For example, a tap on
                // index 2 loads the course system of the third entry in careerListBean.
                switch (type) {
                    case 1:
                        studyCenterChildTopAdapter.setSelectPosition(pos);
                        setImagePicture(pos);
                        break;
                }
            }
        });
        listTop.setAdapter(studyCenterChildTopAdapter);

        // With load more turned off, onLoadMore stays empty and only onRefresh does any work.
        smartRefresh.setEnableLoadMore(false);//关闭加载更多
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both requests go out together. Each one calls finishRefresh in its own
                // callbacks, so the refresh ends when the first reply arrives, and the second
                // reply makes the call again.
                getCareerList();
                getRecommendCourse();
            }
        });
        // Runs onRefresh for the first load without a pull from the user.
        smartRefresh.autoRefresh();
    }

    //先全部隐藏数据,后续跟据数据显示显示
    private void initViewGone() {
        // Runs before any data arrives, and again when the course-system reply has a non-success
        // code. It also hides the four recommendation containers, and it leaves tvEmpty untouched.
        llRecommend01.setVisibility(View.GONE);
        llRecommend02.setVisibility(View.GONE);
        llRecommend04.setVisibility(View.GONE);
        llRecommend03.setVisibility(View.GONE);
        // The cover and the system image stay hidden until setCourseData finds addresses for them.
        imgCover.setVisibility(View.GONE);
        imgSystem.setVisibility(View.GONE);//系统图

        tvTitle01.setVisibility(View.GONE);
        llCourse01.setVisibility(View.GONE);
        tvTitle02.setVisibility(View.GONE);
        llCourse02.setVisibility(View.GONE);
        tvTitle03.setVisibility(View.GONE);
        llCourse03.setVisibility(View.GONE);
        tvTitle04.setVisibility(View.GONE);
        llCourse04.setVisibility(View.GONE);
    }

    /**
     * All eight containers share onClickListener, which opens the course stored in the tag. The
     * containers are made visible only by the code that also sets their tag.
     */
    public void initClick() {
        llRecommend01.setOnClickListener(onClickListener);
        llRecommend02.setOnClickListener(onClickListener);
        llRecommend03.setOnClickListener(onClickListener);
        llRecommend04.setOnClickListener(onClickListener);

        llCourse01.setOnClickListener(onClickListener);
        llCourse02.setOnClickListener(onClickListener);
        llCourse03.setOnClickListener(onClickListener);
        llCourse04.setOnClickListener(onClickListener);
    }

    /**
     * Undoes both registrations made in onCreateView: it releases the bound views and stops
     * UpUserInfoEvent delivery to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    //获取职业
    public void getCareerList() {
        // Sends type "1" and the current user id as form fields. The reply drives the top list,
        // the empty hint and the first course-system load.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("userid", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().postFormData(Http.SELECTBIGSORTLIST, params, new OnBaseDataListener<String>() {

            @Override
            public void onNewData(String data) {
                // Any exception from parsing or from updating views is printed and dropped, and
                // the finally block ends the refresh either way.
                try {
                    // Stored before the code check, so a failed reply also replaces the field. The
                    // adapter only receives successful lists, so after a failure it keeps showing
                    // its previous careers.
                    careerListBean = JSON.parseObject(data, CareerListBean.class);
                    if (careerListBean.getCode() == AppConstants.SUCCESSCODE) {
                        studyCenterChildTopAdapter.setCareerListBean(careerListBean);
                        // If there is at least one career, the course system of entry 0 is loaded,
                        // so the lower sections show the first career by default. The adapter's
                        // selected position is not changed on this path.
                        if (careerListBean.getData() != null && careerListBean.getData().size() > 0) {
                            setImagePicture(0);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On a non-success code the empty hint appears and the server message is
                        // shown as a toast; the course sections keep what they showed before.
                        tvEmpty.setVisibility(View.VISIBLE);
                        toast(careerListBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String code) {
                // On a network failure the refresh ends and the error code is shown as a toast;
                // the top list and the lower sections stay unchanged.
                smartRefresh.finishRefresh();
                toast(code);
            }
        }, getActivity());
    }

    //推荐课程
    public void getRecommendCourse() {
        // Requests recommended courses with only the user id; unlike the career request, it sends
        // no type field.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().postFormData(Http.SELECTRECOMMENDCOURSELIST, params, new OnBaseDataListener<String>() {

            @Override
            public void onNewData(String data) {
                try {
                    RecommendCourseBean recommendCourseBean = JSON.parseObject(data, RecommendCourseBean.class);
                    // On SUCCESSCODE the number of visible containers follows the list size. Any
                    // other code hides all four containers and shows the server message as a
                    // toast.
                    if (recommendCourseBean.getCode() == AppConstants.SUCCESSCODE) {
                        // The slot count is taken from the list size (0 for no list) and then
                        // clamped to at most four.
                        int count = recommendCourseBean.getData() == null ? 0 : recommendCourseBean.getData().size();
                        if (count > 4) count = 4;

                        // Example: 3 courses show containers 1 to 3 and make container 4
                        // INVISIBLE. With 7 courses the count is clamped to 4, which reaches
                        // default and shows all four.
                        switch (count) {
                            case 0:
                                // An empty or missing list hides every container, the same result
                                // as a non-success code but without a toast.
                                llRecommend01.setVisibility(View.GONE);
                                llRecommend02.setVisibility(View.GONE);
                                llRecommend04.setVisibility(View.GONE);
                                llRecommend03.setVisibility(View.GONE);
                                break;
                            case 1:
                                llRecommend01.setVisibility(View.VISIBLE);
                                // INVISIBLE hides slot 2 but keeps its layout space, unlike the
                                // GONE used for slots 3 and 4. Case 3 treats slot 4 the same way.
                                llRecommend02.setVisibility(View.INVISIBLE);
                                llRecommend04.setVisibility(View.GONE);
                                llRecommend03.setVisibility(View.GONE);
                                break;
                            case 2:
                                llRecommend01.setVisibility(View.VISIBLE);
                                llRecommend02.setVisibility(View.VISIBLE);
                                llRecommend04.setVisibility(View.GONE);
                                llRecommend03.setVisibility(View.GONE);
                                break;
                            case 3:
                                llRecommend01.setVisibility(View.VISIBLE);
                                llRecommend02.setVisibility(View.VISIBLE);
                                llRecommend03.setVisibility(View.VISIBLE);
                                llRecommend04.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                llRecommend01.setVisibility(View.VISIBLE);
                                llRecommend02.setVisibility(View.VISIBLE);
                                llRecommend03.setVisibility(View.VISIBLE);
                                llRecommend04.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Only indexes below both 4 and the list size are filled, so 2 courses
                        // fill slots 0 and 1. Unfilled slots keep earlier content, but the switch
                        // above has already hidden them.
                        if (recommendCourseBean.getData() != null) {
                            for (int i = 0; i < 4; i++) {
                                if (i < recommendCourseBean.getData().size()) {
                                    RecommendCourseBean.DataEntity dataEntity = recommendCourseBean.getData().get(i);
                                    setRecommendData(i, dataEntity);
                                }
                            }
                        }
                    } else {
                        //隐藏所有数据
                        llRecommend01.setVisibility(View.GONE);
                        llRecommend02.setVisibility(View.GONE);
                        llRecommend04.setVisibility(View.GONE);
                        llRecommend03.setVisibility(View.GONE);
                        toast(recommendCourseBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String code) {
                // A failed request only ends the refresh and shows the code; the recommendation
                // containers keep their previous state.
                smartRefresh.finishRefresh();
                toast(code);
            }
        }, getActivity());
    }

    //设置图片
    private void setImagePicture(int position) {
        // It loads no image itself: it maps a career index to that career's G_ID and requests its
        // course system. It returns early when no career data is stored. The position must be
        // inside the list; both callers take it from that list, and one of them checks the size
        // first.
        if (careerListBean == null || careerListBean.getData() == null)
            return;
        CareerListBean.DataEntity dataEntity = careerListBean.getData().get(position);
        // The numeric G_ID becomes the professionid form value through string concatenation, so 15
        // becomes "15".
        getCourseSystem(dataEntity.getG_ID() + "");//获取课程体系
    }

    //获取课程体系
    private void getCourseSystem(String professionid) {
        // Sends type "1", the career id and the user id. Unlike the two refresh requests, its
        // callbacks never call finishRefresh, so this request is not tied to the refresh header.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("professionid", professionid);
        params.put("userid", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().postFormData(Http.SELECTBIGSORTDETAILS, params, new OnBaseDataListener<String>() {

            @Override
            public void onNewData(String data) {
                try {
                    StudyCenterChildBean studyCenterChildBean = JSON.parseObject(data, StudyCenterChildBean.class);
                    // A success passes the data block to setCourseData. Any other code runs
                    // initViewGone, which also hides the recommendation containers, and shows the
                    // message as a toast.
                    if (studyCenterChildBean.getCode() == AppConstants.SUCCESSCODE) {
                        StudyCenterChildBean.DataEntity dataEntity = studyCenterChildBean.getData();
                        setCourseData(dataEntity);
                    } else {
                        //隐藏所有数据
                        initViewGone();
                        toast(studyCenterChildBean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse and view errors are printed and dropped, and the sections keep their
                    // previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                // A network error only shows the code, so the previously selected career's course
                // system stays on screen.
                toast(code);
            }
        }, getActivity());
    }

    //设置课程体系数据
    private void setCourseData(StudyCenterChildBean.DataEntity dataEntity) {
        // A null data block leaves every view as it was. Each image is shown only when its address
        // is non-empty: content goes into imgSystem and G_IMG into imgCover, and an empty address
        // hides that view instead of loading it.
        if (dataEntity == null) return;
        if (!TextUtils.isEmpty(dataEntity.getContent())) {
            imgSystem.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(dataEntity.getContent()).into(imgSystem);//课程体系图
        } else {
            imgSystem.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataEntity.getG_IMG())) {
            imgCover.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(dataEntity.getG_IMG()).into(imgCover);//封面图
        } else {
            imgCover.setVisibility(View.GONE);
        }
        //隐藏所有数据
        tvTitle01.setVisibility(View.GONE);
        llCourse01.setVisibility(View.GONE);
        tvTitle02.setVisibility(View.GONE);
        llCourse02.setVisibility(View.GONE);
        tvTitle03.setVisibility(View.GONE);
        llCourse03.setVisibility(View.GONE);
        tvTitle04.setVisibility(View.GONE);
        llCourse04.setVisibility(View.GONE);
        // All four slots were just hidden, so only difficulties present in the list reappear. Each
        // entry goes to the slot matching its G_COURSE_DIFFICUITY from 1 to 4, and other values
        // are skipped. A later entry with the same level overwrites the earlier one. Example:
        // levels [2, 4] show slots 2 and 4, while 1 and 3 stay GONE.
        if (dataEntity.getLists() != null) {
            for (int i = 0; i < dataEntity.getLists().size(); i++) {
                StudyCenterChildBean.DataEntity.ListsEntity listsEntity = dataEntity.getLists().get(i);
                switch (listsEntity.getG_COURSE_DIFFICUITY()) {
                    case 1:
                        tvTitle01.setVisibility(View.VISIBLE);
                        llCourse01.setVisibility(View.VISIBLE);

                        // Slot 1 uses a fixed title, while slots 2 to 4 put their own fixed prefix
                        // before the data block's G_TITLE.
                        tvTitle01.setText("职业入门");
                        // The course id stored as the tag is what onClickListener reads when the
                        // container is tapped.
                        llCourse01.setTag(listsEntity.getG_ID());

                        Glide.with(getContext()).load(listsEntity.getG_COURSE_IMG()).into(img01);

                        // When G_IS_FEE equals 1, the price row shows the money after a ￥ sign.
                        // Inside that branch, a positive G_COURSE_INTEGEAL also shows the VIP
                        // badge, tvVip01 and the integral icon with that number, and a value of
                        // zero or less hides them. Any other G_IS_FEE shows the other badge text
                        // with its own background, plus the free-of-charge view, and hides the
                        // price row.
                        if (listsEntity.getG_IS_FEE() == 1) {
                            if (listsEntity.getG_COURSE_INTEGEAL() > 0) {
                                tvCourseType01.setVisibility(View.VISIBLE);
                                tvCourseType01.setText("VIP");
                                tvCourseType01.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                                tvVip01.setVisibility(View.VISIBLE);
                                tvIntegral01.setText(listsEntity.getG_COURSE_INTEGEAL() + "");
                                imgIntegral01.setVisibility(View.VISIBLE);
                            } else {
                                tvCourseType01.setVisibility(View.GONE);
                                tvVip01.setVisibility(View.GONE);
                                imgIntegral01.setVisibility(View.GONE);
                            }
                            tvPrice01.setText("￥" + listsEntity.getG_COURSE_MONEY());
                            tvFreeOfCharge01.setVisibility(View.GONE);
                            llPice01.setVisibility(View.VISIBLE);
                        } else {
                            tvCourseType01.setVisibility(View.VISIBLE);
                            tvCourseType01.setText("免费");
                            tvCourseType01.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                            tvFreeOfCharge01.setVisibility(View.VISIBLE);
                            llPice01.setVisibility(View.GONE);
                        }
                        tvCourseName01.setText(listsEntity.getG_COURSE_NAME());
                        // Counts are joined with fixed suffixes. For example, 120 learners, 12
                        // lessons and 90 minutes render as "120人学过" and "12课时 90分钟"; the score is
                        // shown as plain text.
                        tvCourseNum01.setText(listsEntity.getG_LEAM_NUM() + "人学过");
                        tvCourseContent01.setText(listsEntity.getG_LESSON_NUM() + "课时 " + listsEntity.getG_COURSE_TOTAL_DURATION() + "分钟");
                        tvCourseStar01.setText(listsEntity.getG_COURSE_SCORE() + "");
                        break;
                    // Slots 2 to 4 repeat slot 1's rendering on their own views. Only the title
                    // differs, built from a prefix and G_TITLE.
                    case 2:
                        tvTitle02.setVisibility(View.VISIBLE);
                        llCourse02.setVisibility(View.VISIBLE);

                        tvTitle02.setText("初级" + dataEntity.getG_TITLE());
                        llCourse02.setTag(listsEntity.getG_ID());

                        Glide.with(getContext()).load(listsEntity.getG_COURSE_IMG()).into(img02);
                        if (listsEntity.getG_IS_FEE() == 1) {
                            if (listsEntity.getG_COURSE_INTEGEAL() > 0) {
                                tvCourseType02.setVisibility(View.VISIBLE);
                                tvCourseType02.setText("VIP");
                                tvCourseType02.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                                tvVip02.setVisibility(View.VISIBLE);
                                tvIntegral02.setText(listsEntity.getG_COURSE_INTEGEAL() + "");
                                imgIntegral02.setVisibility(View.VISIBLE);
                            } else {
                                tvCourseType02.setVisibility(View.GONE);
                                tvVip02.setVisibility(View.GONE);
                                imgIntegral02.setVisibility(View.GONE);
                            }
                            tvPrice02.setText("￥" + listsEntity.getG_COURSE_MONEY());
                            tvFreeOfCharge02.setVisibility(View.GONE);
                            llPrice02.setVisibility(View.VISIBLE);
                        } else {
                            tvCourseType02.setVisibility(View.VISIBLE);
                            tvCourseType02.setText("免费");
                            tvCourseType02.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                            tvFreeOfCharge02.setVisibility(View.VISIBLE);
                            llPrice02.setVisibility(View.GONE);
                        }
                        tvCourseName02.setText(listsEntity.getG_COURSE_NAME());
                        tvCourseNum02.setText(listsEntity.getG_LEAM_NUM() + "人学过");
                        tvCourseContent02.setText(listsEntity.getG_LESSON_NUM() + "课时 " + listsEntity.getG_COURSE_TOTAL_DURATION() + "分钟");
                        tvCourseStar02.setText(listsEntity.getG_COURSE_SCORE() + "");
                        break;
                    // Difficulty 3 renders into the 03 views with the same fee and count rules.
                    case 3:
                        tvTitle03.setVisibility(View.VISIBLE);
                        llCourse03.setVisibility(View.VISIBLE);

                        tvTitle03.setText("中级" + dataEntity.getG_TITLE());
                        llCourse03.setTag(listsEntity.getG_ID());

                        Glide.with(getContext()).load(listsEntity.getG_COURSE_IMG()).into(img03);
                        if (listsEntity.getG_IS_FEE() == 1) {
                            if (listsEntity.getG_COURSE_INTEGEAL() > 0) {
                                tvCourseType03.setVisibility(View.VISIBLE);
                                tvCourseType03.setText("VIP");
                                tvCourseType03.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                                tvVip03.setVisibility(View.VISIBLE);
                                tvIntegral03.setText(listsEntity.getG_COURSE_INTEGEAL() + "");
                                imgIntegral03.setVisibility(View.VISIBLE);
                            } else {
                                tvCourseType03.setVisibility(View.GONE);
                                tvVip03.setVisibility(View.GONE);
                                imgIntegral03.setVisibility(View.GONE);
                            }
                            tvPrice03.setText("￥" + listsEntity.getG_COURSE_MONEY());
                            tvFreeOfCharge03.setVisibility(View.GONE);
                            llPrice03.setVisibility(View.VISIBLE);
                        } else {
                            tvCourseType03.setVisibility(View.VISIBLE);
                            tvCourseType03.setText("免费");
                            tvCourseType03.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                            tvFreeOfCharge03.setVisibility(View.VISIBLE);
                            llPrice03.setVisibility(View.GONE);
                        }
                        tvCourseName03.setText(listsEntity.getG_COURSE_NAME());
                        tvCourseNum03.setText(listsEntity.getG_LEAM_NUM() + "人学过");
                        tvCourseContent03.setText(listsEntity.getG_LESSON_NUM() + "课时 " + listsEntity.getG_COURSE_TOTAL_DURATION() + "分钟");
                        tvCourseStar03.setText(listsEntity.getG_COURSE_SCORE() + "");
                        break;
                    // Difficulty 4 renders into the 04 views with the same fee and count rules.
                    case 4:
                        tvTitle04.setVisibility(View.VISIBLE);
                        llCourse04.setVisibility(View.VISIBLE);

                        tvTitle04.setText("高级" + dataEntity.getG_TITLE());
                        llCourse04.setTag(listsEntity.getG_ID());

                        Glide.with(getContext()).load(listsEntity.getG_COURSE_IMG()).into(img04);

                        if (listsEntity.getG_IS_FEE() == 1) {
                            if (listsEntity.getG_COURSE_INTEGEAL() > 0) {
                                tvCourseType04.setVisibility(View.VISIBLE);
                                tvCourseType04.setText("VIP");
                                tvCourseType04.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                                tvVip04.setVisibility(View.VISIBLE);
                                tvIntegral04.setText(listsEntity.getG_COURSE_INTEGEAL() + "");
                                imgIntegral04.setVisibility(View.VISIBLE);
                            } else {
                                tvCourseType04.setVisibility(View.GONE);
                                tvVip04.setVisibility(View.GONE);
                                imgIntegral04.setVisibility(View.GONE);
                            }
                            tvPrice04.setText("￥" + listsEntity.getG_COURSE_MONEY());
                            tvFreeOfCharge04.setVisibility(View.GONE);
                            llPrice04.setVisibility(View.VISIBLE);
                        } else {
                            tvCourseType04.setVisibility(View.VISIBLE);
                            tvCourseType04.setText("免费");
                            tvCourseType04.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                            tvFreeOfCharge04.setVisibility(View.VISIBLE);
                            llPrice04.setVisibility(View.GONE);
                        }
                        tvCourseName04.setText(listsEntity.getG_COURSE_NAME());
                        tvCourseNum04.setText(listsEntity.getG_LEAM_NUM() + "人学过");
                        tvCourseContent04.setText(listsEntity.getG_LESSON_NUM() + "课时 " + listsEntity.getG_COURSE_TOTAL_DURATION() + "分钟");
                        tvCourseStar04.setText(listsEntity.getG_COURSE_SCORE() + "");
                        break;
                }
            }
        }
    }

    //设置推荐课程数据
    private void setRecommendData(int i, RecommendCourseBean.DataEntity dataEntity) {
        // Index i picks one of the four recommendation slots, 0 to 3, and any other index does
        // nothing. Glide is started with the fragment here, so the loads follow the fragment's
        // lifecycle, whereas setCourseData starts Glide with getContext().
        switch (i) {
            case 0:
                Glide.with(this).load(dataEntity.getG_COURSE_IMG()).into(imgPicture);
                tvRecommendNumber.setText(dataEntity.getG_LEAM_NUM() + "人学过");
                tvRecommendName.setText(dataEntity.getG_COURSE_NAME());
                // Tags the container with the course id for onClickListener; getRecommendCourse
                // has already set its visibility.
                llRecommend01.setTag(dataEntity.getG_ID());

                // Follows the same fee rule as the course slots, except that the integral number
                // view is shown and hidden together with the badge. A course that is not a fee
                // course hides the whole price row.
                if (dataEntity.getG_IS_FEE() == 1) {
                    if (dataEntity.getG_COURSE_INTEGEAL() > 0) {
                        tvRecommendType.setVisibility(View.VISIBLE);
                        tvRecommendType.setText("VIP");
                        tvRecommendType.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                        imgRecommendIntegral01.setVisibility(View.VISIBLE);
                        tvRecommendVip01.setVisibility(View.VISIBLE);
                        tvRecommendInteager01.setVisibility(View.VISIBLE);
                        tvRecommendInteager01.setText(dataEntity.getG_COURSE_INTEGEAL() + "");
                    } else {
                        tvRecommendType.setVisibility(View.GONE);
                        imgRecommendIntegral01.setVisibility(View.GONE);
                        tvRecommendVip01.setVisibility(View.GONE);
                        tvRecommendInteager01.setVisibility(View.GONE);
                    }
                    tvRecommendPrice01.setText("￥" + dataEntity.getG_COURSE_MONEY());
                    llRecommendPrice01.setVisibility(View.VISIBLE);
                } else {
                    tvRecommendType.setVisibility(View.VISIBLE);
                    tvRecommendType.setText("免费");
                    tvRecommendType.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                    llRecommendPrice01.setVisibility(View.GONE);
                }

                break;
            // Slots 1 to 3 repeat slot 0's rendering on their 02, 03 and 04 views.
            case 1:
                Glide.with(this).load(dataEntity.getG_COURSE_IMG()).into(imgPicture02);
                tvRecommendNumber02.setText(dataEntity.getG_LEAM_NUM() + "人学过");
                tvRecommendName02.setText(dataEntity.getG_COURSE_NAME());
                llRecommend02.setTag(dataEntity.getG_ID());

                if (dataEntity.getG_IS_FEE() == 1) {
                    if (dataEntity.getG_COURSE_INTEGEAL() > 0) {
                        tvRecommendType02.setVisibility(View.VISIBLE);
                        tvRecommendType02.setText("VIP");
                        tvRecommendType02.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                        imgRecommendIntegral02.setVisibility(View.VISIBLE);
                        tvRecommendVip02.setVisibility(View.VISIBLE);
                        tvRecommendInteager02.setVisibility(View.VISIBLE);
                        tvRecommendInteager02.setText(dataEntity.getG_COURSE_INTEGEAL() + "");
                    } else {
                        tvRecommendType02.setVisibility(View.GONE);
                        imgRecommendIntegral02.setVisibility(View.GONE);
                        tvRecommendVip02.setVisibility(View.GONE);
                        tvRecommendInteager02.setVisibility(View.GONE);
                    }
                    tvRecommendPrice02.setText("￥" + dataEntity.getG_COURSE_MONEY());
                    llRecommendPrice02.setVisibility(View.VISIBLE);
                } else {
                    tvRecommendType02.setVisibility(View.VISIBLE);
                    tvRecommendType02.setText("免费");
                    tvRecommendType02.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                    llRecommendPrice02.setVisibility(View.GONE);
                }
                break;
            case 2:
                Glide.with(this).load(dataEntity.getG_COURSE_IMG()).into(imgPicture03);
                tvRecommendNumber03.setText(dataEntity.getG_LEAM_NUM() + "人学过");
                tvRecommendName03.setText(dataEntity.getG_COURSE_NAME());
                llRecommend03.setTag(dataEntity.getG_ID());

                if (dataEntity.getG_IS_FEE() == 1) {
                    if (dataEntity.getG_COURSE_INTEGEAL() > 0) {
                        tvRecommendType03.setVisibility(View.VISIBLE);
                        tvRecommendType03.setText("VIP");
                        tvRecommendType03.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                        imgRecommendIntegral03.setVisibility(View.VISIBLE);
                        tvRecommendVip03.setVisibility(View.VISIBLE);
                        tvRecommendInteager03.setVisibility(View.VISIBLE);
                        tvRecommendInteager03.setText(dataEntity.getG_COURSE_INTEGEAL() + "");
                    } else {
                        tvRecommendType03.setVisibility(View.GONE);
                        imgRecommendIntegral03.setVisibility(View.GONE);
                        tvRecommendVip03.setVisibility(View.GONE);
                        tvRecommendInteager03.setVisibility(View.GONE);
                    }
                    tvRecommendPrice03.setText("￥" + dataEntity.getG_COURSE_MONEY());
                    llRecommendPrice03.setVisibility(View.VISIBLE);
                } else {
                    tvRecommendType03.setVisibility(View.VISIBLE);
                    tvRecommendType03.setText("免费");
                    tvRecommendType03.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                    llRecommendPrice03.setVisibility(View.GONE);
                }
                break;
            case 3:
                Glide.with(this).load(dataEntity.getG_COURSE_IMG()).into(imgPicture04);
                tvRecommendNumber04.setText(dataEntity.getG_LEAM_NUM() + "人学过");
                tvRecommendName04.setText(dataEntity.getG_COURSE_NAME());
                llRecommend04.setTag(dataEntity.getG_ID());

                if (dataEntity.getG_IS_FEE() == 1) {
                    if (dataEntity.getG_COURSE_INTEGEAL() > 0) {
                        tvRecommendType04.setVisibility(View.VISIBLE);
                        tvRecommendType04.setText("VIP");
                        tvRecommendType04.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
                        imgRecommendIntegral04.setVisibility(View.VISIBLE);
                        tvRecommendVip04.setVisibility(View.VISIBLE);
                        tvRecommendInteager04.setVisibility(View.VISIBLE);
                        tvRecommendInteager04.setText(dataEntity.getG_COURSE_INTEGEAL() + "");
                    } else {
                        tvRecommendType04.setVisibility(View.GONE);
                        imgRecommendIntegral04.setVisibility(View.GONE);
                        tvRecommendVip04.setVisibility(View.GONE);
                        tvRecommendInteager04.setVisibility(View.GONE);
                    }
                    tvRecommendPrice04.setText("￥" + dataEntity.getG_COURSE_MONEY());
                    llRecommendPrice04.setVisibility(View.VISIBLE);
                } else {
                    tvRecommendType04.setVisibility(View.VISIBLE);
                    tvRecommendType04.setText("免费");
                    tvRecommendType04.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
                    llRecommendPrice04.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Shared by all eight containers. The tag must hold an Integer course id, set by setCourseData
     * or setRecommendData before the container became visible, because the cast unboxes it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bundle carries the keys courseid and userid to PlayDirectoryActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("courseid", (int) v.getTag());
            // The user id passed on comes from the stored user info bean, not from AppState as in
            // the request parameters; a guest passes 0.
            bundle.putInt("userid", AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0);
            openActivity(PlayDirectoryActivity.class, bundle);
        }
    };

    //用户信息更新后刷新
    @Subscribe
    public void onEventMainThread(UpUserInfoEvent event) {
        // A user-info update runs the whole refresh again, so careers and recommendations are
        // fetched with the user id now stored in AppState. Delivery stops once onDestroyView
        // unregisters the fragment.
        System.out.println("=======更新用户信息=======");
        smartRefresh.autoRefresh();
    }

}
