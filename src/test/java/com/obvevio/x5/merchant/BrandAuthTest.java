/*
 * Follows a brand authorisation from the merchant's Me tab. The two list pages are checked against
 * the seeded pending and passed brands. A new brand is submitted after the empty-form refusal, the
 * stored record is compared field by field, and the pending page is searched to find it. The pages
 * are kept as view references, so the later search works on the same pending list.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.BrandAuthActivity;
import com.obvevio.x5.ui.account.SubmitBrandAuthActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** A brand is submitted for authorisation; the pending and passed lists. */
public class BrandAuthTest extends MerchantTest {

    @Test
    public void submitAndList() {
        BrandAuthActivity auth = open(meTab(), R.id.my_brand_authenicate, BrandAuthActivity.class);
        View pending = page(auth, 0);
        waitUntil("the pending brand", () -> texts(pending).contains("春风") && texts(pending).contains("待审核"));
        assertFalse(texts(pending).contains("本田"));
        View passed = page(auth, 1);
        waitUntil("the passed brand", () -> texts(passed).contains("本田"));
        // Page 0 is shown again so the pending list is in view when the test searches it.
        page(auth, 0);

        tap(root(auth), "提交");
        SubmitBrandAuthActivity submit = follow(auth, SubmitBrandAuthActivity.class);
        tap(root(submit), "提交");
        assertEquals("请选择品牌和图片", toast());
        submit.findViewById(R.id.brandNameTv).performClick();
        // This stands for the brand picker's result: id 2005, the title and the letter Y as
        // extras.
        answer(submit, Activity.RESULT_OK, new Intent().putExtra("id", 2005).putExtra("title", "雅马哈").putExtra("ppzm", "Y"));
        submit.findViewById(R.id.image).performClick();
        picked(submit, image("auth-yamaha"));
        tap(root(submit), "提交");
        waitUntil("the submit", submit::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        Rec a = store().first("brandauths", "ppname", "雅马哈");
        // The fields are joined with | so one comparison covers the owner, brand id, letter and
        // the unreviewed flag 0.
        assertEquals("13900139000|2005|Y|0", String.join("|", a.s("username"), a.s("ppid"), a.s("ppzm"), a.s("isrenzheng")));

        // the pending list, searched again
        EditText search = (EditText) find(pending, EditText.class);
        search.setText("雅");
        // The search is started by sending the IME search action after setting the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the new brand pending", () -> texts(pending).contains("雅马哈") && !texts(pending).contains("春风"));
    }
}
