/*
 * Hosts the detail, catalogue and Q&A tabs of a course page in one container and switches between
 * them with a radio group. Each child is created on its first selection and given this fragment's
 * video control and arguments. It is then either added under its tag or shown again, in the same
 * transaction that hides whichever child is visible. The class also owns the static detailBean
 * that the detail tab fills, clearing it when this view is destroyed, and it forwards
 * setClassDirectoryBean and playComplete to its children.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.ClassDetailBean;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.frame.BaseFragment;

import java.util.List;

/**
 * 描述：课程详情页面中的Fragment，切换详情、目录、问答
 */

public class PlayDetailParentFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fl_content)
    FrameLayout mFrameLayout;
    @BindView(R.id.rb_detail)
    RadioButton mRbDetail;
    @BindView(R.id.rb_directory)
    RadioButton mRbDirectory;
    @BindView(R.id.rb_answer)
    RadioButton mRbAnswer;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    /**
     * Tags under which each child is added to the child fragment manager.
     */
    public static final String FRAGMENT_TAG_DETAIL = "detail";
    public static final String FRAGMENT_TAG_DIRECTORY = "directory";
    public static  final String FRAGMENT_TAG_ANSWER = "answer";

    Unbinder unbinder;
    /**
     * Children copy this when they are created, and the detail tab is created during
     * onCreateRootView, so it must be set before the view is made.
     */
    private OnVideoControl mVideoControl;

    private PlayDetailFragment mDetailFragment;
    private PlayDirectoryFragment mDirectoryFragment;
    private QuestionAndAnswerFragment mAnswerFragment;

    public void setVideoControl(OnVideoControl videoControl) {
        mVideoControl = videoControl;
    }
    /**
     * Dropped when the detail tab has not been created yet.
     */
    public void setClassDirectoryBean(ClassDirectoryBean classDirectoryBean) {
        if (mDetailFragment != null){
            mDetailFragment.setClassDirectoryBean(classDirectoryBean);
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_play_detail_parent, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    protected void initViews() {
        mRgTab.setOnCheckedChangeListener(this);
        // The listener is set first so that this check fires it and creates and shows the detail
        // tab.
        mRbDetail.setChecked(true);
    }

    /**
     * Static, so every instance shares it: null until a detail tab's course info succeeds,
     * overwritten by the last success, and cleared in onDestroyView.
     */
    public static ClassDetailBean detailBean;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks and other readers see no stale course.
        detailBean = null;
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_detail://详情
                // Each child is created once and reused across tab switches, so its loaded data
                // survives switching.
                if (mDetailFragment == null) {
                    mDetailFragment = new PlayDetailFragment();
                    mDetailFragment.setVideoControl(mVideoControl);
                    mDetailFragment.setArguments(getArguments());
                }
                setFragment(mDetailFragment, FRAGMENT_TAG_DETAIL);
                break;

            case R.id.rb_directory://目录
                if (mDirectoryFragment == null) {
                    mDirectoryFragment = new PlayDirectoryFragment();
                    mDirectoryFragment.setVideoControl(mVideoControl);
                    mDirectoryFragment.setArguments(getArguments());
                }
                setFragment(mDirectoryFragment, FRAGMENT_TAG_DIRECTORY);
                break;

            case R.id.rb_answer://问答
                if (mAnswerFragment == null) {
                    mAnswerFragment = new QuestionAndAnswerFragment();
                    mAnswerFragment.setVideoControl(mVideoControl);
                    mAnswerFragment.setArguments(getArguments());
                }
                setFragment(mAnswerFragment, FRAGMENT_TAG_ANSWER);
                break;
        }
    }

    /**
     * Finds the visible child (the last one visible in the list wins), then in one transaction
     * shows or adds the target and hides that old child.
     */
    private void setFragment(Fragment fragment,String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragmentOld = null;
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).isVisible()) {
                    fragmentOld = fragments.get(i);
                }
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The first display of a child adds it to fl_content under its tag.
            transaction.add(R.id.fl_content, fragment, tag);
        }
        if (fragmentOld != null) {
            transaction.hide(fragmentOld);
        }
        // Commits even after state has been saved, accepting that the switch may be lost if the
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void playComplete() {
        // Once the catalogue tab exists it takes priority; otherwise the detail tab advances the
        // player.
        if (mDirectoryFragment != null){
            mDirectoryFragment.playComplete();
        }else {
            mDetailFragment.playComplete();
        }
    }
}
