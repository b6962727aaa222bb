/*
 * A serializable album photo entry holding full and small image URLs, like and accost flags, list
 * position and like count.
 */
package com.solrilix.dralerel.mine.bean;

import java.io.Serializable;

public class AlbumList implements Serializable {
    public String id;
    public String photoUrl;
    public String photoUrlSmall;
    public boolean alreadyLike;
    public boolean alreadyAccost;
    public int position;
    public int totalLike;
}
