/*
 * Holds one comment; plid is the only int field, and the rest, including quotecontent, are
 * strings.
 */
package com.obvevio.x5.bean;

public class CrowdfundingComment {
    public String username;
    public String adddate;
    public String userface;
    public String content;
    public int plid;
    public String quotecontent;
}
