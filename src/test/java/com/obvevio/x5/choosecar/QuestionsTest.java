/*
 * Covers questions and answers on a motor. A logged-in user sees the ask button on tab 6 and posts
 * a question, which is stored and then listed first on a reopened page. A question's detail shows
 * its best answer and the other answers. A new answer needs text and then a login, and once
 * accepted it goes to the head of the list and raises the count.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorQuestion;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.choosecar.AddQuestionActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.QuestionDetailActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Asking a question about a motor; reading a question's answers and answering it. */
public class QuestionsTest extends CarTest {

    @Test
    public void aQuestionPostsAndShowsInTheQuestionsTab() throws Exception {
        login("13800138000", "123456");
        MotorActivity motor = motorPage(3002);
        // Tab 6 is the questions tab, and only there is the addQuestion button visible.
        tab(motor.dataBinding.viewPager, 6);
        assertEquals(View.VISIBLE, motor.dataBinding.addQuestion.getVisibility());
        motor.dataBinding.addQuestion.performClick();
        AddQuestionActivity ask = follow(motor, AddQuestionActivity.class);
        tap("提交");
        // Title and content are both needed, and the empty form gives a toast without leaving.
        assertEquals("请输入标题和内容", toast());
        ask.dataBinding.title.setText("450SR S 适合跑长途吗？");
        ask.dataBinding.content.setText("想骑去千岛湖，坐垫会不会太硬？");
        tap("提交");
        waitUntil("the question", ask::isFinishing);
        assertEquals("提问成功", toast());
        Rec q = store().first("questions", "title", "450SR S 适合跑长途吗？");
        assertEquals("13800138000", q.s("username"));
        assertEquals("3002", q.s("proid"));

        MotorActivity again = motorPage(3002);
        BaseRecyclerViewFragment<?, ?> questions = tab(again.dataBinding.viewPager, 6);
        // The reopened tab lists the new question first.
        assertEquals("450SR S 适合跑长途吗？", ((MotorQuestion) questions.getList().get(0)).getWtitle());
    }

    @Test
    public void answersListAndANewAnswerShows() throws Exception {
        MotorActivity motor = motorPage(3002);
        BaseRecyclerViewFragment<?, ?> questions = tab(motor.dataBinding.viewPager, 6);
        RecyclerView rows = questions.getView().findViewById(R.id.recyclerView);
        // The first question row is the one whose best answer and other answer are checked below.
        waitUntil("the question row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        QuestionDetailActivity detail = follow(motor, QuestionDetailActivity.class);
        assertNull(detail.findViewById(R.id.et_content)); // one answer box and one 发送, the screen's own
        assertNull(detail.findViewById(R.id.send));
        waitShown(detail, "其他答案（1）");
        waitShown(detail, "最佳答案");
        String shown = shown(detail);
        // The best answer line is followed by the name of the person who gave it.
        assertTrue(shown, shown.contains("450SR S 一米七能踮脚吗？") && shown.contains("最佳答案|风驰车行老陈"));
        assertTrue(shown, shown.contains("我 172，换了低座垫很轻松。"));

        detail.dataBinding.sendTv.performClick();
        assertEquals("请输入回答内容", toast());
        detail.dataBinding.contentEt.setText("可以，换个低座垫就行");
        detail.dataBinding.sendTv.performClick();
        // With text entered but no login, sending opens LoginActivity, and the typed answer stays
        // in the box.
        assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName()); // answering needs a login

        login("13700137000", "abc888");
        // After login the same text is sent again, and the count goes from 1 to 2.
        detail.dataBinding.sendTv.performClick();
        waitShown(detail, "其他答案（2）");
        // The new answer comes first among the answers.
        assertEquals("可以，换个低座垫就行", detail.getList().get(0).getHdcontent());
        assertEquals("回答成功", toast());
        assertEquals("13700137000", store().first("answers", "content", "可以，换个低座垫就行").s("username"));
    }
}
