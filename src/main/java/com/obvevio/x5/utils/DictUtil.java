/*
 * Loads code/label dictionaries from the dictConfig asset and shows them in a single-column option
 * picker. initOptionPicker calls getCardData, which calls getDict, which calls getJson. The whole
 * asset is read and parsed again on every call, and the item picked is sent back as its label text
 * through a SelectResultListener. The picker is kept in a static field, so each call replaces the
 * previous one.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvevio.x5.api.SelectResultListener;
import com.obvevio.x5.bean.DictBeanEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictUtil {

    /**
     * Holds only the picker built by the latest initOptionPicker call.
     */
    public static OptionsPickerView pvCustomOptions;
    public static void initOptionPicker(Context context,String title,String type,TextView selectView,SelectResultListener selectResultListener) {//条件选择器初始化
        final ArrayList<DictBeanEntity> dictBeanItem = getCardData(context,type);
        //条件选择器
         pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the index into dictBeanItem, so index 2 sends the third entry's
                // picker text to the listener.
                String str = dictBeanItem.get(options1).getPickerViewText();
                if(selectResultListener!=null){
                    selectResultListener.result(str);
                }
            }
        })
                 .setTitleText(title)
                .setContentTextSize(20)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();


        pvCustomOptions.setPicker(dictBeanItem);//添加数据源


        // The picker is shown only when the dictionary has at least one entry; an empty or
        // unreadable dictionary builds it but shows nothing.
        if(dictBeanItem!=null && dictBeanItem.size()>0 && pvCustomOptions!=null){

            pvCustomOptions.show(selectView);
        }

    }


    //==========================解析有数据格式的dict配置start==============================
    /**
     * 设置 条件选择器  数据: 自定义选项
     */
    public static ArrayList<DictBeanEntity> getCardData(Context context,String type) {

        // Copies into a new ArrayList because setPicker and the callback use this list type.
        ArrayList<DictBeanEntity> cardItem = new ArrayList<>();
        List<DictBeanEntity> cardlist = getDict(context,type);
        for (int i=0; i<cardlist.size();i++){
            DictBeanEntity dictInfo = cardlist.get(i);
            cardItem.add(dictInfo);

        }

        return cardItem;
    }

    /**
     * 获取字典数据成json
     *
     * @param context
     * @return
     */
    public static String getJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the reader even if reading fails partway.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("dictConfig")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, which JSON parsing tolerates between tokens.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset yields whatever was read so far, possibly an empty
            // string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析json数据
     *
     * @param context
     * @return
     */
    public static List<DictBeanEntity> getDict(Context context, String dictCode) {
        List<DictBeanEntity> list = new ArrayList<DictBeanEntity>();
        String json = getJson(context);
        try {
            // Expects a top-level object whose key dictCode holds an array of objects with "id"
            // and "text" keys.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(dictCode);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                DictBeanEntity dictInfo = null;
                // For this one code only, py and wb are not read and are filled with empty
                // strings; every other code requires both keys.
                if ("GA_D_WPLBDM".equals(dictCode)) {
                    dictInfo = new DictBeanEntity(obj.getString("id"), obj.getString("text"),"","");
                }else{
                    dictInfo = new DictBeanEntity(obj.getString("id"), obj.getString("text"),obj.getString("py"),obj.getString("wb"));
                }
                list.add(dictInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }
    //==========================解析有数据格式的dict配置end==============================
}
