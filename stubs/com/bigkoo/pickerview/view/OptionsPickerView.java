/** Stand-in for Android-PickerView (not served): a picker over one list of options (each shown by its toString); confirm hands the chosen position to the listener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        String[] values = new String[optionsItems == null ? 0 : optionsItems.size()];
        for (int i = 0; i < values.length; i++) {
            // Options show as String.valueOf here, while the library shows getPickerViewText() for
            // items implementing IPickerViewData.
            values[i] = String.valueOf(optionsItems.get(i));
        }
        if (wheel == null) {
            wheel = addWheel(values, mPickerOptions.option1);
        } else {
            setValues(wheel, values, mPickerOptions.option1);
        }
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        if (wheel != null) {
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(option1, wheel.getMaxValue())));
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && wheel != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
