package com.bradarel.hqsm_android.inter;

import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;

/**
 * 视频播放控制
 */
public interface OnVideoControl {

    /**
     * 设置视频url
     */
    void setPath(ClassDirectoryBean classDirectoryBean);

    /**
     * 播放或停止播放
     *
     * @param play
     */
    void playVideo(boolean play);

    /**
     * 设置视频预览图片
     *
     * @param url
     */
    void setVideoFirstImg(String url);

}
