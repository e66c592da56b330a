package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.CircleImageView;

public class CompleteInfofmationActivity_ViewBinding implements Unbinder {
  private CompleteInfofmationActivity target;

  private View tvCancelView;
  private View tvSaveView;
  private View imgPictureView;
  private View llUserNameView;
  private View llSexView;
  private View llBirthdayView;
  private View llAddressView;
  private View llResumeView;
  private View llSchoolView;
  private View llMajorView;
  private View llJobStatusView;
  private View llXueliView;
  private View llGraduateTimeView;
  private View llJobDirectionView;
  private View llCompanyNameView;
  private View llLikeTypeView;
  private View llSepcialityView;

  @UiThread
  public CompleteInfofmationActivity_ViewBinding(CompleteInfofmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfofmationActivity_ViewBinding(final CompleteInfofmationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_picture, "field 'imgPicture' and method 'onViewClicked'");
    target.imgPicture = Utils.castView(view, R.id.img_picture, "field 'imgPicture'", CircleImageView.class);
    imgPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userName, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_userName, "field 'llUserName'", LinearLayout.class);
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_userName, "field 'edtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume, "field 'llResume' and method 'onViewClicked'");
    target.llResume = Utils.castView(view, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    llResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_major, "field 'llMajor' and method 'onViewClicked'");
    target.llMajor = Utils.castView(view, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    llMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xueli, "field 'llXueli' and method 'onViewClicked'");
    target.llXueli = Utils.castView(view, R.id.ll_xueli, "field 'llXueli'", LinearLayout.class);
    llXueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jobStatus, "field 'llJobStatus' and method 'onViewClicked'");
    target.llJobStatus = Utils.castView(view, R.id.ll_jobStatus, "field 'llJobStatus'", LinearLayout.class);
    llJobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jobDirection, "field 'llJobDirection' and method 'onViewClicked'");
    target.llJobDirection = Utils.castView(view, R.id.ll_jobDirection, "field 'llJobDirection'", LinearLayout.class);
    llJobDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graduateTime, "field 'llGraduateTime' and method 'onViewClicked'");
    target.llGraduateTime = Utils.castView(view, R.id.ll_graduateTime, "field 'llGraduateTime'", LinearLayout.class);
    llGraduateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_companyName, "field 'llCompanyName' and method 'onViewClicked'");
    target.llCompanyName = Utils.castView(view, R.id.ll_companyName, "field 'llCompanyName'", LinearLayout.class);
    llCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_likeType, "field 'llLikeType' and method 'onViewClicked'");
    target.llLikeType = Utils.castView(view, R.id.ll_likeType, "field 'llLikeType'", LinearLayout.class);
    llLikeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sepciality, "field 'llSepciality' and method 'onViewClicked'");
    target.llSepciality = Utils.castView(view, R.id.ll_sepciality, "field 'llSepciality'", LinearLayout.class);
    llSepcialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvXueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tvXueli'", TextView.class);
    target.tvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_jobStatus, "field 'tvJobStatus'", TextView.class);
    target.tvGraduateTime = Utils.findRequiredViewAsType(source, R.id.tv_graduateTime, "field 'tvGraduateTime'", TextView.class);
    target.tvJobDirection = Utils.findRequiredViewAsType(source, R.id.tv_jobDirection, "field 'tvJobDirection'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLikeType = Utils.findRequiredViewAsType(source, R.id.tv_likeType, "field 'tvLikeType'", TextView.class);
    target.tvSepciality = Utils.findRequiredViewAsType(source, R.id.tv_sepciality, "field 'tvSepciality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfofmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSave = null;
    target.imgPicture = null;
    target.llUserName = null;
    target.edtUserName = null;
    target.llSex = null;
    target.llBirthday = null;
    target.llAddress = null;
    target.llResume = null;
    target.llSchool = null;
    target.llMajor = null;
    target.llXueli = null;
    target.llJobStatus = null;
    target.llJobDirection = null;
    target.llGraduateTime = null;
    target.llCompanyName = null;
    target.llLikeType = null;
    target.llSepciality = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvResume = null;
    target.tvSchool = null;
    target.tvMajor = null;
    target.tvXueli = null;
    target.tvJobStatus = null;
    target.tvGraduateTime = null;
    target.tvJobDirection = null;
    target.tvCompanyName = null;
    target.tvLikeType = null;
    target.tvSepciality = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgPictureView.setOnClickListener(null);
    imgPictureView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llResumeView.setOnClickListener(null);
    llResumeView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    llMajorView.setOnClickListener(null);
    llMajorView = null;
    llJobStatusView.setOnClickListener(null);
    llJobStatusView = null;
    llXueliView.setOnClickListener(null);
    llXueliView = null;
    llGraduateTimeView.setOnClickListener(null);
    llGraduateTimeView = null;
    llJobDirectionView.setOnClickListener(null);
    llJobDirectionView = null;
    llCompanyNameView.setOnClickListener(null);
    llCompanyNameView = null;
    llLikeTypeView.setOnClickListener(null);
    llLikeTypeView = null;
    llSepcialityView.setOnClickListener(null);
    llSepcialityView = null;
  }
}
