/*
 * Plain holder for a chat user's profile fields, with defaults of gender 1, age 18 and offline.
 */
package com.solrilix.dralerel.im.bean;

public class IMUserInfo {
    public String account;
    public String name;
    public String avatar ="";
    public String pendant ="";
    public int gender = 1;
    public int age = 18;
    public int online = 0;
    public long onlineTime = 0;
}
