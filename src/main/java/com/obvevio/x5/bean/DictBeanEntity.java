package com.obvevio.x5.bean;

/**
 * One entry of a dictionary in the dictConfig asset: its id, the text shown, and the pinyin (py)
 * and wubi (wb) codes of the text.
 */
public class DictBeanEntity implements com.contrarywind.interfaces.IPickerViewData {
    public String id;
    public String text;
    public String py;
    public String wb;

    public DictBeanEntity(String id, String text, String py, String wb) {
        this.id = id;
        this.text = text;
        this.py = py;
        this.wb = wb;
    }

    /**
     * The option picker shows and returns the text.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
