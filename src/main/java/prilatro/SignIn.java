/*
 * Defines three protocol buffer message types, SignInListResp with its nested SignInInfo entries,
 * SignInCommitResp and SignInStatusResp, each a read-only message paired with a mutable Builder,
 * static parse entry points and wire-format writing. A static initializer builds one shared file
 * descriptor from an embedded serialized schema, then derives each message's descriptor and
 * reflective field accessor table, which the nested classes read back through SignIn's static
 * fields. Incoming bytes go through each PARSER to a private constructor that loops over wire
 * tags; outgoing bytes come from writeTo, whose exact length getSerializedSize computes and
 * caches. Builders gather values and copy them into a new message in buildPartial. Every field is
 * a proto3 scalar, a string or one repeated message list, so a zero or empty value is never
 * written and reads back as the default.
 */
package prilatro;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SignIn {

    /**
     * Set once in the static block from message index 1 of the file descriptor; SignInCommitResp
     * and its Builder both return this object from getDescriptor and use it for reflection.
     */
    private static final Descriptors.Descriptor internal_static_prilatro_SignInCommitResp_descriptor;

    private static final Descriptors.Descriptor internal_static_prilatro_SignInListResp_SignInInfo_descriptor;

    private static final Descriptors.Descriptor internal_static_prilatro_SignInListResp_descriptor;

    private static final Descriptors.Descriptor internal_static_prilatro_SignInStatusResp_descriptor;

    /**
     * Not final but assigned only in the static block, and it must be assigned before any other
     * descriptor field, because each of those is looked up through getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Accessor tables link the descriptor's fields to the message and Builder methods by
     * camel-case name; each is bound to concrete classes lazily by ensureFieldAccessorsInitialized
     * when first used.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_prilatro_SignInCommitResp_fieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_prilatro_SignInListResp_SignInInfo_fieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_prilatro_SignInListResp_fieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_prilatro_SignInStatusResp_fieldAccessorTable;

    static {
        // Parses the embedded serialized schema into a FileDescriptor with an empty dependency
        // array, so the schema may only use built-in types. The concatenated pieces form one array
        // element and must stay byte-for-byte as they are; the nested classes' tag numbers, field
        // numbers and accessor names must agree with it, or reflective access and descriptor-based
        // tools would see a different shape than the hand-written parsing and writing code.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\036golemon_business/sign_in.proto\022\020golemon_business\"\200\002\n\016SignInListResp\022\027\n\017continuity_days\030\001 \001(\r\0229\n" +
                "\004list\030\002 \003(\0132+.golemon_business.SignInListResp.SignInInfo\032\231\001\n\nSignInInfo\022\f\n\004days\030\001 \001(\r\022\f\n\004desc\030\002 \001(\t\022\f\n" +
                "\004icon\030\003 \001(\t\022\023\n\013reward_desc\030\004 \001(\t\022\020\n\bis_today\030\005 \001(\r\022\022\n\nis_sign_in\030\006 \001(\r\022\016\n\006e" +
                "ffect\030\007 \001(\r\022\026\n\016receive_reward\030\b \001(\r\"P\n\020SignInCommitResp\022\023\n\013reward_type\030\001" +
                " \001(\r\022\022\n\nreward_num\030\002 \001(\r\022\023\n\013reward_desc\030\003 \001(\t\"Y\n\020SignInStatusResp\022\016\n\006status" +
                "\030\001 \001(\r\022\f\n\004days\030\002 \001(\r\022\023\n\013reward_type\030\003 \001(\r\022\022\n\nreward_num\030\004 \001(\rBEZCgitlab.v" +
                "endor.example/dralerel-public/pb/prilatro;dralerel_businessb\006proto3"}, new Descriptors.FileDescriptor[0]);
        // Message types are indexed in schema declaration order, which is not the order of the
        // classes in this file: index 0 is SignInListResp, 1 is SignInCommitResp and 2 is
        // SignInStatusResp, so an index change here must be matched in the schema.
        internal_static_prilatro_SignInListResp_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names must be the suffixes of the get and set methods, in field-number order; "List"
        // resolves to getListList, getListCount and the other repeated-field methods, and a
        // misspelt name makes the accessor table fail when it is first initialized.
        internal_static_prilatro_SignInListResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_prilatro_SignInListResp_descriptor, new String[]{"ContinuityDays", "List"});
        internal_static_prilatro_SignInListResp_SignInInfo_descriptor = internal_static_prilatro_SignInListResp_descriptor.getNestedTypes().get(0);
        internal_static_prilatro_SignInListResp_SignInInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_prilatro_SignInListResp_SignInInfo_descriptor, new String[]{"Days", "Desc", "Icon", "RewardDesc", "IsToday", "IsSignIn", "Effect", "ReceiveReward"});
        internal_static_prilatro_SignInCommitResp_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_prilatro_SignInCommitResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_prilatro_SignInCommitResp_descriptor, new String[]{"RewardType", "RewardNum", "RewardDesc"});
        internal_static_prilatro_SignInStatusResp_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_prilatro_SignInStatusResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_prilatro_SignInStatusResp_descriptor, new String[]{"Status", "Days", "RewardType", "RewardNum"});
    }

    /**
     * Private so that SignIn acts only as a holder for the descriptors and nested message classes;
     * it is never instantiated.
     */
    private SignIn() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts to the lite registry and forwards; the schema declares no extensions, so both
     * overloads leave the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Message with two uint32 fields, rewardType and rewardNum, and one UTF-8 string, rewardDesc;
     * every instance is built either by its PARSER or by Builder.buildPartial and its field values
     * do not change afterwards.
     */
    public static final class SignInCommitResp extends GeneratedMessageV3 implements SignInCommitRespOrBuilder {

        /**
         * Shared instance with every field at its default (0 or ""); getDefaultInstance returns
         * it, and toBuilder and Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final SignInCommitResp DEFAULT_INSTANCE = new SignInCommitResp();

        /**
         * Field numbers form the upper bits of a wire tag, tag = number * 8 + wire type; field 3
         * as a length-delimited string gives 3 * 8 + 2 = 26, the value matched in the parsing
         * constructor.
         */
        public static final int REWARD_DESC_FIELD_NUMBER = 3;

        public static final int REWARD_NUM_FIELD_NUMBER = 2;

        public static final int REWARD_TYPE_FIELD_NUMBER = 1;

        private static final Parser<SignInCommitResp> PARSER;

        private static final long serialVersionUID = 0L;

        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 1 initialized, 0 not; with no
         * required fields the check only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Holds either a String or a ByteString for the same text; each getter converts to the
         * form it needs and stores it back, and volatile lets a reader on another thread see the
         * whole swapped object.
         */
        private volatile Object rewardDesc_;

        /**
         * uint32 values are kept in a signed int, so values above 2147483647 read back negative; a
         * wire value of 4294967295 appears as -1.
         */
        private int rewardNum_;

        private int rewardType_;

        /**
         * Used only by Builder.buildPartial, which fills the fields after this returns; super
         * receives the builder's unknown fields.
         */
        private SignInCommitResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts rewardDesc_ as "" so no getter ever sees null; the int fields rely on Java's
         * default of 0, which matches the proto3 default.
         */
        private SignInCommitResp() {
            this.rewardDesc_ = "";
        }

        /**
         * Parsing constructor run by PARSER: it reads tags until the input ends or an end-group
         * tag is met, assigning each known field and keeping everything else as unknown fields so
         * it survives a later writeTo.
         */
        private SignInCommitResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // The registry must be non-null although the schema declares no extensions, because it
            // is passed on to parseUnknownField.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which is how a nested SignInInfo parse stops at its own length prefix.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type (1 * 8 + 0); if the field occurs
                        // twice the later assignment wins, as proto3 requires for scalars.
                        case 8:
                            this.rewardType_ = input.readUInt32();
                            break;
                        case 16:
                            this.rewardNum_ = input.readUInt32();
                            break;
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, so after a successful parse rewardDesc_
                        // always holds a String.
                        case 26:
                            this.rewardDesc_ = input.readStringRequireUtf8();
                            break;
                        default:
                            // Any other tag goes to the unknown-field set, including a known
                            // number sent with the wrong wire type: field 1 sent as
                            // length-delimited arrives as tag 10 and leaves getRewardType at 0. A
                            // false return means an end-group tag, which ends this message.
                            if (!parseUnknownField(input, builder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still recover the fields read before the failure.
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException iOException) {
                // Other I/O failures are wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, each carrying the unfinished message.
                throw (new InvalidProtocolBufferException(iOException))
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message returned
                // through the exception has a non-null unknown-field set.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static SignInCommitResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SignIn.internal_static_prilatro_SignInCommitResp_descriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which returns a fresh empty Builder
         * without running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into an empty builder; because the merge skips zero and empty
         * values, the result matches the prototype field for field since those fields are already
         * zero or empty in the new builder.
         */
        public static Builder newBuilder(SignInCommitResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; the library returns null if the stream is
         * already at its end before the prefix.
         */
        public static SignInCommitResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignInCommitResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The whole buffer must hold one message; malformed input throws
         * InvalidProtocolBufferException, and the initialization check the parser adds always
         * passes because no field is required.
         */
        public static SignInCommitResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInCommitResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignInCommitResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInCommitResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException reports I/O failures of the underlying stream as plain IOException
         * rather than wrapped in InvalidProtocolBufferException.
         */
        public static SignInCommitResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInCommitResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInCommitResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInCommitResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInCommitResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInCommitResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SignInCommitResp> parser() {
            return PARSER;
        }

        /**
         * Objects of another class fall back to the base-class comparison; otherwise fields are
         * compared in field-number order and then unknown fields, so two messages differing only
         * in unrecognized bytes are not equal.
         */
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (!(other instanceof SignInCommitResp))
                return super.equals(other);
            SignInCommitResp resp = (SignInCommitResp)other;
            // rewardDesc is compared as decoded text, so one side holding a String and the other a
            // ByteString with the same UTF-8 bytes still compares equal.
            return (getRewardType() != resp.getRewardType()) ? false : ((getRewardNum() != resp.getRewardNum()) ? false : (!getRewardDesc().equals(resp.getRewardDesc()) ? false : (!this.unknownFields.equals(resp.unknownFields) ? false : true)));
        }

        public SignInCommitResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<SignInCommitResp> getParserForType() {
            return PARSER;
        }

        /**
         * Decodes a ByteString once and caches the String; two threads may both decode, each
         * storing an equal String, which leaves the observable value unchanged.
         */
        public String getRewardDesc() {
            Object object = this.rewardDesc_;
            if (object instanceof String)
                return (String)object;
            String s = ((ByteString)object).toStringUtf8();
            this.rewardDesc_ = s;
            return s;
        }

        /**
         * The reverse conversion: encodes the String to UTF-8 once and caches the bytes, which
         * writeTo and getSerializedSize then reuse.
         */
        public ByteString getRewardDescBytes() {
            Object object = this.rewardDesc_;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)object);
                this.rewardDesc_ = bytes;
                return bytes;
            }
            return (ByteString)object;
        }

        public int getRewardNum() {
            return this.rewardNum_;
        }

        public int getRewardType() {
            return this.rewardType_;
        }

        /**
         * memoizedSize starts at -1 and is cached on first use, which is sound because the fields
         * never change after construction. Example: rewardType 1, rewardNum 300 and rewardDesc
         * "ab" give (1 tag + 1 varint) + (1 + 2) + (1 tag + 1 length + 2 bytes) = 9 bytes plus the
         * unknown fields.
         */
        public int getSerializedSize() {
            int j = this.memoizedSize;
            if (j != -1)
                return j;
            j = 0;
            int i = this.rewardType_;
            if (i != 0)
                j = 0 + CodedOutputStream.computeUInt32Size(1, i);
            i = this.rewardNum_;
            if (i != 0)
                j += CodedOutputStream.computeUInt32Size(2, i);
            i = j;
            // Tests the encoded bytes rather than the String, which also leaves rewardDesc_
            // holding the ByteString that computeStringSize measures.
            if (!getRewardDescBytes().isEmpty())
                i = j + GeneratedMessageV3.computeStringSize(3, this.rewardDesc_);
            this.memoizedSize = i = this.unknownFields.getSerializedSize() + i;
            return i;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * 0 means not yet computed; a hash that truly works out to 0 is simply recomputed on each
         * call. Each field mixes in its number as (h * 37 + number) * 53 + value, so swapping two
         * equal-typed field values yields a different hash, and unknown fields are folded in last
         * with a factor of 29.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            i = (i * 37 + 1) * 53 + getRewardType();
            i = (i * 37 + 2) * 53 + getRewardNum();
            i = ((i * 37 + 3) * 53 + getRewardDesc().hashCode()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SignIn.internal_static_prilatro_SignInCommitResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignInCommitResp.class, Builder.class);
        }

        /**
         * With no required fields nothing can be missing, so the first call stores 1 and every
         * later call returns true from the cache.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1)
                return true;
            if (b == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Called by the library's reflective instantiation; it returns a new default object rather
         * than DEFAULT_INSTANCE.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new SignInCommitResp();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is a field of another builder; the parent is told through
         * onChanged about later edits so its cached state is refreshed.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The default instance has nothing to copy, so it gets a bare Builder; any other message
         * is copied through mergeFrom, which skips its zero and empty fields.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Writes fields in ascending number and then the unknown fields; it must skip exactly the
         * fields getSerializedSize skips, or a length prefix computed from the size would not
         * match the bytes, corrupting delimited or nested output.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.rewardType_;
            if (i != 0)
                output.writeUInt32(1, i);
            i = this.rewardNum_;
            if (i != 0)
                output.writeUInt32(2, i);
            if (!getRewardDescBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 3, this.rewardDesc_);
            // Unknown fields are written back unchanged, so bytes this code did not recognize are
            // kept through a parse and re-write.
            this.unknownFields.writeTo(output);
        }

        static {
            // Only parsePartialFrom is supplied; AbstractParser builds every parseFrom and
            // parseDelimitedFrom variant on top of it and adds the initialization check.
            PARSER = new AbstractParser<SignInCommitResp>() {
                public SignIn.SignInCommitResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SignIn.SignInCommitResp(input, extensionRegistry);
                }
            };
        }

        /**
         * Mutable counterpart of SignInCommitResp, not meant to be shared between threads while
         * being edited; build and buildPartial copy its current values into a new message, and the
         * builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SignIn.SignInCommitRespOrBuilder {

            /**
             * Same String-or-ByteString storage as the message field, starting from "" so build
             * never produces a null string.
             */
            private Object rewardDesc_ = "";

            private int rewardNum_;

            private int rewardType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SignIn.internal_static_prilatro_SignInCommitResp_descriptor;
            }

            /**
             * Empty because this message has no message-typed fields that would need child
             * builders.
             */
            private void maybeForceBuilderInitialization() {}

            /**
             * Takes the value from the default instance, which is "", so a cleared field is not
             * written by writeTo.
             */
            public Builder clearRewardDesc() {
                this.rewardDesc_ = SignIn.SignInCommitResp.getDefaultInstance().getRewardDesc();
                onChanged();
                return this;
            }

            public Builder clearRewardNum() {
                this.rewardNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRewardType() {
                this.rewardType_ = 0;
                onChanged();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SignIn.internal_static_prilatro_SignInCommitResp_descriptor;
            }

            /**
             * Unlike the message getter, the decoded String is cached even if the builder is later
             * changed, because every setter replaces rewardDesc_ outright.
             */
            public String getRewardDesc() {
                Object object = this.rewardDesc_;
                if (!(object instanceof String)) {
                    String s = ((ByteString)object).toStringUtf8();
                    this.rewardDesc_ = s;
                    return s;
                }
                return (String)object;
            }

            public ByteString getRewardDescBytes() {
                Object object = this.rewardDesc_;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)object);
                    this.rewardDesc_ = bytes;
                    return bytes;
                }
                return (ByteString)object;
            }

            public int getRewardNum() {
                return this.rewardNum_;
            }

            public int getRewardType() {
                return this.rewardType_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SignIn.internal_static_prilatro_SignInCommitResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignIn.SignInCommitResp.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Rejects null with NullPointerException; an empty string is allowed and behaves the
             * same as clearing the field.
             */
            public Builder setRewardDesc(String value) {
                Objects.requireNonNull(value);
                this.rewardDesc_ = value;
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
             * UTF-8, so a stored ByteString can always be decoded by getRewardDesc.
             */
            public Builder setRewardDescBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.rewardDesc_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted; a negative value is written as its unsigned 32-bit form, e.g.
             * -1 goes out as 4294967295 in a 5-byte varint.
             */
            public Builder setRewardNum(int value) {
                this.rewardNum_ = value;
                onChanged();
                return this;
            }

            public Builder setRewardType(int value) {
                this.rewardType_ = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * buildPartial's result is always initialized here, so build returns it and the
             * exception branch is not reached for this message.
             */
            public SignIn.SignInCommitResp build() {
                SignIn.SignInCommitResp signInCommitResp = buildPartial();
                if (signInCommitResp.isInitialized())
                    return signInCommitResp;
                throw newUninitializedMessageException(signInCommitResp);
            }

            /**
             * Copies the three fields into a new message; the string object is shared as is, which
             * is fine because String and ByteString are immutable, and later builder edits do not
             * reach the built message.
             */
            public SignIn.SignInCommitResp buildPartial() {
                SignIn.SignInCommitResp signInCommitResp = new SignIn.SignInCommitResp(this);
                signInCommitResp.rewardType_ = this.rewardType_;
                signInCommitResp.rewardNum_ = this.rewardNum_;
                signInCommitResp.rewardDesc_ = this.rewardDesc_;
                onBuilt();
                return signInCommitResp;
            }

            /**
             * super.clear resets unknown fields and notifies any parent; the three fields then
             * return to their proto3 defaults.
             */
            public Builder clear() {
                super.clear();
                this.rewardType_ = 0;
                this.rewardNum_ = 0;
                this.rewardDesc_ = "";
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clone() {
                return super.clone();
            }

            public SignIn.SignInCommitResp getDefaultInstanceForType() {
                return SignIn.SignInCommitResp.getDefaultInstance();
            }

            /**
             * A message of the same class takes the typed merge below; any other Message is merged
             * field by field through reflection in the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof SignIn.SignInCommitResp)
                    return mergeFrom((SignIn.SignInCommitResp)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            /**
             * Merges with proto3 rules: a zero or empty field in other leaves this builder's value
             * untouched. Example: this has rewardNum 5, other has rewardType 2 and rewardNum 0, so
             * the result is rewardType 2 and rewardNum 5. Unknown fields from other are appended.
             */
            public Builder mergeFrom(SignIn.SignInCommitResp other) {
                if (other == SignIn.SignInCommitResp.getDefaultInstance())
                    return this;
                if (other.getRewardType() != 0)
                    setRewardType(other.getRewardType());
                if (other.getRewardNum() != 0)
                    setRewardNum(other.getRewardNum());
                if (!other.getRewardDesc().isEmpty()) {
                    // Copies the raw String or ByteString object instead of calling setRewardDesc,
                    // avoiding a second decode or UTF-8 check on text the other message already
                    // holds.
                    this.rewardDesc_ = other.rewardDesc_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * Parses a whole message from the stream and merges it; on failure the fields read
             * before the error are still merged before the exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SignIn.SignInCommitResp signInCommitResp = null;
                try {
                    signInCommitResp = SignIn.SignInCommitResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The unfinished message attached by the parsing constructor is recovered
                    // here, and the finally block below merges it before the exception propagates.
                    signInCommitResp = (SignIn.SignInCommitResp)invalidProtocolBufferException.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from the stream rather than from malformed bytes.
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (signInCommitResp != null)
                        mergeFrom(signInCommitResp);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by SignInCommitResp and its Builder, so code can read the fields from
     * either without building first.
     */
    public static interface SignInCommitRespOrBuilder extends MessageOrBuilder {

        String getRewardDesc();

        ByteString getRewardDescBytes();

        int getRewardNum();

        int getRewardType();
    }

    /**
     * Message with a uint32 continuityDays (field 1) and a repeated list of SignInInfo entries
     * (field 2), kept in arrival order with duplicates retained.
     */
    public static final class SignInListResp extends GeneratedMessageV3 implements SignInListRespOrBuilder {

        private static final SignInListResp DEFAULT_INSTANCE = new SignInListResp();

        public static final int CONTINUITY_DAYS_FIELD_NUMBER = 1;

        public static final int LIST_FIELD_NUMBER = 2;

        private static final Parser<SignInListResp> PARSER;

        private static final long serialVersionUID = 0L;

        /**
         * Unsigned wire value in a signed int, read back the same way as the other uint32 fields.
         */
        private int continuityDays_;

        /**
         * In every constructed message this is read-only: either the shared Collections.emptyList
         * or an unmodifiable list; a Builder may adopt the same list without copying it for that
         * reason.
         */
        private List<SignIn.SignInListResp.SignInInfo> list_;

        private byte memoizedIsInitialized = -1;

        private SignInListResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared immutable empty list, so a message with no entries allocates
         * nothing and a parsed list is created only when field 2 first appears.
         */
        private SignInListResp() {
            this.list_ = Collections.emptyList();
        }

        /**
         * Parsing constructor for SignInListResp; it differs from the scalar messages in building
         * list_ lazily and freezing it before the message is published.
         */
        private SignInListResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            // bit 0 is set once list_ has been replaced by a mutable list
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.continuityDays_ = input.readUInt32();
                            break;
                        // Tag 18 is field 2 with length-delimited wire type (2 * 8 + 2); each
                        // occurrence appends exactly one SignInInfo, so two occurrences give a
                        // list of two in the order they arrived.
                        case 18:
                            // The first element must replace the shared empty list, which cannot
                            // be added to; the bit prevents a second replacement from discarding
                            // elements already read.
                            if ((mutableBits & 0x1) == 0) {
                                this.list_ = new ArrayList<>();
                                mutableBits |= 0x1;
                            }
                            // readMessage reads the element's length prefix and limits
                            // SignInInfo's parser to that many bytes, so its tag loop ends at the
                            // element boundary.
                            this.list_.add(input.readMessage(SignIn.SignInListResp.SignInInfo.parser(), extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, builder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException iOException) {
                throw (new InvalidProtocolBufferException(iOException))
                        .setUnfinishedMessage(this);
            } finally {
                // Done in finally so even an unfinished message handed out through the exception
                // exposes only a read-only list.
                if ((mutableBits & 0x1) != 0)
                    this.list_ = Collections.unmodifiableList(this.list_);
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static SignInListResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SignIn.internal_static_prilatro_SignInListResp_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SignInListResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SignInListResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignInListResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInListResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInListResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignInListResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInListResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignInListResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInListResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInListResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInListResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInListResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInListResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SignInListResp> parser() {
            return PARSER;
        }

        /**
         * Compares continuityDays, then the lists with List.equals, which is element-by-element
         * and order-sensitive, then unknown fields.
         */
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (!(other instanceof SignInListResp))
                return super.equals(other);
            SignInListResp resp = (SignInListResp)other;
            return (getContinuityDays() != resp.getContinuityDays()) ? false : (!getListList().equals(resp.getListList()) ? false : (!this.unknownFields.equals(resp.unknownFields) ? false : true));
        }

        public int getContinuityDays() {
            return this.continuityDays_;
        }

        public SignInListResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
         */
        public SignIn.SignInListResp.SignInInfo getList(int index) {
            return this.list_.get(index);
        }

        public int getListCount() {
            return this.list_.size();
        }

        /**
         * Returns the internal read-only list itself; callers may iterate it but any attempt to
         * modify it throws UnsupportedOperationException.
         */
        public List<SignIn.SignInListResp.SignInInfo> getListList() {
            return this.list_;
        }

        public SignIn.SignInListResp.SignInInfoOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        /**
         * The same list is returned as its OrBuilder view because each built SignInInfo is also
         * its own SignInInfoOrBuilder.
         */
        public List<? extends SignIn.SignInListResp.SignInInfoOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        public Parser<SignInListResp> getParserForType() {
            return PARSER;
        }

        /**
         * Cached like the other messages. Each list element costs one tag byte, a varint length
         * and its own size, e.g. an element of 5 bytes adds 7; computeMessageSize asks the element
         * for its size, which the element caches in turn.
         */
        public int getSerializedSize() {
            int j = this.memoizedSize;
            if (j != -1)
                return j;
            int i = this.continuityDays_;
            j = 0;
            if (i != 0)
                j = CodedOutputStream.computeUInt32Size(1, i) + 0;
            for (int k = 0; k < this.list_.size(); k++)
                j += CodedOutputStream.computeMessageSize(2, this.list_.get(k));
            j += this.unknownFields.getSerializedSize();
            this.memoizedSize = j;
            return j;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The list contributes only when non-empty, so an empty list and an absent list hash the
         * same, matching equals where both are empty lists.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            i = (i * 37 + 1) * 53 + getContinuityDays();
            if (getListCount() > 0)
                i = (i * 37 + 2) * 53 + getListList().hashCode();
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SignIn.internal_static_prilatro_SignInListResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignInListResp.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1)
                return true;
            if (b == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new SignInListResp();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Writes field 1 if non-zero, then every list element with tag 18 and a length prefix in
         * list order, then the unknown fields; the while loop is an ordinary indexed loop that
         * ends in the return.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.continuityDays_;
            if (i != 0)
                output.writeUInt32(1, i);
            i = 0;
            while (true) {
                if (i < this.list_.size()) {
                    output.writeMessage(2, this.list_.get(i));
                    i++;
                    continue;
                }
                this.unknownFields.writeTo(output);
                return;
            }
        }

        static {
            // As with the other messages, only the partial parse is supplied; elements of list_
            // are parsed through SignInInfo's own PARSER.
            PARSER = new AbstractParser<SignInListResp>() {
                public SignIn.SignInListResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SignIn.SignInListResp(input, extensionRegistry);
                }
            };
        }

        /**
         * Builder with two mutually exclusive ways to hold the list: a plain list_ of built
         * SignInInfo messages, or a RepeatedFieldBuilderV3 once nested builders are requested;
         * each list method checks listBuilder_ to choose the path.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SignIn.SignInListRespOrBuilder {

            /**
             * Bit 0 set means list_ is an ArrayList owned only by this builder and may be changed
             * in place; clear means list_ may be shared, such as the empty list or another
             * message's list, and must be copied first.
             */
            private int bitField0_;

            private int continuityDays_;

            private List<SignIn.SignInListResp.SignInInfo> list_ = Collections.emptyList();

            /**
             * Null until a nested builder is requested; once created, list_ is null and every list
             * operation goes through this object for the rest of the builder's life, except the
             * rebuild in mergeFrom.
             */
            private RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> listBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SignIn.internal_static_prilatro_SignInListResp_descriptor;
            }

            /**
             * Hands the current list and its ownership bit to the new field builder, then nulls
             * list_ so no method can read a stale copy alongside it.
             */
            private RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            /**
             * Copy-on-write: after mergeFrom has adopted another message's read-only list, the
             * first addList copies it into a new ArrayList, leaving the other message's list
             * untouched.
             */
            private void ensureListIsMutable() {
                if ((this.bitField0_ & 0x1) == 0) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 0x1;
                }
            }

            /**
             * Creates the field builder eagerly only when the library's alwaysUseFieldBuilders
             * flag is set; normally it stays null until needed.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getListFieldBuilder();
            }

            /**
             * In list mode addAll rejects null elements with NullPointerException; in builder mode
             * the field builder takes all messages itself.
             */
            public Builder addAllList(Iterable<? extends SignIn.SignInListResp.SignInInfo> values) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode null is rejected before the list is touched, so a failed call leaves
             * the builder unchanged.
             */
            public Builder addList(SignIn.SignInListResp.SignInInfo value) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            /**
             * Switches to builder mode if needed and returns a child builder for a new default
             * entry at the end; later edits to that child show up in this list when it is read or
             * built.
             */
            public SignIn.SignInListResp.SignInInfo.Builder addListBuilder() {
                return getListFieldBuilder().addBuilder(SignIn.SignInListResp.SignInInfo.getDefaultInstance());
            }

            public Builder clearContinuityDays() {
                this.continuityDays_ = 0;
                onChanged();
                return this;
            }

            /**
             * Resets to the shared empty list and clears the ownership bit, so the next addition
             * allocates a fresh ArrayList rather than writing into the shared one.
             */
            public Builder clearList() {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public int getContinuityDays() {
                return this.continuityDays_;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SignIn.internal_static_prilatro_SignInListResp_descriptor;
            }

            public SignIn.SignInListResp.SignInInfo getList(int index) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                // Reads from whichever storage is active; in builder mode getMessage builds the
                // child at that index if it has changed.
                return (repeatedFieldBuilderV3 == null) ? this.list_.get(index) : repeatedFieldBuilderV3.getMessage(index);
            }

            public SignIn.SignInListResp.SignInInfo.Builder getListBuilder(int index) {
                return getListFieldBuilder().getBuilder(index);
            }

            public List<SignIn.SignInListResp.SignInInfo.Builder> getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            public int getListCount() {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return (repeatedFieldBuilderV3 == null) ? this.list_.size() : repeatedFieldBuilderV3.getCount();
            }

            /**
             * In list mode this is an unmodifiable view of the live list, so later additions
             * through this builder become visible through a view obtained earlier.
             */
            public List<SignIn.SignInListResp.SignInInfo> getListList() {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return (repeatedFieldBuilderV3 == null) ? Collections.<SignIn.SignInListResp.SignInInfo>unmodifiableList(this.list_) : repeatedFieldBuilderV3
                        .getMessageList();
            }

            public SignIn.SignInListResp.SignInInfoOrBuilder getListOrBuilder(int index) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return (repeatedFieldBuilderV3 == null) ? this.list_.get(index) : repeatedFieldBuilderV3
                        .getMessageOrBuilder(index);
            }

            public List<? extends SignIn.SignInListResp.SignInInfoOrBuilder> getListOrBuilderList() {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 != null)
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.list_);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SignIn.internal_static_prilatro_SignInListResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignIn.SignInListResp.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Removes one element and shifts later ones down by one; an index outside the list
             * throws IndexOutOfBoundsException.
             */
            public Builder removeList(int index) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public Builder setContinuityDays(int value) {
                this.continuityDays_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the element at index, which must already exist; null is rejected in list
             * mode before the list is copied.
             */
            public Builder setList(int index, SignIn.SignInListResp.SignInInfo value) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public SignIn.SignInListResp build() {
                SignIn.SignInListResp signInListResp = buildPartial();
                if (signInListResp.isInitialized())
                    return signInListResp;
                throw newUninitializedMessageException(signInListResp);
            }

            /**
             * Copies continuityDays and hands over the list. In list mode an owned list is frozen
             * in place and the ownership bit cleared, so the built message and this builder share
             * one read-only list, and the next builder edit copies it via ensureListIsMutable
             * instead of altering the message.
             */
            public SignIn.SignInListResp buildPartial() {
                SignIn.SignInListResp signInListResp = new SignIn.SignInListResp(this);
                signInListResp.continuityDays_ = this.continuityDays_;
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 0x1) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    signInListResp.list_ = this.list_;
                } else {
                    // In builder mode the field builder builds every child and returns a list of
                    // the results.
                    signInListResp.list_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return signInListResp;
            }

            /**
             * Empties the list in whichever storage is active and resets continuityDays; in list
             * mode the shared empty list is reused.
             */
            public Builder clear() {
                super.clear();
                this.continuityDays_ = 0;
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clone() {
                return super.clone();
            }

            public SignIn.SignInListResp getDefaultInstanceForType() {
                return SignIn.SignInListResp.getDefaultInstance();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SignIn.SignInListResp)
                    return mergeFrom((SignIn.SignInListResp)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Same as addListBuilder() but inserts the new default entry at index, shifting later
             * entries; index may equal the current count to append.
             */
            public SignIn.SignInListResp.SignInInfo.Builder addListBuilder(int index) {
                return getListFieldBuilder().addBuilder(index, SignIn.SignInListResp.SignInInfo
                        .getDefaultInstance());
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * The child builder is built immediately, so later edits to builderForValue do not
             * affect the stored element.
             */
            public Builder setList(int index, SignIn.SignInListResp.SignInInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Builds the given child builder once and appends the result; no link to
             * builderForValue remains afterwards.
             */
            public Builder addList(SignIn.SignInListResp.SignInInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public Builder addList(int index, SignIn.SignInListResp.SignInInfo value) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addList(int index, SignIn.SignInListResp.SignInInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<SignIn.SignInListResp.SignInInfo, SignIn.SignInListResp.SignInInfo.Builder, SignIn.SignInListResp.SignInInfoOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Sets continuityDays only when other's is non-zero, then appends other's entries
             * after this builder's, preserving both orders; merging a list of two into a list of
             * three gives five.
             */
            public Builder mergeFrom(SignIn.SignInListResp other) {
                if (other == SignIn.SignInListResp.getDefaultInstance())
                    return this;
                if (other.getContinuityDays() != 0)
                    setContinuityDays(other.getContinuityDays());
                if (this.listBuilder_ == null) {
                    if (!other.list_.isEmpty()) {
                        // If this list is empty, other's read-only list is adopted without
                        // copying; the cleared bit makes the next edit copy it first.
                        if (this.list_.isEmpty()) {
                            this.list_ = other.list_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else if (!other.list_.isEmpty()) {
                    // In builder mode with no entries, the field builder is discarded and other's
                    // list adopted directly, recreating the field builder only when the library
                    // flag requires it.
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        this.listBuilder_ = null;
                        this.list_ = other.list_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.listBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        // Otherwise the entries are appended to the existing field builder,
                        // keeping any child builders already handed out.
                        this.listBuilder_.addAllMessages(other.list_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * Same partial-merge contract as the other builders: entries parsed before a failure
             * are appended before the exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SignIn.SignInListResp signInListResp = null;
                try {
                    signInListResp = SignIn.SignInListResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    signInListResp = (SignIn.SignInListResp)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (signInListResp != null)
                        mergeFrom(signInListResp);
                }
                return this;
            }
        }

        /**
         * Entry of SignInListResp's list, with five uint32 fields (days, isToday, isSignIn,
         * effect, receiveReward) and three strings (desc, icon, rewardDesc); field numbers run
         * from 1 to 8 as listed below.
         */
        public static final class SignInInfo extends GeneratedMessageV3 implements SignInInfoOrBuilder {

            private static final SignInInfo DEFAULT_INSTANCE = new SignInInfo();

            public static final int DAYS_FIELD_NUMBER = 1;

            public static final int DESC_FIELD_NUMBER = 2;

            public static final int EFFECT_FIELD_NUMBER = 7;

            public static final int ICON_FIELD_NUMBER = 3;

            public static final int IS_SIGN_IN_FIELD_NUMBER = 6;

            public static final int IS_TODAY_FIELD_NUMBER = 5;

            public static final int RECEIVE_REWARD_FIELD_NUMBER = 8;

            public static final int REWARD_DESC_FIELD_NUMBER = 4;

            private static final Parser<SignInInfo> PARSER;

            private static final long serialVersionUID = 0L;

            /**
             * uint32 fields here are stored as signed ints like the others, so large wire values
             * read back negative.
             */
            private int days_;

            /**
             * desc_, icon_ and rewardDesc_ each follow the String-or-ByteString caching described
             * for SignInCommitResp, each converted on its own.
             */
            private volatile Object desc_;

            private int effect_;

            private volatile Object icon_;

            private int isSignIn_;

            private int isToday_;

            private byte memoizedIsInitialized = -1;

            private int receiveReward_;

            private volatile Object rewardDesc_;

            private SignInInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Only the three strings need initial values; the five int fields rely on Java's
             * default 0.
             */
            private SignInInfo() {
                this.desc_ = "";
                this.icon_ = "";
                this.rewardDesc_ = "";
            }

            /**
             * Parsing constructor for one entry; when reached through SignInListResp it sees only
             * the bytes of its own length prefix, so readTag returns 0 at the entry's end.
             */
            private SignInInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                Objects.requireNonNull(extensionRegistry);
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags follow number * 8 + wire type: 8 is field 1 as a varint, 18, 26
                            // and 34 are fields 2 to 4 as strings, and 40, 48, 56 and 64 are
                            // fields 5 to 8 as varints.
                            case 8:
                                this.days_ = input.readUInt32();
                                break;
                            case 18:
                                // Each string field is checked for valid UTF-8 here, so a bad
                                // entry fails the whole enclosing SignInListResp parse.
                                this.desc_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.icon_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.rewardDesc_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.isToday_ = input.readUInt32();
                                break;
                            case 48:
                                this.isSignIn_ = input.readUInt32();
                                break;
                            case 56:
                                this.effect_ = input.readUInt32();
                                break;
                            case 64:
                                this.receiveReward_ = input.readUInt32();
                                break;
                            default:
                                // Unrecognized tags, or known numbers with a different wire type,
                                // are kept as unknown fields rather than discarded.
                                if (!parseUnknownField(input, builder, extensionRegistry, tag))
                                    done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                } catch (IOException iOException) {
                    throw (new InvalidProtocolBufferException(iOException))
                            .setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }

            public static SignInInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SignIn.internal_static_prilatro_SignInListResp_SignInInfo_descriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SignInInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static SignInInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static SignInInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static SignInInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SignInInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SignInInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SignInInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SignInInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SignInInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static SignInInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SignInInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static SignInInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SignInInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Parser<SignInInfo> parser() {
                return PARSER;
            }

            /**
             * Compares all eight fields in number order and then unknown fields; the three strings
             * are compared as decoded text.
             */
            public boolean equals(Object other) {
                if (other == this)
                    return true;
                if (!(other instanceof SignInInfo))
                    return super.equals(other);
                SignInInfo info = (SignInInfo)other;
                return (getDays() != info.getDays()) ? false : (!getDesc().equals(info.getDesc()) ? false : (!getIcon().equals(info.getIcon()) ? false : (!getRewardDesc().equals(info.getRewardDesc()) ? false : (
                        (getIsToday() != info.getIsToday()) ? false : ((getIsSignIn() != info.getIsSignIn()) ? false : ((getEffect() != info.getEffect()) ? false : ((getReceiveReward() != info.getReceiveReward()) ? false : (!this.unknownFields.equals(info.unknownFields) ? false : true))))))));
            }

            public int getDays() {
                return this.days_;
            }

            public SignInInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public String getDesc() {
                Object object = this.desc_;
                if (object instanceof String)
                    return (String)object;
                String s = ((ByteString)object).toStringUtf8();
                this.desc_ = s;
                return s;
            }

            public ByteString getDescBytes() {
                Object object = this.desc_;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)object);
                    this.desc_ = bytes;
                    return bytes;
                }
                return (ByteString)object;
            }

            public int getEffect() {
                return this.effect_;
            }

            public String getIcon() {
                Object object = this.icon_;
                if (object instanceof String)
                    return (String)object;
                String s = ((ByteString)object).toStringUtf8();
                this.icon_ = s;
                return s;
            }

            public ByteString getIconBytes() {
                Object object = this.icon_;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)object);
                    this.icon_ = bytes;
                    return bytes;
                }
                return (ByteString)object;
            }

            public int getIsSignIn() {
                return this.isSignIn_;
            }

            public int getIsToday() {
                return this.isToday_;
            }

            public Parser<SignInInfo> getParserForType() {
                return PARSER;
            }

            public int getReceiveReward() {
                return this.receiveReward_;
            }

            public String getRewardDesc() {
                Object object = this.rewardDesc_;
                if (object instanceof String)
                    return (String)object;
                String s = ((ByteString)object).toStringUtf8();
                this.rewardDesc_ = s;
                return s;
            }

            public ByteString getRewardDescBytes() {
                Object object = this.rewardDesc_;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)object);
                    this.rewardDesc_ = bytes;
                    return bytes;
                }
                return (ByteString)object;
            }

            /**
             * Adds each non-default field in number order and caches the total. Example: days 7,
             * desc "x" and all else default give (1 tag + 1 varint) + (1 tag + 1 length + 1 byte)
             * = 5 bytes plus unknown fields.
             */
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1)
                    return i;
                i = this.days_;
                int j = 0;
                if (i != 0)
                    j = 0 + CodedOutputStream.computeUInt32Size(1, i);
                i = j;
                // Testing the bytes both decides whether field 2 is written and caches the
                // ByteString that computeStringSize then measures.
                if (!getDescBytes().isEmpty())
                    i = j + GeneratedMessageV3.computeStringSize(2, this.desc_);
                j = i;
                if (!getIconBytes().isEmpty())
                    j = i + GeneratedMessageV3.computeStringSize(3, this.icon_);
                i = j;
                if (!getRewardDescBytes().isEmpty())
                    i = j + GeneratedMessageV3.computeStringSize(4, this.rewardDesc_);
                j = this.isToday_;
                if (j != 0)
                    i += CodedOutputStream.computeUInt32Size(5, j);
                j = this.isSignIn_;
                if (j != 0)
                    i += CodedOutputStream.computeUInt32Size(6, j);
                j = this.effect_;
                if (j != 0)
                    i += CodedOutputStream.computeUInt32Size(7, j);
                j = this.receiveReward_;
                if (j != 0)
                    i += CodedOutputStream.computeUInt32Size(8, j);
                j = i + this.unknownFields.getSerializedSize();
                this.memoizedSize = j;
                return j;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Each of the eight fields is mixed in with its own field number, so equal values in
             * different fields, e.g. isToday 1 versus isSignIn 1, give different hashes.
             */
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0)
                    return i;
                i = 779 + getDescriptor().hashCode();
                i = (i * 37 + 1) * 53 + getDays();
                i = (i * 37 + 2) * 53 + getDesc().hashCode();
                i = (i * 37 + 3) * 53 + getIcon().hashCode();
                i = (i * 37 + 4) * 53 + getRewardDesc().hashCode();
                i = (i * 37 + 5) * 53 + getIsToday();
                i = (i * 37 + 6) * 53 + getIsSignIn();
                i = (i * 37 + 7) * 53 + getEffect();
                i = ((i * 37 + 8) * 53 + getReceiveReward()) * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = i;
                return i;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SignIn.internal_static_prilatro_SignInListResp_SignInInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SignInInfo.class, Builder.class);
            }

            /**
             * No required fields, so this always ends up caching and returning true.
             */
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1)
                    return true;
                if (b == 0)
                    return false;
                this.memoizedIsInitialized = 1;
                return true;
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
                return new SignInInfo();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
            }

            /**
             * Writes in ascending field number, skipping 0 and empty strings exactly as
             * getSerializedSize does, so the length prefix that SignInListResp writes before this
             * entry matches the bytes produced.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                int i = this.days_;
                if (i != 0)
                    output.writeUInt32(1, i);
                if (!getDescBytes().isEmpty())
                    GeneratedMessageV3.writeString(output, 2, this.desc_);
                if (!getIconBytes().isEmpty())
                    GeneratedMessageV3.writeString(output, 3, this.icon_);
                if (!getRewardDescBytes().isEmpty())
                    GeneratedMessageV3.writeString(output, 4, this.rewardDesc_);
                i = this.isToday_;
                if (i != 0)
                    output.writeUInt32(5, i);
                i = this.isSignIn_;
                if (i != 0)
                    output.writeUInt32(6, i);
                i = this.effect_;
                if (i != 0)
                    output.writeUInt32(7, i);
                i = this.receiveReward_;
                if (i != 0)
                    output.writeUInt32(8, i);
                this.unknownFields.writeTo(output);
            }

            static {
                // Also used by SignInListResp's parsing constructor and by readMessage for each
                // list element.
                PARSER = new AbstractParser<SignInInfo>() {
                    public SignIn.SignInListResp.SignInInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new SignIn.SignInListResp.SignInInfo(input, extensionRegistry);
                    }
                };
            }

            /**
             * Mutable counterpart of SignInInfo; it may be created standalone or as a child of
             * SignInListResp.Builder, in which case onChanged tells the parent list about each
             * edit.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SignIn.SignInListResp.SignInInfoOrBuilder {

                private Object desc_ = "";

                private Object icon_ = "";

                private Object rewardDesc_ = "";

                private int days_;

                private int effect_;

                private int receiveReward_;

                private int isSignIn_;

                private int isToday_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return SignIn.internal_static_prilatro_SignInListResp_SignInInfo_descriptor;
                }

                /**
                 * Empty because SignInInfo has no message-typed fields.
                 */
                private void maybeForceBuilderInitialization() {}

                public Builder clearDays() {
                    this.days_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Resets to the default instance's "", which writeTo then omits.
                 */
                public Builder clearDesc() {
                    this.desc_ = SignIn.SignInListResp.SignInInfo.getDefaultInstance().getDesc();
                    onChanged();
                    return this;
                }

                public Builder clearEffect() {
                    this.effect_ = 0;
                    onChanged();
                    return this;
                }

                public Builder clearIcon() {
                    this.icon_ = SignIn.SignInListResp.SignInInfo.getDefaultInstance().getIcon();
                    onChanged();
                    return this;
                }

                public Builder clearIsSignIn() {
                    this.isSignIn_ = 0;
                    onChanged();
                    return this;
                }

                public Builder clearIsToday() {
                    this.isToday_ = 0;
                    onChanged();
                    return this;
                }

                public Builder clearReceiveReward() {
                    this.receiveReward_ = 0;
                    onChanged();
                    return this;
                }

                public Builder clearRewardDesc() {
                    this.rewardDesc_ = SignIn.SignInListResp.SignInInfo.getDefaultInstance().getRewardDesc();
                    onChanged();
                    return this;
                }

                public int getDays() {
                    return this.days_;
                }

                /**
                 * Decodes and caches like the message getter; setters replace the stored object,
                 * so the cache never outlives an edit.
                 */
                public String getDesc() {
                    Object object = this.desc_;
                    if (!(object instanceof String)) {
                        String s = ((ByteString)object).toStringUtf8();
                        this.desc_ = s;
                        return s;
                    }
                    return (String)object;
                }

                public ByteString getDescBytes() {
                    Object object = this.desc_;
                    if (object instanceof String) {
                        ByteString bytes = ByteString.copyFromUtf8((String)object);
                        this.desc_ = bytes;
                        return bytes;
                    }
                    return (ByteString)object;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return SignIn.internal_static_prilatro_SignInListResp_SignInInfo_descriptor;
                }

                public int getEffect() {
                    return this.effect_;
                }

                public String getIcon() {
                    Object object = this.icon_;
                    if (!(object instanceof String)) {
                        String s = ((ByteString)object).toStringUtf8();
                        this.icon_ = s;
                        return s;
                    }
                    return (String)object;
                }

                public ByteString getIconBytes() {
                    Object object = this.icon_;
                    if (object instanceof String) {
                        ByteString bytes = ByteString.copyFromUtf8((String)object);
                        this.icon_ = bytes;
                        return bytes;
                    }
                    return (ByteString)object;
                }

                public int getIsSignIn() {
                    return this.isSignIn_;
                }

                public int getIsToday() {
                    return this.isToday_;
                }

                public int getReceiveReward() {
                    return this.receiveReward_;
                }

                public String getRewardDesc() {
                    Object object = this.rewardDesc_;
                    if (!(object instanceof String)) {
                        String s = ((ByteString)object).toStringUtf8();
                        this.rewardDesc_ = s;
                        return s;
                    }
                    return (String)object;
                }

                public ByteString getRewardDescBytes() {
                    Object object = this.rewardDesc_;
                    if (object instanceof String) {
                        ByteString bytes = ByteString.copyFromUtf8((String)object);
                        this.rewardDesc_ = bytes;
                        return bytes;
                    }
                    return (ByteString)object;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SignIn.internal_static_prilatro_SignInListResp_SignInInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SignIn.SignInListResp.SignInInfo.class, Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder setDays(int value) {
                    this.days_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected with NullPointerException; use clearDesc or an empty string to
                 * drop the value.
                 */
                public Builder setDesc(String value) {
                    Objects.requireNonNull(value);
                    this.desc_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping
                 * getDesc able to decode what is stored.
                 */
                public Builder setDescBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.desc_ = value;
                    onChanged();
                    return this;
                }

                public Builder setEffect(int value) {
                    this.effect_ = value;
                    onChanged();
                    return this;
                }

                public Builder setIcon(String value) {
                    Objects.requireNonNull(value);
                    this.icon_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Same UTF-8 check as setDescBytes, applied to icon.
                 */
                public Builder setIconBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.icon_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Stores any int; values are not limited to 0 or 1 by this code, and a negative
                 * value is written as a large unsigned number.
                 */
                public Builder setIsSignIn(int value) {
                    this.isSignIn_ = value;
                    onChanged();
                    return this;
                }

                public Builder setIsToday(int value) {
                    this.isToday_ = value;
                    onChanged();
                    return this;
                }

                public Builder setReceiveReward(int value) {
                    this.receiveReward_ = value;
                    onChanged();
                    return this;
                }

                public Builder setRewardDesc(String value) {
                    Objects.requireNonNull(value);
                    this.rewardDesc_ = value;
                    onChanged();
                    return this;
                }

                public Builder setRewardDescBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.rewardDesc_ = value;
                    onChanged();
                    return this;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * buildPartial's result always passes isInitialized here, so this never throws.
                 */
                public SignIn.SignInListResp.SignInInfo build() {
                    SignIn.SignInListResp.SignInInfo signInInfo = buildPartial();
                    if (signInInfo.isInitialized())
                        return signInInfo;
                    throw newUninitializedMessageException(signInInfo);
                }

                /**
                 * Copies all eight fields, sharing the immutable string objects; onBuilt marks
                 * this builder as clean so a parent is only notified again after the next edit.
                 */
                public SignIn.SignInListResp.SignInInfo buildPartial() {
                    SignIn.SignInListResp.SignInInfo signInInfo = new SignIn.SignInListResp.SignInInfo(this);
                    signInInfo.days_ = this.days_;
                    signInInfo.desc_ = this.desc_;
                    signInInfo.icon_ = this.icon_;
                    signInInfo.rewardDesc_ = this.rewardDesc_;
                    signInInfo.isToday_ = this.isToday_;
                    signInInfo.isSignIn_ = this.isSignIn_;
                    signInInfo.effect_ = this.effect_;
                    signInInfo.receiveReward_ = this.receiveReward_;
                    onBuilt();
                    return signInInfo;
                }

                /**
                 * super.clear resets unknown fields; the strings go back to "" and the ints to 0.
                 */
                public Builder clear() {
                    super.clear();
                    this.days_ = 0;
                    this.desc_ = "";
                    this.icon_ = "";
                    this.rewardDesc_ = "";
                    this.isToday_ = 0;
                    this.isSignIn_ = 0;
                    this.effect_ = 0;
                    this.receiveReward_ = 0;
                    return this;
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder clone() {
                    return super.clone();
                }

                public SignIn.SignInListResp.SignInInfo getDefaultInstanceForType() {
                    return SignIn.SignInListResp.SignInInfo.getDefaultInstance();
                }

                /**
                 * A SignInInfo takes the typed merge; any other Message type is merged
                 * reflectively by the base class.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof SignIn.SignInListResp.SignInInfo)
                        return mergeFrom((SignIn.SignInListResp.SignInInfo)other);
                    super.mergeFrom(other);
                    return this;
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.setUnknownFields(unknownFieldSet);
                }

                /**
                 * proto3 merge: only non-default values of other overwrite. Example: this has days
                 * 3 and icon "a", other has days 0 and icon "b", giving days 3 and icon "b".
                 * Strings are copied as raw objects without re-checking UTF-8.
                 */
                public Builder mergeFrom(SignIn.SignInListResp.SignInInfo other) {
                    if (other == SignIn.SignInListResp.SignInInfo.getDefaultInstance())
                        return this;
                    if (other.getDays() != 0)
                        setDays(other.getDays());
                    if (!other.getDesc().isEmpty()) {
                        this.desc_ = other.desc_;
                        onChanged();
                    }
                    if (!other.getIcon().isEmpty()) {
                        this.icon_ = other.icon_;
                        onChanged();
                    }
                    if (!other.getRewardDesc().isEmpty()) {
                        this.rewardDesc_ = other.rewardDesc_;
                        onChanged();
                    }
                    if (other.getIsToday() != 0)
                        setIsToday(other.getIsToday());
                    if (other.getIsSignIn() != 0)
                        setIsSignIn(other.getIsSignIn());
                    if (other.getEffect() != 0)
                        setEffect(other.getEffect());
                    if (other.getReceiveReward() != 0)
                        setReceiveReward(other.getReceiveReward());
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.mergeUnknownFields(unknownFieldSet);
                }

                /**
                 * Fields parsed before a failure are merged into this builder before the exception
                 * propagates.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    SignIn.SignInListResp.SignInInfo signInInfo = null;
                    try {
                        signInInfo = SignIn.SignInListResp.SignInInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        signInInfo = (SignIn.SignInListResp.SignInInfo)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException.unwrapIOException();
                    } finally {
                        if (signInInfo != null)
                            mergeFrom(signInInfo);
                    }
                    return this;
                }
            }
        }

        /**
         * Read view of SignInInfo implemented by both the message and its Builder, so
         * SignInListResp.Builder can hand out either through getListOrBuilder.
         */
        public static interface SignInInfoOrBuilder extends MessageOrBuilder {

            int getDays();

            String getDesc();

            ByteString getDescBytes();

            int getEffect();

            String getIcon();

            ByteString getIconBytes();

            int getIsSignIn();

            int getIsToday();

            int getReceiveReward();

            String getRewardDesc();

            ByteString getRewardDescBytes();
        }
    }

    /**
     * Read view of SignInListResp for the message and its Builder; list getters on the Builder
     * reflect whichever storage mode is active.
     */
    public static interface SignInListRespOrBuilder extends MessageOrBuilder {

        int getContinuityDays();

        SignIn.SignInListResp.SignInInfo getList(int index);

        int getListCount();

        List<SignIn.SignInListResp.SignInInfo> getListList();

        SignIn.SignInListResp.SignInInfoOrBuilder getListOrBuilder(int index);

        List<? extends SignIn.SignInListResp.SignInInfoOrBuilder> getListOrBuilderList();
    }

    /**
     * Message of four uint32 fields, status, days, rewardType and rewardNum, numbered 1 to 4; it
     * has no strings or lists.
     */
    public static final class SignInStatusResp extends GeneratedMessageV3 implements SignInStatusRespOrBuilder {

        private static final SignInStatusResp DEFAULT_INSTANCE = new SignInStatusResp();

        public static final int DAYS_FIELD_NUMBER = 2;

        public static final int REWARD_NUM_FIELD_NUMBER = 4;

        public static final int REWARD_TYPE_FIELD_NUMBER = 3;

        public static final int STATUS_FIELD_NUMBER = 1;

        private static final Parser<SignInStatusResp> PARSER;

        private static final long serialVersionUID = 0L;

        private int days_;

        private byte memoizedIsInitialized = -1;

        private int rewardNum_;

        private int rewardType_;

        private int status_;

        private SignInStatusResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Nothing to initialize, since all four fields default to 0.
         */
        private SignInStatusResp() {}

        /**
         * Parsing constructor; every field is a varint, so only the four tags below are recognized
         * and all others become unknown fields.
         */
        private SignInStatusResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (number *
                        // 8 + 0); a repeated occurrence overwrites the earlier value.
                        case 8:
                            this.status_ = input.readUInt32();
                            break;
                        case 16:
                            this.days_ = input.readUInt32();
                            break;
                        case 24:
                            this.rewardType_ = input.readUInt32();
                            break;
                        case 32:
                            this.rewardNum_ = input.readUInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, builder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException iOException) {
                throw (new InvalidProtocolBufferException(iOException))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static SignInStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SignIn.internal_static_prilatro_SignInStatusResp_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SignInStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SignInStatusResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SignInStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInStatusResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInStatusResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignInStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SignInStatusResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInStatusResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SignInStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SignInStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SignInStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SignInStatusResp> parser() {
            return PARSER;
        }

        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (!(other instanceof SignInStatusResp))
                return super.equals(other);
            SignInStatusResp resp = (SignInStatusResp)other;
            // Compares the four ints in field order and then unknown fields; no string decoding is
            // involved.
            return (getStatus() != resp.getStatus()) ? false : ((getDays() != resp.getDays()) ? false : ((getRewardType() != resp.getRewardType()) ? false : (
                    (getRewardNum() != resp.getRewardNum()) ? false : (!this.unknownFields.equals(resp.unknownFields) ? false : true))));
        }

        public int getDays() {
            return this.days_;
        }

        public SignInStatusResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<SignInStatusResp> getParserForType() {
            return PARSER;
        }

        public int getRewardNum() {
            return this.rewardNum_;
        }

        public int getRewardType() {
            return this.rewardType_;
        }

        /**
         * Cached sum of the non-zero fields. Example: status 1, days 3 and the rest 0 give (1 + 1)
         * + (1 + 1) = 4 bytes plus unknown fields; a negative int would cost 6 bytes with its tag.
         */
        public int getSerializedSize() {
            int j = this.memoizedSize;
            if (j != -1)
                return j;
            j = 0;
            int i = this.status_;
            if (i != 0)
                j = 0 + CodedOutputStream.computeUInt32Size(1, i);
            i = this.days_;
            if (i != 0)
                j += CodedOutputStream.computeUInt32Size(2, i);
            i = this.rewardType_;
            if (i != 0)
                j += CodedOutputStream.computeUInt32Size(3, i);
            i = this.rewardNum_;
            if (i != 0)
                j += CodedOutputStream.computeUInt32Size(4, i);
            j += this.unknownFields.getSerializedSize();
            this.memoizedSize = j;
            return j;
        }

        public int getStatus() {
            return this.status_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Mixes the four fields with their numbers, then unknown fields with a factor of 29, and
         * caches the result unless it is 0.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            i = (i * 37 + 1) * 53 + getStatus();
            i = (i * 37 + 2) * 53 + getDays();
            i = (i * 37 + 3) * 53 + getRewardType();
            i = ((i * 37 + 4) * 53 + getRewardNum()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SignIn.internal_static_prilatro_SignInStatusResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignInStatusResp.class, Builder.class);
        }

        /**
         * With no required fields this always caches and returns true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1)
                return true;
            if (b == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new SignInStatusResp();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Same order and skip rules as getSerializedSize: fields 1 to 4 only when non-zero, then
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.status_;
            if (i != 0)
                output.writeUInt32(1, i);
            i = this.days_;
            if (i != 0)
                output.writeUInt32(2, i);
            i = this.rewardType_;
            if (i != 0)
                output.writeUInt32(3, i);
            i = this.rewardNum_;
            if (i != 0)
                output.writeUInt32(4, i);
            this.unknownFields.writeTo(output);
        }

        static {
            // Supplies the partial parse; the parseFrom and parseDelimitedFrom methods above reach
            // this constructor through it.
            PARSER = new AbstractParser<SignInStatusResp>() {
                public SignIn.SignInStatusResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SignIn.SignInStatusResp(input, extensionRegistry);
                }
            };
        }

        /**
         * Mutable counterpart of SignInStatusResp with one int per field; build copies them into a
         * new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SignIn.SignInStatusRespOrBuilder {

            private int days_;

            private int rewardNum_;

            private int rewardType_;

            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SignIn.internal_static_prilatro_SignInStatusResp_descriptor;
            }

            /**
             * Empty because there are no message-typed fields needing child builders.
             */
            private void maybeForceBuilderInitialization() {}

            public Builder clearDays() {
                this.days_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRewardNum() {
                this.rewardNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRewardType() {
                this.rewardType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
                onChanged();
                return this;
            }

            public int getDays() {
                return this.days_;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SignIn.internal_static_prilatro_SignInStatusResp_descriptor;
            }

            public int getRewardNum() {
                return this.rewardNum_;
            }

            public int getRewardType() {
                return this.rewardType_;
            }

            public int getStatus() {
                return this.status_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SignIn.internal_static_prilatro_SignInStatusResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SignIn.SignInStatusResp.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder setDays(int value) {
                this.days_ = value;
                onChanged();
                return this;
            }

            public Builder setRewardNum(int value) {
                this.rewardNum_ = value;
                onChanged();
                return this;
            }

            public Builder setRewardType(int value) {
                this.rewardType_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted; 0 means the field is not written and reads back as 0.
             */
            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * The built message always passes isInitialized, so the exception is not thrown for
             * this type.
             */
            public SignIn.SignInStatusResp build() {
                SignIn.SignInStatusResp signInStatusResp = buildPartial();
                if (signInStatusResp.isInitialized())
                    return signInStatusResp;
                throw newUninitializedMessageException(signInStatusResp);
            }

            /**
             * Copies the four ints into a new message and marks the builder clean; later edits do
             * not affect the returned message.
             */
            public SignIn.SignInStatusResp buildPartial() {
                SignIn.SignInStatusResp signInStatusResp = new SignIn.SignInStatusResp(this);
                signInStatusResp.status_ = this.status_;
                signInStatusResp.days_ = this.days_;
                signInStatusResp.rewardType_ = this.rewardType_;
                signInStatusResp.rewardNum_ = this.rewardNum_;
                onBuilt();
                return signInStatusResp;
            }

            /**
             * Resets unknown fields through super.clear and the four ints to 0.
             */
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.days_ = 0;
                this.rewardType_ = 0;
                this.rewardNum_ = 0;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clone() {
                return super.clone();
            }

            public SignIn.SignInStatusResp getDefaultInstanceForType() {
                return SignIn.SignInStatusResp.getDefaultInstance();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SignIn.SignInStatusResp)
                    return mergeFrom((SignIn.SignInStatusResp)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            /**
             * Only non-zero fields of other overwrite this builder, e.g. merging status 0 and days
             * 4 into status 2 and days 1 gives status 2 and days 4; unknown fields are appended.
             */
            public Builder mergeFrom(SignIn.SignInStatusResp other) {
                if (other == SignIn.SignInStatusResp.getDefaultInstance())
                    return this;
                if (other.getStatus() != 0)
                    setStatus(other.getStatus());
                if (other.getDays() != 0)
                    setDays(other.getDays());
                if (other.getRewardType() != 0)
                    setRewardType(other.getRewardType());
                if (other.getRewardNum() != 0)
                    setRewardNum(other.getRewardNum());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * On a parse failure the fields read so far are merged in before the underlying
             * exception, unwrapped to IOException when the stream failed, is thrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SignIn.SignInStatusResp signInStatusResp = null;
                try {
                    signInStatusResp = SignIn.SignInStatusResp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    signInStatusResp = (SignIn.SignInStatusResp)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (signInStatusResp != null)
                        mergeFrom(signInStatusResp);
                }
                return this;
            }
        }
    }

    /**
     * Read view implemented by SignInStatusResp and its Builder, letting callers read the four
     * values without building first.
     */
    public static interface SignInStatusRespOrBuilder extends MessageOrBuilder {

        int getDays();

        int getRewardNum();

        int getRewardType();

        int getStatus();
    }
}
