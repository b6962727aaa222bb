package app.stub;

/**
 * First-letter table for the area-code picker's pinyin lookup. The first-level hanzi of GB2312 are
 * ordered by pinyin, so each entry is the signed GB2312 code (high byte * 256 + low byte - 65536)
 * where a new initial starts; the picker only uses the first letter of each syllable, so the
 * initial stands in for the whole spelling. Codes are ascending; the last entry ends the
 * first-level block, and its null spelling makes the caller keep the character as it is.
 */
public final class PinyinTable {
    public static final int[] codes = {-20319, -20283, -19775, -19218, -18710, -18526, -18239, -17922, -17417,
            -16474, -16212, -15640, -15165, -14922, -14914, -14630, -14149, -14090, -13318, -12838, -12556,
            -11847, -11055, -10246};

    public static final String[] spellings = {"a", "b", "c", "d", "e", "f", "g", "h", "j", "k", "l", "m", "n",
            "o", "p", "q", "r", "s", "t", "w", "x", "y", "z", null};
}
