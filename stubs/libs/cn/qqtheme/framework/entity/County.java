package cn.qqtheme.framework.entity;

/**
 * Stand-in for AndroidPicker's address entity, which no registry serves here: a named area
 * read from the app's city.json.
 */
public class County {
    public String areaName;

    public String getAreaName() {
        return areaName;
    }
}
