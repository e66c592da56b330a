/*
 * Unlike AndroidPicker, whose AddressPicker draws its own wheel views in a popup, this stub places
 * three platform NumberPicker wheels in an AlertDialog with 取消 and 确定 buttons. Changing a province
 * or city refills the wheels below it from index 0, and 确定 reports the chosen three only when a
 * listener is set.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Stand-in for AndroidPicker's AddressPicker, which no registry serves here: a dialog with three
 * wheels (province, city, county) over the given areas that reports the picked three.
 */
public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker provincePicker, cityPicker, countyPicker;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        provincePicker = addWheel(layout);
        cityPicker = addWheel(layout);
        countyPicker = addWheel(layout);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getAreaName();
        fill(provincePicker, names);
        fillCities();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCounties();
            }
        });
        new AlertDialog.Builder(activity).setView(layout).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Province province = provinces.get(provincePicker.getValue());
                        City city = province.cities.get(cityPicker.getValue());
                        if (onAddressPickListener != null) {
                            onAddressPickListener.onAddressPicked(province, city, city.counties.get(countyPicker.getValue()));
                        }
                    }
                }).show();
    }

    private NumberPicker addWheel(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities() {
        List<City> cities = provinces.get(provincePicker.getValue()).cities;
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getAreaName();
        fill(cityPicker, names);
        fillCounties();
    }

    private void fillCounties() {
        List<County> counties = provinces.get(provincePicker.getValue()).cities.get(cityPicker.getValue()).counties;
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getAreaName();
        fill(countyPicker, names);
    }

    private static void fill(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setValue(0);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
