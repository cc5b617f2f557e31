/*
 * Stand-in for Android-PickerView's item interface (com.contrarywind.interfaces.IPickerViewData):
 * an options picker item that gives its own text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
