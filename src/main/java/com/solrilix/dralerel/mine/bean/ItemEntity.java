package com.solrilix.dralerel.mine.bean;

import com.solrilix.dralerel.mine.view.search.IFuzzySearchItem;

import java.util.List;

/**
 * One row of the area-code picker: value is "name,code", sortLetters its group letter, and
 * fuzzyKey the name's pinyin, whose initials the fuzzy search also matches.
 */
public class ItemEntity implements IAZItem, IFuzzySearchItem {
    private final String value;
    private final String sortLetters;
    private final List<String> fuzzyKey;

    public ItemEntity(String value, String sortLetters, List<String> fuzzyKey) {
        this.value = value;
        this.sortLetters = sortLetters;
        this.fuzzyKey = fuzzyKey;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getSortLetters() {
        return sortLetters;
    }

    @Override
    public String getSourceKey() {
        return value;
    }

    @Override
    public List<String> getFuzzyKey() {
        return fuzzyKey;
    }
}
