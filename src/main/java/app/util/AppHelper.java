/*
 * Groups small, unrelated static helpers: string concatenation and StringBuilder appends, filling
 * maps, lists and sets, short arithmetic formulas, Android resource lookups guarded by Kotlin null
 * checks, protobuf descriptor lookups, and handing entities or errors to a logger or consumer. The
 * class has no fields, so every result comes only from the arguments or from singletons read at
 * call time, such as the logged-in user and the application instance. The append helpers change
 * the caller's StringBuilder, and most of them return its whole text, including anything it held
 * before the call.
 */
package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.regions.Region;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.google.android.exoplayer2.Format;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.netease.nimlib.g.a.c_2;
import com.netease.nimlib.push.packet.c.d_2;
import com.netease.nimlib.push.packet.c.f_2;

import prilatro.Dynamic;

import dralerel_im.TeamApp;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class AppHelper {
    /**
     * Uses Java string conversion, so a null value gives the prefix followed by "null"; for
     * example ("id=", 7) gives "id=7". The other concat helpers below work the same way.
     */
    public static String concatObject(String prefix, Object value) {
    return prefix + value;
}

    public static String concatTwo(String prefix, String value) {
    return prefix + value;
}

    public static String concatThree(String prefix, String value, String suffix) {
    return prefix + value + suffix;
}

    /**
     * Appends the result of c_2.a for value, then sep, and returns the builder's full text, not
     * just the part added here.
     */
    public static String appendEncoded(String value, StringBuilder sb, String sep) {
    sb.append(c_2.a(value));
    sb.append(sep);
    return sb.toString();
}

    public static String appendString(String value, StringBuilder sb, String sep) {
    // Calling value.toString() throws NullPointerException when value is null, whereas appending
    // null directly would add "null".
    sb.append(value.toString());
    sb.append(sep);
    return sb.toString();
}

    public static String concatType(String prefix, Type value) {
    return prefix + value;
}

    /**
     * The int is written as decimal digits; a builder holding "x" with 5 and ',' becomes "x5,".
     */
    public static String appendIntChar(StringBuilder sb, int v, char ch) {
    sb.append(v);
    sb.append(ch);
    return sb.toString();
}

    public static String appendIntString(StringBuilder sb, int v, String s) {
    sb.append(v);
    sb.append(s);
    return sb.toString();
}

    /**
     * Adds d_2.a(t) to buffers and returns the sum of the two counts it is given, so the size of
     * the added element is never measured here; the int addition wraps on overflow.
     */
    public static int addEncodedAndSum(f_2 t, List buffers, int totalBytes, int extraBytes) {
    buffers.add(d_2.a(t));
    return totalBytes + extraBytes;
}

    public static String appendStringChar(StringBuilder sb, String s, char ch) {
    sb.append(s);
    sb.append(ch);
    return sb.toString();
}

    public static String appendStringTwoChars(StringBuilder sb, String s, char c1, char c2) {
    sb.append(s);
    sb.append(c1);
    sb.append(c2);
    return sb.toString();
}

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
}

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
    sb.append(a);
    sb.append(b);
    sb.append(c);
    return sb.toString();
}

    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    return sb.toString();
}

    /**
     * getMessage can be null, in which case the builder gets the text "null".
     */
    public static String appendThrowableMessage(Throwable th, StringBuilder sb) {
    sb.append(th.getMessage());
    return sb.toString();
}

    /**
     * Formats with tag as the pattern and passes only the first count arguments; Arrays.copyOf
     * pads with nulls when count exceeds args.length and throws NegativeArraySizeException when it
     * is negative. prefix is only the message for the Kotlin null check, and the formatted text is
     * returned without being logged.
     */
    public static String formatAndLog(Object[] args, int count, String tag, String prefix) {
    String msg = String.format(tag, Arrays.copyOf(args, count));
    Intrinsics.checkNotNullExpressionValue(msg, prefix);
    return msg;
}

    public static StringBuilder newBuilderChar(char ch) {
    StringBuilder sb = new StringBuilder();
    sb.append(ch);
    return sb;
}

    public static StringBuilder newBuilderString(String s) {
    StringBuilder sb = new StringBuilder();
    sb.append(s);
    return sb;
}

    /**
     * For example ("w=", 3, "px") gives a builder holding "w=3px".
     */
    public static StringBuilder newBuilderStringIntString(String start, int value, String end) {
    StringBuilder sb = new StringBuilder();
    sb.append(start);
    sb.append(value);
    sb.append(end);
    return sb;
}

    /**
     * int arithmetic wraps silently; s "a" (hash 97) with seed 1 and multiplier 31 gives 98 * 31 =
     * 3038.
     */
    public static int hashMix(String s, int seed, int multiplier) {
    return (s.hashCode() + seed) * multiplier;
}

    public static StringBuilder newBuilderMixedFive(String a, int b, String c, int d, String e) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    sb.append(e);
    return sb;
}

    public static StringBuilder newBuilderTwo(String a, String b) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    return sb;
}

    public static StringBuilder newBuilderThree(String a, String b, String c) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    return sb;
}

    public static StringBuilder newBuilderStringsFive(String a, String b, String c, String d, String e) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    sb.append(e);
    return sb;
}

    /**
     * Stores previous under the boxed key, replacing any earlier entry, then starts a new list
     * holding first. The new list is not put in the map. A negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList previous, int capacity, String first) {
    map.put(key, previous);
    ArrayList list = new ArrayList(capacity);
    list.add(first);
    return list;
}

    /**
     * value goes into previous, but full, not previous, is what gets stored under key; the
     * returned list starts empty.
     */
    public static ArrayList addPutAndCreate(ArrayList previous, String value, int key, HashMap map, ArrayList full, int capacity) {
    previous.add(value);
    map.put(key, full);
    return new ArrayList(capacity);
}

    /**
     * value 15, min 10, scaleFactor 2 and margin 4 give (15 - 10) * 2 + 4 = 14.
     */
    public static float scaleAndOffset(float value, float min, float scaleFactor, float margin) {
    return (value - min) * scaleFactor + margin;
}

    /**
     * The values are shifted by one against the keys: string1 gets value, string2 gets int1,
     * string3 gets int2 and string4 gets int3. A repeated key keeps only its last value.
     */
    public static void putFourEntries(int value, HashMap map, String string1, int int1, String string2, int int2, String string3, int int3, String string4) {
    map.put(string1, value);
    map.put(string2, int1);
    map.put(string3, int2);
    map.put(string4, int3);
}

    /**
     * top 2, multiplier 3, subtrahend 10 and divisor 2 give (10 - 6) / 2 = 2; a zero divisor
     * yields Infinity or NaN under float rules rather than an exception.
     */
    public static float divideMinusProduct(float top, float multiplier, float subtrahend, float divisor) {
    return (subtrahend - top * multiplier) / divisor;
}

    /**
     * getString throws Resources.NotFoundException for an unknown resId.
     */
    public static void setTextFromResource(TextView tv, int resId) {
    tv.setText(tv.getContext().getString(resId));
}

    /**
     * Only the channel count is set; every other field keeps the builder's default until it is
     * set.
     */
    public static Format.Builder createFormatBuilder(int channelCount) {
    Format.Builder builder = new Format.Builder();
    builder.setChannelCount(channelCount);
    return builder;
}

    public static void setDrawablesFromResource(TextView tv, int drawableId, Drawable left, Drawable middle, Drawable right) {
    // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the resource
    // drawable fills the left slot and the parameters left, middle and right fill top, right and
    // bottom in that order.
    tv.setCompoundDrawablesWithIntrinsicBounds(app.common.util.CommonUtils.getDrawableCompat(tv.getContext().getResources(), drawableId), left, middle, right);
}

    /**
     * index follows the order of message types declared in the descriptor's file, and an
     * out-of-range index throws IndexOutOfBoundsException; the three lookups below behave the same
     * way.
     */
    public static Object getCommonMessageType(int index) {
    return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
}

    /**
     * The length is the number of bytes written since currentSize. BinaryWriter writes backwards,
     * so writing the length before the tag puts the tag in front in the output. BinaryWriter is
     * internal to protobuf; CodedOutputStream is its public counterpart and writes forwards.
     */
    public static void writeLengthPrefixedTag(CodedOutputStream writer, int currentSize, int fieldNumber, int wireType) throws java.io.IOException {
    // getTotalBytesWritten counts every byte written by this stream, so currentSize must have been
    // read from the same writer; with 40 bytes written and currentSize 32, the length is 8.
    int diff = writer.getTotalBytesWritten() - currentSize;
    writer.writeUInt32NoTag(diff);
    writer.writeTag(fieldNumber, wireType);
}

    public static Object getDynamicMessageType(int index) {
    return Dynamic.getDescriptor().getMessageTypes().get(index);
}

    /**
     * Uses long arithmetic: a 3, factor 1000, shift 5 and sum 2 give 3007.
     */
    public static long computeOffsetLong(long a, long factor, long shift, long sum) {
    return a * factor + shift + sum;
}

    public static Object getTeamMessageType(int index) {
    return TeamApp.getDescriptor().getMessageTypes().get(index);
}

    /**
     * Wraps value in a StatEntity filed under tag; the two variants below differ only in how many
     * strings the entity carries.
     */
    public static void logEntity(String value, AliyunLogUtil logUtil, String tag) {
    logUtil.addEntityLog(tag, new StatEntity(value));
}

    public static Object getUserMessageType(int index) {
    return User.getDescriptor().getMessageTypes().get(index);
}

    /**
     * The error goes to sink instead of being thrown, so control returns here after accept.
     */
    public static void reportStorageError(String message, Exception cause, String code, Consumer sink) {
    sink.accept(new StorageException(message, cause, code));
}

    /**
     * iv is only checked against null, with error as the failure text. The animated value is
     * returned without a cast, and cast is the NullPointerException message used when that value
     * is null.
     */
    public static Object getAnimatedValueChecked(ImageView iv, String error, ValueAnimator animator, String cast) {
    Intrinsics.checkNotNullParameter(iv, error);
    Object value = animator.getAnimatedValue();
    Objects.requireNonNull(value, cast);
    return value;
}

    public static void logEntityWithExtra(String value, String extra, AliyunLogUtil logUtil, String tag) {
    logUtil.addEntityLog(tag, new StatEntity(value, extra));
}

    /**
     * Reads the uid from the login singleton on each call, so a later call reflects any change to
     * it.
     */
    public static String getCurrentUserId() {
    com.solrilix.dralerel.login.user.User user = com.solrilix.dralerel.login.user.User.getInstance();
    long uid = user.getUid();
    return String.valueOf(uid);
}

    public static void logEntityWithExtras(String value, String extra1, String extra2, AliyunLogUtil logUtil, String tag) {
    logUtil.addEntityLog(tag, new StatEntity(value, extra1, extra2));
}

    /**
     * capacity is only the starting size; (16, "page", 2) gives "page2".
     */
    public static String buildString(int capacity, String prefix, int num) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(prefix);
    sb.append(num);
    return sb.toString();
}

    /**
     * Returns nothing, so the result is seen only through the caller's builder; suffix sits
     * between first and second.
     */
    public static void appendStringCharString(StringBuilder sb, String first, char suffix, String second) {
    sb.append(first);
    sb.append(suffix);
    sb.append(second);
}

    /**
     * Adds a leading space, then the view, adapter, layout manager and context through string
     * conversion, so a missing adapter or layout manager shows as "null".
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
    // RecyclerView.exceptionLabel() is package-private; this is its text from public getters.
    sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
    return sb.toString();
}

    public static void appendThreeStringsChecked(StringBuilder sb, String first, String second, String c) {
    sb.append(first);
    sb.append(second);
    sb.append(c);
}

    /**
     * A missing resource throws from getString; the Kotlin check throws NullPointerException,
     * quoting message, only if the result is null.
     */
    public static String getStringChecked(BaseActivity activity, int resId, String message) {
    String str = activity.getResources().getString(resId);
    Intrinsics.checkNotNullExpressionValue(str, message);
    return str;
}

    public static void appendFourStringsChecked(StringBuilder sb, String s1, String s2, String s3, String s4) {
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
}

    /**
     * a 2, b 3, c 4 and d 5 give (6 + 4) * 5 = 50.
     */
    public static int computeLinear(int a, int b, int c, int d) {
    return (a * b + c) * d;
}

    /**
     * HashSet ignores duplicates, so the set grows by between zero and four entries.
     */
    public static void addFourToSet(HashSet set, String first, String second, String third, String fourth) {
    set.add(first);
    set.add(second);
    set.add(third);
    set.add(fourth);
}

    /**
     * Goes through the application singleton, so no Context has to be passed in.
     */
    public static String getAppStringChecked(DralerelApplication.Companion companion, int resId, String message) {
    String str = companion.getInstance().getApplicationContext().getResources().getString(resId);
    Intrinsics.checkNotNullExpressionValue(str, message);
    return str;
}

    /**
     * A relative name resolves against the process working directory.
     */
    public static boolean fileExists(String name) {
    return new File(name).exists();
}

    public static String getUserIdString(Dynamic.DynamicInfo info) {
    return String.valueOf(info.getUserInfo().getUid());
}

    public static String[] getStringArrayChecked(Context ctx, int resId, String childType) {
    String[] arr = ctx.getResources().getStringArray(resId);
    Intrinsics.checkNotNullExpressionValue(arr, childType);
    return arr;
}

    /**
     * The simple name is written twice, around className, then syncKey; String with "#" and "!"
     * appends "String#String!".
     */
    public static String appendSimpleNames(Class type, StringBuilder sb, String className, String syncKey) {
    sb.append(type.getSimpleName());
    sb.append(className);
    sb.append(type.getSimpleName());
    sb.append(syncKey);
    return sb.toString();
}

    /**
     * Intrinsics.checkNotNull is called with key before the uid is read.
     */
    public static long getCurrentUid(String key) {
    Intrinsics.checkNotNull(key);
    com.solrilix.dralerel.login.user.User user = com.solrilix.dralerel.login.user.User.getInstance();
    return user.getUid();
}

    /**
     * A null message is appended as "null".
     */
    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
    sb.append(exception.getMessage());
    return sb.toString();
}

    public static Bundle newBundle(String key, String s) {
    Bundle bundle = new Bundle();
    bundle.putString(key, s);
    return bundle;
}

    public static String concatInt(String prefix, int value) {
    return prefix + value;
}

    public static Region createRegionAndAdd(String bucketName, String regionId, ArrayList list) {
    // Region(String, String) is internal to the AWS SDK; the public lookup by name gives the region.
    Region region = Region.getRegion(bucketName);
    // The same Region object is added to list and returned to the caller.
    list.add(region);
    return region;
}

    public static String concatIntString(String prefix, int value, String suffix) {
    return prefix + value + suffix;
}

    /**
     * ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatMixedFour(String prefix, int middle, String suffix, int arg) {
    return prefix + middle + suffix + arg;
}

    public static String concatMixedFive(String a1, int b1, String a2, int b2, String a3) {
    return a1 + b1 + a2 + b2 + a3;
}

    public static String concatLong(String prefix, long value) {
    return prefix + value;
}

    public static String concatLongString(String a1, long value, String a2) {
    return a1 + value + a2;
}

    /**
     * Integer division truncates after the multiply: part 3, total 10, multiplier 4 and offset 1
     * give 30 / 4 = 7, plus 1 = 8. A zero multiplier throws ArithmeticException.
     */
    public static int computeRatio(int part, int total, int multiplier, int offset) {
    return part * total / multiplier + offset;
}

    public static String concatUri(String prefix, Uri value) {
    return prefix + value;
}

    /**
     * The fragment appears through its toString, and a null fragment appears as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
}
}
