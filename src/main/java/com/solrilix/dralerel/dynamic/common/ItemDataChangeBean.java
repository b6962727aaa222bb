/*
 * Plain mutable holder for one post's interaction state as seen by a user: the isPraise flag with
 * praiseCount, commentCount, isStrike and isFollow.
 */
package com.solrilix.dralerel.dynamic.common;

public class ItemDataChangeBean {
    public ItemDataChangeBean(){};
    /**
     * Fills every field except isFollow, which neither constructor sets, so it stays null until
     * assigned directly.
     */
    public ItemDataChangeBean(long uid, String dynamicId, Boolean isPraise, Integer praiseCount, Integer commentCount, Boolean isStrike) {
        this.uid = uid;
        this.dynamicId = dynamicId;
        this.isPraise = isPraise;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.isStrike = isStrike;
    }
    public long uid;
    public String dynamicId ;
    public Boolean isFollow;
    public Boolean isPraise;
    public Integer praiseCount;
    public Integer commentCount ;
    public Boolean isStrike;
}
