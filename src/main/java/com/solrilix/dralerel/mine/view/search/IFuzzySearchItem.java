/*
 * Searchable item contract: a plain key plus fuzzy keys, serializable.
 */
package com.solrilix.dralerel.mine.view.search;

import java.io.Serializable;
import java.util.List;

public interface IFuzzySearchItem extends Serializable {

    String getSourceKey();

    List<String> getFuzzyKey();
}
