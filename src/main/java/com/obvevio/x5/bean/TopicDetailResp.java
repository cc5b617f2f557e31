/*
 * BaseData reply carrying one topic's fields plus its list of TopicReply rows. It uses title where
 * Topic uses Subject, and it keeps both userface and UserFace as separate fields.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class TopicDetailResp extends BaseData {
    public String ID;
    public int TotalReplay;
    public int hits;
    public String title;
    public String boardName;
    public String AddTime;
    public String userface;
    public int totalnum;
    public String isstrong;
    public String Face;
    public String UserFace;
    public String UserName;
    public String LastReplayTime;
    public int IsTop;
    public int isBest;
    public int isPic;
    public int MaxPerPage;
    public String isred;

    public List<TopicReply> list;
}
