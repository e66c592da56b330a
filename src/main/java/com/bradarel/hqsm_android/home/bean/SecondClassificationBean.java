/*
 * Pairs a second-level category name with its list of ThreeClassificationBean entries, adding both
 * to what RootBean provides.
 */
package com.bradarel.hqsm_android.home.bean;

import com.bradarel.hqsm_android.other.utils.RootBean;

import java.util.List;

/**
 * 二级分类列表
 */
public class SecondClassificationBean extends RootBean {
    /** 二级分类名字 **/
    private String secondClassification;
    /** 该分类下的三级分类列表 **/
    private List<ThreeClassificationBean> list;

    /**
     * Stores the given list reference as is, so later changes to the caller's list show in this
     * object. Because only this constructor is declared, Java supplies no no-argument constructor.
     */
    public SecondClassificationBean(String secondClassification, List<ThreeClassificationBean> list) {
        this.secondClassification = secondClassification;
        this.list = list;
    }

    public String getSecondClassification() {
        return secondClassification;
    }

    public void setSecondClassification(String secondClassification) {
        this.secondClassification = secondClassification;
    }

    public List<ThreeClassificationBean> getList() {
        return list;
    }

    public void setList(List<ThreeClassificationBean> list) {
        this.list = list;
    }
}
