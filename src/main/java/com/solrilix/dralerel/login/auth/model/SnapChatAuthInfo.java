/*
 * Serializable holder of a user's id, name and avatar strings, with a toString that prints all
 * three in quotes.
 */
package com.solrilix.dralerel.login.auth.model;

import java.io.Serializable;

public class SnapChatAuthInfo implements Serializable {

    private static final long serialVersionUID = -3537968129402143136L;

    public String id;
    public String name;
    public String avatar;

    @Override
    public String toString() {
        return "SnapChatAuthInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
