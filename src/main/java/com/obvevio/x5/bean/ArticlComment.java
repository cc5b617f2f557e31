/*
 * Holds one comment as public fields, every one a String, including id, flr and score, so any
 * numeric use of them needs parsing first.
 */
package com.obvevio.x5.bean;

/**
 * 文章评论
 */
public class ArticlComment {
    public String id;
    public String adddate;
    public String flr;//楼层
    public String replyuser;//回复人
    public String replycontent;//回复内容
    public String score;
    public String quotecontent;//回复的内容
    public String content;
    public String publish;
    public String facestr;//表情编号
}
