/*
 * A contract for serializable list items that are grouped and ordered by a sort letter.
 */
package com.solrilix.dralerel.mine.bean;

import java.io.Serializable;

public interface IAZItem extends Serializable {
    /**
     * 获取排序用的字母
     */
    String getSortLetters();
}
