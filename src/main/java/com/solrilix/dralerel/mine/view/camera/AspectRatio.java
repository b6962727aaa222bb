/*
 * Models a width:height ratio that obtain interns: it reduces both sides by their greatest common
 * divisor and returns one shared instance per reduced pair from a two-level cache keyed by
 * numerator, then denominator. Equality and hashing use the stored fields, ordering uses the float
 * quotient, and unparcelling goes back through obtain, so it yields the cached instance.
 */
package com.solrilix.dralerel.mine.view.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

public class AspectRatio implements Comparable, Parcelable {

        public final int width;
        public final int height;

        /**
         * Float division, so a zero height yields Infinity or NaN instead of throwing.
         */
        public float getRatio() {
            return width / (float) height;
        }

        /**
         * Entries are added by obtain and never removed.
         */
        public static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

        /**
         * Example: obtain(1920, 1080) reduces by 120 to 16:9, and a later obtain(32, 18) returns
         * that same object; obtain(0, 0) throws ArithmeticException because gcd(0, 0) is 0.
         */
        public static AspectRatio obtain(int width, int height) {
            final int gcd = gcd(width, height);
            final int numerator = width / gcd;
            final int denominator = height / gcd;

            SparseArrayCompat<AspectRatio> widthCache = cache.get(numerator);
            if (widthCache == null) {
                AspectRatio result = new AspectRatio(numerator, denominator);
                widthCache = new SparseArrayCompat<>();
                widthCache.put(denominator, result);
                cache.put(numerator, widthCache);
                return result;
            }
            AspectRatio result = widthCache.get(denominator);
            if (result == null) {
                result = new AspectRatio(numerator, denominator);
                widthCache.put(denominator, result);
            }
            return result;
        }

        /**
         * Euclid's algorithm: for 1920 and 1080 the remainders run 840, 240, 120, 0, so it returns
         * 120.
         */
        private static int gcd(int a, int b) {
            while (b != 0) {
                int c = b;
                b = a % b;
                a = c;
            }
            return a;
        }

        /**
         * Keeps the values unreduced, so new AspectRatio(4, 2) does not equal obtain(4, 2), which
         * is 2:1.
         */
        public AspectRatio(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int compareTo(Object another) {
            if (equals(another)) {
                return 0;
            } else if (getRatio() - ((AspectRatio) another).getRatio() > 0) {
                return 1;
            } else {
                return -1;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            } else if (this == o) {
                return true;
            } else if (o instanceof AspectRatio) {
                AspectRatio ratio = (AspectRatio) o;
                return width == ratio.width && height == ratio.height;
            }
            return false;
        }

        /**
         * For 16:9 the width rotated by 16 bits is 1048576, and XOR with 9 gives 1048585.
         */
        @Override
        public int hashCode() {
            // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
            return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
        }

        @Override
        public String toString() {
            return width + ":" + height;
        }

        // implement interface Parcelable
        public static final Creator<AspectRatio> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel source) {
                // Arguments are evaluated left to right, so width is read before height, matching
                // the order in writeToParcel.
                return AspectRatio.obtain(source.readInt(), source.readInt());
            }

            @Override
            public Object[] newArray(int size) {
                return new AspectRatio[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }
    }
