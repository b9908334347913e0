/*
 * A three-level address hierarchy for a picker: each JsonBean holds a name and a list of CityBean
 * entries, and each CityBean holds a name and a list of area strings. The picker library reads an
 * entry's label through getPickerViewText, which returns the same name as getName.
 */
package com.brivilio.mycs.utils.picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

//地址选择器数据实体类
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }



    public static class CityBean {

        private String name;
        private List<String> area;


        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
