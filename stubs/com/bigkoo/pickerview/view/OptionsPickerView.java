// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.view.OptionsPickerView): up to three linked wheels
// (the second lists the options under the first's choice, the third those under the second's); confirm reports the
// three positions to the select listener. Items show IPickerViewData text, else toString().
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Always builds three wheels and offers only the linked mode. Unlike the library, there is no
 * setNPicker-style unlinked picker. A null second or third list hides that wheel, yet confirm
 * still reports its position as 0.
 */
public class OptionsPickerView<T> extends BasePickerView {

    /** Options-picker settings set by OptionsPickerBuilder. */
    public static class PickerOptions extends Options {
        public OnOptionsSelectListener selectListener;
    }

    private final PickerOptions pickerOptions;
    private final List<WheelView> wheels;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        this.pickerOptions = options;
        wheels = buildContent(3);
        for (WheelView wheel : wheels) {
            styleWheel(wheel);
        }
        wheels.get(0).setOnItemSelectedListener(index -> {
            wheels.get(1).setCurrentItem(0);
            fillLinked();
        });
        wheels.get(1).setOnItemSelectedListener(index -> {
            wheels.get(2).setCurrentItem(0);
            fillLinked();
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.get(0).setItems(texts(options1));
        wheels.get(0).setCurrentItem(0);
        fillLinked();
    }

    private void fillLinked() {
        int o1 = wheels.get(0).getCurrentItem();
        List<T> second = options2 != null && o1 < options2.size() ? options2.get(o1) : null;
        wheels.get(1).setItems(texts(second));
        wheels.get(1).setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        int o2 = wheels.get(1).getCurrentItem();
        List<T> third = options3 != null && o1 < options3.size() && o2 < options3.get(o1).size()
                ? options3.get(o1).get(o2) : null;
        wheels.get(2).setItems(texts(third));
        wheels.get(2).setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                out.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return out;
    }

    @Override
    protected void returnData(View v) {
        if (pickerOptions.selectListener != null) {
            pickerOptions.selectListener.onOptionsSelect(wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(),
                    wheels.get(2).getCurrentItem(), v);
        }
    }
}
