/*
 * Forum topic record; userface and UserFace are two distinct fields because Java names are
 * case-sensitive, and TopicDetailResp repeats most of these names.
 */
package com.obvevio.x5.bean;

public class Topic {
    public String ID;
    public String Subject;
    public String Face;
    public int TotalReplay;
    public String AddTime;
    public String LastReplayTime;
    public int IsTop;
    public int isBest;
    public int isPic;
    public String boardName;
    public String userface;
    public String isstrong;
    public int hits;

    public String UserFace;
    public String UserName;
    /**
     * MaxPerPage and totalnum sit on each topic rather than on a list wrapper.
     */
    public int MaxPerPage;
    public int totalnum;
    public String isred;

}
