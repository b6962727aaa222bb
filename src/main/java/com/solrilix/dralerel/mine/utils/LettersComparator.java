package com.solrilix.dralerel.mine.utils;

import com.solrilix.dralerel.mine.bean.IAZItem;

import java.util.Comparator;

/**
 * Orders A to Z list items by their group letter; "#" comes first, as on the side bar. Items of one
 * letter keep their given order, since the sort is stable.
 */
public class LettersComparator implements Comparator<IAZItem> {
    @Override
    public int compare(IAZItem a, IAZItem b) {
        return a.getSortLetters().compareTo(b.getSortLetters());
    }
}
