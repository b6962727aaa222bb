/*
 * A plain holder for one question and answer pair keyed by an integer id.
 */
package com.solrilix.dralerel.mine.bean;

public class QuestionData {

    public int id;
    public String question;
    public String answer;
}
