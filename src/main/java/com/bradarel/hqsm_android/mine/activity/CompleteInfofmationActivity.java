/*
 * Edits the signed-in user's profile: on start it asks a presenter for the profile by user id, and
 * setData copies a UserInfoBean into the form rows. Each row opens a choice dialog, a date popup
 * or a child screen, and onActivityResult writes the returned "content" extra back into the
 * matching TextView by request code. A new avatar comes from the camera or an image picker, and
 * its local path waits in mPathList. On save that file is compressed with Luban off the main
 * thread and uploaded, and the returned server path goes into iconPath. editUserInfo then reads
 * every row into one JSON body, posts it, and on success broadcasts UpUserInfoEvent and closes.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.mine.presenter.CompleteInfofmationPresenter;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.frame.IView;
import com.bradarel.hqsm_android.other.runtimepermissions.PermissionsManager;
import com.bradarel.hqsm_android.other.runtimepermissions.PermissionsResultAction;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.MyDatePopupWindow;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.widget.CircleImageView;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Implements IView, so data handed to setData fills the form; the form's TextViews are also the
 * only store of the edited values until save reads them back.
 */
public class CompleteInfofmationActivity extends BaseActivity implements IView {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_picture)
    CircleImageView imgPicture;
    @BindView(R.id.ll_userName)
    LinearLayout llUserName;
    @BindView(R.id.edt_userName)
    EditText edtUserName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_major)
    LinearLayout llMajor;
    @BindView(R.id.ll_xueli)
    LinearLayout llXueli;
    @BindView(R.id.ll_jobStatus)
    LinearLayout llJobStatus;
    @BindView(R.id.ll_jobDirection)
    LinearLayout llJobDirection;
    @BindView(R.id.ll_graduateTime)
    LinearLayout llGraduateTime;
    @BindView(R.id.ll_companyName)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_likeType)
    LinearLayout llLikeType;
    @BindView(R.id.ll_sepciality)
    LinearLayout llSepciality;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.tv_jobStatus)
    TextView tvJobStatus;
    @BindView(R.id.tv_graduateTime)
    TextView tvGraduateTime;
    @BindView(R.id.tv_jobDirection)
    TextView tvJobDirection;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_likeType)
    TextView tvLikeType;
    @BindView(R.id.tv_sepciality)
    TextView tvSepciality;

    /**
     * Created in initView with this activity as its view.
     */
    private CompleteInfofmationPresenter completeInfofmationPresenter;
    /**
     * Built lazily on the first date tap and reused afterwards for both the birthday and the
     * graduation-time rows.
     */
    private MyDatePopupWindow myDatePopupWindow;
    private UserInfoBean userInfoBean;
    /**
     * Options for the job-status dialog; the picked position indexes straight into this list, so
     * dialog order and list order must match.
     */
    private List<String> jobStatusList = new ArrayList<>();
    private List<String> xueLiStatusList = new ArrayList<>();
    /**
     * Tells the shared date callback which row to fill: 1 writes the birthday, 2 writes the
     * graduation time. It must be set before getSelectDate is called.
     */
    private int selecctTime = 1;
    /**
     * iconPath stays null until an avatar upload succeeds. The three address parts are kept apart
     * because the address row shows them joined with no separator, so they cannot be split back
     * out of the text.
     */
    private String iconPath, gProvince, gCity, gArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_infofmation);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because anything that fills the form needs the bound views
        // to exist.
        initView();
    }

    private void initView() {
        // Filled before the presenter request so both choice dialogs already have their options
        // when the user taps a row.
        jobStatusList.add("在职");
        jobStatusList.add("离职");
        jobStatusList.add("在校");

        xueLiStatusList.add("专科");
        xueLiStatusList.add("本科");
        xueLiStatusList.add("硕士");
        xueLiStatusList.add("博士");
        completeInfofmationPresenter = new CompleteInfofmationPresenter(this);
        // The user id is turned into a string by concatenation with an empty string, e.g. 42
        // becomes "42".
        completeInfofmationPresenter.getInfomationData("" + AppState.getInstance().getUserId());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.img_picture, R.id.ll_userName, R.id.ll_sex, R.id.ll_birthday,
            R.id.ll_address, R.id.ll_resume, R.id.ll_school, R.id.ll_major, R.id.ll_jobStatus, R.id.ll_xueli,
            R.id.ll_graduateTime, R.id.ll_jobDirection, R.id.ll_companyName, R.id.ll_likeType, R.id.ll_sepciality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel discards all edits: nothing has been sent yet, because the server only
                // sees data when save is pressed.
                hideSoftKeyboard();
                finish();
                break;
            case R.id.tv_save:
                hideSoftKeyboard();
                setLoading(true);
                // A queued picture is uploaded first, and its upload callback calls editUserInfo,
                // so the profile post always carries the new avatar path. With no picture, the
                // profile is posted at once and gUserAvatar is left out while iconPath is null.
                if (mPathList.size() > 0) {
                    uploadingImg(null);
                } else {
                    editUserInfo();
                }
                break;
            case R.id.img_picture:
                DialogUtils.showUploadDialog(this, new DialogUtils.onChoosePicListener() {
                    @Override
                    public void onChooseCamera() {
                        // Camera permission is requested only when it is not yet held; once
                        // granted, the capture intent uses request code 1, the same code as the
                        // gallery picker, and onActivityResult tells the two apart by result code.
                        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(CompleteInfofmationActivity.this,
                                new String[]{
                                        Manifest.permission.CAMERA
                                }, new PermissionsResultAction() {
                                    @Override
                                    public void onGranted() {
                                        //调照相机
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        startActivityForResult(intent, 1);
                                    }

                                    @Override
                                    public void onDenied(String permission) {
                                        toast("没有权限访问");
                                    }
                                });
                    }

                    @Override
                    public void onChoosePhone() {
                        // The gallery path needs read access to external storage before the picker
                        // can list images.
                        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(CompleteInfofmationActivity.this,
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionsResultAction() {
                                    @Override
                                    public void onGranted() {
                                        takePic();
                                    }

                                    @Override
                                    public void onDenied(String permission) {
                                        toast("没有权限访问");
                                    }
                                });
                    }

                    @Override
                    public void onChooseOther() {

                    }
                });
                break;
            case R.id.ll_sex:
                // The sex dialog reuses the picture-choice listener: its three callbacks map to
                // male, female and undisclosed, in that order.
                DialogUtils.showSexDialog(this, new DialogUtils.onChoosePicListener() {
                    @Override
                    public void onChooseCamera() {
                        tvSex.setText("男");
                    }

                    @Override
                    public void onChoosePhone() {
                        tvSex.setText("女");
                    }

                    @Override
                    public void onChooseOther() {
                        tvSex.setText("保密");
                    }
                });
                break;
            case R.id.ll_birthday:
                // Marks the birthday as the target of the next date pick.
                selecctTime = 1;
                getSelectDate();
                break;
            case R.id.ll_address:
                // The picked province, city and county names are stored apart for the request body
                // and joined without spaces for display.
                DialogUtils.getAddressDialog(this, new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        gProvince = province.getAreaName();
                        gCity = city.getAreaName();
                        gArea = county.getAreaName();
                        tvAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    }
                });
                break;
            case R.id.ll_resume:
                // Child input screens receive the row's current text as "content" so the user
                // edits the existing value instead of starting empty; "hint" is the placeholder
                // text.
                Bundle bundle = new Bundle();
                bundle.putString("content", tvResume.getText().toString());
                bundle.putString("hint", "请简单描述一下自己的学习/工作经历吧！");
                openActivityForResult(InputBigActivity.class, 1001, bundle);
                break;
            case R.id.ll_school:
                Bundle bundle1 = new Bundle();
                System.out.println("============="+tvSchool.getText().toString());
                bundle1.putString("content", tvSchool.getText().toString());
                bundle1.putString("hint", "请填写本人最高学历的院校全称");
                bundle1.putInt("type", 1);
                // Request codes 1001 to 1007 each name one row; onActivityResult uses the same
                // numbers to choose which TextView gets the returned text.
                openActivityForResult(InputSmallActivity.class, 1002, bundle1);
                break;
            case R.id.ll_major:
                Bundle bundle2 = new Bundle();
                bundle2.putString("content", tvMajor.getText().toString());
                bundle2.putString("hint", "请写下本人所学专业");
                bundle2.putInt("type", 2);
                openActivityForResult(InputSmallActivity.class, 1003, bundle2);
                break;
            case R.id.ll_jobStatus:
                // The callback's position indexes jobStatusList, e.g. position 2 sets the row to
                // the third entry.
                DialogUtils.showReasonDialog(this, jobStatusList, new DialogUtils.onReasonListener() {
                    @Override
                    public void onReason(int position) {
                        tvJobStatus.setText(jobStatusList.get(position));
                    }
                });
                break;
            case R.id.ll_xueli:
                DialogUtils.showReasonDialog(this, xueLiStatusList, new DialogUtils.onReasonListener() {
                    @Override
                    public void onReason(int position) {
                        tvXueli.setText(xueLiStatusList.get(position));
                    }
                });
                break;
            case R.id.ll_graduateTime:
                // Marks the graduation-time row as the target of the next date pick.
                selecctTime = 2;
                getSelectDate();
                break;
            case R.id.ll_jobDirection:
                Bundle bundleJob = new Bundle();
                // The occupation screen receives the current value under "data" rather than
                // "content".
                bundleJob.putString("data", tvJobDirection.getText().toString());
                openActivityForResult(SelectOccupationActivity.class, 1004, bundleJob);
                break;
            case R.id.ll_companyName:
                Bundle bundle4 = new Bundle();
                bundle4.putString("content", tvCompanyName.getText().toString());
                bundle4.putString("hint", "请写下所在企业名称");
                bundle4.putInt("type", 4);
                openActivityForResult(InputSmallActivity.class, 1005, bundle4);
                break;
            case R.id.ll_likeType:
                Bundle bundle3 = new Bundle();
                // The interest screen is opened with type 1 and the current text under "data".
                bundle3.putInt("type", 1);
                bundle3.putString("data", tvLikeType.getText().toString());
                openActivityForResult(SelectInterestActivity.class, 1007, bundle3);
                break;
            case R.id.ll_sepciality:
                Bundle bundle5 = new Bundle();
                bundle5.putString("content", tvSepciality.getText().toString());
                bundle5.putString("hint", "请写下本人特长");
                bundle5.putInt("type", 5);
                openActivityForResult(InputSmallActivity.class, 1006, bundle5);
                break;
        }
    }

    /**
     * The first call builds the popup, which shows itself at the bottom of the screen, and attaches
     * the callback. The else branch shows it there again on later calls. One popup instance serves
     * both date rows, and selecctTime picks the target.
     */
    public void getSelectDate() {
        if (myDatePopupWindow == null) {

            // The popup is anchored to the birthday view even when it fills the graduation time,
            // so both rows open it in the same place.
            myDatePopupWindow = new MyDatePopupWindow(this, tvBirthday);
            myDatePopupWindow.setOnSelectDateContent(new MyDatePopupWindow.OnSelectDateContent() {
                @Override
                public void getDate(String year, String month, String day) {
                    // Each part is joined with dashes, e.g. year "1995", month "06" and day "12"
                    // give "1995-06-12", in whatever form the popup passes the parts.
                    if (selecctTime == 1) {
                        tvBirthday.setText(year + "-" + month + "-" + day);
                    } else {
                        tvGraduateTime.setText(year + "-" + month + "-" + day);
                    }
                }
            });
        } else {
            // Later taps only show the existing popup again; the callback set on the first tap
            // stays attached and reads selecctTime when a date is picked.
            myDatePopupWindow.showAtLocation(tvBirthday, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below needs the returned Intent; a result without one, such as a cancelled
        // camera shot that returns no data, changes nothing.
        if (data != null) {
            String content = data.getStringExtra("content");
            // Request code 1 matches no case here, so the photo results fall through to the checks
            // below.
            switch (requestCode) {
                case 1001:
                    tvResume.setText(content);
                    break;
                case 1002:
                    tvSchool.setText(content);
                    break;
                case 1003:
                    tvMajor.setText(content);
                    break;
                case 1004:
                    tvJobDirection.setText(content);
                    break;
                case 1005:
                    tvCompanyName.setText(content);
                    break;
                case 1006:
                    tvSepciality.setText(content);
                    break;
                case 1007:
                    tvLikeType.setText(content);
                    break;
            }
            //选择照片
            if (requestCode == 1 && resultCode == 2 && data != null) {
                // The picker's "result" list replaces the whole queue. The picker allows one
                // image, and the last entry is what gets shown.
                mPathList = data.getStringArrayListExtra("result");
                Glide.with(CompleteInfofmationActivity.this).load(Uri.parse("file://" + mPathList.get(mPathList.size() - 1)))
                        .into(imgPicture);
            }


            //相机拍照
            if (requestCode == 1 && resultCode == -1 && data != null) {
                String sdStatus = Environment.getExternalStorageState();
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                    Log.i("TestFile",
                            "SD card is not avaiable/writeable right now.");
                    // With no mounted external storage nothing is written or queued, and any
                    // earlier picture stays in the queue.
                    return;
                }
                DateFormat df = new DateFormat();
                // The pattern uses hh, a 12-hour clock, so a shot at 15:04:05 gives a name ending
                // in "_030405.jpg".
                String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                Bundle bundle = data.getExtras();
                // Without an output location, the capture intent returns its image as a Bitmap in
                // the "data" extra.
                Bitmap bitmap = (Bitmap) bundle.get("data");// 获取相机返回的数据，并转换为Bitmap图片格式
                FileOutputStream b = null;

                File file = new File("/sdcard/myImage/");
                file.mkdirs();// 创建文件夹
                String fileName = "/sdcard/myImage/" + name;

                try {
                    b = new FileOutputStream(fileName);
                    // Quality 100 keeps the full JPEG quality here; size reduction happens later,
                    // when Luban compresses the file before upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // the stream is null when the file could not be opened
                    if (b != null) {
                        try {
                            b.flush();
                            b.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A camera shot replaces any earlier path, so the image shown is the one uploaded.
                // A file that could not be written is not queued.
                mPathList.clear();
                mPathList.add(fileName);
                Glide.with(CompleteInfofmationActivity.this).load(Uri.parse("file://" + mPathList.get(mPathList.size() - 1)))
                        .into(imgPicture);
            }
        }

    }

    /**
     * Local paths of the avatar waiting to be uploaded. A non-empty list makes save upload before
     * posting the profile, and at most one path is queued by either source.
     */
    private ArrayList<String> mPathList = new ArrayList<>();

    /**
     * Opens the image picker for one image with no cropping; the cropSize values only take effect
     * when needCrop is true.
     */
    private void takePic() {
        //修改图片加载器
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                // The picker draws its thumbnails through Glide with the path it is given.
                Glide.with(context).load(path).into(imageView);
            }
        };

        //设置选择图片demo直接启动ImgSelActivity
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(false)
                // 确定按钮文字颜色
                .btnTextColor(getResources().getColor(R.color.white))
                .backResId(R.mipmap.back)
                .title("图片")
                .titleColor(getResources().getColor(R.color.white))
                .titleBgColor(getResources().getColor(R.color.color_0b94e0))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();

        // 跳转到图片选择器
        ImgSelActivity.startActivity(this, config, 1);
    }

    @Override
    public void setData(Object data) {
        // Any other data type is ignored, and a bean without a data entity leaves the form
        // unchanged.
        if (data instanceof UserInfoBean) {
            userInfoBean = ((UserInfoBean) data);
            UserInfoBean.DataEntity dataEntity = userInfoBean.getData();
            if(dataEntity != null) {
                if (!TextUtils.isEmpty(dataEntity.getGUserAvatar()))
                    Glide.with(this).load(dataEntity.getGUserAvatar()).into(imgPicture);
                edtUserName.setText(dataEntity.getGUserName());
                // The server codes sex as "1" for male and "2" for female; any other value,
                // including "3" or null, shows as undisclosed, and editUserInfo maps that back to
                // "3".
                if ("1".equals(dataEntity.getGUserSex())) {
                    tvSex.setText("男");
                } else if ("2".equals(dataEntity.getGUserSex())) {
                    tvSex.setText("女");
                } else {
                    tvSex.setText("保密");
                }
                // Empty server fields leave the row's layout default in place instead of blanking
                // it.
                if (!TextUtils.isEmpty(dataEntity.getGUserBirthday()))
                    tvBirthday.setText(dataEntity.getGUserBirthday());
                if (!TextUtils.isEmpty(dataEntity.getGUserAddress()))
                    tvAddress.setText(dataEntity.getGUserAddress().replace(" ", ""));
                if (!TextUtils.isEmpty(dataEntity.getGUserIntroduction()))
                    tvResume.setText(dataEntity.getGUserIntroduction());
                if (!TextUtils.isEmpty(dataEntity.getGUserSchool()))
                    tvSchool.setText(dataEntity.getGUserSchool());
                if (!TextUtils.isEmpty(dataEntity.getGUserProfession()))
                    tvMajor.setText(dataEntity.getGUserProfession());
                if (!TextUtils.isEmpty(dataEntity.getGUserOccupationStatus()))
                    tvJobStatus.setText(dataEntity.getGUserOccupationStatus());
                if (!TextUtils.isEmpty(dataEntity.getGUserEducation()))
                    tvXueli.setText(dataEntity.getGUserEducation());
                if (!TextUtils.isEmpty(dataEntity.getGUserGraduateTime()))
                    tvGraduateTime.setText(dataEntity.getGUserGraduateTime());
                if (!TextUtils.isEmpty(dataEntity.getGUserOccupation()))
                    tvJobDirection.setText(dataEntity.getGUserOccupation());
                if (!TextUtils.isEmpty(dataEntity.getGUserCompanyName()))
                    tvCompanyName.setText(dataEntity.getGUserCompanyName());
                if (!TextUtils.isEmpty(dataEntity.getGUserLike()))
                    tvLikeType.setText(dataEntity.getGUserLike());
                if (!TextUtils.isEmpty(dataEntity.getGUserSpecialty()))
                    tvSepciality.setText(dataEntity.getGUserSpecialty());
                // The separate address parts are loaded too, so a save without a new address pick
                // still sends the stored province, city and area.
                if (!TextUtils.isEmpty(dataEntity.getGProvince()))
                    gProvince = dataEntity.getGProvince();
                if (!TextUtils.isEmpty(dataEntity.getGCity()))
                    gCity = dataEntity.getGCity();
                if (!TextUtils.isEmpty(dataEntity.getGArea()))
                    gArea = dataEntity.getGArea();
            }

        }
    }

    public void editUserInfo() {
        JSONObject params = new JSONObject();
        try {
            params.put("gUserName", edtUserName.getText().toString());
            // The sex label is mapped back to its code; a label matching none of the three cases,
            // such as an empty row before any data loaded, leaves gUserSex out of the body.
            switch (tvSex.getText().toString()) {
                case "男":
                    params.put("gUserSex", "1");
                    break;
                case "女":
                    params.put("gUserSex", "2");
                    break;
                case "保密":
                    params.put("gUserSex", "3");
                    break;
            }

            // Android's JSONObject.put removes a key whose value is null, so the avatar and the
            // three address parts are left out until they have been set.
            params.put("gUserAvatar", iconPath);
            params.put("gUserBirthday", tvBirthday.getText().toString());
            params.put("gUserAddress", tvAddress.getText().toString());
            params.put("gUserIntroduction", tvResume.getText().toString());
            params.put("gUserSchool", tvSchool.getText().toString());
            params.put("gUserProfession", tvMajor.getText().toString());
            params.put("gUserEducation", tvXueli.getText().toString());
            params.put("gUserGraduateTime", tvGraduateTime.getText().toString());
            params.put("gUserOccupationStatus", tvJobStatus.getText().toString());
            params.put("gUserOccupation", tvJobDirection.getText().toString());
            params.put("gUserLike", tvLikeType.getText().toString());
            params.put("gUserCompanyName", tvCompanyName.getText().toString());
            params.put("gUserSpecialty", tvSepciality.getText().toString());
            params.put("gProvince", gProvince);
            params.put("gCity", gCity);
            params.put("gArea", gArea);

            // The user id tells the server which account's profile to overwrite.
            params.put("gId", AppState.getInstance().getUserId());

            OkHttpUtils.getInstance().postJson(Http.UPDATEUSERINFO, params.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        // On success UpUserInfoEvent goes to EventBus subscribers before the
                        // screen closes.
                        if (code == AppConstants.SUCCESSCODE) {
                            UpUserInfoEvent upUserInfoEvent = new UpUserInfoEvent();
                            EventBus.getDefault().post(upUserInfoEvent);
                            toast("保存成功！");
                            finish();
                        } else {
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on success, on a server error code and on an unparseable reply
                        // alike, so the loading state always ends.
                        setLoading(false);
                    }
                }

                @Override
                public void onError(String code) {
                    toast(code);
                    setLoading(false);
                }
            }, this);
        } catch (JSONException e) {
            // A failure while building the body means no request is sent, so the loading state is
            // cleared here.
            e.printStackTrace();
            setLoading(false);
        }
    }

    public void uploadingImg(File file) {
        // The parameter is never read; the files come from mPathList.
        Flowable.just(mPathList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(CompleteInfofmationActivity.this).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) throws Exception {
                        // With no compressed files, nothing is posted, editUserInfo is not
                        // reached and the loading state ends.
                        if (files == null || files.isEmpty()) setLoading(false);
                        if (files != null) {
                            if (files.size() > 0) {
                                // Only the first compressed file is posted, with an empty
                                // form-field map.
                                OkHttpUtils.getInstance().postSingleFile(Http.PHOTOIMG, new HashMap<>(), files.get(0),
                                        new OnBaseDataListener<String>() {
                                            @Override
                                            public void onNewData(String data) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(data);
                                                    int code = jsonObject.getInt("code");
                                                    if (code == AppConstants.SUCCESSCODE) {
                                                        // The server's data field holds the uploaded
                                                        // avatar's path; it must be stored before
                                                        // editUserInfo runs, because that call reads
                                                        // iconPath into the body.
                                                        iconPath = jsonObject.getString(AppConstants.DATA);
                                                        // The loading state stays on here, since
                                                        // editUserInfo clears it when the profile post ends.
                                                        editUserInfo();
                                                    } else {
                                                        showToask(jsonObject.getString("msg"));
                                                        setLoading(false);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    setLoading(false);
                                                }
                                            }

                                            @Override
                                            public void onError(String code) {
                                                showToask(code);
                                                setLoading(false);
                                            }
                                        }, CompleteInfofmationActivity.this);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The compression failed, e.g. the picture is missing or unreadable:
                        // nothing is posted and the loading state ends.
                        showToask(throwable.toString());
                        setLoading(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the superclass teardown.
        super.onDestroy();
    }
}
