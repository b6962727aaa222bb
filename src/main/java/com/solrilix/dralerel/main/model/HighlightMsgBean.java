/*
 * Plain data holder for a highlight message: a numeric type plus a list of bodies, each pairing
 * string parameters, a targeting condition (age range, gender, version range, user ids) and a list
 * of styled content items. Every field is public and mutable, with no validation, and each nested
 * class overrides toString only to give a readable dump of its fields.
 */
package com.solrilix.dralerel.main.model;

import java.util.List;
import java.util.Map;

public class HighlightMsgBean {

    public int type;

    /**
     * Can be null if never assigned; the toString chain then prints "null" rather than failing.
     */
    public List<Body> body;

    @Override
    public String toString() {
        return "HighlightMsgBean{" +
                "type=" + type +
                ", body=" + body +
                '}';
    }

    public static class Body {

        public Map<String, String> params;

        public Where where;

        public List<Item> content;

        @Override
        public String toString() {
            return "Body{" + "params=" + params +
                    ", where=" + where +
                    ", content=" + content +
                    '}';
        }
    }

    public static class Where {

        public Age age;
        public String gender;

        public Version version;
        public List<String> uid;

        /**
         * Prints uid before version, which is not the order the fields are declared in.
         */
        @Override
        public String toString() {
            return "Where{" +
                    "age=" + age +
                    ", gender='" + gender + '\'' +
                    ", uid=" + uid +
                    ", version=" + version +
                    '}';
        }
    }

    public static class Age {
        /**
         * Bounds are kept as strings, so any range check must parse them first, and either end can
         * be null.
         */
        public String min;
        public String max;

        @Override
        public String toString() {
            return "Age{" +
                    "min='" + min + '\'' +
                    ", max='" + max + '\'' +
                    '}';
        }
    }

    public static class Version {
        public String min;
        public String max;

        @Override
        public String toString() {
            return "Version{" +
                    "min='" + min + '\'' +
                    ", max='" + max + '\'' +
                    '}';
        }
    }

    public static class Item {

        public String content_type;

        public Value value;
        public String scheme;
        public String color;
        /**
         * Primitive flags default to false when nothing sets them, so an unset value cannot be
         * told apart from an explicit false.
         */
        public boolean is_bold;
        public boolean is_circle;

        @Override
        public String toString() {
            return "Item{" +
                    "content_type='" + content_type + '\'' +
                    ", value=" + value +
                    ", scheme='" + scheme + '\'' +
                    ", color='" + color + '\'' +
                    ", is_bold=" + is_bold +
                    ", is_circle=" + is_circle +
                    '}';
        }
    }

    /**
     * Holds one text per language code; any of the three may be null.
     */
    public static class Value {
        public String en;
        public String es;
        public String zh;

        @Override
        public String toString() {
            return "Value{" +
                    "en='" + en + '\'' +
                    ", es='" + es + '\'' +
                    ", zh='" + zh + '\'' +
                    '}';
        }
    }



}
