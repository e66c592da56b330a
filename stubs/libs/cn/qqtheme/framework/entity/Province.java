package cn.qqtheme.framework.entity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's address entity, which no registry serves here: a named area
 * and the areas inside it, read from the app's city.json.
 */
public class Province {
    public String areaName;
    public List<City> cities;

    public String getAreaName() {
        return areaName;
    }
}
